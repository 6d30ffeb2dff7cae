/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.velmenex.external_clientsdk;
/**
 * Binder contract with one call, onWakeup, that carries a long, two Strings and an int. Stub
 * unpacks the call on the receiving side and Proxy packs it on the sending side.
 */
public interface IWakeupCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.velmenex.external_clientsdk.IWakeupCallback
  {
    /**
     * Token that every call starts with; enforceInterface on the receiver rejects any other
     * string.
     */
    private static final java.lang.String DESCRIPTOR = "com.velmenex.external_clientsdk.IWakeupCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // With the interface attached, a caller in the same process gets this object from
      // asInterface instead of a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.velmenex.external_clientsdk.IWakeupCallback interface,
     * generating a proxy if needed.
     */
    public static com.velmenex.external_clientsdk.IWakeupCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // The lookup succeeds only for a binder in this process with a matching descriptor;
      // otherwise a Proxy is built around obj.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.velmenex.external_clientsdk.IWakeupCallback))) {
        return ((com.velmenex.external_clientsdk.IWakeupCallback)iin);
      }
      return new com.velmenex.external_clientsdk.IWakeupCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onWakeup:
        {
          // Checks the token before reading, so a parcel meant for another interface fails here.
          data.enforceInterface(descriptor);
          long _arg0;
          _arg0 = data.readLong();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          // Both Strings are read in write order, eventId and then word; since both are String,
          // swapping them on one side would exchange them silently.
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          this.onWakeup(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.velmenex.external_clientsdk.IWakeupCallback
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
      @Override public void onWakeup(long clientId, java.lang.String eventId, java.lang.String word, int value) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeLong(clientId);
          _data.writeString(eventId);
          _data.writeString(word);
          _data.writeInt(value);
          // Flags 0 make this a blocking call that waits for the receiver's onWakeup to return;
          // the status result is ignored.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onWakeup, _data, _reply, 0);
          // Turns an exception recorded in the reply by the receiver into a throw on this side.
          _reply.readException();
        }
        finally {
          // Both parcels are recycled even if the call throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * This is the sole code of this interface, so sender and receiver must agree on it.
     */
    static final int TRANSACTION_onWakeup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onWakeup(long clientId, java.lang.String eventId, java.lang.String word, int value) throws android.os.RemoteException;
}
