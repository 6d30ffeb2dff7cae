/*
 * A two-state placeholder panel that shows either an "empty" layout or an "error" layout from the
 * inflated view_status binding. updateStatus makes one panel visible, hides the other and attaches
 * that panel's click handler. In the error state, the tip text depends on whether the network is
 * connected at that moment. The empty-panel action returns to the home fragment and posts an
 * event. The error-panel action runs whatever callback setErrorClick last stored.
 */
package io.zaltevia.car.view.bottomcontrol.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewStatusBinding
import io.zaltevia.car.home.HomeFragment
import io.zaltevia.common.program.util.expand.click
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet,  defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr)  {


    companion object {
        val STATUS_EMPTY = 1
        val STATUS_ERROR = 2

    }

    private var mStatus = STATUS_EMPTY
    private var mDataBinding: ViewStatusBinding
    var onErrorClicker: (() -> Unit) = {}

    init {
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_status,
            this,
            true
        )

        updateStatus(mStatus)
    }

    private fun onEmptyClick(){

        mDataBinding.includeEmpty.tvAction.click {

            // The shared static action is assigned before the back-stack pop and the event post,
            // so both steps run with the new value already in place.
            HomeFragment.mAction =  HomeFragment.ACTION_LISTENR

            // Passing false keeps homeFragment on the stack and removes only the destinations
            // above it.
            Navigation.findNavController(it).popBackStack(R.id.homeFragment, false)

            FEvent.get<Unit>(HomeFragment.ACTION_LISTENR).post(Unit)

        }
    }

    private fun onErrorClick(){

        mDataBinding.includeError.errorRoot.clickNoFast {

            onErrorClicker.invoke()

        }
    }

    fun setErrorClick(onErrorClicker: () -> Unit = {}) {

        this.onErrorClicker = onErrorClicker
    }


    /**
     * Only STATUS_EMPTY selects the empty panel; any other value, such as 2 or 7, falls into the
     * error branch.
     */
    fun updateStatus(states: Int){

        if (states == STATUS_EMPTY) {

            mDataBinding.includeEmpty.root.visibility = View.VISIBLE
            mDataBinding.includeError.root.visibility = View.GONE
            onEmptyClick()
        } else {

            mDataBinding.includeEmpty.root.visibility = View.GONE
            mDataBinding.includeError.root.visibility = View.VISIBLE

            // Connectivity is sampled only here, so the tip stays unchanged if the network later
            // changes, until updateStatus is called again.
            if(NetWorkUtils.isNetConnect(context)){

                mDataBinding.includeError.tvTip.text = getString(R.string.error_tip)
            }else{

                mDataBinding.includeError.tvTip.text = getString(R.string.net_error_tip)
            }
            onErrorClick()
        }


    }
}
