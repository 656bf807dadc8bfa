// Stand-in for OkGo's AbsCallback (com.lzy.net:okgo), not served: the callback that
// BaseRequest.execute reports to. convertSuccess runs on OkHttp's thread, the rest on the main thread
// (onBefore on the thread that calls execute).
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }
}
