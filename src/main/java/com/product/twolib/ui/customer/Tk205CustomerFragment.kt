/*
 * Shows a list bound to the shared home view model's items. Before binding, it asks the view model
 * to load recommendations with argument 10.
 */
package com.product.twolib.ui.customer

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import com.product.twolib.ui.home.Tk205HomeViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * Tab "分类" of DC_TK205: more customer leads, in the rows of the home page.
 */
class Tk205CustomerFragment : BaseFragment<Tk205HomeViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk205_fragment_customer

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getHomeRecommendData(10)
        // Binds the adapter in code rather than in the layout. The null arguments let the binding
        // library create its own adapter, so rows follow changes to items.
        BindingRecyclerViewAdapters.setAdapter(requireView().findViewById<RecyclerView>(R.id.recycler_view),
            viewModel.itemBinding, viewModel.items, null, null, null, null)
    }

    companion object {
        fun newInstance() = Tk205CustomerFragment()
    }
}
