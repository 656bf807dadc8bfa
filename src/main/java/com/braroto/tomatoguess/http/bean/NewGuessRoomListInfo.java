/*
 * Holds one match in the guessing-room list: its ids, icons, a colour string, counts and its
 * battles. Every field has a read-only getter, and nothing is derived.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 竞猜房列表信息
 */
public class NewGuessRoomListInfo implements Serializable {
    public int matchId;
    public String matchName;
    public String matchIcon;
    public String gameIcon;
    /**
     * navColor is kept as an unparsed string.
     */
    public String navColor;
    public int onlineCount;
    public int guessCount;
    /**
     * The elements are MatchDateInfo, which is Serializable, so the whole object serializes with
     * its battles.
     */
    public List<MatchDateInfo> battles;

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchIcon() {
        return matchIcon;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getNavColor() {
        return navColor;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getGuessCount() {
        return guessCount;
    }

    public List<MatchDateInfo> getBattles() {
        return battles;
    }
}
