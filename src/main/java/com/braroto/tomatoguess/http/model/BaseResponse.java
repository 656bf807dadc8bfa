/*
 * Generic envelope that each reply is parsed into. The type argument fixes what data becomes, for
 * example BaseResponse<BaseInfo>.
 */
package com.braroto.tomatoguess.http.model;

import java.io.Serializable;

/**
 * 服务器返回的统一结构: code (1 成功, 0 失败, 其他为接口自己的状态), msg, data
 */
public class BaseResponse<T> implements Serializable {

    public int code;
    public String msg;
    /**
     * Serializing the envelope also needs T to be Serializable whenever data is non-null.
     */
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
