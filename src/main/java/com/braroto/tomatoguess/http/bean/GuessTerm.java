/*
 * Holds a mutable pair of strings, an item name and its rate, with getters and setters. The rate
 * is kept as text rather than as a number.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 竞猜选项
 */
public class GuessTerm implements Serializable {
    public String itemName;
    public String itemRate;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemRate() {
        return itemRate;
    }

    public void setItemRate(String itemRate) {
        this.itemRate = itemRate;
    }
}
