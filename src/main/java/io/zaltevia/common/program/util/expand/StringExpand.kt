/*
 * Null-tolerant string helpers: null maps to "", comparisons with a null receiver give false, and
 * any string can be shown as a long toast.
 */
package io.zaltevia.common.program.util.expand

import io.zaltevia.lib_core.toast.HdToast

fun isNullOrEmpty(str: String?): Boolean {
    return str == null || str.isEmpty()
}

fun String?.value(): String {
    return this ?: ""
}

fun String?.equalSafe(str: String?): Boolean {
    return this?.equals(str) ?: false
}

fun String?.equalSafe(str: CharSequence?): Boolean {
    return this?.equals(str) ?: false
}

fun String?.toast() {
    HdToast.showLong(this)
}
