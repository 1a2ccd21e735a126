package com.priretro.mvvm.ui.khome

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseFragment

/**
 * A product tab: loads the server's products on first show and lists them in the tab's [sections]; a tap stores,
 * reports and opens the product.
 */
abstract class KProductListFragment : BaseFragment<KProductViewModel, ViewDataBinding>() {

    /** One list of the tab: its RecyclerView, row layout, column count and how many products it shows. */
    class Section(val recyclerId: Int, val itemLayout: Int, val columns: Int = 1, val take: Int = Int.MAX_VALUE)

    abstract fun sections(): List<Section>

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        for (section in sections()) {
            val adapter = KProductAdapter(section.itemLayout)
            adapter.setOnItemClickListener { _, view, position -> viewModel.open(view.context, adapter.data[position]) }
            val list = requireView().findViewById<RecyclerView>(section.recyclerId)!!
            list.layoutManager = if (section.columns > 1) GridLayoutManager(context, section.columns)
            else LinearLayoutManager(context)
            list.adapter = adapter
            viewModel.products.observe(viewLifecycleOwner) { adapter.setList(it.take(section.take)) }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.load()
    }
}
