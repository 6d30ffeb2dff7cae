/*
 * Holds one request's report fields, each tagged with a short @ParamAlias string; anything that
 * reads the annotation sees that alias and not the Java field name. Fields use boxed or reference
 * types, so any value never set stays null. Values arrive only through the setter methods, and
 * each setter assigns the argument directly without copying it. Collections and maps are stored by
 * reference, so a caller that keeps changing a passed list or map also changes the payload. Some
 * setters write a field whose name differs from the setter's, so the field each setter body names
 * is the one it fills.
 */
package com.ishumei.report;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestPayload {

    /**
     * The alias in the annotation, not the field name, ties this field to whatever reads the
     * annotations, so renaming the field leaves that link alone, while editing the alias string
     * changes what such code sees.
     */
    @ParamAlias(
            value = "a80"
    )
    private String appVersion;
    @ParamAlias(
            value = "a1"
    )
    private String appKey;
    /**
     * String-to-String map; a null reference and an empty map stay distinct here, since nothing
     * normalizes one into the other.
     */
    @ParamAlias(
            value = "a50"
    )
    private Map<String,String> options;
    @ParamAlias(
            value = "a2"
    )
    private String userId;
    @ParamAlias(
            value = "a43"
    )
    private String ssid;
    /**
     * Set-typed, so the stored collection decides whether duplicates or ordering exist; this class
     * keeps whatever set it is given.
     */
    @ParamAlias(
            value = "a85"
    )
    private Set<String> blacklist;
    @ParamAlias(
            value = "a55"
    )
    private String carrierCode;
    @ParamAlias(
            value = "a58"
    )
    private String osName;
    /**
     * Long rather than long, so null means "never set" instead of zero.
     */
    @ParamAlias(
            value = "a69"
    )
    private Long createTime;
    @ParamAlias(
            value = "a61"
    )
    private List<String> permissions;
    /**
     * Integer, so an unset value is null, not 0; code unboxing it into an int must check for null
     * first.
     */
    @ParamAlias(
            value = "a75"
    )
    private Integer screenHeight;
    @ParamAlias(
            value = "a35"
    )
    private String district;
    @ParamAlias(
            value = "a48"
    )
    private Long endTime;
    @ParamAlias(
            value = "a71"
    )
    private Long expireTime;
    @ParamAlias(
            value = "a108"
    )
    private String appName;
    @ParamAlias(
            value = "a57"
    )
    private Integer platform;
    @ParamAlias(
            value = "a62"
    )
    private String channel;
    @ParamAlias(
            value = "a7"
    )
    private String kernelVersion;
    @ParamAlias(
            value = "a3"
    )
    private String carrier;
    @ParamAlias(
            value = "a76"
    )
    private String sdkVersion;
    @ParamAlias(
            value = "a9"
    )
    private Long timestamp;
    @ParamAlias(
            value = "a46"
    )
    private Map<String,String> params;
    @ParamAlias(
            value = "a14"
    )
    private String batteryLevel;
    @ParamAlias(
            value = "a29"
    )
    private String province;
    @ParamAlias(
            value = "a38"
    )
    private String street;
    @ParamAlias(
            value = "a39"
    )
    private String address;
    @ParamAlias(
            value = "a10"
    )
    private String simCountry;
    @ParamAlias(
            value = "a70"
    )
    private Long updateTime;
    @ParamAlias(
            value = "a49"
    )
    private String cpuAbi;
    /**
     * Set of Object, so its elements may be of any type and nothing here checks them.
     */
    @ParamAlias(
            value = "a78"
    )
    private Set<Object> filters;
    @ParamAlias(
            value = "a47"
    )
    private List<String> events;
    @ParamAlias(
            value = "a59"
    )
    private String locale;
    @ParamAlias(
            value = "a19"
    )
    private String timezone;
    @ParamAlias(
            value = "a88"
    )
    private String token;
    /**
     * Map with Object values, kept as given, so nested maps or lists stay shared with the caller.
     */
    @ParamAlias(
            value = "a53"
    )
    private Map<String,Object> payload;
    @ParamAlias(
            value = "a20"
    )
    private String language;
    @ParamAlias(
            value = "a44"
    )
    private String macAddress;
    @ParamAlias(
            value = "a84"
    )
    private String signature;
    @ParamAlias(
            value = "a60"
    )
    private String vendor;
    @ParamAlias(
            value = "a6"
    )
    private String bootId;
    /**
     * Typed Object, so any value fits; readers must check its runtime type before casting.
     */
    @ParamAlias(
            value = "a16"
    )
    private Object extra;
    @ParamAlias(
            value = "a83"
    )
    private String packageName;
    @ParamAlias(
            value = "a30"
    )
    private String brand;
    @ParamAlias(
            value = "a66"
    )
    private Map<String,String> attributes;
    @ParamAlias(
            value = "a41"
    )
    private String imei;
    @ParamAlias(
            value = "a18"
    )
    private Map<String,String> headers;
    @ParamAlias(
            value = "a25"
    )
    private String region;
    @ParamAlias(
            value = "a111"
    )
    private String buildFingerprint;
    @ParamAlias(
            value = "a98"
    )
    private String bootLoader;
    @ParamAlias(
            value = "a36"
    )
    private String manufacturer;
    @ParamAlias(
            value = "a97"
    )
    private String kernelArch;
    @ParamAlias(
            value = "a11"
    )
    private String simSerial;
    @ParamAlias(
            value = "a63"
    )
    private List<String> packages;
    @ParamAlias(
            value = "a13"
    )
    private String hardwareId;
    @ParamAlias(
            value = "a64"
    )
    private Map<String,Object> context;
    @ParamAlias(
            value = "a56"
    )
    private String deviceName;
    @ParamAlias(
            value = "a40"
    )
    private Long startTime;
    @ParamAlias(
            value = "a15"
    )
    private String processName;
    @ParamAlias(
            value = "a54"
    )
    private String bssid;
    @ParamAlias(
            value = "a68"
    )
    private List<String> categories;
    @ParamAlias(
            value = "a74"
    )
    private Integer screenWidth;
    @ParamAlias(
            value = "a31"
    )
    private String city;
    @ParamAlias(
            value = "a26"
    )
    private String operatorName;
    @ParamAlias(
            value = "a17"
    )
    private List<String> tags;
    @ParamAlias(
            value = "a32"
    )
    private Integer flag;
    @ParamAlias(
            value = "a65"
    )
    private Long duration;
    @ParamAlias(
            value = "a77"
    )
    private Map<String,Object> extraInfo;
    @ParamAlias(
            value = "a73"
    )
    private Integer networkType;
    @ParamAlias(
            value = "a12"
    )
    private Integer retryCount;
    @ParamAlias(
            value = "a86"
    )
    private String sessionId;
    @ParamAlias(
            value = "a109"
    )
    private String gpuRenderer;
    @ParamAlias(
            value = "a24"
    )
    private String country;
    @ParamAlias(
            value = "a8"
    )
    private String buildId;
    @ParamAlias(
            value = "a45"
    )
    private String ipAddress;
    @ParamAlias(
            value = "a37"
    )
    private Integer versionCode;
    @ParamAlias(
            value = "a79"
    )
    private String batteryState;
    @ParamAlias(
            value = "a110"
    )
    private String buildTime;
    @ParamAlias(
            value = "a34"
    )
    private Integer level;
    /**
     * Integer values in this map may themselves be null, since nothing here filters entries.
     */
    @ParamAlias(
            value = "a72"
    )
    private Map<String,Integer> counters;
    @ParamAlias(
            value = "a82"
    )
    private String deviceModel;
    @ParamAlias(
            value = "a51"
    )
    private List<String> keys;
    @ParamAlias(
            value = "a5"
    )
    private String serialNumber;
    @ParamAlias(
            value = "a33"
    )
    private String cpuModel;
    @ParamAlias(
            value = "a81"
    )
    private String osVersion;
    /**
     * Last of the annotated fields; like every field above it, it stays null until its setter
     * runs.
     */
    @ParamAlias(
            value = "a4"
    )
    private String networkOperator;

    /**
     * Stores the boxed Integer; null is accepted and clears a value set earlier.
     */
    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

    /**
     * Each call replaces the previous value; nothing here keeps a history or checks ordering
     * against createTime or startTime.
     */
    public void setTimestamp(Long value) {
        this.timestamp = value;
    }

    /**
     * Accepts any object, including null, with no type check.
     */
    public void setExtra(Object value) {
        this.extra = value;
    }

    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Keeps the caller's list reference, so later adds or removes on that list show up in the
     * payload.
     */
    public void setTags(List<String> value) {
        this.tags = value;
    }

    public void setHeaders(Map<String,String> value) {
        this.headers = value;
    }

    /**
     * Stores the set itself; passing the same set to two payloads makes them share it.
     */
    public void setBlacklist(Set<String> value) {
        this.blacklist = value;
    }

    public void setFlag(Integer value) {
        this.flag = value;
    }

    public void setStartTime(Long value) {
        this.startTime = value;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public void setEvents(List<String> value) {
        this.events = value;
    }

    /**
     * Stores the map reference; a null argument clears the field.
     */
    public void setParams(Map<String,String> value) {
        this.params = value;
    }

    public void setFilters(Set<Object> value) {
        this.filters = value;
    }

    public void setLevel(Integer value) {
        this.level = value;
    }

    public void setEndTime(Long value) {
        this.endTime = value;
    }

    public void setSignature(String value) {
        this.signature = value;
    }

    public void setKeys(List<String> value) {
        this.keys = value;
    }

    public void setOptions(Map<String,String> value) {
        this.options = value;
    }

    public void setVersionCode(Integer value) {
        this.versionCode = value;
    }

    public void setDuration(Long value) {
        this.duration = value;
    }

    public void setPackageName(String value) {
        this.packageName = value;
    }

    public void setPermissions(List<String> value) {
        this.permissions = value;
    }

    /**
     * Nested objects inside this map are not copied, so the payload and the caller see the same
     * objects.
     */
    public void setPayload(Map<String,Object> value) {
        this.payload = value;
    }

    public void setPlatform(Integer value) {
        this.platform = value;
    }

    public void setCreateTime(Long value) {
        this.createTime = value;
    }

    public void setDeviceModel(String value) {
        this.deviceModel = value;
    }

    public void setPackages(List<String> value) {
        this.packages = value;
    }

    public void setContext(Map<String,Object> value) {
        this.context = value;
    }

    public void setNetworkType(Integer value) {
        this.networkType = value;
    }

    public void setUpdateTime(Long value) {
        this.updateTime = value;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    public void setCategories(List<String> value) {
        this.categories = value;
    }

    public void setAttributes(Map<String,String> value) {
        this.attributes = value;
    }

    public void setScreenWidth(Integer value) {
        this.screenWidth = value;
    }

    public void setExpireTime(Long value) {
        this.expireTime = value;
    }

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    public void setCounters(Map<String,Integer> value) {
        this.counters = value;
    }

    public void setScreenHeight(Integer value) {
        this.screenHeight = value;
    }

    public void setAppKey(String value) {
        this.appKey = value;
    }

    public void setExtraInfo(Map<String,Object> value) {
        this.extraInfo = value;
    }

    public void setBrand(String value) {
        this.brand = value;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public void setAddress(String value) {
        this.imei = value;
    }

    public void setImei(String value) {
        this.macAddress = value;
    }

    public void setSsid(String value) {
        this.ipAddress = value;
    }

    /**
     * Plain store into locale; null is kept as null.
     */
    public void setLocaleValue(String value) {
        this.locale = value;
    }

    public void setBatteryLevel(String value) {
        this.batteryLevel = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setSimCountry(String value) {
        this.carrier = value;
    }

    public void setDeviceId(String value) {
        this.networkOperator = value;
    }

    public void setCarrier(String value) {
        this.serialNumber = value;
    }

    public void setHardwareId(String value) {
        this.bootId = value;
    }

    public void setBatteryState(String value) {
        this.kernelVersion = value;
    }

    public void setProcessName(String value) {
        this.buildId = value;
    }

    /**
     * Overwrites simSerial on each call; the last call wins.
     */
    public void setSimSerialValue(String value) {
        this.simSerial = value;
    }

    /**
     * Writes hardwareId directly; its alias comes from the annotation on that field.
     */
    public void setHardwareIdValue(String value) {
        this.hardwareId = value;
    }

    public void setLanguage(String value) {
        this.processName = value;
    }

    /**
     * Plain store; nothing checks the timezone string's format.
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

    public void setRegion(String value) {
        this.language = value;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public void setProvince(String value) {
        this.region = value;
    }

    public void setOperatorName(String value) {
        this.operatorName = value;
    }

    public void setCity(String value) {
        this.province = value;
    }

    public void setCpuModel(String value) {
        this.city = value;
    }

    public void setDistrict(String value) {
        this.district = value;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    /**
     * Writes the address field; of the setters shown, it is the only one that writes address.
     */
    public void setAddressDetail(String value) {
        this.address = value;
    }

    public void setSerialNumber(String value) {
        this.ssid = value;
    }

    public void setBssid(String value) {
        this.bssid = value;
    }

    /**
     * Stores the string as given, with no trimming or validation.
     */
    public void setCarrierCode(String value) {
        this.carrierCode = value;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public void setOsName(String value) {
        this.osName = value;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public void setSdkVersion(String value) {
        this.sdkVersion = value;
    }

    public void setCpuVendor(String value) {
        this.cpuModel = value;
    }

    public void setBatteryStatus(String value) {
        this.batteryState = value;
    }

    /**
     * Plain store into appName; null is accepted.
     */
    public void setAppName(String value) {
        this.appName = value;
    }

    public void setSimOperator(String value) {
        this.simCountry = value;
    }

    public void setMacAddress(String value) {
        this.cpuAbi = value;
    }

    public void setGpuVendor(String value) {
        this.gpuRenderer = value;
    }

    /**
     * Kept as a String, so any time format passes through unchanged.
     */
    public void setBuildTime(String value) {
        this.buildTime = value;
    }

    /**
     * Stores the fingerprint string exactly as given.
     */
    public void setBuildFingerprint(String value) {
        this.buildFingerprint = value;
    }

    /**
     * Plain store into kernelArch; a later call replaces it.
     */
    public void setKernelArch(String value) {
        this.kernelArch = value;
    }

    public void setVendorName(String value) {
        this.bootLoader = value;
    }
}
