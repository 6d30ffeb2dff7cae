// Stand-in for the WeChat OpenSDK QR sign-in (com.tencent.mm.opensdk.diffdev): the result codes of a sign-in.
package com.tencent.mm.opensdk.diffdev;

public enum OAuthErrCode {
    /**
     * The real SDK also has codes for a timeout, a cancel and a stopped session.
     */
    WechatAuth_Err_OK, WechatAuth_Err_NetworkErr
}
