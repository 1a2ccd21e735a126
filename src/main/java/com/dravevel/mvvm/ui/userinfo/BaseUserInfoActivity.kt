package com.dravevel.mvvm.ui.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R

/** 个人信息. */
class BaseUserInfoActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BaseUserInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_user_info)
        findViewById<TextView>(R.id.base_title)!!.text = "个人信息"
    }
}
