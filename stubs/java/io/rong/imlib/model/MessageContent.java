// Plain stand-in for RongCloud IMLib's MessageContent (cn.rongcloud.sdk:im_lib, not served): the body of
// a message, with the sender's UserInfo. Messages stay in this process, so nothing is encoded.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
