package com.product.productlib.ui.recharge

import android.content.Context
import android.content.Intent
import com.product.productlib.ProductUtils

/** DC_TK201 钱包充值: tops the wallet up by an amount (the page of Tk201RechargeActivity). */
class Tk201RechargeWalletActivity : Tk201RechargeActivity() {

    companion object {
        /** Callers pass a view's context, which may be the application's, hence NEW_TASK. */
        fun startActivity(context: Context) {
            val intent = Intent(context, Tk201RechargeWalletActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun label() = "钱包充值"

    override fun apply(fen: Long) = ProductUtils.change(phone, fen, label())
}
