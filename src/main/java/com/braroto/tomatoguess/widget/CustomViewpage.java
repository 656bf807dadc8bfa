/*
 * A ViewPager that hands a drag back to its parent when the drag tries to go past the first or
 * last page, and keeps it for itself otherwise.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;


public class CustomViewpage extends ViewPager {

    /**
     * X of the last ACTION_DOWN, the baseline for measuring drag direction.
     */
    private float mDownX;

    /**
     * Turns false once a gesture pulls past an edge and stays false until UP or CANCEL.
     */
    private boolean mCanScroll = true;

    public CustomViewpage(Context context) {
        super(context);
    }

    public CustomViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int scrollX = getScrollX();
            // A value of -10 or less means the finger moved right by at least 10 px, e.g. down at
            // 100 and now at 115 gives -15; scrollX 0 means the first page.
            if (scrollX == 0 && mDownX - ev.getX() <= -10f) {
                mCanScroll = false;
            } else if (getCurrentItem() >= getAdapter().getCount() - 1 && mDownX - ev.getX() >= 10f) {
                mCanScroll = false;
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mCanScroll = true;
        }
        // While true, the parent may not intercept and the pager handles the event; otherwise the
        // parent may take over and false is returned.
        if (mCanScroll) {
            getParent().requestDisallowInterceptTouchEvent(true);
            result = super.onTouchEvent(ev);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return result;
    }


}
