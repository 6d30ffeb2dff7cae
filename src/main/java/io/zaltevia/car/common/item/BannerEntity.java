/*
 * Carries one banner's image path, jump link and type; of the three, only the type can be changed
 * after the object is built.
 */
package io.zaltevia.car.common.item;

/**
 * 推荐页 banner。type 0 is an image banner; list B puts a type 1 open-VIP tip in front.
 */
public final class BannerEntity {

    private String bannerPath;
    private String jumpUrl;
    private int type;

    public String getBannerPath() {
        return bannerPath;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
