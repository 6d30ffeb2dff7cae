/*
 * Settings screen that hides the bottom bar, shows the app version and the protocol and privacy
 * links, and offers logout and cache clearing behind confirmation dialogs. onCreateView inflates
 * the binding and then calls init, which wires every row and starts an IO-dispatcher measurement
 * of the app's external data folder for the cache label. Logout is handed to the presenter, and
 * its result returns through onLogout, which broadcasts the logout and goes back. On tablets an
 * account row either opens the account page or starts login, and mClickLogin carries that request
 * over to onResume.
 */
package io.zaltevia.car.setting

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentSettingBinding
import io.zaltevia.car.mine.MineModel
import io.zaltevia.car.mine.MinePresenter
import io.zaltevia.car.mine.MineView
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.ActivityUtil
import io.zaltevia.common.view.dialog.FdPosNegaDialog
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.file.FileUtil
import io.zaltevia.lib_core.utils.imageloader.glide.GlideCatchUtil
import io.zaltevia.lib_core.utils.storage.StorageUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<MinePresenter, MineView, MineModel>(), MineView {
    private lateinit var mBinding: FragmentSettingBinding
    var mClickLogin: Boolean = false
    /**
     * App folder under external storage at Android/data/<packageName>/. It is both the folder
     * measured for the cache label and the folder deleted when the cache is cleared.
     */
    var PACKAGE_PATH: String = Environment.getExternalStorageDirectory().path + "/Android/data/${App.instance.packageName}/"
    fun init() {
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.GONE
        mBinding.viewFdcTitle.setTitle(R.string.setting_title)
        mBinding.tvCurrentVersion.text = AppInfoUtils.getVersion(activityContext)
        mBinding.clUserProtocol.clickNoFast {
            LoginHelper.jumpProtocol(context)
        }
        mBinding.clUserPrivate.clickNoFast {
            LoginHelper.jumpPrivate(context)
        }
        // The folder walk is file I/O, so it runs on Dispatchers.IO. The label is set after
        // withContext returns, back on the lifecycleScope dispatcher. If size stays null, the
        // label keeps its layout text.
        lifecycleScope.launch {
            var size: String? = null
            withContext(Dispatchers.IO) {
                size = StorageUtil.getSizeText(GlideCatchUtil.getFolderSize(File(PACKAGE_PATH)))
            }
            size?.let {
                mBinding.tvCacheSize.text = "清理缓存 ($it)"
            }
        }
        // Visibility is decided once, when the view is created, from the login state at that
        // moment.
        mBinding.clLoginOut.visibility = if (FdUserManager.isLoggedIn) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.clLoginOut.clickNoFast {
            FdPosNegaDialog.builder(activityContext)
                .autoDismiss()
                .setDialogTitle("提示")
                .setMessage("确定要退出登录吗?")
                .setNegativeButton(R.string.base_cancel)
                .setPositiveButton(R.string.base_confirm) {
                    Sensor365Helper.clickMine(LoginPointBean().apply {
                        click_type = "登出"
                    })
                    // The outcome is not handled here. It arrives later through onLogout.
                    presenter.logout()
                }
                .show()
        }
        mBinding.clClearCache.clickNoFast {
            FdPosNegaDialog.builder(activityContext)
                .autoDismiss()
                .setDialogTitle("提示")
                .setMessage("即将清空全部存储数据,该操作不可恢复,是否继续?")
                .setNegativeButton(R.string.base_cancel)
                .setPositiveButton(R.string.base_confirm) {
                    // The folder is deleted first, then the play-rate table is emptied and audio
                    // is stopped. The label is then recomputed from the same path, so it shows
                    // whatever size is left after the delete.
                    FileUtil.deleteDir(PACKAGE_PATH)
                    "已清空".toast()
                    AppDatabase.getInstance(App.instance).playRateDao().deleteAll()
                    AudioService.stopAudio()
                    mBinding.tvCacheSize?.text = "清理缓存 (${StorageUtil.getSizeText(GlideCatchUtil.getFolderSize(File(PACKAGE_PATH)))})"
                }
                .show()
        }
        // The account row is shown and wired only on devices that AppInfoUtils reports as a pad,
        // so elsewhere it keeps its layout visibility.
        if (AppInfoUtils.isPad(activityContext)) {
            mBinding.clAccountSafe.visibility = View.VISIBLE
            mBinding.clAccountSafe.clickNoFast {
                if (!FdUserManager.isLoggedIn) {
                    LoginHelper.startLogin(mBinding.clAccountSafe.context)
                    // Open the account page in onResume once the login has finished
                    mClickLogin = true
                } else {
                    findNavController().navigate(R.id.accountFragment)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before init runs, because init reads mBinding on its first line.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        init()
        return mBinding.root
    }

    override fun onLogout(isSuccess: Boolean) {
        if (isSuccess) {
            // On success, false is posted on USER_LOGIN_OUT and this screen is left through a back
            // press. A failed logout leaves the screen as it is.
            FEvent.get<Boolean>("USER_LOGIN_OUT").post(false)
            ActivityUtil.getSuitableActivity(context)?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are needed. If the login was abandoned, the flag stays set and the page
        // opens on a later resume once logged in. Clearing it afterwards makes the navigation
        // happen only once.
        if (mClickLogin && FdUserManager.isLoggedIn) {
            findNavController().navigate(R.id.accountFragment)
            mClickLogin = false
        }
    }
}
