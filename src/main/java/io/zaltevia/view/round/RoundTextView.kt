/*
 * Text view clipped to its background's outline, with a fill-colour setter that keeps a shape
 * background's shape.
 */
package io.zaltevia.view.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView clipped to the shape of its background (a rounded shape drawable gives round corners).
 */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    /**
     * Sets the fill colour; a shape background keeps its corners.
     */
    fun setBackColor(color: Int) {
        // mutate keeps the new colour from reaching other views that share the same drawable
        // state.
        val bg = background?.mutate()
        if (bg is GradientDrawable) {
            bg.setColor(color)
        } else {
            // Any other background, or none, becomes a plain colour, which has no round corners.
            setBackgroundColor(color)
        }
    }
}
