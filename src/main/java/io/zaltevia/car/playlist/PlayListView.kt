/*
 * Contract for the playlist screen that adds nothing beyond IBaseView.
 */
package io.zaltevia.car.playlist

import io.zaltevia.lib_core.base.IBaseView

interface PlayListView : IBaseView {
}
