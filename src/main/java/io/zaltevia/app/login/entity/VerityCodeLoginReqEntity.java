/*
 * Plain data object for a verification-code login request, holding phone number, source, code,
 * area code and a channel id.
 */
package io.zaltevia.app.login.entity;

import io.zaltevia.app.login.constants.LoginCommonConstants;

public class VerityCodeLoginReqEntity {
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;
    private String source;
    /**
     * Starts as the shared car-channel constant, so callers that never call setChannelId keep that
     * value.
     */
    private int channelId= LoginCommonConstants.CHANNEL_CAR;

    private String sourceId;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * The entered code; null until setVerificationCode is called, like the other string fields.
     */
    private String verificationCode;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
