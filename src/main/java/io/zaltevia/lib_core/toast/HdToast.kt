/*
 * Shows single toasts on the main thread, with each show first cancelling the previous toast still
 * held through a weak reference. A request is posted to a main-looper Handler, so callers may be
 * on any thread, and requests run in posting order. Inside the runnable, App.needSystemToast picks
 * between a platform Toast.makeText toast and a custom toast built from the view_toast layout
 * pinned near the top of the screen. App.instance must already be attached, since inflation and
 * toast creation use it as their context.
 */
package io.zaltevia.lib_core.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import io.zaltevia.common.program.util.expand.dp2px
import io.zaltevia.lib_core.R
import io.zaltevia.lib_core.global.App

import java.lang.ref.WeakReference

object HdToast {
    private val HANDLER = Handler(Looper.getMainLooper())

    private var sGravity = -1
    private var sXOffset = -1
    private var sYOffset = -1

    /**
     * Weak so that a finished toast can be collected; cancel only works while the toast is still
     * reachable.
     */
    private var sWeakToast: WeakReference<Toast?>? = null

    fun getView(): View? {
        var inflater = App.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.view_toast,null)
    }

    private fun show(content: Any?, duration: Int) {
        HANDLER.post(object : Runnable {
            override fun run() {
                // Runs inside the posted runnable, so it cancels whatever the previous queued
                // request showed.
                HdToast.cancel()
                if (App.needSystemToast) {
                    var toast: Toast? = null
                    // Content that is neither an Int nor a CharSequence, such as a null String,
                    // leaves toast null, so nothing is shown and the stored reference holds null.
                    when (content) {
                        is Int -> {
                            toast = Toast.makeText(App.instance, content, duration)
                        }
                        is CharSequence -> {
                            toast = Toast.makeText(App.instance, content, duration)
                        }
                    }
                    sWeakToast = WeakReference(toast)
                    toast?.show()
                } else {
                    val toast = Toast(App.instance)
                    sWeakToast = WeakReference(toast)
                    val view = getView()
                    // Looks up the TextView with id toast_text; an unmatched content type or null
                    // String leaves the layout's own text.
                    var toastText : TextView? = view?.findViewById(R.id.toast_text)
                    when (content) {
                        is Int -> {
                            toastText?.setText(content)
                        }
                        is String -> {
                            toastText?.setText(content)
                        }
                    }
                    toast.setView(view)
                    toast.setDuration(duration)
                    // Fixed top gravity with a vertical offset of 98f.dp2px() and no horizontal
                    // offset.
                    toast.setGravity(Gravity.TOP, 0, 98f.dp2px().toInt())
                    toast.show()
                }
            }
        })
    }

    fun cancel() {
        if (sWeakToast != null) {
            val toast = sWeakToast!!.get()
            // If the toast was already collected, sWeakToast is left non-null but get keeps
            // returning null, so later calls do nothing.
            if (toast != null) {
                toast.cancel()
                sWeakToast = null
            }
        }
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        sGravity = gravity
        sXOffset = xOffset
        sYOffset = yOffset
    }

    fun showLong(content: String?) {
        show(content, Toast.LENGTH_SHORT)
    }

    fun showShort(content: String?) {
        show(content, Toast.LENGTH_SHORT)
    }

    fun showLong(@StringRes content: Int) {
        show(content, Toast.LENGTH_SHORT)
    }

    fun showShort(@StringRes content: Int) {
        show(content, Toast.LENGTH_SHORT)
    }

}
