/*
 * Empty injectable presenter linking HomeView and HomeModel through BasePresenter.
 */
package io.zaltevia.car.home

import io.zaltevia.common.base.BasePresenter

import javax.inject.Inject

class HomePresenter @Inject constructor() : BasePresenter<HomeView, HomeModel>()
