/*
 * Login screen view contract, adding nothing beyond what IBaseView declares.
 */
package io.zaltevia.app.login.qrcodelogin

import io.zaltevia.lib_core.base.IBaseView

interface LoginView : IBaseView
