/*
 * Hosts the bank list screen: the fragment inflates tk204_fragment_bank_list and hands its
 * Tk204BankListViewModel to the layout's vm variable, so the data and actions shown come from
 * bindings to that view model.
 */
package com.product.twolib.ui.bank

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import unnamed.Tk204FragmentBankListBinding

class BankListFragment :
    BaseFragment<Tk204BankListViewModel, Tk204FragmentBankListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.vm = viewModel
    }

    override fun layoutId(): Int {
        return R.layout.tk204_fragment_bank_list
    }

    companion object BankListFragmentFactory {

        fun newInstance(): BankListFragment {
            return BankListFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
