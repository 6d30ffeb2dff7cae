/*
 * Linear layout manager created only through the XML-inflation constructor; its initializer runs
 * after the superclass constructor, so the list is horizontal whatever orientation the attributes
 * set.
 */
package io.zaltevia.car.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookHorizontalLayoutManager : LinearLayoutManager {

    init {
        orientation = RecyclerView.HORIZONTAL
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
