package com.product.productlib.ui.shhome

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_TK201 tab "首页" (Tk201HomeViewModel): the wallet balance, read again each time the page shows, one recharge
 * tile per bill type (its Integer tag is the type), and the wallet top-up.
 */
class HomeTk201Fragment : BaseFragment<Tk201HomeViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HomeTk201Fragment {
            return HomeTk201Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_home_tk201
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val tiles = requireView().findViewById<LinearLayout>(R.id.ll_tiles)!!
        resources.getStringArray(R.array.tk201_bill_types).forEachIndexed { index, name ->
            tiles.addView(Button(requireContext()).apply {
                text = name
                tag = index + 1
                setOnClickListener(viewModel::goToRecharge)
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        requireView().findViewById<TextView>(R.id.btn_wallet)!!.setOnClickListener(viewModel::goToRechargeWallet)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getData()
        requireView().findViewById<TextView>(R.id.tv_balance)!!.text = viewModel.money.get() ?: "--"
    }
}
