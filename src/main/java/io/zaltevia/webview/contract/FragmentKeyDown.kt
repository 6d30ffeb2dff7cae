/*
 * Contract for handing a key press over to a fragment through onKeyDown.
 */
package io.zaltevia.webview.contract

import android.view.KeyEvent

interface FragmentKeyDown {
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
}
