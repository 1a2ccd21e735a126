package com.product.productlib.bean

/** One book of books.json. */
class BookBean {
    var title: String? = null
    var author: String? = null
    var category: String? = null
}

/** The content of books.json: the books of DC_TK202. */
class BookListBean {
    var data: List<BookBean> = emptyList()
}
