/*
 * Exposes request(), which calls resetNewPassword on the injected MediaApi with fixed literal
 * arguments and returns its Observable.
 */
package io.zaltevia.common.media.audio

import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.media.api.MediaApi
import io.zaltevia.lib_core.entities.BaseResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class AudioServiceModel @Inject constructor(): BaseModel() {

    @Inject
    lateinit var api: MediaApi

    fun request(): Observable<BaseResponseModel> {
        return api.resetNewPassword("1","2","2","3")
    }
}
