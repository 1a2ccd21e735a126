package com.product.twolib.bean

/** One booked discount product, as kept in the local cache list "HAD_APPOINT_LIST". */
class StoreAppointmentItemBean(
    val imgUrl: String,
    val title: String,
    val price: String,
    val crossedPrice: String,
    val time: Long,
    val id: Int
)
