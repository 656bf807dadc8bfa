/*
 * Robolectric tests of a room's other tabs. Two tests reach an ended match through the guess tab's
 * league row via openLeague, one of them after placing and settling a bet so the ranking has an
 * entry; the third opens the EDG room and uses its 赛程 tab to move to another match. In the ranking
 * test the bet, the settle and the finish of battle 1004 must all happen before the league room
 * opens, since that room reads the ended state.
 */
package com.braroto.tomatoguess.guessroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.fragment.GuessRoomRankingListFragment;
import com.braroto.tomatoguess.ui.fragment.GuessRoomVideotape;
import com.braroto.tomatoguess.ui.fragment.NewGuessRoomMatchFragment;
import com.braroto.tomatoguess.widget.EmptyLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

/** The tabs of a room: the ranking and the replays of an ended match, and the league's matches. */
public class RoomTabsTest extends RoomScreens {

    @Test
    public void ranksTheBettorsOfAnEndedMatch() throws Exception {
        MainActivity main = logInToMain("13600000011");
        GuessRoomActivity before = openRoom(main, "LGD");
        ListView terms = terms(before);
        // A 100-gold bet on the first option of LGD's winner term, which is then settled on that
        // same option before the battle is finished, gives the user one won bet.
        Dialog bet = betDialog(terms, 1, R.id.rl_module_two_1, R.id.tv_join_num_hundred);
        tap(bet.findViewById(R.id.ll_submit));
        waitUntil("the bet", () -> !bet.isShowing());
        server.settle(((GuessRoomGuessLisInfo.GuessListInfo) terms.getAdapter().getItem(1)).getItems().get(0).getItemId());
        server.finish(1004);
        before.finish();

        GuessRoomActivity room = openLeague(main, "TI", "BO3 已结束");
        // An ended room shows 排行 and 视频 tabs and no 竞猜 tab.
        assertTrue(texts(room), texts(room).contains("排行") && texts(room).contains("视频") && !texts(room).contains("竞猜"));
        ListView ranking = view(room, GuessRoomRankingListFragment.class, R.id.listView);
        waitUntil("the ranking", () -> ranking.getAdapter().getCount() == 1);
        String first = shownTexts(ranking.getAdapter().getView(0, null, ranking)).toString();
        // The single ranking row shows the user's nickname and the 85 profit of that 100-gold win.
        assertTrue(first, first.contains(Global.NICKNAME) && first.contains("85"));

        ranking.performItemClick(null, 0, 0);
        // The bet dialog stays the latest one until the stats dialog opens, hence the comparison
        // with it.
        waitUntil("the bettor's stats", () -> latestDialog() != bet && latestDialog().isShowing());
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("1胜 0负") && texts(latestDialog()).contains("盈利 85"));

        GuessRoomRankingListFragment board = fragment(room, GuessRoomRankingListFragment.class);
        tap(board.getView().findViewById(R.id.iv_help));
        // The help is a dialog fragment tagged RankHelpDialogRoom in the ranking fragment's child
        // manager.
        waitUntil("the ranking's help", () -> board.getChildFragmentManager().findFragmentByTag("RankHelpDialogRoom") != null);
        View help = board.getChildFragmentManager().findFragmentByTag("RankHelpDialogRoom").getView();
        assertTrue(shownTexts(help).toString(), shownTexts(help).containsAll(Arrays.asList("本场排行规则", "统计周期：本场比赛")));
    }

    @Test
    public void playsTheReplaysOfAnEndedMatch() throws Exception {
        GuessRoomActivity room = openLeague(logInToMain("13600000012"), "LCK", "BO5 已结束");
        EmptyLayout noRanking = view(room, GuessRoomRankingListFragment.class, R.id.emptyLayout);
        // Nobody bet on this match, so the ranking shows its empty layout.
        waitUntil("no ranking", () -> noRanking.getEmptyType() == EmptyLayout.TYPE_EMPTY && noRanking.isShown());
        ListView videos = view(room, GuessRoomVideotape.class, R.id.lv_list);
        waitUntil("the replays", () -> videos.getAdapter().getCount() == 2);
        for (int n = 1; n <= 2; n++) {
            // Gives the media player shadow a duration for each replay URL so it can prepare them:
            // n × 300000 ms is 05:00 for the first and 10:00 for the second.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(room, Uri.parse(server.url() + "/video/1003-" + n + ".mp4")),
                    new ShadowMediaPlayer.MediaInfo(n * 300000, 0));
        }

        tap(room.findViewById(R.id.iv_media_start_button));
        tap(latestDialog().findViewById(R.id.bu_confirm));
        // Starting needs the same confirm as a live stream; the first replay plays and row 0's
        // tv_state marker shows.
        waitUntil("the first replay", () -> room.findViewById(R.id.rl_media_button).getVisibility() == View.VISIBLE
                && "05:00".equals(text(room, R.id.tv_play_videotape_total)));
        String shown = shownTexts(videos.getAdapter().getView(0, null, videos)).toString();
        assertTrue(shown, shown.contains("第1局 第一局回放"));
        assertEquals(View.VISIBLE, videos.getAdapter().getView(0, null, videos).findViewById(R.id.tv_state).getVisibility());

        Dialog first = latestDialog();
        // Picking the second replay raises a fresh confirm dialog; after it the total reads 10:00
        // and the marker moves from row 0 to row 1.
        videos.performItemClick(null, 1, 1);
        assertTrue(latestDialog() != first);
        tap(latestDialog().findViewById(R.id.bu_confirm));
        waitUntil("the second replay", () -> "10:00".equals(text(room, R.id.tv_play_videotape_total)));
        assertEquals(View.GONE, videos.getAdapter().getView(0, null, videos).findViewById(R.id.tv_state).getVisibility());
        assertEquals(View.VISIBLE, videos.getAdapter().getView(1, null, videos).findViewById(R.id.tv_state).getVisibility());
    }

    @Test
    public void switchesToAnotherMatchOfTheLeague() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000013"), "EDG");
        tab(room, "赛程");
        ListView matches = view(room, NewGuessRoomMatchFragment.class, R.id.lv_match);
        waitUntil("the league's matches", () -> matches.getAdapter() != null && matches.getAdapter().getCount() >= 2);
        int current = -1;
        int other = -1;
        // Keeps the last row mentioning EDG as the current match and the last mentioning WE as the
        // other.
        for (int i = 0; i < matches.getAdapter().getCount(); i++) {
            String row = shownTexts(matches.getAdapter().getView(i, null, matches)).toString();
            current = row.contains("EDG") ? i : current;
            other = row.contains("WE") ? i : other;
        }
        matches.performItemClick(null, current, current);
        // Picking the room's own match only toasts 您已在当前房间.
        assertEquals("您已在当前房间", ShadowToast.getTextOfLatestToast());

        matches.performItemClick(null, other, other);
        // The other match loads in the same activity, whose head then shows BO3 未开始, IG and VS.
        waitUntil("the other match", () -> texts(room).contains("BO3 未开始") && texts(room).contains("IG"));
        assertTrue(texts(room), texts(room).contains("VS"));
    }
}
