/*
 * Tests the rankings and the betting records screens, both opened from the guess tab's shortcuts.
 * Bets are placed and settled straight through the server API with the logged-in token, and the
 * screens are opened afterwards and read. The phone number passed to loggedIn and registerOnServer
 * differs in each test. board finds a ranking page's list, and shown waits until a tagged dialog
 * fragment is in a page's child manager and has a view. guesses lists a battle's whole-match
 * guesses; item picks an option's id from one, and bet stakes gold on it for the logged-in user.
 */
package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.RankItem;
import com.braroto.tomatoguess.ui.activity.BettingRecordActivity;
import com.braroto.tomatoguess.ui.activity.RanklistActivity;
import com.braroto.tomatoguess.ui.fragment.HistoryRecordFragment;
import com.braroto.tomatoguess.ui.fragment.RankFortuneFragment;
import com.braroto.tomatoguess.ui.fragment.RankProfitFragment;
import com.braroto.tomatoguess.ui.fragment.UnsettledBettingFragment;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The rankings and the betting records, both reached from the guess tab's shortcuts. */
public class GuessTabJobsTest extends Jobs {

    @Test
    public void rankingsShowBothBoardsTheirHelpAndAUsersCard() throws Exception {
        // A second account is registered, and the fortune board is then awaited with at least two
        // rows.
        registerOnServer("13900000101", "secret1");
        loggedIn("13900000102").findViewById(R.id.ll_ranklist).performClick();
        // The screen is built through a controller so it can be paused, stopped and restarted
        // further down.
        ActivityController<RanklistActivity> screen = Robolectric.buildActivity(RanklistActivity.class, started(RanklistActivity.class)).setup();
        RanklistActivity ranks = screen.get();
        Fragment fortune = fragment(ranks, RankFortuneFragment.class);
        ListView list = board(fortune);
        waitUntil("the fortune board", () -> list.getCount() >= 2);
        RankItem first = (RankItem) list.getItemAtPosition(0);
        View row = list.getAdapter().getView(0, null, list);
        // A row shows exactly the entry's nickname and rank value, in that order.
        assertEquals(Arrays.asList(first.nickName, first.rankValue), shownTexts(row));
        // Tapping a row opens the user's card as a dialog tagged "RankUserDialog" in the page's
        // child manager.
        list.performItemClick(row, 0, 0);
        assertTrue(shownTexts(shown(fortune, "RankUserDialog").getView()).containsAll(Arrays.asList(first.nickName, first.rankValue)));

        tap(fortune.getView().findViewById(R.id.iv_help));
        DialogFragment help = shown(fortune, "RankHelpDialogFortune");
        assertTrue(shownTexts(help.getView()).contains("财富榜规则"));
        tap(help.getView().findViewById(R.id.ib_close));
        // Closing the help removes its fragment from the child manager, which the wait checks.
        waitUntil("the help closed", () -> fortune.getChildFragmentManager().findFragmentByTag("RankHelpDialogFortune") == null);

        Fragment profit = fragment(ranks, RankProfitFragment.class);
        waitUntil("the profit board", () -> board(profit).getCount() >= 2);
        // A card asked for just before the app goes to the background is there on return.
        board(profit).performItemClick(board(profit).getAdapter().getView(0, null, board(profit)), 0, 0);
        screen.pause().stop();
        waitForRequests();
        screen.restart().resume();
        shown(profit, "RankUserDialog");
        tap(profit.getView().findViewById(R.id.iv_help));
        assertTrue(shownTexts(shown(profit, "RankHelpDialogProfit").getView()).contains("盈利榜规则"));
    }

    /** The profit board counts settled winnings; the top three get medals, the rest their number; the card counts the settled bets. */
    @Test
    public void profitBoardRanksWinningsAndTheCardCountsThem() throws Exception {
        // Registers 13900000111 to 13900000114; with the logged-in 13900000115 that is the five
        // rows the boards wait for.
        for (int i = 1; i <= 4; i++) {
            registerOnServer("1390000011" + i, "secret1");
        }
        loggedIn("13900000115").findViewById(R.id.ll_ranklist).performClick();
        // Guess 1 of battle 1004 gets a 100-gold bet on its item 0, and that item is then settled.
        JsonObject zero = guesses("1004").get(1).getAsJsonObject();
        String yes = item(zero, 0);
        // The API's code must be 1 for the bet to count as placed.
        assertEquals(1, bet("1004", zero, yes, 100).get("code").getAsInt());
        server.settle(Integer.parseInt(yes));
        JsonObject open = guesses("1004").get(0).getAsJsonObject();
        // This bet on guess 0 is never settled, so the card's one win and no losses count only the
        // settled bet.
        assertEquals(1, bet("1004", open, item(open, 0), 100).get("code").getAsInt());

        RanklistActivity ranks = open(RanklistActivity.class);
        ListView fortune = board(fragment(ranks, RankFortuneFragment.class));
        waitUntil("the fortune board", () -> fortune.getCount() >= 5);
        // Row 3 shows its number, "4", since only the top three get medals.
        assertEquals("4", ((android.widget.TextView) fortune.getAdapter().getView(3, null, fortune).findViewById(R.id.tv_order)).getText());
        Fragment profit = fragment(ranks, RankProfitFragment.class);
        ListView list = board(profit);
        waitUntil("the profit board", () -> list.getCount() >= 5);
        View top = list.getAdapter().getView(0, null, list);
        // The top row's profit is 160 from the single settled 100-gold bet.
        assertEquals("160", ((RankItem) list.getItemAtPosition(0)).rankValue);
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_rank).getVisibility());
        // In a medal row the order number is hidden, not removed.
        assertEquals(View.INVISIBLE, top.findViewById(R.id.tv_order).getVisibility());
        list.performItemClick(top, 0, 0);
        List<String> card = shownTexts(shown(profit, "RankUserDialog").getView());
        assertTrue(card.toString(), card.containsAll(Arrays.asList("1胜 0负", "100%", "盈利 160", "260%", "这个人很懒，什么都没留下~")));
    }

    @Test
    public void bettingRecordsListUnsettledAndSettledBetsPageByPage() throws Exception {
        loggedIn("13900000121").findViewById(R.id.ll_recommend).performClick();
        JsonObject win = guesses("1001").get(0).getAsJsonObject();
        JsonObject zero = guesses("1001").get(1).getAsJsonObject();
        // Twelve bets on guess 0 stay unsettled, enough for a first page of 10 and a second of 2.
        for (int i = 0; i < 12; i++) {
            bet("1001", win, item(win, 0), 10);
        }
        // One bet on each of guess 1's first two items; settling item 0 leaves one bet won and one
        // lost in the history.
        bet("1001", zero, item(zero, 0), 10);
        bet("1001", zero, item(zero, 1), 10);
        server.settle(Integer.parseInt(item(zero, 0)));

        BettingRecordActivity records = open(BettingRecordActivity.class);
        ListViewFinal open = (ListViewFinal) fragment(records, UnsettledBettingFragment.class).getView().findViewById(R.id.lv_list);
        waitUntil("the first page", () -> rows(open) == 10);
        assertEquals(Arrays.asList("全场获胜：EDG", "待开奖", "LPL EDG vs RNG"), shownTexts(open.getAdapter().getView(0, null, open)).subList(0, 3));
        // A 10-gold bet at 1.85 gives 18.5, shown as 18.
        assertTrue(shownTexts(open.getAdapter().getView(0, null, open)).containsAll(Arrays.asList("下注金币：10", "回报：1.85倍", "预计返还：18")));
        // Reaching the list's bottom, as onScorllBootom stands for, loads the next page.
        open.onScorllBootom();
        waitUntil("the second page", () -> rows(open) == 12);
        // Position 12 lies past the twelve bets, so it is the footer saying there is no more.
        assertEquals(Arrays.asList("没有更多了"), shownTexts(open.getAdapter().getView(12, null, open)));

        ListViewFinal history = (ListViewFinal) fragment(records, HistoryRecordFragment.class).getView().findViewById(R.id.lv_list);
        waitUntil("the history", () -> rows(history) == 2);
        // The two history rows are joined because the test does not fix which of them is the win.
        String both = shownTexts(history.getAdapter().getView(0, null, history)) + "" + shownTexts(history.getAdapter().getView(1, null, history));
        assertTrue(both, both.contains("赢") && both.contains("返还：26") && both.contains("输") && both.contains("未中奖"));
    }

    @Test
    public void recordsOfAUserWithoutBetsShowTheEmptyView() throws Exception {
        loggedIn("13900000131").findViewById(R.id.ll_recommend).performClick();
        BettingRecordActivity records = open(BettingRecordActivity.class);
        // A user with no bets gets the empty view on both the unsettled and the history tab.
        for (Class<? extends Fragment> tab : Arrays.asList(UnsettledBettingFragment.class, HistoryRecordFragment.class)) {
            EmptyLayout empty = (EmptyLayout) fragment(records, tab).getView().findViewById(R.id.empty_view);
            waitUntil("the empty view", () -> empty.getEmptyType() == EmptyLayout.TYPE_EMPTY);
            assertEquals(View.VISIBLE, empty.getVisibility());
        }
    }

    private static ListView board(Fragment page) {
        return (ListView) page.getView().findViewById(R.id.listView);
    }

    private static DialogFragment shown(Fragment owner, String tag) {
        // A fragment found by its tag may not have a view yet, so both must exist before it is
        // returned.
        waitUntil(tag, () -> owner.getChildFragmentManager().findFragmentByTag(tag) != null
                && owner.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The guesses on a battle's whole match, as the room lists them. */
    private static com.google.gson.JsonArray guesses(String battleId) throws Exception {
        return api(Urls.GUESS_ROOM_GUESSLIST, "token", Global.TOKEN, "battleId", battleId, "battleNumber", "0")
                .getAsJsonObject("data").getAsJsonArray("guessList");
    }

    private static String item(JsonObject guess, int i) {
        // The option at index i of the guess's items, as its itemId string.
        return guess.getAsJsonArray("items").get(i).getAsJsonObject().get("itemId").getAsString();
    }

    /** A bet the user placed in the room from another phone. */
    private static JsonObject bet(String battleId, JsonObject guess, String itemId, int gold) throws Exception {
        // Gold is sent as a string, like the other fields.
        return api(Urls.GUESS_ROOM_JOIN, "token", Global.TOKEN, "battleId", battleId, "guessId", guess.get("guessId").getAsString(),
                "itemId", itemId, "gold", "" + gold);
    }
}
