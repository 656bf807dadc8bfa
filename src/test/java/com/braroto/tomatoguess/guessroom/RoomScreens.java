package com.braroto.tomatoguess.guessroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.fragment.GuessRoomGuessFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
        GuessRoomActivity room = Robolectric.buildActivity(GuessRoomActivity.class, started(main, GuessRoomActivity.class)).setup().get();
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
        GuessRoomActivity room = Robolectric.buildActivity(GuessRoomActivity.class, started(main, GuessRoomActivity.class)).setup().get();
        waitUntil("the room's head", () -> texts(room).contains(shows));
        return room;
    }

    /** The last screen of the given type that the activity started (the app's screens started earlier are passed over). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent found = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            found = type.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not started");
        }
        return found;
    }

    /** A view of the room's tab that shows a fragment of the given type. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(FragmentActivity room, Class<? extends Fragment> type, int id) {
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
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
        click(terms.getAdapter().getView(row, null, terms).findViewById(option));
        waitUntil("the bet dialog", () -> latestDialog() != before && latestDialog().isShowing());
        for (int key : keys) {
            click(latestDialog().findViewById(key));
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

    /** Taps the view and lets the main looper run (ButterKnife's clicks are debounced until it does). */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The resource id of the image an ImageView shows. */
    static int image(View view) {
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Posts a form to the server's endpoint, as the test's part (what other phones did before); answers the JSON. */
    static JsonObject post(String url, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The logged-in user's gold as the server holds it. */
    static int gold() throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Urls.USER_CENTER + "?token=" + Global.TOKEN).build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            return answer.getAsJsonObject("data").get("gold").getAsInt();
        }
    }
}
