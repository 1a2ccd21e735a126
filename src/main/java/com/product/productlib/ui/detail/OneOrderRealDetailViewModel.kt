/*
 * Holds the schedule screen's summary fields and a list of row view models. initData appends one
 * header row and then twelve instalment rows, and itemBinding chooses the header or row layout for
 * each item from its isHeader flag. Each row copies colorString, so every row uses the screen's
 * colour. initData only appends and never clears, so a second call duplicates all rows.
 */
package com.product.productlib.ui.detail

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.product.productlib.BR
import com.product.productlib.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import unnamed.LoanHelper

class OneOrderRealDetailViewModel : BaseViewModel(){

    var totalAmount = ObservableField("")
    var surplusAmount = ObservableField("")
    var interestAmount = ObservableField("")
    var payDate = ObservableField("")
    var payExtra = ObservableField("")
    var payOrign = ObservableField("")
    var colorString = ObservableField(LoanHelper.getColorByTemp(getApplication<Application>()))

    var dataList: ObservableList<OneOrderDetailItemViewModel> = ObservableArrayList()
    /**
     * isHeader starts false, so only the row that initData explicitly marks gets the header
     * layout.
     */
    var itemBinding: OnItemBind<OneOrderDetailItemViewModel> = OnItemBind { itemBinding, _, item ->
        if (item.isHeader.get()!!){
            itemBinding.set(BR.item, R.layout.one_item_order_detail_header)
        }else{
            itemBinding.set(BR.item, R.layout.one_debit_item_order_detail)
        }
    }



    fun initData(allMoney:Int){

        val detail = OneOrderDetailItemViewModel()
        detail.isHeader.set(true)
        detail.colorString.set(colorString.get())
        dataList.add(detail)

        // num runs on across both loops, so the rows are numbered 1 to 12 in date order.
        var num = 1
        var text =""
        // Instalments of 2020, months 09 to 12
        for (index in 8..11) {
            val month = index + 1
            // Single-digit months are zero-padded, so 9 becomes "09".
            text = if (month < 10) {
                "0$month"
            } else {
                month.toString()
            }
            val item = OneOrderDetailItemViewModel()
            item.num.set(num.toString())
            num += 1
            item.colorString.set(colorString.get())
            item.date.set("2020" + "-" + text + "-07")
            item.per.set(String.format("%.1f",allMoney/12f))
            val interest = allMoney*0.013
            item.interest.set(String.format("%.2f",interest))
            // Principal plus one month's interest is truncated to Int before dividing; for 20000
            // that gives 20260/12, about 1688.33.
            item.monthPer.set(((allMoney+interest).toInt()/12f).toString())
            // index is at most 11 in this loop, so every 2020 row is marked paid.
            item.hasPay.set(index<12)
            dataList.add(item)
        }

        var text1 = ""
        // Instalments of 2021, months 01 to 08; only the first one is paid
        for (index in 0..7) {
            val month = index + 1
            text1 = if (month < 10) {
                "0$month"
            } else {
                month.toString()
            }
            val item = OneOrderDetailItemViewModel()
            item.num.set(num.toString())
            num += 1
            item.colorString.set(colorString.get())
            item.date.set("2021" + "-" + text1 + "-07")
            item.per.set(String.format("%.1f",allMoney/12f))
            val interest = allMoney*0.013
            item.interest.set(String.format("%.2f",interest))
            item.monthPer.set(((allMoney+interest).toInt()/12f).toString())
            item.hasPay.set(index<1)
            dataList.add(item)
        }
    }

}
