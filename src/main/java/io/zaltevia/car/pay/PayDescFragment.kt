/*
 * Shows a purchase description page. The layout is inflated through data binding in onCreateView.
 * Once the view exists, a string resource sets the title, and the body text comes from the remote
 * config's openRemark value.
 */
package io.zaltevia.car.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentActivityDesBinding
import io.zaltevia.common.config.ApolloConfigManager

/**
 * 课程购买说明
 */
@Deprecated("已废弃")
@AndroidEntryPoint
class PayDescFragment : Fragment() {

    lateinit var mBinding: FragmentActivityDesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_des, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewFdcTitle.setTitle(R.string.pay_activity_desc_title)
        // Runs after onCreateView, so mBinding is initialised here; reading it earlier throws for
        // a lateinit property.
        mBinding.tvDes.text = ApolloConfigManager.getConfig().openRemark

    }

}
