package com.product.productlib.ui.repayment

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_SH18 tab "还款". For now it shows the tab's title. Its view model is RepaymentViewModel.
 */
class RepaymentSh18Fragment : BaseFragment<RepaymentViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): RepaymentSh18Fragment {
            return RepaymentSh18Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_repayment_sh18
    }
}
