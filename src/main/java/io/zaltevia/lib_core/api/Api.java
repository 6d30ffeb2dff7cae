/*
 * Holds a fixed list of host domain names as one shared public constant.
 */
package io.zaltevia.lib_core.api;

public class Api {

    public static final String[] YOUZAN_HOST_LIST = {
            "youzan.com",
            "koudaitong.com",
            "youzanyun.com",
            "yzcdn.cn",
            "kdt.im"
    };
}
