/*
 * Robolectric tests of the main screen with no user logged in. Each test opens MainActivity
 * through the shared open helper, taps tabs, rows and dialogs, then reads shown texts, drawable
 * resource ids, started intents and the stored rolling list, and all screens are closed after it.
 * Two tests change server state: setLatestVersion is put back in a finally block, while addDynamic
 * is left as it is. The private helpers at the end turn the title icon, the stored JSON and a
 * marquee's children into values the assertions compare.
 */
package com.braroto.tomatoguess.main;

import static com.braroto.tomatoguess.main.Screen.page;
import static com.braroto.tomatoguess.main.Screen.pull;
import static com.braroto.tomatoguess.main.Screen.takesAPull;
import static com.braroto.tomatoguess.main.Screen.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.DynamicListInfo;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.TopicDetailActivity;
import com.braroto.tomatoguess.ui.fragment.GuessFragment;
import com.braroto.tomatoguess.ui.fragment.NewMatchFragment;
import com.braroto.tomatoguess.ui.fragment.NewsFragment;
import com.braroto.tomatoguess.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The main screen, logged out: its tabs, the scrolling news, the version check and the guess, news and match tabs. */
@Config(qualifiers = "h1600dp")
public class MainScreenTest extends AppTest {

    /** The scrolling news in the server stand-in's content. */
    private static final List<String> NEWS = Arrays.asList("LPL 常规赛 EDG vs RNG 正在直播", "新用户注册即送1000金币",
            "每日签到可领取金币", "TI 淘汰赛 LGD vs VG 今晚开战");

    @After
    public void closeScreens() {
        // Runs after every test, whether it passed or failed.
        close(false);
    }

    @Test
    public void tabsSwitchThePagesAndTheTitleIcon() {
        MainActivity main = open(MainActivity.class, null);
        View page = main.findViewById(R.id.rl_main_context);
        // The guess tab opens first: its page shows 排行榜 and the title shows the guess icon.
        assertTrue(shownTexts(page).contains("排行榜"));
        assertEquals(R.mipmap.ic_title_guess, icon(main));
        tap(main.findViewById(R.id.tab_match));
        waitUntil("the match page", () -> shownTexts(page).contains("即时"));
        assertFalse(shownTexts(page).contains("排行榜"));
        assertEquals(R.mipmap.ic_title_plan, icon(main));
        tap(main.findViewById(R.id.tab_me));
        // Logged out, the me page shows exactly these four texts, in this order.
        assertEquals(Arrays.asList("登录 / 注册", "我的账户", "系统消息", "设置"), shownTexts(page));
        assertEquals(R.mipmap.ic_title_me, icon(main));
        tap(main.findViewById(R.id.tab_news));
        waitUntil("the news page", () -> shownTexts(page).contains("更多赛事"));
        assertEquals(R.mipmap.ic_title_news, icon(main));
        // Of the tabs shown here, only the news tab shows the column chooser under the title.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_new_dialog).getVisibility());
        // "更多赛事" posts CheckPageEvent(PAGE_PLAN), which MainActivity turns into the match tab.
        tap(fragment(main, NewsFragment.class).getView().findViewById(R.id.rl_more_game_title));
        // The match radio button ends up checked by the event, not by a tap, and the news page and
        // its chooser are gone.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_match)).isChecked());
        assertTrue(shownTexts(page).contains("即时"));
        assertFalse(shownTexts(page).contains("更多赛事"));
        assertEquals(R.mipmap.ic_title_plan, icon(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_new_dialog).getVisibility());
    }

    @Test
    public void pollingFillsTheMarqueesAndKeepsTheRollingList() {
        // An earlier poll stored two of the lines the server still sends: they are kept once.
        List<DynamicListInfo> stored = new ArrayList<>(Arrays.asList(dynamic(NEWS.get(2)), dynamic(NEWS.get(3))));
        // 98 old lines fill the stored list up to 100.
        for (int i = 0; i < 98; i++) {
            stored.add(dynamic("old " + i));
        }
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), MainActivity.ROLLING_LISTINFO,
                new Gson().toJson(stored));
        MainActivity main = open(MainActivity.class, null);
        // The merge puts the four fresh lines first, drops the two repeats from the stored part
        // and cuts at 100: 4 fresh + old 0 … old 95 = 100, so old 96 and old 97 fall off.
        waitUntil("the merged rolling list", () -> rolling(main).size() == 100 && rolling(main).get(0).equals(NEWS.get(0)));
        List<String> kept = rolling(main);
        assertEquals(NEWS, kept.subList(0, 4));
        assertEquals("old 0", kept.get(4));
        assertEquals("old 95", kept.get(99));

        // The guess tab's marquee holds the same four lines in server order.
        MarqueeView guessLines = (MarqueeView) fragment(main, GuessFragment.class).getView().findViewById(R.id.marqueeView);
        assertEquals(NEWS, lines(guessLines));
        tap(main.findViewById(R.id.tab_news));
        MarqueeView newsLines = (MarqueeView) fragment(main, NewsFragment.class).getView().findViewById(R.id.marqueeView);
        waitUntil("the news tab's lines", () -> lines(newsLines).equals(NEWS));
        server.addDynamic("EDG 夺得 LPL 冠军");
        // 60 seconds of main-looper time bring the next poll, which puts the new line first for 5
        // lines in all, and both marquees stay equal.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitUntil("the next poll", () -> lines(guessLines).size() == 5);
        assertEquals("EDG 夺得 LPL 冠军", lines(guessLines).get(0));
        assertEquals(lines(guessLines), lines(newsLines));
    }

    @Test
    public void theSameVersionShowsNoUpdate() {
        MainActivity main = open(MainActivity.class, null);
        View page = fragment(main, GuessFragment.class).getView();
        // Waits for the room list, then 500 ms of real time for the remaining answers to arrive.
        waitUntil("the rooms", () -> shownTexts(page).contains("KPL竞猜房"));
        long until = System.currentTimeMillis() + 500;
        waitUntil("the other answers", () -> System.currentTimeMillis() > until);
        // With the same version no dialog is showing, or none was ever made.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewerVersionShowsItsContentAndDownloadsWithProgress() {
        server.setLatestVersion(2, "1.1.0", "修复若干问题\n新增竞猜玩法\n优化直播\n新增签到\n第五行不显示");
        try {
            open(MainActivity.class, null);
            waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog shows V. plus the version name and only the first four of the five
            // content lines, then the upgrade button.
            assertEquals(Arrays.asList("V.1.1.0", "修复若干问题", "新增竞猜玩法", "优化直播", "新增签到", "立即升级"),
                    shownTexts(dialog.getWindow().getDecorView()));
            // Tapping upgrade swaps the button for the progress bar; the button goes INVISIBLE,
            // keeping its space.
            dialog.findViewById(R.id.update_option).performClick();
            View bar = dialog.findViewById(R.id.update_progress);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.update_option).getVisibility());
            // The download counts as done when a new dialog replaces this one; drawing the bar on
            // a 300×40 canvas then shows 100% as its first drawn text.
            waitUntil("the download", () -> ShadowDialog.getLatestDialog() != dialog);
            assertFalse(dialog.isShowing());
            Canvas canvas = new Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888));
            bar.draw(canvas);
            assertEquals("100%", shadowOf(canvas).getDrawnTextEvent(0).text);
            // The downloaded file is no package signed like this app, so it is dropped and offered again.
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again.isShowing());
            assertEquals("立即升级", ((TextView) again.findViewById(R.id.update_option)).getText().toString());
        } finally {
            // Puts version 1 back even when an assertion fails, so later tests see no update.
            server.setLatestVersion(1, "1.0.0", "首个版本");
        }
    }

    @Test
    public void guessTabListsAdsAndRoomsAndOpensARoom() {
        MainActivity main = open(MainActivity.class, null);
        View page = fragment(main, GuessFragment.class).getView();
        waitUntil("the rooms", () -> shownTexts(page).contains("KPL竞猜房"));
        // Three ad pages give three indicator children.
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.ll_indicator)).getChildCount());
        List<String> texts = shownTexts(page);
        assertTrue(texts.containsAll(Arrays.asList("LPL竞猜房", "LCK竞猜房", "TI竞猜房", "EDG", "RNG", "LGD", "VG")));

        View ptr = page.findViewById(R.id.ptr_layout);
        // While a pull's refresh runs, another pull is not taken; once it ends, the rooms are
        // still listed.
        pull(ptr);
        assertFalse("a refresh is running", takesAPull(ptr));
        waitUntil("the refresh to end", () -> takesAPull(ptr));
        assertTrue(shownTexts(page).contains("LPL竞猜房"));

        AdapterView<?> list = (AdapterView<?>) page.findViewById(R.id.lv_list);
        // Tapping row 1 starts the room with the guess-fragment source and match id 11.
        tapRow(list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuessRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GuessRoomActivity.PAGE_FROM_GUESS_FRAGMENT, intent.getStringExtra(GuessRoomActivity.PAGE_FROM));
        assertEquals(11, intent.getIntExtra(GuessRoomActivity.MATCH_ID, -1));
        // The started intent is then opened to check that the room loads with EDG in its head.
        GuessRoomActivity room = open(GuessRoomActivity.class, intent);
        waitUntil("the room's head", () -> shownTexts(room.getWindow().getDecorView()).contains("EDG"));
    }

    @Test
    public void newsTabChoosesAGameListsItsNewsAndOpensOne() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.tab_news));
        // With no game chosen yet, the news tab first asks for one.
        waitUntil("the game chooser", () -> ShadowDialog.getLatestDialog() != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("英雄联盟", "DOTA2", "王者荣耀"), shownTexts(chooser.getWindow().getDecorView()));
        // Index 1 is DOTA2; choosing closes the chooser and loads that game's news without LoL's.
        tapRow((AdapterView<?>) chooser.findViewById(R.id.lv_switch_game), 1);
        assertFalse(chooser.isShowing());
        View page = fragment(main, NewsFragment.class).getView();
        waitUntil("DOTA2's news", () -> shownTexts(page).contains("TI 小组赛综述"));
        List<String> texts = shownTexts(page);
        assertTrue(texts.containsAll(Arrays.asList("共0场次竞猜", "LGD", "VG")));
        assertFalse(texts.contains("EDG 三比一战胜 RNG"));

        // Row 1 opens topic 3 of game 2 and passes the game's icon URL from the server.
        tapRow((AdapterView<?>) page.findViewById(R.id.lv_list), 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra(TopicDetailActivity.TOPIC_ID, -1));
        assertEquals(2, intent.getIntExtra(TopicDetailActivity.GAME_ID, -1));
        assertEquals(server.url() + "/img/g2.png", intent.getStringExtra(TopicDetailActivity.GAME_ICON));

        // The column chooser under the title switches the game.
        tap(main.findViewById(R.id.ll_new_dialog));
        // The second chooser is a new dialog, told apart from the first by identity and by having
        // the game list.
        waitUntil("the chooser again", () -> ShadowDialog.getLatestDialog() != chooser
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_switch_game) != null);
        tapRow((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.lv_switch_game), 0);
        waitUntil("LoL's news", () -> shownTexts(page).contains("EDG 三比一战胜 RNG"));
        assertFalse(shownTexts(page).contains("TI 小组赛综述"));

        // The choice is kept: a new start goes straight to that game's news.
        MainActivity next = open(MainActivity.class, null);
        tap(next.findViewById(R.id.tab_news));
        View nextPage = fragment(next, NewsFragment.class).getView();
        waitUntil("the kept game's news", () -> shownTexts(nextPage).contains("LCK 夏季赛前瞻"));
        // No chooser is shown on this start.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void matchTabListsGamesAgendaAndLeagues() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.tab_match));
        NewMatchFragment match = fragment(main, NewMatchFragment.class);
        // The match tab's tabs are the 即时 page plus the three games.
        waitUntil("the games", () -> shownTexts(match.getView().findViewById(R.id.tabPageIndicator))
                .equals(Arrays.asList("即时", "英雄联盟", "DOTA2", "王者荣耀")));
        View agenda = page(match, 0).getView();
        // Today in yyyy-MM-dd form under the China locale; the agenda's first text must start with
        // it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        waitUntil("the agenda", () -> shownTexts(agenda).contains("AG"));
        assertTrue(shownTexts(agenda).get(0).startsWith(today));
        tapRow((AdapterView<?>) agenda.findViewById(R.id.lv_match), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuessRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GuessRoomActivity.PAGE_FROM_MATCH_FRAGMENT, intent.getStringExtra(GuessRoomActivity.PAGE_FROM));
        // Agenda rows open the room by battle id 1001 with the match-fragment source.
        assertEquals(1001, intent.getIntExtra(GuessRoomActivity.BATTLE_ID, -1));

        View lol = page(match, 1).getView();
        waitUntil("LoL's matches", () -> shownTexts(lol).contains("SKT"));
        assertTrue(shownTexts(lol).containsAll(Arrays.asList("所有赛事", "EDG", "WE")));
        tap(lol.findViewById(R.id.ll_select_match));
        // The league chooser is a DialogFragment tagged MatchList in the LoL page's child manager,
        // and ✓ marks the current choice, 所有赛事.
        DialogFragment leagues = (DialogFragment) page(match, 1).getChildFragmentManager().findFragmentByTag("MatchList");
        View chooser = leagues.getDialog().getWindow().getDecorView();
        waitUntil("the leagues", () -> shownTexts(chooser).contains("LCK"));
        assertEquals(Arrays.asList("所有赛事", "✓", "LPL", "LCK"), shownTexts(chooser));
        // Index 2 of the league list is LCK; the LoL page then drops EDG, shows SKT and KT and
        // titles itself LCK.
        tapRow((AdapterView<?>) chooser.findViewById(R.id.lv_league), 2);
        waitUntil("LCK's matches", () -> !shownTexts(lol).contains("EDG"));
        assertEquals("LCK", ((TextView) lol.findViewById(R.id.tv_match_name)).getText().toString());
        assertTrue(shownTexts(lol).containsAll(Arrays.asList("SKT", "KT")));
    }

    @Test
    public void aRecreatedMainScreenStillSwitchesLeagues() {
        MainActivity first = open(MainActivity.class, null);
        tap(first.findViewById(R.id.tab_match));
        // Waits until the first screen's LoL page exists before recreating.
        waitUntil("the first match tab", () -> page(fragment(first, NewMatchFragment.class), 1) != null);
        // A rotation builds the screen anew; the old screen's pages are gone and must hear no more events.
        opened.get(0).recreate();
        // recreate replaces the activity, so the new one is read back from the controller.
        MainActivity main = (MainActivity) opened.get(0).get();
        tap(main.findViewById(R.id.tab_match));
        NewMatchFragment match = fragment(main, NewMatchFragment.class);
        waitUntil("the games", () -> page(match, 1) != null && shownTexts(page(match, 1).getView()).contains("SKT"));
        View lol = page(match, 1).getView();
        tap(lol.findViewById(R.id.ll_select_match));
        View chooser = ((DialogFragment) page(match, 1).getChildFragmentManager().findFragmentByTag("MatchList"))
                .getDialog().getWindow().getDecorView();
        waitUntil("the leagues", () -> shownTexts(chooser).contains("LCK"));
        tapRow((AdapterView<?>) chooser.findViewById(R.id.lv_league), 2);
        // The league choice must reach the new screen's page.
        waitUntil("LCK's matches", () -> !shownTexts(lol).contains("EDG"));
    }

    /**
     * The resource id the title icon's drawable was made from, read through Robolectric's drawable
     * shadow.
     */
    private static int icon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.iv_title_icon)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> rolling(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // Reads the JSON list stored under ROLLING_LISTINFO and keeps each item's content in list
        // order.
        String json = PreferenceUtils.getString(main, MainActivity.ROLLING_LISTINFO);
        List<DynamicListInfo> list = new Gson().fromJson(json, new TypeToken<List<DynamicListInfo>>() {
        }.getType());
        for (DynamicListInfo info : list) {
            texts.add(info.content);
        }
        return texts;
    }

    /**
     * An item with only content set, the one field the rolling list is compared on.
     */
    private static DynamicListInfo dynamic(String content) {
        DynamicListInfo info = new DynamicListInfo();
        info.content = content;
        return info;
    }

    /**
     * Each marquee child is a TextView holding one line, collected in child order.
     */
    private static List<String> lines(MarqueeView marquee) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < marquee.getChildCount(); i++) {
            texts.add(((TextView) marquee.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
