/*
 * Holds one navigation entry (title, image and list id) and opens the product list route with the
 * selected index and the full title and id lists. The lists come from the caller and are shared,
 * not copied, so later changes the caller makes are seen at navigation time.
 */
package com.module.vip.ui.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

import unnamed.Action;
import unnamed.BindingCommand;

public class ProductNavViewModel extends ItemViewModel {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> listId = new ObservableField<>();
    public ObservableInt selectedIndex = new ObservableInt();
    public ObservableArrayList<String> titles = new ObservableArrayList<>();
    public ObservableArrayList<String> listIds = new ObservableArrayList<>();

    /**
     * The index is read when the command runs, not when it is built, so it reflects the latest
     * selection.
     */
    public BindingCommand navigateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/vp/product")
                    .withInt("index", selectedIndex.get())
                    .withStringArrayList("titles", titles)
                    .withStringArrayList("listIds", listIds)
                    .navigation();
        }
    });

    /**
     * The caller's ts and ids replace the empty lists created by the field initializers.
     */
    public ProductNavViewModel(@NonNull BaseViewModel viewModel, ObservableArrayList<String> ts, ObservableArrayList<String> ids) {
        super(viewModel);
        titles = ts;
        listIds = ids;
    }
}
