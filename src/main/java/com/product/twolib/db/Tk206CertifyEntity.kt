package com.product.twolib.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The identity data of one DC_TK206 user; one row per ID-card number. */
@Entity(tableName = "tk206_certify")
class Tk206CertifyEntity(
    var name: String,
    @PrimaryKey
    var idNo: String,
    var bankCardNo: String,
    var phone: String,
    var code: String
)
