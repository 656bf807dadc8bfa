/*
 * Holds two public ints. Only levelId has a getter, and points is read directly.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 等级说明条目
 */
public class GradeItem implements Serializable {
    public int levelId;
    public int points;

    public int getLevelId() {
        return levelId;
    }
}
