/*
 * Holds the signed-in user's data in public fields, from id and token to profile values, with a
 * getter and setter for each. The exception is reNick, which can be read but not set. Being
 * Serializable, it can be put whole into an Intent extra or a Bundle.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserData implements Serializable {
    public int userId;
    public String userName;
    public String token;
    public String nickName;
    public String avatar;
    public String mobile;
    /**
     * Kept as a String here, while UserCenter holds sex as an int, so values copied between the
     * two need converting.
     */
    public String sex;
    public int reNick;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * There is no setter, so reNick changes only when the whole object is filled again or the
     * public field is written directly.
     */
    public int getReNick() {
        return reNick;
    }
}
