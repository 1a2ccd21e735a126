/*
 * Builds the app's main screen: a bottom tab strip paired with a ViewPager, where the tabs, icons,
 * text colours and pages are picked at startup from a template string. That string comes from
 * shared preferences, or from application metadata when the stored value is empty. initData fills
 * four parallel lists through addFragment, wraps them as tab entities and hands the fragment list
 * to MainPagerAdapter, while the listeners from initView keep the tab strip and the pager on the
 * same index. Some templates instead hand off to a routed URL and finish, and some seed local
 * databases with fixed sample records. For three templates a back press can show a product dialog
 * fed by the view model; otherwise a second back press within two seconds exits.
 */
package com.priretro.mvvm.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.network.interceptor.AppUtils
import com.google.gson.Gson
import com.priretro.mvvm.R
import com.priretro.mvvm.network.entity.ListBean
import com.priretro.mvvm.ui.allproduct.KAllProductFragment
import com.priretro.mvvm.ui.khome.KDialogListAdapter
import com.priretro.mvvm.ui.khome.KHomeFragment
import com.priretro.mvvm.ui.web.KWebActivity
import com.product.productlib.ui.allproduct.AllProductSh15Fragment
import com.product.productlib.ui.allproduct.HotProductSh21Fragment
import com.product.productlib.ui.bookclassify.BookClassifyFragment
import com.product.productlib.ui.bookhome.BookHomeFragment
import com.product.productlib.ui.recharge.RechargeRecordFragment
import com.product.productlib.ui.repayment.RepaymentSh18Fragment
import com.product.productlib.ui.shfind.Sh22FindFragment
import com.product.productlib.ui.shhome.HomeSh15Fragment
import com.product.productlib.ui.shhome.HomeSh16Fragment
import com.product.productlib.ui.shhome.HomeSh17Fragment
import com.product.productlib.ui.shhome.HomeSh18Fragment
import com.product.productlib.ui.shhome.HomeSh19Fragment
import com.product.productlib.ui.shhome.HomeSh20Fragment
import com.product.productlib.ui.shhome.HomeSh21Fragment
import com.product.productlib.ui.shhome.HomeSh22Fragment
import com.product.productlib.ui.shhome.HomeTk201Fragment
import com.product.productlib.ui.shproject.ProjectSh17Fragment
import com.product.productlib.ui.shproject.SH16ProjectFragment
import com.product.productlib.ui.shproject.SH22ProjectFragment
import com.product.productlib.ui.usercenter.Sh15UserFragment
import com.product.productlib.ui.usercenter.Sh16UserFragment
import com.product.productlib.ui.usercenter.UserSh17Fragment
import com.product.productlib.ui.usercenter.UserSh18Fragment
import com.product.productlib.ui.usercenter.UserSh19Fragment
import com.product.productlib.ui.usercenter.UserSh21Fragment
import com.product.productlib.ui.usercenter.UserSh22Fragment
import com.product.productlib.ui.usercenter.UserTk201Fragment
import com.product.productlib.ui.usercenter.UserTk202Fragment
import com.product.productlib.db.ProductDatabase
import com.product.productlib.db.ProductCertifyEntity
import com.product.productlib.db.ProductOrderEntity
import com.product.twolib.bean.Tk207ItemBean
import com.product.twolib.db.Tk206Database
import com.product.twolib.db.Tk206CertifyEntity
import com.product.twolib.db.Tk206OrderEntity
import com.product.twolib.db.Tk207Database
import com.product.twolib.ui.bank.BankListFragment
import com.product.twolib.ui.classification.ClassificationFragment
import com.product.twolib.ui.customer.Tk205CustomerFragment
import com.product.twolib.ui.home.HomeTk203Fragment
import com.product.twolib.ui.home.HomeTk204Fragment
import com.product.twolib.ui.home.HomeTk205Fragment
import com.product.twolib.ui.home.HomeTk206Fragment
import com.product.twolib.ui.home.HomeTk207Fragment
import com.product.twolib.ui.order.OrderPagerFragment
import com.product.twolib.ui.smallchange.SmallChangeFragment
import com.product.twolib.ui.tk207.order.Tk207OrderHomeFragment
import com.product.twolib.ui.tk207.recommend.RecommendTk207Fragment
import com.product.twolib.ui.user.UserTk203Fragment
import com.product.twolib.ui.user.UserTk204Fragment
import com.product.twolib.ui.user.UserTk205Fragment
import com.product.twolib.ui.user.UserTk206Fragment
import com.product.twolib.ui.user.UserTk207Fragment
import com.priretro.mvvm.ui.khome.HomeTmpl106Fragment
import com.priretro.mvvm.ui.khome.HomeTmpl107Fragment
import com.priretro.mvvm.ui.allproduct.AllProductTmpl106Fragment
import com.priretro.mvvm.ui.allproduct.AllProductTmpl107Fragment
import com.priretro.mvvm.ui.welfare.WelfareFragment

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.BorrowGuideFragment
import unnamed.GrassFragment
import unnamed.LoanHelper
import unnamed.Navigator
import unnamed.RecordFragment
import unnamed.RefreshEvent
import unnamed.StatusBarUtils
import unnamed.SwitchEvent
import com.flyco.tablayout.listener.CustomTabEntity
import unnamed.UserInfoManager
import unnamed.XyAgreementDialog
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * The view model type is MainViewModel; the views are reached through the kotlinx synthetic
 * properties imported from activity_main.
 */
class MainActivity : BaseActivity<MainViewModel, ViewDataBinding>() {

    /**
     * Layout resource for this screen; the main_tab_layout and main_vp synthetic references used
     * below resolve against it.
     */
    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Time of the last back press that showed the exit toast. Its starting value of zero makes the
     * first press always take the toast path, because the elapsed time is far above TIME.
     */
    private var mExitTime: Long = 0
    /**
     * Double-press window in milliseconds: a second back press within 2000 ms of mExitTime
     * finishes the activity.
     */
    private val TIME = 2000

    /**
     * mTitles, mFragments, mIconSelectIds and mIconUnselectIds are parallel lists: index i in each
     * one describes the same tab and the same pager page, so they are filled together through
     * addFragment.
     */
    private val mTitles = arrayListOf<String>()

    private val mFragments = arrayListOf<Fragment>()
    /**
     * Filled once after the template switch, with one entity per title; each entity reads the
     * parallel lists by its captured index.
     */
    private val mTabEntityList = arrayListOf<CustomTabEntity>()
    private val mIconSelectIds = arrayListOf<Int>()
    private val mIconUnselectIds = arrayListOf<Int>()


    /**
     * Appends one tab's selected icon, unselected icon, title and page in a single step, so the
     * four lists stay the same length. Call order sets tab order: the first call becomes position
     * 0, the page the pager opens on.
     */
    private fun addFragment(icSel: Int, icUnSel: Int, title: String, fragment: Fragment) {
        mIconSelectIds.add(icSel)
        mIconUnselectIds.add(icUnSel)
        mTitles.add(title)
        mFragments.add(fragment)
    }

    /**
     * Sets the selected and unselected text colours of the tab strip. It is called once with
     * defaults before the template switch; most branches then call the same setters directly, and
     * those later values win.
     */
    private fun setTabTextColor(selected: Int, unselected: Int) {
        main_tab_layout.setTextSelectColor(selected)
        main_tab_layout.setTextUnselectColor(unselected)

    }

    /**
     * Template key read from the default SPUtils store when the activity object is constructed.
     * initData replaces it with the APP_TEMPLATE metadata only when the stored string is empty;
     * isShowBackDialogTmp compares against it afterwards.
     */
    private var homeTemplate: String? = SPUtils.getInstance().getString(
            "HOME_TEMPLATE")

    /**
     * Registers the tab and pager listeners before any pages exist. It shows the agreement dialog
     * unless the stored flag says otherwise, and raises the pager's off-screen limit.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initListener()

        // Only the exact stored string "1" suppresses the dialog; a missing key reads as "0", so
        // the dialog shows on every launch until the flag is written.
        if ("1" != SPUtils.getInstance().getString("DC_XYFLAG_KEY", "0")) {
            XyAgreementDialog(this).show()
        }

        // Keeps up to five pages alive on each side of the current one. That covers every template
        // here, since the largest adds four tabs, so switching tabs keeps page views instead of
        // destroying them.
        main_vp.setOffscreenPageLimit(5)
    }


    /**
     * Builds the whole tab UI from homeTemplate. The template must be resolved first, because both
     * the tab set and the product dialog checks depend on it.
     */
    override fun initData() {

        // The preference value takes priority; only an empty one falls back to the manifest
        // metadata key APP_TEMPLATE, read through AppUtils.
        if (homeTemplate!!.isEmpty()) {
            homeTemplate = AppUtils.getMetaDataFromApp(this, "APP_TEMPLATE")
        }

        // Runs the product dialog setup now, and again each time dialogSwitchTurnedOn emits, so a
        // later change to the home_dialog_switch preference can turn it on. Each run that passes
        // its checks adds a productDialogData observer and replaces the item click listener.
        handleProductDialogData()
        viewModel.dialogSwitchTurnedOn.observe(this, { handleProductDialogData() })

        // Default text colours: the selected colour comes from LoanHelper.getColorByTemp, the
        // unselected one is dark grey. Branches that call the setters themselves override both.
        setTabTextColor(
                Color.parseColor(LoanHelper.getColorByTemp(this)),
                Color.parseColor("#FF333333"))

        // Each branch appends tabs in display order. A string that matches no branch, including an
        // empty metadata value, gets the same two tabs as DC_TMPL105.
        when (homeTemplate) {
            "DC_SH15" -> {
                // initImmersiveUtils(true) is called by every tab-building branch except
                // DC_TMPL105 and the fallback.
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#FFFF324B"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#FFAAAAAA"))

                addFragment(R.drawable.sh15_tab_home_pre,
                        R.drawable.sh15_tab_home, "首页", HomeSh15Fragment.newInstance())
                addFragment(R.drawable.sh15_tab_all_pre,
                        R.drawable.sh15_tab_all, "贷款", AllProductSh15Fragment.newInstance())
                addFragment(R.drawable.sh15_tab_mine_pre,
                        R.drawable.sh15_tab_mine, "我的", Sh15UserFragment.newInstance())
            }
            "DC_SH16" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#FFFF651F"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#FFAAAAAA"))

                addFragment(R.drawable.sh16_tab_home_pre,
                        R.drawable.sh16_tab_home, "首页", HomeSh16Fragment.newInstance())
                addFragment(R.drawable.sh16_tab_all_pre,
                        R.drawable.sh16_tab_all, "贷款", SH16ProjectFragment.newInstance())
                addFragment(R.drawable.sh16_tab_mine_pre,
                        R.drawable.sh16_tab_mine, "我的", Sh16UserFragment.newInstance())
            }
            "DC_SH17" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(0xFF333333.toInt())
                main_tab_layout.setTextUnselectColor(0xFF909090.toInt())

                addFragment(R.drawable.sh17_tab_home_pre,
                        R.drawable.sh17_tab_home, "首页", HomeSh17Fragment.newInstance())
                addFragment(R.drawable.sh17_tab_all_pre,
                        R.drawable.sh17_tab_all, "贷款大全", ProjectSh17Fragment.newInstance())
                addFragment(R.drawable.sh17_tab_mine_pre,
                        R.drawable.sh17_tab_mine, "我的", UserSh17Fragment.newInstance())
            }
            "DC_SH18" -> {
                initImmersiveUtils(true)

                // Color.parseColor treats a six-digit hex string as fully opaque, so these two
                // values get alpha FF.
                main_tab_layout.setTextSelectColor(Color.parseColor("#033333"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#C2C2C2"))

                // This branch uses the tk201 home and mine icons, with sh18 icons only for the
                // middle tab.
                addFragment(R.drawable.tk201_tab_home_pre,
                        R.drawable.tk201_tab_home, "首页", HomeSh18Fragment.newInstance())
                addFragment(R.drawable.sh18_tab_all_pre,
                        R.drawable.sh18_tab_all, "还款", RepaymentSh18Fragment.newInstance())
                addFragment(R.drawable.tk201_tab_mine_pre,
                        R.drawable.tk201_tab_mine, "我的", UserSh18Fragment.newInstance())
            }
            "DC_SH19" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#033333"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#C2C2C2"))

                addFragment(R.drawable.sh19_tab_home_pre,
                        R.drawable.sh19_tab_home, "首页", HomeSh19Fragment.newInstance())
                addFragment(R.drawable.sh19_tab_all_pre,
                        R.drawable.sh19_tab_all, "借款指南", BorrowGuideFragment.newInstance())
                addFragment(R.drawable.sh19_tab_mine_pre,
                        R.drawable.sh19_tab_mine, "我的", UserSh19Fragment.newInstance())
            }
            "DC_SH20" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#333333"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#C2C2C2"))

                // This template has only two tabs, so the pager has two pages.
                addFragment(R.drawable.sh20_tab1_selected,
                        R.drawable.sh20_tab1_unselected,
                        "首页", HomeSh20Fragment.newInstance())
                addFragment(R.drawable.sh20_tab2_selected,
                        R.drawable.sh20_tab2_unselected,
                        "记录", RecordFragment.newInstance())
            }
            "DC_SH21" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#FFFA634A"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#FFABABAB"))


                addFragment(R.drawable.sh21_tab_home_pre,
                        R.drawable.sh21_tab_home,
                        "首页", HomeSh21Fragment.newInstance())
                addFragment(R.drawable.sh21_tab_hot_pre,
                        R.drawable.sh21_tab_hot,
                        "热门贷款", HotProductSh21Fragment.newInstance())
                // UserSh21Fragment.newInstance takes an explicit type argument here, as
                // UserSh22Fragment.newInstance does in the next branch.
                addFragment(R.drawable.sh21_tab_mine_pre,
                        R.drawable.sh21_tab_mine,
                        "我的", UserSh21Fragment.newInstance<UserSh21Fragment>())
            }
            "DC_SH22" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#FF4A99FE"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#FFBDBFC0"))

                addFragment(R.drawable.sh22_tab1_selected,
                        R.drawable.sh22_tab1_unselected,
                        "首页", HomeSh22Fragment.newInstance())
                addFragment(R.drawable.sh22_tab2_selected,
                        R.drawable.sh22_tab2_unselected,
                        "发现", Sh22FindFragment.newInstance())
                addFragment(R.drawable.sh22_tab3_selected,
                        R.drawable.sh22_tab3_unselected,
                        "贷款大全", SH22ProjectFragment.newInstance())
                addFragment(R.drawable.sh22_tab4_selected,
                        R.drawable.sh22_tab4_unselected,
                        "我的", UserSh22Fragment.newInstance<UserSh22Fragment>())
            }
            "DC_VIP101", "DC_VIP103", "DC_VIP104" -> {
                // The VIP branches build no tabs. They set UserInfoManager up with a
                // template-specific login route, navigate to the main route with auth=1 and
                // finish. The code after the switch still runs with empty lists, so setTabData is
                // skipped and the pager gets an adapter with zero pages.
                UserInfoManager.getInstance().init("/vp/loginPhone")
                Navigator.navigationURL("/app/main?auth=1")
                finish()
            }
            "DC_VIP102" -> {
                // Same hand-off as the other VIP branches; only the login route passed to
                // UserInfoManager differs.
                UserInfoManager.getInstance().init("/vp/loginPhone2")
                Navigator.navigationURL("/app/main?auth=1")
                finish()
            }
            "DC_VIP105" -> {
                UserInfoManager.getInstance().init("/vp/loginPhone5")
                Navigator.navigationURL("/app/main?auth=1")
                finish()
            }
            "DC_TK201" -> {
                initImmersiveUtils(true)

                main_tab_layout.setTextSelectColor(0xFF2849FF.toInt())
                main_tab_layout.setTextUnselectColor(0xFFADB0B4.toInt())

                addFragment(R.drawable.tk201_tab_home_pre,
                        R.drawable.tk201_tab_home, "首页", HomeTk201Fragment.newInstance())
                addFragment(R.drawable.tk201_tab_pay_records_pre,
                        R.drawable.tk201_tab_pay_records, "缴费记录", RechargeRecordFragment.newInstance())
                addFragment(R.drawable.tk201_tab_mine_pre,
                        R.drawable.tk201_tab_mine, "我的", UserTk201Fragment.newInstance())
            }
            "DC_TK202" -> {
                initImmersiveUtils(true)
                // Every branch from DC_TK202 through DC_TK207 also calls
                // StatusBarUtils.setStatusBarTextColor(this, true) next to the immersive setup.
                StatusBarUtils.setStatusBarTextColor(this, true)

                main_tab_layout.setTextSelectColor(0xFF333333.toInt())
                main_tab_layout.setTextUnselectColor(0xFFABABAB.toInt())

                addFragment(R.drawable.tk202_tab_home_pre,
                        R.drawable.tk202_tab_home, "首页", BookHomeFragment.newInstance())
                addFragment(R.drawable.tk202_tab_pay_records_pre,
                        R.drawable.tk202_tab_pay_records, "分类", BookClassifyFragment.newInstance())
                addFragment(R.drawable.tk202_tab_mine_pre,
                        R.drawable.tk202_tab_mine, "我的", UserTk202Fragment.newInstance())
            }
            "DC_TK203" -> {
                initImmersiveUtils(true)
                StatusBarUtils.setStatusBarTextColor(this, true)

                main_tab_layout.setTextSelectColor(0xFF037AFF.toInt())
                main_tab_layout.setTextUnselectColor(0xFFADB0B4.toInt())
                addFragment(R.drawable.tk42_tab1_selected,
                        R.drawable.tk42_tab1_unselected, "首页", HomeTk203Fragment.newInstance())
                addFragment(R.drawable.tk42_tab2_selected,
                        R.drawable.tk42_tab2_unselected, "种草", GrassFragment.newInstance())
                addFragment(R.drawable.tk42_tab3_selected,
                        R.drawable.tk42_tab3_unselected, "我的", UserTk203Fragment.newInstance())
            }
            "DC_TK204" -> {
                initImmersiveUtils(true)
                StatusBarUtils.setStatusBarTextColor(this, true)

                main_tab_layout.setTextSelectColor(0xFF037AFF.toInt())
                main_tab_layout.setTextUnselectColor(0xFFADB0B4.toInt())
                addFragment(R.drawable.tk204_tab1_selected,
                        R.drawable.tk204_tab1_unselected, "首页", HomeTk204Fragment.newInstance())
                addFragment(R.drawable.tk204_tab2_selected,
                        R.drawable.tk204_tab2_unselected, "商户调剂", SmallChangeFragment.newInstance())
                addFragment(R.drawable.tk204_tab3_selected,
                        R.drawable.tk204_tab3_unselected, "兑换机网点", BankListFragment.newInstance())
                addFragment(R.drawable.tk204_tab4_selected,
                        R.drawable.tk204_tab4_unselected, "我的", UserTk204Fragment.newInstance())
            }
            "DC_TK205" -> {
                initImmersiveUtils(true)
                StatusBarUtils.setStatusBarTextColor(this, true)

                main_tab_layout.setTextSelectColor(0xFF47B5F1.toInt())
                main_tab_layout.setTextUnselectColor(0xFFCACBCC.toInt())
                //底部导航栏
                addFragment(R.drawable.tk205_tab1_selected,
                        R.drawable.tk205_tab1_unselected, "首页", HomeTk205Fragment.newInstance())
                addFragment(R.drawable.tk205_tab2_selected,
                        R.drawable.tk205_tab2_unselected, "分类", Tk205CustomerFragment.newInstance())
                addFragment(R.drawable.tk205_tab3_selected,
                        R.drawable.tk205_tab3_unselected, "我的", UserTk205Fragment.newInstance())
            }
            "DC_TK206" -> {
                initImmersiveUtils(true)
                StatusBarUtils.setStatusBarTextColor(this, true)
                main_tab_layout.setTextSelectColor(0xFF4A6CFE.toInt())
                main_tab_layout.setTextUnselectColor(0xFFBDBFC0.toInt())
                addFragment(R.drawable.tk206_tab1_selected,
                        R.drawable.tk206_tab1_unselected, "首页", HomeTk206Fragment.newInstance())
                addFragment(R.drawable.tk206_tab2_selected,
                        R.drawable.tk206_tab2_unselected, "分类", ClassificationFragment.newInstance())
                addFragment(R.drawable.tk206_tab3_selected,
                        R.drawable.tk206_tab3_unselected, "交易记录", OrderPagerFragment.newInstance())
                addFragment(R.drawable.tk206_tab4_selected,
                        R.drawable.tk206_tab4_unselected, "我的", UserTk206Fragment.newInstance())
                // Seeds the Tk206 order and certification tables; this is the only caller, so the
                // other templates never write to Tk206Database.
                initTk206OrderData()
            }
            "DC_TK207" -> {
                // Starts the asset-based order import before any colour or tab setup in this
                // branch.
                init207Data()
                initImmersiveUtils(true)
                StatusBarUtils.setStatusBarTextColor(this, true)

                main_tab_layout.setTextSelectColor(Color.parseColor("#FF264C"))
                main_tab_layout.setTextUnselectColor(Color.parseColor("#FFBDBFC0"))
                addFragment(R.drawable.tk207_tab1_selected,
                        R.drawable.tk207_tab1_unselected,
                        "首页", HomeTk207Fragment.newInstance())
                addFragment(R.drawable.tk207_tab2_selected,
                        R.drawable.tk207_tab2_unselected,
                        "推荐", RecommendTk207Fragment.newInstance())
                addFragment(R.drawable.tk207_tab3_selected,
                        R.drawable.tk207_tab3_unselected,
                        "订单", Tk207OrderHomeFragment.newInstance())
                addFragment(R.drawable.tk207_tab4_selected,
                        R.drawable.tk207_tab4_unselected,
                        "我的", UserTk207Fragment.newInstance())
            }
            "DC_TMPL105" -> {

                // No immersive call here, unlike DC_TMPL106 and DC_TMPL107. The tab set is
                // identical to the else branch.
                addFragment(R.drawable.loan_two_temp5_tab1_selected,
                        R.drawable.loan_two_temp5_tab1_selected_not,
                        "首页",
                        KHomeFragment.newInstance())
                addFragment(R.drawable.loan_two_temp5_tab2_selected,
                        R.drawable.loan_two_temp5_tab2_selected_not,
                        "全部贷款",
                        KAllProductFragment.newInstance())
            }
            "DC_TMPL106" -> {
                initImmersiveUtils(true)

                addFragment(R.drawable.tmpl106_tab1_selected_true,
                        R.drawable.tmpl106_tab1_selected_false,
                        "首页",
                        HomeTmpl106Fragment.newInstance())
                addFragment(R.drawable.tmpl106_tab2_selected_true,
                        R.drawable.tmpl106_tab2_selected_false,
                        "全部贷款",
                        AllProductTmpl106Fragment.newInstance())
            }
            "DC_TMPL107" -> {
                initImmersiveUtils(true)

                addFragment(R.drawable.tmpl107_tab1_selected_true,
                        R.drawable.tmpl107_tab1_selected_false,
                        "首页",
                        HomeTmpl107Fragment.newInstance())
                addFragment(R.drawable.tmpl107_tab2_selected_true,
                        R.drawable.tmpl107_tab2_selected_false,
                        "贷款",
                        AllProductTmpl107Fragment.newInstance())
                // The third, welfare tab appears only in DC_TMPL107. This makes it the only TMPL
                // template with three pages.
                addFragment(R.drawable.tmpl107_tab3_selected_true,
                        R.drawable.tmpl107_tab3_selected_false,
                        "福利",
                        WelfareFragment.newInstance())
            }
            else -> {
                addFragment(R.drawable.loan_two_temp5_tab1_selected,
                        R.drawable.loan_two_temp5_tab1_selected_not,
                        "首页",
                        KHomeFragment.newInstance())
                addFragment(R.drawable.loan_two_temp5_tab2_selected,
                        R.drawable.loan_two_temp5_tab2_selected_not,
                        "全部贷款",
                        KAllProductFragment.newInstance())
            }
        }

        // Wraps each index in an anonymous CustomTabEntity that reads the parallel lists on
        // demand. The lists are not changed after this point, so each captured index stays valid.
        // With zero titles, as in the VIP branches, no entities are created.
        for (i in mTitles.indices) {
            mTabEntityList.add(object : CustomTabEntity {
                override fun getTabSelectedIcon(): Int {
                    return mIconSelectIds[i]
                }

                override fun getTabTitle(): String {
                    return mTitles[i]
                }

                override fun getTabUnselectedIcon(): Int {
                    return mIconUnselectIds[i]
                }
            })
        }
        // Skipping setTabData when the list is empty leaves the tab layout without tabs for
        // templates that add none.
        if (mTabEntityList.isNotEmpty()) {
            main_tab_layout.setTabData(mTabEntityList)
        }

        // The adapter keeps the same mFragments list, so the page count equals the number of
        // addFragment calls, and page i pairs with tab i.
        main_vp.adapter = MainPagerAdapter(supportFragmentManager, mFragments)

        // Runs for every template: it inserts two fixed sample orders into ProductDatabase each
        // time initData runs. The last field of each order holds the same value as the fourth
        // field of one certification record below.
        viewModel.launchUI {
            val order1 = ProductOrderEntity("1001", "2020年8月10号", "2021年8月10号",
                    "12月", 10000, "19500010001")

            val order2 = ProductOrderEntity("1003", "2020年8月10号", "2021年8月10号",
                    "12月", 20000, "19500010002")

            ProductDatabase.getInstance().productData()
                    .insertMultiOrder(order1, order2)
        }
        // Runs in its own launchUI block and seeds two certification records into ProductDatabase;
        // the same values are reused for Tk206CertifyEntity in initTk206OrderData.
        viewModel.launchUI {
            val certify1 = ProductCertifyEntity("张问", "110101199003074098",
                    "6221882600114166800", "19500010001", "123")
            val certify2 = ProductCertifyEntity("李山", "110101199003076456",
                    "6221882600114166801", "19500010002", "123")
            ProductDatabase.getInstance().certifyData()
                    .insertMultiCertify(certify1, certify2)
        }
    }


    /**
     * Seeds Tk206Database with two sample orders and the two certification records also used for
     * ProductDatabase. It is called only from the DC_TK206 branch, after that branch's tabs are
     * queued.
     */
    private fun initTk206OrderData() {
        viewModel.launchUI {
            val orderEntity = Tk206OrderEntity("中石油100元", 100, 95.0, 0,
                    "*************666",
                    "***************888",
                    "202103211008080002",
                    "2021-03-22 10:08:10",
                    "19500010001")
            // Ids are set explicitly to 0 and 1, so the two order rows carry distinct, fixed ids.
            orderEntity.id = 0
            val orderEntity2 = Tk206OrderEntity("中石油50元", 50, 47.5, 1,
                    "*************665",
                    "***************888",
                    "202103211008080001",
                    "2021-03-22 10:08:08",
                    "19500010001")
            orderEntity2.id = 1
            Tk206Database.getInstance().orderDao().insertMultiOrder(orderEntity, orderEntity2)
        }
        viewModel.launchUI {
            val certify1 = Tk206CertifyEntity("张问", "110101199003074098",
                    "6221882600114166800", "19500010001", "123")
            val certify2 = Tk206CertifyEntity("李山", "110101199003076456",
                    "6221882600114166801", "19500010002", "123")
            Tk206Database.getInstance().certifyDao().insertMultiCertify(certify1, certify2)
        }

    }


    /**
     * Reads myorder.json from assets through LoanHelper, parses it with Gson into Tk207ItemBean
     * items, and inserts each one into Tk207Database after overwriting its status and phone
     * fields.
     */
    private fun init207Data() {
        viewModel.launchUI {
            //mock order data
            val ordersJson = LoanHelper.getClassFromAssetsToJson(this@MainActivity, "myorder.json")
            // The anonymous TypeToken subclass keeps the List element type at runtime despite
            // generic erasure, so Gson builds Tk207ItemBean objects rather than generic maps.
            val orders = Gson().fromJson<List<Tk207ItemBean>>(
                    ordersJson, object : TypeToken<List<Tk207ItemBean>>() {}.type)
            // Every parsed order gets orderStatus 1 and the same userPhone before insertion,
            // whatever the JSON held. Rows go in one at a time through insertOneOrder, so an empty
            // JSON array inserts nothing.
            for (order in orders) {
                order.orderStatus = 1 //设置订单状态
                order.userPhone = "19500010001"
                Tk207Database.getInstance().orderDao().insertOneOrder(order)
            }
        }
    }


    /**
     * Links the two widgets in both directions: a tab tap moves the pager, and a page swipe moves
     * the tab highlight. Reselecting the current tab does nothing.
     */
    private fun initListener() {

        main_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting currentItem fires onPageSelected below, which writes back the same
                // position the tab strip already shows.
                main_vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })

        //滑动界面切换
        main_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Covers swipes and programmatic moves, such as onSwitchEvent, so the tab highlight
            // follows whichever page becomes current.
            override fun onPageSelected(position: Int) {
                //底部导航栏切换
                main_tab_layout.currentTab = position
            }
        })

        // Called from initView, before initData sets the adapter, so at this point the pager has
        // no pages to move to.
        main_vp.currentItem = 0
    }


    /**
     * Serves pages from the given list in order, returning the instances already built rather than
     * creating new ones. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches
     * RESUMED; the other attached pages stop at STARTED.
     */
    class MainPagerAdapter(fm: FragmentManager, var lists: ArrayList<Fragment>)
        : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return lists[position]
        }

        override fun getCount(): Int {
            return lists.size
        }
    }


    /**
     * Consumes every BACK key release. For DC_TMPL105, 106 and 107 with home_dialog_switch on, it
     * shows the product dialog if the adapter has items. Otherwise it uses the double-press exit:
     * presses at 10,000 ms and 11,500 ms finish (1,500 ≤ 2,000), while presses at 10,000 and
     * 12,500 show the toast twice.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SPUtils.getInstance().getBoolean("home_dialog_switch", false) && isShowBackDialogTmp()) {
                // With the switch on but no products loaded, the key is consumed and neither the
                // dialog nor the exit path runs.
                if (productDialogAdapter.data.isNotEmpty()) {
                    showProductDialog()
                }
            } else {
                if (System.currentTimeMillis() - mExitTime > TIME) {
                    mExitTime = System.currentTimeMillis()
                    Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                } else {
                    finish()
                }
            }
            // Returning true blocks the default back handling, so the activity closes only through
            // finish() here or through the dialog's leave_now button.
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Moves the pager to the posted position, and through onPageSelected the tab highlight
     * follows. With no threadMode set, the event is delivered on the posting thread, and ViewPager
     * clamps positions outside its page range.
     */
    @Subscribe
    fun onSwitchEvent(event: SwitchEvent) {
        main_vp.currentItem = event.position
    }


    /**
     * 产品弹框处理
     */
    private val productDialogAdapter by lazy { KDialogListAdapter() }
    /**
     * Created on first use, with the trans_dialog style. The same Dialog instance is reused for
     * every back press that shows it.
     */
    private val productDialog by lazy {
        Dialog(this, R.style.trans_dialog)
    }

    /**
     * Does nothing unless home_dialog_switch is true and the template is one of the three TMPL
     * ones. It then mirrors productDialogData into the adapter and installs the click handler; it
     * does not clear the adapter when the switch is off.
     */
    private fun handleProductDialogData() {
        if (SPUtils.getInstance().getBoolean("home_dialog_switch", false)
                && isShowBackDialogTmp()
        ) {
            viewModel.productDialogData.observe(this, { list ->
                productDialogAdapter.setList(list)
            })
            // A click stores the current time under the product id and under
            // KEY_PRODUCT_ID_LAST_TIME in the SP_PRODUCT_ID store. It then reports the id through
            // the view model, opens the product link in KWebActivity and posts a RefreshEvent. The
            // dialog stays open.
            productDialogAdapter.setOnItemClickListener { adapter, view, position ->
                val productBean = adapter.data[position] as ListBean
                val clickTime = System.currentTimeMillis()

                SPUtils.getInstance("SP_PRODUCT_ID")
                        .put(productBean.productId.toString().trim(), clickTime)
                SPUtils.getInstance("SP_PRODUCT_ID")
                        .put("KEY_PRODUCT_ID_LAST_TIME", clickTime)

                viewModel.reportData(productBean.productId.toString())

                KWebActivity.startWeb(view.context, productBean.productName,
                        productBean.productLink, true)

                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }

    /**
     * Exact string matches against the three TMPL keys; TextUtils.equals returns false for a null
     * homeTemplate, so null matches none of them.
     */
    private fun isShowBackDialogTmp(): Boolean {
        return TextUtils.equals(homeTemplate, "DC_TMPL105")
                || TextUtils.equals(homeTemplate, "DC_TMPL106")
                || TextUtils.equals(homeTemplate, "DC_TMPL107")
    }

    /**
     * Sets the content view and both click listeners again on each call, then shows the dialog.
     * leave_now dismisses it and finishes the activity; leave_later only dismisses it. The !!
     * assertions require dialog_close_list to contain all three ids.
     */
    private fun showProductDialog() {

        productDialog.setContentView(R.layout.dialog_close_list)
        productDialog.findViewById<TextView>(R.id.leave_now)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        productDialog.dismiss()
                        finish()
                    }
                })
        productDialog.findViewById<TextView>(R.id.leave_later)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        productDialog.dismiss()
                    }
                })
        // Attaching the shared adapter shows whatever list the productDialogData observer last
        // delivered.
        productDialog.findViewById<RecyclerView>(R.id.recycler_view)!!
                .adapter = productDialogAdapter

        productDialog.show()
    }

}
