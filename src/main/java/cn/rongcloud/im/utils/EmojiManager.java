package cn.rongcloud.im.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * The emoji of the chat: plain Unicode emoji (the emoticons block, U+1F600 to U+1F64F). parse
 * marks each of them in a text so it is drawn at the given size; the text itself is unchanged, so
 * what is sent is the emoji characters.
 */
public class EmojiManager {

    private static final int FIRST_EMOJI = 0x1F600;
    private static final int LAST_EMOJI = 0x1F64F;

    public static int getEmojiCount() {
        return LAST_EMOJI - FIRST_EMOJI + 1;
    }

    /**
     * The emoji at index (0 to getEmojiCount() - 1) as a string.
     */
    public static String getEmoji(int index) {
        return new String(Character.toChars(FIRST_EMOJI + index));
    }

    /**
     * @param size the emoji's size in pixels
     */
    public static SpannableString parse(String text, float size) {
        SpannableString spannable = new SpannableString(text);
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            if (codePoint >= FIRST_EMOJI && codePoint <= LAST_EMOJI) {
                spannable.setSpan(new AbsoluteSizeSpan((int) size), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = next;
        }
        return spannable;
    }
}
