/*
 * Resolves data binding classes for this app module's fourteen layouts and lists the other
 * modules' mappers that handle all remaining layouts. getDataBinder turns a layout id into a small
 * code through layoutIdToCode, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId does the reverse lookup from tag to layout
 * id, and convertBrIdToString maps binding variable ids to their names. The two layout tables and
 * the switch share the codes 1 to 14. Adding a layout therefore means adding it in all three
 * places with the same code.
 */
package com.priretro.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lh.jfeiow.R;
import com.module.vip.VipDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AllProductFragmentBinding;
import unnamed.KallProductFragment106Binding;
import unnamed.KallProductFragment107Binding;
import unnamed.KhomeFragment106Binding;
import unnamed.KhomeFragment107Binding;
import unnamed.KitemProduc107_3Binding;
import unnamed.KitemProduct106Binding;
import unnamed.KitemProduct107Binding;
import unnamed.KitemProduct107_2Binding;
import unnamed.KitemProductEntrance106Binding;
import unnamed.KitemRecommend106Binding;
import unnamed.KitemRecommend107Binding;
import unnamed.KwelfareFragment107Binding;
import unnamed.ActivityList106Binding;

public class MvvmDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to a code from 1 to 14; SparseIntArray.get returns 0 for an id not
     * put here, and getDataBinder reads 0 as a layout this module does not own.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(14);

    /**
     * Kept in its own nested class, so by Java class initialization the tag table is built only
     * when getLayoutId first reads it.
     */
    private static class LayoutTagMap {

        /**
         * Keys are the tag strings expected on root views; values are layout ids, the reverse
         * direction of layoutIdToCode.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(14);

        static {
            LayoutTagMap.layoutIdByTag.put("layout/activity_list106_0", R.layout.activity_list106);
            LayoutTagMap.layoutIdByTag.put("layout/all_product_fragment_0", R.layout.all_product_fragment);
            LayoutTagMap.layoutIdByTag.put("layout/kall_product_fragment106_0", R.layout.kall_product_fragment106);
            LayoutTagMap.layoutIdByTag.put("layout/kall_product_fragment107_0", R.layout.kall_product_fragment107);
            LayoutTagMap.layoutIdByTag.put("layout/khome_fragment106_0", R.layout.khome_fragment106);
            LayoutTagMap.layoutIdByTag.put("layout/khome_fragment107_0", R.layout.khome_fragment107);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_produc_107_3_0", R.layout.kitem_produc_107_3);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_product_106_0", R.layout.kitem_product_106);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_product_107_0", R.layout.kitem_product_107);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_product_107_2_0", R.layout.kitem_product_107_2);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_product_entrance_106_0", R.layout.kitem_product_entrance_106);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_recommend106_0", R.layout.kitem_recommend106);
            LayoutTagMap.layoutIdByTag.put("layout/kitem_recommend107_0", R.layout.kitem_recommend107);
            LayoutTagMap.layoutIdByTag.put("layout/kwelfare_fragment107_0", R.layout.kwelfare_fragment107);
        }
    }

    static {
        // Codes follow the alphabetical order of the layout names and must match the case numbers
        // in getDataBinder; 0 cannot be used, since it is what get returns for an unknown id.
        layoutIdToCode.put(R.layout.activity_list106, 1);
        layoutIdToCode.put(R.layout.all_product_fragment, 2);
        layoutIdToCode.put(R.layout.kall_product_fragment106, 3);
        layoutIdToCode.put(R.layout.kall_product_fragment107, 4);
        layoutIdToCode.put(R.layout.khome_fragment106, 5);
        layoutIdToCode.put(R.layout.khome_fragment107, 6);
        layoutIdToCode.put(R.layout.kitem_produc_107_3, 7);
        layoutIdToCode.put(R.layout.kitem_product_106, 8);
        layoutIdToCode.put(R.layout.kitem_product_107, 9);
        layoutIdToCode.put(R.layout.kitem_product_107_2, 10);
        layoutIdToCode.put(R.layout.kitem_product_entrance_106, 11);
        layoutIdToCode.put(R.layout.kitem_recommend106, 12);
        layoutIdToCode.put(R.layout.kitem_recommend107, 13);
        layoutIdToCode.put(R.layout.kwelfare_fragment107, 14);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Nine mappers, matching the initial capacity; each covers its own library's layouts, so a
        // layout unknown here is resolved through one of them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new com.mibelia.frame.DataBinderMapperImpl());
        result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new VipDataBinderMapper());
        result.add(new com.product.productlib.ProductLibDataBinderMapper());
        result.add(new com.product.twolib.ProductTwoLibDataBinderMapper());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.khome_fragment107 gives 6, while a layout from another module gives 0
        // and falls through to return null.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout this module owns whose root view has a null tag is reported as a
            // RuntimeException instead of returning a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one exact tag for its layout and otherwise throws
            // IllegalArgumentException naming the layout and the tag received. A view from a
            // different layout, or one whose tag was overwritten, is therefore never bound to the
            // wrong class.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a tag of any type is compared without a
                    // cast, and a non-String tag just fails the check.
                    if ("layout/activity_list106_0".equals(tag)) {
                        return new ActivityList106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list106 is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/all_product_fragment_0".equals(tag)) {
                        return new AllProductFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_product_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/kall_product_fragment106_0".equals(tag)) {
                        return new KallProductFragment106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kall_product_fragment106 is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/kall_product_fragment107_0".equals(tag)) {
                        return new KallProductFragment107Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kall_product_fragment107 is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/khome_fragment106_0".equals(tag)) {
                        return new KhomeFragment106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for khome_fragment106 is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/khome_fragment107_0".equals(tag)) {
                        return new KhomeFragment107Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for khome_fragment107 is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/kitem_produc_107_3_0".equals(tag)) {
                        return new KitemProduc107_3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_produc_107_3 is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/kitem_product_106_0".equals(tag)) {
                        return new KitemProduct106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_product_106 is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/kitem_product_107_0".equals(tag)) {
                        return new KitemProduct107Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_product_107 is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/kitem_product_107_2_0".equals(tag)) {
                        return new KitemProduct107_2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_product_107_2 is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/kitem_product_entrance_106_0".equals(tag)) {
                        return new KitemProductEntrance106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_product_entrance_106 is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/kitem_recommend106_0".equals(tag)) {
                        return new KitemRecommend106Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_recommend106 is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/kitem_recommend107_0".equals(tag)) {
                        return new KitemRecommend107Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kitem_recommend107 is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/kwelfare_fragment107_0".equals(tag)) {
                        return new KwelfareFragment107Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kwelfare_fragment107 is invalid. Received: " + tag);
                }
                default: {
                    return null;
                }
            }
        }
        // Null tells the caller that this mapper does not own the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays give null at once, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // For one of the fourteen layouts the first view must still carry a tag, but only its
        // presence is checked; every path through this method ends in null or an exception, so no
        // binding is built from a view array here.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, like any tag missing from the table, answers 0, the value meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
        // The null test avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 54 give names, such as 6 → "bsDetailsGoodsPicItemVm"; any other id gives null
        // from SparseArray.get.
        String tmpVal = BrIdNames.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Initialized lazily like LayoutTagMap, on the first call to convertBrIdToString.
     */
    private static class BrIdNames {

        /**
         * Fifty-five names for ids 0 to 54, sorted by character code, with id 0 as "_all". Some
         * names differ only in letter case, such as detailVm and detailvm or verifyVM and
         * verifyVm, and each has its own id.
         */
        static final SparseArray<String> brIdToName = new SparseArray<>(55);

        static {
            BrIdNames.brIdToName.put(0, "_all");
            BrIdNames.brIdToName.put(1, "amountVm");
            BrIdNames.brIdToName.put(2, "applyRefundVm");
            BrIdNames.brIdToName.put(3, "baseVm");
            BrIdNames.brIdToName.put(4, "baseWebVM");
            BrIdNames.brIdToName.put(5, "bsDetailsActivityVm");
            BrIdNames.brIdToName.put(6, "bsDetailsGoodsPicItemVm");
            BrIdNames.brIdToName.put(7, "bsDetailsLabelItemVm");
            BrIdNames.brIdToName.put(8, "bsItemVm");
            BrIdNames.brIdToName.put(9, "bsfragmentVm");
            BrIdNames.brIdToName.put(10, "dcFragmentVm");
            BrIdNames.brIdToName.put(11, "dcItemSonVm");
            BrIdNames.brIdToName.put(12, "dcItemVm");
            BrIdNames.brIdToName.put(13, "detailVm");
            BrIdNames.brIdToName.put(14, "detailvm");
            BrIdNames.brIdToName.put(15, "dialogVm");
            BrIdNames.brIdToName.put(16, "fgcontainerVM");
            BrIdNames.brIdToName.put(17, "fwDetailsActivityVm");
            BrIdNames.brIdToName.put(18, "fwFragmentVm");
            BrIdNames.brIdToName.put(19, "fwItemVm");
            BrIdNames.brIdToName.put(20, "hfActivityVm");
            BrIdNames.brIdToName.put(21, "homeVm");
            BrIdNames.brIdToName.put(22, "inputData");
            BrIdNames.brIdToName.put(23, "itemProductVm");
            BrIdNames.brIdToName.put(24, "itemRKZHVm");
            BrIdNames.brIdToName.put(25, "itemRefundPicVm");
            BrIdNames.brIdToName.put(26, "itemRefundVm");
            BrIdNames.brIdToName.put(27, "itemVM");
            BrIdNames.brIdToName.put(28, "itemVm");
            BrIdNames.brIdToName.put(29, "listener");
            BrIdNames.brIdToName.put(30, "loanDialogVm");
            BrIdNames.brIdToName.put(31, "loanLoginVM");
            BrIdNames.brIdToName.put(32, "loanSettingVM");
            BrIdNames.brIdToName.put(33, "loanUserInfoVM");
            BrIdNames.brIdToName.put(34, "loginVm");
            BrIdNames.brIdToName.put(35, "meVm");
            BrIdNames.brIdToName.put(36, "moneyDemandBean");
            BrIdNames.brIdToName.put(37, "orderVm");
            BrIdNames.brIdToName.put(38, "presenter");
            BrIdNames.brIdToName.put(39, "productDetailVM");
            BrIdNames.brIdToName.put(40, "productListVm");
            BrIdNames.brIdToName.put(41, "productVm");
            BrIdNames.brIdToName.put(42, "profileSettingVm");
            BrIdNames.brIdToName.put(43, "recommendVm");
            BrIdNames.brIdToName.put(44, "recordVM");
            BrIdNames.brIdToName.put(45, "refundRecordsDetailVm");
            BrIdNames.brIdToName.put(46, "refundVm");
            BrIdNames.brIdToName.put(47, "settingVm");
            BrIdNames.brIdToName.put(48, "storeAppointmentActivityVm");
            BrIdNames.brIdToName.put(49, "storeAppointmentItemVm");
            BrIdNames.brIdToName.put(50, "userVM");
            BrIdNames.brIdToName.put(51, "verifyVM");
            BrIdNames.brIdToName.put(52, "verifyVm");
            BrIdNames.brIdToName.put(53, "vipVm");
            BrIdNames.brIdToName.put(54, "vm");
        }
    }
}
