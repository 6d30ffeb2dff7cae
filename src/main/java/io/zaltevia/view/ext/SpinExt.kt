/*
 * Endless rotation about the view's centre, used by the loading dialog and the list footers.
 */
package io.zaltevia.view.ext

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Turns the view about its centre once a second until clearAnimation(): the loading indicators.
 */
fun View.startSpin() = startAnimation(
    RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        // One turn per 1000 ms; linear speed makes the repeats join without a pause.
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
