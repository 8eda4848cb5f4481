/*
 * Runs each request on a shared cached thread pool. It posts the body as Gson JSON to the server
 * URL plus the path, reads the JSON envelope, then switches to the main thread through a Handler
 * to call exactly one method of the callback. The token is read from UserStore on the calling
 * thread before the task starts, so a later login or logout does not change it. Any failure to
 * connect, write, read or parse ends as the net_error text.
 */
package com.renrano.gb.model.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrano.gb.R;
import com.renrano.gb.model.local.UserStore;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Posts a JSON body to the server named by R.string.server_url, with the stored user's token,
 * and hands the envelope {"success", "resultObj", "resultView"} back on the main thread.
 */
public class ApiClient {

    public interface Callback<T> {
        void onSuccess(T resultObj);

        void onError(String resultView);
    }

    /**
     * In a cached pool, threads are created as needed and reused, so several requests can be in
     * flight at once and finish in any order.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();
    /**
     * Bound to the main looper, so the callbacks can touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mServerUrl;
    private final String mNetError;
    private final UserStore mUserStore;

    @Inject
    public ApiClient(Context context, UserStore userStore) {
        mServerUrl = context.getString(R.string.server_url);
        mNetError = context.getString(R.string.net_error);
        mUserStore = userStore;
    }

    public <T> void post(final String path, final Object body, final Type type, final Callback<T> callback) {
        final String token = mUserStore.getToken();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JsonObject envelope = null;
                try {
                    // The path is appended to server_url with no separator added, so the two must
                    // fit together as they stand.
                    HttpURLConnection connection = (HttpURLConnection) new URL(mServerUrl + path).openConnection();
                    // Enabling output lets the connection send the body; for HttpURLConnection
                    // this also turns the request into a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    if (token != null)
                        connection.setRequestProperty("token", token);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(GSON.toJson(body).getBytes("UTF-8"));
                    }
                    // getInputStream throws on HTTP error statuses, so those responses are never
                    // parsed and end as the network error.
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        envelope = GSON.fromJson(reader, JsonObject.class);
                    }
                } catch (Exception e) {
                    // Left null: reported below as a network error.
                }
                // Copied to a final local because the inner Runnable may only capture final
                // values.
                final JsonObject result = envelope;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null)
                            callback.onError(mNetError);
                        else if (result.get("success").getAsBoolean())
                            callback.onSuccess(GSON.<T>fromJson(result.get("resultObj"), type));
                        else
                            callback.onError(result.get("resultView").getAsString());
                    }
                });
            }
        });
    }
}
