/*
 * Seek bar whose onTouchEvent returns false, so touches are not consumed and never drag the thumb;
 * its progress has to be set from code.
 */
package io.zaltevia.car.view.bottomcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.jvm.JvmOverloads

class NoDragSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
