/*
 * A title bar that inflates its layout through data binding into itself and shows a title text. By
 * default, clicking viewHot calls the back handling of the activity resolved from the context.
 * setBack replaces that action, and back() fires whichever listener is set at that moment.
 */
package io.zaltevia.common.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import io.zaltevia.common.R
import io.zaltevia.common.databinding.ViewTitleBinding
import io.zaltevia.common.utils.ActivityUtil

class FdcTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mDataBinding: ViewTitleBinding

    init {
        mDataBinding = DataBindingUtil.inflate<ViewTitleBinding>(
            LayoutInflater.from(context),
            R.layout.view_title, this, true
        )
        initClickListener()
    }

    private fun initClickListener() {
        mDataBinding.viewHot.setOnClickListener {
            // If no activity can be resolved from the context, the click does nothing.
            ActivityUtil.getSuitableActivity(context)?.onBackPressed()
        }
    }

    fun back() {
        // After setBack, this runs the custom action instead of onBackPressed.
        mDataBinding.viewHot.callOnClick()
    }

    fun setBack(backAction: () -> Unit) {
        // Replaces the default listener, so the activity's back handling is no longer called.
        mDataBinding.viewHot.setOnClickListener {
            backAction()
        }
    }

    fun setTitle(resId: Int) {
        mDataBinding.tvTitle.setText(resId)
    }

    fun setTitle(msg: String) {
        with(mDataBinding.tvTitle) {
            text = msg
        }

    }

}
