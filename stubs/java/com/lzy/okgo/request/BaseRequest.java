// Stand-in for OkGo's BaseRequest (com.lzy.net:okgo), not served: params, tag and cache key of one
// request, and execute, which runs it on OkHttp and reports to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    /** Last converted answer per cacheKey, kept in memory for FIRST_CACHE_THEN_REQUEST. */
    private static final Map<String, Object> CACHE = Collections.synchronizedMap(new HashMap<String, Object>());
    private static Handler sMainHandler;

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The common params, then this request's own (which win on the same key). */
    protected Map<String, String> allParams() {
        Map<String, String> all = new LinkedHashMap<>(OkGo.getInstance().getCommonParams().urlParamsMap);
        all.putAll(params);
        // a param without a value (a common one not known yet, such as the MAC) is not sent
        all.values().removeIf(value -> value == null);
        return all;
    }

    /** The OkHttp request for this GET or POST, before its tag is set. */
    protected abstract Request.Builder newRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Request request = newRequest().tag(tag).build();
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        // Without a cacheKey nothing is cached here, where OkGo falls back to a key built from the
        // URL and its params.
        final boolean cached = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cacheKey != null;
        if (cached && CACHE.containsKey(cacheKey)) {
            final T t = (T) CACHE.get(cacheKey);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onCacheSuccess(t, call);
                }
            });
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    error(callback, call, null, e);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    error(callback, call, response, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                final T t;
                try {
                    t = callback.convertSuccess(response);
                } catch (Exception e) {
                    error(callback, call, response, e);
                    return;
                }
                if (cached) {
                    CACHE.put(cacheKey, t);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(t, call, response);
                        callback.onAfter(t, null);
                    }
                });
            }
        });
    }

    private static <T> void error(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    private static synchronized void post(Runnable runnable) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(runnable);
    }
}
