/*
 * Marker type for the recommendation view; it adds nothing beyond IBaseView.
 */
package io.zaltevia.car.recommend

import io.zaltevia.lib_core.base.IBaseView

interface RecommendView : IBaseView
