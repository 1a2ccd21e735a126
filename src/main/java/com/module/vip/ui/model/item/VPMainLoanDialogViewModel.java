/*
 * Builds the loan product list shown in a dialog, using an item layout picked by the app's channel
 * code. setListData turns product beans into item view models, keeping only those whose status is
 * non-zero, then sorts them. refreshLoanList hands the same observable list to AppMetaUtils to
 * update. Every item is created with the dialog's source tag at the time it is built, so the
 * source tag should be set before list data arrives.
 */
package com.module.vip.ui.model.item;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.module.vip.R;
import com.module.vip.BR;
import com.module.vip.bean.VPProductBean;
import com.module.vip.ui.model.ProductItemViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ItemGroup;
import unnamed.AppMetaUtils;

public class VPMainLoanDialogViewModel extends BaseViewModel {
    /**
     * Read once when the view model is built; the item binding below switches on this value for
     * every row.
     */
    private String channelCode = AppMetaUtils.getMetaDataFromApp();
    //产品列表
    public ObservableField<ItemGroup<ProductItemViewModel>> loanPageList = new ObservableField<>(new ItemGroup<>(2));
    //来源标记
    public ObservableField<String> sourceTag = new ObservableField<>();
    //借款数据
    public ObservableList<ProductItemViewModel> loanItems = new ObservableArrayList<>();
    //产品列表Item绑定，布局随渠道不同
    public OnItemBind<ProductItemViewModel> itemBinding = (itemBinding, position, item) -> {
        switch (channelCode) {
            case "DC_VIP101":
                itemBinding.set(BR.viewModel, R.layout.vp_item_jrtj);
                break;
            case "DC_VIP104":
                itemBinding.set(BR.viewModel, R.layout.vp_item_jrtj);
                break;
            case "DC_VIP102":
                itemBinding.set(BR.viewModel, R.layout.vp2_item_jrtj);
                break;
            case "DC_VIP105":
                itemBinding.set(BR.viewModel, R.layout.vp2_item_jrtj);
                break;
            case "DC_VIP103":
                itemBinding.set(BR.viewModel,R.layout.vp3_item_jrtj);
            default:
                break;
        }

    };


    /**
     * The source tag is stored before any items exist, because setListData passes its current value
     * to each item it creates.
     */
    public VPMainLoanDialogViewModel(@NonNull Application application,String sourceTag) {
        super(application);
        this.sourceTag.set(sourceTag);

    }


    public void refreshLoanList() {
        AppMetaUtils.refreshLoanList(loanItems);
    }


    /**
     * Clears and rebuilds the whole list, so a second call replaces rather than appends; a bean
     * with status 0 is skipped.
     */
    public void setListData(List<VPProductBean> listData) {
        loanItems.clear();
        for (int i = 0; i < listData.size(); i++) {
            if(listData.get(i).getStatus()!=0){
                ProductItemViewModel productItemViewModel = new ProductItemViewModel(VPMainLoanDialogViewModel.this,sourceTag.get());
                productItemViewModel.setItemData(listData.get(i));
                loanItems.add(productItemViewModel);
            }

        }
        // Sorts in place by ProductItemViewModel's own ordering, so that class must be Comparable;
        // observers see the clear, each add and then the sort.
        Collections.sort(loanItems);
    }
}
