/*
 * Holds a league's id, name and icon with getters and setters, plus a selection flag.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 赛事(联赛)信息
 */
public class LeagueInfo implements Serializable {
    public int matchId;
    public String matchName;
    public String matchIcon;
    /**
     * isSelect has no getter or setter, unlike the other fields, and it is false in a new
     * instance.
     */
    public boolean isSelect;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchIcon() {
        return matchIcon;
    }

    public void setMatchIcon(String matchIcon) {
        this.matchIcon = matchIcon;
    }
}
