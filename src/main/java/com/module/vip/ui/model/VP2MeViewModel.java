/*
 * Backs the member "me" screen. It shows the user's membership state, a loan amount headline, a
 * top product card and up to two recommended products, and routes taps to settings, VIP purchase,
 * refund or product pages. The constructor first fills the membership fields from values cached in
 * the VIP_SP_INFO preferences, then calls getData, which requests the user, the top-card list and
 * the recommendation list. The user callback overwrites those fields and writes the cache back, so
 * the next instance starts from the latest known level. showVipInfo and isVip together decide
 * whether taps go to VIP flows or to a random top-card product.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.vip.BR;
import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SharedPrefs;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;
import com.module.vip.ui.widget.VP2NoVipDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ActiveVipEvent;
import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.ItemGroup;
import unnamed.LoanAmountLoader;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.UserInfoManager;
import unnamed.UserSession;
import unnamed.VipNavigator;

public class VP2MeViewModel extends BaseViewModel {

    /**
     * App meta value read once at construction. onGotoExclusive branches on this copy, while
     * getCPTJData reads AppMetaUtils again on each call.
     */
    private String metaData = AppMetaUtils.getMetaDataFromApp();

    //top data
    public VPVipCardItemViewModel vipCardItemOne;
    public VPVipCardItemViewModel vipCardItemTwo;

    //useData
    private VPUserBean userBean;

    //hot product
    public ObservableField<ItemGroup<ProductItemViewModel>> tbtjPage;
    //top card pruduct
    public ObservableList<ProductItemViewModel> topCardItems;
    /**
     * Head of topCardItems after sorting. handleTopCardData and refreshLoanList set it only when
     * the list is non-empty, so it keeps its previous card when a response yields none.
     */
    public ObservableField<ProductItemViewModel> firstTopCard;
    /**
     * True when the server's vipDisplay flag is 1. It is cached as VIP_IS_SHOW and defaults to
     * true; when false, VIP actions fall back to opening a top-card product.
     */
    public ObservableBoolean showVipInfo;

    //个人信息
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public ObservableField<String> levelText = new ObservableField<>();//会员等级文案
    public ObservableBoolean isVip = new ObservableBoolean(false);
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<Drawable> profileDrawable = new ObservableField<>();
    public ObservableField<String> headImgUrl = new ObservableField<>();
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> levelImgUrl = new ObservableField<>();
    public ObservableField<Drawable> bottomDrawable = new ObservableField<>();
    public ObservableField<String> titleCardInfoText = new ObservableField<>();
    public ObservableField<String> overTimeText = new ObservableField<>();


    //获取可贷款金额数据字段
    public ObservableField<String> topText = new ObservableField<>();

    /**
     * Posted by the recommendation request on completion, and by the top-card request only when
     * isVip is false at that moment.
     */
    public MutableLiveData loadingFinishedLiveData = new MutableLiveData();
    public MutableLiveData refreshLiveData = new MutableLiveData();

    //hot -产品推荐
    public ObservableList<ProductItemViewModel> cptjItems;
    /**
     * Every recommended row uses the same layout, bound to the item's viewModel variable whatever
     * its position.
     */
    public OnItemBind<ProductItemViewModel> cptjItemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.vp5_item_tbtj);
        }
    };

    public ObservableField<Integer> scrollY = new ObservableField<>();

    public BindingCommand settingCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/vp/setting").navigation();
        }
    });

    public BindingCommand profileSettingCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/vp/profileSetting");
        }
    });

    /**
     * With VIP info shown it posts ActiveVipEvent; otherwise it runs the click command of a
     * randomly chosen top card. Random.nextInt(size) yields 0 to size-1, so with three cards index
     * 0, 1 or 2 may be picked. The size check matters because nextInt(0) throws
     * IllegalArgumentException.
     */
    public BindingCommand vipActionCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            if (showVipInfo.get()) {
                EventBus.getDefault().post(new ActiveVipEvent());

            } else {
                if (topCardItems.size() != 0)
                    topCardItems.get(new Random().nextInt(topCardItems.size())).clickCommand.execute();
            }

        }
    });


    public BindingCommand privateUrlCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
                ApiConfig.startPrivateUrl();
        }
    });

    public BindingCommand moreCptjCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/vp/product2").navigation();
        }
    });


    public VP2MeViewModel(@NonNull Application application) {
        super(application);

        tbtjPage = new ObservableField<ItemGroup<ProductItemViewModel>>();


        topCardItems = new ObservableArrayList<>();
        firstTopCard = new ObservableField<>();

        showVipInfo = new ObservableBoolean();
        cptjItems = new ObservableArrayList<>();

        // Until handleTopCardData clears the list, the random pick in vipActionCommand and
        // gotoPayVip can only land on this item.
        topCardItems.add(new ProductItemViewModel(this, "ME_CPTJ_PRODUCT"));

        // Cached level from the last user response. Levels 0 and 1 are non-members and 2 to 4 are
        // members; any other value leaves isVip false and levelText unset.
        int vipLevel = SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");

        switch (vipLevel) {
            case 0:
            case 1:
                isVip.set(false);
                levelText.set("超多权益等你拿");
                profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp2_default_profile_of_non_vip));
                break;
            case 2:
                levelText.set("月卡会员");
                isVip.set(true);
                profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp2_default_profile_of_non_vip));
                break;
            case 3:
                levelText.set("季卡会员");
                isVip.set(true);
                profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp2_default_profile_of_non_vip));
                break;
            case 4:
                levelText.set("年卡会员");
                isVip.set(true);
                profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp2_default_profile_of_non_vip));
                break;
            default:
        }
        // The display flag counts as true when nothing has been cached yet.
        boolean isShow = SharedPrefs.getInstance("VIP_SP_INFO").getBoolean("VIP_IS_SHOW", true);

        showVipInfo.set(isShow);

        // The requests start immediately, and the cached values above are what the screen shows
        // until the user callback arrives.
        getData();

    }

    /**
     * 获取认证用户 产品推荐 数据
     */
    private void getCPTJData() {

        // The list id is picked per app variant; the rest of the request matches the one in
        // getTopCardData.
        HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();

        switch (AppMetaUtils.getMetaDataFromApp()) {
            case "DC_VIP105":
                map.put("listId", ApiConfig.getInstance().getUI5TBTJType());
                break;
            default:
                map.put("listId", ApiConfig.getInstance().getMEMBType());
                break;
        }

        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(map)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId());

        request.lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        // Completion posts the loading-finished signal whatever the user's VIP
                        // state.
                        loadingFinishedLiveData.postValue(null);
                    }

                    @Override
                    public void onResult(List<VPProductBean> productBeans) {
                        handleCPTJData(productBeans);
                    }
                });
    }

    /**
     * 获取可贷款金额 数据
     */
    private void getTopData() {
        String topValue = LoanAmountLoader.load();
        if (!TextUtils.isEmpty(topValue)) {
            topText.set(topValue);
        }
    }

    /**
     * 处理CPTJ数据，最多取前两条
     */
    private void handleCPTJData(List<VPProductBean> list) {

        // Each response replaces tbtjPage with a new two-slot ItemGroup and rebuilds cptjItems
        // from scratch.
        tbtjPage.set(new ItemGroup<ProductItemViewModel>(2));
        cptjItems.clear();
        for (int i = 0; i < list.size(); i++) {
            // Only indexes 0 and 1 are examined, and items with status 0 or 2 are dropped, so at
            // most two items survive. For example, statuses [1, 2, 1] give one item, because the
            // third entry is never reached.
            if (i > 1) {
                break;
            }
            VPProductBean tempProductBean = list.get(i);
            if (tempProductBean.getStatus() == 0 || tempProductBean.getStatus() == 2) {
                continue;
            }
            ProductItemViewModel cltbtjProductItemViewModel = new ProductItemViewModel(this, "ME_CPTJ_PRODUCT5");
            cltbtjProductItemViewModel.setItemData(tempProductBean);
            cptjItems.add(cltbtjProductItemViewModel);
        }

        // Sorting uses ProductItemViewModel's natural ordering, which Collections.sort needs it to
        // be Comparable for.
        Collections.sort(cptjItems);

    }

    /**
     * 处理TopCardData
     */
    private void handleTopCardData(List<VPProductBean> list) {

        // Clearing also removes the constructor's placeholder. Unlike handleCPTJData there is no
        // count limit here, only the status 0 and 2 filter.
        topCardItems.clear();

        for (VPProductBean tempProductBean : list) {
            if (tempProductBean.getStatus() == 0 || tempProductBean.getStatus() == 2) {
                continue;
            }
            ProductItemViewModel itvm = new ProductItemViewModel(this, "ME_TOP_CARD_PRODUCT");
            itvm.setItemData(tempProductBean);
            topCardItems.add(itvm);
        }

        Collections.sort(topCardItems);

        if (topCardItems.size() > 0) {
            firstTopCard.set(topCardItems.get(0));
        }

    }


    /**
     * 会员跳转退款页，否则弹出开通提示
     */
    public void clickJJP(View view) {

        // The refund page needs both the display flag and membership. Otherwise a new dialog is
        // built from the clicked view's context on each tap.
        if (showVipInfo.get() && isVip.get()) {
            Navigator.navigationURL("/vp/refund2");
        } else {
            VP2NoVipDialog adDialog = new VP2NoVipDialog(view.getContext());
            adDialog.show();
        }

    }

    /**
     * 开通vip logic
     */
    public void clickOpenVip(){

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();

        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().clickOpenVip());


        request.executeGet(new BaseSubscriber<Object>(getApplication()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(Object o) {

            }

            @Override
            public void onRequestComplete() {
            }
        });

    }

    public void getData() {

        // The three requests are issued in this order, and each applies its own result in its
        // callback, so the screen fills in as responses arrive.
        getUserData();

        getTopCardData();

        getCPTJData();

    }


    public void getTopCardData() {
        //可贷款金额
        getTopData();

        // getTopData above runs synchronously before this request is built. The top cards always
        // use the UI2 JXTJ list id, whatever the app variant.
        HashMap<String, String> maps = ApiConfig.getInstance().getVisitorInfoParams();
        maps.put("listId", ApiConfig.getInstance().getUI2JXTJType());

        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(maps)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId());

        request.lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {
                        // This reads isVip at completion time, after the user callback may have
                        // updated it. For members, only the recommendation request posts the
                        // signal.
                        if (!isVip.get())
                            loadingFinishedLiveData.postValue(null);
                    }

                    @Override
                    public void onResult(List<VPProductBean> productBeans) {
                        handleTopCardData(productBeans);
                    }
                });
    }

    /**
     * 请求用户数据
     */
    public void getUserData() {
        UserSession.clear();
        // The callback updates every membership field and stores the level, the display flag and
        // the formatted expiry in VIP_SP_INFO, which the constructor reads on the next creation.
        UserSession.getUser(getApplication(), getLifecycleProvider(), userInfo -> {
            userBean = userInfo;

            String imgPath = userInfo.getHeadImg();
            // A non-empty head image URL clears the default drawable; otherwise the drawable set
            // in the constructor stays.
            if (!TextUtils.isEmpty(imgPath)) {
                headImgUrl.set(imgPath);
                profileDrawable.set(null);
            }
            nickName.set(userInfo.getNickName());
            UserInfoManager.getInstance().setUserPhone(userInfo.getMobileNo());

            // 等级
            int userLevel = userInfo.getUserLevel();


            //存用户等级
            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", userLevel);
            //存vipDis
            boolean disPlay = userInfo.getVipDisplay() == 1;
            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", disPlay);
            // getDateToData formats overTime, and the same formatted value goes to preferences,
            // overTimeText and tipText.
            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME", AppMetaUtils.getDateToData(userInfo.getOverTime()));

            overTimeText.set(AppMetaUtils.getDateToData(userInfo.getOverTime()));

            // Same rule as the constructor switch: levels 2, 3 and 4 are members, and anything
            // else is not.
            isVip.set(userLevel == 2 || userLevel == 3 || userLevel == 4);

            showVipInfo.set(disPlay);

            // Members with display enabled see their expiry date followed by a due suffix;
            // everyone else gets a fixed promotional line.
            if (disPlay && isVip.get()) {
                tipText.set(AppMetaUtils.getDateToData(userInfo.getOverTime()) + " 到期");
            } else {
                tipText.set("预计一年可为您节省6599元");
            }

        });
    }

    /**
     * 跳转 开通/升级会员
     */
    public void gotoPayVip(View view) {
        // Does nothing until the user response has arrived and set userBean.
        if (userBean == null)
            return;

        if (showVipInfo.get()) {
            // Membership is checked here from userBean's own fields rather than from isVip.
            // Members get OpenVipEvent, and everyone else goes through VipNavigator.openVip.
            if (userBean.getVipDisplay() == 1 && (userBean.getUserLevel() == 2 || userBean.getUserLevel() == 3 || userBean.getUserLevel() == 4)) {
                EventBus.getDefault().post(new OpenVipEvent("vip"));
            } else {
                VipNavigator.openVip(getApplication(), userBean);
            }

        } else {
            // As in vipActionCommand, a random top card is opened, and the size check keeps
            // nextInt from receiving zero.
            if (topCardItems.size() != 0)
                topCardItems.get(new Random().nextInt(topCardItems.size())).clickCommand.execute();
        }
    }

    /**
     * 加载“专属优选”页面，未匹配时先进入匹配页。
     */
    public void onGotoExclusive(View v) {
        // The user is fetched on each tap to build the per-phone key MATCHING plus mobile number
        // in the default preferences. A missing key counts as not matched and leads to the
        // matching page.
        UserSession.getUser(getApplication(), getLifecycleProvider(), userInfo -> {
            if (SharedPrefs.getInstance().getBoolean("MATCHING" + userInfo.getMobileNo(), false)) {

                switch (metaData) {
                    case "DC_VIP105":
                        Navigator.navigationURL("/vp/exclusive5");
                        break;

                    default:
                        Navigator.navigationURL("/vp/exclusive2");
                        break;

                }


            } else {
                Navigator.navigationURL("/vp/matching");
            }
        });
    }


    /**
     * 刷新列表进度
     */
    public void refreshLoanList() {
        // AppMetaUtils refreshes both lists in place. firstTopCard is then read again from index 0
        // so it follows the list's current head.
        AppMetaUtils.refreshLoanList(topCardItems);
        AppMetaUtils.refreshLoanList(cptjItems);

        if (topCardItems.size() > 0) {
            firstTopCard.set(topCardItems.get(0));
        }

    }

}
