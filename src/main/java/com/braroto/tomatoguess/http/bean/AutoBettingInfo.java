/*
 * Holds an automatic-betting setting as public int fields plus a list of per-game states. Each
 * field has a plain getter, except inside GameState. Nothing here validates or derives values, and
 * a new instance holds zeros and a null list.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自动投注信息
 */
public class AutoBettingInfo implements Serializable {
    public int state;
    public int confState;
    public int goldState;
    public int guessType;
    public int guessGold;
    public int gold;
    public int count;
    /**
     * getGames returns this same list object, not a copy, so changes made through either one are
     * shared.
     */
    public List<GameState> games;

    public int getState() {
        return state;
    }

    public int getConfState() {
        return confState;
    }

    public int getGoldState() {
        return goldState;
    }

    public int getGuessType() {
        return guessType;
    }

    public int getGuessGold() {
        return guessGold;
    }

    public int getGold() {
        return gold;
    }

    public int getCount() {
        return count;
    }

    public List<GameState> getGames() {
        return games;
    }

    /**
     * GameState has a getter only for state; its id, name and icon are read straight from the
     * public fields.
     */
    public static class GameState implements Serializable {
        public int gameId;
        public String gameName;
        public String gameIcon;
        public int state;

        public int getState() {
            return state;
        }
    }
}
