package io.zaltevia.lib_core.netstatus.network;

/**
 * 网络状态改变观察者接口
 * onNetConnected: 网络连接时触发
 * onNetDisconnected: 没有网络时触发
 */

public interface NetworkConnectStateChangeObserver {
    //网络已经连接
    void onNetConnected(int type);
    //网络断开
    void onNetDisconnected();
}
