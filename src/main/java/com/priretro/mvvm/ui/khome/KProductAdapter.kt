package com.priretro.mvvm.ui.khome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretro.mvvm.R
import com.priretro.mvvm.network.entity.ListBean

/** Product rows in [layoutResId]; each row layout shows those of the product's fields it has views for. */
class KProductAdapter(layoutResId: Int) : BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        holder.getViewOrNull<android.widget.TextView>(R.id.product_name)?.text = item.productName
        holder.getViewOrNull<android.widget.TextView>(R.id.product_amount)?.text = item.amount
        holder.getViewOrNull<android.widget.TextView>(R.id.product_rate)?.text = item.rate
        holder.getViewOrNull<android.widget.TextView>(R.id.product_term)?.text = item.term
        holder.getViewOrNull<android.widget.TextView>(R.id.product_slogan)?.text = item.slogan
    }
}
