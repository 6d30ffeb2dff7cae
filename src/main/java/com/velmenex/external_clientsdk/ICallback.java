/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.velmenex.external_clientsdk;
public interface ICallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.velmenex.external_clientsdk.ICallback
  {
    /**
     * Interface token: asInterface uses it to find a local implementation, and onTransact sends it
     * back for a descriptor query.
     */
    private static final java.lang.String DESCRIPTOR = "com.velmenex.external_clientsdk.ICallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so a caller in the same process that calls
      // queryLocalInterface gets this object back.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.velmenex.external_clientsdk.ICallback interface,
     * generating a proxy if needed.
     */
    public static com.velmenex.external_clientsdk.ICallback asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In-process case: the object itself is returned and no parceling happens.
      if (((iin!=null)&&(iin instanceof com.velmenex.external_clientsdk.ICallback))) {
        return ((com.velmenex.external_clientsdk.ICallback)iin);
      }
      // Any other binder is wrapped in a Proxy that only holds it.
      return new com.velmenex.external_clientsdk.ICallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // The interface declares no methods, so only the descriptor query is handled here; every
      // other code goes to Binder's default handling.
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Keeps the remote binder for asBinder, but has no calls to forward because the interface is
     * empty.
     */
    private static class Proxy implements com.velmenex.external_clientsdk.ICallback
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
    }
  }
}
