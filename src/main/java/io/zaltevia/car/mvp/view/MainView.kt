package io.zaltevia.car.mvp.view

import io.zaltevia.lib_core.base.IBaseView

/**
 * 首页view
 */
interface MainView : IBaseView
