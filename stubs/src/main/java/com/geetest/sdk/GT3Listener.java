// Stand-in for the GeeTest GT3 captcha SDK (com.geetest.sdk): the captcha flow's callbacks.
package com.geetest.sdk;

public interface GT3Listener {

    void onReceiveCaptchaCode(int code);

    void onStatistics(String result);

    void onClosed(int num);

    void onSuccess(String result);

    void onFailed(GT3ErrorBean errorBean);

    void onButtonClick();

    void onDialogResult(String result);

    void onDialogReady(String duration);
}
