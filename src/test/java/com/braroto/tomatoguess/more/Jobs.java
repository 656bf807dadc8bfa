package com.braroto.tomatoguess.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.utils.UserInfoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the jobs of this area share: a logged-in start, the screen a tap started. */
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

    /** The start of a screen that a tap leads to once a request or another thread is done. */
    static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> (found[0] = latestStart(screen)) != null);
        return found[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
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
        return fragment(main, com.braroto.tomatoguess.ui.fragment.NewsFragment.class);
    }
}
