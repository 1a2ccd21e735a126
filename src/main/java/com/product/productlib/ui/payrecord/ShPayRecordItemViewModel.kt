package com.product.productlib.ui.payrecord

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravevel.mvvm.base.BaseViewModel

/** One repayment of the pay record: period label, date, amount, capital, interest; status 1 due, 2 paid. */
class ShPayRecordItemViewModel : BaseViewModel() {
    val position = ObservableField<String>()
    val date = ObservableField<String>()
    val amount = ObservableField<String>()
    val capital = ObservableField<String>()
    val interest = ObservableField<String>()
    val status = ObservableInt()
}
