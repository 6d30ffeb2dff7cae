/*
 * Shows the "mine" page, where the collection and recent-play entries each log a tracking click
 * and then open their list, or start login when no user is signed in. The user panel is kept
 * current through two event channels. USER_LOGIN_OUT is observed from onCreate to onDestroy with
 * the fragment itself as observer. USER_REFRESH is observed from init until doOnDestroyView.
 * Logout events also ask a parent HomeFragment to refresh its own UI.
 */
package io.zaltevia.car.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentMineBinding
import io.zaltevia.car.home.HomeFragment
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding, MinePresenter, MineView, MineModel>(),
    MineView,
    Observer<Boolean> {

    private fun initClick() {
        //收藏
        mBinding?.clCollect?.clickNoFast {
            Sensor365Helper.clickMine(LoginPointBean().apply {
                click_type = "我的收藏"
            })
            // Login state is read at tap time, not when the listener is set, so a login made after
            // the page opened takes effect at once.
            if (FdUserManager.isLoggedIn) {
                Navigation.findNavController(it).navigate(R.id.collectListFragment)
            } else {
                LoginHelper.startLogin(context)
            }
        }

        //最近播放
        mBinding?.clHistory?.clickNoFast {
            Sensor365Helper.clickMine(LoginPointBean().apply {
                click_type = "最近播放"
            })
            if (FdUserManager.isLoggedIn) {
                Navigation.findNavController(it).navigate(R.id.recentListFragment)
            } else {
                LoginHelper.startLogin(context)
            }
        }

    }

    override fun init() {
        Sensor365Helper.showMine()
        //注册用户状态变更监听
        registerReceiver()
    }

    override fun initListener() {
        initClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever ignores lifecycle, so logout events still arrive while the fragment is
        // stopped. The removeObserver in onDestroy is the only thing that ends this.
        FEvent.get<Boolean>("USER_LOGIN_OUT")
            .observeForever(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        FEvent.get<Boolean>("USER_LOGIN_OUT")
            .removeObserver(this)
    }

    /**
     * accountCancel is passed straight to LoginHelper. The panel and any HomeFragment parent are
     * refreshed after that call.
     */
    override fun onChanged(accountCancel: Boolean) {
        LoginHelper.onLogoutSuccess(accountCancel)
        mBinding?.viewUserMinePanel?.updateUserStatus()
        if (parentFragment is HomeFragment) {
            (parentFragment as? HomeFragment)?.updateBaseUi()
        }
    }

    /**
     * The presenter's logout result is not acted on here, since logout handling runs through the
     * USER_LOGIN_OUT event.
     */
    override fun onLogout(isSuccess: Boolean) {}

    private var mUserRefreshObserver = Observer<Unit> {
        mBinding?.viewUserMinePanel?.updateUserStatus()
    }

    private fun registerReceiver() {
        // The owner is the fragment, whose lifecycle outlasts its view. Removing the observer in
        // doOnDestroyView is what stops refreshes once the view is gone.
        FEvent.get<Unit>("USER_REFRESH").observe(this@MineFragment, mUserRefreshObserver)
    }

    private fun unRegisterReceiver() {
        FEvent.get<Unit>("USER_REFRESH").removeObserver(mUserRefreshObserver)
    }

    override fun doOnDestroyView() {
        super.doOnDestroyView()
        unRegisterReceiver()
    }
}
