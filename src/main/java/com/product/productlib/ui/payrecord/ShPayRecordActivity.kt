package com.product.productlib.ui.payrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * 还款记录. For now it shows the screen's title.
 */
class ShPayRecordActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun actionStart(context: Context) {
            val intent = Intent(context, ShPayRecordActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_pay_record_sh
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
