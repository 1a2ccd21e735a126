/*
 * Collects ID card front and back photos for a refund application and submits them together with
 * refund images handed in by the caller. init must first receive a JSON array of refund image
 * URLs. onTakePhotoFront or onTakePhotoBack records which side the next upload fills, and
 * uploadPhoto stores the first returned URL on that side. onBtnClick sends both lists once both
 * sides are present.
 */
package com.module.vip.ui.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.UserUpdateEvent;

public class VP2RefundCardIdViewModel extends BaseViewModel {

    /**
     * True for front, false for back. uploadPhoto's callback reads it to pick the field that
     * receives the URL, so it must be set before an upload completes.
     */
    public MutableLiveData<Boolean> isFrontPhoto = new MutableLiveData<>();
    public ObservableField<String> frontImageUrl = new ObservableField<>();
    public ObservableField<String> backImageUrl = new ObservableField<>();

    /**
     * Filled only by init. onBtnClick iterates it, so init must run before the submit button is
     * used.
     */
    private List<String> refundImages;

    public VP2RefundCardIdViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(String strListImgs){
        Type type = new TypeToken<List<String>>(){}.getType();
        // Gson parses a JSON string array; for example, ["a.jpg","b.jpg"] becomes a two-element
        // list.
        refundImages = new Gson().fromJson(strListImgs, type);
    }

    public void onBtnClick(View v){
        // Submitting is ignored until both sides have an uploaded URL.
        if (TextUtils.isEmpty(frontImageUrl.get()) || TextUtils.isEmpty(backImageUrl.get()))
            return;

        List<String> idImgList = new ArrayList<>();
        idImgList.add(frontImageUrl.get());
        idImgList.add(backImageUrl.get());

        // The body is {"refundImgList": [...], "idImgList": [front, back]}, posted as raw JSON
        // rather than as form params.
        JsonObject param = new JsonObject();
        JsonArray refundArray = new JsonArray();
        JsonArray idCardArray = new JsonArray();
        for (String refundImg : refundImages) {
            refundArray.add(refundImg);
        }
        for (String idCardImg : idImgList) {
            idCardArray.add(idCardImg);
        }
        param.add("refundImgList", refundArray);
        param.add("idImgList", idCardArray);
        String jsonParams = param.toString();


        showLoading();
        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .jsonParams(jsonParams)
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().refund());

        request.lifecycleProvider(getLifecycleProvider())
                .executePostRequestBodyJson(new BaseSubscriber<Object>(getApplication()) {

                    @Override
                    public void onResult(Object objects) {
                        // On success an UPDATE_REFUND_RECORDS event is posted for listeners of
                        // refund-record updates. A toast is then shown and the screen closes.
                        EventBus.getDefault().post(
                                new UserUpdateEvent("UPDATE_REFUND_RECORDS")
                        );
                        ToastUtils.showShort("申请提交成功");
                        finish();
                    }

                    @Override
                    public void onRequestComplete() {
                        // Loading is dismissed here, which pairs with the showLoading call before
                        // the request.
                        dismissLoading();
                    }
                });

    }

    public void onTakePhotoBack(View v) {
        isFrontPhoto.postValue(false);
    }

    public void onTakePhotoFront(View v) {
        isFrontPhoto.postValue(true);
    }

    public void uploadPhoto(String filePath) {
        showLoading();
        // The photo is sent as a multipart part named file to the VIP path's upload method.
        HttpRequest.Builder request = new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().uploadRefundImgs())
                .addFiles("file", new File(filePath));

        request.lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new BaseSubscriber<List<String>>(getApplication()) {

                    @Override
                    public void onResult(List<String> imageUrls) {
                        // The server returns a list and only its first URL is used. For example,
                        // ["x"] sets frontImageUrl to x when isFrontPhoto is true.
                        if (isFrontPhoto.getValue()) {
                            frontImageUrl.set(imageUrls.get(0));
                        } else {
                            backImageUrl.set(imageUrls.get(0));
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }
}
