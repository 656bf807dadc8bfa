package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Banner pager: turns to the next page every interval while auto-scroll runs (from the last page
 * back to the first when cycling), and keeps the nested parent (the pull-to-refresh frame) from
 * taking a horizontal drag away from it.
 */
public class DecoratorViewPager extends ChildViewPager {

    private static final long DEFAULT_INTERVAL = 3000;

    private ViewGroup mNestedParent;
    private long mInterval = DEFAULT_INTERVAL;
    private boolean mCycle;
    private boolean mAutoScroll;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mAutoScroll) {
                return;
            }
            // Until the pager has pages it only waits for the next turn.
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                int next = getCurrentItem() + 1;
                if (next >= getAdapter().getCount()) {
                    if (!mCycle) {
                        mAutoScroll = false;
                        return;
                    }
                    next = 0;
                }
                setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public DecoratorViewPager(Context context) {
        this(context, null);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup parent) {
        mNestedParent = parent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNestedParent != null) {
            int action = ev.getAction();
            // While a finger is on the banner the parent may not intercept; it may again once it
            // is lifted.
            mNestedParent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    public void setCycle(boolean cycle) {
        mCycle = cycle;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }
}
