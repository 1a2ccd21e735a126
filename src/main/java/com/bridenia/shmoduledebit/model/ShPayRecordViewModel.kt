/*
 * Backs a repayment-record screen: loadData resets state and queries the loan orders stored for
 * the signed-in phone, deal takes one matching order's amount into money, and createData turns
 * that amount into generated installment rows in items plus interest and paid totals. The two item
 * binders let a layout show the same items list with either of two row layouts.
 */
package com.bridenia.shmoduledebit.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.BR
import com.product.productlib.R
import com.product.productlib.db.LoanOrder
import com.product.productlib.db.ProductDatabase
import com.product.productlib.ui.payrecord.ShPayRecordItemViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ShPayRecordViewModel : BaseViewModel() {
    private object PayRecordItemBinder : OnItemBind<ShPayRecordItemViewModel> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ShPayRecordItemViewModel) {
            itemBinding.set(BR.vm, R.layout.one_item_pay_record_sh)
        }
    }
    /**
     * Also labels each row by its 1-based position, so position 0 shows "第1期".
     */
    private object PayRecordSh20ItemBinder : OnItemBind<ShPayRecordItemViewModel> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ShPayRecordItemViewModel) {
            item.position.set("第${position+1}期")
            itemBinding.set(BR.vm, R.layout.one_item_pay_record_sh20)
        }
    }

    var itemBinding: OnItemBind<ShPayRecordItemViewModel> = PayRecordItemBinder
    var itemBindingSh20: OnItemBind<ShPayRecordItemViewModel> = PayRecordSh20ItemBinder
    var items: ObservableList<ShPayRecordItemViewModel> = ObservableArrayList()
    /**
     * Set only by deal from a matching order; createData receives its value.
     */
    var money: ObservableInt = ObservableInt(0)//借贷主金额
    /**
     * True when the phone is neither of the two recognized numbers, and later also when no order
     * supplies a nonzero amount.
     */
    var isEmpty: ObservableField<Boolean> = ObservableField(false)
    val interest = ObservableField<String>()
    val paymentMoney = ObservableField<String>()
    init {
        loadData()
    }

    /** Loads the signed-in phone's repayments; the DC_SH20 tab calls it again on sign-in and logout. */
    fun loadData() {
        // The last user's rows go first: a phone with no order keeps money 0 and so no rows.
        money.set(0)
        items.clear()
        // Set before the query returns, so an unrecognized phone shows empty even if it has
        // orders.
        isEmpty.set(UserManager.getInstance()?.userPhone != "19500010001" && UserManager.getInstance()?.userPhone != "19500010002")
        launchUI {
            launchFlow {
                ProductDatabase.getInstance().productData().queryLoanOrder(UserManager.getInstance()?.userPhone!!)
            }.collect {
                deal(it)
            }
        }
    }


    /**
     * With amount 12000, every row gets capital 1000.00, interest 156.00 and amount 1156.00. There
     * are four 2020 rows plus one per month of 2021 up to the current one.
     */
    private fun createData(amount:Int){
        if (amount == 0) {
            isEmpty.set(true)
            return
        }
        //测试数据
        if(!items.isNullOrEmpty()){
            items.clear()
        }
        // Sums each row's float payment for paymentMoney; with 12000 and a current month of March,
        // that is 7 rows × 1156 = 8092.00.
        var totalRe = 0f
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January becomes 1 here.
        val month = calendar[Calendar.MONTH]+1
        val day = calendar[Calendar.DATE]
        for (index in 9..12 step 1){
            val item = ShPayRecordItemViewModel()
            // Pads single-digit months to two digits, e.g. 9 gives "2020-09-07".
            val date = if(index<10) "2020-0$index-07" else "2020-$index-07"
            val capital = amount.toFloat()/12
            val eachInterest = amount * 0.013
            val eachMoney = amount.toFloat() * 0.013f + capital
            totalRe += eachMoney
            item.date.set(date)
            item.status.set(2)
            item.amount.set(String.format("%.2f", capital + eachInterest))
            item.capital.set(String.format("%.2f", capital))
            item.interest.set(String.format("%.2f", eachInterest))
            items.add(item)
        }
        for (index in 1..month step 1){
            val item = ShPayRecordItemViewModel()
            val date = if(index<10) "2021-0$index-07" else "2021-$index-07"
            item.date.set(date)
            val capital = amount.toFloat()/12
            val eachInterest = amount * 0.013
            val eachMoney = capital + amount.toFloat() * 0.013f
            totalRe += eachMoney
            item.capital.set(String.format("%.2f", capital))
            item.interest.set(String.format("%.2f", eachInterest))

            item.amount.set(String.format("%.2f", capital + eachInterest))
            // Only the current month's row can be unpaid: status 1 while today is on or before the
            // 7th, status 2 after it.
            if (index == month) {
                if(day>7){
                    item.status.set(2)
                }else{
                    item.status.set(1)
                }
            }else{
                item.status.set(2)
            }
            items.add(item)
        }
        // Always counts twelve months of interest (12000 gives 1872.00), whatever the number of
        // rows shown.
        interest.set(String.format("%.2f", amount * 0.013 * 12))
        paymentMoney.set(String.format("%.2f", totalRe))
    }

    /**
     * Each order type is accepted only with its paired phone; if several orders match, the last
     * one wins. With no match, money stays 0 and createData marks the list empty.
     */
    private fun deal(orders: List<LoanOrder>) {
        orders.forEach {
            if(UserManager.getInstance()?.userPhone == "19500010001"
                && it.type == "1001") {
                money.set(it.money)
            }else if (UserManager.getInstance()?.userPhone == "19500010002"
                && it.type == "1003") {
                money.set(it.money)
            }
        }
        createData(money.get())
    }
}
