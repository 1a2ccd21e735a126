package com.product.twolib.ui.publishdemand

import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.bean.MoneyDemandBean
import unnamed.LocalCacheUtils

/**
 * The rows of a small-change demand (the `vm` of tk204_activity_publish_demand2), one row to begin with. Submitting
 * refuses a row without a type or a unit; otherwise the rows join the demands kept under MONEY_DEMAND_LIST.
 */
class Tk204PublishDemandViewModel2 : BaseViewModel() {

    val dataList: MutableList<MoneyDemandBean> = mutableListOf(MoneyDemandBean(System.currentTimeMillis(), false))

    fun onClickSubmit() {
        for (bean in dataList) {
            if (bean.demandType == 0) {
                ToastUtils.showShort("请先选择零钱类型")
                return
            }
            if (bean.moneyUnit.isNullOrEmpty()) {
                ToastUtils.showShort("请选择零钱规格")
                return
            }
        }
        val demands = LocalCacheUtils.getInstance().getList(MONEY_DEMAND_LIST, MoneyDemandBean::class.java)
        demands.addAll(dataList)
        LocalCacheUtils.getInstance().putList(MONEY_DEMAND_LIST, demands)
        ToastUtils.showShort("发布成功")
    }

    companion object {
        const val MONEY_DEMAND_LIST = "MONEY_DEMAND_LIST"
    }
}
