/*
 * Lists the exit dialog's products in kitem_dialog_product rows, showing only each product's name.
 */
package com.priretro.mvvm.ui.khome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretro.mvvm.R
import com.priretro.mvvm.network.entity.ListBean

/** The product rows of the exit dialog. */
class KDialogListAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.kitem_dialog_product) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        // A null productName leaves the row's name text empty.
        holder.setText(R.id.product_name, item.productName)
    }
}
