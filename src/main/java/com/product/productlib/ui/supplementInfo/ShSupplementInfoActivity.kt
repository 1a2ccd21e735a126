/*
 * Opens a supplement-info screen for one DataBean. startActivitySelf puts the bean in the intent
 * under "data", and initData reads it back from that key and passes it to the base-info view model
 * that the layout binds to. initView colours the button with the colour string that LoanHelper
 * returns for this context.
 */
package com.product.productlib.ui.supplementInfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.dravevel.mvvm.base.BaseActivity
import com.product.productlib.R
import com.product.productlib.bean.DataBean
import com.product.productlib.ui.baseinfo.ShBaseInfoActivityViewModel
import unnamed.LoanHelper
import unnamed.SupplementInfoBinding

class ShSupplementInfoActivity :
    BaseActivity<ShBaseInfoActivityViewModel, SupplementInfoBinding>() {
    companion object {
        fun startActivitySelf(context: Context, bean: DataBean?) {
            val intent = Intent(context, ShSupplementInfoActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context,
            // such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("data", bean)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mBinding?.setBaseVm(viewModel)
        // The key must match the one used in startActivitySelf, because the extra is read back by
        // that name.
        val bean = intent.getSerializableExtra("data") as DataBean
        viewModel.setData(bean)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for text it cannot parse.
        findViewById<TextView>(R.id.btn)!!.setBackgroundColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
    }

    override fun layoutId() = R.layout.one_activity_supplement_info
}
