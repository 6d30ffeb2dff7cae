/*
 * Issues the logout call through the injected MainApi, reading the current user token each time it
 * is called. It returns the response Observable for the presenter to subscribe to.
 */
package io.zaltevia.car.mine

import io.zaltevia.car.api.MainApi
import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class MineModel @Inject constructor() : BaseModel() {

    @Inject
    lateinit var api: MainApi

    fun logout(): Observable<BaseJavaResponseModel<Boolean>> =
        api.logout(FdUserManager.userToken)

}
