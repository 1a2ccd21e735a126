/*
 * Turns an inflated data-binding view into its binding object for the 24 layouts of this module.
 * getDataBinder first converts the R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag that layout
 * must carry and constructs the matching BindingImpl. getLayoutId runs the other way, from a tag
 * string to the R.layout id, and convertBrIdToString maps BR numbers back to variable names. All
 * tables are static and filled once when the class loads, so the lookup, the switch and
 * InnerLayoutIdLookup must list the same layouts and tags.
 */
package com.product.twolib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Tk204FragmentBankListBindingImpl;
import unnamed.Tk206FragmentOrderChildBindingImpl;
import unnamed.Tk206ItemOrderChildBindingImpl;
import unnamed.Tk204ActivityUpperBindingImpl;
import unnamed.Tk204ActivityPublishDemand2BindingImpl;
import unnamed.Tk204ItemMoneyDemandBindingImpl;
import unnamed.Tk204FragmentSubscribeBindingImpl;
import unnamed.Tk204ItemSubscribeBindingImpl;
import unnamed.Tk204ItemBankBindingImpl;
import unnamed.Tk205FragmentHomeBindingImpl;
import unnamed.Tk205ItemHomeBindingImpl;
import unnamed.Tk206FragmentHomeBindingImpl;
import unnamed.Tk206ItemHomeHotBindingImpl;
import unnamed.Tk207FragmentHomeBindingImpl;
import unnamed.Tk207ItemHomeBindingImpl;
import unnamed.StoreActivityBestSellerBindingImpl;
import unnamed.StoreActivityBestSellerDetailBindingImpl;
import unnamed.StoreActivityCircleBindingImpl;
import unnamed.StoreItemBestSellerBindingImpl;
import unnamed.StoreItemDetailLabelBindingImpl;
import unnamed.StoreItemDetailPicBindingImpl;
import unnamed.StoreItemDiscountCircleBindingImpl;
import unnamed.StoreItemDiscountCircleSonBindingImpl;

/**
 * Maps this module's data-binding layouts to their binding classes (the module's generated DataBinderMapperImpl,
 * under the name MvvmDataBinderMapper gives it). Layouts it does not know yield null or 0.
 */
public class ProductTwoLibDataBinderMapper extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 24 with no gaps. They start at 1 because
     * SparseIntArray.get answers 0 for a missing key, and getDataBinder reads 0 as a layout this
     * mapper does not own. A new layout needs a number here, a put in the static block below, a
     * switch case and a tag in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_TK204FRAGMENTBANKLIST = 1;

    private static final int LAYOUT_TK206FRAGMENTORDERCHILD = 2;

    private static final int LAYOUT_TK206ITEMORDERCHILD = 3;

    private static final int LAYOUT_TK204ACTIVITYUPPER = 4;

    private static final int LAYOUT_TK204ACTIVITYPUBLISHDEMAND2 = 5;

    private static final int LAYOUT_TK204ITEMMONEYDEMAND = 6;

    private static final int LAYOUT_TK204FRAGMENTSUBSCRIBE = 7;

    private static final int LAYOUT_TK204ITEMSUBSCRIBE = 8;

    private static final int LAYOUT_TK204ITEMBANK = 9;

    private static final int LAYOUT_TK205FRAGMENTHOME = 10;

    private static final int LAYOUT_TK205ITEMHOME = 11;

    private static final int LAYOUT_TK206FRAGMENTHOME = 12;

    private static final int LAYOUT_TK206ITEMHOMEHOT = 13;

    private static final int LAYOUT_TK207FRAGMENTHOME = 14;

    private static final int LAYOUT_TK207ITEMONEHOME = 15;

    private static final int LAYOUT_TK207ITEMTWOHOME = 16;

    private static final int LAYOUT_STOREACTIVITYBESTSELLER = 17;

    private static final int LAYOUT_STOREACTIVITYBESTSELLERDETAIL = 18;

    private static final int LAYOUT_STOREACTIVITYCIRCLE = 19;

    private static final int LAYOUT_STOREITEMBESTSELLER = 20;

    private static final int LAYOUT_STOREITEMDETAILLABEL = 21;

    private static final int LAYOUT_STOREITEMDETAILPIC = 22;

    private static final int LAYOUT_STOREITEMDISCOUNTCIRCLE = 23;

    private static final int LAYOUT_STOREITEMDISCOUNTCIRCLESON = 24;

    /**
     * The starting size 24 equals the number of layouts put in below, so the array is filled
     * without growing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

    static {
        // Each put links a resource id, whose value the build assigns, to the local number that
        // the switch in getDataBinder uses.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_fragment_bank_list, LAYOUT_TK204FRAGMENTBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk206_fragment_order_child, LAYOUT_TK206FRAGMENTORDERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk206_item_order_child, LAYOUT_TK206ITEMORDERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_activity_upper, LAYOUT_TK204ACTIVITYUPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_activity_publish_demand2, LAYOUT_TK204ACTIVITYPUBLISHDEMAND2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_item_money_demand, LAYOUT_TK204ITEMMONEYDEMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_fragment_subscribe, LAYOUT_TK204FRAGMENTSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_item_subscribe, LAYOUT_TK204ITEMSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk204_item_bank, LAYOUT_TK204ITEMBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk205_fragment_home, LAYOUT_TK205FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk205_item_home, LAYOUT_TK205ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk206_fragment_home, LAYOUT_TK206FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk206_item_home_hot, LAYOUT_TK206ITEMHOMEHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk207_fragment_home, LAYOUT_TK207FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk207_item_one_home, LAYOUT_TK207ITEMONEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk207_item_two_home, LAYOUT_TK207ITEMTWOHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_best_seller, LAYOUT_STOREACTIVITYBESTSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_best_seller_detail, LAYOUT_STOREACTIVITYBESTSELLERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_circle, LAYOUT_STOREACTIVITYCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_best_seller, LAYOUT_STOREITEMBESTSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_detail_label, LAYOUT_STOREITEMDETAILLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_detail_pic, LAYOUT_STOREITEMDETAILPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_discount_circle, LAYOUT_STOREITEMDISCOUNTCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_discount_circle_son, LAYOUT_STOREITEMDISCOUNTCIRCLESON);
    }

    /**
     * A known layout with the right tag gives a new binding, a known layout with no tag or another
     * tag throws, and any other layout id gives null. Example: R.layout.tk204_item_bank looks up
     * to 9, and a root tagged layout/tk204_item_bank_0 gets a Tk204ItemBankBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table comes back as 0, which the check below treats as not
        // this mapper's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag tells which layout was inflated. A root without a tag cannot be
            // matched to any case, so the call fails rather than guessing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag with the layout's name plus the _0
            // suffix and build the binding, or else throw with the tag received. A mismatched view
            // therefore never gets a binding of the wrong type.
            switch(localizedLayoutId) {
                case  LAYOUT_TK204FRAGMENTBANKLIST: {
                    // equals is called on the string literal, so a tag of any type can be compared
                    // without a cast; a non-string tag simply fails to match.
                    if ("layout/tk204_fragment_bank_list_0".equals(tag)) {
                        return new Tk204FragmentBankListBindingImpl(component, view);
                    }
                    // The message carries the tag actually found, so a failure shows which tag the
                    // passed view had.
                    throw new IllegalArgumentException("The tag for tk204_fragment_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TK206FRAGMENTORDERCHILD: {
                    if ("layout/tk206_fragment_order_child_0".equals(tag)) {
                        return new Tk206FragmentOrderChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk206_fragment_order_child is invalid. Received: " + tag);
                }
                case  LAYOUT_TK206ITEMORDERCHILD: {
                    if ("layout/tk206_item_order_child_0".equals(tag)) {
                        return new Tk206ItemOrderChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk206_item_order_child is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204ACTIVITYUPPER: {
                    if ("layout/tk204_activity_upper_0".equals(tag)) {
                        return new Tk204ActivityUpperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_activity_upper is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204ACTIVITYPUBLISHDEMAND2: {
                    if ("layout/tk204_activity_publish_demand2_0".equals(tag)) {
                        return new Tk204ActivityPublishDemand2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_activity_publish_demand2 is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204ITEMMONEYDEMAND: {
                    if ("layout/tk204_item_money_demand_0".equals(tag)) {
                        return new Tk204ItemMoneyDemandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_item_money_demand is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204FRAGMENTSUBSCRIBE: {
                    if ("layout/tk204_fragment_subscribe_0".equals(tag)) {
                        return new Tk204FragmentSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_fragment_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204ITEMSUBSCRIBE: {
                    if ("layout/tk204_item_subscribe_0".equals(tag)) {
                        return new Tk204ItemSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_item_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_TK204ITEMBANK: {
                    if ("layout/tk204_item_bank_0".equals(tag)) {
                        return new Tk204ItemBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk204_item_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_TK205FRAGMENTHOME: {
                    if ("layout/tk205_fragment_home_0".equals(tag)) {
                        return new Tk205FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk205_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_TK205ITEMHOME: {
                    if ("layout/tk205_item_home_0".equals(tag)) {
                        return new Tk205ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk205_item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_TK206FRAGMENTHOME: {
                    if ("layout/tk206_fragment_home_0".equals(tag)) {
                        return new Tk206FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk206_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_TK206ITEMHOMEHOT: {
                    if ("layout/tk206_item_home_hot_0".equals(tag)) {
                        return new Tk206ItemHomeHotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk206_item_home_hot is invalid. Received: " + tag);
                }
                case  LAYOUT_TK207FRAGMENTHOME: {
                    if ("layout/tk207_fragment_home_0".equals(tag)) {
                        return new Tk207FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk207_fragment_home is invalid. Received: " + tag);
                }
                // This case and the next both build Tk207ItemHomeBindingImpl; only the expected
                // tag differs, so the two layouts share one binding class.
                case  LAYOUT_TK207ITEMONEHOME: {
                    if ("layout/tk207_item_one_home_0".equals(tag)) {
                        return new Tk207ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk207_item_one_home is invalid. Received: " + tag);
                }
                case  LAYOUT_TK207ITEMTWOHOME: {
                    if ("layout/tk207_item_two_home_0".equals(tag)) {
                        return new Tk207ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tk207_item_two_home is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREACTIVITYBESTSELLER: {
                    if ("layout/store_activity_best_seller_0".equals(tag)) {
                        return new StoreActivityBestSellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_activity_best_seller is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREACTIVITYBESTSELLERDETAIL: {
                    if ("layout/store_activity_best_seller_detail_0".equals(tag)) {
                        return new StoreActivityBestSellerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_activity_best_seller_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREACTIVITYCIRCLE: {
                    if ("layout/store_activity_circle_0".equals(tag)) {
                        return new StoreActivityCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_activity_circle is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMBESTSELLER: {
                    if ("layout/store_item_best_seller_0".equals(tag)) {
                        return new StoreItemBestSellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_best_seller is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMDETAILLABEL: {
                    if ("layout/store_item_detail_label_0".equals(tag)) {
                        return new StoreItemDetailLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_detail_label is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMDETAILPIC: {
                    if ("layout/store_item_detail_pic_0".equals(tag)) {
                        return new StoreItemDetailPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_detail_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMDISCOUNTCIRCLE: {
                    if ("layout/store_item_discount_circle_0".equals(tag)) {
                        return new StoreItemDiscountCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_discount_circle is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMDISCOUNTCIRCLESON: {
                    if ("layout/store_item_discount_circle_son_0".equals(tag)) {
                        return new StoreItemDiscountCircleSonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_discount_circle_son is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
        // either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Handles layouts whose root is several views. A null or empty array gives null at once, and
     * for a known layout the first view must carry a tag. No layout here has a case for several
     * roots, so every input gives null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Here the lookup only decides whether the tag check applies; its number is not used
        // further.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers this one depends on, so that bindings of the library's base adapters are
     * found too; the list is sized for its one entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works as the inverse of the tag checks in getDataBinder: a tag string yields its R.layout
     * id, and null or an unknown tag yields 0, the value for no layout. Example:
     * layout/store_item_detail_pic_0 gives R.layout.store_item_detail_pic.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a missing key comes back as null and must become 0
        // before unboxing, which would otherwise throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a BR number in InnerBrLookup, and numbers not in the table give null. Example: 10
     * gives dcFragmentVm, while 11, which falls in a gap of the numbering, gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /** The names of this module's BR ids (com.product.twolib.BR). */
    private static class InnerBrLookup {
        /**
         * The 8 is only the starting size; the SparseArray grows as the 15 puts below run.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // Keys and names must match the constants of com.product.twolib.BR one for one; an id
            // added there needs its line here, or its name reads back as null.
            sKeys.put(0, "_all");
            sKeys.put(5, "bsDetailsActivityVm");
            sKeys.put(6, "bsDetailsGoodsPicItemVm");
            sKeys.put(7, "bsDetailsLabelItemVm");
            sKeys.put(8, "bsItemVm");
            sKeys.put(9, "bsfragmentVm");
            sKeys.put(10, "dcFragmentVm");
            sKeys.put(12, "dcItemVm");
            sKeys.put(36, "moneyDemandBean");
            sKeys.put(38, "presenter");
            sKeys.put(54, "vm");
            sKeys.put(55, "item");
            sKeys.put(57, "viewModel");
            sKeys.put(58, "itemViewModel");
            sKeys.put(59, "hotItemViewModel");
        }
    }

    /**
     * Holds the tag strings of all 24 layouts, each mapped to its R.layout id, for getLayoutId.
     * The starting size 9 is only a hint, and the HashMap grows as needed.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            // Each key must equal, character for character, the tag that its layout's case in
            // getDataBinder compares against, with the layout/ prefix and the _0 suffix.
            sKeys.put("layout/tk204_fragment_bank_list_0", R.layout.tk204_fragment_bank_list);
            sKeys.put("layout/tk206_fragment_order_child_0", R.layout.tk206_fragment_order_child);
            sKeys.put("layout/tk206_item_order_child_0", R.layout.tk206_item_order_child);
            sKeys.put("layout/tk204_activity_upper_0", R.layout.tk204_activity_upper);
            sKeys.put("layout/tk204_activity_publish_demand2_0", R.layout.tk204_activity_publish_demand2);
            sKeys.put("layout/tk204_item_money_demand_0", R.layout.tk204_item_money_demand);
            sKeys.put("layout/tk204_fragment_subscribe_0", R.layout.tk204_fragment_subscribe);
            sKeys.put("layout/tk204_item_subscribe_0", R.layout.tk204_item_subscribe);
            sKeys.put("layout/tk204_item_bank_0", R.layout.tk204_item_bank);
            sKeys.put("layout/tk205_fragment_home_0", R.layout.tk205_fragment_home);
            sKeys.put("layout/tk205_item_home_0", R.layout.tk205_item_home);
            sKeys.put("layout/tk206_fragment_home_0", R.layout.tk206_fragment_home);
            sKeys.put("layout/tk206_item_home_hot_0", R.layout.tk206_item_home_hot);
            sKeys.put("layout/tk207_fragment_home_0", R.layout.tk207_fragment_home);
            sKeys.put("layout/tk207_item_one_home_0", R.layout.tk207_item_one_home);
            sKeys.put("layout/tk207_item_two_home_0", R.layout.tk207_item_two_home);
            sKeys.put("layout/store_activity_best_seller_0", R.layout.store_activity_best_seller);
            sKeys.put("layout/store_activity_best_seller_detail_0", R.layout.store_activity_best_seller_detail);
            sKeys.put("layout/store_activity_circle_0", R.layout.store_activity_circle);
            sKeys.put("layout/store_item_best_seller_0", R.layout.store_item_best_seller);
            sKeys.put("layout/store_item_detail_label_0", R.layout.store_item_detail_label);
            sKeys.put("layout/store_item_detail_pic_0", R.layout.store_item_detail_pic);
            sKeys.put("layout/store_item_discount_circle_0", R.layout.store_item_discount_circle);
            sKeys.put("layout/store_item_discount_circle_son_0", R.layout.store_item_discount_circle_son);
        }
    }
}
