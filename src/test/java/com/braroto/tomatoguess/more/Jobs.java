package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.List;

/** What the jobs of this area share: a logged-in start, the screen a tap started, the user's other phone. */
abstract class Jobs extends AppTest {

    /** MainActivity started by a user registered earlier and logged in now. */
    MainActivity loggedIn(String phone) throws Exception {
        logInAs(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The user registered earlier logs in through the app (whoever was logged in before logs out first). */
    void logInAs(String phone) throws Exception {
        UserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        registerOnServer(phone, "secret1");
        logIn(phone, "secret1");
    }

    /** A tap, and the main looper run after it, as ButterKnife's click listeners take one tap per turn of the looper. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest start of the given screen (Robolectric hands the starts newest first), or null; all starts are dropped. */
    static Intent latestStart(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (found == null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        return found;
    }

    static Intent started(Class<? extends Activity> screen) {
        Intent found = latestStart(screen);
        assertNotNull(screen.getSimpleName() + " was not started", found);
        return found;
    }

    /** The start of a screen that a tap leads to once a request or another thread is done. */
    static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> (found[0] = latestStart(screen)) != null);
        return found[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** A request the logged-in user makes from another phone (the test's part), answered as JSON. */
    static JsonObject other(String url, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", Global.TOKEN);
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        }
    }

    /** The user's gold as the server holds it. */
    static int gold() throws Exception {
        return other(Urls.USER_CENTER).getAsJsonObject("data").get("gold").getAsInt();
    }

    /** The shown fragment of the given type (a tab of a pager or of MainActivity). */
    static Fragment page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The rows of a list with a header or a load-more footer, those left out. */
    static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The latest shown dialog holding the view, once there is one. */
    static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The news tab chosen, its game chooser closed on the first game. */
    static Fragment newsOfTheFirstGame(MainActivity main) {
        tap(main.findViewById(R.id.tab_news));
        tap(dialogWith(R.id.lv_switch_game).findViewById(R.id.iv_cancel));
        return page(main, com.braroto.tomatoguess.ui.fragment.NewsFragment.class);
    }
}
