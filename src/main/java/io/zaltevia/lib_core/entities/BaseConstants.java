/*
 * Groups string constants used as preference file names, preference keys and named keys for media
 * values. It holds only values and no behaviour, so renaming a value changes the name under which
 * earlier stored or passed data is looked up.
 */
package io.zaltevia.lib_core.entities;

public class BaseConstants {

    /**
     * sp文件名称：公共
     */
    public static final String SHARE_PREFERENCES_COMMON_FILE_NAME = "SP_ZALTEVIA";

    public static final String MEDIA_PROJECT_RESOURCE_TYPE = "media_project_resource_type";

    public static final String MEDIA_CURRENT_POSITION = "media_current_position";
    public static final String MEDIA_TOTAL_TIME = "media_total_time";
    public static final String MEDIA_STATE_CHANGE_BROADCAST = "media_state_change_broadcast";
    public static final String MEDIA_ACTION = "media_action";

    public static final String MEDIA_SOURCE_TYPE = "media_source_type";

    //系统时间
    public static final String SP_KEY_SYSTEM_TIME = "SP_BASE_01";
    //本地时间
    public static final String SP_KEY_LOCAL_TIME = "SP_BASE_02";

    public static final String SHARE_PREFERENCES_SYSTEM_TIME = "SP_SYSTEM";

    public static final String USER_ID_WHEN_LOGIN_OUT = "user_id_when_login_out";

    /**
     * Unlike the SP_BASE_ keys, this key's value is the same text as the constant's own name.
     */
    public static final String SP_KEY_DEVICE_TOKEN = "SP_KEY_DEVICE_TOKEN";
    public static final String MEDIA_SEEK_TO_END_NEED_COMPLETE_DATA = "media_seek_to_end_need_complete_data";
    public static final String IS_TOKEN_EXPIRED = "is_token_expired";
}
