/*
 * Carries a numeric code and message, and toBaseResponse copies both into a new BaseResponse.
 */
package com.braroto.tomatoguess.http.model;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    public int code;
    public String msg;

    public BaseResponse toBaseResponse() {
        BaseResponse response = new BaseResponse();
        response.code = this.code;
        response.msg = this.msg;
        return response;
    }
}
