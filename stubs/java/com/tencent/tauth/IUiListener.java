// Plain stand-in for the QQ open SDK's IUiListener (com.tencent.tauth:qqopensdk, not served): the answer
// to a sign-in, profile or share call of the Tencent and UserInfo stand-ins.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
