package cn.rongcloud.im.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text in the given colour, without the link underline; a click goes to the callback.
 */
public class CustomClickableSpan extends ClickableSpan {

    private int mColor;
    private Callback mCallback;

    public CustomClickableSpan(int color, Callback callback) {
        mColor = color;
        mCallback = callback;
    }

    @Override
    public void onClick(View widget) {
        if (mCallback != null) {
            mCallback.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }

    public interface Callback {
        void onClick(View view);
    }
}
