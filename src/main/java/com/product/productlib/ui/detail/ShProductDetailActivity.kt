package com.product.productlib.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R
import com.product.productlib.bean.DataBean

/**
 * 产品详情. For now it shows the screen's title.
 */
class ShProductDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Opens the product [bean] (extra "data"). Callers pass a Fragment's context, which may be null, or the
         * application, hence NEW_TASK.
         */
        fun startDetailActivity(context: Context?, bean: DataBean) {
            context ?: return
            val intent = Intent(context, ShProductDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("data", bean)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_product_detail_sh
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
