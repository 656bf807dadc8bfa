package com.braroto.tomatoguess.guessroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.fragment.GuessRoomGuessFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the room tests share: a user logged in on the main screen, the way into a room, and reading the screens. */
abstract class RoomScreens extends AppTest {

    /** Registers the user, logs in through the app and starts the main screen (the guess tab). */
    MainActivity logInToMain(String phone) throws Exception {
        registerOnServer(phone, "secret1");
        logIn(phone, "secret1");
        waitUntil("the session of " + phone, () -> phone.equals(Global.MOBILE));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the battle of the guess tab's room list whose first team is team1, and opens the room it starts. */
    static GuessRoomActivity openRoom(MainActivity main, String team1) {
        ListView list = (ListView) main.findViewById(R.id.lv_list);
        waitUntil("the room list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        View battle = null;
        for (int i = 1; i < list.getAdapter().getCount() && battle == null; i++) {
            ViewGroup rows = (ViewGroup) list.getAdapter().getView(i, null, list).findViewById(R.id.ll_guess_room_items);
            for (int j = 0; j < rows.getChildCount(); j++) {
                if (team1.equals(((TextView) rows.getChildAt(j).findViewById(R.id.tv_game_name_1)).getText().toString())) {
                    battle = rows.getChildAt(j).findViewById(R.id.ll_item_view);
                }
            }
        }
        battle.performClick();
        GuessRoomActivity room = Robolectric.buildActivity(GuessRoomActivity.class, started(GuessRoomActivity.class)).setup().get();
        waitUntil("the room's head", () -> texts(room).contains(team1));
        return room;
    }

    /** Taps the guess tab's row of the league (the whole room, not one of its battles) and opens the room it starts. */
    static GuessRoomActivity openLeague(MainActivity main, String league, String shows) {
        ListView list = (ListView) main.findViewById(R.id.lv_list);
        waitUntil("the room list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (shownTexts(list.getAdapter().getView(i, null, list)).contains(league + "竞猜房")) {
                list.performItemClick(null, i, i);
            }
        }
        GuessRoomActivity room = Robolectric.buildActivity(GuessRoomActivity.class, started(GuessRoomActivity.class)).setup().get();
        waitUntil("the room's head", () -> texts(room).contains(shows));
        return room;
    }

    /** A view of the room's tab that shows a fragment of the given type. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(FragmentActivity room, Class<? extends Fragment> type, int id) {
        return (T) fragment(room, type).getView().findViewById(id);
    }

    /** The guess terms of an official room, once they are shown. */
    static ListView terms(GuessRoomActivity room) {
        ListView list = view(room, GuessRoomGuessFragment.class, R.id.lv_list);
        waitUntil("the guess terms", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return list;
    }

    /** Taps an option of the term in the list's row, waits for the bet dialog and keys in an amount. */
    static Dialog betDialog(ListView terms, int row, int option, int... keys) {
        Dialog before = latestDialog();
        tap(terms.getAdapter().getView(row, null, terms).findViewById(option));
        waitUntil("the bet dialog", () -> latestDialog() != before && latestDialog().isShowing());
        for (int key : keys) {
            tap(latestDialog().findViewById(key));
        }
        return latestDialog();
    }

    static String texts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView()).toString();
    }

    static String texts(Dialog dialog) {
        return shownTexts(dialog.getWindow().getDecorView()).toString();
    }

    /** Clicks the room tab titled title. */
    static void tab(Activity room, String title) {
        ViewGroup row = (ViewGroup) ((ViewGroup) room.findViewById(R.id.tabPageIndicator)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (shownTexts(row.getChildAt(i)).contains(title)) {
                row.getChildAt(i).performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The resource id of the image an ImageView shows. */
    static int image(View view) {
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
