/*
 * Drives the general home template. It holds the product rows, chooses their row layout from the
 * locally cached HOME_TEMPLATE value, and routes the page's taps to the login, order, feedback,
 * verify, guide, user and product screens. Actions that need an account first test the stored user
 * token and open login when it is empty. getAllProducts must fill items from the debit_list.json
 * asset before clickRandom has anything to pick from.
 */
package com.product.productlib.ui.shhome

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.feedback.BaseFeedbackActivity
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.BR
import com.product.productlib.R
import com.product.productlib.bean.DataBean
import com.product.productlib.bean.DebitListBean
import com.product.productlib.noviceguide.Sh21NoviceGuideActivity
import com.product.productlib.ui.allproduct.ShProductItemViewModel
import com.product.productlib.ui.detail.ShProductDetailActivity
import com.product.productlib.ui.myorder.OneMyOrderActivity
import com.product.productlib.ui.usercenter.Sh20UserActivity
import com.product.productlib.ui.verify.ShVerifyActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchEvent
import unnamed.LocalCacheUtils
import unnamed.LoanHelper
import java.util.Random

/**
 * @描述 : 首页 大众模版
 * 包名路径 : com.product.productlib.ui.shhome.ShHomeFragmentViewModel
 */
class ShHomeFragmentViewModel : BaseViewModel() {

    //首页模板
    private var homeTemplate: String? =
        LocalCacheUtils.getInstance().getString("HOME_TEMPLATE")

    /**
     * Starts empty; only getAllProducts adds rows here.
     */
    var items: ObservableList<ShProductItemViewModel> = ObservableArrayList()
    /**
     * Every row gets the same layout, since the choice reads only homeTemplate and ignores the
     * position and the model.
     */
    var itemBinding: OnItemBind<ShProductItemViewModel> = object : OnItemBind<ShProductItemViewModel> {
        override fun onItemBind(
            itemBinding: ItemBinding<Any>,
            i: Int,
            model: ShProductItemViewModel
        ) {
            // homeTemplate is read once when the view model is created, so a later change to
            // HOME_TEMPLATE takes effect only in a new instance. DC_SH20 binds the row through the
            // sh20Item variable; DC_SH19 and every other value, null included, bind through item.
            when(homeTemplate){
                "DC_SH20" -> {
                    itemBinding.set(BR.sh20Item, R.layout.one_item_sh20)
                }
                "DC_SH19" -> {
                    itemBinding[BR.item] = R.layout.item_all_product_sh19
                }
                else ->{
                    itemBinding[BR.item] = R.layout.one_item_all_product_sh18
                }
            }

        }
    }

    //申请记录
    fun applyRecords() {
        val user = UserManager.getInstance()
        val isLogin = !TextUtils.isEmpty(user?.getUserToken())
        if (!isLogin) {
            // 如果没有跳转到登录页面进行登录
            BaseLoginActivity.startLogin(getApplication())
        } else {
            //申请记录
            OneMyOrderActivity.startActivitySelf(getApplication())
        }
    }

    //反馈
    fun clickFeedback() {
        BaseFeedbackActivity.startSelf(getApplication()) //意见反馈
    }

    //点击借款Tab
    fun clickLoanSh22() {
        // Posts tab index 2; this class does nothing else to switch tabs.
        EventBus.getDefault().post(SwitchEvent(2))
    }

    fun clickProduct() {
        val user = UserManager.getInstance()
        if (TextUtils.isEmpty(user?.getUserToken())) {
            // 如果没有跳转到登录页面进行登录
            BaseLoginActivity.startLogin(getApplication())
        } else {
            val bean: DataBean =
                LoanHelper.getClassFromAssets(getApplication(), "debit_list.json", DebitListBean::class.java).data[0]
            ShProductDetailActivity.startDetailActivity(getApplication(), bean) //直接申请某个产品
        }
    }

    fun clickRandom() {
        // Random.nextInt throws on a bound of 0, so an empty list returns early.
        if (items.size == 0) {
            return
        }
        val r = Random()
        // Picks a uniform index below the size, for example 0 to 4 with five rows, and runs that
        // row's own click handler.
        val index: Int = r.nextInt(items.size)
        items[index].onItemClickListener()
    }

    fun clickUserSh20() {
        Sh20UserActivity.startActivity(getApplication()) //大众模版 用户
    }

    fun getAllProducts() {
        val productListBean =
            LoanHelper.getClassFromAssets(getApplication(), "debit_list.json", DebitListBean::class.java)
        // Appends without clearing, so each further call adds the whole asset list again.
        for (data in productListBean.data) {
            val viewModel = ShProductItemViewModel()
            viewModel.itemData = data
            items.add(viewModel)
        }
    }

    fun noviceGuide() {
        Sh21NoviceGuideActivity.actionStart(getApplication()) //大众模版 新手引导
    }

    fun realNameAuth() {
        val user = UserManager.getInstance()
        val isLogin = !TextUtils.isEmpty(user?.getUserToken())
        if (!isLogin) {
            // 如果没有跳转到登录页面进行登录
            BaseLoginActivity.startLogin(getApplication())
        } else {
            //实名认证
            ShVerifyActivity.startSelf(getApplication())
        }
    }

}
