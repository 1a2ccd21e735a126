/*
 * Collects a name, ID number and bank card from three text fields, saves them with the signed-in
 * user's phone as one certify row of ProductDatabase, then closes the screen. startSelf opens the
 * screen, and initView wires the submit button.
 */
package com.product.productlib.ui.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.R
import com.product.productlib.db.ProductCertifyEntity
import com.product.productlib.db.ProductDatabase

/** 实名认证: name, ID number and bank card of the signed-in phone, stored as its real-name record. */
class ShVerifyActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun startSelf(context: Context) {
            val intent = Intent(context, ShVerifyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_verify_sh
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! calls require the layout to hold btn_submit and the three fields; if an id is
        // missing, the call throws.
        findViewById<android.view.View>(R.id.btn_submit)!!.setOnClickListener {
            // Destructuring takes the three trimmed texts in field order, so input made only of
            // spaces counts as empty.
            val (name, idNo, card) = listOf(R.id.et_name, R.id.et_id_no, R.id.et_bank_card)
                .map { findViewById<EditText>(it)!!.text.toString().trim() }
            if (name.isEmpty() || idNo.isEmpty() || card.isEmpty()) {
                ToastUtils.showShort("请填写完整的认证信息")
                return@setOnClickListener
            }
            // The toast and finish follow the insert in the same block, so they run only after it
            // returns; if it throws, the screen stays open.
            viewModel.launchUI {
                ProductDatabase.getInstance().certifyData()
                    .insertMultiCertify(ProductCertifyEntity(name, idNo, card, UserManager.getInstance().userPhone, ""))
                ToastUtils.showShort("认证成功")
                finish()
            }
        }
    }

    override fun initData() {
    }
}
