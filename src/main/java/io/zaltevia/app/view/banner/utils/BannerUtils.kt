/*
 * Helpers for the banner: folding pager positions into list indices, and a throttled click
 * listener.
 */
package io.zaltevia.app.view.banner.utils

import android.os.SystemClock
import android.view.View

object BannerUtils {

    /**
     * Maps an adapter position (virtual when looping) to an index into a list of pageSize items.
     */
    @JvmStatic
    fun getRealPosition(position: Int, pageSize: Int): Int {
        if (pageSize == 0) {
            return 0
        }
        // Adding pageSize before the second modulo keeps negatives in range: -1 with 3 pages gives
        // (-1 + 3) % 3 = 2, and 7 gives 1.
        return (position % pageSize + pageSize) % pageSize
    }
}

private const val BLOCK_CLICK_INTERVAL = 500L

/**
 * Click listener that drops clicks coming within 500 ms of the last one handled.
 */
fun View.setOnBlockClickListener(block: (View) -> Unit) {
    // Each call keeps its own timestamp, and a dropped click does not move it, so the window runs
    // from the last handled click.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= BLOCK_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}
