package com.product.twolib.bean

/**
 * One row of a small-change demand (Tk204PublishDemand2Activity): the kind of money ([moneyType], [demandType]
 * 1 paper / 2 coin, 0 not chosen) and its unit ([moneyUnit], [moneyUnitAmount] in yuan). A row added by the
 * footer can be deleted ([canDelete]); the first row cannot.
 */
class MoneyDemandBean(var itemId: Long, var canDelete: Boolean) {
    var moneyType: String? = null
    var demandType: Int = 0
    var moneyUnit: String? = null
    var moneyUnitAmount: Int = 0
}
