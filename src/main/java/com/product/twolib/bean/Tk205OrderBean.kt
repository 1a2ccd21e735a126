package com.product.twolib.bean

import java.io.Serializable

/** One customer lead of DC_TK205 (random data from LoanHelper); handed to Tk205OrderDetailActivity. */
data class Tk205OrderBean(
    val sex: Int,
    val name: String,
    val amount: String,
    val publishTime: String,
    val carInfo: String,
    val coin: String,
    val phone: String,
    val userPhone: String?,
    val age: String,
    val timeLimit: String,
    val profession: String,
    val houseInfo: String,
    val gradeInfo: String,
    val createTime: Long,
    val accumulation: String,
    val socialInsurance: String
) : Serializable
