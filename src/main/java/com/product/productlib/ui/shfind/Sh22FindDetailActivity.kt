/*
 * Shows one detail page from a title, an image resource id and a body text passed in as intent
 * extras. startActivity packs the three values under the keys title, img and content. initView
 * reads them back under the same keys and puts them into the toolbar, the image view and the text
 * view.
 */
package com.product.productlib.ui.shfind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.hjq.bar.TitleBar
import com.product.productlib.R
import unnamed.StatusBarUtils

class Sh22FindDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        fun startActivity(context: Context, title: String?, img: Int, content: String?) {
            val starter = Intent(context, Sh22FindDetailActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the caller pass a context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("title", title)
                putExtra("img", img)
                putExtra("content", content)
            }
            context.startActivity(starter)
        }
    }

    override fun initData() {

    }

    override fun layoutId() : Int {
        return R.layout.one_activity_find_detail_sh22
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setWhiteStatusBar(this)
        val title = intent.getStringExtra("title")
        // Falls back to loan41_new_pic1 when no img extra was sent; a missing title or content
        // just arrives as null.
        val img = intent.getIntExtra("img", R.drawable.loan41_new_pic1)
        val content = intent.getStringExtra("content")
        findViewById<TitleBar>(R.id.toolbar)!!.title = title
        findViewById<ImageView>(R.id.iv_img)!!.setImageResource(img)
        findViewById<TextView>(R.id.tv_content)!!.run {
            text = content
        }
    }
}
