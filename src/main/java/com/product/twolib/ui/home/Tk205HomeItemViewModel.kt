/*
 * Holds one order card's fields as observable values for data binding, and opens that order's
 * detail screen when the card is clicked. setItemVm copies a Tk205OrderBean into the fields and
 * keeps the bean itself for navigation.
 */
package com.product.twolib.ui.home

import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.bean.Tk205OrderBean
import com.product.twolib.ui.detail.Tk205OrderDetailActivity

class Tk205HomeItemViewModel : BaseViewModel() {

    var sex = ObservableField<Int>()
    var amount = ObservableField<String>()
    var name = ObservableField<String>()
    var phone = ObservableField<String>()
    var age = ObservableField<String>()
    var timeLimit = ObservableField<String>()
    var profession = ObservableField<String>()
    var socialInsurance = ObservableField<String>()
    var accumulation = ObservableField<String>()
    var carInfo = ObservableField<String>()
    var gradeInfo = ObservableField<String>()
    var createTime = ObservableField<String>()
    var publishTime = ObservableField<String>()
    var userPhone = ObservableField<String>()
    var bean = ObservableField<Tk205OrderBean>()


    fun onItemClick() {
        // This relies on setItemVm having run first; otherwise bean.get() is null and the !!
        // throws. The false flag is passed unchanged to the detail screen.
        Tk205OrderDetailActivity.startActivity(application,bean.get()!!,false)
    }

    /**
     * The field set is flat: each observable gets its matching bean property, and the whole bean
     * is stored last.
     */
    fun setItemVm(orderBean:Tk205OrderBean){
        sex.set(orderBean.sex)
        amount.set(orderBean.amount)
        name.set(orderBean.name)
        age.set(orderBean.age)
        phone.set(orderBean.phone)
        timeLimit.set(orderBean.timeLimit)
        profession.set(orderBean.profession)
        socialInsurance.set(orderBean.socialInsurance)
        accumulation.set(orderBean.accumulation)
        carInfo.set(orderBean.carInfo)
        gradeInfo.set(orderBean.gradeInfo)
        publishTime.set(orderBean.publishTime)
        userPhone.set(orderBean.userPhone)
        bean.set(orderBean)
    }

}
