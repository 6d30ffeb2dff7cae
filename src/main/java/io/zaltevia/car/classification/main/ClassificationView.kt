/*
 * Marker view contract for the classification screen, adding nothing to IBaseView.
 */
package io.zaltevia.car.classification.main

import io.zaltevia.lib_core.base.IBaseView

interface ClassificationView : IBaseView {
}
