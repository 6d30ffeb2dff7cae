/*
 * Text view whose marquee scroll keeps running while another view holds the input focus.
 */
package io.zaltevia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView that keeps scrolling (marquee) without holding the focus.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Always reporting focus is what lets the marquee start and keep going without real focus.
     */
    override fun isFocused(): Boolean = true
}
