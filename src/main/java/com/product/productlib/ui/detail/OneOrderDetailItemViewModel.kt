/*
 * Holds one row of the instalment schedule as observable fields, and isHeader decides which layout
 * OneOrderRealDetailViewModel's item binding uses for that row.
 */
package com.product.productlib.ui.detail

import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel

class OneOrderDetailItemViewModel : BaseViewModel() {
    var isHeader = ObservableField(false)
    var date = ObservableField("")
    var num = ObservableField("")
    var per = ObservableField("")
    var monthPer = ObservableField("")
    var interest = ObservableField("")
    var colorString = ObservableField("")
    var hasPay = ObservableField(false)
    var isLast = ObservableField(false)
}
