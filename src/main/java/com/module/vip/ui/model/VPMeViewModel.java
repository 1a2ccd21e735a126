/*
 * Backs the personal center screen: avatar, nickname, VIP expiry, a top card list and recommended
 * products. The constructor first seeds the VIP state and default avatar from the cached
 * "VIP_SP_INFO" preferences, then calls getData. getData requests the user info and the top cards,
 * and requests the recommended products only when vipActive is true at that moment. getUserData
 * writes the new level, display flag and expiry back to the same preferences. Each refresh posts
 * refreshEvent once: the recommended-products request posts it when that request was made,
 * otherwise the top card request does. The BindingCommands turn taps into navigation or an
 * OpenVipEvent.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.BR;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.ItemGroup;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.UserInfoManager;

/**
 * 个人中心的viewModel
 */
public class VPMeViewModel extends BaseViewModel {
    /**
     * Holds the default drawable chosen by level and channel. It is set to null when getUserData
     * receives a non-empty head image URL, which goes into headImageUrl instead.
     */
    public ObservableField<Drawable> profileImage = new ObservableField<>();
    public ObservableField<String> headImageUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> vipExpireDate = new ObservableField<>();

    /**
     * Posted with null once per getData call, from whichever request ends that refresh.
     */
    public MutableLiveData refreshEvent = new MutableLiveData();//数据加载完毕事件
    public MutableLiveData loadFinished = new MutableLiveData();
    /**
     * True for levels 2, 3 and 4. It is set from the cache in the constructor and from the server
     * in getUserData.
     */
    public ObservableBoolean vipActive = new ObservableBoolean(false);//vip是否有效
    public ObservableField<String> channel = new ObservableField<>(AppMetaUtils.getMetaDataFromApp());//用于判断是vip101 vip102 vip103等

    //推荐产品的分组信息
    public ObservableField<ItemGroup<ProductItemViewModel>> cptjHeader = new ObservableField<>();

    //一组卡片数据
    public ObservableList<ProductItemViewModel> topCardItems = new ObservableArrayList<>();
    //当前展示的卡片数据
    public ObservableField<ProductItemViewModel> topCardItem = new ObservableField<>();
    //推荐产品列表
    public ObservableList<ProductItemViewModel> cptjItems = new ObservableArrayList<>();

    //vip是否显示
    public ObservableBoolean vipDisplay = new ObservableBoolean();
    //设置页面的跳转
    public BindingCommand settingCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/vp/setting").navigation();
        }
    });
    //头像点击事件
    public BindingCommand profileCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/vp/profileSetting");
        }
    });

    //点击vip之后，发送打开vip的事件
    public BindingCommand vipCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only posts the event. What opens is up to the EventBus subscribers.
            EventBus.getDefault().post(new OpenVipEvent("vip"));
        }
    });

    //打开退费页面
    public BindingCommand refundCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/vp/refund");
        }

    });

    //推荐产品列表的item布局，根据会员状态选择
    public OnItemBind<ProductItemViewModel> itemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel productItemViewModel) {
            // An item that is not VIP always uses the non-VIP layout. A VIP item uses the valid
            // layout when vipActive is true and the expired layout otherwise.
            if (!productItemViewModel.isVip.get()) {
                itemBinding.set(BR.item, R.layout.vp_item_cptj_non_vip);
            } else {
                if (vipActive.get()) {
                    itemBinding.set(BR.item, R.layout.vp_item_cptj_validity_vip);
                } else {
                    itemBinding.set(BR.item, R.layout.vp_item_cptj_expired_vip);
                }
            }

        }
    };

    public VPMeViewModel(@NonNull Application application) {
        super(application);

        /*
         * init头布局数据
         */
        topCardItems.add(new ProductItemViewModel(this, "ME_CPTJ_PRODUCT"));
        /*
         * VIP状态
         */
        int userLevel = SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
        // Before this, topCardItems got one placeholder item, which handleTopCardData later
        // clears. Levels 0–1 count as non-VIP and 2–4 as VIP. Any other level matches no case, so
        // vipActive stays false and no default avatar is set.
        String metaDataFromApp = AppMetaUtils.getMetaDataFromApp();
        switch (userLevel) {
            case 0://非会员
            case 1:
                vipActive.set(false);
                // DC_VIP103 and DC_VIP104 have their own non-VIP avatars. Other channels share the
                // default.
                if (TextUtils.equals(metaDataFromApp, "DC_VIP103")) {
                    profileImage.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp3_default_profile_of_non_vip));
                } else if (TextUtils.equals(metaDataFromApp, "DC_VIP104")) {
                    profileImage.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp4_default_profile_of_non_vip));
                } else {
                    profileImage.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_default_profile_of_non_vip));
                }
                break;
            case 2://VIP会员
            case 3:
            case 4:
                vipActive.set(true);
                // Among VIP avatars, only DC_VIP103 has its own. Every other channel uses the
                // default VIP avatar.
                if (TextUtils.equals(metaDataFromApp, "DC_VIP103")) {
                    profileImage.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp3_default_profile_of_vip));
                } else {
                    profileImage.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_default_profile_of_validity_vip));
                }
                break;
        }
        boolean show = SharedPrefs.getInstance("VIP_SP_INFO").getBoolean("VIP_IS_SHOW", true);
        vipDisplay.set(show);
        // Called last, so the cached state above is in place before any response arrives.
        getData();
    }

    /*当前是有效vip的时候 才请求推荐产品*/
    private void getCPTJData() {
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // The recommended list is selected by the MEMB listId. The top cards use a different
        // listId.
        params.put("listId", ApiConfig.getInstance().getMEMBType());
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> products) {
                        handleCPTJData(products);
                    }

                    @Override
                    public void onRequestComplete() {
                        // When this request was part of the refresh, it is the one that posts the
                        // refresh event.
                        refreshEvent.postValue(null);
                    }
                });
    }

    /*
     * 处理推荐产品数据
     */
    private void handleCPTJData(List<VPProductBean> products) {
        //清除以往的数据
        cptjHeader.set(new ItemGroup<>(2));
        // The header and list are reset before refilling, so an empty response leaves an empty
        // list.
        cptjItems.clear();
        //遍历列表
        for (VPProductBean bean : products) {
            //状态不为0和2的产品才展示
            if (bean.getStatus() != 0 && bean.getStatus() != 2) {
                // Products with status 0 or 2 are skipped. For example, statuses [1, 0, 3, 2] keep
                // two items.
                ProductItemViewModel vm = new ProductItemViewModel(this, "ME_CPTJ_PRODUCT");
                vm.setItemData(bean);
                cptjItems.add(vm);//建立数据列表
            }
        }
        // The order comes from ProductItemViewModel's natural ordering, which Collections.sort
        // requires.
        Collections.sort(cptjItems);
    }

    /*处理卡片数据*/
    private void handleTopCardData(List<VPProductBean> products) {
        // Also clears the placeholder added in the constructor.
        topCardItems.clear();
        //遍历列表数据，状态不为0和2的添加到card中
        for (VPProductBean bean : products) {
            if (bean.getStatus() != 0 && bean.getStatus() != 2) {
                ProductItemViewModel vm = new ProductItemViewModel(this, "ME_TOP_CARD_PRODUCT");
                vm.setItemData(bean);
                topCardItems.add(vm);
            }
        }
        Collections.sort(topCardItems);
        // If no product passes the filter, topCardItem keeps whatever it held before.
        if (topCardItems.size() > 0) {
            //取第一个作为当前卡片
            topCardItem.set(topCardItems.get(0));
        }
    }

    // Whether the running refresh asked for the recommended products, whose request then ends it.
    private boolean cptjRequested;

    //获取数据（刷新逻辑）
    public void getData() {
        getUserData();
        // Set before getTopCardData is called, so that request's completion callback reads this
        // refresh's decision. It uses vipActive as it stands at this call.
        cptjRequested = vipActive.get();
        getTopCardData();
        if (cptjRequested) {
            getCPTJData();
        }
    }

    //获取卡片数据
    public void getTopCardData() {
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        //listId是一个参数
        params.put("listId", ApiConfig.getInstance().getTopCardMBType());
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> products) {
                        handleTopCardData(products);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {
                        // When this refresh asked for the recommended products, that request
                        // posts refreshEvent instead, so it is posted once.
                        if (!cptjRequested) {
                            // With no recommended request in this refresh, the top card request
                            // posts the single refresh event.
                            refreshEvent.postValue(null);
                        }
                    }
                });
    }

    //在个人中心获取用户的信息（刷新逻辑）
    public void getUserData() {
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPUserBean>(getApplication()) {
                    @Override
                    public void onResult(VPUserBean vpUserBean) {
                        // Stores the phone number in the shared user manager, outside this screen.
                        UserInfoManager.getInstance().setUserPhone(vpUserBean.getMobileNo());
                        String headImg = vpUserBean.getHeadImg();
                        // An empty head image keeps the default avatar picked in the constructor.
                        if (!TextUtils.isEmpty(headImg)) {
                            headImageUrl.set(headImg);
                            profileImage.set(null);
                        }
                        nickName.set(vpUserBean.getNickName());
                        int userLevel = vpUserBean.getUserLevel();
                        // Saved so that the next construction seeds vipActive and the avatar from
                        // this level.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", userLevel);
                        boolean vipDisplayValue = vpUserBean.getVipDisplay() == 1;
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", vipDisplayValue);///vip是否显示，开关
                        // The raw overTime is formatted by getDateToData, both for the cache and
                        // for the screen.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME", AppMetaUtils.getDateToData(vpUserBean.getOverTime()));//VIP到期时间
                        vipExpireDate.set(AppMetaUtils.getDateToData(vpUserBean.getOverTime()));
                        // Uses the same 2/3/4 rule as the constructor. Only vipActive changes
                        // here; the default avatar is not picked again.
                        vipActive.set(userLevel == 2 || userLevel == 3 || userLevel == 4);
                        vipDisplay.set(vipDisplayValue);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {
                    }
                });

    }

    //刷新产品列表
    public void refreshLoanList() {
        // Both lists are updated by the shared helper, then topCardItem is pointed at the first
        // card again.
        AppMetaUtils.refreshLoanList(topCardItems);
        AppMetaUtils.refreshLoanList(cptjItems);
        if (topCardItems.size() > 0) {
            topCardItem.set(topCardItems.get(0));
        }
    }
}
