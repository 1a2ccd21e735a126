/*
 * Shows a list bound to the second item list and binding of the shared home view model. Unlike the
 * customer tab, it requests no load here.
 */
package com.product.twolib.ui.tk207.recommend

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import com.product.twolib.ui.home.Tk207HomeFragmentViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * Tab "推荐" of DC_TK207: the recommended goods (electronic.json) in the rows of the home page.
 */
class RecommendTk207Fragment : BaseFragment<Tk207HomeFragmentViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk207_fragment_recommend

    override fun initView(savedInstanceState: Bundle?) {
        // The null arguments let the binding library create the adapter itself, so rows follow
        // changes to itemsTwo.
        BindingRecyclerViewAdapters.setAdapter(requireView().findViewById<RecyclerView>(R.id.recycler_view),
            viewModel.itemBindingTwo, viewModel.itemsTwo, null, null, null, null)
    }

    companion object {
        fun newInstance() = RecommendTk207Fragment()
    }
}
