/*
 * Holds statistics for one guesser: user id, nickname, avatar and remark, gold totals, item
 * counts, win and back rates, and a gold value, each as a public field with a getter and setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 竞猜师统计信息
 */
public class UserStat implements Serializable {
    public int userId;
    public String nickName;
    public String avatar;
    public String remark;
    /**
     * Gold and item counts are independent ints; nothing here keeps winGold within totalGold or
     * winItem within totalItem.
     */
    public int totalGold;
    public int winGold;
    public int totalItem;
    public int winItem;
    /**
     * The two rates are Strings, so this class does no arithmetic on them and does not derive them
     * from winItem over totalItem.
     */
    public String winRate;
    public String backRate;
    /**
     * gold is a separate int from totalGold and winGold and has no link to them in this class.
     */
    public int gold;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    public int getWinGold() {
        return winGold;
    }

    public void setWinGold(int winGold) {
        this.winGold = winGold;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public int getWinItem() {
        return winItem;
    }

    public void setWinItem(int winItem) {
        this.winItem = winItem;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public String getBackRate() {
        return backRate;
    }

    public void setBackRate(String backRate) {
        this.backRate = backRate;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
