/*
 * Builds the repayment screen's state from stored loan orders for the signed-in phone. loadData
 * runs once from init. It first resets the visible fields according to the phone, then queries the
 * database inside launchUI and launchFlow and hands each emitted list to deal. deal reacts only to
 * two fixed phone numbers. For either number it fills money, surplusAmount and interest from the
 * first order and calls createData, which rebuilds dataList as one header plus five period rows.
 * RepaymentItemBinder chooses a layout for each item, and toPayClick only starts login or shows a
 * toast.
 */
package com.product.productlib.ui.repayment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.product.productlib.BR
import com.product.productlib.R
import com.product.productlib.db.LoanOrder
import com.product.productlib.db.ProductDatabase
import kotlinx.coroutines.flow.collect
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class RepaymentViewModel : BaseViewModel() {
    var money = ObservableField(0)
    var isEmpty = ObservableField(false)
    /**
     * Shows "--" until deal sets a figure, and loadData puts "--" back for any other phone.
     */
    var surplusAmount = ObservableField("--")
    val interest = ObservableField<String>()
    val periods: ObservableField<String> = ObservableField()

    /**
     * createData fills the list, and loadData clears it before the query, so rows from an earlier
     * account are gone before new ones arrive.
     */
    var dataList: ObservableList<RepaymentItemViewModel> = ObservableArrayList<RepaymentItemViewModel>()
    var itemBinding: OnItemBind<RepaymentItemViewModel> = RepaymentItemBinder
    val itemBindingSh20: OnItemBind<RepaymentItemViewModel> = EmptyItemBinder

    init {
        loadData()

    }

    private fun createData(money: Int) {
        dataList.clear()
        // The header comes first so RepaymentItemBinder gives position 0 the header layout.
        var item = RepaymentItemViewModel()
        item.isHeader.set(true)
        dataList.add(item)

        // Labels run from period 3 to 7, padded with a zero below 10, giving 03月 to 07月.
        var period = 3
        for (i in 1..5) {
            item = RepaymentItemViewModel()
            item.num.set(StringBuilder().apply {
                if (period < 10) {
                    append("0").append(period)
                } else
                    append(period.toString())
                append("月")
            }.toString())
            // Every row gets the same amount, for example 1200 gives 100 + 15.6 = "115.60".
            item.amount.set(String.format("%.2f", ((money / 12f) + money * 0.013)))
            // Rows get status 2, while the header keeps the default of 1.
            item.status.set(2)
            dataList.add(item)
            period++
        }
    }

    // 测试账号：按借款记录计算剩余应还金额与利息
    @SuppressLint("DefaultLocale")
    private fun deal(list: List<LoanOrder>) {
        for (order in list) {
            when (order.type) {
                else -> {
                    // Surplus is five row amounts, so 1200 gives 578.00, and interest is that
                    // surplus minus the principal.
                    if ("19500010001" == UserManager.getInstance()?.userPhone) {
                        surplusAmount.set(
                            String.format("%.2f", ((order.money / 12f) + order.money * 0.013) * 5))
                        money.set(order.money)
                        interest.set(
                            String.format(
                                "%.2f",
                                ((order.money / 12f) + order.money * 0.013) * 5 - order.money))
                        createData(order.money)
                        // Returning here means only the first order in the list is used.
                        return
                    }

                    if ("19500010002" == UserManager.getInstance()?.userPhone) {
                        // Only the 0.013 part is counted, so 1200 gives 78.00 for both surplus and
                        // interest.
                        surplusAmount.set(String.format("%.2f", (order.money * 0.013) * 5))
                        money.set(order.money)
                        interest.set(String.format("%.2f", order.money * 0.013 * 5))

                        createData(order.money)

                        return
                    }
                }
            }
        }
    }

    /** Loads the signed-in phone's bills; the DC_SH18 tab calls it again on sign-in and logout. */
    fun loadData() {
        // isEmpty is set before the query runs, so only the two test phones show the list and
        // every other account (none after logout) shows "--" with no rows.
        if ("19500010001" != UserManager.getInstance()?.userPhone) {
            if ("19500010002" != UserManager.getInstance()?.userPhone) {
                surplusAmount.set("--")
                interest.set(null)
                dataList.clear()
                isEmpty.set(true)
            } else {
                isEmpty.set(false)
                dataList.clear()
            }
        } else {
            isEmpty.set(false)
            dataList.clear()
        }

        // The !! means the phone must be non-null when the query is built.
        launchUI {
            launchFlow {
                ProductDatabase.getInstance().productData()
                    .queryLoanOrder(UserManager.getInstance()?.userPhone!!)
            }.collect { list ->
                deal(list)
            }
        }
    }

    fun toPayClick() {
        // A null or empty token counts as signed out and opens login from the application context.
        if (TextUtils.isEmpty(UserManager.getInstance()?.userToken)) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            // isEmpty starts as false and loadData sets it on every call, so the !! reads a set
            // value.
            if (isEmpty.get()!!) ToastUtils.showShort("无借款记录") else ToastUtils.showLong("测试账号不支持还款！")

        }
    }

    /**
     * 债务列表绑定
     */
    private object RepaymentItemBinder : OnItemBind<RepaymentItemViewModel> {
        override fun onItemBind(
            itemBinding: ItemBinding<Any>, position: Int, item: RepaymentItemViewModel
        ) {
            // The header layout is used only for an item flagged isHeader, and every other item
            // gets the bill row layout.
            if (item.isHeader.get()!!) {
                itemBinding[BR.vm] = R.layout.one_item_repayment_bill_header
            } else {
                itemBinding[BR.vm] = R.layout.one_item_repayment_bill
            }
        }
    }

    /**
     * 空绑定，不设置布局
     */
    private object EmptyItemBinder : OnItemBind<RepaymentItemViewModel> {
        /**
         * No layout is set here, so no item type is bound.
         */
        override fun onItemBind(
            itemBinding: ItemBinding<Any>, position: Int, item: RepaymentItemViewModel
        ) {
        }
    }
}
