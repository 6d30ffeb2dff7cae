/*
 * RecyclerView helpers: one smooth-scrolls so the target lands at the start edge, and the others
 * wrap each char sequence in StringData, keeping order.
 */
package io.zaltevia.view.paging.ext

import androidx.recyclerview.widget.RecyclerView
import io.zaltevia.view.paging.tools.StringData

/**
 * des 平滑滚动到指定位置，并使其位于顶部
 */
fun RecyclerView.smoothScrollToPositionWithTop(position: Int) {
    val recyclerViewSmoothScroller = TopSmoothScroller(context)
    recyclerViewSmoothScroller.targetPosition = position
    // Nothing scrolls if no layout manager is attached.
    layoutManager?.startSmoothScroll(recyclerViewSmoothScroller)
}

fun Array<out CharSequence>.toStringDataList(): MutableList<StringData> {
    // An empty input yields a new empty mutable list.
    val result = mutableListOf<StringData>()
    for (item in this) {
        result.add(StringData(item))
    }
    return result
}

fun List<CharSequence>.toStringDataList(): MutableList<StringData> {
    val result = mutableListOf<StringData>()
    for (item in this) {
        result.add(StringData(item))
    }
    return result
}
