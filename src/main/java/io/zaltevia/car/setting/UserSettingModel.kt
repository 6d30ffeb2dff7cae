/*
 * Serializable key/value pair for one user setting. The companion holds the field names, several
 * setting keys, and the "1"/"0" strings that encode booleans.
 */
package io.zaltevia.car.setting

import java.io.Serializable

class UserSettingModel : Serializable {
  var settingKey = ""

  var settingValue = ""
  companion object {
    val KEY_SETTING_KEY = "settingKey"
    val KEY_SETTING_VALUE = "settingValue"
    val KEY_CUSTOM_RECOMMEND = "guessYouLike"
    val MARKETING_SMS = "marketingSMS"
    val MARKETING_CALL = "marketingCall"
    val VALUE_BOOLEAN_TRUE = "1"
    val VALUE_BOOLEAN_FALSE = "0"
  }



}
