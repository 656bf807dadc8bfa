/*
 * Wraps a GuessRoomDetailsTopInfo together with an int credit value, with a getter and setter for
 * each.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 我的 竞猜房间详情头部信息
 */
public class MeGuessRoomDetailsTopInfo implements Serializable {
    public int credit;
    public GuessRoomDetailsTopInfo detail;

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Returns null when no detail object has been set.
     */
    public GuessRoomDetailsTopInfo getDetail() {
        return detail;
    }

    public void setDetail(GuessRoomDetailsTopInfo detail) {
        this.detail = detail;
    }
}
