/*
 * Grid layout manager for XML inflation whose initializer runs after the superclass constructor,
 * forcing 4 columns over any span count from attributes.
 */
package io.zaltevia.car.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class BookRecommendGridLayoutManager : GridLayoutManager {

    init {
        spanCount = 4
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
