package com.braroto.tomatoguess.main;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.fragment.NewMatchFragment;

/** What a finger does on the main screen, and where its pages are, for this package's tests. */
final class Screen {

    private Screen() {
    }

    /** Taps the row at the adapter position. */
    static void tapRow(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue(list.performItemClick(row, position, list.getItemIdAtPosition(position)));
    }

    static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
    }

    /** Pulls a list down by 300 px, below the guess and news tabs' banner (which keeps its own swipes), and lets go. */
    static void pull(View frame) {
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 550));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 800));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 800));
    }

    /** Whether the pull-to-refresh frame would take a new pull, i.e. no refresh is running. */
    static boolean takesAPull(View frame) {
        return frame.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
    }

    /** The match tab's page at the position (0 is the agenda by time, then one per game). */
    static Fragment page(NewMatchFragment match, int position) {
        return match.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.match_pager + ":" + position);
    }
}
