/*
 * Drives the phone-number login screen. It checks that the number has 11 digits, requests an SMS
 * code, and then either opens a code-entry page or finishes the login. Observable fields bound to
 * the layout hold the input, the button states and the error text, and a 60-second countdown locks
 * the resend button. When a login completes, the token is stored and a LoginSuccessEvent is
 * posted. The config is then fetched into the "VIP_SP_INFO" preferences before the screen
 * navigates to targetUrl or the main page and finishes. The loading flag makes onClickLogin and
 * yzmLogin ignore taps while their request is running.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.AppInfo;
import com.mibelia.frame.utils.SharedPrefs;
import com.mibelia.frame.utils.ToastUtils;
import com.module.vip.R;
import com.module.vip.bean.VPLoginBean;
import com.module.vip.bean.VPUpdateNetBean;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.LoginSuccessEvent;
import unnamed.Navigator;
import unnamed.UserInfoManager;

public class VPLoginPhoneActivityViewModel extends BaseViewModel {
    //电话号码
    public ObservableField<String> phone = new ObservableField<>();
    //渠道号
    public ObservableField<String> channel = new ObservableField<>(AppMetaUtils.getMetaDataFromApp());
    //logo
    public ObservableField<Drawable> logoDrawable = new ObservableField<>();
    //录入的验证码
    public ObservableField<String> yzmCode = new ObservableField<>();
    //获取验证码按钮文字（重试N秒后，获取验证码）
    public ObservableField<String> codeButtonText = new ObservableField<>();
    //验证码按钮是否在倒计时
    public ObservableBoolean codeCountingDown = new ObservableBoolean(true);
    //错误信息，用于展示
    public ObservableField<String> errorMessage = new ObservableField<>();
    //欢迎语
    public ObservableField<String> welcomeText = new ObservableField<>("欢迎来到" + AppInfo.getAppName() + "，请使用手机号登录");
    //登录按钮是否可点击
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    //验证码登录按钮是否可点击
    public ObservableBoolean codeEnabled = new ObservableBoolean(false);
    //登录成功后跳转的地址
    public String targetUrl = "";
    //在网络请求中
    public ObservableBoolean loading = new ObservableBoolean(false);
    //配置信息是否已获取
    public ObservableBoolean configLoaded = new ObservableBoolean(false);
    //应用logo
    public ObservableInt appLogo = new ObservableInt(AppInfo.getAppLogo());
    //应用名字
    public ObservableField<String> appName = new ObservableField<>(AppInfo.getAppName());

    public VPLoginPhoneActivityViewModel(@NonNull Application application) {
        super(application);
        //根据渠道号，设置logo
        if (channel.get().equals("DC_VIP104")) {
            logoDrawable.set(ContextCompat.getDrawable(application,R.drawable.vp4_login_logo));
        } else {
            logoDrawable.set(ContextCompat.getDrawable(application,R.drawable.vp_login_logo));
        }
        // 在这里启动了计时器
        countDownTimer.start();

        //监听验证码输入的变化
        yzmCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //刷新验证码按钮状态
                refreshCodeButtonState();
            }
        });
    }


    //定义了一个计时器，用来重试倒计时的
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeCountingDown.set(true);
            // The whole seconds left become the label. For example, 59400 ms / 1000 = 59 gives
            // "59秒后重试".
            codeButtonText.set(millisUntilFinished / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            // When the time runs out, the button unlocks and its label goes back to the default
            // text.
            codeCountingDown.set(false);
            codeButtonText.set("获取验证码");
        }
    };

    //处理返回的值
    private void dealData(VPLoginBean bean) {
        // 跳转页面
        String to = "/vp/loginCode";
        //根据渠道选择验证码页面
        switch (AppMetaUtils.getMetaDataFromApp()) {
            // Any channel not listed here keeps /vp/loginCode. The channel is read again from
            // meta-data rather than from the channel field.
            case "DC_VIP105":
                to = "/vp/loginCode5";
                break;
            case "DC_VIP102":
                to = "/vp/loginCode2";
                break;
        }
        // needYzm 1 means the code was sent and the user goes to the code page. The phone is
        // passed with spaces removed, so "138 1234 5678" becomes "13812345678". Any other value is
        // treated as a finished login. The target is encoded so its own query stays inside it.
        if (bean.getNeedYzm() == 1) {//验证码已发送至手机，需要用户输入验证码
            //跳转到验证码页面
            Navigator.navigationURL(to + "?phone=" + phone.get().replaceAll(" ", "") + "&target=" + URLEncoder.encode(targetUrl));
        } else {
            //更新用户的token，然后post一个事件
            String token = bean.getToken();
            // The token is stored before the event is posted, so anything that handles
            // LoginSuccessEvent at that moment sees the new token.
            UserInfoManager.getInstance().setUserToken(token);
            EventBus.getDefault().post(new LoginSuccessEvent());
            //获取config数据，然后跳转
            getConfigInfo();
        }
    }

    //获取验证码
    private void getSms() {
        //请求验证码参数
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        //短信签名
        String sign = AppInfo.getMetaDataFromApp("APP_SMS_SIGN");
        // onClickLogin has already checked that phone is non-empty and has 11 digits, so phone is
        // not null here.
        try {
            //去掉手机号中的空格
            params.put("mobileNo", phone.get().replaceAll(" ", ""));
            params.put("sign", sign);
            params.put("appId", getApplication().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared in onRequestComplete below. While it is true, onClickLogin returns without
        // sending another request.
        loading.set(true);
        //发送验证码请求
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().getAppSendYzm())
                .executePost(new BaseSubscriber<VPLoginBean>(getApplication()) {
                    @Override
                    public void onRequestErrorResult(int status, VPLoginBean result) {
                        super.onRequestErrorResult(status, result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The throwable's message becomes the on-screen error text.
                        errorMessage.set(throwable.getMessage());
                    }

                    @Override
                    public void onResult(VPLoginBean loginBean) {
                        // dealData decides between the code page and a finished login, based on
                        // needYzm.
                        dealData(loginBean);
                    }

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }
                });
    }

    //关闭这个页面
    public void close() {
        finish();
    }

    //登录成功后，获取config接口的信息
    public void getConfigInfo() {
        // A GET on the no-auth path. The level and display flag it saves under "VIP_SP_INFO" are
        // the values VPMeViewModel reads when it is constructed.
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .executeGet(new BaseSubscriber<VPUpdateNetBean>(getApplication()) {
                    @Override
                    public void onResult(VPUpdateNetBean bean) {
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_LEVEL", bean.getUserLevel());
                        // Only a vipDisplay value of 1 saves true. Any other value saves false.
                        SharedPrefs.getInstance("VIP_SP_INFO").put("VIP_IS_SHOW", bean.getVipDisplay() == 1);
                        configLoaded.set(true);

                        // 没有指定地址就跳转到默认页面，否则跳转指定页面
                        if (TextUtils.isEmpty(targetUrl) || "null".equals(targetUrl)) {
                            Navigator.navigationURL("/app/main");
                        } else {
                            Navigator.navigationURL(targetUrl);
                        }
                        //然后结束这个页面
                        finish();
                    }

                    @Override
                    public void onRequestComplete() {
                    }
                });
    }

    //获取验证码
    public void onClickLogin() {
        // Ignores the tap while a request runs. The number must then have exactly 11 characters
        // once spaces are removed. "138 1234 5678" passes, while "1381234567" (10 characters)
        // shows the error.
        if (loading.get()) return;
        //如果电话为空或错误，则提示错误信息
        if (TextUtils.isEmpty(phone.get()) || phone.get().replaceAll(" ", "").length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码！");
            errorMessage.set("请输入正确的手机号码！");
        } else {
            //启动计数器
            countDownTimer.start();
            // The countdown was started just before this call, so the button stays locked for 60 s
            // even if the request fails.
            getSms();
        }
    }

    public void onClickService() {
        ApiConfig.startServiceUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from writing to the fields after the screen is gone.
        countDownTimer.cancel();
    }

    public void refreshButtonState() {
        // Uses the same 11-character rule as onClickLogin. An invalid number also clears
        // errorMessage, while a valid one leaves it as it is.
        if (TextUtils.isEmpty(phone.get()) || phone.get().replaceAll(" ", "").length() != 11) {
            loginEnabled.set(false);
            errorMessage.set("");
        } else {
            loginEnabled.set(true);
        }
    }

    public void refreshCodeButtonState() {
        // Needs at least 6 characters once spaces are removed, so "12 34 56" enables the button.
        // Longer codes are allowed.
        if (TextUtils.isEmpty(yzmCode.get()) || yzmCode.get().replaceAll(" ", "").length() < 6) {
            codeEnabled.set(false);
            errorMessage.set("");
        } else {
            codeEnabled.set(true);
        }
    }

    //通过验证码登录
    public void yzmLogin() {
        if (loading.get()) return;
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        try {
            params.put("mobileNo", phone.get().replaceAll(" ", ""));
            // The code is sent as typed. Spaces are removed only for the length check in
            // refreshCodeButtonState.
            params.put("yzm", yzmCode.get());
        } catch (Exception e) {
            e.printStackTrace();
        }
        loading.set(true);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().yzmLogin())
                .executePost(new BaseSubscriber<VPLoginBean>(getApplication()) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        errorMessage.set(throwable.getMessage());
                        loading.set(false);
                    }


                    @Override
                    public void onRequestComplete() {
                    }

                    @Override
                    public void onResult(VPLoginBean bean) {
                        // Setting needYzm to 0 makes dealData always take the finished-login
                        // branch, whatever the server returned. That branch stores the token,
                        // posts the event and loads the config.
                        bean.setNeedYzm(0);
                        dealData(bean);
                    }


                });


    }
}
