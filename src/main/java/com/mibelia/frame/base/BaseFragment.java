/*
 * Does for a fragment what the VIP BaseActivity does for an activity, split across the view
 * callbacks. onCreateView inflates the binding. onViewCreated gets the view model of type argument
 * 1, binds it, follows its UC events, and then runs the view model's onCreate, initData and
 * initViewObservable. The binding and every observer use the view lifecycle owner, so they end
 * with the view and are set up again when the view is recreated.
 */
package com.mibelia.frame.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * A VIP tab or page: binds the layout of initContentView (asked once per view) to the view model of type argument 1
 * under the variable initVariableId, follows the view model's loading and finish events, then calls initData and
 * initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    protected VM viewModel;
    private ProgressDialog loading;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get((Class<VM>) TypeArguments.of(this, 1));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.injectLifecycleProvider(this);
        viewModel.getUC().getShowLoadingEvent().observe(getViewLifecycleOwner(), shown -> showLoading());
        viewModel.getUC().getDismissLoadingEvent().observe(getViewLifecycleOwner(), dismissed -> dismissLoading());
        // A finish event closes the hosting activity, not just this fragment.
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), finish -> requireActivity().finish());
        viewModel.onCreate();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This onDestroy pairs with the onCreate call in onViewCreated. The view model instance,
        // kept by ViewModelProvider for the fragment, receives one create and one destroy for each
        // view.
        dismissLoading();
        viewModel.onDestroy();
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(requireContext());
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
