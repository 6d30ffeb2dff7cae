/*
 * Empty injectable model that web fragments use as their model type.
 */
package io.zaltevia.webview.base.model

import io.zaltevia.common.base.BaseModel

import javax.inject.Inject

class WebModel @Inject constructor(): BaseModel() {
}
