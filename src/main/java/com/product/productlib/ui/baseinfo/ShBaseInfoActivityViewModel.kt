package com.product.productlib.ui.baseinfo

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.bean.DataBean
import com.product.productlib.db.ProductDatabase
import com.product.productlib.db.ProductOrderEntity
import com.product.productlib.ui.myorder.OneMyOrderActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The supplementary form of an application (`baseVm`): the product applied for, the work unit and monthly income. */
class ShBaseInfoActivityViewModel : BaseViewModel() {
    val productName = ObservableField<String>()
    val company = ObservableField("")
    val income = ObservableField("")
    private var bean: DataBean? = null

    fun setData(bean: DataBean) {
        this.bean = bean
        productName.set("${bean.name}  最高${bean.money}元")
    }

    /** Stores the application as the phone's order of this product, from today for a year, and shows the orders. */
    fun submit() {
        if (company.get().isNullOrBlank() || income.get().isNullOrBlank()) {
            ToastUtils.showShort("请完善补充信息")
            return
        }
        val product = bean ?: return
        val format = SimpleDateFormat("yyyy年M月d号", Locale.CHINA)
        val day = Calendar.getInstance()
        val start = format.format(day.time)
        day.add(Calendar.YEAR, 1)
        launchUI {
            ProductDatabase.getInstance().productData().insertMultiOrder(ProductOrderEntity(product.id!!, start,
                format.format(day.time), product.term ?: "", product.money, UserManager.getInstance().userPhone))
            ToastUtils.showShort("申请成功")
            OneMyOrderActivity.startActivitySelf(getApplication())
        }
    }
}
