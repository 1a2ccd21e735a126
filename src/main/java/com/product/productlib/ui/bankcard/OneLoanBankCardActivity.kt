/*
 * Looks up the real-name certification rows stored for the signed-in phone and shows the first
 * one's holder name and card number in tv_card, or a prompt to finish real-name certification when
 * there is none. The lookup runs inside the view model's launchUI, and the text is written once
 * the query returns.
 */
package com.product.productlib.ui.bankcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.R
import com.product.productlib.db.ProductDatabase

/** 我的银行卡: the bank card and holder of the signed-in phone's real-name record, or a note that there is none. */
class OneLoanBankCardActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun actionStart(context: Context) {
            val intent = Intent(context, OneLoanBankCardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_loan_bank_card
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        viewModel.launchUI {
            // Only the first matching row is used. If one phone has several certifications the
            // rest are ignored, and an empty result gives null, which selects the prompt.
            val card = ProductDatabase.getInstance().certifyData().queryCertify(UserManager.getInstance().userPhone)
                .firstOrNull()
            findViewById<TextView>(R.id.tv_card)!!.text =
                if (card == null) "暂未绑定银行卡，请先实名认证" else "${card.name}\n${card.bankCardNo}"
        }
    }
}
