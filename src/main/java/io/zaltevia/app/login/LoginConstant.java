/*
 * Gathers the string and int keys for the login flow. These cover preference file and entry names,
 * token keys, registration source codes, the default region prefix and the three modes for opening
 * the login screen.
 */
package io.zaltevia.app.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginConstant {

    public static final String TOKEN_STR = "TOKEN_STR";


    /**
     * GEE_REG_SOURCE and SENSE.APPREG hold the same value, "appreg".
     */
    public static final String GEE_REG_SOURCE = "appreg";  // 注册
    public static final String GEE_LOG_OFF = "logOff"; // 注销


    public static final int GEE_USING = 1;


    public static final String REGION = "+86";
    public static final String REGISTER = "";

    /**
     * 打开登录页面的方式
     * 1、login 验证码方式登录
     * 2、oauth 授权登录
     * 3、changePhoneNumber 换绑手机号
     */
    public static final String LOGIN = "login";
    public static final String OAUTH = "oauth";
    public static final String CHANGE_PHONE_NUMBER = "changePhoneNumber";


    /**
     * SOURCE retention removes this annotation from class files, so it cannot be read at runtime.
     * It also declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerifyCodeMode {

    }

    public static final String TOKEN = "TOKEN";

    public static final String SP_LOGIN_FILENAME = "SP_LOGIN";

    public static final String SP_LOGIN_AGREE = "SP_LOGIN_AGREE";

    public static class SENSE {
        public static final String APPREG = "appreg";  // app 注册
        public static final String FORGETPW = "forgetpwd";  // app 忘记密码
    }
}
