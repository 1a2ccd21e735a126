/*
 * Backs one product card for data binding. setItemData copies a VPProductBean into the observable
 * fields, and for VIP products shown to non-members it swaps in a masked name and logo chosen by
 * the app's channel metadata. Clicks go through clickCommand, which uses status and membership to
 * choose between two paths: reportProduct, which POSTs, opens the product web page and stores the
 * click time, and notVipUserTip, which signals the owning view model chosen by sourceTag. Each
 * product's time is kept per product id in the "VIP_SP_PRODUCT_ID" preferences for the current day
 * and is what compareTo sorts on.
 */
package com.module.vip.ui.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SharedPrefs;
import com.mibelia.frame.utils.ToastUtils;
import com.module.vip.R;
import com.module.vip.bean.VPProductBean;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.ActiveVipEvent;
import unnamed.AppMetaUtils;
import unnamed.BindingCommand;
import unnamed.ClickToPayEvent;
import unnamed.DismissProductDialogEvent;
import unnamed.DoHomeVipDialogEvent;
import unnamed.H5RecommendEvent;
import unnamed.Navigator;
import unnamed.PriceFormatter;
import unnamed.ActiveVipRefreshEvent;
import unnamed.ProductReportedEvent;

/**
 * Instances sort in ascending order of lastClickTime, so products clicked or first seen earlier
 * come first.
 */
public class ProductItemViewModel extends ItemViewModel implements Comparable<ProductItemViewModel>{

    /**
     * Marks the product itself as VIP-only; isVipMember below says whether the current user's
     * stored level counts as a member.
     */
    public ObservableBoolean isVip = new ObservableBoolean();
    public ObservableField<String> firstLabel = new ObservableField<>();
    public ObservableField<String> secondLabel = new ObservableField<>();
    public ObservableInt loanTime = new ObservableInt();
    public ObservableField<String> logoPicture = new ObservableField<>();

    public ObservableField<Drawable> dialogLogo = new ObservableField<>();
    public ObservableField<Drawable> logoDrawable = new ObservableField<>();

    public ObservableField<String> maxLoanAmount = new ObservableField<>();
    public ObservableField<String> formattedMaxAmount = new ObservableField<>();
    public ObservableField<String> minLoanAmount = new ObservableField<>();
    public ObservableField<String> minInterestRate = new ObservableField<>("");
    public ObservableInt loanNumber = new ObservableInt();
    public ObservableField<String> loanTimeUnitText = new ObservableField<>();
    public ObservableField<String> productDescription = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> productTitle = new ObservableField<>();
    public ObservableField<String> loanTermText = new ObservableField<>();
    public ObservableField<String> successRate = new ObservableField<>("");
    public ObservableField<String> productId = new ObservableField<>();
    public ObservableField<String> interestRateUnitText = new ObservableField<>("");
    public ObservableField<String> sourceTag = new ObservableField<>();
    public ObservableField<String> minAmountUnitText = new ObservableField<>();
    public ObservableField<String> maxAmountUnitText = new ObservableField<>();
    /**
     * Product status from the bean: 1 makes the card clickable, 2 shows a sold-out toast, and any
     * other value makes clicks do nothing.
     */
    public ObservableInt status = new ObservableInt();
    public ObservableBoolean isVipMember = new ObservableBoolean();
    /**
     * Both flags are passed unchanged as query values to the product web page opened after a
     * successful report.
     */
    public int isDownload;
    public int isJsInclude=0;

    //最后一次点击的时间
    public long lastClickTime = System.currentTimeMillis();
    public ObservableField<String> tipText = new ObservableField<>();

    /**
     * Also set true by delayedClickCommand one second after a click.
     */
    public ObservableBoolean canTakePhoto = new ObservableBoolean();//售后拍照默认不能拍照


    /**
     * The callback is registered before productId has a value, so the productId.set call in
     * setItemData reloads lastClickTime through refreshLastTime. productId must never be set to
     * null, because that method trims it.
     */
    public ProductItemViewModel(@NonNull BaseViewModel viewModel,String sourceType) {
        super(viewModel);
        productId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshLastTime();
            }
        });
        // sourceTag chooses the branch in notVipUserTip, so it must be non-null and must match the
        // type of the owning view model.
        sourceTag.set(sourceType);
    }

    @Override
    public String toString() {
        return "VPItemProductViewModel{" +
                "productName==" + productName.get() +
                "  lastClickTime==" + lastClickTime +
                '}';
    }

    /**
     * Tells the screen that owns this item that a non-member tapped a VIP product. Most branches
     * cast viewModel to the class expected for that tag and post to its LiveData or call it, so a
     * tag paired with another owner type fails the cast. Other branches post events on the default
     * EventBus, and an unknown tag does nothing.
     */
    private void notVipUserTip() {
        switch (sourceTag.get()) {
            default:
                break;
            case "PRODUCT_LIST_FRAGMENT":
                ((VPProductListViewModel) viewModel).refreshEvent
                        .postValue(null);
                break;
            case "PRODUCT_LIST_FRAGMENT2":
                ((VP2ProductViewModel) viewModel).dataLiveData
                        .postValue(null);
                break;
            case "HOME_CPTJ_PRODUCT":
            case "HOME_TOP_CARD_PRODUCT":
            case "HOME_JSSH_PRODUCT":
                ((VPHomeViewModel) viewModel).vipRequiredLiveData
                        .postValue(null);
                break;
            case "HOME_TOP_CARD_PRODUCT2":
            case "HOME_JSSH_PRODUCT2":
            case "HOME_CPTJ_PRODUCT2":
                ((VP2HomeViewModel) viewModel).clickCommand.execute();
                break;
            case "ME_CPTJ_PRODUCT5":
            case "PRODUCT_JSSH_PRODUCT5":
                EventBus.getDefault().post(new ActiveVipEvent());
                break;
            case "ME_CPTJ_PRODUCT":
            case "ME_TOP_CARD_PRODUCT":
                ((VPMeViewModel) viewModel).loadFinished
                        .postValue(null);
                break;
            case "VIP_JSSH_PRODUCT":
                EventBus.getDefault().post(new ClickToPayEvent());
                break;
            case "VIP_SUPER_FRAGMENT2":
                ((VP2VipViewModel) viewModel).eventLiveData
                        .postValue(null);
                break;
            case "EXCLUSIVE_LIST_ACTIVITY2":
                ((VP2ExclusiveViewModel) viewModel).activeVip();
                break;
            // The dialog is dismissed first, then the VIP state refresh and the home VIP dialog
            // events follow in that order.
            case "HOME_RECOMMEND_PRODUCT_DIALOG":
                EventBus.getDefault().post(new DismissProductDialogEvent());
                EventBus.getDefault().post(new ActiveVipRefreshEvent());

                EventBus.getDefault().post(new DoHomeVipDialogEvent());
                break;
            case "H5_RECOMMEND_PRODUCT_DIALOG":
                EventBus.getDefault().post(new DismissProductDialogEvent());
                // The item itself rides on the event, so whoever handles it knows which product
                // was tapped.
                EventBus.getDefault().post(new H5RecommendEvent(this));
                break;
        }
    }


    //点击产品
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        // With status 1, non-VIP products are always reported. VIP products are reported only for
        // members, and everyone else gets the prompt. For example, isVip true and isVipMember
        // false leads to notVipUserTip and no request.
        @Override
        public void call() {
            //2 标记VP相关弹窗弹窗逻辑  用户首次点击进行标记
            SharedPrefs.getInstance("USER_DIALOG_SP").put("HAD_USER_CLICK_PRODUCT", true);
            switch (status.get()) {
                case 1:
                    if (isVip.get()) {
                        if (isVipMember.get()) {
                            reportProduct();
                        } else {
                            notVipUserTip();
                        }
                    } else {
                        reportProduct();
                    }
                    break;
                case 2:
                    ToastUtils.showShort("该产品已经抢光啦");
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Acts only when the owner is the refund view model; on any other owner the click is ignored.
     */
    public void onTakePhotoClick(View view) {//售后产品拍照
        if (viewModel instanceof VP2ApplyRefundViewModel) {
            if (canTakePhoto.get()) {
                ((VP2ApplyRefundViewModel) viewModel).takePhoto(this);
            } else {
                ToastUtils.showShort("请先去申请!");

            }
        }
    }

    /**
     * The click runs at once and photos are enabled 1000 ms later. new Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public BindingCommand<Object> delayedClickCommand = new BindingCommand<>(() -> {
        new Handler().postDelayed(() -> canTakePhoto.set(true), 1000);
        clickCommand.execute();
    });

    /**
     * 刷新最后一次点击的时间
     */
    public void refreshLastTime() {
        // Click times are kept only for the current day. If the saved day is not today, the whole
        // file is cleared, dropping every product's time. When the key is missing it defaults to
        // now, so a fresh store counts as today and nothing is cleared; the first time stored then
        // sets the day.
        boolean toDay = DateUtils.isToday(SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").getLong("VIP_PRODUCT_ID_LAST_TIME", System.currentTimeMillis()));
        if (!toDay) SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").clear();
        // Reads this product's stored time, or 0 when it has none for today.
        lastClickTime = SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").getLong(productId.get().trim(), 0L);
        // First sighting today: the current time is stored both for the product and as the day
        // marker. For example, a product first bound at 09:00 keeps 09:00 on every later bind that
        // day. The next day the marker is stale, the store is cleared, and a new time is written.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put(productId.get().trim(), lastClickTime);
            SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put("VIP_PRODUCT_ID_LAST_TIME", lastClickTime);
        }
    }

    /**
     * Aborts with a toast when the id is empty. Otherwise it POSTs the visitor parameters plus
     * productId. Navigation and storing the time happen only in onResult, so a failed request
     * leaves the stored time unchanged.
     */
    public void reportProduct() {
        if (TextUtils.isEmpty(productId.get())) {
            ToastUtils.showLong("产品id为空");
            return;
        }
        // The productId entry is added to the map returned by getVisitorInfoParams.
        HashMap params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("productId", productId.get());

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getProductPath())
                .method(ApiConfig.getInstance().reportProduct(viewModel.getApplication()))
                .lifecycleProvider(viewModel.getLifecycleProvider())
                .executePost(new BaseSubscriber<Object>(viewModel.getApplication()) {
                    @Override
                    public void onResult(Object data) {
                        // The response body is the target URL. It and the name are encoded because
                        // they travel as query values and may carry their own '?' and '&'.
                        Navigator.navigationURL("/vp/productWeb" +
                                "?title=" + Uri.encode(productName.get()) +
                                "&downInstall=" + isDownload +
                                "&url=" + URLEncoder.encode(data.toString()) +
                                "&productId=" + productId.get() +
                                "&isJsInclude=" + isJsInclude);

                        //点击成功后, 把当前时间保存起来
                        long currentTime = System.currentTimeMillis();
                        // Replaces the first-seen time with the click time, so a product that was
                        // just reported sorts after products with older times.
                        SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put(productId.get().trim(), currentTime);
                        LogUtils.e("refreshLoanList==", productId.get().trim() + "==" + currentTime);
                        // Keeps the day marker current, so refreshLastTime does not clear today's
                        // times.
                        SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put("VIP_PRODUCT_ID_LAST_TIME", System.currentTimeMillis());
                        // Posted only after both times are stored.
                        EventBus.getDefault().post(new ProductReportedEvent());
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Must run after construction and before lastClickTime is relied on for sorting, because the
     * productId set here loads it. Unit codes and isVip values outside the handled cases leave the
     * earlier field values in place.
     */
    public void setItemData(VPProductBean productBean) {
        //是否vip产品
        if (productBean.getIsVip() == 0) {
            isVip.set(false);
        } else if (productBean.getIsVip() == 1) {
            isVip.set(true);
        }

        String listLabels = productBean.getListLabels();

        //1标签1
        if (!TextUtils.isEmpty(listLabels)) {
            // With ';' the first two parts become the two labels ("a;" gives an empty second
            // label). Without it, the whole string is the first label. Empty or null labels leave
            // both fields unchanged.
            if (listLabels.contains(";")) {
                String[] split = listLabels.split(";", -1);
                firstLabel.set(split[0]);
                secondLabel.set(split[1]);
            } else {
                firstLabel.set(listLabels);
            }
        }

        // The rate is truncated toward zero as an int, so 87.9 is shown as "87".
        successRate.set("" + Double.valueOf(productBean.getLoanSuccessRate()).intValue());

        // Amounts are rounded to whole units using half-even rounding: 1500.5 becomes 1500 and
        // 1501.5 becomes 1502. A null amount in the bean would throw here.
        BigDecimal max = productBean.getMaximumLoanAmount().setScale(0, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal min = productBean.getMinimumLoanAmount().setScale(0, BigDecimal.ROUND_HALF_EVEN);

        minLoanAmount.set(min.toString());
        maxLoanAmount.set(max.toString());
        formattedMaxAmount.set(PriceFormatter.getFormat().format(max));

        // Triggers refreshLastTime through the callback added in the constructor.
        productId.set(productBean.getProductId());
        status.set(productBean.getStatus());

        isDownload = productBean.getIsDownload();
        isJsInclude = productBean.getIsJsInclude();

        //获取用户等级信息
        int level = SharedPrefs.getInstance("VIP_SP_INFO").getInt("VIP_LEVEL");
        // Only stored levels 2, 3 and 4 count as membership.
        isVipMember.set(level == 2 || level == 3 || level == 4);

        //是vip产品  但未开通vip  此时根据渠道号替换信息
        if (!isVipMember.get() && isVip.get()) {
            switch (AppMetaUtils.getMetaDataFromApp()) {
                case "DC_VIP101":
                case "DC_VIP102":
                case "DC_VIP104":
                    productName.set("会员专属高通过率");
                    logoDrawable.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.vp2_vip_def_logo));
                    break;
                case "DC_VIP105":
                    productName.set("会员专属高通过率");
                    logoDrawable.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.vp5_vip_def_logo));
                    break;
                case "DC_VIP103":
                    productName.set("会员高额产品");
                    logoDrawable.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.vp_home3_item_vip));
                    break;
                default:
                    break;
            }
            logoPicture.set(null);
            dialogLogo.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.vp2_vip_def_dialog_logo));
            productTitle.set("会员专属");
        } else {
            logoPicture.set(productBean.getLogoPicture());
            logoDrawable.set(null);
            dialogLogo.set(null);
            productTitle.set(productBean.getProductName());
            productName.set(productBean.getProductName());
        }

        loanTime.set(productBean.getLoanTime());//最新单笔贷款时间
        minInterestRate.set(String.valueOf(productBean.getMinimumInterestRate()));

        loanNumber.set(productBean.getLoanNumber());

        //贷款时间单位：1=分钟，2=小时，3=天
        switch (productBean.getLoanTimeUnit()) {
            case 1:
                loanTimeUnitText.set("分钟");
                break;
            case 2:
                loanTimeUnitText.set("小时");
                break;
            case 3:
                loanTimeUnitText.set("天");
                break;
        }

        productDescription.set(productBean.getProductDescription());

        //利率单位：1=日利率，2=月利率
        switch (productBean.getInterestRateUnit()) {
            case 1:
                interestRateUnitText.set("日利率");
                break;
            case 2:
                interestRateUnitText.set("月利率");
                break;
        }

        //金额单位：1=元，2=万元
        switch (productBean.getMinimumAmountUnit()) {
            case 1:
                minAmountUnitText.set("元");
                break;
            case 2:
                minAmountUnitText.set("万元");
                break;
        }
        switch (productBean.getMaximumAmountUnit()) {
            case 1:
                maxAmountUnitText.set("元");
                break;
            case 2:
                maxAmountUnitText.set("万元");
                break;
        }

        //贷款期限单位：3=天，其余为月
        String timeUnit = productBean.getTermUnit() == 3 ? "天" : "月";
        loanTermText.set(productBean.getMinimumLoanTerm() + "-" + productBean.getMaximumLoanTerm() + timeUnit);

        //是否拍照标识    0不需要拍照    1需要拍照
        canTakePhoto.set(productBean.getClickFlag() == 1);
    }

    @Override
    public int compareTo(ProductItemViewModel o) {
        // Long.compare avoids the overflow that subtracting two timestamps could cause; equal
        // times compare as 0.
        return Long.compare(lastClickTime, o.lastClickTime);
    }


}
