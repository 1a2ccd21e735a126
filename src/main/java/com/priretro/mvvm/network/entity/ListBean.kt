package com.priretro.mvvm.network.entity

/** A loan product as the app server lists it. */
data class ListBean(
        var productId: String? = null,
        var productName: String? = null,
        var productLink: String? = null,
        var amount: String? = null,
        var rate: String? = null,
        var term: String? = null,
        var slogan: String? = null
)
