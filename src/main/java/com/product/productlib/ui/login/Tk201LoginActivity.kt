package com.product.productlib.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * 登录. For now it shows the screen's title.
 */
class Tk201LoginActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun startActivity(context: Context) {
            val intent = Intent(context, Tk201LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_login_tk201
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
