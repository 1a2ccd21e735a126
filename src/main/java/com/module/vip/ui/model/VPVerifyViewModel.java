/*
 * Validates and submits the real-name form. submit trims both fields and stops with a toast if the
 * name is empty or the ID number does not have the 18-character form. Otherwise it adds both
 * values to the visitor parameters and sends them in a POST while loading shows. On success it
 * marks the page complete, posts UserUpdateEvent("UPDATE_ID_CARD") on the default EventBus, shows
 * a toast and finishes the page.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.UserUpdateEvent;

/** The real-name page: the name and the 18-character ID number go to the server; then the page is complete. */
public class VPVerifyViewModel extends BaseViewModel {
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableBoolean verifyComplete = new ObservableBoolean(false);

    public BindingCommand submitCommand = new BindingCommand(this::submit);

    public VPVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    private void submit() {
        // Trimming makes a blank name count as empty and keeps stray spaces out of the request.
        String name = realName.get().trim();
        String id = idCard.get().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        // The pattern is 17 digits followed by a digit or X/x; "11010519491231002X" passes, while
        // 17 digits alone, or 19 characters, fail.
        if (!id.matches("\\d{17}[\\dXx]")) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return;
        }
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put("realName", name);
        params.put("idCard", id);
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().realNameAuth())
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object result) {
                        verifyComplete.set(true);
                        // Posted on the default bus so that subscribers outside this page learn
                        // the ID card data changed.
                        EventBus.getDefault().post(new UserUpdateEvent("UPDATE_ID_CARD"));
                        ToastUtils.showShort("认证成功");
                        // Finishing comes after the flag, the event and the toast, so all three
                        // happen before the page closes.
                        finish();
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }
}
