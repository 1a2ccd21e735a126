package com.product.productlib.bean

import java.io.Serializable

/**
 * One loan product of debit_list.json; handed to the product screens as an intent extra. [id] is the product code
 * that an order stores as its type, [money] the highest amount in yuan.
 */
class DataBean : Serializable {
    var id: String? = null
    var name: String? = null
    var money: Int = 0
    var rate: String? = null
    var term: String? = null
    var desc: String? = null
}
