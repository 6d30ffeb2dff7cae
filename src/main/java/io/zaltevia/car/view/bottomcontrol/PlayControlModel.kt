/*
 * Wraps the MainApi collect and uncollect calls for a fragment id. The current user token is read
 * at call time and a fixed 1 is passed to each call. The two calls take their arguments in
 * different orders: collect passes the id then the token, unCollect the token then the id.
 */
package io.zaltevia.car.view.bottomcontrol

import io.zaltevia.car.api.MainApi
import io.zaltevia.car.entity.CollectBean
import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class PlayControlModel @Inject constructor() : BaseModel() {

    /**
     * Field-injected after construction, so calling collect or unCollect before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: MainApi

    fun collect(fragmentId: String): Observable<BaseJavaResponseModel<CollectBean>> {
        return api.collect(fragmentId, FdUserManager.userToken, 1)
    }

    fun unCollect(fragmentId: String): Observable<BaseJavaResponseModel<CollectBean>> {
        return api.unCollect(FdUserManager.userToken, fragmentId, 1)
    }

}
