/*
 * Reads a serialized lead from the launching intent and shows all of its fields as one multi-line
 * text. Each line holds one label and its value.
 */
package com.product.twolib.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R
import com.product.twolib.bean.Tk205OrderBean

/** Every field of one DC_TK205 lead ("bean" extra). */
class Tk205OrderDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk205_activity_order_detail

    override fun initView(savedInstanceState: Bundle?) {
        // The cast fails if the intent lacks a "bean" extra of this type, so the activity must be
        // started through an intent that carries one.
        val bean = intent.getSerializableExtra("bean") as Tk205OrderBean
        // Each pair becomes a line such as 姓名：value. Sex 1 shows 女 and any other value shows 男. A
        // null field prints as "null" through the string template.
        findViewById<TextView>(R.id.tv_detail)!!.text = listOf(
            "姓名" to bean.name, "性别" to (if (bean.sex == 1) "女" else "男"), "年龄" to bean.age,
            "电话" to bean.phone, "贷款金额" to bean.amount, "贷款期限" to bean.timeLimit,
            "职业" to bean.profession, "社保" to bean.socialInsurance, "公积金" to bean.accumulation,
            "车产" to bean.carInfo, "房产" to bean.houseInfo, "信用" to bean.gradeInfo, "金币" to bean.coin,
            "发布时间" to bean.publishTime
        ).joinToString("\n") { "${it.first}：${it.second}" }
    }

    override fun initData() {
    }

    companion object {
        /** [fromOrder] is false from the lead lists. Adds NEW_TASK: it is called with the Application. */
        fun startActivity(context: Context, bean: Tk205OrderBean, fromOrder: Boolean) {
            context.startActivity(Intent(context, Tk205OrderDetailActivity::class.java)
                .putExtra("bean", bean).putExtra("fromOrder", fromOrder)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
