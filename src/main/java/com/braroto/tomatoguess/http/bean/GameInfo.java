/*
 * Holds four public fields. Only gameIcon has a getter, and the others are read directly.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 游戏 (赛程页签)
 */
public class GameInfo implements Serializable {
    public int gameId;
    public String gameName;
    public String gameIcon;
    public boolean timeLabel;

    public String getGameIcon() {
        return gameIcon;
    }
}
