package com.product.productlib.bean

/** One article: [position] (0..2) picks its picture. */
class Sh22FindBean {
    var position: Int = 0
    var title: String? = null
    var time: String? = null
    var content: String? = null
}
