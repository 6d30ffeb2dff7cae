/*
 * Presenter that ties SearchHintView to SearchHintModel and adds no behaviour of its own.
 */
package io.zaltevia.car.search.hint

import io.zaltevia.common.base.BasePresenter

import javax.inject.Inject

class SearchHintPresenter @Inject constructor() : BasePresenter<SearchHintView, SearchHintModel>() {

}
