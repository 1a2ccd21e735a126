package com.product.productlib.ui.recharge

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_TK201 tab "缴费记录". For now it shows the tab's title.
 */
class RechargeRecordFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): RechargeRecordFragment {
            return RechargeRecordFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_recharge_record
    }
}
