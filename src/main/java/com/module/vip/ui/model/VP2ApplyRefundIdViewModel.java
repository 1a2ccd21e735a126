/*
 * Empty view model for the refund ID step; it only passes the application to its base.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;

public class VP2ApplyRefundIdViewModel extends BaseViewModel {

    public VP2ApplyRefundIdViewModel(@NonNull Application application) {
        super(application);
    }

}
