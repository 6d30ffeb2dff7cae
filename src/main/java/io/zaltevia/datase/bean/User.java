/*
 * Maps the Room table user to an object with getters and setters, keyed by the String token.
 * Because the key is the token, saving the same account under a new token adds a separate row
 * instead of replacing the old one. vipStartTime, vipEndTime and userStatus are primitives, so
 * they are NOT NULL columns that hold 0 when never set. The String fields may be null. toString
 * prints every field.
 */
package io.zaltevia.datase.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user (user table, one row); token is the session token.
 */
@Entity(tableName = "user")
public class User {

    /**
     * Defaults to the empty string so the NOT NULL key column has a value before setToken is
     * called.
     */
    @PrimaryKey
    @NonNull
    private String token = "";
    private String userNo;
    private int userStatus;
    private String userStatusDesc;
    private long vipStartTime;
    private long vipEndTime;
    private String nickName;
    private String profilePhoto;
    private String encryptedUid;
    private String skuType;
    private String mobile;
    private String areaCode;

    @NonNull
    public String getToken() {
        return token;
    }

    public void setToken(@NonNull String token) {
        this.token = token;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserStatusDesc() {
        return userStatusDesc;
    }

    public void setUserStatusDesc(String userStatusDesc) {
        this.userStatusDesc = userStatusDesc;
    }

    public long getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(long vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getEncryptedUid() {
        return encryptedUid;
    }

    public void setEncryptedUid(String encryptedUid) {
        this.encryptedUid = encryptedUid;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenates all twelve fields in declaration order, including token and mobile
        // verbatim; null Strings print as null.
        return "User{" + "token=" + token + ", " + "userNo=" + userNo + ", " + "userStatus=" + userStatus + ", " + "userStatusDesc=" + userStatusDesc + ", " + "vipStartTime=" + vipStartTime + ", " + "vipEndTime=" + vipEndTime + ", " + "nickName=" + nickName + ", " + "profilePhoto=" + profilePhoto + ", " + "encryptedUid=" + encryptedUid + ", " + "skuType=" + skuType + ", " + "mobile=" + mobile + ", " + "areaCode=" + areaCode + '}';
    }
}
