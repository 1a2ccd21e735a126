package com.dravevel.mvvm.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R

/** 登录. */
class BaseLoginActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startLogin(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, BaseLoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_login)
        findViewById<TextView>(R.id.base_title)!!.text = "登录"
    }
}
