// Stand-in for the WeChat OpenSDK QR sign-in (com.tencent.mm.opensdk.diffdev): one sign-in session.
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {
    boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener);

    boolean stopAuth();

    void removeAllListeners();

    void detach();
}
