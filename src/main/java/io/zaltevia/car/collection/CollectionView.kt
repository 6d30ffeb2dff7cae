/*
 * View contract for the collection screen, adding nothing to IBaseView.
 */
package io.zaltevia.car.collection

import io.zaltevia.lib_core.base.IBaseView

interface CollectionView : IBaseView {

}
