/*
 * onClick takes no arguments, so the clicked view is not passed on.
 */
package io.zaltevia.common.utils.span

/**
 * Click callback of [ClickableSpan].
 */
interface SpanListener {
    fun onClick()
}
