// Plain stand-in for the QQ open SDK's UiError (com.tencent.tauth:qqopensdk, not served): the error
// handed to IUiListener.onError. The stand-ins of this SDK never fail, so none is made by them.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
