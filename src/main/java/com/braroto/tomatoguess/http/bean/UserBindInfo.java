/*
 * Holds an account's bound mobile number and two int values for WeChat and QQ binding, read
 * through getters.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 账号绑定信息
 */
public class UserBindInfo implements Serializable {
    public String mobile;
    public int bindWeChat;
    public int bindQQ;

    public String getMobile() {
        return mobile;
    }

    public int getBindWeChat() {
        return bindWeChat;
    }

    public int getBindQQ() {
        return bindQQ;
    }
}
