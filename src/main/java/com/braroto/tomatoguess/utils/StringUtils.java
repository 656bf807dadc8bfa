package com.braroto.tomatoguess.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Splits text into its lines (for example a release log), or null for empty text.
     */
    public static List<String> strToList(String str) {
        if (isEmpty(str)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String line : str.split("\r?\n")) {
            list.add(line);
        }
        return list;
    }
}
