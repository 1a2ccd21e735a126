/*
 * Shows a contact screen where a tap anywhere on the background copies the text currently shown in
 * tv_qq to the clipboard and confirms it with a short toast. actionStart opens the screen, and
 * initView wires up the tap handler.
 */
package com.product.productlib.ui.contactus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.product.productlib.R
import kotlinx.android.synthetic.main.one_activity_contact_us.*
import unnamed.StatusBarUtils

class OneContactUsActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
         * screen.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, OneContactUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_contact_us
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setWhiteStatusBar(this)
        // The text is read when the tap happens, so whatever tv_qq shows at that moment is what
        // gets copied.
        view_bg.setOnClickListener { v ->
            val qq = tv_qq.text.toString()
            copyContentToClipboard(qq, v)
        }
    }

    override fun initData() {
    }

    private fun copyContentToClipboard(content: String, view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "qq" is only the clip's label. The copied text is the content argument.
        val clipData = ClipData.newPlainText("qq", content)
        clipboard.setPrimaryClip(clipData)
        ToastUtils.showShort("已复制到剪切板")
    }
}
