/*
 * Turns the three taps of a money-demand row into EventBus events carrying that row's
 * MoneyDemandBean, posted on the default bus, where subscribers to each event type handle them.
 */
package com.product.twolib.bean

import android.content.Context
import org.greenrobot.eventbus.EventBus
import unnamed.Tk204DeleteItemEvent
import unnamed.Tk204SetMoneyTypeEvent
import unnamed.Tk204SetMoneyUnitEvent

/** The `presenter` of tk204_item_money_demand: a row's taps, posted for Tk204PublishDemand2Activity. */
class MoneyDemandBeanPresenter(val context: Context) {

    fun onClickMoneyType(bean: MoneyDemandBean) = EventBus.getDefault().post(Tk204SetMoneyTypeEvent(bean))

    fun onClickMoneyUnit(bean: MoneyDemandBean) = EventBus.getDefault().post(Tk204SetMoneyUnitEvent(bean))

    fun onClickDelete(bean: MoneyDemandBean) = EventBus.getDefault().post(Tk204DeleteItemEvent(bean))
}
