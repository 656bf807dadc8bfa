/*
 * Records where each touch goes down, and on the up counts it as a tap if the finger moved less
 * than the touch slop on both axes. The listener then gets getCurrentItem(). Every event still
 * reaches ViewPager, so swiping is unchanged.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * ViewPager that reports a tap (a touch that ends without a drag) on the current page to its
 * OnSingleTouchListener, with the pager position of that page.
 */
public class ChildViewPager extends ViewPager {

    private OnSingleTouchListener mOnSingleTouchListener;
    private float mDownX;
    private float mDownY;
    private int mTouchSlop;

    public ChildViewPager(Context context) {
        this(context, null);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled distance in pixels beyond which movement counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the start and end points are compared, so a drag that returns near where it
                // began also counts as a tap.
                if (Math.abs(ev.getX() - mDownX) < mTouchSlop && Math.abs(ev.getY() - mDownY) < mTouchSlop) {
                    onSingleTouch();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onSingleTouch() {
        if (mOnSingleTouchListener != null) {
            mOnSingleTouchListener.onSingleTouch(getCurrentItem());
        }
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        mOnSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(int position);
    }
}
