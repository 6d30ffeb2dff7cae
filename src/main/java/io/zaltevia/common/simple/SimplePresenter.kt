/*
 * Presenter fixing BasePresenter's type parameters to SimpleBaseView and SimpleBaseModel, created
 * through @Inject.
 */
package io.zaltevia.common.simple

import io.zaltevia.common.base.BasePresenter
import javax.inject.Inject

class SimplePresenter @Inject constructor():BasePresenter<SimpleBaseView,SimpleBaseModel>()
