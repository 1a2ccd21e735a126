/*
 * One adapter serves every product row layout. Tagged rows are bound once when their holder is
 * created; convert then either hands the product to that binding or, for plain rows, fills
 * whichever of five text views the layout has.
 */
package com.priretro.mvvm.ui.khome

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretro.mvvm.BR
import com.priretro.mvvm.R
import com.priretro.mvvm.network.entity.ListBean

/**
 * Product rows in [layoutResId]: a data-binding row (its root tagged) through its binding class, else each row layout
 * shows those of the product's fields it has views for.
 */
class KProductAdapter(layoutResId: Int) : BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Data-binding layouts tag their root view, so only tagged rows are bound, and each holder
        // is bound once rather than on every convert.
        if (viewHolder.itemView.tag != null) DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ListBean) {
        // getBinding returns null for rows that were never bound, which sends plain layouts to the
        // view-by-view path below.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        if (binding != null) {
            binding.setVariable(BR.item, item)
            // Running the bindings now writes this product into a recycled row before it is drawn,
            // instead of on the next frame.
            binding.executePendingBindings()
            return
        }
        // getViewOrNull skips any field whose view the layout lacks, so a layout without
        // product_rate, for example, just leaves the rate out.
        holder.getViewOrNull<android.widget.TextView>(R.id.product_name)?.text = item.productName
        holder.getViewOrNull<android.widget.TextView>(R.id.product_amount)?.text = item.amount
        holder.getViewOrNull<android.widget.TextView>(R.id.product_rate)?.text = item.rate
        holder.getViewOrNull<android.widget.TextView>(R.id.product_term)?.text = item.term
        holder.getViewOrNull<android.widget.TextView>(R.id.product_slogan)?.text = item.slogan
    }
}
