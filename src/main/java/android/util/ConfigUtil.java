/*
 * Reads two hex-encoded configuration strings from system properties, caches them as arrays of
 * byte values, and answers feature queries by passing both arrays and the requested id to a
 * platform-specific implementation class. getConfig first fills the caches through loadConfig. It
 * then reads the platform code from byte 1 of the car config via getVehiclePlatform, records it in
 * mVehicleCode and picks the implementation. ID_CONFIGURATION_LEVEL is the exception and is
 * answered from its own property. The caches are static and shared by every caller, and
 * reloadConfig empties them so the next query reads the properties again. stringToByte does the
 * hex decoding and logs the decoded bytes.
 */
package android.util;

import android.os.SystemProperties;
import android.util.impl.ConfigA08AVImpl;
import android.util.impl.ConfigA08Impl;
import android.util.impl.ConfigA11AVImpl;
import android.util.impl.ConfigA11Impl;
import android.util.impl.ConfigA12Impl;
import android.util.impl.ConfigA20AVImpl;
import android.util.impl.ConfigA20Impl;
import android.util.impl.ConfigA55Impl;
import android.util.impl.ConfigA57AVImpl;
import android.util.impl.ConfigA57Impl;
import android.util.impl.ConfigA60Impl;
import android.util.impl.ConfigA76Impl;
import android.util.impl.ConfigAM8Impl;
import android.util.impl.ConfigAM8RearImpl;

/**
 * Holds only static members. Callers pass the ID_ constants as the id argument of getConfig. Only
 * ID_CONFIGURATION_LEVEL is interpreted in this class, and every other id goes unchanged to the
 * chosen implementation class.
 */
public class ConfigUtil {
    /**
     * Configuration levels run upward from LOW (0) to TOP (3). getConfig returns TOP (3) when the
     * configuration level property is unset.
     */
    public static final int CONFIGURATION_LEVEL_HIGH = 2;
    public static final int CONFIGURATION_LEVEL_LOW = 0;
    public static final int CONFIGURATION_LEVEL_MID = 1;
    public static final int CONFIGURATION_LEVEL_TOP = 3;
    /**
     * Feature ids fall in two ranges: small values, and values from 10000 upward. Both ranges are
     * forwarded alike, and only 10020 gets its own handling in getConfig.
     */
    public static final int ID_3_X_MODE = 10023;
    public static final int ID_ACCESSORY_SMART_SCREEN = 63;
    public static final int ID_ACC_CONTROL_UNDER_IBCM = 10101;
    public static final int ID_ACTIVATION_OF_ETC = 10107;
    public static final int ID_AIR_CONDITIONING_BLIND_FUCK = 10085;
    public static final int ID_AIR_CONDITION_SELFCLEAN = 10089;
    public static final int ID_AIR_ZONES = 234;
    public static final int ID_ALERT_MODE = 114;
    public static final int ID_AMBIENCE_LIGHTS_CONTROL = 78;
    public static final int ID_ANTENNA = 5;
    public static final int ID_APA_ALARM_DELAYED_TIME = 227;
    public static final int ID_APA_PLACE_PUSH = 10048;
    public static final int ID_APA_VOICE_PROMPT = 121;
    public static final int ID_AR_NAVIGATION = 10084;
    public static final int ID_AUDIO = 10040;
    public static final int ID_AUTOHOLD_SWITCH = 10017;
    public static final int ID_AUTOMATIC_INTERNAL_AND_EXTERNAL_CIRCULATION = 10128;
    public static final int ID_AUTO_EMERGENCY_BRAKING = 98;
    public static final int ID_AUTO_LIGHT_SENSITIVITY = 77;
    public static final int ID_AUTO_UNLOCKING = 69;
    public static final int ID_AUTO_WIPER = 75;
    public static final int ID_AVAS = 30;
    public static final int ID_AVAS_CAN = 150;
    public static final int ID_AVAS_SWITCH = 233;
    public static final int ID_AVDC = 10062;
    public static final int ID_A_CAN = 2;
    public static final int ID_BCALL = 10104;
    public static final int ID_BCM = 7;
    public static final int ID_BCS = 11;
    public static final int ID_BOOKING_CHARGE = 10096;
    public static final int ID_BSD = 25;
    public static final int ID_BYTE_DANCE = 10113;
    public static final int ID_B_CAN = 3;
    public static final int ID_CAMERA_NUMBER = 47;
    public static final int ID_CAMERA_STANDARD_OR_HD = 49;
    public static final int ID_CARBIT = 10014;
    public static final int ID_CAR_MODEL = 10112;
    public static final int ID_CHARGING_INSULATION = 32;
    public static final int ID_CHARGING_LIMIT = 10039;
    public static final int ID_CHILD_MODE = 10005;
    public static final int ID_CLUSTER_BACK_LIGHT = 10045;
    public static final int ID_CLUSTER_DEFAULT_SETTING = 95;
    public static final int ID_CLUSTER_FUEL_CONSUMPTION_UNIT = 10044;
    public static final int ID_CLUSTER_LANGUAGE_SETTING = 89;
    public static final int ID_CLUSTER_MILEAGE_RESET = 90;
    public static final int ID_CLUSTER_PRESSURE_UNIT = 93;
    public static final int ID_CLUSTER_SPEED_UNIT = 91;
    public static final int ID_CLUSTER_TEMPERATURE_UNIT = 92;
    public static final int ID_CLUSTER_VOLUME_SETTING = 88;
    public static final int ID_CONFIGURATION_LEVEL = 10020;
    public static final int ID_CONFIG_AIR_CARD = 10117;
    public static final int ID_CONFIG_PM25 = 10033;
    public static final int ID_CONTINUOUS_DAMPING = 65;
    public static final int ID_CREEP_MODE = 228;
    public static final int ID_CUSHION_ANGLE_ADJUSTMENT = 10127;
    public static final int ID_CUSHION_EXPANSION_ADJUSTMENT = 10126;
    public static final int ID_DAYTIME_RUNNING_LIGHTS = 56;
    public static final int ID_DC_CHARGE_MODE = 10031;
    public static final int ID_DISTRACTED_ALARM_INTERVAL_TIME = 223;
    public static final int ID_DISTRACTION_TO_REMIND = 10129;
    public static final int ID_DMS_CONNECTION_MODE = 10103;
    public static final int ID_DOOR_OPEN_WARNING = 103;
    public static final int ID_DRAGE_MODE_SWITCH = 10018;
    public static final int ID_DRIVER_ASSISTANCE_WARNING = 126;
    public static final int ID_DRIVER_EASY_ENTRY_AND_EXIT = 80;
    public static final int ID_DRIVER_MODE = 238;
    public static final int ID_DRIVER_SEAT_CONTROL_DIRECTION = 10003;
    public static final int ID_DRIVER_STATE_OF_ALERT = 111;
    public static final int ID_DRIVING_MODE_MEMORY = 10024;
    public static final int ID_DRIVING_RECORDER = 107;
    public static final int ID_DTS_SOUND = 10063;
    public static final int ID_EASY_ENTRY = 59;
    public static final int ID_EASY_OPEN_TAILGATE = 60;
    public static final int ID_EBOOSTER_MODE = 237;
    public static final int ID_ECALL = 10105;
    public static final int ID_ECO_MODE = 10035;
    public static final int ID_ECO_PLUS = 36;
    public static final int ID_ELECTRO_DISCHARGE = 35;
    public static final int ID_EMERGENCY_LANE_KEEPING_ASSIST = 115;
    public static final int ID_ENERGYCONSUMPTION = 231;
    public static final int ID_ENERGY_RECOVERY_MODE = 34;
    public static final int ID_ENGINEERING_MODE = 10027;
    public static final int ID_ENGINE_START_STOP_SWITCH = 10047;
    public static final int ID_ENGINE_WAVE_SWITCH = 10025;
    public static final int ID_EPB_SWITCH = 10016;
    public static final int ID_EPEDAL_MODE = 37;
    public static final int ID_EPS = 21;
    public static final int ID_ESP_SWITCH = 230;
    public static final int ID_ETC_SETTING = 10069;
    public static final int ID_EVENT_RECORD_FUNCTION_SWITCH = 108;
    public static final int ID_EXT_AMPLIFIERS = 29;
    public static final int ID_EYE_BRIGHT_SCREEN = 10111;
    public static final int ID_FACE_ID = 232;
    public static final int ID_FCP = 14;
    public static final int ID_FLGM_FUNCTION = 64;
    public static final int ID_FOLLOW_MUSIC_MODE = 10076;
    public static final int ID_FORWARD_COLLISION_WARNING_DISTANCE = 122;
    public static final int ID_FOUR_TONE = 10029;
    public static final int ID_FRONT_COLLISION_WARNING = 99;
    public static final int ID_FRONT_CROSS_TRAFFIC_ALERT = 119;
    public static final int ID_FRONT_CROSS_TRAFFIC_ALERT_MODE = 120;
    public static final int ID_FRONT_WIPER_MAINTANENCE = 74;
    public static final int ID_GESTURE_SWITCHING_MAP = 10131;
    public static final int ID_GESTURE_SWITCHING_SONG = 10130;
    public static final int ID_GPS = 4;
    public static final int ID_GSM = 113;
    public static final int ID_GWM = 13;
    public static final int ID_HDC_SWITCH = 10021;
    public static final int ID_HEADLIGHT_DELAY = 55;
    public static final int ID_HEALTH_CHARGE_SETTING = 10116;
    public static final int ID_HEATING_VENTILATION_FL = 50;
    public static final int ID_HEATING_VENTILATION_FR = 51;
    public static final int ID_HEATING_VENTILATION_RL = 52;
    public static final int ID_HEATING_VENTILATION_RR = 53;
    public static final int ID_HIGH_BEAM = 54;
    public static final int ID_HIGH_WAY_ASSIST = 10099;
    public static final int ID_HIGH_WAY_ASSIST_INFORMATION_VOICE = 10100;
    public static final int ID_HMI_BSD = 101;
    public static final int ID_HUD = 19;
    public static final int ID_HUD_BRIGHTNESS = 10051;
    public static final int ID_HUD_HEIGHT = 10052;
    public static final int ID_HUD_MESSAGE_DISPLAY = 10054;
    public static final int ID_HUD_NAVIGATION = 10055;
    public static final int ID_HUD_SET = 112;
    public static final int ID_HUD_TILT_ANGLE = 10053;
    public static final int ID_HUT_AUX = 207;
    public static final int ID_HUT_BT = 205;
    public static final int ID_HUT_CARLIFE = 202;
    public static final int ID_HUT_CARPLAY = 201;
    public static final int ID_HUT_CELLULAR_NETWORK = 206;
    public static final int ID_HUT_ETHERNET_NET = 222;
    public static final int ID_HUT_EXPRESS_MESSAGE = 217;
    public static final int ID_HUT_FRONT_RADAR_SWITCH = 215;
    public static final int ID_HUT_HICAR = 203;
    public static final int ID_HUT_HVAC_DISPLAY_TIME = 211;
    public static final int ID_HUT_INTERFACE_SOUND = 221;
    public static final int ID_HUT_IPHONE_DEFAULT_CONNECTING = 226;
    public static final int ID_HUT_IPOD = 208;
    public static final int ID_HUT_KEYTONE = 220;
    public static final int ID_HUT_LANGUAGE = 200;
    public static final int ID_HUT_MAP_PREFERENCES = 218;
    public static final int ID_HUT_MEDIA_VOLUME_DELAY = 213;
    public static final int ID_HUT_MESSAGE_NOTIFICATION = 216;
    public static final int ID_HUT_NAVIGATION_SIGNAL_MODE = 219;
    public static final int ID_HUT_RADIO_FREQUENCY = 212;
    public static final int ID_HUT_SCREEN_SWITCH_DELAY = 214;
    public static final int ID_HUT_SDVC = 210;
    public static final int ID_HUT_USB = 209;
    public static final int ID_HUT_WIFI = 204;
    public static final int ID_HVAC = 9;
    public static final int ID_HVAC_ANION = 45;
    public static final int ID_HVAC_AUTO_DEFORST = 41;
    public static final int ID_HVAC_AUTO_MODE_OF_FRS_REC_CONTROL = 38;
    public static final int ID_HVAC_COMFORT_CURVE = 39;
    public static final int ID_HVAC_FAN_SPEED_OF_AUTO = 42;
    public static final int ID_HVAC_FRAGRANCE = 44;
    public static final int ID_HVAC_HEAT_PUMP = 46;
    public static final int ID_HVAC_QUALITY_SENSOR = 40;
    public static final int ID_HVAC_SOLAR_FEATURES = 43;
    public static final int ID_HVAC_TYPE = 10002;
    public static final int ID_HVSMF = 17;
    public static final int ID_IAL = 20;
    public static final int ID_IAL_CARD = 79;
    public static final int ID_ICM = 10;
    public static final int ID_IFC = 22;
    public static final int ID_IFC_CRUISE_MODE = 100;
    public static final int ID_INDICATED_LANE_CHANGE = 123;
    public static final int ID_INDICATED_LANE_CHANGING = 10121;
    public static final int ID_INTELLIGENT_INSULATION = 33;
    public static final int ID_INTELLIGENT_SPEED_LIMIT_CONTROL = 125;
    public static final int ID_INTELLISENSE_FUNCTION = 10102;
    public static final int ID_KEEP_THE_POWER = 10075;
    public static final int ID_KEY_FORGET_REMINDER = 10008;
    public static final int ID_KEY_MEMORY = 58;
    public static final int ID_LANE_ASSIST = 97;
    public static final int ID_LANE_AUXILIARY_SWITCH = 96;
    public static final int ID_LANE_CHANGE_ASSIST = 110;
    public static final int ID_LANE_CHANGE_DRIVER_CONFIRMATION = 10119;
    public static final int ID_LANE_CHANGE_STYLE = 10120;
    public static final int ID_LCA_CARD = 109;
    public static final int ID_LIGHT_SHOW = 10118;
    public static final int ID_LIMIT_VIDEO_WHEN_DRIVING_SWITCH = 10092;
    public static final int ID_LOCK_CONTROL = 225;
    public static final int ID_LOCK_UNLOCK_WHISTLE_NOTE = 76;
    public static final int ID_LOUDSPEAKER_NUMBER = 27;
    public static final int ID_LOUDSPEAKER_SUPPLIER = 28;
    public static final int ID_LOWER_THE_MEDIA_TONE_DURING_A_CALL = 10110;
    public static final int ID_MAINTENANCE_REMINDER_CYCLE = 10042;
    public static final int ID_MAINTENANCE_RESET_REMINDER = 10041;
    public static final int ID_MIC = 6;
    public static final int ID_MONSTER_MODE_SWITCH = 236;
    public static final int ID_MOOD_MUSIC = 10132;
    public static final int ID_MOVIE_MODE = 10093;
    public static final int ID_MSM = 16;
    public static final int ID_MULTI_FUNCTION_BUTTONS = 10022;
    public static final int ID_NAP_MODE = 86;
    public static final int ID_NORMAL_MODE = 10036;
    public static final int ID_NUMBER_OF_SCREEN = 10026;
    public static final int ID_OUTSIDE_REARVIEW_MIRROR_CONTROL = 10013;
    public static final int ID_OVERSPEED_ALARM_OF_TSR = 124;
    public static final int ID_OVERSPEED_WARNING = 104;
    public static final int ID_PARTY_MODE = 10049;
    public static final int ID_PAS = 12;
    public static final int ID_PCS = 15;
    public static final int ID_PEPS = 8;
    public static final int ID_PM25_FILTER = 10001;
    public static final int ID_PM25_SENSOR = 10000;
    public static final int ID_PSD = 23;
    public static final int ID_QUICK_LOGIN = 84;
    public static final int ID_QUICK_RECALL = 10019;
    public static final int ID_RACU = 24;
    public static final int ID_RADAR_BAR_POPS_UP = 10083;
    public static final int ID_RADAR_NUMBER = 48;
    public static final int ID_RADAR_VOLUME_ADJUSTMENT = 10094;
    public static final int ID_RADIO_BAND = 10098;
    public static final int ID_RAEB = 10056;
    public static final int ID_RAINSTORM_MODE = 87;
    public static final int ID_REARVIEW_MIRROR_HEATING = 229;
    public static final int ID_REAR_APPROACHING_WARNING = 118;
    public static final int ID_REAR_AUTONOMOUS_EMERGENCY_BRAKING = 10007;
    public static final int ID_REAR_DEFROST = 10032;
    public static final int ID_REAR_MASSAGE = 10004;
    public static final int ID_REAR_ROW_PROJECTION_FUNCTION = 10030;
    public static final int ID_REAR_SEAT_BELT_NOTIFICATION = 94;
    public static final int ID_REAR_SINGLE_ZONE_CONTROL = 10015;
    public static final int ID_REAR_VEHICLE_CROSS_TRAFFIC_ASSIST = 116;
    public static final int ID_REAR_VEHICLE_CROSS_TRAFFIC_ASSIST_MODE = 117;
    public static final int ID_REAR_VIEW_MIRROR_AUTO_FLIP = 71;
    public static final int ID_REAR_VIEW_MIRROR_AUTO_FOLDING = 70;
    public static final int ID_REAR_VIEW_MIRROR_MANUAL_FLIP = 72;
    public static final int ID_REAR_WINDOW_HEATING = 10091;
    public static final int ID_REFRESHMENT_MODE = 10006;
    public static final int ID_RELIEVE_FATIGUE = 10133;
    public static final int ID_REMIND_TRANSACTION_OF_ETC = 10106;
    public static final int ID_REMOTE_CONTROL_WINDOW = 73;
    public static final int ID_REMOTE_FIND = 10122;
    public static final int ID_REMOTE_UNLOCK = 67;
    public static final int ID_REPEAT_REMINDER = 10043;
    public static final int ID_RESTART_VEHICLE_COMMUNICATION_MODULE = 10079;
    public static final int ID_REST_MODE = 10073;
    public static final int ID_REVERT_23_6 = 102;
    public static final int ID_ROOF_CONTROL = 82;
    public static final int ID_ROOM_LAMP_CONTROL = 239;
    public static final int ID_SCENE_SWITCH = 10088;
    public static final int ID_SCREEN_PROTECTION = 10086;
    public static final int ID_SEAT_CONTROL = 81;
    public static final int ID_SEAT_CONTROL_8_DIRECTION = 235;
    public static final int ID_SHIFT_SOUND = 10115;
    public static final int ID_SHUT_THE_WINDOW_WHILE_LOCK = 10071;
    public static final int ID_SHUT_THE_WINDOW_WHILE_RAINING = 10070;
    public static final int ID_SMART_TAILGATE = 61;
    public static final int ID_SMART_WELCOME_LIGHT = 57;
    public static final int ID_SMOKE_VENTILATION_SWITCH = 10109;
    public static final int ID_SNOWFIELD_MODE = 85;
    public static final int ID_SPEED_LIMITED_SIGN_RECOGNITION = 105;
    public static final int ID_SPEED_LOCK = 68;
    public static final int ID_SPORT_MODE = 10037;
    public static final int ID_STEERING_MODE = 106;
    public static final int ID_STEERING_WHEEL_CONTROL = 83;
    public static final int ID_STEERING_WHEEL_CUSTOM_BUTTON = 10072;
    public static final int ID_SUNROOF_BREATHABLE_BUTTON = 10038;
    public static final int ID_SUN_SHADE_CONTROL = 10028;
    public static final int ID_TAKE_UP_THE_WHOLE_CAR_SPEAKER = 10064;
    public static final int ID_TBOX = 18;
    public static final int ID_TBOX_CONNECTION_MODE = 10095;
    public static final int ID_TBOX_SUPPLIER = 10134;
    public static final int ID_THE_PARK_GEAR_EXIT_TIME_SETTING = 10124;
    public static final int ID_THE_TRAJECTORY_LINE_SETTING = 10125;
    public static final int ID_THE_TURN_FOLLOW_SVM_SETTING = 10123;
    public static final int ID_TIME_IN_CLUSTER = 10046;
    public static final int ID_TIME_SET = 10068;
    public static final int ID_TIRED_ALARM_INTERVAL_TIME = 224;
    public static final int ID_TURN_OFF_THE_POWER = 10074;
    public static final int ID_ULTRAVIOLET_RAY = 10034;
    public static final int ID_UNLOCK_VENTILATION = 10090;
    public static final int ID_USER_MANUAL = 10087;
    public static final int ID_VCU = 26;
    /**
     * ID_VEHICLE_TYPE and ID_VEHICLE_PLATFORM are ordinary ids to getConfig. The platform code
     * that getConfig dispatches on is read straight from the car config array, not looked up
     * through these ids.
     */
    public static final int ID_VEHICLE_PLATFORM = 1;
    public static final int ID_VEHICLE_TYPE = 0;
    public static final int ID_VOICE_PRINT_RECOGNITION = 10066;
    public static final int ID_VR_CONTROL_APA = 10011;
    public static final int ID_VR_CONTROL_APA_CONTROL = 10059;
    public static final int ID_VR_CONTROL_AR_HUD_CONTROL = 10060;
    public static final int ID_VR_CONTROL_CARWINDOW = 130;
    public static final int ID_VR_CONTROL_CHARGING_BOOKING_MENU_SWITCH = 149;
    public static final int ID_VR_CONTROL_CHARGING_CAP = 135;
    public static final int ID_VR_CONTROL_CHARGING_INSULATION_MENU_SWITCH = 148;
    public static final int ID_VR_CONTROL_CHARGING_INSULATION_NOTIFICATION = 147;
    public static final int ID_VR_CONTROL_CRUISE = 127;
    public static final int ID_VR_CONTROL_DMS_NOTIFICATION = 143;
    public static final int ID_VR_CONTROL_DRIVE_MODE = 10080;
    public static final int ID_VR_CONTROL_ECALL = 10108;
    public static final int ID_VR_CONTROL_ENERGY_RECOVERY = 10081;
    public static final int ID_VR_CONTROL_ENGINE_OR_MOTOR = 136;
    public static final int ID_VR_CONTROL_EXTLIGHT = 132;
    public static final int ID_VR_CONTROL_FRAGRANCE = 10114;
    public static final int ID_VR_CONTROL_HVAC_ANION = 138;
    public static final int ID_VR_CONTROL_HVAC_ZONE_TYPE = 146;
    public static final int ID_VR_CONTROL_HVSM = 139;
    public static final int ID_VR_CONTROL_HVSMR = 10009;
    public static final int ID_VR_CONTROL_IAL = 131;
    public static final int ID_VR_CONTROL_INSTRUMENT_BACKLIGHT = 137;
    public static final int ID_VR_CONTROL_LEFT_SEAT_VENTILATING_CONTROL = 10057;
    public static final int ID_VR_CONTROL_PARKING = 10082;
    public static final int ID_VR_CONTROL_PLGM = 142;
    public static final int ID_VR_CONTROL_POWER_SLIDING_DOOR = 10010;
    public static final int ID_VR_CONTROL_REAR_MAS = 10012;
    public static final int ID_VR_CONTROL_RIGHT_SEAT_VENTILATING_CONTROL = 10058;
    public static final int ID_VR_CONTROL_ROOF = 141;
    public static final int ID_VR_CONTROL_ROOF_POSITION = 145;
    public static final int ID_VR_CONTROL_SCENE_MODE_CONTROL = 10061;
    public static final int ID_VR_CONTROL_SEAT_ADJUSTMENT = 140;
    public static final int ID_VR_CONTROL_SUNSHADE = 129;
    public static final int ID_VR_CONTROL_TOPLIGHT = 133;
    public static final int ID_VR_CONTROL_TURNLAMP = 128;
    public static final int ID_VR_CONTROL_WINDOW_POSITION = 144;
    public static final int ID_VR_CONTROL_WIPER_CLEANING = 134;
    public static final int ID_WAKE_UP_MODE = 10050;
    public static final int ID_WAL_APU = 66;
    public static final int ID_WARNING_VOLUME = 10065;
    public static final int ID_WELINK = 10067;
    public static final int ID_WINDOW_CONTROL = 10097;
    public static final int ID_WINDOW_RAISING_WHEN_LOCKING_THE_CAR = 10078;
    public static final int ID_WINDOW_RAISING_WHEN_RAINING = 10077;
    public static final int ID_WINTER_LONG_DISTANCE = 31;
    public static final int ID_WIRELESS_CHARGING = 62;
    /**
     * Presence flag values, 0 for absent and 1 for present. Nothing in this class itself returns
     * or tests them.
     */
    public static final int NOT_PRESENT = 0;
    public static final int PRESENT = 1;
    public static final int RADIO_BAND_AM = 2;
    public static final int RADIO_BAND_FM = 1;
    /**
     * Numerically equal to RADIO_BAND_FM | RADIO_BAND_AM (1 | 2 = 3), so each single band value is
     * a bit of this one.
     */
    public static final int RADIO_BAND_FM_AM = 3;
    public static final int RADIO_BAND_NO_PRESENT = 0;
    private static final String TAG = "ConfigUtil";
    /**
     * Platform code from the most recent getConfig call. It stays 0 until getConfig first runs,
     * and reloadConfig does not reset it.
     */
    public static int mVehicleCode;
    /**
     * Decoded hut configuration bytes, each in 0..255. An empty array means not loaded, which
     * makes loadConfig read the property again.
     */
    private static int[] mHutConfig = new int[0];
    /**
     * Decoded car configuration bytes, where index 1 holds the platform code read by
     * getVehiclePlatform. An empty array again means not loaded.
     */
    private static int[] mCarConfig = new int[0];

    /**
     * Returns the value for one feature id. Worked example: carconfig "0026" decodes to {0x00,
     * 0x26}, so the platform is 38. With hut type 0 the lookup goes to ConfigAM8Impl, with hut
     * type 1 to ConfigAM8RearImpl, and with any other hut type to ConfigA12Impl.
     */
    public static int getConfig(int id) {
        // Fills both caches when empty. The second loadConfig inside getVehiclePlatform then finds
        // any non-empty cache already filled and reads no property for it.
        loadConfig();
        int vehiclePlatform = getVehiclePlatform();
        // The public field is written before any branch, so it is updated even when the id is the
        // configuration level.
        mVehicleCode = vehiclePlatform;
        // The configuration level comes from its own property with default 3
        // (CONFIGURATION_LEVEL_TOP), not from the decoded arrays. Because it is checked before the
        // platform dispatch, every platform returns the same value for it.
        if (id == 10020) {
            return SystemProperties.getInt("persist.sys.gac.configurationLevel", 3);
        }
        // The checks run in order and the first match wins. Each branch hands the full hut and car
        // arrays plus the id to exactly one implementation class.
        if (vehiclePlatform == 36 || vehiclePlatform == 37 || vehiclePlatform == 241 || vehiclePlatform == 240) {
            return ConfigA76Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        // Platform 243 goes to ConfigAM8Impl whatever the hut type. Platform 38 needs hut type 0
        // here and hut type 1 in the next check. Platform 38 with any other hut type matches no
        // branch and ends at ConfigA12Impl.
        if ((vehiclePlatform == 38 && PlatformUtil.getHutType() == 0) || mVehicleCode == 243) {
            return ConfigAM8Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (mVehicleCode == 38 && PlatformUtil.getHutType() == 1) {
            return ConfigAM8RearImpl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (mVehicleCode == 39) {
            return ConfigA20AVImpl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (mVehicleCode == 40 || mVehicleCode == 42) {
            return ConfigA20Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (mVehicleCode == 41 || mVehicleCode == 244) {
            return ConfigA55Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (mVehicleCode == 245) {
            return ConfigA60Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        // The local copy holds the same code read from the car config above. The remaining checks
        // compare against that copy.
        int currentVehicleCode = mVehicleCode;
        if (currentVehicleCode == 49) {
            return ConfigA11Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (currentVehicleCode == 247) {
            return ConfigA11AVImpl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (currentVehicleCode == 48) {
            return ConfigA08Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (currentVehicleCode == 246) {
            return ConfigA08AVImpl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (currentVehicleCode == 51) {
            return ConfigA57Impl.getConfig(mHutConfig, mCarConfig, id);
        }
        if (currentVehicleCode == 248) {
            return ConfigA57AVImpl.getConfig(mHutConfig, mCarConfig, id);
        }
        // Fallback for any code not listed, including 0. getVehiclePlatform returns 0 when the car
        // config has fewer than two bytes, for example when the property is unset.
        return ConfigA12Impl.getConfig(mHutConfig, mCarConfig, id);
    }

    /**
     * Returns byte 1 of the car configuration as a value in 0..255, or 0 when fewer than two bytes
     * were decoded. It can be called on its own because it loads the caches itself.
     */
    public static int getVehiclePlatform() {
        loadConfig();
        int[] carConfig = mCarConfig;
        // Guards the index read below. An empty or one-byte config, from a hex string shorter than
        // four characters, would otherwise throw ArrayIndexOutOfBoundsException.
        if (carConfig.length < 2) {
            return 0;
        }
        return carConfig[1];
    }

    /**
     * Loads each cache separately, and only when that cache is empty. An unset property decodes to
     * an empty array, so it is read and logged again on every call instead of being cached.
     */
    private static void loadConfig() {
        if (mHutConfig.length == 0) {
            String hutConfigString = SystemProperties.get("persist.sys.gac.hutconfig", "");
            // Only logs. Decoding still runs on the empty string and yields an empty array.
            if (hutConfigString.isEmpty()) {
                Log.i("ConfigUtil", "hutconfig is null");
            }
            mHutConfig = stringToByte(hutConfigString);
        }
        if (mCarConfig.length == 0) {
            String carConfigString = SystemProperties.get("persist.sys.gac.carconfig", "");
            // Only logs, as for the hut config. An empty car config later makes getVehiclePlatform
            // return 0.
            if (carConfigString.isEmpty()) {
                Log.i("ConfigUtil", "carConfig is null");
            }
            mCarConfig = stringToByte(carConfigString);
        }
    }

    /**
     * Makes the next getConfig or getVehiclePlatform call re-read both properties by emptying the
     * caches; it reads nothing itself. mVehicleCode keeps its old value until getConfig runs
     * again.
     */
    public static void reloadConfig() {
        mHutConfig = new int[0];
        mCarConfig = new int[0];
    }

    // Parses a hex string into byte values, two characters per byte; invalid pairs become 0.
    private static int[] stringToByte(String data) {
        // The length rounds down, so an odd-length string drops its last character: "abc" gives
        // one byte, taken from "ab". A one-character string gives an empty array.
        int[] array = new int[data.length() / 2];
        String log = "";
        // The bound data.length() - 1 keeps charAt(i + 1) in range. Only even indices start a
        // pair, so pair n is read from characters 2n and 2n+1 and stored in array[n].
        for (int i = 0; i < data.length() - 1; i++) {
            if (i % 2 == 0) {
                String temp = "" + data.charAt(i) + data.charAt(i + 1);
                try {
                    // Integer.valueOf with radix 16 accepts a leading sign, so a pair such as "-1"
                    // parses to -1. The & 255 mask turns that into 255 and keeps every entry in
                    // 0..255. An ordinary pair like "2f" gives 47.
                    array[i / 2] = Integer.valueOf(temp, 16).intValue() & 255;
                } catch (Exception e) {
                    // Catching here means one bad pair does not stop the decoding of the pairs
                    // after it.
                    array[i / 2] = 0;
                }
            }
        }
        // Builds a space-separated two-digit hex dump of the decoded values for the log. For
        // example, {0, 38} becomes "00 26 ".
        for (int j = 0; j < array.length; j++) {
            log = log + String.format("%02x ", Integer.valueOf(array[j]));
        }
        // An empty result gives an empty dump, so nothing is logged for an unset or one-character
        // property.
        if (!log.isEmpty()) {
            Log.i("ConfigUtil", log);
        }
        return array;
    }
}
