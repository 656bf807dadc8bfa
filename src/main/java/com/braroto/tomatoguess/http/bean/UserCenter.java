/*
 * Holds the user-centre profile as public fields: identity, vip level, gold and diamond balances,
 * and a nested LevelInfo with level points. Only gold has a getter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 用户中心信息
 */
public class UserCenter implements Serializable {
    public int userId;
    public String nickName;
    public String avatar;
    public String remark;
    public int sex;
    public int vipLevel;
    public int gold;
    public int diamond;
    public LevelInfo levelInfo;

    public int getGold() {
        return gold;
    }

    /**
     * Nested as Serializable so that serializing a UserCenter with a non-null levelInfo does not
     * fail with NotSerializableException.
     */
    public static class LevelInfo implements Serializable {
        public int levelId;
        public int currentPoints;
        public int nextPoints;
    }
}
