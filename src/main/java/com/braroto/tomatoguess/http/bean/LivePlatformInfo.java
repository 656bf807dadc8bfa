/*
 * Holds a live platform's id and name in public fields, each with a getter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 直播平台
 */
public class LivePlatformInfo implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
