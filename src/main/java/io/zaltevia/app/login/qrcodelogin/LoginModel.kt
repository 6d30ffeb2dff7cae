/*
 * Login screen model whose only member is a LoginApi injected after construction.
 */
package io.zaltevia.app.login.qrcodelogin

import io.zaltevia.app.login.http.LoginApi
import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class LoginModel  @Inject constructor() : BaseModel(){

    @Inject
    lateinit var api: LoginApi

}
