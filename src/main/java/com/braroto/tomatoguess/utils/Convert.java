/*
 * Converts between JSON and objects through one Gson instance shared by all callers; fromJson
 * takes a Type, so generic targets keep their type arguments.
 */
package com.braroto.tomatoguess.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 转换
 */
public class Convert {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
