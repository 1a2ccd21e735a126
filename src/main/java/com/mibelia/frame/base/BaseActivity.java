/*
 * Builds each VIP screen in a fixed order. It inflates the binding without a parent, gets the view
 * model class from type argument 1 and hands the view model to the binding. It then sets the bound
 * root as content, or wraps it under a tool bar. Next it follows the view model's UC events, which
 * open and close one reused progress dialog or finish the activity. Only then do the view model's
 * onCreate and the subclass's initData and initViewObservable run. onDestroy closes the dialog and
 * forwards to the view model.
 */
package com.mibelia.frame.base;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.mibelia.frame.widget.BaseToolBar;

/**
 * A VIP screen: binds the layout of initContentView to the view model of type argument 1 under the variable
 * initVariableId, shows a BaseToolBar titled getPageName() above it when there is a page name, follows the view
 * model's loading and finish events, then calls initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends CommonBaseActivity {

    protected V binding;
    protected VM viewModel;
    private BaseToolBar toolBar;
    private ProgressDialog loading;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent lets the root be placed either directly as content or
        // inside the tool-bar column below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState), null, false);
        // Index 1 matches VM, the second type parameter of this class.
        viewModel = new ViewModelProvider(this).get((Class<VM>) TypeArguments.of(this, 1));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        if (getPageName() == null) {
            setContentView(binding.getRoot());
        } else {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            toolBar = new BaseToolBar(this);
            toolBar.setTitle(getPageName());
            toolBar.setNavigationIcon(AppCompatResources.getDrawable(this,
                    androidx.appcompat.R.drawable.abc_ic_ab_back_material));
            toolBar.setNavigationOnClickListener(v -> onBackPressed());
            page.addView(toolBar);
            // A height of 0 with weight 1 makes the bound content fill all the space left under
            // the tool bar.
            page.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(page);
        }
        // The observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.getUC().getShowLoadingEvent().observe(this, shown -> showLoading());
        viewModel.getUC().getDismissLoadingEvent().observe(this, dismissed -> dismissLoading());
        viewModel.getUC().getFinishEvent().observe(this, finish -> finish());
        viewModel.onCreate();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        viewModel.onDestroy();
    }

    /** The title shown in the tool bar; null shows no tool bar. */
    public String getPageName() {
        return null;
    }

    public BaseToolBar getDefBaseToolBar() {
        return toolBar;
    }

    /** Colours the tool bar's title and back arrow. */
    public void setBaseToolBarPrimaryColor(int color) {
        if (toolBar != null) {
            toolBar.setTitleTextColor(color);
            toolBar.getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showLoading() {
        // The dialog is created on first use and then reused, so repeated loading events show the
        // same dialog.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        // The dialog is not shown once the activity is finishing, because its window is going
        // away.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
