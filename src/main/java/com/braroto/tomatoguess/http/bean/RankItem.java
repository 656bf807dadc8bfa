/*
 * Holds a ranking entry. rankValue is kept as a string, not as a number, and there are no methods.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 排行榜条目
 */
public class RankItem implements Serializable {
    public int rankNo;
    public int userId;
    public String nickName;
    public String avatar;
    public String rankValue;
}
