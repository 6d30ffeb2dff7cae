/*
 * Callbacks for pushing the current media, the media list, error text and play requests; each
 * callback takes a Context.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.content.Context

interface ICarMediaModule {

    fun updateCurrentMedia(context: Context)

    fun updateMediaList(context: Context)

    fun updateErrorMsg(context: Context, errMsg: String)

    fun requestPlay(context: Context)
}
