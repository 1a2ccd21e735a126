/*
 * Builds the brand list by hand. For each brand in the shared home view model, it inflates a row
 * and adds one clickable text per face value in faces. A click goes to buy, which checks the
 * stored phone first and then, inside the view model's launchUI, writes a new order row and posts
 * the reload event. The rows are built only once in initView, so the view model must already hold
 * its brands by then.
 */
package com.product.twolib.ui.classification

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.R
import com.product.twolib.db.Tk206Database
import com.product.twolib.db.Tk206OrderEntity
import com.product.twolib.ui.home.Tk206HomeViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.LoanHelper
import unnamed.ReloadEvent
import java.util.Date

/**
 * Tab "分类" of DC_TK206: each brand of the home page with its face values. Buying one stores a processing order
 * (status 0) for the signed-in phone and posts ReloadEvent, so the order tabs load again; signed out, it opens sign-in.
 */
class ClassificationFragment : BaseFragment<Tk206HomeViewModel, ViewDataBinding>() {

    /**
     * These face values are offered for every brand. Each one becomes an equal-width cell with
     * weight 1, so the four cells share the row's width.
     */
    private val faces = intArrayOf(50, 100, 200, 500)

    override fun layoutId() = R.layout.tk206_fragment_classification

    override fun initView(savedInstanceState: Bundle?) {
        val brands = requireView().findViewById<LinearLayout>(R.id.ll_brands)!!
        viewModel.items.forEach { brand ->
            val row = LayoutInflater.from(context).inflate(R.layout.tk206_item_classification, brands, false)
            row.findViewById<TextView>(R.id.tv_brand)!!.apply {
                text = brand.title.get()
                setCompoundDrawablesWithIntrinsicBounds(brand.drawable.get(), 0, 0, 0)
            }
            val faceRow = row.findViewById<LinearLayout>(R.id.ll_faces)!!
            faces.forEach { face ->
                faceRow.addView(TextView(context).apply {
                    // The price is a Double. For example, face 50 gives 50 × 0.95 = 47.5, which
                    // fills the second format argument.
                    text = getString(R.string.tk206_face, face, face * DISCOUNT)
                    gravity = Gravity.CENTER
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { buy(brand.title.get()!!, face) }
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            brands.addView(row)
        }
    }

    private fun buy(brand: String, face: Int) {
        val phone = UserManager.getInstance().userPhone
        if (phone.isNullOrEmpty()) {
            BaseLoginActivity.startLogin(context)
            return
        }
        viewModel.launchUI {
            // One Date feeds both time strings, so the order number and the shown time agree.
            val now = Date()
            // The first four arguments are the name, face, paid price and status 0; for a brand
            // "X" and face 100 they are "X100元", 100, the discounted price and 0. Both masked
            // strings keep only the phone's last three digits.
            val order = Tk206OrderEntity("$brand${face}元", face, face * DISCOUNT, 0,
                "*************" + phone.takeLast(3), "***************" + phone.takeLast(3),
                LoanHelper.getDateStr(now, "yyyyMMddHHmmssSSS"), LoanHelper.getDateStr(now, "yyyy-MM-dd HH:mm:ss"),
                phone)
            val dao = Tk206Database.getInstance().orderDao()
            // The new id is one more than the largest stored id; a null maxId gives id 0.
            order.id = (dao.maxId() ?: -1) + 1
            dao.insertMultiOrder(order)
            ToastUtils.showShort(R.string.tk206_bought)
            // Posted only after the insert returns, so listeners that reload already see the new
            // order.
            EventBus.getDefault().post(ReloadEvent())
        }
    }

    companion object {
        /** The price paid is 95% of the face value, as in the seeded orders. */
        private const val DISCOUNT = 0.95

        fun newInstance() = ClassificationFragment()
    }
}
