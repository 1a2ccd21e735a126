/*
 * Shows one best-seller product. The launcher passes a productCode extra, initView hands it to
 * StoreBestSellerDetailVm.getData and prepares the image banner, and binding adapters turn the
 * view model's URL list into banner items and place the header below the status bar. EventBus
 * login and logout events update the view model's login state while the activity is registered,
 * between onCreate and onDestroy.
 */
package com.product.twolib.ui.bestseller

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseActivity
import com.bumptech.glide.Glide
import com.product.twolib.R
import com.product.twolib.bean.StoreBannerItemBean
import com.stx.xhb.xbanner.XBanner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.StatusBarUtils
import unnamed.StoreActivityBestSellerDetailBinding

class StoreBestSellerDetailActivity :
    BaseActivity<StoreBestSellerDetailVm, StoreActivityBestSellerDetailBinding>() {

    /**
     * Called by EventBus on login; the event content is not read, only its arrival matters.
     */
    @Subscribe
    fun getLoginEvent(event: LoginInEvent?) {
        viewModel.refreshLoginState(true)
    }

    @Subscribe
    fun getLoginOutEvent(event: LoginOutEvent?) {
        viewModel.refreshLoginState(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.bsDetailsActivityVm = viewModel
        // Throws a NullPointerException if the extra is missing or null, so launches must go
        // through startStoreDetail with a non-null code.
        val productCode: String = intent.getStringExtra("productCode")!!
        viewModel.getData(productCode)
        // The banner calls this adapter for each item view, with the models set by setBannerData.
        mBinding?.banner?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(
                banner: XBanner?,
                model: Any?,
                view: View?,
                position: Int
            ) {
                // Models must be StoreBannerItemBean, as built by setBannerData. An item with an
                // empty imgUrl leaves iterator view unloaded.
                val bannerBean = model as StoreBannerItemBean
                if (!TextUtils.isEmpty(bannerBean.imgUrl)) {
                    // Glide is given the application, so loads are not tied to this activity's
                    // lifecycle.
                    Glide.with(application).load(bannerBean.imgUrl)
                        .into(view as ImageView)
                }
            }
        })
        mBinding?.backLayout?.setOnClickListener { finish() }
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
    }

    override fun layoutId(): Int {
        return R.layout.store_activity_best_seller_detail
    }

    override fun initData() {
    }

    companion object {

        @JvmStatic
        @BindingAdapter("set_banner_data")
        fun setBannerData(banner: XBanner, banners: ObservableList<String>) {
            val model: MutableList<StoreBannerItemBean?> =
                ArrayList()
            val iterator = banners.iterator()
            while (iterator.hasNext()) {
                val bannerItem = StoreBannerItemBean()
                bannerItem.imgUrl = iterator.next()
                model.add(bannerItem)
            }
            banner.setBannerData(model)
        }

        @JvmStatic
        @BindingAdapter("set_margin_top")
        fun setMarginTop(relativeLayout: RelativeLayout, margin: Int) {
            // The cast requires the RelativeLayout to sit in a FrameLayout; the top margin becomes
            // the status bar height, so the header clears the bar.
            val lp =
                relativeLayout.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = StatusBarUtils.getStatusBarHeight(relativeLayout.context)
            relativeLayout.layoutParams = lp
        }

        @JvmStatic
        @BindingAdapter("set_text")
        fun setText(textView: TextView, price: String?) {
            textView.text = price
            (textView.paint).flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        fun startStoreDetail(context: Context?, productCode: String?) {
            // The code goes in the productCode extra that initView requires;
            // FLAG_ACTIVITY_NEW_TASK permits non-Activity contexts.
            Intent(context, StoreBestSellerDetailActivity::class.java).apply {
                putExtra("productCode", productCode)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(this)
            }
        }
    }

    /**
     * 注册到EventBus总线
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows super.onCreate, and unregistering in onDestroy stops the bus from
        // holding this activity after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
