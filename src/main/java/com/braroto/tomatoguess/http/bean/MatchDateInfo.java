/*
 * Describes one battle for a list sorted by date. The two teams are kept as flat fields (name,
 * icon, score) rather than in a list, and all fields are public and Serializable. Most fields have
 * read-only getters; liveState, guessUser and showTitle are read directly.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 按日期的场次信息
 */
public class MatchDateInfo implements Serializable {
    public int battleId;
    public int matchId;
    public String matchName;
    public String gameName;
    public String gameIcon;
    public int bon;
    public int state;
    public int liveState;
    public int guessUser;
    public String startTime;
    public String team1Name;
    public String team1Icon;
    /**
     * The scores read 0 in a new instance.
     */
    public int team1Score;
    public String team2Name;
    public String team2Icon;
    public int team2Score;
    /**
     * showTitle has no getter and is false in a new instance.
     */
    public boolean showTitle;

    public int getBattleId() {
        return battleId;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getBon() {
        return bon;
    }

    public int getState() {
        return state;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1Icon() {
        return team1Icon;
    }

    public int getTeam1Score() {
        return team1Score;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2Icon() {
        return team2Icon;
    }

    public int getTeam2Score() {
        return team2Score;
    }
}
