/*
 * Loads what each error case needs while the server still runs: the update dialog on the guess
 * tab, League of Legends' match page, and the fortune board. It then stops the server and checks
 * how each screen reacts as its requests fail. The server can't be started again, so the steps
 * share one test and run in order: the download retry, the empty league chooser, then the pulls on
 * the room list and the board. The views are captured before the stop and reused afterwards.
 */
package com.braroto.tomatoguess.main;

import static com.braroto.tomatoguess.main.Screen.page;
import static com.braroto.tomatoguess.main.Screen.pull;
import static com.braroto.tomatoguess.main.Screen.takesAPull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.RanklistActivity;
import com.braroto.tomatoguess.ui.fragment.GuessFragment;
import com.braroto.tomatoguess.ui.fragment.NewMatchFragment;
import com.braroto.tomatoguess.ui.fragment.RankFortuneFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The error paths of the main screen when the server goes away (it can't come back: one class, one test). */
@Config(qualifiers = "h1600dp")
public class ServerGoneTest extends AppTest {

    @After
    public void closeScreens() {
        // Closes the screens the test opened, whatever the outcome.
        close(false);
    }

    @Test
    public void requestsThatFailLeaveTheirScreensSayingSo() throws Exception {
        // Setting version code 2 on the server makes the main screen show the update dialog
        // awaited below.
        server.setLatestVersion(2, "1.1.0", "修复若干问题");
        MainActivity main = open(MainActivity.class, null);
        View guess = fragment(main, GuessFragment.class).getView();
        waitUntil("the rooms and the update dialog", () -> shownTexts(guess).contains("KPL竞猜房")
                && ShadowDialog.getLatestDialog() != null);
        // The dialog is kept so its button can be pressed after the server is gone.
        Dialog update = ShadowDialog.getLatestDialog();
        tap(main.findViewById(R.id.tab_match));
        NewMatchFragment match = fragment(main, NewMatchFragment.class);
        // Page 1 is the first game after the agenda; both the fragment and its view must exist
        // before the page is read.
        waitUntil("the games", () -> page(match, 1) != null && page(match, 1).getView() != null);
        View lol = page(match, 1).getView();
        // "SKT" on the page shows the game's matches arrived before the stop.
        waitUntil("LoL's matches", () -> shownTexts(lol).contains("SKT"));
        registerOnServer("13900000141", "secret1");
        tap(main.findViewById(R.id.ll_ranklist));
        View board = fragment(open(RanklistActivity.class, started(RanklistActivity.class)), RankFortuneFragment.class).getView();
        // The board must hold rows now, so the later failed pull can be checked against a loaded
        // list.
        waitUntil("the fortune board", () -> ((ListView) board.findViewById(R.id.listView)).getCount() > 0);

        // From here on every request the app makes fails.
        server.stop();

        // The update's download fails: the button comes back as "重试" and a toast asks to check the network.
        update.findViewById(R.id.update_option).performClick();
        TextView option = (TextView) update.findViewById(R.id.update_option);
        // The button is hidden while the download runs, so its return marks the failure.
        waitUntil("the retry button", () -> option.getVisibility() == View.VISIBLE);
        assertEquals("重试", option.getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.update_progress).getVisibility());
        assertEquals("下载失败，请检查你的网络是否正常，确保能成功下载请到WIFI环境下进行", ShadowToast.getTextOfLatestToast());

        // The league chooser gets no leagues: its EmptyLayout shows the empty view.
        tap(lol.findViewById(R.id.ll_select_match));
        // The league chooser is a dialog fragment tagged "MatchList" in the game page's own
        // fragment manager.
        DialogFragment leagues = (DialogFragment) page(match, 1).getChildFragmentManager().findFragmentByTag("MatchList");
        View chooser = leagues.getDialog().getWindow().getDecorView();
        // The empty text comes from the app's resources, so the check follows that string
        // resource.
        String empty = main.getString(R.string.empty_message);
        waitUntil("the empty view", () -> shownTexts(chooser).contains(empty));
        // The chooser shows the empty message and nothing else.
        assertEquals(Collections.singletonList(empty), shownTexts(chooser));

        // A pull on the room list fails too: the rooms shown stay, and the refresh ends.
        tap(main.findViewById(R.id.tab_guess));
        View ptr = guess.findViewById(R.id.ptr_layout);
        pull(ptr);
        // takesAPull accepts a new touch only once no refresh is running, so this waits for the
        // failed refresh to end.
        waitUntil("the refresh to end", () -> takesAPull(ptr));
        // The failed pull leaves the rooms loaded earlier on screen.
        assertTrue(shownTexts(guess).contains("KPL竞猜房"));

        // So does a pull on the rankings.
        pull(board.findViewById(R.id.ptr_layout));
        waitUntil("the board's refresh to end", () -> takesAPull(board.findViewById(R.id.ptr_layout)));
    }
}
