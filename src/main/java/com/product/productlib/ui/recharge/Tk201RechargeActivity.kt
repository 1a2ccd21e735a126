package com.product.productlib.ui.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.ProductUtils
import com.product.productlib.R
import kotlin.math.roundToLong

/** DC_TK201 缴费: pays an amount of one bill type (extra "type", 1..4 of tk201_bill_types) from the wallet. */
open class Tk201RechargeActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass a view's context, which may be the application's, hence NEW_TASK. */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, Tk201RechargeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    protected val phone: String get() = UserManager.getInstance().userPhone

    /** The screen's title and the label of its records. */
    open fun label() = resources.getStringArray(R.array.tk201_bill_types)[intent.getIntExtra("type", 1) - 1] + "缴费"

    /** Applies [fen]; false when the wallet does not cover it. */
    open fun apply(fen: Long) = ProductUtils.change(phone, -fen, label())

    override fun layoutId(): Int {
        return R.layout.one_activity_recharge_tk201
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title)!!.text = label()
        findViewById<TextView>(R.id.tv_balance)!!.text = "钱包余额：${ProductUtils.getUserPayMoney(phone)}元"
        findViewById<TextView>(R.id.btn_pay)!!.setOnClickListener {
            val fen = ((findViewById<EditText>(R.id.et_amount)!!.text.toString().toDoubleOrNull() ?: 0.0) * 100).roundToLong()
            when {
                fen <= 0 -> ToastUtils.showShort("请输入金额")
                !apply(fen) -> ToastUtils.showShort("钱包余额不足")
                else -> {
                    ToastUtils.showShort("${label()}成功")
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }
}
