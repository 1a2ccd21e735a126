package com.product.productlib.ui.bookdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R
import com.product.productlib.bean.BookBean
import com.blankj.utilcode.util.SPUtils

/** 我的书架 (DC_TK202): the books put on the reading list, kept one a line under the preference "tk202_read_list". */
class TK202BookReadListActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        private const val KEY = "tk202_read_list"

        /** Callers pass the application, hence NEW_TASK. */
        fun startActivity(context: Context) {
            val intent = Intent(context, TK202BookReadListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun books() = SPUtils.getInstance().getString(KEY).split("\n").filter { it.isNotEmpty() }

        /** Puts the book on the reading list (once) and says so. */
        fun add(book: BookBean) {
            val line = "${book.title} — ${book.author}"
            if (line !in books()) {
                SPUtils.getInstance().put(KEY, (books() + line).joinToString("\n"))
            }
            ToastUtils.showShort("《${book.title}》已加入书架")
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_book_read_list_tk202
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ListView>(R.id.lv_book)!!.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, books())
    }

    override fun initData() {
    }
}
