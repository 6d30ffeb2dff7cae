/*
 * Builds parameter maps for the two user-setting calls on MainApi, each carrying the current user
 * token, and returns the API observables for the presenter to subscribe to.
 */
package io.zaltevia.car.setting

import io.zaltevia.car.api.MainApi
import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable

import javax.inject.Inject

/**
 *  隐私相关的
 */
class PrivateSettingModel @Inject constructor() : BaseModel(){
    @Inject
    lateinit var api: MainApi

    /**
     * 获取用户配置信息
     */
    fun getPrivateUserSetting() : Observable<BaseJavaResponseModel<List<UserSettingModel>>>{
        return api.userSettingInfo(mutableMapOf<String, String>().apply {
            put("token", FdUserManager.userToken)
        })
    }

    /**
     * 更新用户配置信息
     */
    fun updatePrivateUserSetting(userSettingModel: UserSettingModel) : Observable<BaseJavaResponseModel<Boolean>>{
        return api.updateUserSetting(mutableMapOf<String, String>().apply {
            put("token", FdUserManager.userToken)
            // The key and value go under the field names KEY_SETTING_KEY and KEY_SETTING_VALUE, as
            // set by the fragment's toggle.
            put(UserSettingModel.KEY_SETTING_KEY, userSettingModel.settingKey)
            put(UserSettingModel.KEY_SETTING_VALUE, userSettingModel.settingValue)
        })
    }
}
