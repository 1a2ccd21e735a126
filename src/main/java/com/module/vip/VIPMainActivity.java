/*
 * Hosts the app's bottom-tab main screen. It picks one of several tab layouts from the channel
 * code in the app metadata, fills four parallel lists through addFragment, and hands the fragment
 * list to a ViewPager that is kept in step both ways with a CommonTabLayout. On create it also
 * requests upgrade and user info, the default VIP-dialog config and runtime permissions; the
 * upgrade reply stores the user level and VIP visibility in preferences, and initData and
 * initListener read those stored values on a later start. Popups are rationed through
 * USER_DIALOG_SP preferences: a recommended-product dialog is posted a minute after each resume,
 * at most two a day, and an open-VIP dialog is scheduled after an upgrade check that offers no
 * download. EventBus events, registered in onCreate, switch tabs, dismiss or refresh the product
 * dialog, open the VIP tip dialog and report screenshots.
 */
package com.module.vip;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.base.ScreenshotEvent;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SharedPrefs;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.module.vip.bean.VIPDefConfigBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUpdateBean;
import com.module.vip.bean.VPUpdateNetBean;
import com.module.vip.ui.fragment.VP2HomeFragment;
import com.module.vip.ui.fragment.VP2MeFragment;
import com.module.vip.ui.fragment.VP2VipFragment;
import com.module.vip.ui.fragment.VP3HomeFragment;
import com.module.vip.ui.fragment.VP3MeFragment;
import com.module.vip.ui.fragment.VP3ProductFragment;
import com.module.vip.ui.fragment.VP3VipFragment;
import com.module.vip.ui.fragment.VP5HomeFragment;
import com.module.vip.ui.fragment.VP5MeFragment;
import com.module.vip.ui.fragment.VP5ProductFragment;
import com.module.vip.ui.fragment.VP5VipFragment;
import com.module.vip.ui.fragment.VPHomeFragment;
import com.module.vip.ui.fragment.VPMeFragment;
import com.module.vip.ui.fragment.VPProductFragment;
import com.module.vip.ui.fragment.VPVipFragment;
import com.module.vip.ui.model.item.VPMainLoanDialogViewModel;
import com.module.vip.ui.widget.VPMainLoanDialog;
import com.module.vip.ui.widget.VPUpdateDialog;
import com.module.vip.ui.widget.OpenVipDialog;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoanAmountLoader;
import unnamed.ApiConfig;
import unnamed.ActiveVipEvent;
import unnamed.AppMetaUtils;
import unnamed.DismissProductDialogEvent;
import unnamed.DoHomeVipDialogEvent;
import unnamed.OpenVipEvent;
import unnamed.ProductReportedEvent;

@Route(path = "/app/main")
public class VIPMainActivity extends CommonBaseActivity {

    /**
     * Tab titles shown in the bottom bar; VIP2 is used by the DC_VIP102 and default layouts, VIP
     * by the others.
     */
    public  static final String HOME = "首页";
    public  static final String PRODUCT = "贷款";
    public  static final String PRODUCT2 = "借钱";
    public  static final String VIP = "会员";
    public  static final String VIP2 = "VIP";
    public  static final String ME = "我的";

    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;

    /**
     * Parallel lists filled only by addFragment, so index i in each list belongs to the same tab;
     * the tab entities and the pager adapter read them by that index.
     */
    private ArrayList<Integer> tabSelectedIcons = new ArrayList<>();
    private ArrayList<Integer> tabUnselectedIcons = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * One entity per title, built in initData and handed to the tab layout.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Recommended-product dialog, created lazily together with loanDialogViewModel in
     * showLoanDialog and reused afterwards; closed by DismissProductDialogEvent.
     */
    public VPMainLoanDialog loanDialog;
    private VPUpdateDialog updateDialog;
    private VPMainLoanDialogViewModel loanDialogViewModel;

    /**
     * Requested once from onCreate through getADPermission.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Subscribe
    public void onVPSwitchEvent(OpenVipEvent event) {
        // The index must match the tab order built in initData. The DC_VIP102 layout has no
        // product tab, so its vip tab is second. The other layouts put it third. Without the vip
        // tab (vipShow off) the event is ignored.
        if (vipShow && TextUtils.equals(event.getSwitchTo(), "vip")){
            if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102")){
                viewPager.setCurrentItem(1);
            }else{
                viewPager.setCurrentItem(2);
            }

        }
    }

    /**
     * Built and wired on first use in showOpenTipVipDialog, then reused.
     */
    private OpenVipDialog vipTipDialog;

    @Subscribe
    public void onVPDismissProductDialogEvent(DismissProductDialogEvent dismissProductDialogEvent){
             // Before the first product dialog loanDialog is null, so only a dialog that exists
             // and is on screen is dismissed.
             if(((null != loanDialog) && loanDialog.isShowing())){
                loanDialog.dismiss();
            }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_activity_main);
        // Registering before the init calls lets a sticky ScreenshotEvent posted earlier reach
        // onScreen as soon as the subscriber is registered.
        EventBus.getDefault().register(this);
        // initView must run first because initData and initListener use tabLayout and viewPager;
        // updateDialog is created before checkUpdate because that call's reply uses it.
        initView();
        initData();
        initListener();
        updateDialog = new VPUpdateDialog(this);
        checkUpdate();
        initVIPCardInfo();
        getADPermission();
    }

    /**
     * Reports one screenshot to the server as a GET with the visitor params; the reply is ignored.
     */
    private void addChannelScreenshotNum(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().addChannelScreenshotNum())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object response) {
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    @Subscribe(sticky = true)
    public void onScreen(ScreenshotEvent object) {
      // Removing the sticky event keeps it from being delivered again on a later registration, so
      // each screenshot is reported once.
      EventBus.getDefault().removeStickyEvent(object);
      addChannelScreenshotNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the product-dialog callback posted in onResume so it cannot fire after the
        // activity is destroyed.
        productDialogHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc="Init View">
    private void initView() {
        tabLayout = findViewById(R.id.bottom_bar);
        viewPager = findViewById(R.id.vp_pager);
        // Every layout built in initData has three or four pages, so a limit of 6 keeps all pages
        // alive rather than recreating fragments on tab switches.
        viewPager.setOffscreenPageLimit(6);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Init Data">
    private String channelCode;

    /**
     * Whether the VIP tab is added. onVPSwitchEvent also checks it, so the pager is moved only
     * when that tab exists.
     */
    private boolean vipShow;

    private void initData() {
        // Defaults to true when nothing is stored yet. checkUpdate writes this key only when its
        // reply arrives, after this read, so a changed value takes effect on the next onCreate.
        vipShow = SharedPrefs.getInstance("VIP_SP_INFO").getBoolean("VIP_IS_SHOW", true);

        channelCode = AppMetaUtils.getMetaDataFromApp();
        // Maps channel code to a layout number. DC_VIP105 (5) and any unlisted code (-1) both
        // reach the default branch and build the VP5 layout; placing default before case 2 does
        // not change which case matches.
        int version = -1;
        switch (channelCode) {
            case "DC_VIP101": version = 0; break;
            case "DC_VIP102": version = 1; break;
            case "DC_VIP103": version = 2; break;
            case "DC_VIP104": version = 3; break;
            case "DC_VIP105": version = 5; break;
        }
        switch (version) {
            // DC_VIP101: home, product, optional VIP, me, with setStatusHintDark(true).
            case 0:
                setStatusHintDark(true);
                addFragment(R.drawable.vp_tab_home_sel_ic, R.drawable.vp_tab_home_def_ic, HOME, new VPHomeFragment());
                addFragment(R.drawable.vp_tab_loan_sel_ic, R.drawable.vp_tab_loan_def_ic, PRODUCT, new VPProductFragment());
                if (vipShow) {
                    addFragment(R.drawable.vp_tab_vip_sel_ic, R.drawable.vp_tab_vip_def_ic, VIP, new VPVipFragment());
                }
                addFragment(R.drawable.vp_tab_me_sel_ic , R.drawable.vp_tab_me_def_ic, ME, new VPMeFragment());
                break;
            // DC_VIP104: the same four tabs as case 0 with its own selected icons and a red
            // selected text color.
            case 3:
                setStatusHintDark(true);
                addFragment(R.drawable.vp_tab_home_sel_ic4, R.drawable.vp_tab_home_def_ic, HOME, new VPHomeFragment());
                addFragment(R.drawable.vp_tab_loan_sel_ic4, R.drawable.vp_tab_loan_def_ic, PRODUCT, new VPProductFragment());
                if (vipShow) {
                    addFragment(R.drawable.vp_tab_vip_sel_ic4, R.drawable.vp_tab_vip_def_ic, VIP, new VPVipFragment());
                }
                addFragment(R.drawable.vp_tab_me_sel_ic4, R.drawable.vp_tab_me_def_ic, ME, new VPMeFragment());

                tabLayout.setTextSelectColor(0xFFF30108);
                break;
            // DC_VIP102 has no product tab, so the VIP tab, when shown, sits at index 1, which is
            // the index onVPSwitchEvent uses for this channel.
            case 1:
                setStatusHintDark(false);
                addFragment(R.drawable.vp2_tab_home_sel_ic, R.drawable.vp2_tab_home_def_ic, HOME, new VP2HomeFragment());
                if (vipShow) {
                addFragment(R.drawable.vp2_tab_vip_sel_ic, R.drawable.vp2_tab_vip_def_ic,VIP2, new VP2VipFragment());
                }
                addFragment(R.drawable.vp2_tab_me_sel_ic, R.drawable.vp2_tab_me_def_ic, ME, new VP2MeFragment());

                tabLayout.setTextUnselectColor(0xFF858585);
                tabLayout.setTextSelectColor(0xFF333333);
                break;
            // Reached for DC_VIP105 and for any channel code not listed above.
            default:
                setStatusHintDark(false);
                addFragment(R.drawable.vp5_tab_home_sel_ic, R.drawable.vp5_tab_home_def_ic, HOME, new VP5HomeFragment());
                addFragment(R.drawable.vp5_tab_list_sel_ic, R.drawable.vp5_tab_list_def_ic, PRODUCT, new VP5ProductFragment());
                if (vipShow) {
                addFragment(R.drawable.vp5_tab_vip_sel_ic, R.drawable.vp5_tab_vip_def_ic,VIP2, new VP5VipFragment());
                }
                addFragment(R.drawable.vp5_tab_me_sel_ic, R.drawable.vp5_tab_me_def_ic, ME, new VP5MeFragment());

                tabLayout.setTextUnselectColor(0xFF858585);
                tabLayout.setTextSelectColor(0xFFF8635A);
                break;
            // DC_VIP103 layout; this branch does not call setStatusHintDark.
            case 2:
                addFragment(R.drawable.vp3_tab_home_sel_ic, R.drawable.vp3_tab_home_def_ic, HOME, new VP3HomeFragment());
                addFragment(R.drawable.vp3_tab_loan_sel_ic, R.drawable.vp3_tab_loan_def_ic, PRODUCT, new VP3ProductFragment());
                if (vipShow) {
                    addFragment(R.drawable.vp3_tab_vip_sel_ic, R.drawable.vp3_tab_vip_def_ic, VIP, new VP3VipFragment());
                }
                addFragment(R.drawable.vp3_tab_me_sel_ic, R.drawable.vp3_tab_me_def_ic, ME, new VP3MeFragment());

                tabLayout.setTextUnselectColor(0xFF7C7C7C);
                tabLayout.setTextSelectColor(0xFF333333);
                break;
        }
        // Each entity captures its index and reads the parallel lists when asked, so the lists
        // must not be reordered after this point.
        for (int i = 0; i < tabTitles.size(); i++) {
            final int position = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles.get(position);
                }

                @Override
                public int getTabSelectedIcon() {
                    return tabSelectedIcons.get(position);
                }

                @Override
                public int getTabUnselectedIcon() {
                    return tabUnselectedIcons.get(position);
                }
            });
        }
        if (!tabEntities.isEmpty()) {
            tabLayout.setTabData(tabEntities);
        }

        // The adapter holds the same fragments list, so page i is the i-th fragment passed to
        // addFragment.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Init Listener">
    private void initListener() {
        // Read once here; a VIP_LEVEL written later by the checkUpdate reply reaches pageSelected
        // only after the activity is recreated.
        final int vipLevel = SharedPrefs.getInstance("VIP_SP_INFO")
                .getInt("VIP_LEVEL");
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // setCurrentItem fires onPageSelected below when the page actually changes, so one
                // tap can run pageSelected twice with the same arguments and the same result.
                viewPager.setCurrentItem(position);
                pageSelected(position, vipLevel);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swipes.
                tabLayout.setCurrentTab(position);
                pageSelected(position, vipLevel);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabLayout.setCurrentTab(0);
    }

    /**
     * Sets the status-bar hint for the selected page from the channel and the captured user level.
     * Positions are fixed numbers that match the layouts built with the VIP tab present. Example:
     * DC_VIP103, position 2, vipLevel 1 gives setStatusHintDark(false), while vipLevel 3 gives
     * true.
     */
    private void pageSelected(int position, int vipLevel) {
        String channel = AppMetaUtils.getMetaDataFromApp();

        int version = -1;
        // This mapping differs from the one in initData: here 0, 1 and 2 stand for DC_VIP102,
        // DC_VIP103 and DC_VIP105, and DC_VIP101, DC_VIP104 and unlisted codes use the default
        // branch.
        switch (channel) {
            case "DC_VIP102": version = 0; break;
            case "DC_VIP103": version = 1; break;
            case "DC_VIP105": version = 2; break;
        }

        switch (version) {
            case 0:
                if (position == 0 || position == 1) {
                    setStatusHintDark(false);
                } else {
                    setStatusHintDark(true);
                }
                break;
            case 1:
                if (position == 2) {
                    if (vipLevel == 0 || vipLevel == 1) {
                        setStatusHintDark(false);
                    } else {
                        setStatusHintDark(true);
                    }
                } else {
                    if (position == 1) {
                        setStatusHintDark(true);
                    } else {
                        setStatusHintDark(false);
                    }
                }

                break;
            case 2:
                // true except on page 0 and on page 2 for levels 0 and 1; e.g. position 3 gives
                // true and position 2 with level 0 gives false.
                setStatusHintDark(!(position == 0
                        || (position == 2 && (vipLevel == 0 || vipLevel == 1))));

                break;
            default:
                // For DC_VIP101, DC_VIP104 and unlisted codes, page 3 and page 2 for levels 0 or 1
                // get false; e.g. position 1 gives true.
                if (position == 3 || (position == 2 && (vipLevel == 0 || vipLevel == 1))) {
                    setStatusHintDark(false);
                } else {
                    setStatusHintDark(true);
                }
                break;
        }
    }

    // </editor-fold>

    private void initVIPCardInfo() {
        // Stores VP_DIALOG_OFF in the default preferences, true only when defaultVipDialog is 1;
        // showOpenVipDialog reads it for channels other than DC_VIP102 and DC_VIP105.
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getDefaultConfig())
                .executeGet(new BaseSubscriber<VIPDefConfigBean>(getApplication()) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onResult(VIPDefConfigBean config) {
                        SharedPrefs.getInstance().put("VP_DIALOG_OFF",  1 == config.getDefaultVipDialog());
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    @Subscribe
    public void onVPDoHomeVipDialogEvent(DoHomeVipDialogEvent event) {
        // channelCode is set in initData. Only DC_VIP101, DC_VIP103 and DC_VIP104 show the tip
        // dialog; DC_VIP102 and any other code do nothing.
        switch (channelCode) {
            case "DC_VIP101":
            case "DC_VIP104":
            case "DC_VIP103":
                showOpenTipVipDialog();
                break;
            case "DC_VIP102":
                break;
            default:
                break;
          }
    }

    /**
     * Set from the user level in checkUpdate; when true, the open-VIP dialog is not scheduled.
     * Levels outside 0 to 4 leave the previous value, which starts as false.
     */
    private boolean highLevelUser;

    /**
     * Requests upgrade info whose reply also carries the user level and VIP display flag, stores
     * both in VIP_SP_INFO, and then either offers an upgrade or schedules the open-VIP dialog.
     * lifecycleProvider ties the request to this activity.
     */
    public void checkUpdate() {
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(this)
                .executeGet(new BaseSubscriber<VPUpdateNetBean>(getApplication()) {
                    @Override
                    public void onResult(VPUpdateNetBean updateBean) {
                        VPUpdateNetBean.AppUpgradeBean appUpgrade = updateBean.getAppUpgrade();
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", updateBean.getUserLevel());
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", updateBean.getVipDisplay() == 1);

                        switch (updateBean.getUserLevel()) {
                            case  0:
                            case  1:
                                highLevelUser = false;
                                break;
                            case  2:
                            case  3:
                            case  4:
                                highLevelUser = true;
                                break;
                        }

                        // An empty or missing download address means no upgrade to offer, so users
                        // below level 2 get the open-VIP dialog instead.
                        if (appUpgrade == null || TextUtils.isEmpty(appUpgrade.getDownloadAddr())) {
                            if (highLevelUser) {
                                return;
                            }
                            int times = SharedPrefs.getInstance("USER_DIALOG_SP").getInt("OPEN_VIP_DIALOG_TODAY_SHOW_TIMES", 0);
                            String dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                            String storedOpenVipDialogDate = SharedPrefs.getInstance("USER_DIALOG_SP").getString("TODAY_DATE_FOR_OPEN_VIP_DIALOG");
                            // On a new day the open-VIP show counter in USER_DIALOG_SP is set back
                            // to 0.
                            if (!TextUtils.equals(storedOpenVipDialogDate, dateToday)) {
                                SharedPrefs.getInstance("USER_DIALOG_SP").put("OPEN_VIP_DIALOG_TODAY_SHOW_TIMES", 0);
                            }
                            // Shown two seconds later; showOpenVipDialog returns early if the
                            // activity is finishing by then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showOpenVipDialog();
                                }
                            }, 2000);
                            // start timer and show open vip dialog
                            return;
                        }
                        // upgradeType 1 marks a forced upgrade. needUpdate is set to true just
                        // above, so the dialog is shown whenever the bean is built; any exception
                        // while building or showing it is caught and the prompt is skipped.
                        try {
                            VPUpdateBean bean = new VPUpdateBean();
                            bean.setNeedUpdate(true);
                            bean.setForce(1 == appUpgrade.getUpgradeType());
                            bean.setVersionName(String.valueOf(appUpgrade.getUpgradeVersion()));
                            bean.setUrl(appUpgrade.getDownloadAddr());
                            bean.setDesList(appUpgrade.getUpgradeDesc());
                            if (bean.isNeedUpdate()) {
                                updateDialog.showUpdate(bean);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                    }
                });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time t shows the toast and stores t; a second press at
            // t+1500 ms is within 2000 ms and finishes; a press at t+2500 ms shows the toast
            // again. Returning true consumes the back key in both cases.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Holds at most one pending product-dialog callback; it is cleared in onResume and onDestroy.
     */
    private final Handler productDialogHandler = new Handler();

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces the callback that an earlier one posted, so one is pending at most.
        productDialogHandler.removeCallbacksAndMessages(null);
        // Checked before posting to skip the wait, and again when the callback runs, because the
        // daily count and the update or open-VIP flags can change during that minute.
        if (!canShowProductDialog()) {
            return;
        }
        // 一分钟后才弹出
        productDialogHandler.postDelayed(() -> {
            if (!canShowProductDialog()) {
                return;
            }
          showRecommendProductDialog();
        },1 * 60 * 1000);
    }

    /**
     * Reads USER_DIALOG_SP: it returns false after a product click today, after two dialogs today,
     * or while the update or open-VIP flag is set. Example: stored date is today and showTimes is
     * 2, so it returns false; on the next day the counters are reset.
     */
    private boolean canShowProductDialog() {
        boolean hadUserClick = SharedPrefs.getInstance("USER_DIALOG_SP").getBoolean("HAD_USER_CLICK_PRODUCT", false);
        int showTimes = SharedPrefs.getInstance("USER_DIALOG_SP").getInt("PRODUCT_DIALOG_TODAY_SHOW_TIMES", 0);
        String storedProductDialogDate = SharedPrefs.getInstance("USER_DIALOG_SP").getString("TODAY_DATE_FOR_PRODUCT_DIALOG");
        String dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

        // A stored date other than today, or none, starts a new day: the count and click flag are
        // cleared and today's date is stored.
        if (!TextUtils.equals(storedProductDialogDate, dateToday)) {
            SharedPrefs.getInstance("USER_DIALOG_SP").put("PRODUCT_DIALOG_TODAY_SHOW_TIMES", 0);
            SharedPrefs.getInstance("USER_DIALOG_SP").put("HAD_USER_CLICK_PRODUCT", false);
            SharedPrefs.getInstance("USER_DIALOG_SP").put("TODAY_DATE_FOR_PRODUCT_DIALOG", dateToday);
            showTimes = 0;
        }

        // At most two product dialogs per day. Right after a reset storedProductDialogDate still holds
        // the old date, so this check is skipped.
        if (TextUtils.equals(storedProductDialogDate, dateToday) && showTimes >= 2) {
            return false;
        }

        if (hadUserClick) {
            return false;
        }

        if (SharedPrefs.getInstance("USER_DIALOG_SP").getBoolean("IS_SHOWING_UPDATE_DIALOG")) {
            return false;
        }
        if (SharedPrefs.getInstance("USER_DIALOG_SP").getBoolean("IS_SHOWING_OPEN_VIP_DIALOG")) {
            return false;
        }
        return true;
    }

    /**
     * Chooses the product list id by channel: one for DC_VIP102, one for DC_VIP105, and another
     * for every other code. A null reply shows nothing.
     */
    private void showRecommendProductDialog() {
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102")) {
            params.put("listId", ApiConfig.getInstance().getUI2TCTJDKType());
        }else if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")) {
            params.put("listId", ApiConfig.getInstance().getUI5TJKDType());
        } else {
            params.put("listId", ApiConfig.getInstance().getCPTCMBType());
        }

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(this)
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> response) {
                        if (response == null) return;
                        showLoanDialog(response);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Both objects are created together if either is missing, then reused with the new list. Each
     * show adds one to today's count and stores today's date, which canShowProductDialog uses for
     * its two-a-day limit; e.g. a count of 1 becomes 2 and blocks further dialogs today.
     */
    private void showLoanDialog(List<VPProductBean> response) {
        if (loanDialog == null || loanDialogViewModel == null) {
            loanDialog = new VPMainLoanDialog(VIPMainActivity.this);
            loanDialogViewModel = new VPMainLoanDialogViewModel(getApplication(), "HOME_RECOMMEND_PRODUCT_DIALOG");
        }
        loanDialogViewModel.setListData(response);
        loanDialog.setViewModel(loanDialogViewModel);
        loanDialog.show();
        String dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int showTimes = SharedPrefs.getInstance("USER_DIALOG_SP").getInt("PRODUCT_DIALOG_TODAY_SHOW_TIMES", 0);
        SharedPrefs.getInstance("USER_DIALOG_SP").put("PRODUCT_DIALOG_TODAY_SHOW_TIMES", showTimes + 1);
        SharedPrefs.getInstance("USER_DIALOG_SP").put("TODAY_DATE_FOR_PRODUCT_DIALOG", dateToday);
    }

    /**
     * Its open button posts OpenVipEvent("vip"), which onVPSwitchEvent in this activity handles by
     * moving the pager to the VIP tab; the other button only dismisses.
     */
    private void showOpenTipVipDialog() {
        if (vipTipDialog == null) {
            vipTipDialog = new OpenVipDialog(this, "OPEN_VIP_FOR_CLICK_PRODUCT");
            vipTipDialog.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vipTipDialog.dismiss();
                    EventBus.getDefault().post(new OpenVipEvent("vip"));
                }
            });
            vipTipDialog.findViewById(R.id.tv_think_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vipTipDialog.dismiss();
                }
            });
        }
        vipTipDialog.show();
    }

    /**
     * Builds a new dialog on each call. DC_VIP102 and DC_VIP105 need VP2_DIALOG_OFF true in the
     * default preferences; other channels need VP_DIALOG_OFF true, which initVIPCardInfo stores.
     * Example: DC_VIP101 with VP_DIALOG_OFF false shows nothing.
     */
    private void showOpenVipDialog() {
        if (isFinishing()) {
            return;
        }
        if ((channelCode.equals("DC_VIP102") || channelCode.equals("DC_VIP105")) && !SharedPrefs.getInstance().getBoolean("VP2_DIALOG_OFF")) {
            return;
        }
        if (channelCode.equals("DC_VIP102") || channelCode.equals("DC_VIP105") ||
                SharedPrefs.getInstance().getBoolean("VP_DIALOG_OFF")) {
                OpenVipDialog dialog = new OpenVipDialog(this, "OPEN_VIP_FOR_MAIN_ACTIVITY");
                dialog.findViewById(R.id.tv_open).setOnClickListener(v -> {
                    // DC_VIP102 and DC_VIP105 post ActiveVipEvent; the others post
                    // OpenVipEvent("vip"), which onVPSwitchEvent turns into a switch to the VIP
                    // tab.
                    if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102") ||
                            TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")) {
                        EventBus.getDefault().post(new ActiveVipEvent());
                    }else{
                        EventBus.getDefault().post(new OpenVipEvent("vip"));
                    }
                    dialog.dismiss();
                });

                dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The amount from LoanAmountLoader replaces the dialog text only when it is
                // non-empty; for DC_VIP102 it fills two views.
                if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP105")) {
                    String loadLoanMoney = LoanAmountLoader.load();
                    if (!TextUtils.isEmpty(loadLoanMoney)) {
                        TextView tvMoney = dialog.findViewById(R.id.tv_money);
                        tvMoney.setText(loadLoanMoney);
                    }
                }

                if (TextUtils.equals(AppMetaUtils.getMetaDataFromApp(), "DC_VIP102")) {
                    String loadLoanMoney = LoanAmountLoader.load();
                    if (!TextUtils.isEmpty(loadLoanMoney)) {
                        TextView tvMoney = dialog.findViewById(R.id.tv_money);
                        TextView tvMoney2 = dialog.findViewById(R.id.tv_money2);
                        tvMoney.setText(loadLoanMoney);
                        tvMoney2.setText(loadLoanMoney);

                    }
                }
                // Clearing this flag on dismiss lets canShowProductDialog allow the product dialog
                // again.
                dialog.setOnDismissListener(dialog1 -> {
                    SharedPrefs.getInstance("USER_DIALOG_SP").put("IS_SHOWING_OPEN_VIP_DIALOG", false);
                });


                if (!isFinishing()) {
                    dialog.show();
                }
            }

    }

    // <editor-fold defaultstate="collapsed" desc="Add Fragment">
    private void addFragment(int tabSelectedIcon, int tabUnselectedIcon, String tabTitle, Fragment fragment) {
        // All four lists grow together, so one index names the same tab in each, and call order
        // sets tab order.
        tabSelectedIcons.add(tabSelectedIcon);
        tabUnselectedIcons.add(tabUnselectedIcon);
        tabTitles.add(tabTitle);
        fragments.add(fragment);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MainPagerAdapter">
    public class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as the activity's fragments field, assigned directly in the
         * constructor.
         */
        private ArrayList<Fragment> fragmentList;

        public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragmentList.get(pos);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
    // </editor-fold>

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoanList(ProductReportedEvent event) {
        // loanDialogViewModel is created only in showLoanDialog; before that there is no list to re-sort.
        if (loanDialogViewModel != null) {
            loanDialogViewModel.refreshLoanList();
        }
    }

    /**
     * Requests the phone-state and storage permissions; nothing is done on grant, and each denied
     * permission is logged.
     */
    private void getADPermission() {
        AndPermission.with(this)
                .permission(permissions)
                .onGranted(permissions -> {
                })
                .onDenied(permissions -> {
                    for (int i = 0; i < permissions.size(); i++) {
                        LogUtils.e("AndPermission==", permissions.get(i));
                    }
                })
                .start();
    }
}
