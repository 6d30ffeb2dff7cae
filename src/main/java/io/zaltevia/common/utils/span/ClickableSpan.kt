/*
 * Paints text in one colour without an underline and forwards clicks to an optional listener; a
 * null listener makes clicks do nothing.
 */
package io.zaltevia.common.utils.span

import android.text.TextPaint
import android.view.View

/**
 * Coloured clickable text. Callers add an UnderlineSpan themselves where they want one.
 */
class ClickableSpan(private val color: Int, private val listener: SpanListener?) :
    android.text.style.ClickableSpan() {

    override fun onClick(widget: View) {
        listener?.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        // Turns off the underline that the base link style draws.
        ds.isUnderlineText = false
    }
}
