/*
 * Describes one entry in a list of guess rooms: game and match ids, match name and icon, a game
 * icon, a nav color string, counts of comps, online users, guess users and guesses, plus a live
 * state and live URL. All twelve fields are public and each has a matching getter and setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 竞猜房列表信息 实体
 */
@SuppressWarnings("SpellCheckingInspection")
public class GuessRoomListInfo implements Serializable {
    public int gameId;
    public int matchId;
    public String matchIcon;
    public String matchName;
    /**
     * The color is stored as an unparsed String; this class does not check its format.
     */
    public String navColor;
    public int compCount;
    public String gameIcon;
    /**
     * Counts are ints starting at 0, so an absent value looks the same as a real zero.
     */
    public int onlineCount;
    public int guessUser;
    public int guessCount;
    /**
     * Live state is a bare int and the live URL a separate String; nothing here keeps the two
     * consistent.
     */
    public int liveState;
    public String liveUrl;

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public int getGuessCount() {
        return guessCount;
    }

    public void setGuessCount(int guessCount) {
        this.guessCount = guessCount;
    }

    public int getGuessUser() {
        return guessUser;
    }

    public void setGuessUser(int guessUser) {
        this.guessUser = guessUser;
    }

    public int getCompCount() {
        return compCount;
    }

    public void setCompCount(int compCount) {
        this.compCount = compCount;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getMatchIcon() {
        return matchIcon;
    }

    public void setMatchIcon(String matchIcon) {
        this.matchIcon = matchIcon;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getNavColor() {
        return navColor;
    }

    public void setNavColor(String navColor) {
        this.navColor = navColor;
    }
}
