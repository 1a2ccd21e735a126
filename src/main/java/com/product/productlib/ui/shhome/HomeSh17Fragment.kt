/*
 * Wires four buttons of one_fragment_home_sh17 to Sh17HomeViewModel handlers. It pairs each view
 * id with a method reference and attaches a listener that calls it.
 */
package com.product.productlib.ui.shhome

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/** DC_SH17 tab "首页": apply (to tab 1), my bills, real-name and repay history, through Sh17HomeViewModel. */
class HomeSh17Fragment : BaseFragment<Sh17HomeViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeSh17Fragment {
            return HomeSh17Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_sh17
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Unlike ShProductListFragment, the lookup uses !!, so each of the four ids must exist in
        // this layout or initView throws.
        mapOf(R.id.btn_apply to viewModel::onClickApply, R.id.btn_bills to viewModel::onClickMyBills,
            R.id.btn_real_name to viewModel::onClickRealName, R.id.btn_repay_history to viewModel::onClickRepayHistory
        ).forEach { (id, handler) -> requireView().findViewById<View>(id)!!.setOnClickListener { handler() } }
    }
}
