/*
 * Presenter binding LoginView to LoginModel via BasePresenter; resuming its lifecycle owner does
 * nothing.
 */
package io.zaltevia.app.login.qrcodelogin

import androidx.lifecycle.LifecycleOwner
import io.zaltevia.common.base.BasePresenter
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<LoginView,LoginModel>(){

    override fun onResume(owner: LifecycleOwner) {

    }

}
