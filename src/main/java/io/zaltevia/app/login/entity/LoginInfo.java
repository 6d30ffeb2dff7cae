/*
 * Mutable, injectable holder of login screen state whose public fields start at false, zero or
 * null and are read and written directly.
 */
package io.zaltevia.app.login.entity;

import javax.inject.Inject;

public class LoginInfo {
    public boolean isVerityCodeLogin = false;
    public String mPosition;
    public String mLatitudeLongitude;
    public String passWord;
    // 是否跳转验证登录
    public boolean isGotoLoginValidate = false;
    public String errorHint;
    //密码登录失败计数
    public int mLoginWithPwdErrorCount = 0;

    @Inject
    public LoginInfo() {
    }
}
