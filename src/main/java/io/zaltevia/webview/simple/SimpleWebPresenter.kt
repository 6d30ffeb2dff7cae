package io.zaltevia.webview.simple

import io.zaltevia.webview.base.model.WebModel
import io.zaltevia.webview.base.presenter.BaseWebPresenter
import javax.inject.Inject

/**
 * <p>Description: 用于简单H5容器，比如用户协议等
 */
class SimpleWebPresenter @Inject constructor() :
    BaseWebPresenter<SimpleWebView, WebModel>()
