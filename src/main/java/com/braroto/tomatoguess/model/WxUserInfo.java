/*
 * Holds three string fields of a WeChat user's profile.
 */
package com.braroto.tomatoguess.model;

import java.io.Serializable;

/**
 * 微信用户信息
 */
public class WxUserInfo implements Serializable {
    public String openid;
    public String nickname;
    public String headimgurl;
}
