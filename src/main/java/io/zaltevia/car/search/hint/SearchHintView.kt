/*
 * View contract for the hint screen; it adds nothing beyond IBaseView.
 */
package io.zaltevia.car.search.hint

import io.zaltevia.lib_core.base.IBaseView

interface SearchHintView : IBaseView {
}
