/*
 * Turns numbers into display text: thousands separators for numeric strings, and Chinese numerals
 * for ints. For Chinese numerals, formatInteger splits off groups of ten thousand and
 * formatSection spells each group below 10000 digit by digit with its place unit.
 */
package com.braroto.tomatoguess.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * A number with thousands separators: "1234567" gives "1,234,567", "1234.5" gives "1,234.5".
     * Text that is not a number comes back as given.
     */
    public static String fmtMicrometer(String text) {
        try {
            // BigDecimal keeps the input digits exact, and the pattern rounds to at most two
            // decimals, so "1.234" gives "1.23".
            return new DecimalFormat("#,##0.##").format(new BigDecimal(text.trim()));
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * A whole number in Chinese numerals: 1 gives "一", 10 "十", 12 "十二", 105 "一百零五",
     * 20000 "二万".
     */
    public static String formatInteger(int number) {
        if (number < 0) {
            return "负" + formatInteger(-number);
        }
        if (number >= 10000) {
            int rest = number % 10000;
            String head = formatInteger(number / 10000) + "万";
            if (rest == 0) {
                return head;
            }
            // A remainder below 1000 needs a zero after 万: 10005 gives "一万" + "零" + "五".
            return head + (rest < 1000 ? "零" : "") + formatSection(rest);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        return formatSection(number);
    }

    /**
     * 1 to 9999. A leading "一十" is said "十".
     */
    private static String formatSection(int number) {
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int pow = (int) Math.pow(10, unit);
            int digit = number / pow % 10;
            // A zero is only noted after a non-zero digit and is written once, before the next
            // non-zero digit: 1005 gives 一千零五, and 100 gives 一百 with no trailing zero.
            if (digit == 0) {
                if (sb.length() > 0) {
                    pendingZero = true;
                }
                continue;
            }
            if (pendingZero) {
                sb.append(DIGITS[0]);
                pendingZero = false;
            }
            sb.append(DIGITS[digit]).append(UNITS[unit]);
        }
        if (number >= 10 && number < 20) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }
}
