package com.product.productlib.bean

/** The content of loan41_news.json: the articles of the SH22 find tab. */
class Sh22FindListBean {
    var data: List<Sh22FindBean> = emptyList()
}
