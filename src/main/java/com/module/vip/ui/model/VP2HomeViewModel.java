/*
 * Backs the VIP home screen with data-binding lists and fields filled from several HTTP requests.
 * The constructor reads the cached VIP-card flag and the app label, then starts two requests: a
 * user lookup and a VIP config fetch. When the user arrives, getUserInfo stores the level and
 * display flags in preferences, sets vipValid and vipCardVisible, and calls getData. getData fires
 * five independent product, group and banner requests, and each reply rebuilds its own observable
 * list. vipValid, vipCardVisible and userLevel are shared with the click command, the
 * banner-product flow and isRefreshData.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.module.vip.bean.VIPConfigBean;
import com.module.vip.bean.VPBannerBean;
import com.module.vip.bean.VPBannerProductBean;
import com.module.vip.bean.VPProductBean;
import com.module.vip.bean.VPRKZHBean;
import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.AppMetaUtils;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.ItemGroup;
import unnamed.LoanAmountLoader;
import unnamed.MoneyUpdateEvent;
import unnamed.Navigator;
import unnamed.OpenVipEvent;
import unnamed.PriceFormatter;
import unnamed.ProductReportedEvent;
import unnamed.UserSession;
import unnamed.VipNavigator;

public class VP2HomeViewModel extends BaseViewModel {
   /**
    * Read once at construction; comparing it with "DC_VIP105" picks the item layout for jssh rows
    * and the listId sent by the cptj and jssh requests.
    */
   private String channelName = AppMetaUtils.getMetaDataFromApp();
   /**
    * With cptjSecondItem and cptjThirdItem, this holds one of the first three entries of the
    * sorted cptjItems; a slot is null when the list has fewer entries.
    */
   public ObservableField<ProductItemViewModel> cptjFirstItem;
   public ObservableField<ItemGroup<ProductItemViewModel>> cptjGroup;
   public OnItemBind<ProductItemViewModel> cptjItemBinding;
   public ObservableList<ProductItemViewModel> cptjItems;
   public ObservableField<ProductItemViewModel> cptjSecondItem;
   public ObservableField<ProductItemViewModel> cptjThirdItem;
   /**
    * Posted with null as a bare signal in two cases: when the jssh request completes, whatever its
    * result, and when the user lookup fails.
    */
   public MutableLiveData<Object> loadFailed;
   public MutableLiveData<String> messageEvent;
   public OnItemBind<ProductItemViewModel> jsshItemBinding;
   public ObservableList<ProductItemViewModel> jsshItems;
   /**
    * Parallel to rkzhNames: index i holds the list id of group i. Both lists are passed by
    * reference to every ProductNavViewModel built in handleRKZHData.
    */
   private ObservableArrayList<String> rkzhListIds;
   private ObservableArrayList<String> rkzhNames;
   public ObservableList<ProductNavViewModel> rkzhItems;
   public ObservableField<String> appName;
   /**
    * Starts from the cached VIP_IS_SHOW flag and is replaced by the server's vipDisplay in
    * getUserInfo; it picks which branch clickCommand takes.
    */
   public ObservableBoolean vipCardVisible;
   public BindingCommand clickCommand;
   public MutableLiveData<Object> bannerList;
   /**
    * Posted with null when a banner product has isVip 1 and vipValid is false.
    */
   public MutableLiveData<Object> vipRequiredEvent;
   public ObservableField<String> priceText;
   /**
    * Stays -1 until the first user callback stores a level; isRefreshData compares a fresh level
    * against it to decide whether to reload.
    */
   public int userLevel = -1;
   /**
    * Begins with one item that has no product data; only a non-empty reply in handleTopCardData
    * replaces it.
    */
   public ObservableList<ProductItemViewModel> topCardItems;
   /**
    * True only for user levels 2, 3 and 4 once the user is known; until then it takes the value
    * from AppMetaUtils.isVipValidity.
    */
   public final ObservableBoolean vipValid = new ObservableBoolean();
   /**
    * The banner starts hidden.
    */
   public ObservableInt bannerVisibility = new ObservableInt(View.GONE);
   public VPVipCardItemViewModel vipCardItemOne;
   public VPVipCardItemViewModel vipCardItemTwo;

   /**
    * Every list and binding is created before getUserInfo runs, because that call's callback goes
    * on to getData, which fills those lists.
    */
   public VP2HomeViewModel(@NonNull Application application) {
      super(application);
      this.loadFailed = new MutableLiveData<>();
      this.rkzhNames = new ObservableArrayList<>();
      this.rkzhListIds = new ObservableArrayList<>();
      this.bannerList = new MutableLiveData<>();
      this.vipRequiredEvent = new MutableLiveData<>();
      this.cptjGroup = new ObservableField<>();
      this.vipCardVisible = new ObservableBoolean();
      this.appName = new ObservableField<>();
      this.priceText = new ObservableField<>();
      this.messageEvent = new MutableLiveData<>();
      this.clickCommand = new BindingCommand<>(new Action() {
         @Override
         public void call() {
            // When the VIP card shows, a tap fetches the user. If vipDisplay is 1 and the level is
            // 2, 3 or 4, it posts OpenVipEvent("vip"); any other user goes to
            // VipNavigator.openVip.
            if(VP2HomeViewModel.this.vipCardVisible.get()) {
               UserSession.getUser(VP2HomeViewModel.this.getApplication(), VP2HomeViewModel.this.getLifecycleProvider(), new UserSession.UserCallback() {
                  @Override
                  public void onCallback(VPUserBean user) {
                     if(user.getVipDisplay() == 1 && (user.getUserLevel() == 2 || user.getUserLevel() == 3 || user.getUserLevel() == 4)) {
                        EventBus.getDefault().post(new OpenVipEvent("vip"));
                        return;
                     }

                     VipNavigator.openVip(VP2HomeViewModel.this.getApplication(), user);
                  }
               });
            } else if(VP2HomeViewModel.this.jsshItems.size() != 0) {
               // Opens a random jssh product. For example, with 5 items nextInt(5) yields an index
               // from 0 to 4, and that item's clickCommand runs.
               VP2HomeViewModel.this.jsshItems.get((new Random()).nextInt(VP2HomeViewModel.this.jsshItems.size())).clickCommand.execute();
            }

         }
      });
      this.topCardItems = new ObservableArrayList<>();
      this.rkzhItems = new ObservableArrayList<>();
      this.cptjFirstItem = new ObservableField<>();
      this.cptjSecondItem = new ObservableField<>();
      this.cptjThirdItem = new ObservableField<>();
      this.cptjItems = new ObservableArrayList<>();
      // Every cptj row uses the same layout, whatever its position or item.
      this.cptjItemBinding = new OnItemBind<ProductItemViewModel>() {
         @Override
         public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.vp2_item_today_hot);
         }
      };
      this.jsshItems = new ObservableArrayList<>();
      this.jsshItemBinding = new OnItemBind<ProductItemViewModel>() {
         @Override
         public void onItemBind(@NonNull ItemBinding itemBinding, int position, ProductItemViewModel item) {
            // The DC_VIP105 channel uses the UI5 item layout
            if(!VP2HomeViewModel.this.channelName.equals("DC_VIP105")) {
               itemBinding.set(BR.viewModel, R.layout.vp2_item);
            } else {
               itemBinding.set(BR.viewModel, R.layout.vp5_item);
            }

         }
      };
      this.topCardItems.add(new ProductItemViewModel(this, "HOME_TOP_CARD_PRODUCT2"));
      this.vipValid.set(AppMetaUtils.isVipValidity());

      // Defaults to true when nothing has been stored yet; getUserInfo overwrites the flag once
      // the server answers.
      boolean showVip = SharedPrefs.getInstance("VIP_SP_INFO").getBoolean("VIP_IS_SHOW", true);
      this.vipCardVisible.set(showVip);
      this.getUserInfo();

      // The installed app label is shown in appName. If the package lookup fails, the exception is
      // only printed and appName stays null.
      try {
         PackageInfo packageInfo = this.getApplication().getPackageManager().getPackageInfo(this.getApplication().getPackageName(), 0);
         this.appName.set(packageInfo.applicationInfo.loadLabel(this.getApplication().getPackageManager()).toString());
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      // This request is built without a lifecycle provider and runs alongside the user lookup, so
      // its reply can arrive before or after getData.
      this.initConfig();
   }

   private void getBanner() {
      // bannerList is posted only when the reply is non-empty. An empty or null reply just hides
      // the banner and leaves the last posted list in place.
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getBannerPath(this.getApplication())).method(ApiConfig.getInstance().banner(this.getApplication())).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<List<VPBannerBean>>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(List<VPBannerBean> banners) {
            if(banners != null && !banners.isEmpty()) {
               VP2HomeViewModel.this.bannerVisibility.set(View.VISIBLE);
               VP2HomeViewModel.this.bannerList.postValue(banners);
            } else {
               VP2HomeViewModel.this.bannerVisibility.set(View.GONE);
            }

         }
      });
   }

   private void getCPTJData() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      // The channel decides which list id the cptj block loads.
      if(!this.channelName.equals("DC_VIP105")) {
         params.put("listId", ApiConfig.getInstance().getUI2BRBKType());
      } else {
         params.put("listId", ApiConfig.getInstance().getUI5BKZQType());
      }

      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getProductPath()).method(ApiConfig.getInstance().getProductsByListId()).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<List<VPProductBean>>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(List<VPProductBean> products) {
            VP2HomeViewModel.this.handleCPTJData(products);
         }
      });
   }

   private void getJSSHData() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      if(!this.channelName.equals("DC_VIP105")) {
         params.put("listId", ApiConfig.getInstance().getUI2JXTJType());
      } else {
         params.put("listId", ApiConfig.getInstance().getUI5RMDKType());
      }

      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getProductPath()).method(ApiConfig.getInstance().getProductsByListId()).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<List<VPProductBean>>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
            // Observers get this signal after every jssh request, successful or not.
            VP2HomeViewModel.this.loadFailed.postValue(null);
         }

         @Override
         public void onResult(List<VPProductBean> products) {
            VP2HomeViewModel.this.handleJSSHData(products);
         }
      });
   }

   private void getRKZHData() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      // Asks for the lists in one group rather than for products; the reply feeds the rkzh
      // navigation items.
      params.put("groupId", ApiConfig.getInstance().getRKZHMBType());
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getProductPath()).method(ApiConfig.getInstance().getListsByGroupId()).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<List<VPRKZHBean>>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(List<VPRKZHBean> groups) {
            VP2HomeViewModel.this.handleRKZHData(groups);
         }
      });
   }

   /**
    * A cached loan amount wins. Only when none is stored are both config amounts formatted, the
    * money event posted and both values saved. Both config amounts must parse as doubles, since
    * Double.parseDouble throws NumberFormatException otherwise.
    */
   private void getTopData(VIPConfigBean config) {
      String loanAmount = LoanAmountLoader.load();
      if(TextUtils.isEmpty(loanAmount)) {
         loanAmount = PriceFormatter.getFormat().format(Double.parseDouble(config.getInactiveAmount()));
         String vipAmount = PriceFormatter.getFormat().format(Double.parseDouble(config.getActiveAmount()));
         EventBus.getDefault().post(new MoneyUpdateEvent(loanAmount));
         LoanAmountLoader.save(loanAmount);
         LoanAmountLoader.saveVip(vipAmount);
      }

      // This preference is written on every config reply, even when the cached amount is used:
      // true exactly when vipDialog is 1.
      SharedPrefs.getInstance().put("VP2_DIALOG_OFF", config.getVipDialog() == 1);
      // priceText always shows the inactive amount, cached or freshly formatted, never the VIP
      // amount.
      this.priceText.set(loanAmount);
   }

   /**
    * A null reply keeps the current list. Otherwise the list is rebuilt from scratch on each call.
    */
   private void handleCPTJData(List<VPProductBean> products) {
      if(products == null) {
         return;
      }
      // A fresh group of size 3 is set before the items are rebuilt, so observers of cptjGroup see
      // a new instance on each reply.
      this.cptjGroup.set(new ItemGroup<>(3));
      this.cptjItems.clear();

      for(VPProductBean product : products) {
         // Products with status 0 or 2 are dropped. For example, statuses [1, 0, 3, 2] leave two
         // items.
         if(product.getStatus() != 0 && product.getStatus() != 2) {
            ProductItemViewModel item = new ProductItemViewModel(this, "HOME_CPTJ_PRODUCT2");
            item.setItemData(product);
            this.cptjItems.add(item);
         }
      }

      // Sorting uses ProductItemViewModel's natural order, so the three slots below take the first
      // three after sorting, not the server order.
      Collections.sort(this.cptjItems);
      if(this.cptjItems.size() > 0) {
         this.cptjFirstItem.set(this.cptjItems.get(0));
      } else {
         this.cptjFirstItem.set(null);
      }

      if(this.cptjItems.size() > 1) {
         this.cptjSecondItem.set(this.cptjItems.get(1));
      } else {
         this.cptjSecondItem.set(null);
      }

      if(this.cptjItems.size() > 2) {
         this.cptjThirdItem.set(this.cptjItems.get(2));
      } else {
         this.cptjThirdItem.set(null);
      }

   }

   /**
    * A null reply keeps the list, while an empty reply clears it. Null entries are skipped, but
    * unlike cptj there is no status filter and no sort.
    */
   private void handleJSSHData(List<VPProductBean> products) {
      if(products != null) {
         if(!this.jsshItems.isEmpty()) {
            this.jsshItems.clear();
         }

         for(VPProductBean product : products) {
            if(product != null) {
               ProductItemViewModel item = new ProductItemViewModel(this, "HOME_JSSH_PRODUCT2");
               item.setItemData(product);
               this.jsshItems.add(item);
            }
         }

      }
   }

   /**
    * A null reply keeps the current items. Otherwise all three rkzh lists are cleared together so
    * they stay index-aligned.
    */
   private void handleRKZHData(List<VPRKZHBean> groups) {
      if(groups != null) {
         if(!this.rkzhItems.isEmpty()) {
            this.rkzhItems.clear();
         }

         if(!this.rkzhNames.isEmpty()) {
            this.rkzhNames.clear();
         }

         if(!this.rkzhListIds.isEmpty()) {
            this.rkzhListIds.clear();
         }

         // At most four groups are shown
         int index;
         // Names and ids for the first min(size, 4) groups are added before any nav item is built,
         // so each item's shared lists already hold every tab. For example, 6 groups give indices
         // 0 to 3.
         for(index = 0; index < Math.min(groups.size(), 4); ++index) {
            this.rkzhNames.add(groups.get(index).getName());
            this.rkzhListIds.add(groups.get(index).getListId());
         }

         for(index = 0; index < Math.min(groups.size(), 4); ++index) {
            VPRKZHBean group = groups.get(index);
            if(group != null) {
               // Each nav item gets the same shared name and id lists plus its own index.
               // selectedIndex matches its position among the added groups only while no group is
               // null.
               ProductNavViewModel navItem = new ProductNavViewModel(this, this.rkzhNames, this.rkzhListIds);
               navItem.imageUrl.set(group.getImage());
               navItem.titleText.set(group.getName());
               navItem.selectedIndex.set(index);
               navItem.listId.set(group.getListId());
               this.rkzhItems.add(navItem);
            }
         }

      }
   }

   /**
    * A null or empty reply keeps the current cards, including the initial empty item. Otherwise
    * the list gets the same status-0/2 filter and sort as cptj, and null entries are skipped.
    */
   private void handleTopCardData(List<VPProductBean> products) {
      if(products != null && !products.isEmpty()) {
         if(!this.topCardItems.isEmpty()) {
            this.topCardItems.clear();
         }

         for(VPProductBean product : products) {
            if(product != null && product.getStatus() != 0 && product.getStatus() != 2) {
               ProductItemViewModel item = new ProductItemViewModel(this, "HOME_TOP_CARD_PRODUCT2");
               item.setItemData(product);
               this.topCardItems.add(item);
            }
         }

         Collections.sort(this.topCardItems);
      }
   }

   private void initConfig() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getVIPPath()).method(ApiConfig.getInstance().getConfig()).executeGet(new BaseSubscriber<VIPConfigBean>(this.getApplication()) {
         @Override
         public void onError(Throwable throwable) {
            super.onError(throwable);
         }

         @Override
         public void onRequestComplete() {
            // The loading indicator is dismissed when the config request completes.
            VP2HomeViewModel.this.dismissLoading();
         }

         @Override
         public void onResult(VIPConfigBean config) {
            VP2HomeViewModel.this.getTopData(config);
         }
      });
   }

   private void reportProduct(final VPBannerProductBean product) {
      final String productId = product.getProductId();
      // With an empty product id, only a toast is shown and nothing is sent.
      if(TextUtils.isEmpty(productId)) {
         ToastUtils.showLong("产品id为空");
      } else {
         HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
         params.put("productId", productId);
         new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getProductPath()).method(ApiConfig.getInstance().reportProduct(this.getApplication())).lifecycleProvider(this.getLifecycleProvider()).executePost(new BaseSubscriber<Object>(this.getApplication()) {
            @Override
            public void onRequestComplete() {
            }

            @Override
            public void onResult(Object result) {
               // Navigation to the product web page happens only after the report succeeds. The
               // title is encoded with Uri.encode, which turns spaces into %20, and the link with
               // URLEncoder, which turns them into '+'.
               Navigator.navigationURL("/vp/productWeb?title=" + Uri.encode(product.getProductName()) + "&url=" + URLEncoder.encode(product.getChannelDefaultLink()));
               long now = System.currentTimeMillis();
               // The trimmed product id is keyed to the time it was reported, and a separate key
               // holds the latest report time. The two values come from separate clock reads.
               SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put(productId.trim(), now);
               SharedPrefs.getInstance("VIP_SP_PRODUCT_ID").put("VIP_PRODUCT_ID_LAST_TIME", System.currentTimeMillis());
               EventBus.getDefault().post(new ProductReportedEvent());
            }
         });
      }
   }

   public void clickOpenVip() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      // This request is sent without waiting on anything; its reply and errors add no handling of
      // their own beyond the base subscriber.
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getVIPPath()).method(ApiConfig.getInstance().clickOpenVip()).executeGet(new BaseSubscriber<Object>(this.getApplication()) {
         @Override
         public void onError(Throwable throwable) {
            super.onError(throwable);
         }

         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(Object result) {
         }
      });
   }

   public void getBannerProduct(final String productId) {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      params.put("productId", productId);
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getBannerPath(this.getApplication())).method(ApiConfig.getInstance().getProductByProductId()).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<VPBannerProductBean>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(VPBannerProductBean product) {
            int isVip = product.getIsVip();
            // The product is reported and opened when the user is VIP-valid or the product is not
            // VIP-only. For example, isVip 1 with vipValid false posts vipRequiredEvent instead.
            if(VP2HomeViewModel.this.vipValid.get() || isVip != 1) {
               VP2HomeViewModel.this.reportProduct(product);
            } else {
               VP2HomeViewModel.this.vipRequiredEvent.postValue(null);
            }

         }
      });
   }

   /**
    * The five requests go out at once and their replies can arrive in any order. Each handler
    * writes only its own lists, so the order does not matter.
    */
   public void getData() {
      this.getTopCardData();
      this.getRKZHData();
      this.getBanner();
      this.getCPTJData();
      this.getJSSHData();
   }

   public void getTopCardData() {
      HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
      params.put("listId", ApiConfig.getInstance().getTopCardMBType());
      new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).params(params).path(ApiConfig.getInstance().getProductPath()).method(ApiConfig.getInstance().getProductsByListId()).lifecycleProvider(this.getLifecycleProvider()).executeGet(new BaseSubscriber<List<VPProductBean>>(this.getApplication()) {
         @Override
         public void onRequestComplete() {
         }

         @Override
         public void onResult(List<VPProductBean> products) {
            VP2HomeViewModel.this.handleTopCardData(products);
         }
      });
   }

   public void getUserInfo() {
      UserSession.getUser(this.getApplication(), this.getLifecycleProvider(), new UserSession.UserCallback() {
         @Override
         public void onCallback(VPUserBean user) {
            // The level, the display flag and the expiry from getOverTime (converted by
            // AppMetaUtils.getDateToData) are cached under VIP_SP_INFO before the fields change.
            int level = user.getUserLevel();
            VP2HomeViewModel.this.userLevel = level;
            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", level);
            boolean showVip;
            if(user.getVipDisplay() == 1) {
               showVip = true;
            } else {
               showVip = false;
            }

            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", showVip);
            SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_OVER_TIME", AppMetaUtils.getDateToData(user.getOverTime()));
            // Levels 2, 3 and 4 count as VIP; any other level, such as 1, clears vipValid.
            VP2HomeViewModel.this.vipValid.set(level == 2 || level == 3 || level == 4);
            VP2HomeViewModel.this.vipCardVisible.set(showVip);
            // Screen data loads only after a user is known. If the lookup fails, only loadFailed
            // is posted and getData is not called.
            VP2HomeViewModel.this.getData();
         }
      }, throwable -> VP2HomeViewModel.this.loadFailed.postValue(null));
   }

   public void isRefreshData() {
      // Passes true to UserSession.getUser, unlike getUserInfo. getUserInfo runs only when the
      // returned level differs from userLevel, and it then fetches the user and reloads all data.
      UserSession.getUser(this.getApplication(), true, this.getLifecycleProvider(), new UserSession.UserCallback() {
         @Override
         public void onCallback(VPUserBean user) {
            if(VP2HomeViewModel.this.userLevel != user.getUserLevel()) {
               VP2HomeViewModel.this.getUserInfo();
            }

         }
      });
   }

   public void refreshLoanList() {
      // After both lists go through AppMetaUtils.refreshLoanList, the three cptj slots are read
      // again so any change in order or size shows in the bound fields; empty positions are set to
      // null.
      AppMetaUtils.refreshLoanList(this.cptjItems);
      AppMetaUtils.refreshLoanList(this.topCardItems);
      if(this.cptjItems.size() > 0) {
         this.cptjFirstItem.set(this.cptjItems.get(0));
      } else {
         this.cptjFirstItem.set(null);
      }

      if(this.cptjItems.size() > 1) {
         this.cptjSecondItem.set(this.cptjItems.get(1));
      } else {
         this.cptjSecondItem.set(null);
      }

      if(this.cptjItems.size() > 2) {
         this.cptjThirdItem.set(this.cptjItems.get(2));
      } else {
         this.cptjThirdItem.set(null);
      }

   }
}
