/*
 * Constraint layout that clips its children to its background's outline.
 */
package io.zaltevia.view.round

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout whose children are clipped to the shape of its background.
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // BACKGROUND takes the outline from the background drawable; clipToOutline then cuts the
        // children to it, so a rounded background rounds them.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }
}
