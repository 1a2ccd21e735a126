package com.product.twolib.bean

/** The DC_TK203 home banner: one ListBean a page. */
class LoanHomeItemBean(var list: MutableList<ListBean>? = null) {

    /** One banner page: [index] picks its picture (LoanHelper.getWelfareBannerResByPos), [url] and [title] its page. */
    class ListBean(var index: Int?, var url: String?, var title: String?)
}
