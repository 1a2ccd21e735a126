/*
 * Resolves this module's binding layouts for the data-binding runtime in two steps. getLayoutId
 * turns a root view's tag into a layout id, and getDataBinder turns that id and the inflated view
 * into the matching binding object. Both rely on tables filled in static initializers: the
 * layout-to-code table at class load, and the tag table and the BR-name table on first use of
 * their holder classes. A layout id maps to a case code, and each case checks the view's tag once
 * more before it constructs its binding.
 */
package com.product.productlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import unnamed.OneActivityOrderDetailBinding;
import unnamed.OneActivityOrderRealDetailBinding;
import unnamed.OneActivityPayRecordShBinding;
import unnamed.OneActivityRepaymentSh15BindingImpl;
import unnamed.OneDebitItemOrderDetailBinding;
import unnamed.OneFragmentFindSh22BindingImpl;
import unnamed.OneItemAllProductSh18Binding;
import unnamed.OneItemFindSh22BindingImpl;
import unnamed.OneItemOrderDetailHeaderBinding;
import unnamed.OneItemPayRecordShBinding;
import unnamed.OneItemRepaymentBillBindingImpl;
import unnamed.OneItemRepaymentBillHeaderBindingImpl;
import unnamed.Sh15UserBindingImpl;
import unnamed.Sh16UserBinding;
import unnamed.SupplementInfoBinding;
import unnamed.User20Binding;

/**
 * This module's data-binding mapper (a data-binding build generates it as the module's DataBinderMapperImpl): maps
 * its binding layouts to their binding classes. Layouts it does not know yield null or 0, so the other mappers can
 * answer.
 */
public class ProductLibDataBinderMapper extends DataBinderMapper {

    /** Layout id to a code from 1 to 19; SparseIntArray.get gives 0 for a layout that is not ours. */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(19);

    static {
        // The codes match the cases of getDataBinder.
        layoutIdToCode.put(R.layout.item_all_product_sh19, 8);
        layoutIdToCode.put(R.layout.one_activity_order_detail, 9);
        layoutIdToCode.put(R.layout.one_activity_order_real_detail, 10);
        layoutIdToCode.put(R.layout.one_activity_pay_record_sh, 11);
        layoutIdToCode.put(R.layout.one_activity_repayment_sh15, 1);
        layoutIdToCode.put(R.layout.one_activity_supplement_info, 12);
        layoutIdToCode.put(R.layout.one_activity_user20, 17);
        layoutIdToCode.put(R.layout.one_debit_item_order_detail, 13);
        layoutIdToCode.put(R.layout.one_fragment_find_sh22, 2);
        layoutIdToCode.put(R.layout.one_fragment_sh16_user, 3);
        layoutIdToCode.put(R.layout.one_fragment_user_sh15, 4);
        layoutIdToCode.put(R.layout.one_item_all_product_sh18, 14);
        layoutIdToCode.put(R.layout.one_item_find_sh22, 5);
        layoutIdToCode.put(R.layout.one_item_order_detail_header, 15);
        layoutIdToCode.put(R.layout.one_item_pay_record_sh, 16);
        layoutIdToCode.put(R.layout.one_item_pay_record_sh20, 18);
        layoutIdToCode.put(R.layout.one_item_repayment_bill, 6);
        layoutIdToCode.put(R.layout.one_item_repayment_bill_header, 7);
        // Together the nineteen puts use each code from 1 to 19 exactly once. A new layout needs a
        // new code here, a tag in LayoutTagMap and a case in getDataBinder.
        layoutIdToCode.put(R.layout.one_item_sh20, 19);
    }

    /** Root tag "layout/NAME_0" to layout id; built on the first getLayoutId call. */
    private static class LayoutTagMap {
        /**
         * Each key is the layout's file name wrapped as "layout/NAME_0", the tag its root view
         * carries, and each value is the same R.layout id used in layoutIdToCode.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(19);

        static {
            // For example, the tag "layout/item_all_product_sh19_0" gives
            // R.layout.item_all_product_sh19, which layoutIdToCode then turns into code 8.
            layoutIdByTag.put("layout/item_all_product_sh19_0", R.layout.item_all_product_sh19);
            layoutIdByTag.put("layout/one_activity_order_detail_0", R.layout.one_activity_order_detail);
            layoutIdByTag.put("layout/one_activity_order_real_detail_0", R.layout.one_activity_order_real_detail);
            layoutIdByTag.put("layout/one_activity_pay_record_sh_0", R.layout.one_activity_pay_record_sh);
            layoutIdByTag.put("layout/one_activity_repayment_sh15_0", R.layout.one_activity_repayment_sh15);
            layoutIdByTag.put("layout/one_activity_supplement_info_0", R.layout.one_activity_supplement_info);
            layoutIdByTag.put("layout/one_activity_user20_0", R.layout.one_activity_user20);
            layoutIdByTag.put("layout/one_debit_item_order_detail_0", R.layout.one_debit_item_order_detail);
            layoutIdByTag.put("layout/one_fragment_find_sh22_0", R.layout.one_fragment_find_sh22);
            layoutIdByTag.put("layout/one_fragment_sh16_user_0", R.layout.one_fragment_sh16_user);
            layoutIdByTag.put("layout/one_fragment_user_sh15_0", R.layout.one_fragment_user_sh15);
            layoutIdByTag.put("layout/one_item_all_product_sh18_0", R.layout.one_item_all_product_sh18);
            layoutIdByTag.put("layout/one_item_find_sh22_0", R.layout.one_item_find_sh22);
            layoutIdByTag.put("layout/one_item_order_detail_header_0", R.layout.one_item_order_detail_header);
            layoutIdByTag.put("layout/one_item_pay_record_sh_0", R.layout.one_item_pay_record_sh);
            layoutIdByTag.put("layout/one_item_pay_record_sh20_0", R.layout.one_item_pay_record_sh20);
            layoutIdByTag.put("layout/one_item_repayment_bill_0", R.layout.one_item_repayment_bill);
            layoutIdByTag.put("layout/one_item_repayment_bill_header_0", R.layout.one_item_repayment_bill_header);
            layoutIdByTag.put("layout/one_item_sh20_0", R.layout.one_item_sh20);
        }
    }

    /**
     * Given R.layout.one_fragment_find_sh22 and a view tagged "layout/one_fragment_find_sh22_0",
     * this looks up code 2 and returns a new OneFragmentFindSh22BindingImpl for that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Despite its name, this holds the case code from layoutIdToCode, 1 to 19, or 0 for a
        // layout that belongs elsewhere.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // Returning null here, before the tag is read, lets a view from another module pass
        // through without error.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The cases below compare this tag with string literals through equals, so it must be a
        // String equal to the full "layout/NAME_0" form; any other object falls through to the
        // throw.
        final Object tag = view.getTag();
        // The cases below need the tag to confirm the layout, so a view with no tag fails outright
        // instead of reaching the switch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own layout's "_0" tag and otherwise throws
        // IllegalArgumentException with the received tag, so a view whose tag names a different
        // layout than layoutId never gets a binding.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/one_activity_repayment_sh15_0".equals(tag)) {
                    return new OneActivityRepaymentSh15BindingImpl(component, view);
                }
                // The message names the layout that the code stands for, so a mismatch shows both
                // the expected layout and the tag the view carried.
                throw new IllegalArgumentException("The tag for one_activity_repayment_sh15 is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/one_fragment_find_sh22_0".equals(tag)) {
                    return new OneFragmentFindSh22BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_find_sh22 is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/one_fragment_sh16_user_0".equals(tag)) {
                    return new Sh16UserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_sh16_user is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/one_fragment_user_sh15_0".equals(tag)) {
                    return new Sh15UserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_user_sh15 is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/one_item_find_sh22_0".equals(tag)) {
                    return new OneItemFindSh22BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_find_sh22 is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/one_item_repayment_bill_0".equals(tag)) {
                    return new OneItemRepaymentBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_repayment_bill is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/one_item_repayment_bill_header_0".equals(tag)) {
                    return new OneItemRepaymentBillHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_repayment_bill_header is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/item_all_product_sh19_0".equals(tag)) {
                    // Codes 8, 14 and 19 all build OneItemAllProductSh18Binding, and codes 16 and
                    // 18 both build OneItemPayRecordShBinding, so a change to either class reaches
                    // each of those layouts.
                    return new OneItemAllProductSh18Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_product_sh19 is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/one_activity_order_detail_0".equals(tag)) {
                    return new OneActivityOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_activity_order_detail is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/one_activity_order_real_detail_0".equals(tag)) {
                    return new OneActivityOrderRealDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_activity_order_real_detail is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/one_activity_pay_record_sh_0".equals(tag)) {
                    return new OneActivityPayRecordShBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_activity_pay_record_sh is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/one_activity_supplement_info_0".equals(tag)) {
                    return new SupplementInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_activity_supplement_info is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/one_debit_item_order_detail_0".equals(tag)) {
                    return new OneDebitItemOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_debit_item_order_detail is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/one_item_all_product_sh18_0".equals(tag)) {
                    return new OneItemAllProductSh18Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_all_product_sh18 is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/one_item_order_detail_header_0".equals(tag)) {
                    return new OneItemOrderDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_order_detail_header is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/one_item_pay_record_sh_0".equals(tag)) {
                    return new OneItemPayRecordShBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_pay_record_sh is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/one_activity_user20_0".equals(tag)) {
                    return new User20Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_activity_user20 is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/one_item_pay_record_sh20_0".equals(tag)) {
                    return new OneItemPayRecordShBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_pay_record_sh20 is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/one_item_sh20_0".equals(tag)) {
                    return new OneItemAllProductSh18Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_sh20 is invalid. Received: " + tag);
            }
        }
        // Each code in layoutIdToCode has a case above that returns or throws, so this line is
        // reached only if a code is added to the table without its case.
        return null;
    }

    /** None of these layouts has several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array leaves no root to inspect, so this returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // For a layout of this module, only the first view's tag is checked. Whatever the tag, the
        // method ends in null, so inflating these layouts with several roots gets no binding from
        // this mapper.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // This mirrors the single-view overload: a known layout with an untagged first view
            // fails loudly instead of quietly returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same answer as an unknown tag, so callers need only test for 0.
        if (tag == null) {
            return 0;
        }
        // The lookup is exact: "layout/one_item_sh20_0" gives R.layout.one_item_sh20, while a tag
        // with any other name or suffix gives null and so 0.
        Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids are looked up, not indexed, so a gap such as 4 to 49 costs nothing and simply returns
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry. For example, 55 gives "item",
        // while 1, which no BR field uses, gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** The names of this module's BR ids (the app's one numbering). */
    private static class InnerBrLookup {
        /**
         * This is filled on the first convertBrIdToString call. Its six keys are the BR constants,
         * so the names follow BR's numbering rather than positions 0 to 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            // The order of the puts does not matter, since SparseArray keeps its keys sorted and
            // each key is set once.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.baseVm, "baseVm");
            sKeys.put(BR.userVM, "userVM");
            sKeys.put(BR.vm, "vm");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.sh20Item, "sh20Item");
        }
    }
}
