/*
 * Shows the borrowing guide as one block of text. actionStart opens the screen, and initView reads
 * the steps from resources and writes them, numbered, into tv_steps.
 */
package com.product.productlib.noviceguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/** 新手引导 (DC_SH21): the steps of borrowing (string array borrow_guide_steps), numbered, on the guide's page. */
class Sh21NoviceGuideActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun actionStart(context: Context) {
            val intent = Intent(context, Sh21NoviceGuideActivity::class.java).apply {
                // Without this flag the platform refuses a start from a context that is not an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_borrow_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Numbering starts at 1 and a blank line separates the steps: ["A", "B"] becomes "1. A", a
        // blank line, then "2. B". An empty array leaves the text empty.
        findViewById<TextView>(R.id.tv_steps)!!.text = resources.getStringArray(R.array.borrow_guide_steps)
            .mapIndexed { i, step -> "${i + 1}. $step" }.joinToString("\n\n")
    }

    /**
     * There is nothing to load, because the steps come from resources in initView.
     */
    override fun initData() {
    }
}
