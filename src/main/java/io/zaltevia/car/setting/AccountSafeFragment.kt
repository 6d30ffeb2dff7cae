/*
 * Account and security settings screen with two entries: one navigates to the privacy settings
 * destination and the other to the account cancellation destination. It uses the simple presenter,
 * view and model types because it makes no requests of its own.
 */
package io.zaltevia.car.setting

import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentAccountSafeBinding
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.simple.SimpleBaseView
import io.zaltevia.common.simple.SimplePresenter

@AndroidEntryPoint
class AccountSafeFragment : Hilt_AccountSafeFragment<FragmentAccountSafeBinding, SimplePresenter, SimpleBaseView, SimpleBaseModel>() {

    override fun init() {
        mBinding?.viewFdcTitle?.setTitle("账号与安全")
    }

    override fun initListener() {
        mBinding?.clPrivateSetting?.clickNoFast {
            Navigation.findNavController(it).navigate(R.id.privateFragment)
        }

        mBinding?.clLogoutAccount?.clickNoFast {
            Navigation.findNavController(it).navigate(R.id.accountCancelFragment)
        }
    }
}
