/*
 * Mutable holder whose result defaults to false until assigned.
 */
package io.zaltevia.app.login.mobile

/**
 * Answer of verifyCodeCommon: whether the SMS code matched.
 */
class VerifyCodeCheckModel {
    var result: Boolean = false
}
