/*
 * Builds HTTP calls for the VIP module on plain HttpURLConnection. A Builder collects the address
 * parts, params, JSON text, files and an optional lifecycle provider. Each execute method picks
 * the verb, content type and body, then hands off to execute. execute runs the call on the io
 * scheduler, parses the answer as a JsonObject and passes it to BaseSubscriber.deliver on the main
 * thread. The multipart upload can instead stop early if its body cannot be built. Failures reach
 * onError and then onRequestComplete.
 */
package com.mibelia.frame.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.UserInfoManager;

/** The VIP module's server calls. */
public class HttpRequest {

    /**
     * One call to domain + path + method, off the main thread; the answer reaches the subscriber on the main thread,
     * and not at all once the lifecycle provider (when given) has ended. The signed-in user's token goes in the
     * "token" header.
     */
    public static class Builder {
        /**
         * Empty defaults mean an unset part adds nothing to the address: domain "d/", path "p/"
         * and method "m" give "d/p/m". json starts as an empty object, so
         * executePostRequestBodyJson without jsonParams sends {}.
         */
        private String domain = "", path = "", method = "", json = "{}";
        /**
         * LinkedHashMap keeps insertion order for the query and the multipart parts. A repeated
         * key replaces the value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        /**
         * A repeated part name keeps only the last file given.
         */
        private final Map<String, File> files = new LinkedHashMap<>();
        private LifecycleProvider<?> lifecycleProvider;

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder params(HashMap<String, String> params) {
            // Copies the entries into the builder's own map, so a second call merges with the
            // first.
            this.params.putAll(params);
            return this;
        }

        public Builder jsonParams(String json) {
            this.json = json;
            return this;
        }

        public Builder addFiles(String partName, File file) {
            files.put(partName, file);
            return this;
        }

        public Builder lifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
            this.lifecycleProvider = lifecycleProvider;
            return this;
        }

        /** GET with the params as the query. */
        public <T> void executeGet(BaseSubscriber<T> subscriber) {
            execute(subscriber, "GET", query(), null, null);
        }

        /** POST of the params as a form. */
        public <T> void executePost(BaseSubscriber<T> subscriber) {
            // The form body is the same encoded text a GET puts after '?', and the address gets no
            // query.
            execute(subscriber, "POST", "", "application/x-www-form-urlencoded", query().getBytes());
        }

        /** POST of the params as a JSON object. */
        public <T> void executePostRequestBody(BaseSubscriber<T> subscriber) {
            // Gson writes the params as a JSON object of strings, for example {"a":"1"}.
            execute(subscriber, "POST", "", "application/json", new Gson().toJson(params).getBytes());
        }

        /** POST of the jsonParams text. */
        public <T> void executePostRequestBodyJson(BaseSubscriber<T> subscriber) {
            execute(subscriber, "POST", "", "application/json", json.getBytes());
        }

        /** Multipart POST of the params and the added files. */
        public <T> void executeUploadFiles(BaseSubscriber<T> subscriber) {
            // The whole body, file bytes included, is built in memory on the calling thread before
            // the call starts.
            String boundary = "----vip" + System.nanoTime();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // For a=1 this writes "--" + boundary, the line Content-Disposition:
                    // form-data; name="a", an empty line, then 1 and a line break.
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                            + "\"\r\n\r\n" + param.getValue() + "\r\n").getBytes());
                }
                for (Map.Entry<String, File> file : files.entrySet()) {
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + file.getValue().getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes());
                    body.write(Files.readAllBytes(file.getValue().toPath()));
                    body.write("\r\n".getBytes());
                }
                body.write(("--" + boundary + "--\r\n").getBytes());
            } catch (IOException e) {
                // Called synchronously on the caller's thread; no request is made.
                subscriber.onError(e);
                subscriber.onRequestComplete();
                return;
            }
            execute(subscriber, "POST", "", "multipart/form-data; boundary=" + boundary, body.toByteArray());
        }

        private String query() {
            StringBuilder query = new StringBuilder();
            try {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Keys and values are URL-encoded in UTF-8, so a=1 and b="x y" give
                    // "a=1&b=x+y"; a null value becomes the text "null".
                    query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported, so this is not expected to happen.
                throw new IllegalStateException(e);
            }
            return query.toString();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private <T> void execute(BaseSubscriber<T> subscriber, String verb, String query, String type, byte[] body) {
            String url = domain + path + method + (query.isEmpty() ? "" : "?" + query);
            // The token is read now on the calling thread, so the call carries the token of this
            // moment.
            String token = UserInfoManager.getInstance().getUserToken();
            // fromCallable runs the lambda only on subscribe; a null parse result reaches the
            // error path as a NullPointerException.
            Observable<JsonObject> call = Observable.fromCallable(() -> {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setRequestMethod(verb);
                    // Connecting and reading each get 5 seconds before the call fails.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setRequestProperty("token", token);
                    // GET passes a null body, so it opens no output stream and sets no
                    // Content-Type.
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", type);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    byte[] answer = readAll(connection);
                    return new Gson().fromJson(new String(answer, "UTF-8"), JsonObject.class);
                } finally {
                    // Disconnects whether the read succeeded or threw.
                    connection.disconnect();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            if (lifecycleProvider != null) {
                // The binding is applied after observeOn, so delivery on the main thread is what
                // the lifecycle cuts off.
                call = call.compose(lifecycleProvider.bindToLifecycle());
            }
            // On success deliver runs first and completion then calls onRequestComplete. On
            // failure onError runs, then onRequestComplete, so both paths end with it.
            call.subscribe(subscriber::deliver, error -> {
                subscriber.onError(error);
                subscriber.onRequestComplete();
            }, subscriber::onRequestComplete);
        }

        private static byte[] readAll(HttpURLConnection connection) throws IOException {
            // A status of 400 or more becomes an IOException such as "HTTP 404", which onError
            // toasts; the body is not read.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the answer in 8 KB chunks until read returns -1.
            for (int n; (n = connection.getInputStream().read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
