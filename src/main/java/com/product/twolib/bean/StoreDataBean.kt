package com.product.twolib.bean

/** The store screens' data, read from the asset store.json: the best sellers and the discount products. */
class StoreDataBean(val bestSellers: List<StoreProductBean>, val discounts: List<StoreProductBean>)

/** One store product; a best seller also has its detail's banners, labels and pictures, a discount product its tags. */
class StoreProductBean(
    val productCode: String?,
    val id: Int,
    val title: String,
    val content: String?,
    val price: String,
    val crossedPrice: String,
    val imgUrl: String,
    val banners: List<String>?,
    val labels: List<StoreLabelBean>?,
    val pics: List<String>?,
    val tags: List<String>?
)

class StoreLabelBean(val label: String, val imgUrl: String)
