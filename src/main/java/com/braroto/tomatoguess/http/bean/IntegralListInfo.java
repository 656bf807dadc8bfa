/*
 * Holds four public fields of a room points-ranking entry and has no methods.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 房间积分榜条目
 */
public class IntegralListInfo implements Serializable {
    public int userId;
    public String nickName;
    public String avatar;
    public int credit;
}
