/*
 * Four Robolectric tests drive the app's room screens as a user would, while seeding and checking
 * state through the server's own endpoints via the RoomTest helpers. Each test starts from a fresh
 * phone number, creates its rooms with createRoom and reaches screens with click, tap and opened.
 * It then uses await to let requests answer before asserting. The static helpers at the end place
 * bets and read credit directly from the server, so settlement can be checked outside the UI.
 */
package com.braroto.tomatoguess.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.AddGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.GuessDetailedTermActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.MeRoomActivity;
import com.braroto.tomatoguess.ui.activity.SettingGuessResultActivity;
import com.braroto.tomatoguess.ui.activity.SettingResultStateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 5: joining a room by its password, my rooms, the owner setting the results, a term's bets. */
public class MyRoomsTest extends RoomTest {

    @Test
    public void joinsARoomByItsPassword() throws Exception {
        int roomId = createRoom(userToken("13500000201"), "6688", 101, 102);
        MainActivity main = startLoggedIn("13500000202");
        click(main, R.id.iv_add_room);
        AddGuessRoomActivity add = opened(AddGuessRoomActivity.class);
        click(add, R.id.rv_add_room);
        // The empty room number is rejected before any request, so the toast is asserted right
        // after the click without waiting.
        assertEquals("房间号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_room_id)).setText("" + roomId);
        ((EditText) add.findViewById(R.id.et_room_pwd)).setText("6689");
        click(add, R.id.rv_add_room);
        // A wrong password is only known from the server's reply, so the toast is awaited; the
        // screen stays open for another try.
        await("the server's answer", () -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_room_pwd)).setText("6688");
        click(add, R.id.rv_add_room);
        MeGuessRoomActivity room = opened(MeGuessRoomActivity.class);
        await("the room", () -> ("房间号：" + roomId).equals(text(room, R.id.tv_room_name)));
        assertEquals("EDG", text(room, R.id.tv_team_1_name));
        await("the room's terms", () -> text(room, R.id.tv_guess_number).endsWith("人参与"));
        assertEquals(View.GONE, room.findViewById(R.id.rv_setting).getVisibility());
        assertEquals(roomId, api(Urls.FRIBATTLE_BATTLE_JOINBATTLES, "token", Global.TOKEN).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("battleId").getAsInt());
        // A user who has just joined a room holds 1000 credit in it, the base the settlement sums
        // below start from.
        assertEquals(1000, api(Urls.FRIBATTLE_BATTLE_MYCREDIT, "token", Global.TOKEN, "battleId", "" + roomId).get("data").getAsInt());
    }

    @Test
    public void listsTheRoomsIRunAndJoinedAndOpensMineAsItsOwner() throws Exception {
        MainActivity main = startLoggedIn("13500000301");
        int mine = createRoom(Global.TOKEN, "", 101, 102);
        int joined = createRoom(userToken("13500000302"), "9", 103, 104);
        // The second room is joined through the endpoint, so it should appear only under the
        // joined-rooms tab, not on the first page.
        api(Urls.FRIBATTLE_BATTLE_ENTER, "token", Global.TOKEN, "battleId", "" + joined, "battlePass", "9");
        click(main, R.id.ll_meroom);
        MeRoomActivity rooms = opened(MeRoomActivity.class);
        View pager = rooms.findViewById(R.id.account_pager);
        await("my rooms", () -> find(page(pager), "EDG") != null);
        assertTrue(shownTexts(page(pager)).contains("BO3 未开始"));
        assertTrue(shownTexts(page(pager)).contains("英雄联盟 LPL"));
        // WE (team 103) belongs to the joined room, which the first tab must not list.
        assertEquals(null, find(page(pager), "WE"));
        tap(rooms.findViewById(R.id.tabPageIndicator), "历史竞猜");
        await("the rooms I joined", () -> find(page(pager), "WE") != null);

        tap(rooms.findViewById(R.id.tabPageIndicator), "我的竞猜");
        tap(page(pager), "EDG");
        MeGuessRoomActivity room = opened(MeGuessRoomActivity.class);
        await("my room", () -> ("房间号：" + mine).equals(text(room, R.id.tv_room_name)));
        await("its terms", () -> text(room, R.id.tv_guess_number).endsWith("人参与"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.rv_setting).getVisibility());
    }

    @Test
    public void theOwnerSetsTheResultsAndTheBetsAreSettled() throws Exception {
        MainActivity main = startLoggedIn("13500000401");
        int roomId = createRoom(Global.TOKEN, "77", 101, 102);
        String winner = bettor("13500000402", roomId, "77");
        String loser = bettor("13500000403", roomId, "77");
        bet(winner, roomId, 0, 600);
        bet(loser, roomId, 1, 900);
        MeGuessRoomActivity room = myRoom(main);
        // The two bets, 600 + 900 = 1500, are shown with a thousands separator.
        await("the bets' sum", () -> "1,500".equals(text(room, R.id.tv_guess_currency)));
        tap(room.findViewById(R.id.rv_setting), "设置结果");
        SettingGuessResultActivity setting = opened(SettingGuessResultActivity.class);

        tap(setting.findViewById(R.id.lv_list), "封盘");
        // The latest dialog is kept before the tap, so pick waits for a picker newer than it
        // rather than reusing an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(setting.findViewById(R.id.lv_list), "揭晓");
        pick(before, "一队");
        await("the result", () -> find(setting.findViewById(R.id.lv_list), "查看") != null);
        assertEquals("一队", text(setting, R.id.result));
        // The winner bet 600 on the first item at 1.85, so 600 × 1.85 = 1110 comes back: 1000 -
        // 600 + 1110 = 1510.
        assertEquals(1000 - 600 + 1110, credit(winner, roomId));
        // The loser keeps only what was not staked: 1000 - 900 = 100.
        assertEquals(1000 - 900, credit(loser, roomId));

        tap(setting.findViewById(R.id.rl_match_state), "比赛状态");
        SettingResultStateActivity state = opened(SettingResultStateActivity.class);
        tap(state.findViewById(R.id.ll_modes), "已结束");
        click(state, R.id.rv_select);
        // Both screens were built separately by opened, so the state screen's result is handed to
        // the setting screen by hand.
        shadowOf(setting).receiveResult(state.getIntent(), shadowOf(state).getResultCode(), shadowOf(state).getResultIntent());
        await("the new state", () -> "已结束".equals(text(setting, R.id.tv_match_state)));
        before = ShadowDialog.getLatestDialog();
        tap(setting.findViewById(R.id.rl_match_score), "比分");
        pick(before, "2", "1");
        await("the score", () -> "2 - 1".equals(text(setting, R.id.tv_match_score)));
        // The owner's first listed room is this one; its state and team scores show what the two
        // settings sent to the server.
        JsonObject row = api(Urls.FRIBATTLE_BATTLE_MYBATTLES, "token", Global.TOKEN).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, row.get("state").getAsInt());
        assertEquals(2, row.getAsJsonArray("teams").get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals(1, row.getAsJsonArray("teams").get(1).getAsJsonObject().get("score").getAsInt());
    }

    @Test
    public void showsTheBetsOnATermAndReloadsThemOnAPull() throws Exception {
        MainActivity main = startLoggedIn("13500000501");
        int roomId = createRoom(Global.TOKEN, "", 103, 104);
        String first = bettor("13500000502", roomId, "");
        String second = bettor("13500000503", roomId, "");
        bet(first, roomId, 0, 300);
        bet(second, roomId, 1, 200);
        bet(second, roomId, 0, 50);
        // The term is settled on the first item directly on the server, so the setting screen
        // offers the view entry tapped below.
        server.settle(item(first, roomId, 0));
        MeGuessRoomActivity room = myRoom(main);
        tap(room.findViewById(R.id.rv_setting), "设置结果");
        SettingGuessResultActivity setting = opened(SettingGuessResultActivity.class);
        tap(setting.findViewById(R.id.lv_list), "查看");
        GuessDetailedTermActivity detail = opened(GuessDetailedTermActivity.class);
        View list = detail.findViewById(R.id.lv_list);
        await("the bets", () -> find(list, "300") != null);
        assertEquals("全场获胜 竞猜明细", text(detail, R.id.tv_title));
        assertTrue(shownTexts(list).toString(), shownTexts(list).contains("250"));

        // Renaming the first bettor on the server gives the pull-to-refresh a change that only a
        // reload can show.
        api(Urls.UPDATE_USER_INFO, "token", first, "nickName", "新昵称");
        pull(detail.findViewById(R.id.ptr_layout));
        await("the reloaded bets", () -> find(list, "新昵称") != null);
    }

    /** The owner's first room, opened from the guess tab through "my rooms". */
    static MeGuessRoomActivity myRoom(MainActivity main) {
        click(main, R.id.ll_meroom);
        MeRoomActivity rooms = opened(MeRoomActivity.class);
        // find searches depth-first, so the first card showing this text is tapped; with one owned
        // room that is the owner's room.
        tap(page(rooms.findViewById(R.id.account_pager)), "BO3 未开始");
        MeGuessRoomActivity room = opened(MeGuessRoomActivity.class);
        // Waiting for the participant count ensures the terms have loaded before callers tap the
        // settings entry.
        await("the room's terms", () -> text(room, R.id.tv_guess_number).endsWith("人参与"));
        return room;
    }

    /** A user who enters the room through the server's endpoints; returns their token. */
    String bettor(String phone, int roomId, String password) throws Exception {
        String token = userToken(phone);
        // Entering uses the room's password; an empty string is sent for rooms made without one.
        api(Urls.FRIBATTLE_BATTLE_ENTER, "token", token, "battleId", "" + roomId, "battlePass", password);
        return token;
    }

    /** The token's user bets on an item of the room's first term through the server's endpoints. */
    static void bet(String token, int roomId, int item, int gold) throws Exception {
        // Only the first term is used; createRoom gives each room exactly one.
        JsonObject guess = guesses(token, roomId).getAsJsonArray("guessList").get(0).getAsJsonObject();
        // The item id is fetched again through item, which re-reads the guess list, so each bet
        // costs two list requests.
        JsonObject answer = api(Urls.FRIBATTLE_GUESS_JOIN, "token", token, "battleId", "" + roomId, "guessId", guess.get("guessId").getAsString(),
                "itemId", "" + item(token, roomId, item), "gold", "" + gold);
        // A reply code of 1 is the expected result; the whole reply is used as the message when
        // the assertion fails.
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
    }

    /**
     * Index 0 is the first item (一队) and 1 the second (二队), in the order createRoom sent them.
     */
    static int item(String token, int roomId, int index) throws Exception {
        return guesses(token, roomId).getAsJsonArray("guessList").get(0).getAsJsonObject().getAsJsonArray("items")
                .get(index).getAsJsonObject().get("itemId").getAsInt();
    }

    static int credit(String token, int roomId) throws Exception {
        // Reads the user's credit in that room, as in the join test.
        return api(Urls.FRIBATTLE_BATTLE_MYCREDIT, "token", token, "battleId", "" + roomId).get("data").getAsInt();
    }
}
