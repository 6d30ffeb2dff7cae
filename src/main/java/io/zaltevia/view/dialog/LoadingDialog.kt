package io.zaltevia.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import io.zaltevia.view.R
import io.zaltevia.view.databinding.LoadingDialogViewBinding

/**
 * Transparent dialog with a spinning loading image; it can't be cancelled by touching outside.
 */
class LoadingDialog(activity: Activity) : Dialog(activity, R.style.Dialog_Transparent) {

    private val binding = LoadingDialogViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        binding.loadingImg.startAnimation(
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    override fun onStop() {
        binding.loadingImg.clearAnimation()
        super.onStop()
    }
}
