package com.braroto.tomatoguess.http.call;

import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.Convert;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 把响应体按子类的泛型参数 (如 BaseResponse&lt;ArrayList&lt;Foo&gt;&gt;) 用 Gson 解析
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * A BaseResponse with code 0 (failure) becomes an IllegalStateException carrying its msg, which
     * the callers' onError shows. Every other code reaches onSuccess, where callers that care check
     * it (1 done, -1/-2 not enough gold or gifts).
     */
    @Override
    public T convertSuccess(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = Convert.fromJson(response.body().string(), type);
        if (data instanceof BaseResponse && ((BaseResponse) data).code == 0) {
            throw new IllegalStateException(((BaseResponse) data).msg);
        }
        return data;
    }
}
