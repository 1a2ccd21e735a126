package com.product.twolib.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/** One banner image of the best-seller detail. */
class StoreBannerItemBean : SimpleBannerInfo() {
    var imgUrl: String? = null

    override fun getXBannerUrl(): Any? = imgUrl
}
