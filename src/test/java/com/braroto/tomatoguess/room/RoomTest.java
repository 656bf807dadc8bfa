package com.braroto.tomatoguess.room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The room tests' shared steps: a user's way into the guess tab, the screens it opens, the pickers, the server's own endpoints. */
abstract class RoomTest extends AppTest {

    static final String PW = "pw1234";

    /** Registers and logs in the user, then opens the app on its guess tab, as a user starts it. */
    MainActivity startLoggedIn(String phone) throws Exception {
        registerOnServer(phone, PW);
        logIn(phone, PW);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the guess tab's entries", () -> main.findViewById(R.id.iv_create_room) != null);
        return main;
    }

    /** The screen of the given class that the app starts (waiting for it), built and shown. */
    static <T extends Activity> T opened(Class<T> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " to open", () -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return activity;
    }

    /** Taps the shown view whose text is the given one: the view or the parent that handles the tap, else its row of a list or grid. */
    static void tap(View root, String text) {
        await("\"" + text + "\" shown", () -> find(root, text) != null);
        View view = find(root, text);
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                idle();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" takes no tap");
    }

    /** The shown view (itself or under it) whose text is the given one, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page a pager shows (the one at its current item, once it has moved there). */
    static View page(View pager) {
        ViewPager vp = (ViewPager) pager;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) {
                return vp.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + vp.getCurrentItem());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Runs the main looper a frame on (so views lay out, as a phone's next frame does). */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main looper frame by frame, the app's requests answering, until the condition holds. */
    static void await(String what, Condition condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Waits for a picker newer than the given dialog and returns it. */
    static AlertDialog picker(Dialog before) {
        await("the picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The picker's wheels, in order. */
    static List<NumberPicker> wheels(AlertDialog picker) {
        List<NumberPicker> out = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns each wheel of the picker opened after the given dialog to the given text and presses OK. */
    static void pick(Dialog before, String... texts) {
        AlertDialog picker = picker(before);
        List<NumberPicker> wheels = wheels(picker);
        for (int i = 0; i < texts.length; i++) {
            int index = Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(texts[i]);
            if (index < 0) {
                throw new AssertionError(texts[i] + " is not offered: " + Arrays.toString(wheels.get(i).getDisplayedValues()));
            }
            wheels.get(i).setValue(index);
        }
        ok(picker);
    }

    static void ok(AlertDialog picker) {
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Pulls the list inside the pull-to-refresh frame down and lets go, as a finger does. */
    static void pull(View frame) {
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 60, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 400, 0));
        idle();
    }

    /** Registers a user on the server and returns a session token of theirs. */
    String userToken(String phone) throws Exception {
        registerOnServer(phone, PW);
        return api(Urls.LOGIN_PWD, "mobile", phone, "password", PW).getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * A friend room of LPL (BO3) with the term 全场获胜 (first team at 1.85, second at 1.95), made by the token's user
     * for two of the content's teams (101 EDG, 102 RNG, 103 WE, 104 IG); returns its id.
     */
    static int createRoom(String token, String password, int team1, int team2) throws Exception {
        String terms = "[{\"guessTitle\":\"全场获胜\",\"itemList\":[{\"itemName\":\"一队\",\"itemRate\":\"1.85\"},"
                + "{\"itemName\":\"二队\",\"itemRate\":\"1.95\"}]}]";
        JsonObject answer = api(Urls.FRIBATTLE_BATTLEADD, "token", token, "gameId", "1", "matchId", "11", "teamId1", "" + team1,
                "teamId2", "" + team2, "startTime", "" + (System.currentTimeMillis() + 3600000), "bon", "3", "liveId", "0",
                "settleType", "1", "battlePass", password, "friGuessList", terms);
        return answer.get("data").getAsInt();
    }

    /** The room's guess list as the token's user sees it. */
    static JsonObject guesses(String token, int roomId) throws Exception {
        return api(Urls.FRIBATTLE_GUESSLIST, "token", token, "battleId", "" + roomId, "battleNumber", "0").getAsJsonObject("data");
    }
}
