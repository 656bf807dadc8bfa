/*
 * Checks which screen each entry on the me tab and the guess tab's header starts, first logged out
 * and then logged in with an account registered on the test server for that test. assertOpens taps
 * a view and takes the next started intent from Robolectric's shadow of the main activity, so each
 * call uses up exactly one start. The intent it returns is passed to open, which drives the screen
 * it names, as with the log-in and settings screens. The page and header views are looked up once
 * and then watched with waitUntil while asynchronous replies change them in place.
 */
package com.braroto.tomatoguess.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.AccountActivity;
import com.braroto.tomatoguess.ui.activity.AddGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.AutoBettingActivity;
import com.braroto.tomatoguess.ui.activity.BettingRecordActivity;
import com.braroto.tomatoguess.ui.activity.CreateGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.MeRoomActivity;
import com.braroto.tomatoguess.ui.activity.NewcomerActivity;
import com.braroto.tomatoguess.ui.activity.RanklistActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;
import com.braroto.tomatoguess.ui.activity.SystemMsgActivity;
import com.braroto.tomatoguess.ui.fragment.GuessFragment;
import com.braroto.tomatoguess.ui.fragment.MeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The me tab, and the guess tab's entry buttons, which mostly need a log-in. */
public class MeTabTest extends AppTest {

    /**
     * Runs after each test, a failing one included, so a log-in left by one test is not carried
     * into the next.
     */
    @After
    public void logOutAndCloseScreens() {
        logOutIfLoggedIn();
        close(false);
    }

    @Test
    public void meTabShowsTheUserCentreAndTheWaysIn() throws Exception {
        // The same number and password are typed into the log-in screen's fields below.
        registerOnServer("13700000001", "secret1");
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.tab_me));
        View page = fragment(main, MeFragment.class).getView();
        // The list is compared whole, so an extra, missing or reordered text on the logged-out
        // page fails the check.
        assertEquals(Arrays.asList("登录 / 注册", "我的账户", "系统消息", "设置"), shownTexts(page));
        // Logged out, the account and the messages ask for a log-in first; the settings open.
        assertOpens(main, page.findViewById(R.id.tv_account), LoginActivity.class);
        assertOpens(main, page.findViewById(R.id.tv_system_msg), LoginActivity.class);
        assertOpens(main, page.findViewById(R.id.tv_setting), SettingActivity.class);

        // The user header also asks for a log-in, and its intent is kept to build the log-in
        // screen from it.
        Intent login = assertOpens(main, page.findViewById(R.id.ll_user), LoginActivity.class);
        LoginActivity screen = open(LoginActivity.class, login);
        ((EditText) screen.findViewById(R.id.et_account)).setText("13700000001");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("secret1");
        // The log-in reply arrives later, so the page captured above is watched until it changes
        // rather than checked at once.
        screen.findViewById(R.id.btn_login).performClick();
        // The wait is on the 1000 coins the new account shows.
        waitUntil("the user centre", () -> shownTexts(page).contains("金币 1000"));
        List<String> texts = shownTexts(page);
        // Only the prefix of the first text, the nickname, is fixed by this test.
        assertTrue(texts.get(0).startsWith("番茄"));
        // subList(1, 7) holds entries one to six, so texts after the sixth are not checked.
        assertEquals(Arrays.asList("Lv.1", "金币 1000", "钻石 0", "我的账户", "系统消息", "设置"), texts.subList(1, 7));

        // Once logged in, the entries that asked for a log-in open their own screens.
        assertOpens(main, page.findViewById(R.id.tv_account), AccountActivity.class);
        assertOpens(main, page.findViewById(R.id.tv_system_msg), SystemMsgActivity.class);
        Intent settings = assertOpens(main, page.findViewById(R.id.tv_setting), SettingActivity.class);
        SettingActivity setting = open(SettingActivity.class, settings);
        // Logging out from the settings screen must bring the me tab back to exactly the
        // logged-out texts.
        setting.findViewById(R.id.ll_exit_login).performClick();
        waitUntil("the log-in prompt", () -> shownTexts(page).equals(Arrays.asList("登录 / 注册", "我的账户", "系统消息", "设置")));
    }

    @Test
    public void guessTabEntryButtonsOpenWhatTheyName() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        View head = fragment(main, GuessFragment.class).getView();
        // Logged out, creating a room asks for a log-in first.
        assertOpens(main, head.findViewById(R.id.iv_create_room), LoginActivity.class);

        registerOnServer("13700000002", "secret2");
        logIn("13700000002", "secret2");
        // The newcomer-gift mark is tapped further down, so the test waits until the logged-in
        // data has made it visible.
        waitUntil("the newcomer gift", () -> head.findViewById(R.id.iv_mark_newcomer_gift).getVisibility() == View.VISIBLE);
        assertOpens(main, head.findViewById(R.id.ll_ranklist), RanklistActivity.class);
        assertOpens(main, head.findViewById(R.id.ll_recommend), BettingRecordActivity.class);
        assertOpens(main, head.findViewById(R.id.ll_auto_join), AutoBettingActivity.class);
        assertOpens(main, head.findViewById(R.id.ll_meroom), MeRoomActivity.class);
        assertOpens(main, head.findViewById(R.id.iv_create_room), CreateGuessRoomActivity.class);
        assertOpens(main, head.findViewById(R.id.iv_add_room), AddGuessRoomActivity.class);
        assertOpens(main, head.findViewById(R.id.iv_mark_newcomer_gift), NewcomerActivity.class);
        // The welfare entry starts no screen; only its toast text is checked.
        head.findViewById(R.id.ll_welfare).performClick();
        assertEquals("福利中心", ShadowToast.getTextOfLatestToast());
        // The dialog shown before the tap is kept so the wait can tell a new sign-in dialog from
        // an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        head.findViewById(R.id.ll_sign).performClick();
        waitUntil("the sign dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签到领取"));
    }

    /** Taps the view and checks the screen it starts. */
    private static Intent assertOpens(Activity from, View view, Class<? extends Activity> screen) {
        view.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call sees
        // the next start; if the tap started nothing it returns null and the test fails on the
        // next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started component's class name is compared with the expected activity's name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
