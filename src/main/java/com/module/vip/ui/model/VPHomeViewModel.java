/*
 * Backs a VIP home screen with observable lists and flags bound to its layouts. Construction seeds
 * a placeholder top-card item, reads VIP validity and the display flag, then getData starts five
 * independent GET requests: top card, category nav, banner, CPTJ list and JSSH list. The four list
 * handlers rebuild their observable lists in place so bound views follow, and the banner handler
 * toggles bannerVisibility. CPTJ and JSSH rows pick a layout at bind time from vipCode, the item's
 * own VIP flag and isVipValid. A banner tap runs getBannerProduct, which either signals
 * vipRequiredLiveData or reports the product and then opens a web page.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SharedPrefs;
import com.mibelia.frame.utils.ToastUtils;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPBannerBean;
import com.module.vip.bean.VPBannerProductBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPRKZHBean;
import com.module.vip.bean.VPUserBean;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.ItemGroup;
import unnamed.AppMetaUtils;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.OpenVipEvent;
import unnamed.BindingCommand;
import unnamed.ProductReportedEvent;

@SuppressWarnings("unchecked")
public class VPHomeViewModel extends BaseViewModel {

    /**
     * Seeded once from AppMetaUtils.getMetaDataFromApp(). It selects the layout family in both
     * item binders and whether status-2 products are dropped from the CPTJ list.
     */
    public ObservableField<String> vipCode = new ObservableField<>(AppMetaUtils.getMetaDataFromApp());

    /**
     * Starts from AppMetaUtils.isVipValidity() and is later set from the user level in
     * getUserInfo. It decides between the valid and expired VIP layouts and gates VIP-only banner
     * products.
     */
    public final ObservableBoolean isVipValid = new ObservableBoolean();
    /**
     * A signal only, always posted with null: after the JSSH request completes, or when the
     * user-info request fails.
     */
    public MutableLiveData finishLiveData = new MutableLiveData<>();
    /**
     * Parallel to categoryListIds: position n in both lists belongs to the same non-null category.
     * Every ProductNavViewModel receives these same two list objects.
     */
    private ObservableArrayList<String> categoryNames = new ObservableArrayList<>();
    private ObservableArrayList<String> categoryListIds = new ObservableArrayList<>();
    /**
     * Posted only with a non-empty banner list, so observers never receive an empty one.
     */
    public MutableLiveData bannerLiveData = new MutableLiveData();
    /**
     * Starts hidden and becomes VISIBLE only after a non-empty banner response.
     */
    public ObservableInt bannerVisibility = new ObservableInt(View.GONE);
    /**
     * Posted with null when a VIP-only banner product is tapped while isVipValid is false.
     */
    public MutableLiveData vipRequiredLiveData = new MutableLiveData();
    /**
     * Replaced with a fresh ItemGroup(2) each time a non-null CPTJ response arrives.
     */
    public ObservableField<ItemGroup<ProductItemViewModel>> cptjState = new ObservableField<>();
    /**
     * Read from the VIP_SP_INFO store at construction and overwritten by getUserInfo.
     */
    public ObservableBoolean isVipShow = new ObservableBoolean();
    /**
     * Posts an OpenVipEvent tagged "vip" to the default EventBus. Whatever subscribes there
     * handles the opening; this model does nothing more.
     */
    public BindingCommand vipCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            EventBus.getDefault().post(new OpenVipEvent("vip"));
        }
    });

    /**
     * Holds one placeholder item from the constructor until a non-empty top-card response replaces
     * it.
     */
    public ObservableList<ProductItemViewModel> topCardItems = new ObservableArrayList<>();
    public ObservableList<ProductNavViewModel> categoryItems = new ObservableArrayList<>();
    /**
     * Every category nav item uses the same layout and variable, unlike the CPTJ and JSSH lists.
     */
    public ItemBinding<ProductNavViewModel> categoryItemBinding = ItemBinding.of(BR.navItem, R.layout.vp_item_rkzh);

    public ObservableList<ProductItemViewModel> cptjItems = new ObservableArrayList<>();
    /**
     * Runs on every bind, so a change to isVipValid followed by a rebind switches rows between the
     * valid and expired layouts.
     */
    public OnItemBind<ProductItemViewModel> cptjItemBinding = (itemBinding, position, item) -> {
        // DC_VIP101 and DC_VIP104 share layout set 1 and DC_VIP103 uses set 3. Any other code
        // matches no case, and this binder sets no layout.
        switch (vipCode.get()) {
            case "DC_VIP101":
            case "DC_VIP104":
                itemCPTJUI1(itemBinding, item);
                break;
            case "DC_VIP103":
                itemCPTJUI3(itemBinding, item);
                break;
        }
    };

    public ObservableList<ProductItemViewModel> jsshItems = new ObservableArrayList<>();
    /**
     * Same selection rule as cptjItemBinding, applied to the JSSH layouts.
     */
    public OnItemBind<ProductItemViewModel> jsshItemBinding = new OnItemBind<ProductItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            switch (vipCode.get()) {
                case "DC_VIP101":
                case "DC_VIP104":
                    itemJSSHUI1(itemBinding, item);
                    break;
                case "DC_VIP103":
                    itemJSSHUI3(itemBinding, item);
                    break;
            }
        }
    };

    public VPHomeViewModel(@NonNull Application application) {
        super(application);

        // The placeholder gives the top card a row before any response arrives. handleTopCardData
        // clears it only when the response has products.
        topCardItems.add(new ProductItemViewModel(this, "HOME_TOP_CARD_PRODUCT"));
        isVipValid.set(AppMetaUtils.isVipValidity());
        // Defaults to true when nothing has been stored yet, for example before the first
        // successful getUserInfo.
        boolean show = SharedPrefs.getInstance("VIP_SP_INFO").getBoolean("VIP_IS_SHOW", true);
        isVipShow.set(show);
        // Requests start during construction, so the lists begin filling as soon as the model
        // exists.
        getData();
    }

    /**
     * 列表布局1显示
     */
    private void itemCPTJUI1(ItemBinding itemBinding, ProductItemViewModel item) {
        // For a non-VIP item the user's validity does not matter. For a VIP item, a user with
        // valid VIP gets the validity layout and any other user gets the expired layout.
        if (!item.isVip.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_item_cptj_non_vip);
        } else if (isVipValid.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_item_cptj_validity_vip);
        } else {
            itemBinding.set(BR.productItem, R.layout.vp_item_cptj_expired_vip);
        }
    }

    /**
     * Same three-way rule as itemCPTJUI1, using the ui3 layouts.
     */
    private void itemCPTJUI3(ItemBinding itemBinding, ProductItemViewModel item) {
        if (!item.isVip.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_cptj_non_vip);
        } else if (isVipValid.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_cptj_validity_vip);
        } else {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_cptj_expired_vip);
        }
    }

    /**
     * Same three-way rule, using the JSSH layouts of set 1.
     */
    private void itemJSSHUI1(ItemBinding itemBinding, ProductItemViewModel item) {
        if (!item.isVip.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_item_jssh_non_vip);
        } else if (isVipValid.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_item_jssh_validity_vip);
        } else {
            itemBinding.set(BR.productItem, R.layout.vp_item_jssh_expired_vip);
        }
    }

    /**
     * Same three-way rule, using the JSSH ui3 layouts.
     */
    private void itemJSSHUI3(ItemBinding itemBinding, ProductItemViewModel item) {
        if (!item.isVip.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_jssh_non_vip);
        } else if (isVipValid.get()) {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_jssh_validity_vip);
        } else {
            itemBinding.set(BR.productItem, R.layout.vp_ui3_item_jssh_expired_vip);
        }
    }

    /**
     * Each request has its own subscriber, and no handler reads another's result. Only the JSSH
     * request posts finishLiveData when it completes.
     */
    public void getData() {
        getTopCardData();
        getRKZHData();
        getBanner();
        getCPTJData();
        getJSSHData();
    }

    public void getUserInfo() {
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPUserBean>(getApplication()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Keeps the default error handling, then sends the same finish signal as a
                        // completed JSSH load, so observers are not left waiting.
                        finishLiveData.postValue(null);
                    }

                    @Override
                    public void onResult(VPUserBean response) {
                        int vipLevel = response.getUserLevel();
                        // Stores the user level, display flag and expiry in VIP_SP_INFO. The
                        // constructor reads VIP_IS_SHOW from there on the next start.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", vipLevel);
                        // The display flag is on only when vipDisplay equals 1. Zero or any other
                        // value hides it.
                        boolean isShow = response.getVipDisplay() == 1;
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", isShow);
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME",
                                AppMetaUtils.getDateToData(response.getOverTime()));

                        // Levels 2, 3 and 4 count as valid VIP. For example, level 3 gives true,
                        // and level 1 or 5 gives false.
                        isVipValid.set(vipLevel == 2 || vipLevel == 3 || vipLevel == 4);
                        isVipShow.set(isShow);
                        // Reloads every section so the lists are rebuilt with the new validity and
                        // display state.
                        getData();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    public void refreshLoanList() {
        // Both product lists are passed to AppMetaUtils, and the JSSH list is left out.
        AppMetaUtils.refreshLoanList(cptjItems);
        AppMetaUtils.refreshLoanList(topCardItems);
    }

    private void getRKZHData() {
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // Categories are fetched by groupId through getListsByGroupId. The product lists below use
        // listId and getProductsByListId.
        params.put("groupId", ApiConfig.getInstance().getRKZHMBType());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getListsByGroupId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPRKZHBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPRKZHBean> response) {
                        handleRKZHData(response);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void getBanner() {

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBannerPath(getApplication()))
                .method(ApiConfig.getInstance().banner(getApplication()))
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPBannerBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPBannerBean> response) {
                        // A null or empty response hides the banner and posts nothing, so
                        // observers keep the last list they received.
                        if (response != null && !response.isEmpty()) {
                            bannerVisibility.set(View.VISIBLE);
                            bannerLiveData.postValue(response);
                        } else {
                            bannerVisibility.set(View.GONE);
                        }
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    public void getTopCardData() {

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // The top-card products share the product endpoint with CPTJ and JSSH. Only the listId
        // differs.
        params.put("listId", ApiConfig.getInstance().getTopCardMBType());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> response) {
                        handleTopCardData(response);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void getCPTJData() {

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("listId", ApiConfig.getInstance().getCPTJMBType());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> response) {
                        handleCPTJData(response);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void getJSSHData() {
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("listId", ApiConfig.getInstance().getJSSHMBType());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().getProductsByListId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<VPProductBean>>(getApplication()) {
                    @Override
                    public void onResult(List<VPProductBean> response) {
                        handleJSSHData(response);
                    }

                    @Override
                    public void onRequestComplete() {
                        // Runs when this request finishes, whatever the result. The other sections
                        // may still be loading at that moment.
                        finishLiveData.postValue(null);
                    }
                });
    }

    private void handleTopCardData(List<VPProductBean> response) {
        // Null or empty leaves the list as it was, for example keeping the constructor's
        // placeholder.
        if (response == null || response.isEmpty()) {
            return;
        }

        if (!topCardItems.isEmpty()) {
            topCardItems.clear();
        }

        for (VPProductBean bean : response) {
            // Status 0 and status 2 products never appear in the top card, whatever vipCode is.
            if (bean == null || bean.getStatus() == 0 || bean.getStatus() == 2) {
                continue;
            }
            ProductItemViewModel itemModel = new ProductItemViewModel(this, "HOME_TOP_CARD_PRODUCT");
            itemModel.setItemData(bean);
            topCardItems.add(itemModel);
        }
        // The order comes from ProductItemViewModel's own comparison, not from the server's order.
        Collections.sort(topCardItems);
    }

    private void handleRKZHData(List<VPRKZHBean> response) {
        // Only null aborts. An empty response clears all three category lists, leaving no nav
        // items.
        if (response == null) {
            return;
        }

        if (!categoryItems.isEmpty()) {
            categoryItems.clear();
        }

        if (!categoryNames.isEmpty()) {
            categoryNames.clear();
        }

        if (!categoryListIds.isEmpty()) {
            categoryListIds.clear();
        }

        // At most the first four entries are used. For six entries with entry 1 null, i runs 0 to
        // 3, and the lists hold the entries from positions 0, 2 and 3.
        int size = Math.min(response.size(), 4);
        for (int i = 0; i < size; i++) {
            if (response.get(i) == null) {
                continue;
            }
            categoryNames.add(response.get(i).getName());
            categoryListIds.add(response.get(i).getListId());
        }

        // This loop walks the same range as the first one, so each nav item built here has a
        // matching name and id already in the shared lists.
        int size2 = Math.min(response.size(), 4);
        for (int i = 0; i < size2; i++) {
            VPRKZHBean bean = response.get(i);
            if (bean == null) {
                continue;
            }
            // Every nav item shares the same name and id lists, which are filled completely before
            // any item is built. selectedIndex indexes into those lists, which skip null entries.
            ProductNavViewModel itemViewModel = new ProductNavViewModel(this, categoryNames, categoryListIds);
            itemViewModel.imageUrl.set(bean.getImage());
            itemViewModel.titleText.set(bean.getName());
            itemViewModel.selectedIndex.set(categoryItems.size());
            itemViewModel.listId.set(bean.getListId());
            categoryItems.add(itemViewModel);
        }
    }

    private void handleCPTJData(List<VPProductBean> response) {
        if (response == null) {
            return;
        }

        // The group is recreated before the list is rebuilt, even when the response turns out to
        // be empty.
        cptjState.set(new ItemGroup<>(2));

        if (!cptjItems.isEmpty()) {
            cptjItems.clear();
        }

        for (VPProductBean bean : response) {
            // Status 0 is always dropped. Status 2 is dropped only for DC_VIP101 and DC_VIP104, so
            // DC_VIP103 and other codes keep those products.
            if (bean == null || bean.getStatus() == 0) {
                continue;
            }
            if (bean.getStatus() == 2) {
                if (vipCode.get().equals("DC_VIP101") || vipCode.get().equals("DC_VIP104")) {
                    continue;
                }
            }
            ProductItemViewModel itemModel = new ProductItemViewModel(this, "HOME_CPTJ_PRODUCT");
            itemModel.setItemData(bean);
            cptjItems.add(itemModel);
        }

        // Sorted after filtering, the same way as the top card.
        Collections.sort(cptjItems);
    }

    private void handleJSSHData(List<VPProductBean> response) {
        if (response == null) {
            return;
        }

        if (!jsshItems.isEmpty()) {
            jsshItems.clear();
        }

        // Unlike the other two product lists, JSSH applies no status filter and no sort. Rows keep
        // the server's order, with only null entries skipped.
        for (VPProductBean bean : response) {
            if (bean == null) {
                continue;
            }
            ProductItemViewModel itemModel = new ProductItemViewModel(this, "HOME_JSSH_PRODUCT");
            itemModel.setItemData(bean);
            jsshItems.add(itemModel);
        }
    }

    public void getBannerProduct(String productId) {

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        // The productId goes in with the visitor parameters. The request uses the banner path but
        // the product-by-id method.
        params.put("productId", productId);

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getBannerPath(getApplication()))
                .method(ApiConfig.getInstance().getProductByProductId())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPBannerProductBean>(getApplication()) {
                    @Override
                    public void onResult(VPBannerProductBean response) {
                        int userLevel = response.getIsVip();
                        // A product with isVip 1 requires valid VIP. For example, a user without
                        // valid VIP gets vipRequiredLiveData, while a valid user, or any product
                        // whose isVip is not 1, goes on to be reported.
                        if (!isVipValid.get() && userLevel == 1) {
                            vipRequiredLiveData.postValue(null);
                        } else {
                            reportProduct(response);
                        }
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * 产品上报
     */
    private void reportProduct(VPBannerProductBean bannerBean) {
        String productId = bannerBean.getProductId();
        // An empty id shows a toast and stops: no report is sent and no page opens.
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.showLong("产品id为空");
            return;
        }

        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("productId", productId);

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().reportProduct(getApplication()))
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object response) {

                        // The page opens only after the report succeeds. The title and the link
                        // are URL-encoded so their own '?' and '&' do not split this route's query.
                        Navigator.navigationURL("/vp/productWeb?title=" + Uri.encode(bannerBean.getProductName()) + "&url="
                                + URLEncoder.encode(bannerBean.getChannelDefaultLink()));

                        // Records when this product was last reported, keyed by the trimmed id.
                        // The shared key VIP_PRODUCT_ID_LAST_TIME records the latest report of any
                        // product.
                        long now = System.currentTimeMillis();
                        SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put(productId.trim(), now);
                        // Takes a second clock reading, so it can differ by a few milliseconds
                        // from the per-product time stored just above.
                        SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put("VIP_PRODUCT_ID_LAST_TIME", System.currentTimeMillis());
                        // Posted after navigation starts and the times are saved, so subscribers
                        // can read the stored times.
                        EventBus.getDefault().post(new ProductReportedEvent());
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

}
