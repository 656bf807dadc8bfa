/*
 * Holds a guess-item template: game and battle numbers, an id, a title, a list of item names and a
 * selection flag. Every field has a getter and a setter, so the selection can be switched on the
 * object in place. TermInfo is also the element type of GuessTermSeletctInfo.items.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 竞猜项模板
 */
public class GuessTermModeInfo implements Serializable {
    public int gameId;
    public int battleNumber;
    public int guessId;
    public String guessTitle;
    public List<TermInfo> items;
    /**
     * The field and the getter share the name isSelect, which Java allows. The setter is
     * setIsSelect, and the flag is false in a new instance.
     */
    public boolean isSelect;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getBattleNumber() {
        return battleNumber;
    }

    public void setBattleNumber(int battleNumber) {
        this.battleNumber = battleNumber;
    }

    public int getGuessId() {
        return guessId;
    }

    public void setGuessId(int guessId) {
        this.guessId = guessId;
    }

    public String getGuessTitle() {
        return guessTitle;
    }

    public void setGuessTitle(String guessTitle) {
        this.guessTitle = guessTitle;
    }

    public List<TermInfo> getItems() {
        return items;
    }

    public void setItems(List<TermInfo> items) {
        this.items = items;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * TermInfo has only a name and no setter, so the public field is written directly.
     */
    public static class TermInfo implements Serializable {
        public String itemName;

        public String getItemName() {
            return itemName;
        }
    }
}
