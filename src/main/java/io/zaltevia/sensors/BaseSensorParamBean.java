/*
 * Plain mutable holder of four text values that SensorsDataManager.initBaseInfo copies into its
 * base properties under the common property names. A field left null is copied as null, which
 * removes that key from the base properties.
 */
package io.zaltevia.sensors;

/**
 * Properties sent with every tracked event (platform, device model, user status, channel).
 */
public class BaseSensorParamBean {
    private String platform;
    private String model;
    private String status;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
