/*
 * Models a guess room's guess list: top-level totals for credit sum, state, guess user and join
 * count, a list of battles, and a list of guesses in which each guess holds its own list of option
 * items. Three nested types, BattleListInfo, GuessListInfo and ItemsInfo, describe the list
 * entries, and all three are inner classes, so each instance is tied to an enclosing
 * GuessRoomGuessLisInfo. Both list fields start as null and the getters hand back the stored
 * ArrayList itself, so edits made through a getter change this object.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 竞猜房 竞猜列表信息
 */
public class GuessRoomGuessLisInfo implements Serializable {
    public int sumCredit;
    public int guessState;
    public int guessUser;
    public int joinCount;
    /**
     * Entries here are inner-class objects, so building one from outside needs an outer instance,
     * as in info.new BattleListInfo().
     */
    public ArrayList<BattleListInfo> battleList;
    public ArrayList<GuessListInfo> guessList;

    public int getSumCredit() {
        return sumCredit;
    }

    public void setSumCredit(int sumCredit) {
        this.sumCredit = sumCredit;
    }

    public int getGuessState() {
        return guessState;
    }

    public void setGuessState(int guessState) {
        this.guessState = guessState;
    }

    public int getGuessUser() {
        return guessUser;
    }

    public void setGuessUser(int guessUser) {
        this.guessUser = guessUser;
    }

    public ArrayList<BattleListInfo> getBattleList() {
        return battleList;
    }

    public void setBattleList(ArrayList<BattleListInfo> battleList) {
        this.battleList = battleList;
    }

    public ArrayList<GuessListInfo> getGuessList() {
        return guessList;
    }

    public void setGuessList(ArrayList<GuessListInfo> guessList) {
        this.guessList = guessList;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    /**
     * Being non-static, each BattleListInfo holds a hidden reference to its enclosing object, and
     * Java serialization writes that enclosing object too when this entry is serialized.
     */
    public class BattleListInfo implements Serializable {
        public int state;
        public int battleNumber;

        public int getBattleNumber() {
            return battleNumber;
        }

        public void setBattleNumber(int battleNumber) {
            this.battleNumber = battleNumber;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public class GuessListInfo implements Serializable {
        public int state;
        public int guessId;
        public String guessTitle;
        /**
         * The total credit is kept as text, unlike sumCredit on the outer class, which is an int.
         */
        public String totalCredit;
        public ArrayList<ItemsInfo> items;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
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

        public ArrayList<ItemsInfo> getItems() {
            return items;
        }

        public void setItems(ArrayList<ItemsInfo> items) {
            this.items = items;
        }

        public String getTotalCredit() {
            return totalCredit;
        }

        public void setTotalCredit(String totalCredit) {
            this.totalCredit = totalCredit;
        }
    }

    /**
     * Carries its own guessId alongside itemId, the same field name GuessListInfo uses; hasJoin
     * and state are ints rather than booleans, and itemRate is a String.
     */
    public class ItemsInfo implements Serializable {
        public int hasJoin;
        public int state;
        public int guessId;
        public int itemId;
        public String itemName;
        public String itemRate;

        public int getHasJoin() {
            return hasJoin;
        }

        public void setHasJoin(int hasJoin) {
            this.hasJoin = hasJoin;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getGuessId() {
            return guessId;
        }

        public void setGuessId(int guessId) {
            this.guessId = guessId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * The rate is returned as stored text, so any numeric use requires parsing it first.
         */
        public String getItemRate() {
            return itemRate;
        }

        public void setItemRate(String itemRate) {
            this.itemRate = itemRate;
        }
    }
}
