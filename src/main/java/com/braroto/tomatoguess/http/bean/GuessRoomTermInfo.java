/*
 * Holds one guess title and the list of GuessTerm items shown under it, with a getter and setter
 * for each.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 竞猜房 竞猜选项 每一个子页面
 */
public class GuessRoomTermInfo implements Serializable {
    public String guessTitle;
    public ArrayList<GuessTerm> itemList;

    public String getGuessTitle() {
        return guessTitle;
    }

    public void setGuessTitle(String guessTitle) {
        this.guessTitle = guessTitle;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public ArrayList<GuessTerm> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<GuessTerm> itemList) {
        this.itemList = itemList;
    }
}
