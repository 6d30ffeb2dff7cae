/*
 * Callbacks the presenter uses to report an update's result back to the screen.
 */
package io.zaltevia.car.setting

import io.zaltevia.lib_core.base.IBaseView

interface PrivateSettingView : IBaseView {
    /**
     * 更新用户设置：失败
     */
    fun onUpdateUserSettingFailure(throwable: Throwable?)

    /**
     * 更新用户设置：成功
     */
    fun onUpdateUserSettingSuccess(settingKey: String, settingValue: String)
}
