package com.mibelia.frame.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibelia.frame.base.TypeArguments;
import com.mibelia.frame.utils.ToastUtils;

import java.io.IOException;

/**
 * Receives one answer of the server, {"code":0,"msg":..,"data":..}: "data" decoded as T (the type argument of the
 * subclass) goes to onResult when the code is 0, else to onRequestErrorResult; a failed call goes to onError. Each
 * call ends with onRequestComplete.
 */
public abstract class BaseSubscriber<T> {
    private final Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onResult(T result);

    public abstract void onRequestComplete();

    /** The server refused the call (code other than 0); shown as an error with the server's message. */
    public void onRequestErrorResult(int status, T result) {
    }

    /** The call failed; the message is shown. */
    public void onError(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    /** Hands an answer on (main thread). */
    void deliver(JsonObject answer) {
        JsonElement data = answer.get("data");
        T result = data == null || data.isJsonNull() ? null : new Gson().fromJson(data, TypeArguments.of(this, 0));
        int code = answer.get("code").getAsInt();
        if (code == 0) {
            onResult(result);
        } else {
            onRequestErrorResult(code, result);
            JsonElement message = answer.get("msg");
            onError(new IOException(message == null || message.isJsonNull() ? "请求失败" : message.getAsString()));
        }
    }
}
