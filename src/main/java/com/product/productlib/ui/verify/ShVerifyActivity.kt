package com.product.productlib.ui.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * 实名认证. For now it shows the screen's title.
 */
class ShVerifyActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun startSelf(context: Context) {
            val intent = Intent(context, ShVerifyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_verify_sh
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
