/*
 * Groups guess-item templates under a title, with getters and setters for both fields.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 竞猜项模板分组
 */
public class TotalGuessTermModeInfo implements Serializable {
    public String title;
    /**
     * This is an ArrayList of GuessTermModeInfo. Each element carries its own selection flag and
     * items.
     */
    public ArrayList<GuessTermModeInfo> modeInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<GuessTermModeInfo> getModeInfo() {
        return modeInfo;
    }

    public void setModeInfo(ArrayList<GuessTermModeInfo> modeInfo) {
        this.modeInfo = modeInfo;
    }
}
