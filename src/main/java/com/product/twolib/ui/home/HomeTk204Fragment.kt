/*
 * Wires two views of the layout so that each opens one activity through its companion starter,
 * using the fragment's context.
 */
package com.product.twolib.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R
import com.product.twolib.ui.bank.Tk204UpperActivity
import com.product.twolib.ui.publishdemand.Tk204PublishDemand2Activity

/** Tab "首页" of DC_TK204: opens the demand form and the amount-in-capitals tool. */
class HomeTk204Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk204_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        // requireView and requireContext succeed only while the fragment is attached. That holds
        // inside initView and for clicks on its views.
        requireView().findViewById<View>(R.id.tv_publish_demand)!!.setOnClickListener {
            Tk204PublishDemand2Activity.startActivity(requireContext())
        }
        requireView().findViewById<View>(R.id.tv_upper)!!.setOnClickListener {
            Tk204UpperActivity.startActivity(requireContext())
        }
    }

    companion object {
        fun newInstance() = HomeTk204Fragment()
    }
}
