/*
 * Holds a title and a list of chosen items, both with getters and setters.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已选竞猜项模板
 */
public class GuessTermSeletctInfo implements Serializable {
    public String title;
    /**
     * This has the same type as GuessTermModeInfo.items, so one list can be assigned to the other
     * without converting it.
     */
    public List<GuessTermModeInfo.TermInfo> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GuessTermModeInfo.TermInfo> getItems() {
        return items;
    }

    public void setItems(List<GuessTermModeInfo.TermInfo> items) {
        this.items = items;
    }
}
