package com.product.productlib.bean

/** The content of debit_list.json: the loan products. */
class DebitListBean {
    var data: List<DataBean> = emptyList()
}
