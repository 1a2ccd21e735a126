/*
 * On submit, it trims both fields and shows a toast for the first empty one. Otherwise it inserts
 * one certify row built from the two values and the stored phone, then shows a toast and closes.
 * The insert runs inside the view model's launchUI, so the screen closes only after the insert
 * returns.
 */
package com.product.twolib.ui.fixinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.startScreen
import com.product.twolib.R
import com.product.twolib.db.Tk206CertifyEntity
import com.product.twolib.db.Tk206Database

/**
 * The signed-in user's name and ID number, saved as the identity row (Tk206CertifyEntity) of the user's phone. An
 * empty field is refused.
 */
class Tk42FixInfoActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk42_activity_fix_info

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.tv_submit)!!.setOnClickListener {
            val name = findViewById<EditText>(R.id.et_name)!!.text.toString().trim()
            val idNo = findViewById<EditText>(R.id.et_id_no)!!.text.toString().trim()
            // The name is checked before the ID number, so with both empty only the name prompt
            // shows.
            when {
                name.isEmpty() -> ToastUtils.showShort("请输入姓名")
                idNo.isEmpty() -> ToastUtils.showShort("请输入身份证号")
                else -> viewModel.launchUI {
                    val phone = UserManager.getInstance().userPhone
                    // The two empty strings fill the remaining fields, and the phone links the row
                    // to the signed-in user.
                    Tk206Database.getInstance().certifyDao().insertMultiCertify(Tk206CertifyEntity(name, idNo, "", phone, ""))
                    ToastUtils.showShort("提交成功")
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    companion object {
        fun startActivity(context: Context) {
            startScreen(context, Intent(context, Tk42FixInfoActivity::class.java))
        }
    }
}
