/*
 * Backs the VIP screen. It fetches the user profile and caches the level, display flag and expiry
 * in the VIP_SP_INFO preferences, and refreshVIP then redraws the membership header from that
 * cache. refreshVIP also loads the product list and the month and season card prices, and for
 * levels 2 to 4 it fetches the gift link; that result rebuilds the privilege grid so each tile
 * carries the link. The constructor runs getUserData, refreshVIP and initData in that order, so
 * the header first shows the cached level and is drawn again when the network profile arrives.
 * Requests run independently, and their callbacks write straight into observable fields bound by
 * the layout.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VIPConfigBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;
import com.module.vip.ui.model.item.VPVipPrivilegeItemViewModel;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.LoanAmountLoader;
import unnamed.Navigator;
import unnamed.UserSession;
import unnamed.VipConstants;
import unnamed.VipNavigator;

public class VP2VipViewModel extends BaseViewModel {

    /**
     * Channel code read once when the view model is built; it decides whether dealLoanData sorts
     * the loan list and whether refreshLoanList acts.
     */
    private final String channelCode = AppMetaUtils.getMetaDataFromApp();
    public ObservableBoolean vipValid = new ObservableBoolean(false);
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Both stay null until initVIPCardInfo returns, and each config load replaces them with new
     * instances.
     */
    public VPVipCardItemViewModel monthCardItem, seasonCardItem;
    public ObservableField<VPVipCardItemViewModel> currentCardItem = new ObservableField<>();
    public ObservableField<String> vipTitle = new ObservableField<>();
    public ObservableField<String> vipExpireTime = new ObservableField<>();
    private VIPConfigBean vipConfig;
    /**
     * Gift page link set by initVIPUrl. While it is empty, onGiftClick does nothing. Each
     * privilege item gets the value when it is created, so a later link reaches the grid only when
     * initData rebuilds it.
     */
    private String giftUrl = "";
    /**
     * True while the profile is pending; getUserData's result clears it, and refreshCommand sets
     * it again before it refetches.
     */
    public ObservableField<Boolean> userLoading = new ObservableField<>(true);
    public BindingCommand<Object> refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            userLoading.set(true);
            getUserData();
        }
    });

    public ObservableField<String> topCardText = new ObservableField<>();

    public ObservableField<String> validityPeriod = new ObservableField<>("30-180天");

    public MutableLiveData<Object> eventLiveData = new MutableLiveData<>();

    //用户身份等级
    private int userLevel = -1;


    public ObservableList<VPVipPrivilegeItemViewModel> privilegeItems = new ObservableArrayList<>();


    public OnItemBind<VPVipPrivilegeItemViewModel> privilegeBinding;

    public VP2VipViewModel(@NonNull Application application) {
        super(application);
        privilegeBinding = new OnItemBind<VPVipPrivilegeItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, VPVipPrivilegeItemViewModel item) {
                // Picks the row layout per item: privilegeType 0 gets the empty-item layout and
                // any other value the normal gift layout; both bind the item to the privilegeItem
                // variable.
                if (item.privilegeType.get() == 0) {
                    itemBinding.set(BR.privilegeItem, R.layout.vp2_vip_gift_item_empty);
                } else {
                    itemBinding.set(BR.privilegeItem, R.layout.vp2_vip_gift_item);
                }
            }
        };
        // Order matters: the profile request goes out first but answers later. refreshVIP first
        // draws the header from the level cached on an earlier visit, and getUserData's callback
        // calls refreshVIP again with fresh values.
        getUserData();
        refreshVIP();
        initData();
    }

    /**
     * Passes the current giftUrl into each item, so items built before initVIPUrl answers hold the
     * empty link.
     */
    private VPVipPrivilegeItemViewModel createLocalVm(String text, String num, int icon) {
        return new VPVipPrivilegeItemViewModel(getApplication(),text, num, icon, giftUrl);
    }

    private void initData() {

        // Cleared first because initData runs again each time the gift link arrives; without this
        // the tiles would be appended a second time.
        privilegeItems.clear();
        privilegeItems.add(createLocalVm("爱奇艺视频","5",R.drawable.vp_vip_aiqiyi));
        privilegeItems.add(createLocalVm("腾讯视频","5",R.drawable.vp_vip_tenxunshiping));
        privilegeItems.add(createLocalVm("芒果TV视频","5",R.drawable.vp_vip_mangguo));
        privilegeItems.add(createLocalVm("优酷视频","6",R.drawable.vp_vip_youku));
        privilegeItems.add(createLocalVm("美团外卖会员","6.6",R.drawable.vp_vip_meituanwaimai));
        privilegeItems.add(createLocalVm("网易云音乐","7.4",R.drawable.vp_vip_wangyiyun));
        privilegeItems.add(createLocalVm("瑞幸咖啡","5",R.drawable.vp_vip_ruixin));
        privilegeItems.add(createLocalVm("饿了么","7.3",R.drawable.vp_vip_el));
        privilegeItems.add(createLocalVm("美团单车","3",R.drawable.vp_vip_meituan));
        privilegeItems.add(createLocalVm("qq会员","8.5",R.drawable.vp_vip_qq));
        privilegeItems.add(createLocalVm("哔哩哔哩","7",R.drawable.vp_vip_bili));
        // Trailing entry with empty text and no icon, added after the eleven services.
        privilegeItems.add(createLocalVm("","",0));

        // Each rebuild of the grid also re-reads VIP validity and the top card text.
        getData();
        getTopCardData();
    }



    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Sends a GET to the open-VIP endpoint with the visitor parameters; the result is ignored and
     * no lifecycle provider is attached.
     */
    public void clickOpenVip() {

        HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(map)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().clickOpenVip())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object o) {}

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {}
                });
    }

    /**
     * Sets vipValid from AppMetaUtils, separately from the level-based value refreshVIP sets.
     */
    public void getData(){
        vipValid.set(AppMetaUtils.isVipValidity());
    }

    public void getTopCardData(){
        // Leaves topCardText unchanged when the loader returns null or empty, so an earlier value
        // stays on screen.
        String authText = LoanAmountLoader.load();
        if (!TextUtils.isEmpty(authText)){
            topCardText.set(authText);
        }
    }

    private VPUserBean userBean;

    /**
     * Fetches the profile under the view model's lifecycle. On success it keeps the bean for
     * onClickToPay and stores the level, the display flag and the formatted expiry for refreshVIP
     * to read back.
     */
    public void getUserData(){
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPUserBean>(getApplication()) {
                    @Override
                    public void onResult(VPUserBean userBean) {
                        VP2VipViewModel.this.userBean = userBean;
                        userLevel = userBean.getUserLevel();
                        userLoading.set(false);
                        // These writes must come before refreshVIP below, which reads VIP_LEVEL
                        // and VIP_OVER_TIME from the same preferences and would otherwise draw the
                        // previous values. The display flag is stored as true only when vipDisplay
                        // equals 1.
                        SharedPrefs.getInstance("VIP_SP_INFO").put(
                                "VIP_LEVEL", userBean.getUserLevel());
                        SharedPrefs.getInstance("VIP_SP_INFO").put(
                                "VIP_IS_SHOW", userBean.getVipDisplay()==1);
                        SharedPrefs.getInstance("VIP_SP_INFO").put(
                                "VIP_OVER_TIME", AppMetaUtils.getDateToData(userBean.getOverTime()));
                        refreshVIP();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onRequestComplete() {}
                });
    }

    /**
     * Builds the two card view models from the config prices, each formatted with two decimals.
     */
    public void initVIPCardInfo(){

        HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(map)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getConfig())
                .executeGet(new BaseSubscriber<VIPConfigBean>(getApplication()) {
                    // Original price is the real price times 2.5, truncated by the int cast. For
                    // example, 19.9 gives 49.75, shown as " ¥49", while price shows "19.90".
                    @Override
                    public void onResult(VIPConfigBean vipConfigBean) {
                        monthCardItem = new VPVipCardItemViewModel(getApplication());
                        monthCardItem.periodType.set(VipConstants.MONTH_CARD);
                        monthCardItem.price.set(String.format("%.2f",vipConfigBean.getMonthCardPrice()));
                        monthCardItem.originalPrice.set(" ¥"+(int)(vipConfigBean.getMonthCardPrice()*2.5));

                        seasonCardItem = new VPVipCardItemViewModel(getApplication());
                        seasonCardItem.periodType.set(VipConstants.SEASON_CARD);
                        seasonCardItem.price.set(String.format("%.2f",vipConfigBean.getSeasonCardPrice()));
                        seasonCardItem.originalPrice.set(" ¥"+(int)(vipConfigBean.getSeasonCardPrice()*2.5));

                        vipConfig = vipConfigBean;
                        // The month card becomes the selection after every config load, replacing
                        // any earlier choice.
                        currentCardItem.set(monthCardItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {}
                });
    }

    /**
     * Fetches the gift link and rebuilds the privilege grid with it through initData; that rebuild
     * also re-runs getData and getTopCardData.
     */
    public void initVIPUrl(){

        HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(map)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getVipH5Link())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object o) {
                        giftUrl = o.toString();
                        initData();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onRequestComplete() {}
                });
    }

    /**
     * Refetches the profile only when the session user's level differs from userLevel. Because
     * userLevel starts at -1, any session level counts as a change before the first profile
     * result.
     */
    public void isRefreshData(){

        UserSession.getUser(getApplication(), true, getLifecycleProvider(), new UserSession.UserCallback() {
            @Override
            public void onCallback(VPUserBean user) {
                if (userLevel != user.getUserLevel()){
                    getUserData();
                }
            }
        });
    }

    /**
     * With no profile loaded yet, a tap only starts the fetch and returns; the user has to tap
     * again once it has arrived.
     */
    public void onClickToPay() {
        if (null == userBean){
            getUserData();
            return;
        }
        VipNavigator.openVip(getApplication(), userBean);
    }

    /**
     * The link is URL-encoded so it stays whole as the url query value of the web route; a link
     * holding ? or & would otherwise split the route's parameters.
     */
    public void onGiftClick(View view) {
        if (TextUtils.isEmpty(giftUrl)){return;}
        Navigator.navigationURL("/base/webkit?title=VIP大礼包&url="+ URLEncoder.encode(giftUrl));
    }

    /**
     * Replaces loanItems with one view model per product, tagged VIP_JSSH_PRODUCT. For channel
     * DC_VIP105 the list keeps server order; otherwise it is sorted by the items' natural
     * ordering.
     */
    private void dealLoanData(List<VPProductBean> result) {

        loanItems.clear();
        for (VPProductBean bean : result) {
            ProductItemViewModel vm = new ProductItemViewModel(this, "VIP_JSSH_PRODUCT");
            vm.setItemData(bean);
            loanItems.add(vm);
        }

        if (!TextUtils.equals(channelCode, "DC_VIP105")){
            Collections.sort(loanItems);
        }
    }

    public ObservableList<ProductItemViewModel> loanItems = new ObservableArrayList<>();

    public OnItemBind<ProductItemViewModel> loanItemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            itemBinding.set(BR.productItem, R.layout.vp5_item);
        }
    };

    private void getLoanData(){

        HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();

        // Channel DC_VIP105 asks for the UI5 product list id; every other channel uses the UI2
        // one.
        switch (AppMetaUtils.getMetaDataFromApp()){
            case "DC_VIP105":
                map.put("listId", ApiConfig.getInstance().getUI5VIPType());
                break;
            default:
                map.put("listId", ApiConfig.getInstance().getUI2VIPTYpe());
                break;
        }

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(map)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> result) {
                        dealLoanData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {}
                });
    }


    /**
     * Skipped for channel DC_VIP105, matching the unsorted list that channel gets in dealLoanData.
     */
    public void refreshLoanList(){
        if (!TextUtils.equals(channelCode, "DC_VIP105")){
            AppMetaUtils.refreshLoanList(loanItems);
        }
    }


    public void refreshVIP() {

        // Reads the level and expiry cached by getUserData, so the header reflects the last stored
        // profile rather than a fresh request.
        int level = SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
        String vipOverTime = SharedPrefs.getInstance("VIP_SP_INFO").getString("VIP_OVER_TIME");
        // 0/1: no valid VIP, 2: month card, 3: season card, 4: year card
        switch (level) {
            // Levels outside 0 to 4 match no case and leave vipValid, title and expiry unchanged.
            case 0:
            case 1:
                vipValid.set(false);
                break;
            case 2:
                vipValid.set(true);
                vipTitle.set("尊敬的VIP月卡会员");
                // Only levels 2 to 4 fetch the gift link, so the privilege tiles get a link only
                // for those levels.
                initVIPUrl();
                vipExpireTime.set(vipOverTime);
                break;
            case 3:
                vipValid.set(true);
                vipExpireTime.set(vipOverTime);
                vipTitle.set("尊敬的VIP季卡会员");
                initVIPUrl();
                break;
            case 4:
                vipValid.set(true);
                vipExpireTime.set(vipOverTime);
                vipTitle.set("尊敬的VIP年卡会员");
                initVIPUrl();
                break;
        }
        // Products and card prices reload on every call whatever the level, so each profile result
        // reloads them too.
        getLoanData();
        initVIPCardInfo();
    }

    /**
     * Points currentCardItem at the month or season card; before initVIPCardInfo has answered,
     * both are null.
     */
    public void setCurrentVIPPager(boolean isMonthPager) {
        currentCardItem.set(isMonthPager?monthCardItem:seasonCardItem);
    }
}
