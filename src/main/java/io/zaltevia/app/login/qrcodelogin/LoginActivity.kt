/*
 * Login entry activity reachable by its ARouter path. It inflates the login layout through data
 * binding and reports a login-screen view.
 */
package io.zaltevia.app.login.qrcodelogin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.R
import io.zaltevia.app.login.databinding.ActivityLoginBinding
import io.zaltevia.app.point.LoginPointHelper

/**
 * Login screen. activity_login hosts the login navigation graph: the WeChat QR page first, the SMS
 * page (R.id.login_verify) reached from it.
 */
@AndroidEntryPoint
@Route(path = "/login/LoginActivity")
class LoginActivity : Hilt_LoginActivity<LoginPresenter, LoginView, LoginModel>(), LoginView {

    private lateinit var mBinding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // This runs on every onCreate, so a recreated activity, for example after rotation,
        // reports the view again.
        LoginPointHelper.showLogin()
    }
}
