/*
 * Keeps its children below the status bar, either by padding its top by the given height or by
 * letting the system fit window insets.
 */
package io.zaltevia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MyFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    statusBarTop: Int
) : FrameLayout(context, attrs) {

    init {
        clipToPadding = true
        // A height of zero or less falls back to system window insets.
        if (statusBarTop > 0) {
            setPadding(paddingLeft, statusBarTop, paddingRight, paddingBottom)
        } else {
            fitsSystemWindows = true
        }
    }
}
