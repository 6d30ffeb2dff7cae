/*
 * Callback for audio player state changes; the resource id model may be null.
 */
package io.zaltevia.common.media.control

import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

public interface OnViewStateChangedObserver {
    fun onAudioPlayerStateChange(projectResourceIdModel: ProjectResourceIdModel?)
}
