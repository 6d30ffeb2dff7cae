/*
 * Callback the pay presenter uses when polling reaches its limit.
 */
package io.zaltevia.car.pay

import io.zaltevia.lib_core.base.IBaseView

interface PayView : IBaseView {

    fun onPollingLimit()
}
