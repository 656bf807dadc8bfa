package com.braroto.tomatoguess.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.fragment.NewMatchFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** What a finger does on the main screen, and where its pages are, for this package's tests. */
final class Screen {

    private Screen() {
    }

    /** Starts the main screen as the launcher does, and keeps its controller for {@link #closeAll}. */
    static MainActivity start(List<ActivityController<?>> started) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the screens a test started, so that none of them stays on the bus for the next test. */
    static void closeAll(List<ActivityController<?>> started) {
        AppTest.waitForRequests();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Taps a view and lets the main looper run what the tap queued (fragment transactions). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the adapter position. */
    static void tap(AdapterView<?> list, int position) {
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

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The match tab's page at the position (0 is the agenda by time, then one per game). */
    static Fragment page(NewMatchFragment match, int position) {
        return match.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.match_pager + ":" + position);
    }
}
