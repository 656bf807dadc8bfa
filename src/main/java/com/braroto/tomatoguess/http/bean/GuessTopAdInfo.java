/*
 * Holds an ad's reference type and id, each with a getter, and two URL strings that are read from
 * the fields.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 广告信息
 */
public class GuessTopAdInfo implements Serializable {
    public int refType;
    public int refId;
    public String jumpUrl;
    public String imageUrl;

    public int getRefType() {
        return refType;
    }

    public int getRefId() {
        return refId;
    }
}
