/*
 * Drives a refund request form. The user uploads at least five screenshots and both sides of an ID
 * card; each file is sent to the server as soon as it is picked, and the returned URL is kept.
 * uploadPhoto routes each result by its source tag, either into refundImages or into idImages
 * along with the matching side's path, flag and drawable. The pick commands either ask the view to
 * preview an uploaded side or to open a picker, and the delete commands undo one side.
 * applyCommand posts all collected URLs as JSON and closes the screen on success.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.module.vip.R;
import com.module.vip.bean.VPIdCardBean;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.AppMetaUtils;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.UserUpdateEvent;

public class VPApplyRefundViewModel extends BaseViewModel {

    /**
     * Holds server URLs returned by uploadPhoto, not local paths; apply needs at least five here
     * and at least two in idImages.
     */
    public ObservableList<String> refundImages = new ObservableArrayList<>();
    public ObservableList<String> idImages = new ObservableArrayList<>();

    /**
     * Per side, true once that side holds an uploaded URL; decides whether tapping the side
     * previews it or picks a new photo.
     */
    public ObservableBoolean profileUploaded = new ObservableBoolean(false);
    public ObservableBoolean emblemUploaded = new ObservableBoolean(false);

    public ObservableField<String> profilePath = new ObservableField<>();
    public ObservableField<String> emblemPath = new ObservableField<>();

    public ObservableField<Drawable> profileDrawable = new ObservableField<>();
    public ObservableField<Drawable> emblemDrawable = new ObservableField<>();

    public ObservableField<String> channel;

    /**
     * Posted with the local file path after each screenshot upload succeeds.
     */
    public MutableLiveData uploadPathEvent = new MutableLiveData();

    /**
     * Posted with the side tag, ID_CARD_PROFILE or ID_CARD_EMBLEM, when that side has nothing
     * uploaded yet.
     */
    public MutableLiveData profilePickEvent = new MutableLiveData();

    /**
     * Posted with a VPIdCardBean holding the uploaded URL and side tag when that side already has
     * an upload.
     */
    public MutableLiveData idCardEvent = new MutableLiveData();

    public VPApplyRefundViewModel(@NonNull Application application) {
        super(application);

        channel = new ObservableField<>();
        channel.set(AppMetaUtils.getMetaDataFromApp());
        // Channels DC_VIP103 and DC_VIP104 get their own placeholder artwork; any other channel
        // gets the default pair.
        if (TextUtils.equals(channel.get(), "DC_VIP103")){
            profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_profile3));
            emblemDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_emblem3));
        }else if (TextUtils.equals(channel.get(), "DC_VIP104")){
            profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_profile4));
            emblemDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_emblem4));
        }else {
            profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_profile));
            emblemDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_emblem));
        }
    }


    //删除图片
    private void deleteIdCard(String from){
        // Uses the iterator's remove so entries can be dropped while walking the list. Every entry
        // equal to the side's current path is removed, so duplicate URLs go together.
        Iterator<String> iterator = idImages.iterator();
        while (iterator.hasNext()) {
            String value = iterator.next();
            if (TextUtils.equals(from, "ID_CARD_PROFILE")){
                if (TextUtils.equals(value, profilePath.get())){
                    iterator.remove();
                }
            } else if (TextUtils.equals(from, "ID_CARD_EMBLEM")){
                if (TextUtils.equals(value, emblemPath.get())){
                    iterator.remove();
                }
            }
        }

        // Then clears the side: the flag goes off, the path is emptied and the default placeholder
        // drawable is restored, so the next tap opens the picker again.
        if (TextUtils.equals(from, "ID_CARD_PROFILE")) {
            profileUploaded.set(false);
            profilePath.set("");
            profileDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_profile));
        } else if (TextUtils.equals(from,"ID_CARD_EMBLEM")) {
            emblemUploaded.set(false);
            emblemPath.set("");
            emblemDrawable.set(ContextCompat.getDrawable(getApplication(), R.drawable.vp_id_card_emblem));
        }
    }

    /**
     * 申请退费
     */
    private void apply() {

        // The checks run in order, and the first failure only shows a toast. For example, three
        // screenshots and two ID images stop at the screenshot check.
        if (refundImages.size()<5) {
            ToastUtils.showLong("请至少上传5张未下款截图");
            return;
        }

        if (idImages.size()<2) {
            ToastUtils.showLong("请上传完整的身份证照片");
            return;
        }

        // Builds a body of the form {"refundImgList":[u1,...,u5],"idImgList":[p,e]}, keeping
        // upload order in each array.
        JsonObject jsonObject = new JsonObject();
        JsonArray refunds = new JsonArray();
        JsonArray ids = new JsonArray();
        for (String url : refundImages){
            refunds.add(url);
        }
        for (String url : idImages){
            ids.add(url);
        }
        jsonObject.add("refundImgList", refunds);
        jsonObject.add("idImgList", ids);
        String params = jsonObject.toString();

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .jsonParams(params)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().refund())
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBodyJson(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object o) {
                        // On success, posts UPDATE_REFUND_RECORDS on the default EventBus so
                        // subscribers can reload, then closes the screen. Errors are left to
                        // BaseSubscriber's own handling.
                        EventBus.getDefault().post(new UserUpdateEvent("UPDATE_REFUND_RECORDS"));
                        ToastUtils.showShort("申请提交成功");
                        finish();
                    }

                    @Override
                    public void onRequestComplete() {}
                });
    }

    public BindingCommand pickProfileCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // An uploaded side opens its preview; an empty side asks for a new photo, tagged with
            // the side.
            if (profileUploaded.get()){
                idCardEvent.postValue(new VPIdCardBean(profilePath.get(), "ID_CARD_PROFILE"));
            }else {
                profilePickEvent.postValue("ID_CARD_PROFILE");
            }
        }
    });

    public BindingCommand pickEmblemCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (emblemUploaded.get()){
                idCardEvent.postValue(new VPIdCardBean(emblemPath.get(), "ID_CARD_EMBLEM"));
            }else {
                // Shares profilePickEvent with the profile side; the tag, not the event, tells
                // which side to fill.
                profilePickEvent.postValue("ID_CARD_EMBLEM");
            }
        }
    });


    public BindingCommand deleteProfileCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            deleteIdCard("ID_CARD_PROFILE");
        }
    });

    public BindingCommand deleteEmblemCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            deleteIdCard("ID_CARD_EMBLEM");
        }
    });


    public BindingCommand applyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            apply();
        }
    });


    /**
     * Shows the loading state and uploads the file as a multipart part named file; loading is
     * cleared in onRequestComplete. The from tag selects one of the three cases below, and any
     * other tag uploads the file but stores nothing.
     */
    public void uploadPhoto(String path, String from){
        showLoading();
        File file = new File(path);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().uploadRefundImgs())
                .addFiles("file", file)
                .lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new BaseSubscriber<List<Object>>(getApplication()) {
                    @Override
                    public void onResult(List<Object> result) {

                        switch (from){
                            case "SELECT_ONLY_FROM_GALLERY":
                                uploadPathEvent.postValue(path);
                                // Only the first returned URL is kept for each upload.
                                refundImages.add(result.get(0).toString());
                                break;
                            case "ID_CARD_PROFILE":
                                profilePath.set(result.get(0).toString());
                                idImages.add(result.get(0).toString());
                                profileUploaded.set(true);
                                // A null drawable removes the placeholder once the side holds an
                                // upload.
                                profileDrawable.set(null);
                                break;
                            case "ID_CARD_EMBLEM":
                                emblemPath.set(result.get(0).toString());
                                idImages.add(result.get(0).toString());
                                emblemUploaded.set(true);
                                emblemDrawable.set(null);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }
}
