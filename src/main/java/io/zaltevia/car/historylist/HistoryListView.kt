/*
 * Contract the history list presenter drives; it adds nothing to IBaseView.
 */
package io.zaltevia.car.historylist

import io.zaltevia.lib_core.base.IBaseView

interface HistoryListView : IBaseView {

}
