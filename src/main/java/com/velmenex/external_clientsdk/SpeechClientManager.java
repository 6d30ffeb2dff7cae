/*
 * Keeps one process-wide connection to a remote speech service and hands it to every registered
 * speech client. init stores the application context and a callback, then binds the service on a
 * private handler thread, retrying every 4 seconds until bindService succeeds. Once bound, the
 * manager asks the remote side to initialise, and only its onClientReady reply connects the
 * clients in mClientMap, notifies the app callback and replays queued system events. Disconnects
 * and init failures clear the ready state and tell every client and the app callback, and a lost
 * binding also schedules a rebind.
 */
package com.velmenex.external_clientsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.velmenex.external_clientsdk.client.ExSpeechClient;
import com.velmenex.external_clientsdk.client.IExSpeechClient;
import com.velmenex.external_clientsdk.utils.AppUtils;
import com.velmenex.external_clientsdk.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechClientManager {
    private static final String TAG = "ExSpeechClientManager";
    /**
     * Created lazily by getHandler; its looper runs binding, reconnect retries and delayed event
     * redispatch off the main thread.
     */
    private HandlerThread mHandlerThread;
    /**
     * Null before the first connection and after onServiceDisconnected, so users check
     * mIsConnected first.
     */
    private IClinetsdk mClientsdk;
    private Handler handler;
    /**
     * Written where ServiceConnection callbacks arrive, on the main thread, and read on the
     * handler thread and remote callback threads, hence volatile.
     */
    private volatile boolean mIsConnected = false;
    /**
     * Set only by the remote onClientReady reply; clients receive mClientsdk only while both flags
     * are true.
     */
    private volatile boolean mIsServerClientReady = false;
    private Context mContext;
    /**
     * Keyed by the appId from AppUtils.generateAppId and iterated from remote callback threads
     * while registration may add entries.
     */
    private Map<String, IExSpeechClient> mClientMap = new ConcurrentHashMap<>();
    /**
     * Events for clients that exist while unbound; copy-on-write so notifyClientReady iterates a
     * snapshot.
     */
    private List<Runnable> mSystemEventList = new CopyOnWriteArrayList<>();

    private ClientInterface.OnClientReadyCallback onClientReadyCallback;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mClientsdk = IClinetsdk.Stub.asInterface(service);
            LogUtils.d(TAG, "onServiceConnected");
            mIsConnected = true;
            // Drops any pending retry; a stale connectRunnable would otherwise still run and only
            // return on the mIsConnected check.
            getHandler().removeCallbacks(connectRunnable);
            try {
                // The reply through mOnServerClientReadyCallback decides readiness; a
                // RemoteException only prints, leaving the manager bound but not ready.
                mClientsdk.init(mOnServerClientReadyCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.w(TAG, "onServiceDisconnected");
            // Both flags drop before clients are told, so registration and dispatch stop using the
            // dead binder.
            mClientsdk = null;
            mIsConnected = false;
            mIsServerClientReady = false;
            // Rebinding starts at once; connectRunnable then reposts itself every 4 seconds while
            // bindService returns false.
            getHandler().post(connectRunnable);
            for (Map.Entry<String, IExSpeechClient> entry : mClientMap.entrySet()) {
                ((ExSpeechClient) entry.getValue()).onClientDisconnect();
            }
            if (onClientReadyCallback != null) {
                onClientReadyCallback.onClientDisconnect();
            }
        }
    };

    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsConnected) {
                if (!bindService()) {
                    // Reposts this same instance so removeCallbacks in onServiceConnected can
                    // cancel it.
                    getHandler().postDelayed(this, 4000);
                }
            }
        }
    };

    /**
     * The JVM creates clientManager once, when getInstance first touches this holder class.
     */
    public static class ClientManagerHolder {
        private static SpeechClientManager clientManager = new SpeechClientManager();

        private ClientManagerHolder() {
        }
    }

    private OnClientReadyCallback mOnServerClientReadyCallback =
            new OnClientReadyCallback.Stub() {
                @Override
                public void onClientReady() throws RemoteException {
                    LogUtils.d(TAG, "onServerClientReady mIsConnected:" + mIsConnected);
                    mIsServerClientReady = true;
                    // Runs notifyClientReady on the thread delivering this remote call; a reply
                    // arriving while unbound only sets the flag.
                    if (mIsConnected) {
                        notifyClientReady();
                    }
                }

                @Override
                public void onInitFailed(int code, String message) throws RemoteException {
                    LogUtils.w(TAG, "onServerInitFailed mIsConnected:" + mIsConnected);
                    // The binding stays, but every client is treated as disconnected and the code
                    // and message go unchanged to the app callback.
                    mIsServerClientReady = false;
                    for (Map.Entry<String, IExSpeechClient> entry : mClientMap.entrySet()) {
                        ((ExSpeechClient) entry.getValue()).onClientDisconnect();
                    }
                    if (onClientReadyCallback != null) {
                        onClientReadyCallback.onInitFailed(code, message);
                    }
                }

                @Override
                public void onClientDisconnect() throws RemoteException {
                    LogUtils.w(TAG, "onServerClientDisconnect mIsConnected:" + mIsConnected);
                    mIsServerClientReady = false;
                    for (Map.Entry<String, IExSpeechClient> entry : mClientMap.entrySet()) {
                        ((ExSpeechClient) entry.getValue()).onClientDisconnect();
                    }
                    if (onClientReadyCallback != null) {
                        onClientReadyCallback.onClientDisconnect();
                    }
                }
            };

    public static SpeechClientManager getInstance() {
        return ClientManagerHolder.clientManager;
    }

    private SpeechClientManager() {

    }

    public IExSpeechClient registerSpeechClient(Context context, String clientName) {
        return registerSpeechClient(context, clientName, 0);
    }

    public IExSpeechClient registerSpeechClient(final Context context, String clientName, long client_ability) {
        // Off the main thread nothing is registered and null is returned, so callers must check
        // the result.
        if (!isMainThread()) {
            Log.e(TAG, "registerSpeechClient must be called on main Thread");
            return null;
        }
        String appId = AppUtils.generateAppId(context, clientName);
        Log.d(TAG, "registerSpeechClient clientName:" + clientName + " appId:" + appId + " clientType:" + client_ability);
        ExSpeechClient client;
        // A repeat registration with the same appId returns the existing client; the new context
        // and client_ability are ignored.
        if (mClientMap.containsKey(appId)) {
            client = (ExSpeechClient) mClientMap.get(appId);
        } else {
            client = new ExSpeechClient(context.getApplicationContext(), appId, clientName, client_ability);
            mClientMap.put(appId, client);
        }
        // A client registered after the link is ready connects at once; otherwise
        // notifyClientReady connects it later.
        if (mIsConnected && mIsServerClientReady) {
            client.onClientConnect(mClientsdk);
        }
        return client;
    }

    public IExSpeechClient getClient(String appId) {
        LogUtils.d(TAG, "getClient:"+appId);
        // TextUtils.isEmpty is true for null too, so null and "" throw, while an unknown non-empty
        // appId returns null.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId cannot be empty");
        }

        return mClientMap.get(appId);
    }

    /**
     * Must precede any binding, since bindService reads mContext; calling again when already ready
     * reports ready to the new callback.
     */
    public void init(Context context, ClientInterface.OnClientReadyCallback onClientReadyCallback) {
        Log.d(TAG, "init mIsConnected:" + mIsConnected +" mIsServerClientReady:"+mIsServerClientReady);
        this.mContext = context.getApplicationContext();
        this.onClientReadyCallback = onClientReadyCallback;
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!mIsConnected) {
                    if (!bindService()) {
                        getHandler().postDelayed(connectRunnable, 4000);
                    }
                } else {
                    // Bound but not ready, such as after a failed remote init, so the remote init
                    // is requested again.
                    if (mIsServerClientReady) {
                        notifyClientReady();
                    } else {
                        try {
                            mClientsdk.init(mOnServerClientReadyCallback);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns false when no matching service is found or an exception is thrown; callers retry
     * after 4000 ms.
     */
    private boolean bindService() {
        boolean ret = false;
        try {
            Intent intent = new Intent();
            intent.setAction("com.tencent.external.clientsdk");
            int sdkVersion = Build.VERSION.SDK_INT;
            LogUtils.d(TAG, "bindService() called" + " Build.VERSION.SDK_INT = " + sdkVersion);
            // Above API 26 AppUtils turns the action intent into an explicit one; otherwise the
            // intent is pinned to a fixed package.
            if (sdkVersion > Build.VERSION_CODES.O) {
                Intent explicitIntent = new Intent(AppUtils.createExplicitFromImplicitIntent(mContext, intent));
                ret = mContext.bindService(explicitIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                intent.setPackage("com.tencent.wecarcontrol");
                ret = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "bindService Exception:", e);
        }
        LogUtils.d(TAG, "bindService ret:"+ret);
        return ret;
    }

    /**
     * Synchronized so concurrent first callers share one thread and handler.
     */
    private synchronized Handler getHandler() {
        if (handler == null) {
            if (mHandlerThread != null) {
                mHandlerThread.quit();
            }
            mHandlerThread = new HandlerThread("external_clientsdk_HandlerThread");
            mHandlerThread.start();
            handler = new Handler(mHandlerThread.getLooper());
        }
        return handler;
    }

    /**
     * Clients get the binder first, then the app callback, then queued events run, so each
     * replayed event reaches an already connected client.
     */
    private void notifyClientReady() {
        for (Map.Entry<String, IExSpeechClient> entry : mClientMap.entrySet()) {
            ((ExSpeechClient) entry.getValue()).onClientConnect(mClientsdk);
        }
        if (onClientReadyCallback != null) {
            onClientReadyCallback.onClientReady();
        }
        for (Runnable runnable : mSystemEventList) {
            runnable.run();
        }
        mSystemEventList.clear();
    }

    /**
     * Each null lookup retries after 500 ms while count is below 20; starting from 0, an
     * unregistered appId gets 20 retries, about 10 seconds, then is dropped.
     */
    public void dispatchSystemWakeup(final String appId, final long taskId, final String extInfo, final String indication, final int doaDirectionMode, final int count) {
        LogUtils.d(TAG, "dispatchSystemWakeup mIsConnected = " + mIsConnected);
        final IExSpeechClient client = getClient(appId);
        if (client == null) {
            LogUtils.e(TAG, "dispatchSystemWakeup client is null,invalid appId :" + appId);
            // Retry later, the client may not be registered yet
            if (count < 20) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchSystemWakeup(appId, taskId, extInfo, indication, doaDirectionMode, count + 1);
                    }
                }, 500);
            }
        } else if (mIsConnected) {
            // Only mIsConnected is checked, not mIsServerClientReady, so once bound the event goes
            // straight to the client.
            client.onSystemWakeupEvent(taskId, extInfo, indication, doaDirectionMode);
        } else {
            // Kept until notifyClientReady replays it after reconnection.
            mSystemEventList.add(new Runnable() {
                @Override
                public void run() {
                    client.onSystemWakeupEvent(taskId, extInfo, indication, doaDirectionMode);
                }
            });
        }
    }

    /**
     * Follows the same lookup, 20-retry and queueing rules as dispatchSystemWakeup, carrying a
     * domain and skill instead of an indication.
     */
    public void dispatchSystemSkill(final String appId, final long taskId, final String domain, final String skill, final String extInfo, final int doaDirectionMode, final int count) {
        LogUtils.d(TAG, "dispatchSystemSkill mIsConnected = " + mIsConnected);
        final IExSpeechClient client = getClient(appId);
        if (client == null) {
            LogUtils.e(TAG, "dispatchSystemSkill client is null,invalid appId :" + appId);
            // Retry later, the client may not be registered yet
            if (count < 20) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchSystemSkill(appId, taskId, domain, skill, extInfo, doaDirectionMode, count + 1);
                    }
                }, 500);
            }
        } else if (mIsConnected) {
            client.onSystemSrEvent(taskId, domain, skill, extInfo, doaDirectionMode);
        } else {
            mSystemEventList.add(new Runnable() {
                @Override
                public void run() {
                    client.onSystemSrEvent(taskId, domain, skill, extInfo, doaDirectionMode);
                }
            });
        }
    }

    private boolean isMainThread() {
        // A thread without a looper gets null here, which never equals the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
