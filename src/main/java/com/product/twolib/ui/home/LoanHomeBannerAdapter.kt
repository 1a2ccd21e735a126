/*
 * Feeds ListBean entries to a youth Banner carousel and makes each page tappable. onCreateHolder
 * inflates one image page, and onBindView picks its drawable through LoanHelper from the bean's
 * index. On a tap, LoanHelper.isTestPhoneNum decides the route. If true, the bean's url and title
 * open in a simple web page. If false, the user goes to login or, when a phone is stored, to the
 * fix-info screen. The activity passed in is kept for launching those screens.
 */
package com.product.twolib.ui.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.R
import com.product.twolib.bean.LoanHomeItemBean.ListBean
import com.product.twolib.ui.fixinfo.Tk42FixInfoActivity
import com.youth.banner.adapter.BannerAdapter
import unnamed.LoanHelper

class LoanHomeBannerAdapter(list: MutableList<ListBean>?, activity: FragmentActivity?) :
    BannerAdapter<ListBean, LoanHomeBannerAdapter.BannerViewHolder>(list) {

    /**
     * The constructor accepts a nullable activity, but the !! makes a null here throw at
     * construction.
     */
    private var activity: FragmentActivity = activity!!

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = itemView.findViewById(R.id.iv_banner)!!
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.loan_item_home42_banner, parent,false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        bean: ListBean?,
        position: Int,
        pageSize: Int
    ) {
        // Both the bean's index and the drawable LoanHelper returns for it must be non-null, or
        // binding throws.
        holder?.icon?.setImageResource(LoanHelper.getWelfareBannerResByPos(bean?.index!!)!!)
        holder?.icon?.setOnClickListener {
            // The test-phone check runs at click time, not at bind time, so it reflects the state
            // when the user taps.
            if(LoanHelper.isTestPhoneNum()){
                BaseSimpleWebActivity.startSimpleActivity(activity,bean?.url.toString(),
                    bean?.title.toString())
            }else{
                // An empty or missing stored phone counts as logged out.
                if(TextUtils.isEmpty(UserManager.getInstance()?.userPhone)){
                    BaseLoginActivity.startLogin(activity)
                }else{
                    Tk42FixInfoActivity.startActivity(activity)
                }
            }
        }
    }

}
