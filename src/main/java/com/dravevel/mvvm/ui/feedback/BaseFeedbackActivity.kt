package com.dravevel.mvvm.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R

/** 意见反馈. */
class BaseFeedbackActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startSelf(context: Context) {
            context.startActivity(Intent(context, BaseFeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_feedback)
        findViewById<TextView>(R.id.base_title)!!.text = "意见反馈"
    }
}
