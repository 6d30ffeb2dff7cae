/*
 * Shows the privacy settings screen, where three switches each mirror a key-value row in the local
 * config table. init sets each switch from the stored value. A click flips the switch and sends
 * the new value through the presenter. The local row is written only after the presenter reports
 * success. Turning off personalized recommendations first asks for confirmation.
 */
package io.zaltevia.car.setting

import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentPrivateSettingBinding
import io.zaltevia.common.base.BaseFragment
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.AppConfig
import io.zaltevia.datase.dao.AppConfigDao

import io.zaltevia.common.view.dialog.FdPosNegaDialog

/**
 *  设置-隐私
 */
@AndroidEntryPoint
class PrivateSettingFragment : Hilt_PrivateSettingFragment<FragmentPrivateSettingBinding, PrivateSettingPresenter, PrivateSettingView, PrivateSettingModel>(),
    PrivateSettingView {

    /** 获取用户配置表 */
    private val appConfigDao: AppConfigDao by lazy {
        AppDatabase.getInstance(activityContext).appConfigDao()
    }

    /**
     * 根据类型更新用户配置
     */
    fun updateSettingByType(settingKey: String, it: View) {
        // 更新用户设置
        val userSettingModel = UserSettingModel()
        userSettingModel.settingKey = settingKey
        // The value sent is the opposite of the current state: a selected switch sends
        // VALUE_BOOLEAN_FALSE and an unselected one sends VALUE_BOOLEAN_TRUE, so it must be read
        // before the flip below.
        userSettingModel.settingValue = if (it.isSelected) UserSettingModel.VALUE_BOOLEAN_FALSE
        else UserSettingModel.VALUE_BOOLEAN_TRUE
        // The switch changes at once, before the request result is known; the stored value changes
        // only in onUpdateUserSettingSuccess.
        it.isSelected = !it.isSelected
        presenter.updatePrivateUserSetting(userSettingModel)
    }

    /**
     * A switch starts on only when its stored value equals VALUE_BOOLEAN_TRUE; a missing row or
     * any other value leaves it off.
     */
    override fun init() {
        // 个性化推荐
        mBinding?.ivRecommendSwitch
            ?.isSelected = UserSettingModel.VALUE_BOOLEAN_TRUE == appConfigDao.getConfigById(UserSettingModel.KEY_CUSTOM_RECOMMEND)?.value
        mBinding?.ivSmsSwitch
            ?.isSelected = UserSettingModel.VALUE_BOOLEAN_TRUE == appConfigDao.getConfigById(UserSettingModel.MARKETING_SMS)?.value
        mBinding?.ivPhoneSwitch
            ?.isSelected = UserSettingModel.VALUE_BOOLEAN_TRUE == appConfigDao.getConfigById(UserSettingModel.MARKETING_CALL)?.value

        mBinding?.viewFdcTitle?.setTitle("隐私设置")
    }

    override fun initListener() {
        // Turning this switch off needs confirmation, while turning it on goes straight through.
        mBinding?.ivRecommendSwitch
            ?.clickNoFast { view ->
                if (view.isSelected) {
                    FdPosNegaDialog.builder(activityContext)
                        .autoDismiss()
                        .setPositiveButton("保持现状")
                        .setNegativeButton("确认关闭") {
                            // Only the negative button applies the change; the positive button is
                            // given no action.
                            updateSettingByType(UserSettingModel.KEY_CUSTOM_RECOMMEND, view)
                        }
                        .setTitleColor(R.color.color_WHITE_40PER)
                        .setMessage("关闭后将无法看到首页根据兴趣推荐的内容，可能会降低您的浏览和使用体验")
                        .setDialogTitle("个性化推荐")
                        .show()
                } else {
                    updateSettingByType(UserSettingModel.KEY_CUSTOM_RECOMMEND, view)
                }
            }

        mBinding?.ivSmsSwitch
            ?.clickNoFast {
                // 更新用户设置
                updateSettingByType(UserSettingModel.MARKETING_SMS, it)
            }

        mBinding?.ivPhoneSwitch
            ?.clickNoFast {
                // 更新用户设置
                updateSettingByType(UserSettingModel.MARKETING_CALL, it)
            }
    }

    /**
     * 更新用户设置：失败
     */
    override fun onUpdateUserSettingFailure(throwable: Throwable?) {
        // A failure with no throwable or no message shows nothing.
        throwable?.message?.toast()
    }

    /**
     * 更新用户设置：成功
     */
    override fun onUpdateUserSettingSuccess(settingKey: String, settingValue: String) {
        // Stores the confirmed key and value locally, where init reads them the next time the
        // screen opens.
        appConfigDao.insertSingle(
            AppConfig().apply {
                key = settingKey
                value = settingValue
            }
        )
    }
}
