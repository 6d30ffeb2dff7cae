/*
 * Smooth scroller that stops with the target item aligned to the list's start edge on either axis,
 * so it ends at the top or left.
 */
package io.zaltevia.view.paging.ext

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * des 滑动到第一个item
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * 水平方向向左滑动
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * 竖直方向向上滑动
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
