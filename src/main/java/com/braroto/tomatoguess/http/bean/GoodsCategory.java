/*
 * Holds an id and a name that are set only through the constructor, though the public fields can
 * still be reassigned.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 选择器条目
 */
public class GoodsCategory implements Serializable {
    public int id;
    public String name;

    public GoodsCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, so any place that turns the object into text shows the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
