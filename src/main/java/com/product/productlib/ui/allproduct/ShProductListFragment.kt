package com.product.productlib.ui.allproduct

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R
import com.product.productlib.ui.shhome.ShHomeFragmentViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A tab of the products of debit_list.json (ShHomeFragmentViewModel's rows, in `rv_product`). The home pages'
 * layouts add entry buttons; each one the layout holds is handed to the view model's handler.
 */
open class ShProductListFragment : BaseFragment<ShHomeFragmentViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.one_fragment_product_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The view model outlives the page's view, so the products are read once.
        if (viewModel.items.isEmpty()) {
            viewModel.getAllProducts()
        }
        val root = requireView()
        BindingRecyclerViewAdapters.setAdapter(root.findViewById<RecyclerView>(R.id.rv_product),
            ItemBinding.of(viewModel.itemBinding), viewModel.items, null, null, null, null)
        mapOf(R.id.btn_apply to viewModel::clickProduct, R.id.btn_random to viewModel::clickRandom,
            R.id.btn_records to viewModel::applyRecords, R.id.btn_real_name to viewModel::realNameAuth,
            R.id.btn_feedback to viewModel::clickFeedback, R.id.btn_user to viewModel::clickUserSh20,
            R.id.btn_guide to viewModel::noviceGuide, R.id.btn_loan to viewModel::clickLoanSh22
        ).forEach { (id, handler) -> root.findViewById<View>(id)?.setOnClickListener { handler() } }
    }
}
