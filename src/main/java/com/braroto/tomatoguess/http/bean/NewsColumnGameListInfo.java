/*
 * Holds a news column for one game: id, name and icon with getters, and a boolean state.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 资讯栏目(游戏)
 */
public class NewsColumnGameListInfo implements Serializable {
    public int gameId;
    public String gameName;
    public String gameIcon;
    /**
     * state is the only field with a setter, so it can be switched on the object in place. It is
     * false in a new instance.
     */
    public boolean state;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
