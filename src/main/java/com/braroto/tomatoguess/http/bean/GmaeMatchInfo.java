/*
 * Holds a match's id and name in public fields, each with a read-only getter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 游戏赛事
 */
public class GmaeMatchInfo implements Serializable {
    public int matchId;
    public String matchName;

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }
}
