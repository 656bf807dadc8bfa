/*
 * Robolectric tests of gold bets in the EDG room: each opens the room, gets the guess terms list
 * and uses betDialog to tap an option and key in a stake, then submits and checks the dialog,
 * toasts, balance and rows. Shown winnings are the stake times the odds with the fraction dropped,
 * and a new user holds 1000 gold.
 */
package com.braroto.tomatoguess.guessroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.fragment.GuessRoomGuessFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Bets in gold in an official room (LPL, EDG vs RNG): the odds and winnings shown, the refusals, the records. */
public class RoomBetTest extends RoomScreens {

    @Test
    public void betsOnATermAndSeesItInTheRecords() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000002"), "EDG");
        ListView terms = terms(room);
        // Row 1 is the match-winner term with EDG at 1.85 as its first option; rows are built
        // fresh through getView so current adapter data is read.
        View winner = terms.getAdapter().getView(1, null, terms);
        assertEquals("EDG", ((TextView) winner.findViewById(R.id.tv_guee_two_1)).getText().toString());
        assertEquals("1.85", ((TextView) winner.findViewById(R.id.tv_odds_two_1)).getText().toString());

        // Keys 1, 5 and 0 give a stake of 150, and 150 × 1.85 = 277.5 is shown as 277.
        Dialog bet = betDialog(terms, 1, R.id.rl_module_two_1, R.id.tv_join_num_1, R.id.tv_join_num_5, R.id.tv_join_num_0);
        assertTrue(texts(bet), texts(bet).contains("总局  全场获胜  EDG") && texts(bet).contains("@  1.85") && texts(bet).contains("1000"));
        assertEquals("277", ((TextView) bet.findViewById(R.id.tv_win_num)).getText().toString());
        tap(bet.findViewById(R.id.ll_submit));
        waitUntil("the bet", () -> !bet.isShowing());
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
        // 1000 − 150 = 850 after the bet, and the joined option's marker rl_guess_bet_two_1 then
        // shows.
        assertEquals(850, gold());
        View joined = terms.getAdapter().getView(1, null, terms);
        assertEquals(View.VISIBLE, joined.findViewById(R.id.rl_guess_bet_two_1).getVisibility());

        tap(room.findViewById(R.id.rl_match_num));
        waitUntil("the records", () -> latestDialog() != bet && latestDialog().isShowing());
        ListView records = (ListView) latestDialog().findViewById(R.id.lv_guess);
        String record = shownTexts(records.getAdapter().getView(0, null, records)).toString();
        TextView joins = view(room, GuessRoomGuessFragment.class, R.id.tv_match_num);
        // The records dialog's title count must match the join count shown in the guess tab.
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("本场投注(" + joins.getText() + ")"));
        assertTrue(record, record.contains("全场获胜：EDG") && record.contains("150"));
    }

    @Test
    public void refusesBetsUnderTenAndOverTheBalance() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000005"), "EDG");
        ListView terms = terms(room);
        // Key 9 alone gives 9 gold, under the 10 minimum: a toast refuses it and the dialog stays
        // open.
        Dialog bet = betDialog(terms, 1, R.id.rl_module_two_2, R.id.tv_join_num_9);
        tap(bet.findViewById(R.id.ll_submit));
        assertEquals("投注不能低于10金币", ShadowToast.getTextOfLatestToast());
        assertTrue(bet.isShowing());

        tap(bet.findViewById(R.id.tv_clean));
        // tv_clean empties the amount and the thousand and hundred keys add up to 1100; 1100 ×
        // 1.95 = 2145 for this option.
        tap(bet.findViewById(R.id.tv_join_num_thousand));
        tap(bet.findViewById(R.id.tv_join_num_hundred));
        assertEquals("1100", ((EditText) bet.findViewById(R.id.et_join_num)).getText().toString());
        assertEquals("2145", ((TextView) bet.findViewById(R.id.tv_win_num)).getText().toString());
        tap(bet.findViewById(R.id.ll_submit));
        // 1100 is over the 1000 balance, so a new dialog refuses the bet and the balance is
        // untouched.
        waitUntil("the refusal", () -> latestDialog() != bet);
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("您的金币不足，请到商城购买"));
        assertEquals(1000, gold());
    }

    @Test
    public void showsTheWinningsOfASettledTerm() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000006"), "EDG");
        ListView terms = terms(room);
        // Keys 4 and 5 give 45 on the 否 option at 1.40, and 45 × 1.40 = 63.
        Dialog bet = betDialog(terms, 2, R.id.rl_module_two_2, R.id.tv_join_num_4, R.id.tv_join_num_5);
        assertTrue(texts(bet), texts(bet).contains("总局  是否零封  否") && texts(bet).contains("@  1.40"));
        assertEquals("63", ((TextView) bet.findViewById(R.id.tv_win_num)).getText().toString());
        tap(bet.findViewById(R.id.ll_submit));
        waitUntil("the bet", () -> !bet.isShowing());

        GuessRoomGuessLisInfo.GuessListInfo term = (GuessRoomGuessLisInfo.GuessListInfo) terms.getAdapter().getItem(2);
        // The server settles the term on its second item, the option bet on; tapping the first
        // child of the room's slideLinearLayout then brings the settled state into row 2.
        server.settle(term.getItems().get(1).getItemId());
        tap(((ViewGroup) room.findViewById(R.id.slideLinearLayout)).getChildAt(0));
        waitUntil("the result", () -> shownTexts(terms.getAdapter().getView(2, null, terms)).contains("已开奖"));
        View settled = terms.getAdapter().getView(2, null, terms);
        assertEquals(View.VISIBLE, settled.findViewById(R.id.rl_guess_win_two_2).getVisibility());
        assertEquals(View.GONE, settled.findViewById(R.id.rl_guess_fail_two_2).getVisibility());
        // The win pays the full 63 on top of the stake already taken: 1000 − 45 + 63 = 1018.
        assertEquals(1000 - 45 + 63, gold());

        tap(settled.findViewById(R.id.rl_module_two_1));
        // Once settled, any option of the term only toasts 下注已关闭.
        assertEquals("下注已关闭", ShadowToast.getTextOfLatestToast());
    }
}
