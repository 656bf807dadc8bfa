/*
 * Sets up the auto-bet plan from the guess tab's shortcut, saves it, and reads it back both on the
 * reopened screen and from the server's plan-detail API. Each test logs in its own phone number
 * through the base class before using the shortcut. autoBetting opens the started screen and waits
 * until the games list has an adapter, which the tests treat as the plan having loaded.
 * assertPlanShown checks the saved amount, the button text, the switch, which odds preference row
 * shows and the two games left in the plan.
 */
package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.AutoBettingActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.widget.switchButton.SwitchButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The auto-bet plan, from the guess tab. */
public class AutoBetTest extends Jobs {

    @Test
    public void autoBetPlanIsSwitchedOnChosenSavedAndReadBack() throws Exception {
        MainActivity main = loggedIn("13900000241");
        tap(main.findViewById(R.id.ll_auto_join));
        AutoBettingActivity auto = autoBetting();
        // With the switch off, the plan's settings are hidden.
        assertEquals(View.GONE, auto.findViewById(R.id.ll_below_info).getVisibility());
        tap(auto.findViewById(R.id.sb_auto_betting));
        waitUntil("switched on", () -> auto.findViewById(R.id.ll_below_info).getVisibility() == View.VISIBLE);
        // Picks the high-odds preference, the one row assertPlanShown later expects visible.
        tap(auto.findViewById(R.id.rl_love_odds_high));
        ((EditText) auto.findViewById(R.id.et_auto_number)).setText("200");
        ListView games = (ListView) auto.findViewById(R.id.lv_betting_games);
        // getView builds a fresh row from the adapter, and clicking it toggles the game at
        // position 1.
        games.getAdapter().getView(1, null, games).performClick();
        // The state is read from another freshly built row, so the check follows the adapter's
        // data rather than the clicked view.
        waitUntil("DOTA2 left out", () -> games.getAdapter().getView(1, null, games).findViewById(R.id.tv_select_mark).getVisibility() == View.INVISIBLE);
        tap(auto.findViewById(R.id.ll_start));
        waitUntil("the plan saved", () -> "已开始自动竞猜".equals(ShadowToast.getTextOfLatestToast()));
        assertPlanShown(auto);

        // Reopening from the shortcut must show the saved plan as read back, not the screen's
        // earlier state.
        tap(main.findViewById(R.id.ll_auto_join));
        assertPlanShown(autoBetting());
        JsonObject plan = api(Urls.AUTO_JOIN_DETAIL, "token", Global.TOKEN).getAsJsonObject("data");
        // The four server fields must be 1, 1, 2 and 200 in that order; 200 is the typed amount.
        assertEquals(Arrays.asList(1, 1, 2, 200), Arrays.asList(plan.get("state").getAsInt(), plan.get("confState").getAsInt(),
                plan.get("guessType").getAsInt(), plan.get("guessGold").getAsInt()));
    }

    /** The amount is capped while typed and refused by the server below 10; switching off stops a running plan. */
    @Test
    public void autoBetAmountRulesAndSwitchingOffStopsThePlan() throws Exception {
        MainActivity main = loggedIn("13900000251");
        tap(main.findViewById(R.id.ll_auto_join));
        AutoBettingActivity auto = autoBetting();
        EditText amount = (EditText) auto.findViewById(R.id.et_auto_number);
        // Typing 100001 is cut back to the 100000 maximum as it is entered.
        amount.setText("100001");
        assertEquals("100000", amount.getText().toString());
        amount.setText("10");
        // Appending to "10" gives "103456789012", which is also capped at 100000, so the cap
        // applies to appended input too.
        amount.append("3456789012");
        assertEquals("100000", amount.getText().toString());
        // Five is below the server's minimum of 10, and it is tried with the switch still off.
        amount.setText("5");
        tap(auto.findViewById(R.id.ll_start));
        waitUntil("the refusal", () -> "每场投注金币需在10到100000之间".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the server still reports the configuration state as 0.
        assertEquals(0, api(Urls.AUTO_JOIN_DETAIL, "token", Global.TOKEN).getAsJsonObject("data").get("confState").getAsInt());

        amount.setText("50");
        tap(auto.findViewById(R.id.sb_auto_betting));
        waitUntil("switched on", () -> auto.findViewById(R.id.ll_below_info).getVisibility() == View.VISIBLE);
        tap(auto.findViewById(R.id.ll_start));
        // The button reading "停止" marks the plan as saved and running.
        waitUntil("the plan saved", () -> "停止".equals(((TextView) auto.findViewById(R.id.tv_start_and_stop)).getText().toString()));
        // Turning the switch off stops the running plan; the server then reports 0 for both state
        // fields.
        tap(auto.findViewById(R.id.sb_auto_betting));
        waitUntil("the plan stopped", () -> "已停止自动竞猜".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("开始", ((TextView) auto.findViewById(R.id.tv_start_and_stop)).getText().toString());
        assertFalse(((SwitchButton) auto.findViewById(R.id.sb_auto_betting)).isChecked());
        JsonObject plan = api(Urls.AUTO_JOIN_DETAIL, "token", Global.TOKEN).getAsJsonObject("data");
        assertEquals(Arrays.asList(0, 0), Arrays.asList(plan.get("state").getAsInt(), plan.get("confState").getAsInt()));
    }

    private static AutoBettingActivity autoBetting() {
        AutoBettingActivity auto = open(AutoBettingActivity.class);
        // The adapter appears once the plan's reply has filled the games list.
        waitUntil("the plan", () -> ((ListView) auto.findViewById(R.id.lv_betting_games)).getAdapter() != null);
        return auto;
    }

    private static void assertPlanShown(AutoBettingActivity auto) {
        assertEquals("200", ((TextView) auto.findViewById(R.id.tv_set_number)).getText().toString());
        assertEquals("停止", ((TextView) auto.findViewById(R.id.tv_start_and_stop)).getText().toString());
        assertTrue(((SwitchButton) auto.findViewById(R.id.sb_auto_betting)).isChecked());
        // Only the chosen preference row is visible: random and low odds are gone, high odds
        // shows.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), Arrays.asList(auto.findViewById(R.id.rl_love_random).getVisibility(),
                auto.findViewById(R.id.rl_love_odds_high).getVisibility(), auto.findViewById(R.id.rl_love_odds_low).getVisibility()));
        ListView games = (ListView) auto.findViewById(R.id.lv_betting_games);
        // Two games remain after one was left out, named League of Legends and Honor of Kings in
        // that order.
        assertEquals(2, games.getAdapter().getCount());
        List<String> names = Arrays.asList(shownTexts(games.getAdapter().getView(0, null, games)).get(0),
                shownTexts(games.getAdapter().getView(1, null, games)).get(0));
        assertEquals(Arrays.asList("英雄联盟", "王者荣耀"), names);
    }
}
