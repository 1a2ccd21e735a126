/*
 * Builds the one_fragment_home_sh15 page without its own view model. It pushes the title below the
 * status bar and gives the middle image a click handler. That handler checks the stored user token
 * and either sends the user to login or opens the product detail page for the first product in the
 * debit_list.json asset.
 */
package com.product.productlib.ui.shhome

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.product.productlib.R
import com.product.productlib.bean.DataBean
import com.product.productlib.bean.DebitListBean
import com.product.productlib.ui.detail.ShProductDetailActivity
import kotlinx.android.synthetic.main.one_fragment_home_sh15.*
import unnamed.LoanHelper
import unnamed.SafeClickListener

/**
 * @描述 : 首页
 * 包名路径 : com.product.productlib.ui.shhome.HomeSh15Fragment
 */
class HomeSh15Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object Factory {
        fun newInstance(): HomeSh15Fragment {
            return HomeSh15Fragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //标题下移状态栏高度
        val params = tv_title.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus 8dp converted to pixels; for example, a
        // 72px bar at density 3 gives 72 + 24 = 96px.
        params.setMargins(0, BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(8f), 0, 0)
        // Assigning the params back is what makes the view lay out again with the new margin.
        tv_title.layoutParams = params

        iv_middle.setOnClickListener(SafeClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val user = UserManager.getInstance()
                // A null user or an empty token both count as logged out.
                val isLogin = !TextUtils.isEmpty(user?.getUserToken())
                if (!isLogin) {
                    // 如果没有跳转到登录页面进行登录
                    BaseLoginActivity.startLogin(context)
                } else {
                    // Requires debit_list.json to hold at least one entry; an empty data list
                    // throws here.
                    val data: DataBean =
                        LoanHelper.getClassFromAssets(context, "debit_list.json", DebitListBean::class.java).data[0]
                    ShProductDetailActivity.startDetailActivity(context, data) //申请某个产品
                }
            }
        }))
    }

    override fun layoutId() : Int {
        return R.layout.one_fragment_home_sh15
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
