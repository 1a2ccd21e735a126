package com.mibelia.frame.base;

import androidx.annotation.NonNull;

/** A list row's view model; it reaches the application and the lifecycle through the screen's view model. */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
