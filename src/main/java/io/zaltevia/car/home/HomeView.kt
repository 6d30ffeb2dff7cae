/*
 * View contract for the home screen, adding no members to IBaseView.
 */
package io.zaltevia.car.home

import io.zaltevia.lib_core.base.IBaseView

interface HomeView: IBaseView {
}
