package com.product.productlib.ui.bookdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * 阅读记录. For now it shows the screen's title.
 */
class TK202BookReadListActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun startActivity(context: Context) {
            val intent = Intent(context, TK202BookReadListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_book_read_list_tk202
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
