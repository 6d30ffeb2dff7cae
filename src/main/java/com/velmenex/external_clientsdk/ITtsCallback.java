/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.velmenex.external_clientsdk;
/**
 * Binder contract with one call, onPlayError, which takes no arguments. Stub receives the call in
 * the process that implements it, and Proxy sends it from a process that holds only the IBinder.
 */
public interface ITtsCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.velmenex.external_clientsdk.ITtsCallback
  {
    /**
     * Token written ahead of every call and checked on receipt, so both processes must use the
     * same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.velmenex.external_clientsdk.ITtsCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // attachInterface lets asInterface hand back this object itself when the caller is in the
      // same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.velmenex.external_clientsdk.ITtsCallback interface,
     * generating a proxy if needed.
     */
    public static com.velmenex.external_clientsdk.ITtsCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A binder from another process gives null here, so it is wrapped in a Proxy that goes
      // through transact.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.velmenex.external_clientsdk.ITtsCallback))) {
        return ((com.velmenex.external_clientsdk.ITtsCallback)iin);
      }
      return new com.velmenex.external_clientsdk.ITtsCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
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
        // Only the token follows the code, so the receiver checks it and invokes onPlayError with
        // nothing else to read.
        case TRANSACTION_onPlayError:
        {
          data.enforceInterface(descriptor);
          this.onPlayError();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.velmenex.external_clientsdk.ITtsCallback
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
      @Override public void onPlayError() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The call blocks until the receiving onPlayError has returned, because flags are 0.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPlayError, _data, _reply, 0);
          // An exception thrown by the receiver arrives in the reply and is rethrown here.
          _reply.readException();
        }
        finally {
          // The parcels are recycled in finally, so a failed call does not leak them.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Proxy and onTransact must agree on this code.
     */
    static final int TRANSACTION_onPlayError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onPlayError() throws android.os.RemoteException;
}
