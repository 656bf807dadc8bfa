/*
 * Holds a betting record as public fields with read-only getters. The title, subtitle and time are
 * strings, and the rate and total credit are numbers.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 投注记录
 */
public class JoinRecordInfo implements Serializable {
    public String fullTitle;
    public String subTitle;
    public String guessTime;
    /**
     * The rate is a double, so it prints in Java's own form: for example 2 shows as "2.0" and 1.5
     * as "1.5".
     */
    public double itemRate;
    public int totalCredit;
    public int state;

    public String getFullTitle() {
        return fullTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getGuessTime() {
        return guessTime;
    }

    public double getItemRate() {
        return itemRate;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public int getState() {
        return state;
    }
}
