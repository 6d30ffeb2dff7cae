/*
 * View contract through which the presenter reports a finished favorite toggle.
 */
package io.zaltevia.car.view.bottomcontrol

import io.zaltevia.car.entity.CollectBean
import io.zaltevia.lib_core.base.IBaseView

interface PlayControlView : IBaseView {
    fun onCollectSuccess(collectBean: CollectBean?)
}
