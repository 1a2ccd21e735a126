package com.mibelia.frame.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle4.LifecycleProvider;

/**
 * Base of the VIP view models. The screen that owns it hands it its lifecycle provider (requests are bound to it)
 * and observes the UI events: loading shown or dismissed, and finish.
 */
public class BaseViewModel extends AndroidViewModel {

    private final UIChangeLiveData uc = new UIChangeLiveData();
    private LifecycleProvider<?> lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void injectLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showLoading() {
        uc.showLoadingEvent.postValue(true);
    }

    public void dismissLoading() {
        uc.dismissLoadingEvent.postValue(true);
    }

    /** Closes the screen that owns this view model. */
    public void finish() {
        uc.finishEvent.postValue(true);
    }

    /** Called when the owning screen is created. */
    public void onCreate() {
    }

    /** Called when the owning screen is destroyed. */
    public void onDestroy() {
    }

    /** The events the owning screen acts on. */
    public static final class UIChangeLiveData {
        private final MutableLiveData<Boolean> showLoadingEvent = new MutableLiveData<>();
        private final MutableLiveData<Boolean> dismissLoadingEvent = new MutableLiveData<>();
        private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

        public MutableLiveData<Boolean> getShowLoadingEvent() {
            return showLoadingEvent;
        }

        public MutableLiveData<Boolean> getDismissLoadingEvent() {
            return dismissLoadingEvent;
        }

        public MutableLiveData<Boolean> getFinishEvent() {
            return finishEvent;
        }
    }
}
