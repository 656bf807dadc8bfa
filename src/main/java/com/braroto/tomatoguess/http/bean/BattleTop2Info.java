/*
 * Holds the news-page header: a processing count and a list of top entries. Each entry nests its
 * own list of teams, and every level is Serializable, so the whole tree serializes together.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯页头部 热门战队
 */
public class BattleTop2Info implements Serializable {
    public int processing;
    /**
     * This is declared as ArrayList rather than List, so whatever fills it must supply an
     * ArrayList.
     */
    public ArrayList<TopList> list;

    public int getProcessing() {
        return processing;
    }

    public ArrayList<TopList> getList() {
        return list;
    }

    /**
     * battleId has no getter and is read from the field.
     */
    public static class TopList implements Serializable {
        public int battleId;
        public String matchName;
        public String startTime;
        public List<Team> teams;

        public String getMatchName() {
            return matchName;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<Team> getTeams() {
            return teams;
        }

        public static class Team implements Serializable {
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
}
