// Stand-in for uptr's PtrFrameLayout (com.paojiao.uptr), not served: a frame holding one content
// view. Dragging down far enough while the content can't scroll up (and the frame is enabled)
// starts a refresh, which calls the listener's onRefreshBegin; onRefreshComplete ends it.
package com.paojiao.uptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    /** The content follows the finger at this fraction of the drag. */
    private static final float RESISTANCE = 0.5f;

    private final int mTouchSlop;
    private final float mRefreshDistance;
    private OnDefaultRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnDefaultRefreshListener listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull() {
        View content = content();
        return isEnabled() && !mRefreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop && canPull();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(Math.max(0, ev.getY() - mDownY) * RESISTANCE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    boolean pulled = content.getTranslationY() >= mRefreshDistance;
                    // The content springs back to the top even when a refresh starts, and no
                    // header is drawn. Ultra pull-to-refresh instead keeps its header in view
                    // until the refresh completes, and takes the release distance from the
                    // header's height rather than a fixed 60 dp.
                    content.animate().translationY(0).start();
                    if (pulled && ev.getActionMasked() == MotionEvent.ACTION_UP && canPull()) {
                        mRefreshing = true;
                        if (mListener != null) {
                            mListener.onRefreshBegin(this);
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
