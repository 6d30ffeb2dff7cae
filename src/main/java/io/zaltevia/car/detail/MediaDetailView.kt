/*
 * The detail screen's view contract for showing playback and buffering progress.
 */
package io.zaltevia.car.detail

import io.zaltevia.lib_core.base.IBaseView

interface MediaDetailView : IBaseView {

    /**
     * 更新进度显示
     *
     * @param progress
     */
    fun updateProgressDisplays(progress: Int, bufferingPosition: Int?)

}
