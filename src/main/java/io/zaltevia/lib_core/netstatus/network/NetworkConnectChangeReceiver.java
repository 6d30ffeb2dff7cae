/*
 * Broadcasts connectivity changes to registered observers through one shared receiver instance. A
 * context registers that instance for CONNECTIVITY_ACTION; each broadcast makes onReceive ask
 * NetWorkUtils for the current network type and call every observer in the shared list. Observers
 * are added and removed through static methods on the same instance, so they receive events only
 * while the receiver is registered with some context.
 */
package io.zaltevia.lib_core.netstatus.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import io.zaltevia.lib_core.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络连接状态改变的广播
 */
public class NetworkConnectChangeReceiver extends BroadcastReceiver {
    public final static String TAG = NetworkConnectChangeReceiver.class.getName();
    //当前的网络类型
    private int mLastNetWorkType = NetworkType.NO_NETWORK;

    //观察网络状态变化的观察者
    private List<NetworkConnectStateChangeObserver> mObservers = new ArrayList<>();

    /**
     * The nested holder class defers creating INSTANCE until it is first used, and every static
     * method goes through it, so all registrations share one observer list.
     */
    public static class InstanceHolder {
        private final static NetworkConnectChangeReceiver INSTANCE = new NetworkConnectChangeReceiver();

        private InstanceHolder() {
        }
    }

    /**
     * 广播，检测网络连接变化
     *
     * @param context
     */
    public static void registerReceiver(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The instance must be registered before any observer is notified; unregistering with
        // Android's Context.unregisterReceiver throws IllegalArgumentException if the receiver is
        // not registered.
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    }

    /**
     * 解除广播
     *
     * @param context
     */
    public static void unregisterReceiver(@NonNull Context context) {
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    /**
     * 通知所有的观察者，网络状态发生变换
     * 这里的网络状态包括:无连接，移动连接，WiFi连接
     * 观察者分别做适应与当前网络状态的操作
     */
    private void notifyObservers(int networkType) {
        if (mObservers.size() == 0) {
            return;
        }
        for (NetworkConnectStateChangeObserver observer : mObservers) {
            // NO_NETWORK (3) is sent to onNetDisconnected; WIFI (1), MOBILE (2) or any other value
            // goes to onNetConnected with that value.
            if (networkType == NetworkType.NO_NETWORK) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(networkType);
            }
        }
    }

    /**
     * 应用监听网络连接状态的改变，需要自定义一个观察者
     * 实现{@link NetworkConnectStateChangeObserver}接口
     * 注册到此广播
     *
     * @param observer 应用创建的观察者
     */
    public static void registerObserver(NetworkConnectStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        // contains() uses equals, so registering the same observer twice keeps a single entry and
        // it is notified once per broadcast.
        if (!InstanceHolder.INSTANCE.mObservers.contains(observer)) {
            InstanceHolder.INSTANCE.mObservers.add(observer);
        }
    }

    /**
     * 移除注册到此广播的网络状态监听的观察者
     *
     * @param observer 应用创建的观察者
     */
    public static void unregisterObserver(NetworkConnectStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        if (InstanceHolder.INSTANCE.mObservers == null) {
            return;
        }
        InstanceHolder.INSTANCE.mObservers.remove(observer);
    }

    /**
     * 收到网络变化广播后，获取当前网络类型并通知观察者
     *
     * @param context 上下文
     * @param intent  网络变化的状态
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; the type is always queried fresh from NetWorkUtils, so every
        // broadcast notifies observers even if the type is unchanged.
        int networkType = NetWorkUtils.getNetworkType(context);
        notifyObservers(networkType);
    }

    /**
     * 网络类型常量
     */
    public static class NetworkType {
        /**
         * 手机网络
         */
        public final static int MOBILE = 2;
        /**
         * 无线网络
         */
        public final static int WIFI = 1;
        /**
         * 无网络
         */
        public final static int NO_NETWORK = 3;
    }
}
