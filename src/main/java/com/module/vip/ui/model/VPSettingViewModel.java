/*
 * Backs the settings page with two bound commands. updateCommand shows loading and sends a GET to
 * the no-auth path; onResult turns the server's upgrade data into a VPUpdateBean and posts it on
 * updateEvent, and onRequestComplete closes the loading. logoutCommand only posts logoutEvent, and
 * the page acts on it.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.bean.VPUpdateBean;
import com.module.vip.bean.VPUpdateNetBean;

import unnamed.ApiConfig;
import unnamed.BindingCommand;

/** The settings page: the update check (the server's upgrade, as VIPMainActivity reads it) and the logout request. */
public class VPSettingViewModel extends BaseViewModel {
    /** The upgrade found; needUpdate false when the server offers none. */
    public MutableLiveData<VPUpdateBean> updateEvent = new MutableLiveData<>();
    /** Logout asked for; the page confirms it. */
    public MutableLiveData<Object> logoutEvent = new MutableLiveData<>();

    public BindingCommand updateCommand = new BindingCommand(this::checkUpdate);
    /**
     * The value posted is just true, because observers only need to know that the event happened.
     */
    public BindingCommand logoutCommand = new BindingCommand(() -> logoutEvent.setValue(true));

    public VPSettingViewModel(@NonNull Application application) {
        super(application);
    }

    private void checkUpdate() {
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<VPUpdateNetBean>(getApplication()) {
                    @Override
                    public void onResult(VPUpdateNetBean result) {
                        VPUpdateNetBean.AppUpgradeBean upgrade = result.getAppUpgrade();
                        VPUpdateBean bean = new VPUpdateBean();
                        // An update is needed only when an upgrade object exists and its download
                        // address is non-empty; a null upgrade or a blank address leaves every
                        // other field unset.
                        bean.setNeedUpdate(upgrade != null && !TextUtils.isEmpty(upgrade.getDownloadAddr()));
                        if (bean.isNeedUpdate()) {
                            // Only an upgrade type of exactly 1 marks the update as forced.
                            bean.setForce(1 == upgrade.getUpgradeType());
                            // The version is passed on as text, so a numeric 105 becomes "105".
                            bean.setVersionName(String.valueOf(upgrade.getUpgradeVersion()));
                            bean.setUrl(upgrade.getDownloadAddr());
                            bean.setDesList(upgrade.getUpgradeDesc());
                        }
                        // The bean is posted even when needUpdate is false, so the page learns the
                        // result of every successful check.
                        updateEvent.setValue(bean);
                    }

                    @Override
                    public void onRequestComplete() {
                        // Closes the loading indicator that checkUpdate opened before sending the
                        // request.
                        dismissLoading();
                    }
                });
    }
}
