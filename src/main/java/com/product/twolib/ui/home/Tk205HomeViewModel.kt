/*
 * Fills a home list with randomly generated order cards and exposes them to a binding adapter
 * through items and itemBinding. Each card is a Tk205OrderBean built from LoanHelper's random
 * values, with today's date and the current user's phone attached. It is wrapped in a
 * Tk205HomeItemViewModel. The list is built once at construction and can be rebuilt by calling
 * getHomeRecommendData again. A tab-switch click is not handled here; it is broadcast as a
 * SwitchEvent over EventBus.
 */
package com.product.twolib.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.R
import com.product.twolib.bean.Tk205OrderBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import unnamed.LoanHelper
import unnamed.SwitchEvent
import java.util.Date

class Tk205HomeViewModel : BaseViewModel() {

    var items: ObservableList<Tk205HomeItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<Tk205HomeItemViewModel> =
        ItemBinding.of(com.product.twolib.BR.itemViewModel, R.layout.tk205_item_home)

    init {
        // Construction fills the list with the default of two cards, so the view has content on
        // first bind.
        getHomeRecommendData()
    }

    /**
     * A count of zero or less gives an empty range, so the list ends up empty.
     */
    fun getHomeRecommendData(count: Int = 2){
        // Every call replaces the list rather than appending, so repeated refreshes always show
        // exactly count items.
        items.clear()
        (1..count).forEach { _ ->
            val sex = (0..1).random()
            // Each bean gets its own random sex, which also chooses the name suffix: 1 takes the
            // first suffix, 0 the second.
            val bean = Tk205OrderBean(
                sex = sex,
                name = LoanHelper.getRandomName()+((if(sex==1)"女生" else "先生")),
                amount = LoanHelper.getRandomAmount(),
                publishTime = LoanHelper.getDateStr(Date(),"yyyy-MM-dd"),
                carInfo = LoanHelper.getRandomCar(),
                coin = LoanHelper.getRandomCoin(),
                phone = LoanHelper.getRandomTel(),
                userPhone = UserManager.getInstance()?.userPhone,
                age = (22..46).random().let {
                    // The age is drawn from 22..46 (25 values), and 22 is shown as the fixed
                    // placeholder text, so about one card in 25 shows no number.
                    if(it==22) "不详" else "$it"
                },
                timeLimit = LoanHelper.getLimitTime(),
                profession = LoanHelper.getRandomProfession(),
                houseInfo = LoanHelper.getRandomHouse(),
                gradeInfo = LoanHelper.getRandomGrade(),
                createTime = 0L,
                accumulation = LoanHelper.getRandomAccumulation(),
                socialInsurance = LoanHelper.getRandomsocial())
            // Every bean gets its own item view model, and binding reads the fields that setItemVm
            // fills.
            val itemVm = Tk205HomeItemViewModel()
            itemVm.setItemVm(bean)
            items.add(itemVm)
        }
    }

    fun onTabChangeClick(){
        // Posts the same tab index 1 as the hot-item handlers. Whoever subscribes to
        // SwitchEvent does the switch.
        EventBus.getDefault().post(SwitchEvent(1))
    }

}
