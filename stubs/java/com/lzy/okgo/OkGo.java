// Stand-in for OkGo (com.lzy.net:okgo), not served: written from the app's calls. Requests are
// built here and in com.lzy.okgo.request, and the HTTP work is handed on to OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static OkGo sInstance;

    private final OkHttpClient mClient;
    private final HttpParams mCommonParams = new HttpParams();
    private String mDebugTag;

    private OkGo() {
        mClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The setting "tomatoguess.server" (e.g. http://127.0.0.1:43210) sends every request
                // to that scheme, host and port, keeping its path and query. Unset: URLs as written.
                String server = System.getProperty("tomatoguess.server");
                if (server != null && server.length() > 0) {
                    HttpUrl to = HttpUrl.parse(server);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                Response response = chain.proceed(request);
                if (mDebugTag != null) {
                    Log.d(mDebugTag, request.method() + " " + request.url() + " -> " + response.code());
                }
                return response;
            }
        }).build();
    }

    public static void init(Application app) {
        getInstance();
    }

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    /** Logs each request and its status code under the given tag. */
    public OkGo debug(String tag) {
        mDebugTag = tag;
        return this;
    }

    /** These params go with every request. */
    public OkGo addCommonParams(HttpParams params) {
        mCommonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Cancels the queued and running calls made with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
