/*
 * Holds a game's id and name in public fields, each with a read-only getter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 游戏分类
 */
public class GameCategoryInfo implements Serializable {
    public int gameId;
    public String gameName;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
