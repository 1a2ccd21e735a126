package com.product.productlib.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A real-name record: name, ID-card number, bank card, phone and the verification code. One row per ID card. */
@Entity(tableName = "product_certify")
class ProductCertifyEntity(
    val name: String,
    @PrimaryKey val idNo: String,
    val bankCardNo: String,
    val phone: String,
    val code: String
)
