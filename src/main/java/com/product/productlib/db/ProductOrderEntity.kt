package com.product.productlib.db

import androidx.room.Entity

/**
 * A loan order of one phone: product code [type], the loan's start and end dates, its term and the lent [money].
 * One row per product and phone, so seeding the same order again replaces it.
 */
@Entity(tableName = "product_order", primaryKeys = ["type", "phone"])
class ProductOrderEntity(
    val type: String,
    val start: String,
    val end: String,
    val term: String,
    val money: Int,
    val phone: String
)

/** The order rows as the repayment screens read them. */
typealias LoanOrder = ProductOrderEntity
