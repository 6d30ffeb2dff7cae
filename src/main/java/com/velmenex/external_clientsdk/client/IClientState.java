/*
 * Client state values; each is a distinct power of two from 1 to 64, so several can be combined in
 * one long with bitwise OR and tested with AND.
 */
package com.velmenex.external_clientsdk.client;

public interface IClientState {
    /**
     * 客户端界面处于前台
     */
    long STATE_FRONT = 1;
    /**
     * 现在正在播放声音
     */
    long STATE_PLAYING = 2;
    /**
     * 现在正在导航
     */
    long STATE_NAVI = 4;
    /**
     * 现在是叠加导航界面
     */
    long STATE_POI_VIEW = 8;

    long STATE_ALIVE = 16;

    /**
     * 叠加导航遍历界面
     */
    long STATE_NAVI_CARD_OPEN = 32;

    /**
     * 多路线规划界面
     */
    long STATE_NAVI_MULTI_PLAN_VIEW = 64;
}
