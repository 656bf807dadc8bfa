/*
 * Robolectric test of a friend betting room seen by two accounts that take turns in the one global
 * session: a bettor joins with the room password and places two bets, the owner logs in to settle
 * one term with a winner and cancel the other, and the bettor logs back in to check outcomes and
 * points. Rooms are created through the server's API by createRoom rather than through the app's
 * screens. Activities the app starts are built by hand from the intent it started, and enterRoom,
 * terms, settle and pick wrap the repeated steps. A second test opens the share dialog three times
 * and checks each target's toast.
 */
package com.braroto.tomatoguess.guessroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.AddGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.SettingGuessResultActivity;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessThreeHolder;
import com.braroto.tomatoguess.ui.adapter.holder.GuessRoomGuessTwoeHolder;
import com.braroto.tomatoguess.ui.fragment.GuessRoomIntegralFragment;
import com.braroto.tomatoguess.ui.fragment.MeGuessRoomGuessFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A friend room (bets in room points): its owner closes, opens and cancels its terms, and a bettor sees them. */
public class FriendRoomTest extends RoomScreens {

    @Test
    public void theOwnerStopsOpensAndCancelsTermsAndTheBettorSeesThem() throws Exception {
        // The owner is registered only on the server; it does not use the app until it logs in to
        // settle.
        registerOnServer("13600000021", "secret1");
        int battleId = createRoom("13600000021");
        MeGuessRoomActivity room = enterRoom(logInToMain("13600000022"), battleId, "6666");
        // Of the four rows, position 1 is the two-option term, position 2 the three-option term,
        // and position 3 holds the setting button, hidden from a bettor.
        ListView terms = terms(room);
        assertEquals(View.GONE, terms.getAdapter().getView(3, null, terms).findViewById(R.id.rv_setting).getVisibility());
        assertTrue(terms.getAdapter().getView(1, null, terms).getTag() instanceof GuessRoomGuessTwoeHolder);
        assertTrue(terms.getAdapter().getView(2, null, terms).getTag() instanceof GuessRoomGuessThreeHolder);
        // A 100-point bet on the first option of term 1, rated 1.80, shows the 1000-point balance
        // and the 180 it would pay.
        Dialog bet = betDialog(terms, 1, R.id.rl_module_two_1, R.id.tv_join_num_hundred);
        assertTrue(texts(bet), texts(bet).contains("积分余额") && texts(bet).contains("1000") && texts(bet).contains("180"));
        tap(bet.findViewById(R.id.ll_submit));
        waitUntil("the first bet", () -> !bet.isShowing());
        // The second bet takes the second score option, with the digits 5 and 0 making 50 points;
        // after both bets the balance is 1000 - 100 - 50 = 850.
        Dialog second = betDialog(terms, 2, R.id.rl_module_three_2, R.id.tv_join_num_5, R.id.tv_join_num_0);
        tap(second.findViewById(R.id.ll_submit));
        waitUntil("the points left", () -> "850".equals(credit(room)));

        // Logging in as the owner replaces the global session, so a new MainActivity is built for
        // the owner's view; the owner enters with an empty password.
        logIn("13600000021", "secret1");
        waitUntil("the owner's session", () -> "13600000021".equals(Global.MOBILE));
        MeGuessRoomActivity owned = enterRoom(Robolectric.buildActivity(MainActivity.class).setup().get(), battleId, "");
        ListView ownTerms = terms(owned);
        tap(ownTerms.getAdapter().getView(3, null, ownTerms).findViewById(R.id.rv_setting));
        // Robolectric records started activities without launching them, so the setting screen is
        // built from the intent the tap started.
        SettingGuessResultActivity setting = Robolectric.buildActivity(SettingGuessResultActivity.class,
                started(SettingGuessResultActivity.class)).setup().get();
        ListView results = (ListView) setting.findViewById(R.id.lv_list);
        // Term 1 is stopped, then its picker is set to index 0, the option the bettor backed, and
        // the row must offer to view the result.
        settle(results, 1, "已停止竞猜", "揭晓");
        pick(0);
        waitUntil("the result", () -> row(results, 1).contains("查看") && row(results, 1).contains("EDG"));
        // Index 3 lies past the three score options at 0 to 2; choosing it cancels term 2, and its
        // bets are refunded, as the toast says.
        settle(results, 2, "已停止竞猜", "揭晓");
        pick(3);
        waitUntil("the cancelled term", () -> row(results, 2).contains("查看"));
        assertEquals("已走盘，投注已退还", ShadowToast.getTextOfLatestToast());
        // The owner's own term list must show term 1 as drawn and term 2 as closed.
        waitUntil("the owner's terms", () -> row(terms(owned), 1).contains("已开奖") && row(terms(owned), 2).contains("已封盘"));

        logIn("13600000022", "secret1");
        waitUntil("the bettor's session", () -> "13600000022".equals(Global.MOBILE));
        MeGuessRoomActivity seen = enterRoom(Robolectric.buildActivity(MainActivity.class).setup().get(), battleId, "6666");
        ListView seenTerms = terms(seen);
        assertEquals(View.VISIBLE, seenTerms.getAdapter().getView(1, null, seenTerms).findViewById(R.id.rl_guess_win_two_1).getVisibility());
        assertEquals(View.VISIBLE, seenTerms.getAdapter().getView(2, null, seenTerms).findViewById(R.id.rl_guess_fail_three_2).getVisibility());
        // The bettor's points: 850 + 180 won on term 1 + 50 refunded on term 2 = 1080.
        assertEquals("1080", credit(seen));
        ListView members = view(seen, GuessRoomIntegralFragment.class, R.id.lv_list);
        // The points list has three rows; row 1 shows the bettor's 1080 and row 2 a member still
        // at 1000.
        waitUntil("the room's points", () -> members.getAdapter().getCount() == 3);
        assertTrue(row(members, 1), row(members, 1).contains("1080") && row(members, 2).contains("1000"));
    }

    @Test
    public void sharesTheRoomToWeChatAndQq() throws Exception {
        MainActivity main = logInToMain("13600000023");
        MeGuessRoomActivity room = enterRoom(main, createRoom("13600000023"), "");
        terms(room);
        // Answers and buttons are matched by index: the WeChat button reports WeChat is not
        // installed, and the two QQ targets report success.
        String[] answers = {"您尚未安装微信", "分享QQ成功", "分享QQ空间成功"};
        int[] buttons = {R.id.tv_winxin_friend, R.id.tv_qq_friend, R.id.tv_qq_zone};
        for (int i = 0; i < buttons.length; i++) {
            // The dialog closes after each choice, so the share icon is tapped again on every
            // round.
            tap(view(room, MeGuessRoomGuessFragment.class, R.id.iv_share));
            Dialog share = latestDialog();
            assertTrue(texts(share), share.isShowing());
            tap(share.findViewById(buttons[i]));
            assertTrue(!share.isShowing());
            // The lambda cannot capture the changing loop index, so the expected toast is copied
            // to a local first.
            String answer = answers[i];
            waitUntil(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** The owner's room, created through the server's own endpoints (the create screens are another job's). */
    private int createRoom(String owner) throws Exception {
        // Logs the owner in through the API only to get a token for the create call.
        String token = api(Urls.LOGIN_PWD, "mobile", owner, "password", "secret1").getAsJsonObject("data").get("token").getAsString();
        // Two terms as JSON: the first has two options rated 1.80 and 2.00, the score term three
        // options rated 3.00, 2.50 and 4.00; the room password 6666 matches what the bettor types.
        String terms = "[{\"guessTitle\":\"先拿一血\",\"itemList\":[{\"itemName\":\"EDG\",\"itemRate\":\"1.80\"},{\"itemName\":\"RNG\",\"itemRate\":\"2.00\"}]},"
                + "{\"guessTitle\":\"比分\",\"itemList\":[{\"itemName\":\"2:0\",\"itemRate\":\"3.00\"},{\"itemName\":\"2:1\",\"itemRate\":\"2.50\"},{\"itemName\":\"1:2\",\"itemRate\":\"4.00\"}]}]";
        // The API answers with the new room's id in data, which enterRoom types as the room
        // number.
        return api(Urls.FRIBATTLE_BATTLEADD, "token", token, "gameId", "1", "matchId", "11", "teamId1", "101", "teamId2", "102",
                "bon", "3", "liveId", "1", "settleType", "1", "battlePass", "6666", "friGuessList", terms).get("data").getAsInt();
    }

    /** Enters the room from the guess tab (join a room: its number and password). */
    private static MeGuessRoomActivity enterRoom(MainActivity main, int battleId, String password) {
        ListView list = (ListView) main.findViewById(R.id.lv_list);
        // Row 0 of the guess tab's list carries the add-room button.
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_add_room));
        AddGuessRoomActivity add = Robolectric.buildActivity(AddGuessRoomActivity.class, started(AddGuessRoomActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_room_id)).setText("" + battleId);
        ((EditText) add.findViewById(R.id.et_room_pwd)).setText(password);
        tap(add.findViewById(R.id.rv_add_room));
        // The join screen closes once the number and password are accepted; the room screen is
        // then built from the intent it started and waited on until its header shows the room
        // number.
        waitUntil("the room", () -> add.isFinishing());
        MeGuessRoomActivity room = Robolectric.buildActivity(MeGuessRoomActivity.class, started(MeGuessRoomActivity.class)).setup().get();
        waitUntil("the room's head", () -> texts(room).contains("房间号：" + battleId));
        return room;
    }

    private static ListView terms(MeGuessRoomActivity room) {
        ListView list = view(room, MeGuessRoomGuessFragment.class, R.id.lv_list);
        // Waits for all four rows, so callers can take positions 1 to 3 at once.
        waitUntil("the guess terms", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        return list;
    }

    private static String credit(MeGuessRoomActivity room) {
        View header = view(room, GuessRoomIntegralFragment.class, R.id.tv_me_credit);
        // Before the points fragment's view exists the header is null, and returning "" keeps
        // callers' waits polling instead of failing.
        return header == null ? "" : ((android.widget.TextView) header).getText().toString();
    }

    private static String row(ListView list, int position) {
        // Every text shown in the row's view, as one list string, so callers can test it with
        // contains.
        return shownTexts(list.getAdapter().getView(position, null, list)).toString();
    }

    /** Taps the term's setting button; the server's answer shows and the row moves on to the next step. */
    private static void settle(ListView results, int position, String answer, String next) {
        // The first tap stops betting on the term; once the toast and the row's next label show,
        // the same button is tapped again, now in its next step, opening the picker that pick
        // drives.
        tap(results.getAdapter().getView(position, null, results).findViewById(R.id.ll_settingState));
        waitUntil(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()) && row(results, position).contains(next));
        tap(results.getAdapter().getView(position, null, results).findViewById(R.id.ll_settingState));
    }

    private static NumberPicker wheel(View view) {
        // Depth-first search of the view tree that returns the first NumberPicker found, or null
        // when the tree has none.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = wheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** Picks the result at the index in the result picker and confirms it. */
    private static void pick(int index) {
        AlertDialog picker = (AlertDialog) latestDialog();
        // The wheel is found anywhere in the dialog's decor view; the positive button confirms the
        // chosen index.
        wheel(picker.getWindow().getDecorView()).setValue(index);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
