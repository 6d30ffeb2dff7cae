/*
 * Client category codes: TYPE_NULL is 0 and every other type is a distinct power of two from 1 to
 * 32, so types can be OR-combined in one long.
 */
package com.velmenex.external_clientsdk.client;

public interface IClientType {
    /**
     * 无类型
     */
    long TYPE_NULL = 0;
    /**
     * 导航类型
     */
    long TYPE_NAVI = 1;
    /**
     * 音乐类型
     */
    long TYPE_MUSIC = 2;
    /**
     * 新闻类型
     */
    long TYPE_NEWS = 4;

    /**
     * 小程序类型
     */
    long TYPE_MINIPROGRAM = 8;

    /**
     * 视频类型
     */
    long TYPE_VIDEO = 16;

    /**
     * 微信类型
     */
    long TYPE_WECHAT = 32;
}
