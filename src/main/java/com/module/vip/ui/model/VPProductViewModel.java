/*
 * Exposes for binding the app meta-data value whose key is the current channel name. The channel
 * is looked up first, then used as the key for a second lookup, once at construction.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.utils.AppInfo;

import unnamed.AppMetaUtils;

public class VPProductViewModel extends BaseViewModel {
    public ObservableField<String> productChannel;

    public VPProductViewModel(@NonNull Application application) {
        super(application);
        String channel = AppMetaUtils.getMetaDataFromApp();
        productChannel = new ObservableField<>(AppInfo.getMetaDataFromApp(channel));
    }
}
