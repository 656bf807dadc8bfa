/*
 * Holds the header data of a guessing room: ids, the game and match, the start time, counts, a
 * live banner, one live-info object and a list of teams. Every field has a read-only getter except
 * LiveData.videoUrl, and nothing is computed. The int fields read 0 and the object fields read
 * null until they are set, so a 0 cannot be told apart from a missing value.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 竞猜房间详情头部信息
 */
public class GuessRoomDetailsTopInfo implements Serializable {
    public int battleId;
    public int ownerId;
    public int gameId;
    public String gameName;
    public String gameIcon;
    public int matchId;
    public String matchName;
    public String startTime;
    public int bon;
    public int state;
    public int videoStatus;
    public int onlineCount;
    public int battlingCount;
    public String liveBanner;
    /**
     * This may be null. The caller has to check before reading LiveData from it.
     */
    public LiveData liveInfo;
    /**
     * Declared as ArrayList, and getTeams hands back this same list rather than a copy.
     */
    public ArrayList<TeamsInfo> teams;

    public int getBattleId() {
        return battleId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getStartTime() {
        return startTime;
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

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getBattlingCount() {
        return battlingCount;
    }

    public String getLiveBanner() {
        return liveBanner;
    }

    public LiveData getLiveInfo() {
        return liveInfo;
    }

    public ArrayList<TeamsInfo> getTeams() {
        return teams;
    }

    public static class LiveData implements Serializable {
        /**
         * These are boxed Integers, so a missing value stays null. Unboxing one into an int throws
         * NullPointerException.
         */
        public Integer liveId;
        public Integer liveState;
        public Integer jumpType;
        /**
         * videoUrl has no getter and is read from the field.
         */
        public String videoUrl;
        public String liveUrl;

        public Integer getLiveId() {
            return liveId;
        }

        public Integer getLiveState() {
            return liveState;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public String getLiveUrl() {
            return liveUrl;
        }
    }

    public static class TeamsInfo implements Serializable {
        public int teamId;
        public String teamName;
        public String teamIcon;
        public int score;
        /**
         * supportCredit is 0 in a new instance.
         */
        public int supportCredit;

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public int getScore() {
            return score;
        }

        public int getSupportCredit() {
            return supportCredit;
        }
    }
}
