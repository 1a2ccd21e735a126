/*
 * Holds the observable state of one repayment list entry, either the header or a period row.
 */
package com.product.productlib.ui.repayment

import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel

class RepaymentItemViewModel : BaseViewModel() {
    var status = ObservableField(1)
    var isHeader = ObservableField(false)
    var num = ObservableField("")
    var amount = ObservableField("")
}
