/*
 * Groups teams under a string key, which getKey returns. The teams list is declared as ArrayList.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 战队列表(按首字母)
 */
public class TeamListInfo implements Serializable {
    public String key;
    public ArrayList<Team> teams;

    public String getKey() {
        return key;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public static class Team implements Serializable {
        public int teamId;
        public String teamName;
        /**
         * teamIcon has no getter and is read from the field.
         */
        public String teamIcon;

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
