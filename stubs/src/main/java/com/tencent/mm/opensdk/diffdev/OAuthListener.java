// Stand-in for the WeChat OpenSDK QR sign-in (com.tencent.mm.opensdk.diffdev): the callbacks of a sign-in.
package com.tencent.mm.opensdk.diffdev;

public interface OAuthListener {
    void onAuthGotQrcode(String url, byte[] bytes);

    void onQrcodeScanned();

    void onAuthFinish(OAuthErrCode errorCode, String authCode);
}
