package com.braroto.tomatoguess.utils;

/**
 * 表情符检查
 */
public class CheckEmojiUtils {

    /**
     * True when the text holds an emoji: a pictograph (U+1F000-U+1FFFF), a technical symbol,
     * symbol or dingbat (U+2300-U+23FF, U+2600-U+27BF, U+2B00-U+2BFF), or an emoji joiner,
     * keycap or variation selector. Chinese, Latin letters, digits and punctuation pass.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FFFF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D
                || codePoint == 0x20E3
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x00A9 || codePoint == 0x00AE
                || codePoint == 0x2122;
    }
}
