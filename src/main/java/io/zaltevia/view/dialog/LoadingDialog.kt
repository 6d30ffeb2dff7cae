/*
 * Modal loading dialog whose image spins only while the dialog is started, from onStart to onStop.
 */
package io.zaltevia.view.dialog

import io.zaltevia.view.ext.startSpin
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import io.zaltevia.view.R
import io.zaltevia.view.databinding.LoadingDialogViewBinding

/**
 * Transparent dialog with a spinning loading image; it can't be cancelled by touching outside.
 */
class LoadingDialog(activity: Activity) : Dialog(activity, R.style.Dialog_Transparent) {

    /**
     * Inflated at construction with the dialog's own inflater; onCreate attaches its root.
     */
    private val binding = LoadingDialogViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        binding.loadingImg.startSpin()
    }

    override fun onStop() {
        // Stops the endless spin so it doesn't run while hidden; the next onStart restarts it.
        binding.loadingImg.clearAnimation()
        super.onStop()
    }
}
