package unnamed

import com.product.twolib.bean.MoneyDemandBean

/** A demand row asks for its money type (paper or coin). */
class Tk204SetMoneyTypeEvent(val bean: MoneyDemandBean)

/** A demand row asks for its unit. */
class Tk204SetMoneyUnitEvent(val bean: MoneyDemandBean)

/** A demand row asks to be deleted. */
class Tk204DeleteItemEvent(val bean: MoneyDemandBean)
