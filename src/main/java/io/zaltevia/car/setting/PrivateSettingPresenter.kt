/*
 * Runs the two user-setting requests through lifeScheduler. The fetch copies each returned setting
 * into the local config table and tells the view nothing. The update reports its result to the
 * view, which then stores the value.
 */
package io.zaltevia.car.setting

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.AppConfig
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.global.App

import javax.inject.Inject

class PrivateSettingPresenter @Inject constructor() : BasePresenter<PrivateSettingView, PrivateSettingModel>() {

    /**
     * 获取用户配置信息
     */
    fun getPrivateUserSetting(){
        // Without a logged-in user no request is made and the local table keeps its rows.
        if (!FdUserManager.isLoggedIn){
            return
        }
        lifeScheduler(model.getPrivateUserSetting()).subscribe(object : ZalteViaBaseObserver<List<UserSettingModel>>(mView) {
            override fun onFailed(rt: ResponseThrowable?) {
                rt?.printStackTrace()
            }

            override fun onSuccess(bean: BaseJavaResponseModel<List<UserSettingModel>>) {
                if (bean.responseSuccess()) {
                    // A null or empty list writes nothing, and rows already stored stay as they
                    // are.
                    bean.data.takeIf { !it.isNullOrEmpty() }
                        ?.forEach {
                            AppDatabase.getInstance(App.instance).appConfigDao().apply {
                                insertSingle(AppConfig().apply {
                                    key = it.settingKey
                                    value = it.settingValue
                                })
                            }
                        }
                }
            }
        })
    }

    /**
     * 更新用户配置信息
     */
    fun updatePrivateUserSetting(userSettingModel: UserSettingModel) {
        lifeScheduler(model.updatePrivateUserSetting(userSettingModel)).subscribe(object : ZalteViaBaseObserver<Boolean>(mView){
            override fun onFailed(rt: ResponseThrowable?) {
                mView?.onUpdateUserSettingFailure(rt)
            }

            override fun onSuccess(bean: BaseJavaResponseModel<Boolean>) {
                if (bean.responseSuccess()) {
                    // Reports the key and value that were sent, not anything from the response
                    // body.
                    mView?.onUpdateUserSettingSuccess(userSettingModel.settingKey, userSettingModel.settingValue)
                } else {
                    // An unsuccessful reply becomes a RuntimeException with the text from
                    // getMsgWithFallback, so the view handles both failure kinds alike.
                    mView?.onUpdateUserSettingFailure(RuntimeException(bean.getMsgWithFallback("更新用户设置失败")))
                }
            }

        })
    }

}
