/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.velmenex.external_clientsdk;
/**
 * Binder contract with three calls on one binder: onClientReady and onClientDisconnect take no
 * arguments, while onInitFailed carries an int and a String. Each call has its own transaction
 * code, and onTransact picks the method by that code. Proxy builds a parcel per call and waits for
 * the reply.
 */
public interface OnClientReadyCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.velmenex.external_clientsdk.OnClientReadyCallback
  {
    /**
     * Interface token shared by all three calls; the receiver checks it before reading any
     * argument.
     */
    private static final java.lang.String DESCRIPTOR = "com.velmenex.external_clientsdk.OnClientReadyCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching the interface lets asInterface return this object directly to callers in the
      // same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.velmenex.external_clientsdk.OnClientReadyCallback interface,
     * generating a proxy if needed.
     */
    public static com.velmenex.external_clientsdk.OnClientReadyCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Gives a result only for a local binder registered with this descriptor; a remote one is
      // wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.velmenex.external_clientsdk.OnClientReadyCallback))) {
        return ((com.velmenex.external_clientsdk.OnClientReadyCallback)iin);
      }
      return new com.velmenex.external_clientsdk.OnClientReadyCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Each case checks the token, reads the arguments in the order Proxy wrote them, calls the
     * method and writes a normal reply. Codes it does not know go to Binder.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        // No arguments follow the token for this call.
        case TRANSACTION_onClientReady:
        {
          data.enforceInterface(descriptor);
          this.onClientReady();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onInitFailed:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int is read before the String, matching Proxy.onInitFailed; reading them in the
          // other order would misparse the parcel.
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.onInitFailed(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Like onClientReady, this call carries only the token.
        case TRANSACTION_onClientDisconnect:
        {
          data.enforceInterface(descriptor);
          this.onClientDisconnect();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.velmenex.external_clientsdk.OnClientReadyCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onClientReady() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Blocks until the receiver's onClientReady returns, because flags are 0; the status is
          // not read.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onClientReady, _data, _reply, 0);
          // Rethrows an exception that the receiving side recorded in the reply.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onInitFailed(int code, java.lang.String message) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(code);
          _data.writeString(message);
          // The code must be TRANSACTION_onInitFailed; sending another code would make the
          // receiver read the wrong arguments or dispatch to the wrong method.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onInitFailed, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onClientDisconnect() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same blocking round trip as the other calls, with only the token in the parcel.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onClientDisconnect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are numbered by position from FIRST_CALL_TRANSACTION, so reordering or inserting a
     * method changes them, and both sides must change together.
     */
    static final int TRANSACTION_onClientReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onInitFailed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onClientDisconnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public void onClientReady() throws android.os.RemoteException;
  public void onInitFailed(int code, java.lang.String message) throws android.os.RemoteException;
  public void onClientDisconnect() throws android.os.RemoteException;
}
