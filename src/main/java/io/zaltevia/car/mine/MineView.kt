/*
 * The contract the presenter uses to report whether logout succeeded.
 */
package io.zaltevia.car.mine

import io.zaltevia.lib_core.base.IBaseView

interface MineView : IBaseView {

    fun onLogout(isSuccess: Boolean)

}
