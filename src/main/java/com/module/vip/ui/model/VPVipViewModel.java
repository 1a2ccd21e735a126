/*
 * Drives the VIP center screen. It loads the user profile and caches its level, display flag and
 * expiry in the "VIP_SP_INFO" preferences. refreshVIP derives the active state, title and expiry
 * text from that cache, then requests the recommended loan products and the month and season card
 * prices. refreshVIP runs at construction and again after each successful profile load. Levels 2
 * and 3 also fetch the gift link, which rebuilds the static privilege lists so they carry it.
 * onClickToPay needs both the profile and the card config loaded before it starts payment, opens
 * verification or opens the amount screen.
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
import com.module.vip.bean.VIPDefConfigBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.activity.VP3VipAmountActivity;
import com.module.vip.ui.activity.VPVipAmountActivity;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;
import com.module.vip.ui.model.item.VPVipPrivilegeItemViewModel;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.VipConstants;
import unnamed.DipUtil;
import unnamed.ApiConfig;
import unnamed.ItemGroup;
import unnamed.AppMetaUtils;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.BindingCommand;

public class VPVipViewModel extends BaseViewModel {
    /**
     * Both card fields stay null until the card config request succeeds, and every later success
     * replaces them with new objects.
     */
    public VPVipCardItemViewModel monthCardItem; //月付
    public VPVipCardItemViewModel seasonCardItem; //季付

    /**
     * Set only by a successful profile load; onClickToPay treats null as not loaded yet.
     */
    private VPUserBean userBean;
    /**
     * Read once when the view model is built; the product layout choice and the amount screen
     * choice both switch on it.
     */
    private String channelCode= AppMetaUtils.getMetaDataFromApp();
    /**
     * Set only by refreshVIP; for VIP products it picks the valid or the expired layout.
     */
    public ObservableBoolean vipActive=new ObservableBoolean(false);
    /**
     * True only when the card config's default auth flag is exactly 1; it decides whether paying
     * goes straight to payTrigger or through verification.
     */
    public boolean needAuth=false;
    /**
     * Carries the selected card's period type to whatever observer starts payment.
     */
    public MutableLiveData<String> payTrigger=new MutableLiveData<>();
    public ObservableField<VPVipCardItemViewModel> currentCard=new ObservableField<>();//当前的会员卡
    public ObservableField<String> vipTitle=new ObservableField<>();
    public ObservableField<String> vipExpireTime=new ObservableField<>();
    /**
     * Empty until initVIPUrl succeeds; each privilege item copies it when it is created.
     */
    private String giftUrl="";
    /**
     * 优质推荐
     */
    public ObservableField<ItemGroup<ProductItemViewModel>> productGroup1=new ObservableField<>();
    public ObservableField<ItemGroup<ProductItemViewModel>> productGroup2=new ObservableField<>();
    /**
     * Starts true so the first profile load shows as loading.
     */
    public ObservableField<Boolean> loadingFlag=new ObservableField<>(true);
    //刷新监听事件
    public BindingCommand refreshCommand=new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // loadingFlag is cleared when the user data request ends, whether it succeeded or not.
            loadingFlag.set(true);
            getUserData();
        }
    });

    /**
     * The profile request is asynchronous, so this refreshVIP works from whatever level the cache
     * already holds from an earlier session. It runs again once the new profile arrives, so on a
     * fresh screen the loan and card requests are issued twice.
     */
    public VPVipViewModel(@NonNull Application application) {
        super(application);
       getUserData();
       refreshVIP();
       initData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    //会员卡
    public ObservableList<VPVipCardItemViewModel> cardItems=new ObservableArrayList<>();
    //专属特权
    public ObservableList<VPVipPrivilegeItemViewModel> localPrivileges=new ObservableArrayList<>();
    public OnItemBind<VPVipPrivilegeItemViewModel> privilegeBinding1 = new OnItemBind<VPVipPrivilegeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VPVipPrivilegeItemViewModel item) {
            // Every privilege entry uses the same grid-cell layout.
            itemBinding.set(BR.itemVm, R.layout.vp_vip_six_item);
        }
    };

    //会员汇
    public ObservableList<VPVipPrivilegeItemViewModel> mediaItems=new ObservableArrayList<>();
    public OnItemBind<VPVipPrivilegeItemViewModel> mediaBinding = new OnItemBind<VPVipPrivilegeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VPVipPrivilegeItemViewModel item) {
            // Items with privilegeType 0 get the empty placeholder layout; any other type gets the
            // gift layout.
            if(item.privilegeType.get()==0){
                itemBinding.set(BR.itemVm, R.layout.vp_vip_gift_item_empty);
            }else{
                itemBinding.set(BR.itemVm, R.layout.vp_vip_gift_item);
            }
        }
    };

   //VIP特权
    public ObservableList<VPVipPrivilegeItemViewModel> bannerItems=new ObservableArrayList<>();
    public OnItemBind<VPVipPrivilegeItemViewModel> bannerBinding = new OnItemBind<VPVipPrivilegeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VPVipPrivilegeItemViewModel item) {
            itemBinding.set(BR.itemVm, R.layout.vp_vip_gift_vip_item);
        }
    };


    private VPVipPrivilegeItemViewModel createLocalVm(String title,String detail,int icon){
        // giftUrl is passed in at creation, so items built before the link loads keep the empty
        // value until initData runs again.
        return new VPVipPrivilegeItemViewModel(getApplication(), title, detail,icon,giftUrl);
    }
    //部分数据静态初始化
    private void initData(){
          // Each list is cleared first, so a rebuild triggered by initVIPUrl replaces the rows
          // instead of appending duplicates.
          localPrivileges.clear();
          localPrivileges.add(createLocalVm("专属产品","VIP专属大额产品",R.drawable.vp_center_icon1));
          localPrivileges.add(createLocalVm("高通过率","VIP通过率翻倍",R.drawable.vp_center_icon2));
          localPrivileges.add(createLocalVm("极速审核","VIP优先审核",R.drawable.vp_center_icon3));
          localPrivileges.add(createLocalVm("视频充值","视频会员3折起",R.drawable.vp_center_icon4));
          localPrivileges.add(createLocalVm("专属优惠","吃喝红包天天领",R.drawable.vp_center_icon5));
          localPrivileges.add(createLocalVm("拒就退保障","VIP被拒就退款",R.drawable.vp_center_icon6));

          mediaItems.clear();
          mediaItems.add(createLocalVm("爱奇艺视频","5",R.drawable.vp_vip_aiqiyi));
          mediaItems.add(createLocalVm("腾讯视频","5",R.drawable.vp_vip_tenxunshiping));
          mediaItems.add(createLocalVm("芒果TV视频","5",R.drawable.vp_vip_mangguo));
          mediaItems.add(createLocalVm("优酷视频","6",R.drawable.vp_vip_youku));
          mediaItems.add(createLocalVm("美团外卖会员","6.6",R.drawable.vp_vip_meituanwaimai));
          mediaItems.add(createLocalVm("网易云音乐","7.4",R.drawable.vp_vip_wangyiyun));
          mediaItems.add(createLocalVm("瑞幸咖啡","5",R.drawable.vp_vip_ruixin));
          mediaItems.add(createLocalVm("饿了么","7.3",R.drawable.vp_vip_el));
          mediaItems.add(createLocalVm("美团单车","3",R.drawable.vp_vip_meituan));
          mediaItems.add(createLocalVm("qq会员","8.5",R.drawable.vp_vip_qq));
          mediaItems.add(createLocalVm("哔哩哔哩","7",R.drawable.vp_vip_bili));
          mediaItems.add(createLocalVm("","",0));
         //VIP banner
        String bannerText1 = "<lxFont color='#FFDE00'  size='"+DipUtil.dip2px(getApplication(),28)+"'>5</lxFont>折起";
        String bannerText2 = "<lxFont color='#FFDE00'  size='"+DipUtil.dip2px(getApplication(),28)+"'>5</lxFont>折起";
        String bannerText3 = "<lxFont color='#FFDE00'  size='"+DipUtil.dip2px(getApplication(),28)+"'>7</lxFont>折起";
        String bannerText4 = "<lxFont color='#FFDE00'  size='"+DipUtil.dip2px(getApplication(),28)+"'>6</lxFont>折起";
        bannerItems.clear();
        bannerItems.add(createLocalVm(bannerText1,"视频会员",R.drawable.vp_vip_v_banner_video));
        bannerItems.add(createLocalVm(bannerText2,"大牌饮品",R.drawable.vp_vip_v_banner_drink));
        bannerItems.add(createLocalVm(bannerText3,"外卖特权",R.drawable.vp_vip_v_banner_take_out));
        bannerItems.add(createLocalVm(bannerText4,"音乐特权",R.drawable.vp_vip_v_banner_music));

    }


    /**
     * 借款产品
     */
    public ObservableList<ProductItemViewModel> loanItems=new ObservableArrayList<>();
    public OnItemBind<ProductItemViewModel> loanBinding1 = new OnItemBind<ProductItemViewModel>() {
        @Override public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel productItem) {
            // "DC_VIP101" and "DC_VIP104" share the first layout set and "DC_VIP103" uses the ui3
            // set; any other channel sets no layout here.
            switch (channelCode) {
                case "DC_VIP101": itemCPTJUI1(itemBinding,position,productItem);break;
                case "DC_VIP104": itemCPTJUI1(itemBinding,position,productItem);break;
                case "DC_VIP103": itemCPTJUI3(itemBinding,position,productItem);break;
            }
        }
    };
    public OnItemBind<ProductItemViewModel> loanBinding2 = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel productItem) {
            // Only products with status 1 get a layout. Among those, VIP products choose the valid
            // or expired layout from vipActive, and others get the non-VIP layout.
            int status=productItem.status.get();
            if(status==1){
                if( productItem.isVip.get()){
                    if(vipActive.get()){ itemBinding.set(BR.item, R.layout.vp_item_cptj_validity_vip); }
                    else{ itemBinding.set(BR.item, R.layout.vp_item_cptj_expired_vip); }
                }else{
                    itemBinding.set(BR.item, R.layout.vp_item_cptj_non_vip);
                }
            }
        }
    };

    /////////优质推荐相关的item事件/////////
    private void itemCPTJUI1(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel productItem) {
        // Three cases: a non-VIP product, a VIP product while membership is active, and a VIP
        // product while it is not.
        if( !productItem.isVip.get()){ //非会员
            itemBinding.set(BR.item, R.layout.vp_item_jssh_non_vip);
        }else{ //会员
            if(vipActive.get()){ itemBinding.set(BR.item, R.layout.vp_item_jssh_validity_vip); } //有效期
            else{ itemBinding.set(BR.item, R.layout.vp_item_jssh_expired_vip); } //过期
        }

    }
    /**
     * Same three-way choice as itemCPTJUI1, using the ui3 layouts.
     */
    private void itemCPTJUI3(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel productItem) {
        if( !productItem.isVip.get()){ //非会员
            itemBinding.set(BR.item, R.layout.vp_ui3_item_jssh_non_vip);
        }else{ //会员
            if(vipActive.get()){ itemBinding.set(BR.item, R.layout.vp_ui3_item_jssh_validity_vip); } //有效期
            else{ itemBinding.set(BR.item, R.layout.vp_ui3_item_jssh_expired_vip); } //过期
        }

    }
    /**
     * 优质推荐
     */
    private void dealLoanData(List<VPProductBean> productList) {
        // Both groups are replaced on every load with new ItemGroup instances built with 2.
        productGroup1.set(new ItemGroup<>(2));
        productGroup2.set(new ItemGroup<>(2));

        loanItems.clear();
        for (VPProductBean item : productList) {
          int productStatus=item.getStatus();
          // Products with status 0 or 2 are dropped. For example, statuses 1, 0, 2 and 3 keep only
          // the first and the last.
          if(productStatus!=0&&productStatus!=2){
              ProductItemViewModel ld=new ProductItemViewModel(this,"VIP_JSSH_PRODUCT");
              ld.setItemData(item);
              loanItems.add(ld);
          }
        }
        // Sorted by ProductItemViewModel's natural order, so the shown order need not match the
        // server's.
        Collections.sort(loanItems);
    }

    ////////接口请求//////////

    /**
     * 获取用户信息
     */
    public void getUserData(){
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .lifecycleProvider(getLifecycleProvider()) //感知声明周期
                .executeGet(new BaseSubscriber<VPUserBean>(getApplication()) {
                    @Override public void onError(Throwable e) { super.onError(e); loadingFlag.set(false); }
                    @Override public void onResult(VPUserBean model) {
                        // Kept for onClickToPay, which checks the real name and ID card on it.
                        userBean=model;
                        loadingFlag.set(false);
                        //缓存个人信息
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL",model.getUserLevel());
                        // Stored as a boolean: true only when vipDisplay is exactly 1.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", model.getVipDisplay() == 1);
                        // Stored already formatted by AppMetaUtils.getDateToData; refreshVIP shows
                        // the string as it is.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME",AppMetaUtils.getDateToData( model.getOverTime()));
                        //刷新VIP
                        refreshVIP();
                    }
                    @Override public void onRequestComplete() { }
                });
    }

    /**
     * 点击开通VIP
     */
    public void clickOpenVip(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // The response is ignored, and errors get only the base subscriber's handling.
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().clickOpenVip())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override public void onError(Throwable e) { super.onError(e); }
                    @Override public void onResult(Object model) { }
                    @Override public void onRequestComplete() { }
                });
    }
    /**
     * 获取VIP信息
     */
    public void initVIPCardInfo(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getDefaultConfig())
                .executeGet(new BaseSubscriber<VIPDefConfigBean>(getApplication()) {
                    @Override public void onError(Throwable e) { super.onError(e); }
                    @Override public void onResult(VIPDefConfigBean model) {
                        // Cards are rebuilt on every response, so old card objects are dropped and
                        // currentCard is reset to the new month card below.
                        cardItems.clear();
                        monthCardItem=new VPVipCardItemViewModel(getApplication());
                        monthCardItem.periodType.set(VipConstants.MONTH_CARD);//月卡
                        // The default price is shown with two decimals, for example 19.9 becomes
                        // "19.90".
                        monthCardItem.price.set(String.format("%.2f",model.getDefaultMonthCardPrice())); //默认价格
                        // The original price is 2.5 times the default price, cut to an int: 19.9
                        // gives 49.75, which shows as " ¥49".
                        monthCardItem.originalPrice.set(" ¥"+(int)(model.getDefaultMonthCardPrice()*2.5));

                        seasonCardItem=new VPVipCardItemViewModel(getApplication());
                        seasonCardItem.periodType.set(VipConstants.SEASON_CARD);//季卡
                        seasonCardItem.price.set( String.format("%.2f",model.getDefaultSeasonCardPrice())); //默认价格
                        seasonCardItem.originalPrice.set(" ¥"+(int)(model.getDefaultSeasonCardPrice()*2.5));
                        //false:不需要授权 true:需要授权
                        needAuth=model.getDefaultNeedAuthFlag()==1;
                        cardItems.add(monthCardItem);
                        cardItems.add(seasonCardItem);
                        //默认月份
                        currentCard.set(monthCardItem);
                    }
                    @Override public void onRequestComplete() { }
                });
    }
    /**
     * 获取VIP大礼包H5连接
     */
    public void initVIPUrl(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().getVipH5Link())
                .executeGet(new BaseSubscriber<Object>(getApplication()) {
                    @Override public void onError(Throwable e) { super.onError(e); }
                    @Override public void onResult(Object model) {
                       // The link is taken from the response object's toString().
                       giftUrl=model.toString();
                       // Rebuilds all three privilege lists so every new item carries the link
                       // just received.
                       initData();
                    }
                    @Override public void onRequestComplete() { }
                });
    }

    /**
     *
     *  初始化借款配置
     */
    private void getLoanData(){
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // The recommended-list id is added to the visitor params before the request is built.
        params.put("listId",ApiConfig.getInstance().getVIPtjLb1());  //优质推荐列表
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override public void onError(Throwable e) { super.onError(e); }
                    @Override public void onResult(List<VPProductBean> model) {
                        //优质推荐
                        dealLoanData(model);
                    }
                    @Override public void onRequestComplete() { }
                });
    }

    //刷新借款列表
    public void refreshLoanList(){
        AppMetaUtils.refreshLoanList(loanItems);
    }

    /**
     * 根据缓存的会员等级刷新VIP状态
     * 0、1级:非有效会员
     * 2级:月卡会员
     * 3级:季卡会员
     */
    public void refreshVIP(){
        // A level outside 0 to 3 matches no case, so vipActive, the title and the expiry text keep
        // their previous values.
        int vipLevel=SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
        String expireTime=SharedPrefs.getInstance("VIP_SP_INFO").getString("VIP_OVER_TIME");
        switch (vipLevel){
            // Levels 0 and 1 only clear vipActive; the title and expiry text keep any earlier
            // value.
            case 0:
                vipActive.set(false);
                break;
            case 1:
                vipActive.set(false);
                break;
            case 2:
                vipActive.set(true);
                vipTitle.set("尊敬的VIP月卡会员");
                // Only active members, levels 2 and 3, fetch the gift link.
                initVIPUrl();
                vipExpireTime.set(expireTime);
                break;
            case 3:
                vipActive.set(true);
                vipExpireTime.set(expireTime);
                vipTitle.set("尊敬的VIP季卡会员");
                initVIPUrl();
                break;
        }
        //优质推荐
        getLoanData();
        //初始化会员信息
        initVIPCardInfo();
    }

    //设置当前显示的会员卡
    public void setCurrentVIPPager(boolean month){
      // Before the card config arrives both cards are null, so this sets currentCard to null.
      currentCard.set(month?monthCardItem:seasonCardItem);
    }

    //VIP大礼包面板
    public void onGiftClick(View view){
        // The link is URL-encoded so it stays one query value; before initVIPUrl succeeds it is
        // empty.
        Navigator.navigationURL("/base/webkit?title=VIP大礼包&url="+ URLEncoder.encode(giftUrl));
    }




    //发起支付
    public void onClickToPay(){
        String channelCode=this.channelCode;
       // A tap before the profile has loaded only requests the profile, and the user has to tap
       // again to pay.
       if(userBean==null){ getUserData(); return; }
       // Likewise a tap before the card config has loaded only asks for it again.
       if(currentCard.get()==null){ initVIPCardInfo(); return; }
       // When no auth is needed, the selected card's period type goes to payTrigger.
       if(!needAuth){ payTrigger.postValue(currentCard.get().periodType.get()); }
       else{
           //需要授权
           if(needAuth&&(TextUtils.isEmpty(userBean.getRealName())||TextUtils.isEmpty(userBean.getIdCard()))){
              Navigator.navigationURL("/vp/verify");
           }else{
               switch (channelCode) {
                   // Channel "DC_VIP103" opens the VP3 amount screen; every other channel opens
                   // the default one.
                   case "DC_VIP103": VP3VipAmountActivity.startSelfActivity(getApplication());break;
                   default: VPVipAmountActivity.startSelfActivity(getApplication());
               }
           }
       }
    }



}
