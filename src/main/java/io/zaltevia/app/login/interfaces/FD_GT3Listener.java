/*
 * Callback for a captcha dialog, reporting its result string and a button click.
 */
package io.zaltevia.app.login.interfaces;

public interface FD_GT3Listener {
    // 验证结果的回调
    void onDialogResult(String result);

    void onButtonClick();
}
