/*
 * Describes one battle of a schedule: the match and game it belongs to, the teams' names and
 * scores, several int state codes and three boolean flags. All fields are public and Serializable,
 * and there are read-only getters for only part of them.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 赛程 场次信息
 */
public class BattleInfo implements Serializable {
    public int battleId;
    public int matchId;
    public String matchName;
    public String gameName;
    public String gameIcon;
    public int bon;
    public int state;
    public int liveState;
    public int videoStatus;
    public int guessUser;
    public String startTime;
    public String team1Name;
    public String team2Name;
    /**
     * A new instance holds 0 for both scores, so a 0 here can also mean the score was never filled
     * in.
     */
    public int team1Score;
    public int team2Score;
    public List<TeamInfo> teams;
    /**
     * The three flags have no getters, so code reads and writes the fields directly. They are
     * false in a new instance.
     */
    public boolean isHistory;
    public boolean isFirstHistory;
    public boolean isFirstOngoing;

    public int getBattleId() {
        return battleId;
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

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getTeam1Score() {
        return team1Score;
    }

    public int getTeam2Score() {
        return team2Score;
    }

    public List<TeamInfo> getTeams() {
        return teams;
    }

    /**
     * A team entry holds only a name and an icon, each with a getter.
     */
    public static class TeamInfo implements Serializable {
        public String teamName;
        public String teamIcon;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }
    }
}
