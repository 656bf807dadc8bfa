package com.braroto.tomatoguess.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneNumberCheckUtil {

    /**
     * Mainland China mobile numbers: 11 digits, a 1 followed by 3 to 9 (13x to 19x).
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_MOBILE.matcher(phone).matches();
    }
}
