/*
 * Grid layout manager built through its XML-inflation constructor; its initializer runs after the
 * superclass constructor, so 5 columns replaces any attribute span count.
 */
package io.zaltevia.car.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class BookCfGridLayoutManager : GridLayoutManager {

    init {
        spanCount = 5
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
