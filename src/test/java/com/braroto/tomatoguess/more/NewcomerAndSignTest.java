/*
 * Tests the rewards reached from the guess tab: the newcomer guide in NewcomerActivity, the
 * first-charge offer that MainActivity's guide check pops up, and the daily sign-in dialog. Each
 * account is registered and logged in through Jobs. gold() is then compared with the balance the
 * assertions imply, 1000 at the start, plus the 500 guide reward or the 10 sign-in reward. Some
 * tests claim the reward first by calling the server API directly, so the app's own request meets
 * an answer saying it is already taken. Dialogs are located by a view they contain, and messages
 * are read from ShadowToast.
 */
package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.H5WebViewActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.NewcomerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The newcomer guide with its gold and MainActivity's new-guide check, and the daily sign-in: the guess tab's rewards. */
public class NewcomerAndSignTest extends Jobs {

    /**
     * Each tap on jump_page_n hides jump_view_n and shows jump_view_n+1, for n from 1 to 7. The
     * ids are built from n, so they are looked up by name.
     */
    @Test
    public void newcomerGuideWalksEightStepsAndGrantsTheGold() throws Exception {
        MainActivity main = loggedIn("13900000201");
        View badge = main.findViewById(R.id.iv_mark_newcomer_gift);
        // The badge becomes visible only after MainActivity's guide check answers, so the test
        // polls for VISIBLE before clicking it.
        waitUntil("the newcomer badge", () -> badge.getVisibility() == View.VISIBLE);
        badge.performClick();
        NewcomerActivity guide = open(NewcomerActivity.class);
        for (int n = 1; n <= 7; n++) {
            tap(guide.findViewById(id("jump_page_" + n)));
            assertEquals(View.GONE, guide.findViewById(id("jump_view_" + n)).getVisibility());
            assertEquals(View.VISIBLE, guide.findViewById(id("jump_view_" + (n + 1))).getVisibility());
        }
        // The page 8 button claims the reward instead of moving on. jump_view_9 appears once the
        // server answers, together with the toast and 1000 + 500 = 1500 gold.
        tap(guide.findViewById(R.id.jump_page_8));
        View reward = guide.findViewById(R.id.jump_view_9);
        waitUntil("the reward", () -> reward.getVisibility() == View.VISIBLE);
        assertEquals("领取成功，获得500金币", ShadowToast.getTextOfLatestToast());
        assertEquals(1500, gold());
        // The badge on MainActivity, which is still running, disappears after the claim succeeds.
        waitUntil("the badge gone", () -> badge.getVisibility() == View.GONE);
        tap(reward);
        assertTrue(guide.isFinishing());
        // Tapping the reward view finishes the guide and starts MainActivity with
        // GUIDE_CHECK_STATE_PAGE set to true. That flag is what suppresses the offer in the
        // first-charge test.
        assertTrue(started(MainActivity.class).getBooleanExtra("GUIDE_CHECK_STATE_PAGE", false));
    }

    /** A skip ends the guide; a guest is sent to log in; a reward had already is refused as the server answers. */
    @Test
    public void guideSkipsSendsGuestsToLogInAndRefusesASecondReward() throws Exception {
        logInAs("13900000211");
        // The reward is claimed through the API before MainActivity exists, so its guide check
        // finds the reward taken and leaves the badge GONE.
        api(Urls.GUIDE_GOT, "token", Global.TOKEN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the guide check", () -> main.findViewById(R.id.iv_mark_newcomer_gift).getVisibility() == View.GONE);
        NewcomerActivity guide = Robolectric.buildActivity(NewcomerActivity.class).setup().get();
        // jump_guide_3 is tapped, and then jump_view_10. That second tap finishes the guide and
        // sets the same flag as the reward path does.
        tap(guide.findViewById(R.id.jump_guide_3));
        tap(guide.findViewById(R.id.jump_view_10));
        assertTrue(guide.isFinishing());
        assertTrue(started(MainActivity.class).getBooleanExtra("GUIDE_CHECK_STATE_PAGE", false));

        NewcomerActivity again = Robolectric.buildActivity(NewcomerActivity.class).setup().get();
        // A second claim is refused by the server. The guide finishes with the refusal toast, page
        // 9 stays hidden, and gold stays at 1500.
        tap(again.findViewById(R.id.jump_page_8));
        waitUntil("the refusal", () -> again.isFinishing());
        assertEquals("新手奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, again.findViewById(R.id.jump_view_9).getVisibility());
        assertEquals(1500, gold());

        // As a guest, the claim button starts LoginActivity carrying the flag and leaves the guide
        // open.
        logOutIfLoggedIn();
        NewcomerActivity guest = Robolectric.buildActivity(NewcomerActivity.class).setup().get();
        tap(guest.findViewById(R.id.jump_page_8));
        assertTrue(started(LoginActivity.class).getBooleanExtra("GUIDE_CHECK_STATE_PAGE", false));
        assertFalse(guest.isFinishing());
    }

    /** MainActivity's new-guide check: the first-charge offer pops up two seconds in, unless the user comes from the guide. */
    @Test
    public void firstChargeOfferShowsUnlessComingFromTheGuide() throws Exception {
        // The offer appears two seconds after start, so the main looper is idled that long before
        // the dialog holding iv_guide_jump is looked for.
        loggedIn("13900000215");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog offer = dialogWith(R.id.iv_guide_jump);
        tap(offer.findViewById(R.id.iv_guide_jump));
        // The jump in the offer opens the mall page under the server's URL with query parameters
        // after the "?".
        assertTrue(waitForStart(H5WebViewActivity.class).getStringExtra("url").startsWith(server.url() + "/page/mall.html?"));

        // Clearing the shown dialogs keeps the first offer from spoiling the empty check at the
        // end.
        ShadowDialog.reset();
        // The flagged MainActivity gets the same two seconds. It also waits until its room list
        // holds more than one entry, and even then no dialog may have been shown.
        MainActivity fromGuide = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("GUIDE_CHECK_STATE_PAGE", true)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ListView rooms = (ListView) fromGuide.findViewById(R.id.lv_list);
        waitUntil("the rooms", () -> rooms.getCount() > 1);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * The first sign-in adds 10, taking gold from 1000 to 1010. Reopening the dialog then shows
     * day 1 as signed, and a second sign is refused without adding gold.
     */
    @Test
    public void signingInOnceADayAddsGold() throws Exception {
        MainActivity main = loggedIn("13900000221");
        tap(main.findViewById(R.id.ll_sign));
        Dialog sign = dialogWith(R.id.lv_sign);
        ListView days = (ListView) sign.findViewById(R.id.lv_sign);
        assertEquals(7, days.getAdapter().getCount());
        // Row 0 shows its day label and then two rewards in this order. The first of them, +10, is
        // what the sign-in adds below.
        assertEquals(Arrays.asList("第1天", "+10金币", "+20金币"), shownTexts(days.getAdapter().getView(0, null, days)));
        TextView button = (TextView) sign.findViewById(R.id.tv_sign);
        assertEquals("签到领取", button.getText().toString());
        button.performClick();
        Dialog success = dialogWith(R.id.tv_reward_number);
        assertEquals("+10金币", ((TextView) success.findViewById(R.id.tv_reward_number)).getText().toString());
        // A successful sign shows the reward dialog and dismisses the sign dialog.
        assertFalse(sign.isShowing());
        assertEquals(1010, gold());

        tap(main.findViewById(R.id.ll_sign));
        // The old dialog is no longer showing, so waiting for a different dialog with lv_sign
        // makes sure the records were fetched and drawn again.
        waitUntil("the records again", () -> dialogWith(R.id.lv_sign) != sign);
        Dialog again = dialogWith(R.id.lv_sign);
        ListView signed = (ListView) again.findViewById(R.id.lv_sign);
        // Row 0, the day just signed, is drawn in opaque black, and row 1 in grey 0xff999999.
        assertEquals(0xff000000, ((TextView) signed.getAdapter().getView(0, null, signed).findViewById(R.id.tv_sign_day)).getCurrentTextColor());
        assertEquals(0xff999999, ((TextView) signed.getAdapter().getView(1, null, signed).findViewById(R.id.tv_sign_day)).getCurrentTextColor());
        TextView done = (TextView) again.findViewById(R.id.tv_sign);
        assertEquals("已签到", done.getText().toString());
        // Once signed, the button only shows its toast, and gold stays at 1010.
        done.performClick();
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1010, gold());
    }

    @Test
    public void aSignTheServerRefusesShowsItsMessage() throws Exception {
        MainActivity main = loggedIn("13900000231");
        tap(main.findViewById(R.id.ll_sign));
        Dialog sign = dialogWith(R.id.lv_sign);
        // The sign is done through the API while the dialog is open, so the app's own request is
        // refused. The dialog stays open, and gold holds the 1010 from the API sign.
        api(Urls.SIGN_DOSIGN, "token", Global.TOKEN);
        tap(sign.findViewById(R.id.tv_sign));
        waitUntil("the refusal", () -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sign.isShowing());
        assertEquals(1010, gold());
    }

    /**
     * getIdentifier returns 0 when the app's package has no id with this name.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.braroto.tomatoguess");
    }
}
