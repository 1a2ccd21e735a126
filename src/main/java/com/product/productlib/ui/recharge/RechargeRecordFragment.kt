/*
 * Shows the signed-in phone's records, as returned by ProductUtils.records, as plain one-line list
 * rows.
 */
package com.product.productlib.ui.recharge

import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.ProductUtils
import com.product.productlib.R

/** DC_TK201 tab "缴费记录": the signed-in phone's payments and top-ups, newest first, read each time it shows. */
class RechargeRecordFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): RechargeRecordFragment {
            return RechargeRecordFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_recharge_record
    }

    /**
     * The adapter is rebuilt in onResume rather than in initView. As a result, payments or top-ups
     * made on another screen appear as soon as the user returns to this tab.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ListView>(R.id.lv_record)!!.adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_list_item_1, ProductUtils.records(UserManager.getInstance().userPhone))
    }
}
