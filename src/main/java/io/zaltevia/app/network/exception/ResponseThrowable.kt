/*
 * Wraps a cause with an integer code; message starts as the localized unknown-error string.
 */
package io.zaltevia.app.network.exception

import io.zaltevia.app.network.R
import io.zaltevia.lib_core.global.App

class ResponseThrowable(throwable: Throwable?, code: Int) : Exception(throwable) {

    var code: Int = code
    override var message: String = App.instance.getString(R.string.error_unknown)


}
