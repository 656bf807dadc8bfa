/*
 * Describes one battle in a guess record: match, game, best-of count, state, start time and a list
 * of teams with scores. All fields are public and Serializable. guessUser and startTime have no
 * getters.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 竞猜记录 场次信息
 */
public class GuessDateInfo implements Serializable {
    public int battleId;
    public String matchName;
    public String gameName;
    public String gameIcon;
    public int bon;
    public int state;
    public int guessUser;
    /**
     * startTime is kept as an unparsed string.
     */
    public String startTime;
    public List<Team> teams;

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

    public List<Team> getTeams() {
        return teams;
    }

    /**
     * Unlike the other team holders, this one also carries a score, which is 0 in a new instance.
     */
    public static class Team implements Serializable {
        public String teamName;
        public String teamIcon;
        public int score;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public int getScore() {
            return score;
        }
    }
}
