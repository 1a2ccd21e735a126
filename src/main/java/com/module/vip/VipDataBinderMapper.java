/*
 * Builds Android data binding objects for this module's layouts. A layout resource id is first
 * turned into a small internal code, the code selects a switch case, and that case checks the root
 * view's tag before constructing the binding class for that layout. getLayoutId goes the other
 * way, from a tag string back to a resource id, and convertBrIdToString turns a binding variable
 * id into its name. Layouts, tags and ids this mapper does not know yield null or 0 rather than an
 * error. Every table is static, filled once when its class loads, and only read by the methods
 * here afterwards.
 */
package com.module.vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.VpActivityApplyRefundBindingImpl;
import unnamed.VpActivityRefundBindingImpl;
import unnamed.VpActivityRefundRecordsDetailBindingImpl;
import unnamed.Vp2ActivityApplyRefundBindingImpl;
import unnamed.Vp2ActivityRefundCardIdBindingImpl;
import unnamed.ProductItemBinding;
import unnamed.VipAmountBinding;
import unnamed.VipExclusiveBinding;
import unnamed.VipHomeBinding;
import unnamed.VP2MeBinding;
import unnamed.Vp2FragmentProductBindingImpl;
import unnamed.Vp2FragmentVipBindingImpl;
import unnamed.VipHome5Binding;
import unnamed.VipMeBinding;
import unnamed.VipHome5Item1Binding;
import unnamed.VipHome5Item2Binding;
import unnamed.VipHome3Binding;
import unnamed.VP3VipBinding;
import unnamed.VpDialogPayBindingImpl;
import unnamed.VpActivityLoginCodeBindingImpl;
import unnamed.LoginPhoneActivityBinding;
import unnamed.VpActivityLoginPhoneUi1BindingImpl;
import unnamed.VpActivityLoginPhoneUi3Binding;
import unnamed.VpActivityProfileSettingBindingImpl;
import unnamed.VpActivitySettingBindingImpl;
import unnamed.VpActivityVerifyBindingImpl;
import unnamed.VpDialogProductBindingImpl;
import unnamed.VipHomeBinding2;
import unnamed.VipMeBindingImpl;
import unnamed.ProductTabBinding;
import unnamed.ProductListBinding;
import unnamed.VpFragmentVipBindingImpl;
import unnamed.VpItemProductBindingImpl;
import unnamed.VipProductItemBinding;
import unnamed.ItemRefundPicBinding;
import unnamed.VpItemRefundRecordsBindingImpl;
import unnamed.VpItemRkzhBindingImpl;
import unnamed.VpUi5FragmentProductBindingImpl;
import unnamed.VP3ProductBinding;
import unnamed.VipPrivilegeItemBinding;
import unnamed.VipCardItemBinding;

/**
 * Maps this module's layout resource ids and their "layout/<name>_0" tags to binding classes.
 * Three tables must stay in step: layoutIdToCode, the switch in getDataBinder and LayoutTagMap.
 * All three cover the same layouts.
 */
public class VipDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by getDataBinder.
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(102);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not handled here"; a layout given code 0 could never be bound. The codes have
    // gaps (1, 2, 5, 6, ...), so a new layout can take any unused positive value. Two layouts must
    // not share a code: the case for that code checks one tag string only, so the second layout's
    // views would always throw IllegalArgumentException. If the same layout id is put twice, the
    // later put overwrites the earlier code.
    layoutIdToCode.put(R.layout.activity_vp_vip_amount, 1);
    layoutIdToCode.put(R.layout.vp2_activity_apply_refund, 2);
    layoutIdToCode.put(R.layout.vp2_activity_exclusive, 5);
    layoutIdToCode.put(R.layout.vp2_activity_login_code, 6);
    layoutIdToCode.put(R.layout.vp2_activity_login_phone, 7);
    layoutIdToCode.put(R.layout.vp2_activity_refund_card_id, 9);
    layoutIdToCode.put(R.layout.vp2_activity_refund_history_list, 10);
    layoutIdToCode.put(R.layout.vp2_activity_refund_records_detail, 11);
    layoutIdToCode.put(R.layout.vp2_activity_verify, 12);
    // Codes 1, 13, 30 and 43 are four different layouts that are all bound by VipAmountBinding.
    // Each still needs its own code, because each case compares against the tag string of its own
    // layout.
    layoutIdToCode.put(R.layout.vp2_activity_vip_amount, 13);
    layoutIdToCode.put(R.layout.vp2_fragment_common, 17);
    layoutIdToCode.put(R.layout.vp2_fragment_home, 18);
    layoutIdToCode.put(R.layout.vp2_fragment_me, 19);
    layoutIdToCode.put(R.layout.vp2_fragment_product, 20);
    layoutIdToCode.put(R.layout.vp2_fragment_vip, 22);
    // Code 23 is one of many item layouts (23, 27, 50, 54, 79 to 85 and 91 to 96) whose case
    // builds VpItemProductBindingImpl, so a change to that binding class reaches every one of
    // these layouts at once.
    layoutIdToCode.put(R.layout.vp2_item, 23);
    layoutIdToCode.put(R.layout.vp2_item_apply_refund, 24);
    layoutIdToCode.put(R.layout.vp2_item_jrtj, 25);
    layoutIdToCode.put(R.layout.vp2_item_refund_records, 26);
    layoutIdToCode.put(R.layout.vp2_item_today_hot, 27);
    layoutIdToCode.put(R.layout.vp3_activity_vip_amount, 30);
    layoutIdToCode.put(R.layout.vp3_dialog_pay, 31);
    layoutIdToCode.put(R.layout.vp3_fragment_home, 33);
    layoutIdToCode.put(R.layout.vp3_fragment_me, 34);
    layoutIdToCode.put(R.layout.vp3_fragment_vip, 36);
    layoutIdToCode.put(R.layout.vp5_activity_exclusive, 39);
    layoutIdToCode.put(R.layout.vp5_activity_login_code, 40);
    layoutIdToCode.put(R.layout.vp5_activity_login_phone, 41);
    layoutIdToCode.put(R.layout.vp5_activity_verify, 42);
    layoutIdToCode.put(R.layout.vp5_activity_vip_amount, 43);
    layoutIdToCode.put(R.layout.vp5_fragment_home, 46);
    layoutIdToCode.put(R.layout.vp5_fragment_me, 47);
    layoutIdToCode.put(R.layout.vp5_fragment_vip, 49);
    layoutIdToCode.put(R.layout.vp5_item, 50);
    layoutIdToCode.put(R.layout.vp5_item_apply_refund, 51);
    layoutIdToCode.put(R.layout.vp5_item_bkzq1, 52);
    layoutIdToCode.put(R.layout.vp5_item_bkzq2, 53);
    layoutIdToCode.put(R.layout.vp5_item_tbtj, 54);
    // Code 55 builds VpActivityApplyRefundBindingImpl, while the similarly named vp2 layout at
    // code 2 builds Vp2ActivityApplyRefundBindingImpl; the two refund layouts do not share a
    // binding class.
    layoutIdToCode.put(R.layout.vp_activity_apply_refund, 55);
    layoutIdToCode.put(R.layout.vp_activity_login_code, 57);
    // Codes 7, 41 and 61 all build VpActivityLoginPhoneUi1BindingImpl, but code 60, this entry,
    // builds LoginPhoneActivityBinding and code 62 builds VpActivityLoginPhoneUi3Binding. The
    // layout name alone does not tell which binding class a layout gets; the switch in
    // getDataBinder decides that.
    layoutIdToCode.put(R.layout.vp_activity_login_phone, 60);
    layoutIdToCode.put(R.layout.vp_activity_login_phone_ui1, 61);
    layoutIdToCode.put(R.layout.vp_activity_login_phone_ui3, 62);
    layoutIdToCode.put(R.layout.vp_activity_profile_setting, 64);
    layoutIdToCode.put(R.layout.vp_activity_refund, 65);
    layoutIdToCode.put(R.layout.vp_activity_refund_records_detail, 66);
    layoutIdToCode.put(R.layout.vp_activity_setting, 67);
    layoutIdToCode.put(R.layout.vp_activity_verify, 68);
    layoutIdToCode.put(R.layout.vp_dialog_pay, 69);
    layoutIdToCode.put(R.layout.vp_dialog_product, 70);
    layoutIdToCode.put(R.layout.vp_fragment_home, 73);
    layoutIdToCode.put(R.layout.vp_fragment_me, 74);
    layoutIdToCode.put(R.layout.vp_fragment_product, 75);
    layoutIdToCode.put(R.layout.vp_fragment_product_list, 76);
    layoutIdToCode.put(R.layout.vp_fragment_vip, 78);
    layoutIdToCode.put(R.layout.vp_item_cptj_expired_vip, 79);
    layoutIdToCode.put(R.layout.vp_item_cptj_non_vip, 80);
    layoutIdToCode.put(R.layout.vp_item_cptj_validity_vip, 81);
    layoutIdToCode.put(R.layout.vp_item_jrtj, 82);
    layoutIdToCode.put(R.layout.vp_item_jssh_expired_vip, 83);
    layoutIdToCode.put(R.layout.vp_item_jssh_non_vip, 84);
    layoutIdToCode.put(R.layout.vp_item_jssh_validity_vip, 85);
    layoutIdToCode.put(R.layout.vp_item_refund_pic, 86);
    layoutIdToCode.put(R.layout.vp_item_refund_records, 87);
    layoutIdToCode.put(R.layout.vp_item_rkzh, 88);
    layoutIdToCode.put(R.layout.vp_ui3_fragment_product, 90);
    layoutIdToCode.put(R.layout.vp_ui3_item_cptj_expired_vip, 91);
    layoutIdToCode.put(R.layout.vp_ui3_item_cptj_non_vip, 92);
    layoutIdToCode.put(R.layout.vp_ui3_item_cptj_validity_vip, 93);
    layoutIdToCode.put(R.layout.vp_ui3_item_jssh_expired_vip, 94);
    layoutIdToCode.put(R.layout.vp_ui3_item_jssh_non_vip, 95);
    layoutIdToCode.put(R.layout.vp_ui3_item_jssh_validity_vip, 96);
    layoutIdToCode.put(R.layout.vp_ui5_fragment_product, 97);
    // Codes 99, 100 and 102 all build VipPrivilegeItemBinding, including the empty-item variant at
    // 100.
    layoutIdToCode.put(R.layout.vp_vip_gift_item, 99);
    layoutIdToCode.put(R.layout.vp_vip_gift_item_empty, 100);
    // With code 102, this entry holds the highest code in the table.
    layoutIdToCode.put(R.layout.vp_vip_six_item, 102);
  }

  /**
   * Builds a new list on each call, with one freshly constructed mapper from each of the five
   * listed packages; nothing is cached here, so every call creates new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the number of add calls below. Adding another dependency
    // only needs one more add call, since ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mibelia.frame.DataBinderMapperImpl());
    result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes a layout resource id and the inflated root view and returns a new binding, null, or
   * throws. Example: R.layout.vp2_item maps to code 23; a view tagged "layout/vp2_item_0" gets a
   * VpItemProductBindingImpl. A view tagged "layout/vp5_item_0" throws instead, even though code
   * 50 for that layout builds the same class, because each case accepts only its own tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIdToCode gives 0 here, so the whole block below is skipped and the
    // method returns null without ever reading the view's tag.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views inflated from
      // other modules' layouts are not required to carry a tag when they reach this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a plain RuntimeException. A tag that
      // is present but wrong fails later with IllegalArgumentException, so the two cases can be
      // told apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag, so a tag that is not a
      // String simply fails the match and ends in IllegalArgumentException rather than a
      // ClassCastException. The message names the expected layout and includes the tag that was
      // received.
      switch(localizedLayoutId) {
        // Code 1 and codes 13, 30 and 43 further down all return VipAmountBinding; only the
        // accepted tag differs between those cases.
        case 1: {
          if("layout/activity_vp_vip_amount_0".equals(tag)) {
            return new VipAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vp_vip_amount is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/vp2_activity_apply_refund_0".equals(tag)) {
            return new Vp2ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_apply_refund is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/vp2_activity_exclusive_0".equals(tag)) {
            return new VipExclusiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_exclusive is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/vp2_activity_login_code_0".equals(tag)) {
            return new VpActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_login_code is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/vp2_activity_login_phone_0".equals(tag)) {
            return new VpActivityLoginPhoneUi1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_login_phone is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/vp2_activity_refund_card_id_0".equals(tag)) {
            return new Vp2ActivityRefundCardIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_refund_card_id is invalid. Received: " + tag);
        }
        // The vp2 refund history list layout builds VpActivityRefundBindingImpl, the same class
        // used for vp_activity_refund at code 65.
        case 10: {
          if("layout/vp2_activity_refund_history_list_0".equals(tag)) {
            return new VpActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_refund_history_list is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/vp2_activity_refund_records_detail_0".equals(tag)) {
            return new VpActivityRefundRecordsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_refund_records_detail is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/vp2_activity_verify_0".equals(tag)) {
            return new VpActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_verify is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/vp2_activity_vip_amount_0".equals(tag)) {
            return new VipAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_activity_vip_amount is invalid. Received: " + tag);
        }
        // The vp2_fragment_common layout is bound by VipCardItemBinding; that binding class is
        // used by no other case.
        case 17: {
          if("layout/vp2_fragment_common_0".equals(tag)) {
            return new VipCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_fragment_common is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/vp2_fragment_home_0".equals(tag)) {
            return new VipHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_fragment_home is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/vp2_fragment_me_0".equals(tag)) {
            return new VP2MeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_fragment_me is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/vp2_fragment_product_0".equals(tag)) {
            return new Vp2FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_fragment_product is invalid. Received: " + tag);
        }
        // Code 22 and code 49 for the vp5 vip fragment both build Vp2FragmentVipBindingImpl, while
        // vp3 and vp each use their own vip fragment binding class.
        case 22: {
          if("layout/vp2_fragment_vip_0".equals(tag)) {
            return new Vp2FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_fragment_vip is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/vp2_item_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_item is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/vp2_item_apply_refund_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_item_apply_refund is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/vp2_item_jrtj_0".equals(tag)) {
            return new VipProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_item_jrtj is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/vp2_item_refund_records_0".equals(tag)) {
            return new VpItemRefundRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_item_refund_records is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/vp2_item_today_hot_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp2_item_today_hot is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/vp3_activity_vip_amount_0".equals(tag)) {
            return new VipAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp3_activity_vip_amount is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/vp3_dialog_pay_0".equals(tag)) {
            return new VpDialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp3_dialog_pay is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/vp3_fragment_home_0".equals(tag)) {
            return new VipHome3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp3_fragment_home is invalid. Received: " + tag);
        }
        // Code 34 and code 74 both build VipMeBindingImpl. Code 47 builds VipMeBinding and code 19
        // builds VP2MeBinding, which are different classes.
        case 34: {
          if("layout/vp3_fragment_me_0".equals(tag)) {
            return new VipMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp3_fragment_me is invalid. Received: " + tag);
        }
        case 36: {
          if("layout/vp3_fragment_vip_0".equals(tag)) {
            return new VP3VipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp3_fragment_vip is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/vp5_activity_exclusive_0".equals(tag)) {
            return new VipExclusiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_activity_exclusive is invalid. Received: " + tag);
        }
        case 40: {
          if("layout/vp5_activity_login_code_0".equals(tag)) {
            return new VpActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_activity_login_code is invalid. Received: " + tag);
        }
        case 41: {
          if("layout/vp5_activity_login_phone_0".equals(tag)) {
            return new VpActivityLoginPhoneUi1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_activity_login_phone is invalid. Received: " + tag);
        }
        case 42: {
          if("layout/vp5_activity_verify_0".equals(tag)) {
            return new VpActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_activity_verify is invalid. Received: " + tag);
        }
        case 43: {
          if("layout/vp5_activity_vip_amount_0".equals(tag)) {
            return new VipAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_activity_vip_amount is invalid. Received: " + tag);
        }
        // Codes 46, 52 and 53 are the only cases that build VipHome5Binding, VipHome5Item1Binding
        // and VipHome5Item2Binding respectively.
        case 46: {
          if("layout/vp5_fragment_home_0".equals(tag)) {
            return new VipHome5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_fragment_home is invalid. Received: " + tag);
        }
        case 47: {
          if("layout/vp5_fragment_me_0".equals(tag)) {
            return new VipMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_fragment_me is invalid. Received: " + tag);
        }
        case 49: {
          if("layout/vp5_fragment_vip_0".equals(tag)) {
            return new Vp2FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_fragment_vip is invalid. Received: " + tag);
        }
        case 50: {
          if("layout/vp5_item_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_item is invalid. Received: " + tag);
        }
        case 51: {
          if("layout/vp5_item_apply_refund_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_item_apply_refund is invalid. Received: " + tag);
        }
        case 52: {
          if("layout/vp5_item_bkzq1_0".equals(tag)) {
            return new VipHome5Item1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_item_bkzq1 is invalid. Received: " + tag);
        }
        case 53: {
          if("layout/vp5_item_bkzq2_0".equals(tag)) {
            return new VipHome5Item2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_item_bkzq2 is invalid. Received: " + tag);
        }
        case 54: {
          if("layout/vp5_item_tbtj_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp5_item_tbtj is invalid. Received: " + tag);
        }
        case 55: {
          if("layout/vp_activity_apply_refund_0".equals(tag)) {
            return new VpActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_apply_refund is invalid. Received: " + tag);
        }
        case 57: {
          if("layout/vp_activity_login_code_0".equals(tag)) {
            return new VpActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_login_code is invalid. Received: " + tag);
        }
        // Code 60 is the only case that builds LoginPhoneActivityBinding; the other phone login
        // layouts map to the Ui1 or Ui3 bindings.
        case 60: {
          if("layout/vp_activity_login_phone_0".equals(tag)) {
            return new LoginPhoneActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_login_phone is invalid. Received: " + tag);
        }
        case 61: {
          if("layout/vp_activity_login_phone_ui1_0".equals(tag)) {
            return new VpActivityLoginPhoneUi1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_login_phone_ui1 is invalid. Received: " + tag);
        }
        case 62: {
          if("layout/vp_activity_login_phone_ui3_0".equals(tag)) {
            return new VpActivityLoginPhoneUi3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_login_phone_ui3 is invalid. Received: " + tag);
        }
        case 64: {
          if("layout/vp_activity_profile_setting_0".equals(tag)) {
            return new VpActivityProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_profile_setting is invalid. Received: " + tag);
        }
        case 65: {
          if("layout/vp_activity_refund_0".equals(tag)) {
            return new VpActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_refund is invalid. Received: " + tag);
        }
        case 66: {
          if("layout/vp_activity_refund_records_detail_0".equals(tag)) {
            return new VpActivityRefundRecordsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_refund_records_detail is invalid. Received: " + tag);
        }
        case 67: {
          if("layout/vp_activity_setting_0".equals(tag)) {
            return new VpActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_setting is invalid. Received: " + tag);
        }
        case 68: {
          if("layout/vp_activity_verify_0".equals(tag)) {
            return new VpActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_activity_verify is invalid. Received: " + tag);
        }
        case 69: {
          if("layout/vp_dialog_pay_0".equals(tag)) {
            return new VpDialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_dialog_pay is invalid. Received: " + tag);
        }
        case 70: {
          if("layout/vp_dialog_product_0".equals(tag)) {
            return new VpDialogProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_dialog_product is invalid. Received: " + tag);
        }
        // The vp home fragment builds VipHomeBinding2, which is a different class from
        // VipHomeBinding used for the vp2 home fragment at code 18.
        case 73: {
          if("layout/vp_fragment_home_0".equals(tag)) {
            return new VipHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_home is invalid. Received: " + tag);
        }
        case 74: {
          if("layout/vp_fragment_me_0".equals(tag)) {
            return new VipMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_me is invalid. Received: " + tag);
        }
        case 75: {
          if("layout/vp_fragment_product_0".equals(tag)) {
            return new ProductTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_product is invalid. Received: " + tag);
        }
        case 76: {
          if("layout/vp_fragment_product_list_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_product_list is invalid. Received: " + tag);
        }
        case 78: {
          if("layout/vp_fragment_vip_0".equals(tag)) {
            return new VpFragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_vip is invalid. Received: " + tag);
        }
        case 79: {
          if("layout/vp_item_cptj_expired_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_cptj_expired_vip is invalid. Received: " + tag);
        }
        case 80: {
          if("layout/vp_item_cptj_non_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_cptj_non_vip is invalid. Received: " + tag);
        }
        case 81: {
          if("layout/vp_item_cptj_validity_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_cptj_validity_vip is invalid. Received: " + tag);
        }
        case 82: {
          if("layout/vp_item_jrtj_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_jrtj is invalid. Received: " + tag);
        }
        case 83: {
          if("layout/vp_item_jssh_expired_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_jssh_expired_vip is invalid. Received: " + tag);
        }
        case 84: {
          if("layout/vp_item_jssh_non_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_jssh_non_vip is invalid. Received: " + tag);
        }
        case 85: {
          if("layout/vp_item_jssh_validity_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_jssh_validity_vip is invalid. Received: " + tag);
        }
        case 86: {
          if("layout/vp_item_refund_pic_0".equals(tag)) {
            return new ItemRefundPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_refund_pic is invalid. Received: " + tag);
        }
        case 87: {
          if("layout/vp_item_refund_records_0".equals(tag)) {
            return new VpItemRefundRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_refund_records is invalid. Received: " + tag);
        }
        case 88: {
          if("layout/vp_item_rkzh_0".equals(tag)) {
            return new VpItemRkzhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_rkzh is invalid. Received: " + tag);
        }
        case 90: {
          if("layout/vp_ui3_fragment_product_0".equals(tag)) {
            return new VP3ProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_fragment_product is invalid. Received: " + tag);
        }
        case 91: {
          if("layout/vp_ui3_item_cptj_expired_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_cptj_expired_vip is invalid. Received: " + tag);
        }
        case 92: {
          if("layout/vp_ui3_item_cptj_non_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_cptj_non_vip is invalid. Received: " + tag);
        }
        case 93: {
          if("layout/vp_ui3_item_cptj_validity_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_cptj_validity_vip is invalid. Received: " + tag);
        }
        case 94: {
          if("layout/vp_ui3_item_jssh_expired_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_jssh_expired_vip is invalid. Received: " + tag);
        }
        case 95: {
          if("layout/vp_ui3_item_jssh_non_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_jssh_non_vip is invalid. Received: " + tag);
        }
        case 96: {
          if("layout/vp_ui3_item_jssh_validity_vip_0".equals(tag)) {
            return new VpItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui3_item_jssh_validity_vip is invalid. Received: " + tag);
        }
        case 97: {
          if("layout/vp_ui5_fragment_product_0".equals(tag)) {
            return new VpUi5FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_ui5_fragment_product is invalid. Received: " + tag);
        }
        case 99: {
          if("layout/vp_vip_gift_item_0".equals(tag)) {
            return new VipPrivilegeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_vip_gift_item is invalid. Received: " + tag);
        }
        // The empty gift item layout is bound by the same VipPrivilegeItemBinding as the non-empty
        // item at code 99, so both layouts go through the same binding class.
        case 100: {
          if("layout/vp_vip_gift_item_empty_0".equals(tag)) {
            return new VipPrivilegeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_vip_gift_item_empty is invalid. Received: " + tag);
        }
        case 102: {
          if("layout/vp_vip_six_item_0".equals(tag)) {
            return new VipPrivilegeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_vip_six_item is invalid. Received: " + tag);
        }
      }

    }
    // Reached for ids that are not in layoutIdToCode. It is also reached for a code that is in the
    // table but has no matching case, because the switch has no default branch and falls through
    // to here.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. Example: "layout/vp_item_rkzh_0"
   * yields R.layout.vp_item_rkzh. "layout/vp_item_rkzh_1" yields 0, because only tags ending in
   * "_0" are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check does not prevent an exception. It returns the same
    // 0 that the lookup below would give, without a map access.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an unknown tag would
    // unbox a null Integer and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for ids 0 to 26, for example 17 gives "meVm". Any other id
   * returns null, because SparseArray.get returns null for a missing key and nothing here replaces
   * that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.namesById.get(localId);
    return tmpVal;
  }

  // No layout here binds multiple root views; this only validates the tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id to code lookup as the single-view overload, so ids unknown to this mapper
    // skip the tag check and return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null even for a known
    // layout with a correct tag.
    return null;
  }

  /**
   * Because the table lives in a nested class, the JVM runs its static block only on the first
   * access to namesById, which happens only inside convertBrIdToString. Code that never converts
   * ids never builds this table.
   */
  private static class BrIdNameMap {
    /**
     * The capacity of 27 equals the number of entries, since the keys run from 0 to 26 with no
     * gaps.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(27);
    static {
      // Id 0 is "_all". The names for ids 1 to 26 are in alphabetical order, and each id is used
      // once, so a new entry needs an id that is not already taken.
      namesById.put(0, "_all");
      namesById.put(1, "amountVm");
      namesById.put(2, "applyRefundVm");
      namesById.put(3, "baseWebVM");
      namesById.put(4, "dialogVm");
      namesById.put(5, "fgcontainerVM");
      namesById.put(6, "homeVm");
      namesById.put(7, "itemProductVm");
      namesById.put(8, "itemRKZHVm");
      namesById.put(9, "itemRefundPicVm");
      namesById.put(10, "itemRefundVm");
      namesById.put(11, "itemVm");
      namesById.put(12, "loanDialogVm");
      namesById.put(13, "loanLoginVM");
      namesById.put(14, "loanSettingVM");
      namesById.put(15, "loanUserInfoVM");
      namesById.put(16, "loginVm");
      namesById.put(17, "meVm");
      namesById.put(18, "productListVm");
      namesById.put(19, "productVm");
      namesById.put(20, "profileSettingVm");
      namesById.put(21, "refundRecordsDetailVm");
      namesById.put(22, "refundVm");
      namesById.put(23, "settingVm");
      namesById.put(24, "verifyVm");
      namesById.put(25, "vipVm");
      namesById.put(26, "vm");
    }
  }

  /**
   * Like BrIdNameMap, this holder's static block runs on the first access to layoutIdByTag, which
   * happens only in getLayoutId. The first such call pays for building all the entries.
   */
  private static class LayoutTagMap {
    /**
     * A key in this map and the literal in the matching getDataBinder case have to be the same
     * string. Otherwise a tag that resolves to a layout id here would then be rejected by that
     * layout's check in getDataBinder.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(102);
    static {
      // Example entry: the tag "layout/activity_vp_vip_amount_0" maps back to
      // R.layout.activity_vp_vip_amount. That id maps to code 1 in layoutIdToCode, whose case
      // builds VipAmountBinding.
      layoutIdByTag.put("layout/activity_vp_vip_amount_0", R.layout.activity_vp_vip_amount);
      layoutIdByTag.put("layout/vp2_activity_apply_refund_0", R.layout.vp2_activity_apply_refund);
      layoutIdByTag.put("layout/vp2_activity_exclusive_0", R.layout.vp2_activity_exclusive);
      layoutIdByTag.put("layout/vp2_activity_login_code_0", R.layout.vp2_activity_login_code);
      layoutIdByTag.put("layout/vp2_activity_login_phone_0", R.layout.vp2_activity_login_phone);
      layoutIdByTag.put("layout/vp2_activity_refund_card_id_0", R.layout.vp2_activity_refund_card_id);
      layoutIdByTag.put("layout/vp2_activity_refund_history_list_0", R.layout.vp2_activity_refund_history_list);
      layoutIdByTag.put("layout/vp2_activity_refund_records_detail_0", R.layout.vp2_activity_refund_records_detail);
      layoutIdByTag.put("layout/vp2_activity_verify_0", R.layout.vp2_activity_verify);
      layoutIdByTag.put("layout/vp2_activity_vip_amount_0", R.layout.vp2_activity_vip_amount);
      layoutIdByTag.put("layout/vp2_fragment_common_0", R.layout.vp2_fragment_common);
      layoutIdByTag.put("layout/vp2_fragment_home_0", R.layout.vp2_fragment_home);
      layoutIdByTag.put("layout/vp2_fragment_me_0", R.layout.vp2_fragment_me);
      layoutIdByTag.put("layout/vp2_fragment_product_0", R.layout.vp2_fragment_product);
      layoutIdByTag.put("layout/vp2_fragment_vip_0", R.layout.vp2_fragment_vip);
      layoutIdByTag.put("layout/vp2_item_0", R.layout.vp2_item);
      layoutIdByTag.put("layout/vp2_item_apply_refund_0", R.layout.vp2_item_apply_refund);
      layoutIdByTag.put("layout/vp2_item_jrtj_0", R.layout.vp2_item_jrtj);
      layoutIdByTag.put("layout/vp2_item_refund_records_0", R.layout.vp2_item_refund_records);
      layoutIdByTag.put("layout/vp2_item_today_hot_0", R.layout.vp2_item_today_hot);
      layoutIdByTag.put("layout/vp3_activity_vip_amount_0", R.layout.vp3_activity_vip_amount);
      layoutIdByTag.put("layout/vp3_dialog_pay_0", R.layout.vp3_dialog_pay);
      layoutIdByTag.put("layout/vp3_fragment_home_0", R.layout.vp3_fragment_home);
      layoutIdByTag.put("layout/vp3_fragment_me_0", R.layout.vp3_fragment_me);
      layoutIdByTag.put("layout/vp3_fragment_vip_0", R.layout.vp3_fragment_vip);
      layoutIdByTag.put("layout/vp5_activity_exclusive_0", R.layout.vp5_activity_exclusive);
      layoutIdByTag.put("layout/vp5_activity_login_code_0", R.layout.vp5_activity_login_code);
      layoutIdByTag.put("layout/vp5_activity_login_phone_0", R.layout.vp5_activity_login_phone);
      layoutIdByTag.put("layout/vp5_activity_verify_0", R.layout.vp5_activity_verify);
      layoutIdByTag.put("layout/vp5_activity_vip_amount_0", R.layout.vp5_activity_vip_amount);
      layoutIdByTag.put("layout/vp5_fragment_home_0", R.layout.vp5_fragment_home);
      layoutIdByTag.put("layout/vp5_fragment_me_0", R.layout.vp5_fragment_me);
      layoutIdByTag.put("layout/vp5_fragment_vip_0", R.layout.vp5_fragment_vip);
      layoutIdByTag.put("layout/vp5_item_0", R.layout.vp5_item);
      layoutIdByTag.put("layout/vp5_item_apply_refund_0", R.layout.vp5_item_apply_refund);
      layoutIdByTag.put("layout/vp5_item_bkzq1_0", R.layout.vp5_item_bkzq1);
      layoutIdByTag.put("layout/vp5_item_bkzq2_0", R.layout.vp5_item_bkzq2);
      layoutIdByTag.put("layout/vp5_item_tbtj_0", R.layout.vp5_item_tbtj);
      layoutIdByTag.put("layout/vp_activity_apply_refund_0", R.layout.vp_activity_apply_refund);
      layoutIdByTag.put("layout/vp_activity_login_code_0", R.layout.vp_activity_login_code);
      layoutIdByTag.put("layout/vp_activity_login_phone_0", R.layout.vp_activity_login_phone);
      layoutIdByTag.put("layout/vp_activity_login_phone_ui1_0", R.layout.vp_activity_login_phone_ui1);
      layoutIdByTag.put("layout/vp_activity_login_phone_ui3_0", R.layout.vp_activity_login_phone_ui3);
      layoutIdByTag.put("layout/vp_activity_profile_setting_0", R.layout.vp_activity_profile_setting);
      layoutIdByTag.put("layout/vp_activity_refund_0", R.layout.vp_activity_refund);
      layoutIdByTag.put("layout/vp_activity_refund_records_detail_0", R.layout.vp_activity_refund_records_detail);
      layoutIdByTag.put("layout/vp_activity_setting_0", R.layout.vp_activity_setting);
      layoutIdByTag.put("layout/vp_activity_verify_0", R.layout.vp_activity_verify);
      layoutIdByTag.put("layout/vp_dialog_pay_0", R.layout.vp_dialog_pay);
      layoutIdByTag.put("layout/vp_dialog_product_0", R.layout.vp_dialog_product);
      // The key "layout/vp_fragment_home_0" resolves to R.layout.vp_fragment_home. getDataBinder
      // turns that id into code 73 and, when the view's tag matches, returns VipHomeBinding2.
      layoutIdByTag.put("layout/vp_fragment_home_0", R.layout.vp_fragment_home);
      layoutIdByTag.put("layout/vp_fragment_me_0", R.layout.vp_fragment_me);
      layoutIdByTag.put("layout/vp_fragment_product_0", R.layout.vp_fragment_product);
      layoutIdByTag.put("layout/vp_fragment_product_list_0", R.layout.vp_fragment_product_list);
      layoutIdByTag.put("layout/vp_fragment_vip_0", R.layout.vp_fragment_vip);
      layoutIdByTag.put("layout/vp_item_cptj_expired_vip_0", R.layout.vp_item_cptj_expired_vip);
      layoutIdByTag.put("layout/vp_item_cptj_non_vip_0", R.layout.vp_item_cptj_non_vip);
      layoutIdByTag.put("layout/vp_item_cptj_validity_vip_0", R.layout.vp_item_cptj_validity_vip);
      layoutIdByTag.put("layout/vp_item_jrtj_0", R.layout.vp_item_jrtj);
      layoutIdByTag.put("layout/vp_item_jssh_expired_vip_0", R.layout.vp_item_jssh_expired_vip);
      layoutIdByTag.put("layout/vp_item_jssh_non_vip_0", R.layout.vp_item_jssh_non_vip);
      layoutIdByTag.put("layout/vp_item_jssh_validity_vip_0", R.layout.vp_item_jssh_validity_vip);
      layoutIdByTag.put("layout/vp_item_refund_pic_0", R.layout.vp_item_refund_pic);
      layoutIdByTag.put("layout/vp_item_refund_records_0", R.layout.vp_item_refund_records);
      layoutIdByTag.put("layout/vp_item_rkzh_0", R.layout.vp_item_rkzh);
      layoutIdByTag.put("layout/vp_ui3_fragment_product_0", R.layout.vp_ui3_fragment_product);
      layoutIdByTag.put("layout/vp_ui3_item_cptj_expired_vip_0", R.layout.vp_ui3_item_cptj_expired_vip);
      layoutIdByTag.put("layout/vp_ui3_item_cptj_non_vip_0", R.layout.vp_ui3_item_cptj_non_vip);
      layoutIdByTag.put("layout/vp_ui3_item_cptj_validity_vip_0", R.layout.vp_ui3_item_cptj_validity_vip);
      layoutIdByTag.put("layout/vp_ui3_item_jssh_expired_vip_0", R.layout.vp_ui3_item_jssh_expired_vip);
      layoutIdByTag.put("layout/vp_ui3_item_jssh_non_vip_0", R.layout.vp_ui3_item_jssh_non_vip);
      layoutIdByTag.put("layout/vp_ui3_item_jssh_validity_vip_0", R.layout.vp_ui3_item_jssh_validity_vip);
      layoutIdByTag.put("layout/vp_ui5_fragment_product_0", R.layout.vp_ui5_fragment_product);
      layoutIdByTag.put("layout/vp_vip_gift_item_0", R.layout.vp_vip_gift_item);
      layoutIdByTag.put("layout/vp_vip_gift_item_empty_0", R.layout.vp_vip_gift_item_empty);
      // Closes the table with the same layout as code 102, the last case in getDataBinder. A
      // layout added to the switch and to layoutIdToCode also needs its tag listed here, or
      // getLayoutId returns 0 for it.
      layoutIdByTag.put("layout/vp_vip_six_item_0", R.layout.vp_vip_six_item);
    }
  }
}
