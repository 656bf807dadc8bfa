/*
 * Holds a reward gift's id, type, icon, count and required number in public fields, each with a
 * read-only getter. The int fields are 0 in a new instance.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 打赏礼物
 */
public class RewardGiftInfo implements Serializable {
    public int giftId;
    public int giftType;
    public String icon;
    public int giftCount;
    public int needNum;

    public int getGiftId() {
        return giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getIcon() {
        return icon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getNeedNum() {
        return needNum;
    }
}
