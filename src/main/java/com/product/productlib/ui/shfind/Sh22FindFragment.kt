/*
 * Hosts Sh22FindViewModel on the one_fragment_find_sh22 layout. After the base class sets up the
 * view, initView hands the view model to the binding's vm variable so the layout can read it, and
 * skips this when the binding is null.
 */
package com.product.productlib.ui.shfind

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R
import unnamed.OneFragmentFindSh22Binding

/**
 * @描述 : 发现tab
 * 包名路径 : com.product.productlib.ui.shfind.Sh22FindFragment
 */
class Sh22FindFragment : BaseFragment<Sh22FindViewModel, OneFragmentFindSh22Binding>() {

    companion object Factory {
        fun newInstance(): Sh22FindFragment {
            return Sh22FindFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.vm = viewModel
    }

    override fun layoutId() : Int {
        return R.layout.one_fragment_find_sh22
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
