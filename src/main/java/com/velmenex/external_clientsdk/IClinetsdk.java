/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.velmenex.external_clientsdk;
public interface IClinetsdk extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.velmenex.external_clientsdk.IClinetsdk
  {
    /**
     * Interface token: every Proxy call writes it first, and each onTransact case checks it with
     * enforceInterface. Client and service must carry this exact string, character for character;
     * changing it on one side alone makes every call fail the check.
     */
    private static final java.lang.String DESCRIPTOR = "com.velmenex.external_clientsdk.IClinetsdk";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so a caller in the same process that calls
      // queryLocalInterface with this token gets the implementation back instead of a proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.velmenex.external_clientsdk.IClinetsdk interface,
     * generating a proxy if needed.
     */
    public static com.velmenex.external_clientsdk.IClinetsdk asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a Proxy, so callers must check the result before
      // calling through it.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In-process case: the implementation is used directly and calls skip parceling. The
      // instanceof test keeps a local object that is registered under the same token but has
      // another type from being cast.
      if (((iin!=null)&&(iin instanceof com.velmenex.external_clientsdk.IClinetsdk))) {
        return ((com.velmenex.external_clientsdk.IClinetsdk)iin);
      }
      // Any other binder is treated as remote, so every call through the returned Proxy is
      // marshalled into parcels.
      return new com.velmenex.external_clientsdk.IClinetsdk.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Service-side dispatch. Each case reads its arguments in exactly the order the matching Proxy
     * method wrote them, calls the implementation on this object, and then writes the no-exception
     * header. The four methods with a String result write that result after the header. Reading
     * fields out of order would misread every field that follows.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Descriptor query from the binder framework; it is answered by writing the descriptor
        // into the reply, and no method is called.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_init:
        {
          // enforceInterface throws SecurityException when the token in data is not DESCRIPTOR, so
          // a parcel built for another interface never reaches init.
          data.enforceInterface(descriptor);
          com.velmenex.external_clientsdk.OnClientReadyCallback _arg0;
          // The callback arrives as a strong binder and is turned back into an interface object
          // through its Stub.asInterface.
          _arg0 = com.velmenex.external_clientsdk.OnClientReadyCallback.Stub.asInterface(data.readStrongBinder());
          this.init(_arg0);
          // The Proxy's readException reads this header before anything else in the reply, so it
          // must come before any result is written.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerClient:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          long _arg3;
          // clientType travels as a 64-bit long, matching writeLong on the proxy side; reading it
          // as an int would shift the callback binder that follows.
          _arg3 = data.readLong();
          com.velmenex.external_clientsdk.ICallback _arg4;
          // ICallback.Stub.asInterface gives null for a null binder, the object itself in-process,
          // and otherwise a Proxy with no calls to make.
          _arg4 = com.velmenex.external_clientsdk.ICallback.Stub.asInterface(data.readStrongBinder());
          this.registerClient(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setState:
        {
          // setState and clearState share one wire layout, an appId string followed by a long, and
          // differ only in their transaction code. Swapping the two codes would run the other
          // method without any error.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          long _arg1;
          _arg1 = data.readLong();
          this.setState(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_clearState:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          long _arg1;
          _arg1 = data.readLong();
          this.clearState(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // resetState carries only the appId string.
        case TRANSACTION_resetState:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.resetState(_arg0);
          reply.writeNoException();
          return true;
        }
        // playtts is the only call here without an appId; the parcel holds the text and then the
        // TTS callback binder.
        case TRANSACTION_playtts:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          com.velmenex.external_clientsdk.ITtsCallback _arg1;
          _arg1 = com.velmenex.external_clientsdk.ITtsCallback.Stub.asInterface(data.readStrongBinder());
          this.playtts(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerAppDomain:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String[] _arg2;
          // createStringArray builds a new array from the length-prefixed list that
          // writeStringArray wrote. A null array sent by the proxy comes back as null, and an
          // empty one comes back as a zero-length array.
          _arg2 = data.createStringArray();
          com.velmenex.external_clientsdk.ISREventCallback _arg3;
          _arg3 = com.velmenex.external_clientsdk.ISREventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerAppDomain(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterAppDomain:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.unregisterAppDomain(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerAppSkill:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          com.velmenex.external_clientsdk.ISREventCallback _arg3;
          _arg3 = com.velmenex.external_clientsdk.ISREventCallback.Stub.asInterface(data.readStrongBinder());
          // The String result is returned to the caller through the reply, written after the
          // no-exception header so that the proxy can read the header first.
          java.lang.String _result = this.registerAppSkill(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterAppSkill:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.unregisterAppSkill(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerAppWakeupEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String[] _arg1;
          // The order here is not the same as in registerAppDomain: the string array comes second,
          // right after appId, and the event string follows it.
          _arg1 = data.createStringArray();
          java.lang.String _arg2;
          _arg2 = data.readString();
          com.velmenex.external_clientsdk.IWakeupCallback _arg3;
          _arg3 = com.velmenex.external_clientsdk.IWakeupCallback.Stub.asInterface(data.readStrongBinder());
          java.lang.String _result = this.registerAppWakeupEvent(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterAppWakeupEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.unregisterAppWakeupEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerSceneWakeupEvent:
        {
          // Same layout as registerAppWakeupEvent, under its own transaction code; only the code
          // decides which implementation method runs.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String[] _arg1;
          _arg1 = data.createStringArray();
          java.lang.String _arg2;
          _arg2 = data.readString();
          com.velmenex.external_clientsdk.IWakeupCallback _arg3;
          _arg3 = com.velmenex.external_clientsdk.IWakeupCallback.Stub.asInterface(data.readStrongBinder());
          java.lang.String _result = this.registerSceneWakeupEvent(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterSceneWakeupEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.unregisterSceneWakeupEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerSubWakeupScene:
        {
          // Six arguments arrive in the order appId, word array, sceneId, superSceneId, callback
          // binder, release flag.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String[] _arg1;
          _arg1 = data.createStringArray();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          com.velmenex.external_clientsdk.IWakeupCallback _arg4;
          _arg4 = com.velmenex.external_clientsdk.IWakeupCallback.Stub.asInterface(data.readStrongBinder());
          boolean _arg5;
          // The release flag travels as an int, and any nonzero value reads as true; the proxy
          // always writes 1 or 0.
          _arg5 = (0!=data.readInt());
          java.lang.String _result = this.registerSubWakeupScene(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterSubWakeupScene:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.unregisterSubWakeupScene(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterSystemWakeUpEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          // Same two-string layout as the other unregister cases; only the transaction code tells
          // them apart.
          this.unregisterSystemWakeUpEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client-side implementation for a remote service. Each method packs its arguments into pooled
     * parcels, sends them under the method's transaction code and unpacks the reply.
     */
    private static class Proxy implements com.velmenex.external_clientsdk.IClinetsdk
    {
      /**
       * Binder of the remote service, set once in the constructor and used for every transact.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // Returns the remote binder, not this proxy, so passing the interface to another process
        // hands on the service binder itself.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      /**
       * Every proxy method has this shape: obtain two parcels, write the token and then the
       * arguments, transact with flags 0 so that the call waits for the reply, let readException
       * rethrow any failure the service reported, and recycle both parcels.
       */
      @Override public void init(com.velmenex.external_clientsdk.OnClientReadyCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
          // Throws if the reply carries an exception header, so a failure on the service side
          // reaches the caller as an exception and not as a normal return.
          _reply.readException();
        }
        finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerClient(java.lang.String appId, java.lang.String packageName, java.lang.String clientName, long clientType, com.velmenex.external_clientsdk.ICallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The write order must match the reads in the TRANSACTION_registerClient case: three
          // strings, then the long, then the binder.
          _data.writeString(appId);
          _data.writeString(packageName);
          _data.writeString(clientName);
          _data.writeLong(clientType);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerClient, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setState(java.lang.String appId, long state) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // appId goes first and the long second, mirroring the reads in the setState case.
          _data.writeString(appId);
          _data.writeLong(state);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setState, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void clearState(java.lang.String appId, long state) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeLong(state);
          boolean _status = mRemote.transact(Stub.TRANSACTION_clearState, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void resetState(java.lang.String appId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resetState, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void playtts(java.lang.String text, com.velmenex.external_clientsdk.ITtsCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The text is the first field here, where every other call starts with appId.
          _data.writeString(text);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_playtts, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerAppDomain(java.lang.String appId, java.lang.String domain, java.lang.String[] keywords, com.velmenex.external_clientsdk.ISREventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(domain);
          // writeStringArray writes a length and then each string, and the service reads this with
          // createStringArray.
          _data.writeStringArray(keywords);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAppDomain, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterAppDomain(java.lang.String appId, java.lang.String domain) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(domain);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAppDomain, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String registerAppSkill(java.lang.String appId, java.lang.String domainType, java.lang.String skillName, com.velmenex.external_clientsdk.ISREventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        // Declared outside the try so that it can be returned after the finally block. If
        // readException throws, the method exits with that exception and returns nothing.
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(domainType);
          _data.writeString(skillName);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAppSkill, _data, _reply, 0);
          _reply.readException();
          // Read only after readException has consumed the status header, matching the service,
          // which writes the result after writeNoException.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterAppSkill(java.lang.String appId, java.lang.String skillId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(skillId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAppSkill, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String registerAppWakeupEvent(java.lang.String appId, java.lang.String[] wakeupWords, java.lang.String event, com.velmenex.external_clientsdk.IWakeupCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          // The word array goes before the event string, mirroring the order in which the service
          // reads this code.
          _data.writeStringArray(wakeupWords);
          _data.writeString(event);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAppWakeupEvent, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterAppWakeupEvent(java.lang.String appId, java.lang.String eventKey) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(eventKey);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAppWakeupEvent, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String registerSceneWakeupEvent(java.lang.String appId, java.lang.String[] sceneWords, java.lang.String event, com.velmenex.external_clientsdk.IWakeupCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeStringArray(sceneWords);
          _data.writeString(event);
          // The callback binder is written last, after the event string, as the
          // registerSceneWakeupEvent case expects.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSceneWakeupEvent, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterSceneWakeupEvent(java.lang.String appId, java.lang.String scene) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(scene);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSceneWakeupEvent, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String registerSubWakeupScene(java.lang.String appId, java.lang.String[] subSceneWords, java.lang.String sceneId, java.lang.String superSceneId, com.velmenex.external_clientsdk.IWakeupCallback callback, boolean release) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeStringArray(subSceneWords);
          _data.writeString(sceneId);
          _data.writeString(superSceneId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          // The boolean is sent as 1 or 0 because the parcel carries it as an int.
          _data.writeInt(((release)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSubWakeupScene, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterSubWakeupScene(java.lang.String appId, java.lang.String subScene) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(subScene);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSubWakeupScene, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterSystemWakeUpEvent(java.lang.String appId, java.lang.String eventKey) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(eventKey);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSystemWakeUpEvent, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are assigned from FIRST_CALL_TRANSACTION in method order, so init is
     * FIRST_CALL_TRANSACTION + 0 and unregisterSystemWakeUpEvent is + 16. Client and service must
     * be built from the same list; inserting or reordering a method shifts every later code and
     * sends calls to the wrong case.
     */
    static final int TRANSACTION_init = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerClient = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_setState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_clearState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_resetState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_playtts = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_registerAppDomain = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_unregisterAppDomain = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    /**
     * registerAppSkill is FIRST_CALL_TRANSACTION + 8; the service matches on this exact value in
     * its switch.
     */
    static final int TRANSACTION_registerAppSkill = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_unregisterAppSkill = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_registerAppWakeupEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_unregisterAppWakeupEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_registerSceneWakeupEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_unregisterSceneWakeupEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_registerSubWakeupScene = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_unregisterSubWakeupScene = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_unregisterSystemWakeUpEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
  }
  /**
   * Sends the readiness callback to the service; a null callback travels as a null binder.
   */
  public void init(com.velmenex.external_clientsdk.OnClientReadyCallback callback) throws android.os.RemoteException;
  /**
   * Sends appId, package name, client name, a long client type and an ICallback binder, in that
   * order.
   */
  public void registerClient(java.lang.String appId, java.lang.String packageName, java.lang.String clientName, long clientType, com.velmenex.external_clientsdk.ICallback callback) throws android.os.RemoteException;
  /**
   * Sends a long for appId; clearState has the same parameters and is told apart only by its
   * transaction code.
   */
  public void setState(java.lang.String appId, long state) throws android.os.RemoteException;
  public void clearState(java.lang.String appId, long state) throws android.os.RemoteException;
  public void resetState(java.lang.String appId) throws android.os.RemoteException;
  /**
   * The only method with no appId; it sends the text and an ITtsCallback binder.
   */
  public void playtts(java.lang.String text, com.velmenex.external_clientsdk.ITtsCallback callback) throws android.os.RemoteException;
  /**
   * Sends a keyword array for one domain together with a recognition callback; nothing is
   * returned.
   */
  public void registerAppDomain(java.lang.String appId, java.lang.String domain, java.lang.String[] keywords, com.velmenex.external_clientsdk.ISREventCallback callback) throws android.os.RemoteException;
  public void unregisterAppDomain(java.lang.String appId, java.lang.String domain) throws android.os.RemoteException;
  /**
   * Returns the String the service writes into its reply, which is null if the service writes
   * null.
   */
  public java.lang.String registerAppSkill(java.lang.String appId, java.lang.String domainType, java.lang.String skillName, com.velmenex.external_clientsdk.ISREventCallback callback) throws android.os.RemoteException;
  /**
   * Takes a skillId, not the skillName that registerAppSkill sends.
   */
  public void unregisterAppSkill(java.lang.String appId, java.lang.String skillId) throws android.os.RemoteException;
  /**
   * Returns the service's String reply; the word array travels before the event string.
   */
  public java.lang.String registerAppWakeupEvent(java.lang.String appId, java.lang.String[] wakeupWords, java.lang.String event, com.velmenex.external_clientsdk.IWakeupCallback callback) throws android.os.RemoteException;
  public void unregisterAppWakeupEvent(java.lang.String appId, java.lang.String eventKey) throws android.os.RemoteException;
  /**
   * Same parameters and return type as registerAppWakeupEvent, sent under its own transaction
   * code.
   */
  public java.lang.String registerSceneWakeupEvent(java.lang.String appId, java.lang.String[] sceneWords, java.lang.String event, com.velmenex.external_clientsdk.IWakeupCallback callback) throws android.os.RemoteException;
  public void unregisterSceneWakeupEvent(java.lang.String appId, java.lang.String scene) throws android.os.RemoteException;
  /**
   * The only method with a boolean parameter, carried over the wire as an int.
   */
  public java.lang.String registerSubWakeupScene(java.lang.String appId, java.lang.String[] subSceneWords, java.lang.String sceneId, java.lang.String superSceneId, com.velmenex.external_clientsdk.IWakeupCallback callback, boolean release) throws android.os.RemoteException;
  public void unregisterSubWakeupScene(java.lang.String appId, java.lang.String subScene) throws android.os.RemoteException;
  /**
   * Same appId and eventKey parameters as unregisterAppWakeupEvent, sent under the last
   * transaction code.
   */
  public void unregisterSystemWakeUpEvent(java.lang.String appId, java.lang.String eventKey) throws android.os.RemoteException;
}
