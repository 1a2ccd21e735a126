package com.product.productlib.ui.bookclassify

import com.product.productlib.bean.BookBean
import com.product.productlib.ui.bookhome.BookHomeFragment

/** DC_TK202 tab "分类": the same books by category; a tap puts the book on the reading list. */
class BookClassifyFragment : BookHomeFragment() {

    companion object {
        fun newInstance(): BookClassifyFragment {
            return BookClassifyFragment()
        }
    }

    override fun shown(books: List<BookBean>) = books.sortedBy { it.category }

    override fun label(book: BookBean) = "【${book.category}】${book.title} — ${book.author}"
}
