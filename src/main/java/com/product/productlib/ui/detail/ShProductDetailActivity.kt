/*
 * Takes the DataBean passed as the Serializable extra "data", fills the name, money, rate with
 * term and description views, and tints the apply button with LoanHelper's template colour. On a
 * tap it queries the certification table for the signed-in phone inside launchUI and branches: no
 * rows leads to ShVerifyActivity, any row leads to ShSupplementInfoActivity with the same bean.
 */
package com.product.productlib.ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.R
import com.product.productlib.bean.DataBean
import com.product.productlib.db.ProductDatabase
import com.product.productlib.ui.supplementInfo.ShSupplementInfoActivity
import com.product.productlib.ui.verify.ShVerifyActivity
import unnamed.LoanHelper

/**
 * 产品详情: the product's fields; "apply" goes on to the real-name check when the phone has no real-name record,
 * else to the supplementary form.
 */
class ShProductDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Opens the product [bean] (extra "data"). Callers pass a Fragment's context, which may be null, or the
         * application, hence NEW_TASK.
         */
        fun startDetailActivity(context: Context?, bean: DataBean) {
            // A null context ends the call without starting anything.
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
        // This page depends on being started through startDetailActivity, which always puts the
        // bean under "data".
        val bean = intent.getSerializableExtra("data") as DataBean
        findViewById<TextView>(R.id.tv_name)!!.text = bean.name
        findViewById<TextView>(R.id.tv_money)!!.text = "最高可借${bean.money}元"
        findViewById<TextView>(R.id.tv_rate)!!.text = "${bean.rate} · ${bean.term}"
        findViewById<TextView>(R.id.tv_desc)!!.text = bean.desc
        val apply = findViewById<TextView>(R.id.btn_apply)!!
        // The button background follows the template colour, parsed from the string LoanHelper
        // returns.
        apply.setBackgroundColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
        apply.setOnClickListener {
            viewModel.launchUI {
                val phone = UserManager.getInstance().userPhone
                // The check is repeated on each tap, so a certification finished on
                // ShVerifyActivity takes effect when the user comes back and taps again.
                if (ProductDatabase.getInstance().certifyData().queryCertify(phone).isEmpty()) {
                    ShVerifyActivity.startSelf(this@ShProductDetailActivity)
                } else {
                    ShSupplementInfoActivity.startActivitySelf(this@ShProductDetailActivity, bean)
                }
            }
        }
    }

    override fun initData() {
    }
}
