/*
 * Draws a horizontal bar for a progress of 0 to 100, with the "n%" text placed right after the
 * filled part. setProgress stores a value and asks for a redraw. onMeasure sizes the height to fit
 * the bar or the text, whichever is taller. onDraw splits the inner width into the filled bar, the
 * text with a gap on each side, and the unfilled rest, and it does this on every draw.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar (0 to 100) with the percentage written after the filled part: the
 * filled bar, then "n%", then the unfilled rest.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int mProgress = 0;
    private Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mBarHeight;
    private float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(Color.parseColor("#FF3D00"));
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#FF3D00"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are ignored, which keeps the old progress and skips the redraw.
        if (progress >= 0 && progress <= MAX) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the larger of the bar thickness and the text's line height, plus the
        // vertical padding; the width takes what the parent's spec gives.
        int height = (int) Math.max(mBarHeight, mTextPaint.descent() - mTextPaint.ascent())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The text and its two gaps come out of the track first, so at 100 the filled part plus
        // the text fills the inner width exactly. For example, an inner width of 300, text of 30
        // and an offset of 6 give a barWidth of 258.
        float barWidth = right - left - textWidth - 2 * mTextOffset;

        // At a progress of 50 with a barWidth of 258, the filled part ends 129 px past left.
        float reachedEnd = left + barWidth * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        // With no progress, nothing filled is drawn and the text starts at the left edge with no
        // leading gap.
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        // Subtracting half of descent plus ascent (ascent is negative) centres the glyphs
        // vertically on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100, unreachedStart works out to right, so the empty track is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
