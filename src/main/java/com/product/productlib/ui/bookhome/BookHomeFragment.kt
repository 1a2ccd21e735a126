/*
 * Reads the book list from the bundled books.json asset, lets subclasses reorder it through shown
 * and relabel rows through label, and shows it as one-line text rows. A tap passes the book at
 * that position to TK202BookReadListActivity.add. The same reordered list feeds both the adapter
 * and the click handler, so row positions line up with books.
 */
package com.product.productlib.ui.bookhome

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R
import com.product.productlib.bean.BookBean
import com.product.productlib.bean.BookListBean
import com.product.productlib.ui.bookdetail.TK202BookReadListActivity
import unnamed.LoanHelper

/** DC_TK202 tab "首页": the books of books.json; a tap puts the book on the reading list. */
open class BookHomeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): BookHomeFragment {
            return BookHomeFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_book_home
    }

    /** The books in this page's order. */
    open fun shown(books: List<BookBean>) = books

    open fun label(book: BookBean) = "${book.title} — ${book.author}"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val books = shown(LoanHelper.getClassFromAssets(requireContext(), "books.json", BookListBean::class.java).data)
        val list = requireView().findViewById<ListView>(R.id.lv_book)!!
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, books.map { label(it) })
        // Indexes the reordered list, not the raw asset data, so a subclass that sorts still adds
        // the book that was tapped.
        list.setOnItemClickListener { _, _, position, _ -> TK202BookReadListActivity.add(books[position]) }
    }
}
