/*
 * Plain data object carrying a phone number, source, area code, previous error hint, three captcha
 * result strings and a token through getters and setters. Two sets of accessors reach the same
 * captcha fields, so callers may use either naming.
 */
package io.zaltevia.app.login.entity;

public class SendVerityCodeReqEntity {
    private String mobile;
    private String source;
    private String errorHint;//上次验证码验证的错误提示文案
    /**
     * Filled from a captcha result; each has an underscore-named accessor pair and a short-named
     * pair that share it.
     */
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private String smsToken;// 用于验证码验证的前端票据
    private String areaCode;

    public String getErrorHint() {
        return errorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }
    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public void setGeetest_challenge(String geetest_challenge) {
        this.geetest_challenge = geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public void setGeetest_validate(String geetest_validate) {
        this.geetest_validate = geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }


    public void setGeetest_seccode(String geetest_seccode) {
        this.geetest_seccode = geetest_seccode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Short-named getters return the same fields as the getGeetest_ getters, so a value set
     * through either setter is seen by both.
     */
    public String getChallenge() {
        return geetest_challenge;
    }

    public String getValidate() {
        return geetest_validate;
    }

    public String getSeccode() {
        return geetest_seccode;
    }

    /**
     * Token accessors read and write the smsToken field despite the shorter name.
     */
    public String getToken() {
        return smsToken;
    }

    public void setToken(String smsToken) {
        this.smsToken = smsToken;
    }


    /**
     * Short-named setters overwrite the same fields as the setGeetest_ setters; the last call of
     * either wins.
     */
    public void setChallenge(String challenge) {
        this.geetest_challenge = challenge;
    }

    public void setValidate(String validate) {
        this.geetest_validate = validate;
    }

    public void setSeccode(String seccode) {
        this.geetest_seccode = seccode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
