/*
 * Injectable presenter pairing SimpleSearchView with SimpleSearchModel, adding nothing to its
 * base.
 */
package io.zaltevia.car.search.activity

import io.zaltevia.common.base.BasePresenter

import javax.inject.Inject

class SimpleSearchPresenter @Inject constructor() :
    BasePresenter<SimpleSearchView, SimpleSearchModel>()
