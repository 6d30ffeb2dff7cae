/*
 * Gives every item the same top and right offsets in pixels; in the horizontal list from
 * chooseCommonRecyConfig, the right offset is the gap between neighbouring items.
 */
package io.zaltevia.car.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonItemDecoration(
    var topDistance: Int = 60,
    var rightDistance: Int = 50
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildLayoutPosition(view)
        outRect.right = rightDistance
        outRect.top = topDistance

    }
}
