/*
 * Shows the subscribe screen for one type value. newInstance stores the type in the fragment
 * arguments, and initView binds the view model to the layout and passes that type to setType,
 * which fills the list the layout displays.
 */
package com.product.twolib.ui.bank

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import unnamed.Tk204FragmentSubscribeBinding

class SubscribeFragment :
    BaseFragment<Tk204SubscribeViewModel, Tk204FragmentSubscribeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.vm = viewModel
        // Without arguments setType is never called and the list stays empty; a missing "type" key
        // reads as 0.
        arguments?.let {
            val type = it.getInt("type")
            viewModel.setType(type)
        }
    }

    override fun layoutId(): Int {
        return R.layout.tk204_fragment_subscribe
    }

    companion object SubscribeFragmentFactory {

        fun newInstance(type: Int): SubscribeFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            return SubscribeFragment().apply { arguments = bundle }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
