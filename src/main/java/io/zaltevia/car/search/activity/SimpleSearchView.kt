/*
 * Empty view contract for the simple search screens, adding nothing to IBaseView.
 */
package io.zaltevia.car.search.activity

import io.zaltevia.lib_core.base.IBaseView

interface SimpleSearchView : IBaseView {

}
