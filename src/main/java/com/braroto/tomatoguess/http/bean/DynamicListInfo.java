/*
 * Wraps a single public string, content, and has no methods.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 滚动动态
 */
public class DynamicListInfo implements Serializable {
    public String content;
}
