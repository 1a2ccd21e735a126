/*
 * Lets the user build a list of money demand rows, each a MoneyDemandBean, by adding rows from a
 * footer and editing or deleting them through EventBus events that carry the row.
 * viewModel.dataList and the adapter's list hold the same bean objects, so edits mutate a bean in
 * place and then rebind the whole list. Editing is two-step: a type dialog sets demandType (1
 * paper, 2 coin), and only then does the unit dialog for that type open and write the unit label
 * and its amount. Each dialog is created once and reused, with its callback replaced on every show
 * so it points at the current row.
 */
package com.product.twolib.ui.publishdemand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.product.twolib.R
import com.product.twolib.bean.MoneyDemandBean
import com.product.twolib.bean.MoneyDemandBeanPresenter
import com.product.twolib.widget.Tk204ChooseChangeTypeDialog
import com.product.twolib.widget.Tk204ChooseCoinMoneyUnitDialog
import com.product.twolib.widget.Tk204ChoosePaperMoneyUnitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.StatusBarUtils
import unnamed.Tk204ActivityPublishDemand2Binding
import unnamed.Tk204DeleteItemEvent
import unnamed.Tk204ItemMoneyDemandBinding
import unnamed.Tk204SetMoneyTypeEvent
import unnamed.Tk204SetMoneyUnitEvent

class Tk204PublishDemand2Activity :
    BaseActivity<Tk204PublishDemandViewModel2, Tk204ActivityPublishDemand2Binding>() {

    /**
     * Created lazily on first use, then reused for every row.
     */
    private var changeTypeDialog: Tk204ChooseChangeTypeDialog? = null
    private var paperUnitDialog: Tk204ChoosePaperMoneyUnitDialog? = null
    private var coinUnitDialog: Tk204ChooseCoinMoneyUnitDialog? = null

    var adapter: BaseBinderAdapter? = null

    /**
     * Binds each MoneyDemandBean row to its item layout.
     */
    @Suppress("UPPER_BOUND_VIOLATED") // BRVAH's bound names the data-binding runtime, here a source stand-in
    private class MoneyDemandBinder constructor(context: Context) :
        QuickDataBindingItemBinder<MoneyDemandBean, Tk204ItemMoneyDemandBinding>() {
        /**
         * One presenter serves every row this binder draws.
         */
        private val presenter = MoneyDemandBeanPresenter(context)

        override fun convert(
            holder: BinderDataBindingHolder<Tk204ItemMoneyDemandBinding>,
            data: MoneyDemandBean
        ) {
            val binding = holder.dataBinding
            binding.moneyDemandBean = data
            binding.presenter = presenter
            // Applies the bindings now so a recycled view never shows the previous row's values
            // during layout.
            binding.executePendingBindings()
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): Tk204ItemMoneyDemandBinding {
            // attachToRoot is false because RecyclerView attaches item views itself.
            return Tk204ItemMoneyDemandBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun initData() {
    }

    /**
     * The callback is set again on each call so its closure holds this row's itemId, not one from
     * an earlier show.
     */
    private fun showChooseCoinTypeDialog(data: MoneyDemandBean) {
        if (changeTypeDialog === null) {
            changeTypeDialog = Tk204ChooseChangeTypeDialog(this)
        }
        changeTypeDialog?.setOnItemClickCallBack(object :
            Tk204ChooseChangeTypeDialog.OnItemClickCallBack {
            override fun onClickCoinMoney() {
                // Rows are matched by itemId rather than by reference, so every row with that id
                // is updated. Setting demandType is what unlocks the unit dialog. Changing the
                // type clears the unit chosen for the other type.
                viewModel.dataList.forEach {
                    if (it.itemId == data.itemId) {
                        if (it.demandType != 2) { it.moneyUnit = null; it.moneyUnitAmount = 0 }
                        it.moneyType = "硬币"
                        it.demandType = 2
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            // Mirror of onClickCoinMoney for paper; choosing the type a row already has keeps its
            // unit.
            override fun onClickPaperMoney() {
                viewModel.dataList.forEach {
                    if (it.itemId == data.itemId) {
                        if (it.demandType != 1) { it.moneyUnit = null; it.moneyUnitAmount = 0 }
                        it.moneyType = "纸币"
                        it.demandType = 1
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        })
        changeTypeDialog?.show()
    }

    /**
     * demandType 0 means no type chosen yet, so a toast is shown and no dialog opens.
     */
    private fun showChooseCoinUnitDialog(data: MoneyDemandBean) {
        if (data.demandType == 0) {
            ToastUtils.showShort("请先选择零钱类型")
            return
        }
        // Only types 1 and 2 have a unit dialog; any other value does nothing.
        if (data.demandType == 1) {
            if (paperUnitDialog === null) {
                paperUnitDialog = Tk204ChoosePaperMoneyUnitDialog(this)
            }
            paperUnitDialog?.setOnItemClickCallBack(object :
                Tk204ChoosePaperMoneyUnitDialog.OnItemClickCallBack {
                // Each paper amount is the label's face value times 100 notes, for example 20 ×
                // 100 = 2000 and 1 × 100 = 100.
                override fun onClickErShiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "20元(100张/把)"
                            it.moneyUnitAmount = 2000
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickShiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "10元(100张/把)"
                            it.moneyUnitAmount = 1000
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickWuShiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "50元(100张/把)"
                            it.moneyUnitAmount = 5000
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickWuYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "5元(100张/把)"
                            it.moneyUnitAmount = 500
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickYiBaiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "100元(100张/把)"
                            it.moneyUnitAmount = 10000
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickYiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "1元(100张/把)"
                            it.moneyUnitAmount = 100
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

            })

            paperUnitDialog?.show()

        } else if (data.demandType == 2) {
            // Kept apart from the paper dialog, so switching a row's type shows the other dialog
            // without rebuilding either.
            if (coinUnitDialog === null) {
                coinUnitDialog = Tk204ChooseCoinMoneyUnitDialog(this)
            }
            coinUnitDialog?.setOnItemClickCallBack(object :
                Tk204ChooseCoinMoneyUnitDialog.OnItemClickCallBack {

                // Coin amounts are the label's face value in yuan times 50 coins: 0.5 × 50 = 25,
                // 0.1 × 50 = 5, 1 × 50 = 50.
                override fun onClickWuJiao() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "5角(50枚/卷)"
                            it.moneyUnitAmount = 25
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickYiJiao() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "1角(50枚/卷)"
                            it.moneyUnitAmount = 5
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onClickYiYuan() {
                    viewModel.dataList.forEach {
                        if (it.itemId == data.itemId) {
                            it.moneyUnit = "1元(50枚/卷)"
                            it.moneyUnitAmount = 50
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }

            })
            coinUnitDialog?.show()
        }
    }

    /**
     * Binder registration comes before setList so the first rows already have a layout to bind to.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setWhiteStatusBar(this)
        mBinding?.vm = viewModel

        adapter = BaseBinderAdapter()

        adapter?.addItemBinder(MoneyDemandBean::class.java, MoneyDemandBinder(this))

        // Inflated with no parent, so layout_* attributes on the footer's root are not applied.
        val footerView = this.layoutInflater.inflate(R.layout.tk204_footer_view, null, false)

        footerView.setOnClickListener {
            // itemId comes from the clock in milliseconds and is the key the type and unit dialogs
            // use to find this row.
            val bean = MoneyDemandBean(System.currentTimeMillis(), true)
            // The row goes into the adapter and into dataList so both keep the same rows in the
            // same order.
            adapter?.addData(viewModel.dataList.size, bean)
            viewModel.dataList.add(viewModel.dataList.size, bean)
            // Closes any keyboard left open by editing a row.
            KeyboardUtils.hideSoftInput(this)
        }

        adapter?.addFooterView(footerView)

        findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        adapter?.setList(viewModel.dataList)
    }

    /**
     * Registering here ties the bus to the first layout request; layoutId must run only once per
     * instance, since EventBus rejects registering the same subscriber twice.
     */
    override fun layoutId(): Int {
        //注册eventbus
        EventBus.getDefault().register(this)
        return R.layout.tk204_activity_publish_demand2
    }

    /**
     * Delivered on the posting thread, so the event must be posted from the main thread for the
     * adapter change to be legal; the bean is removed from both lists by equality.
     */
    @Subscribe
    fun onTk204DeleteItemEvent(e: Tk204DeleteItemEvent) {
        adapter?.remove(e.bean)
        viewModel.dataList.remove(e.bean)
    }


    /**
     * Opens the type dialog for the row carried by the event.
     */
    @Subscribe
    fun onTk204SetMoneyTypeEvent(e: Tk204SetMoneyTypeEvent) {
        showChooseCoinTypeDialog(e.bean)
    }

    /**
     * Opens the unit dialog, which checks first that the row already has a type.
     */
    @Subscribe
    fun onTk204SetMoneyUnitEvent(e: Tk204SetMoneyUnitEvent) {
        showChooseCoinUnitDialog(e.bean)
    }

    override fun onDestroy() {
        // Unregistered before super so no event reaches the activity while it is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, Tk204PublishDemand2Activity::class.java)
            // Needed when context is not an Activity, which cannot start an activity without a new
            // task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
