/*
 * Walks room creation. CreateGuessRoomActivity collects game, platform, room number, match, start
 * time, best-of mode, password and two teams. SelectTeamActivity and SelectTeamPhotoActivity pick
 * an existing team or make a custom one. GuessTermModeActivity hands the chosen terms to
 * FinishGuessRoomActivity, and a successful create opens MeGuessRoomActivity. Each next screen is
 * built with opened after the click that started it, and the result is confirmed through the
 * server API (my battles, guesses, room cards). The helpers find a picker dialog by remembering
 * the latest dialog before a click, and collect EditText boxes by id in tree order.
 */
package com.braroto.tomatoguess.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.CreateRoomSimpleInfo;
import com.braroto.tomatoguess.ui.activity.CreateGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.FinishGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.GuessTermModeActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.MeGuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.SelectTeamActivity;
import com.braroto.tomatoguess.ui.activity.SelectTeamPhotoActivity;
import com.braroto.tomatoguess.widget.GuessItemView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 1: a room made from the guess tab's "create" entry, and the checks its screens make on the way. */
public class CreateRoomTest extends RoomTest {

    /**
     * The account starts with 3 room cards and creating spends one, so the API must report 2
     * afterwards.
     */
    @Test
    public void createsARoomWithAnExistingAndACustomTeam() throws Exception {
        MainActivity main = startLoggedIn("13500000101");
        click(main, R.id.iv_create_room);
        CreateGuessRoomActivity create = opened(CreateGuessRoomActivity.class);
        // The card count loads asynchronously, and nothing is chosen until it reads 3.
        await("the room cards", () -> "3".equals(text(create, R.id.tv_room_card_num)));
        choose(create, R.id.ll_live_game_category, "英雄联盟");
        choose(create, R.id.ll_live_platform, "虎牙");
        ((EditText) create.findViewById(R.id.et_room_num)).setText("8888");
        choose(create, R.id.ll_live_game_match, "LPL");
        // The shown start time is kept here and compared later with the server's startTime on
        // their first 16 characters.
        String start = pickLatestTime(create);
        choose(create, R.id.ll_select_model, "BO3");
        ((EditText) create.findViewById(R.id.et_room_psw)).setText("1234");

        click(create, R.id.ll_select_team1);
        SelectTeamActivity select = opened(SelectTeamActivity.class);
        await("the teams", () -> find(select.findViewById(R.id.lv_list), "EDG") != null);
        // Tapping R on the letter index brings RNG's section into view before RNG itself is
        // tapped. The choice is then written into team 1 on the create screen.
        tap(select.findViewById(R.id.letter_view), "R");
        tap(select.findViewById(R.id.lv_list), "RNG");
        assertEquals("RNG", text(create, R.id.tv_team_name_1));

        click(create, R.id.ll_select_team2);
        SelectTeamActivity custom = opened(SelectTeamActivity.class);
        // The custom tab needs a name and a logo. The photo screen's OK returns an image that
        // shows as a BitmapDrawable before the custom team is confirmed.
        tap(custom.findViewById(R.id.tabPageIndicator), "自定义队伍");
        ((EditText) custom.findViewById(R.id.et_team_name)).setText("番茄战队");
        click(custom, R.id.ll_team_logo);
        click(opened(SelectTeamPhotoActivity.class), R.id.rv_ok);
        ImageView icon = (ImageView) custom.findViewById(R.id.iv_team_icon);
        await("the chosen icon", () -> icon.getDrawable() instanceof BitmapDrawable);
        click(custom, R.id.rv_ok);
        await("the custom team", () -> "番茄战队".equals(text(create, R.id.tv_team_name_2)));

        click(create, R.id.rv_next);
        FinishGuessRoomActivity finish = opened(FinishGuessRoomActivity.class);
        click(finish, R.id.rl_add_room_term);
        GuessTermModeActivity modes = opened(GuessTermModeActivity.class);
        await("the terms", () -> find(modes.findViewById(R.id.lv_list), "第一局") != null);
        tap(modes.findViewById(R.id.lv_list), "全场获胜");
        tap(modes.findViewById(R.id.lv_list), "一血");
        click(modes, R.id.rl_add_mode);
        // One whole-match term and one round term are picked, and they yield four rate boxes, two
        // per term. Every box is set to 1.90.
        List<EditText> rates = boxes(finish.findViewById(R.id.ll_guess_term), R.id.et_rate_num);
        assertEquals(4, rates.size());
        for (EditText rate : rates) {
            rate.setText("1.90");
        }
        click(finish, R.id.rv_create);

        MeGuessRoomActivity room = opened(MeGuessRoomActivity.class);
        await("the new room", () -> text(room, R.id.tv_room_name).startsWith("房间号："));
        assertEquals("RNG", text(room, R.id.tv_team_1_name));
        assertEquals("番茄战队", text(room, R.id.tv_team_2_name));
        assertTrue(create.isFinishing());
        // The room label starts with a four-character prefix, so substring(4) leaves only the id.
        // For example, 房间号：1234 becomes 1234.
        int roomId = Integer.parseInt(text(room, R.id.tv_room_name).substring(4));
        // The first of this account's battles must be the new room.
        JsonObject mine = api(Urls.FRIBATTLE_BATTLE_MYBATTLES, "token", Global.TOKEN).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(roomId, mine.get("battleId").getAsInt());
        assertEquals(start.substring(0, 16), mine.get("startTime").getAsString().substring(0, 16));
        JsonArray terms = guesses(Global.TOKEN, roomId).getAsJsonArray("guessList");
        assertEquals("全场获胜", terms.get(0).getAsJsonObject().get("guessTitle").getAsString());
        // A round term's title is the round name and the term name joined by a space.
        assertEquals("第一局 一血", terms.get(1).getAsJsonObject().get("guessTitle").getAsString());
        assertEquals(2, api(Urls.FRIBATTLE_BATTLE_ROOMCARD, "token", Global.TOKEN).get("data").getAsInt());
    }

    @Test
    public void refusesAnEarlyStartTheSameTeamTwiceAndAMissingTeam() throws Exception {
        MainActivity main = startLoggedIn("13500000102");
        click(main, R.id.iv_create_room);
        CreateGuessRoomActivity create = opened(CreateGuessRoomActivity.class);
        choose(create, R.id.ll_live_game_category, "英雄联盟");
        choose(create, R.id.ll_live_platform, "斗鱼");
        ((EditText) create.findViewById(R.id.et_room_num)).setText("1");
        choose(create, R.id.ll_live_game_match, "自定义");
        ((EditText) create.findViewById(R.id.et_game_match)).setText("友谊赛");
        Dialog before = ShadowDialog.getLatestDialog();
        click(create, R.id.ll_select_date);
        // Confirming the picker without moving its wheels gives a time the screen refuses as too
        // early. The date field stays empty.
        ok(picker(before));
        assertEquals("请设置十分钟以后的比赛", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(create, R.id.tv_select_date));
        pickLatestTime(create);
        choose(create, R.id.ll_select_model, "BO1");

        click(create, R.id.rv_next);
        // Next refuses to continue without teams. By this point the server's match list for game 1
        // already contains the custom match name typed above.
        await("the check of the teams", () -> "请选择比赛队伍".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api(Urls.FRIBATTLE_MATCHLIST, "gameId", "1").toString().contains("友谊赛"));
        click(create, R.id.ll_select_team1);
        SelectTeamActivity first = opened(SelectTeamActivity.class);
        await("the teams", () -> find(first.findViewById(R.id.lv_list), "EDG") != null);
        tap(first.findViewById(R.id.lv_list), "EDG");
        click(create, R.id.ll_select_team2);
        SelectTeamActivity second = opened(SelectTeamActivity.class);
        await("the teams", () -> find(second.findViewById(R.id.lv_list), "EDG") != null);
        ((EditText) second.findViewById(R.id.et_search_team)).setText("ed");
        tap(second.findViewById(R.id.lv_list_search), "EDG");
        assertEquals("请选择不同的战队", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertEquals("请选择队伍", text(create, R.id.tv_team_name_2));
    }

    /**
     * FinishGuessRoomActivity is started directly with a CreateRoomSimpleInfo and 3 room cards,
     * skipping the first screen. The start is set one hour ahead, 3600000 ms.
     */
    @Test
    public void finishingChecksTheTermsTheModesScreenHandsOver() throws Exception {
        registerOnServer("13500000103", PW);
        logIn("13500000103", PW);
        CreateRoomSimpleInfo info = new CreateRoomSimpleInfo();
        info.setGameId(1);
        info.setMatchId(11);
        info.setTeam1Id(103);
        info.setTeam2Id(104);
        info.setSelectDateMillis(System.currentTimeMillis() + 3600000);
        info.setBoNum(3);
        info.setRoomPwd("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishGuessRoomActivity.class).putExtra("CREATE_ROOM_INFO", info).putExtra("ROOM_CARD_NUMBER", 3);
        FinishGuessRoomActivity finish = Robolectric.buildActivity(FinishGuessRoomActivity.class, intent).setup().get();
        click(finish, R.id.rv_create);
        assertEquals("请添加竞猜项", ShadowToast.getTextOfLatestToast());

        click(finish, R.id.rl_add_room_term);
        GuessTermModeActivity modes = opened(GuessTermModeActivity.class);
        ListView list = (ListView) modes.findViewById(R.id.lv_list);
        await("the terms", () -> find(list, "第二局") != null);
        List<String> shown = shownTexts(list);
        // The term sections must be listed in order: whole match, round 1, round 2.
        assertTrue(shown.toString(), shown.indexOf("全局") < shown.indexOf("第一局") && shown.indexOf("第一局") < shown.indexOf("第二局"));
        // The second tap on the whole-match win term deselects it. The kill-count term appears
        // under both rounds, so each tap is scoped to that round's parent view. That leaves custom
        // plus two kill-count terms, 3 in all.
        tap(list, "自定义");
        tap(list, "全场获胜");
        tap(list, "全场获胜");
        tap((View) find(list, "第一局").getParent(), "击杀数");
        tap((View) find(list, "第二局").getParent(), "击杀数");
        // Scrolling to the end forces the round 3 row to be drawn and found, even though nothing
        // is picked from it.
        list.setSelection(list.getCount() - 1);
        await("the last round", () -> find(list, "第三局") != null);
        click(modes, R.id.rl_add_mode);
        LinearLayout terms = (LinearLayout) finish.findViewById(R.id.ll_guess_term);
        assertEquals(3, terms.getChildCount());
        GuessItemView custom = (GuessItemView) terms.getChildAt(0);
        // The custom term comes first, followed by the round terms titled as round plus term. The
        // third term's number label reads as term three.
        assertEquals("第一局 击杀数", ((GuessItemView) terms.getChildAt(1)).mTermTitle.getText().toString());
        assertEquals("第二局 击杀数", ((GuessItemView) terms.getChildAt(2)).mTermTitle.getText().toString());
        assertEquals("竞猜项三", ((GuessItemView) terms.getChildAt(2)).mTermNumber.getText().toString());

        // The checks run in a fixed order: empty title, duplicate title, empty result names, then
        // empty odds. Fixing each one in turn reveals the next.
        click(finish, R.id.rv_create);
        assertEquals("竞猜项名称不能为空", ShadowToast.getTextOfLatestToast());
        custom.mTermTitle.setText("第二局 击杀数");
        click(finish, R.id.rv_create);
        assertEquals("竞猜项名称不能相同", ShadowToast.getTextOfLatestToast());
        custom.mTermTitle.setText("首条大龙");
        click(finish, R.id.rv_create);
        assertEquals("竞猜结果名称不能为空", ShadowToast.getTextOfLatestToast());
        List<EditText> names = boxes(custom, R.id.et_resule);
        names.get(0).setText("WE");
        names.get(1).setText("IG");
        click(finish, R.id.rv_create);
        assertEquals("竞猜赔率不能为空", ShadowToast.getTextOfLatestToast());

        choose(finish, R.id.rl_odds_type, "奖池模式");
        // Switching to pool mode hides the row that holds the rate boxes.
        assertEquals(View.GONE, ((View) boxes(custom, R.id.et_rate_num).get(0).getParent()).getVisibility());

        // delete mode keeps the terms and the cancel in view; after a cancelled round, only the term picked instead of the first is deleted
        click(finish, R.id.rl_add_room_term);
        // Adding one more whole-match term makes 4 terms at index 0 to 3. The delete mode is
        // entered, cancelled and entered again before indexes 0 and 3 are tapped.
        GuessTermModeActivity more = opened(GuessTermModeActivity.class);
        tap(more.findViewById(R.id.lv_list), "全场获胜");
        click(more, R.id.rl_add_mode);
        click(finish, R.id.rl_delete_room_term);
        click(finish, R.id.tv_cancel_delete);
        click(finish, R.id.rl_delete_room_term);
        assertTrue(terms.isShown() && finish.findViewById(R.id.tv_cancel_delete).isShown());
        assertEquals("删除", text(finish, R.id.tv_delete));
        terms.getChildAt(0).findViewById(R.id.bg_view).performClick();
        terms.getChildAt(3).findViewById(R.id.bg_view).performClick();
        click(finish, R.id.rv_create);
        // Only the term at index 3 is removed, leaving 3, with round 2 kill count still last.
        // Cancelling delete mode turns the button label back to create.
        assertEquals(3, terms.getChildCount());
        assertEquals("第二局 击杀数", ((GuessItemView) terms.getChildAt(2)).mTermTitle.getText().toString());
        click(finish, R.id.tv_cancel_delete);
        assertFalse(finish.findViewById(R.id.tv_cancel_delete).isShown());
        assertEquals("创建房间", text(finish, R.id.tv_delete));
        click(finish, R.id.rv_create);
        MeGuessRoomActivity room = opened(MeGuessRoomActivity.class);
        // The comp_id extra of the new room's intent gives the battle whose 3 guesses are read,
        // with the custom term first.
        JsonArray guesses = guesses(Global.TOKEN, room.getIntent().getIntExtra("comp_id", 0)).getAsJsonArray("guessList");
        assertEquals(3, guesses.size());
        assertEquals("首条大龙", guesses.get(0).getAsJsonObject().get("guessTitle").getAsString());
    }

    /** Opens the picker behind the given entry and picks the given text. */
    static void choose(Activity activity, int id, String text) {
        // The latest dialog is remembered before the click, so pick can tell apart the dialog this
        // click opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        pick(before, text);
    }

    /** Picks the last minute the date-time picker offers; returns the time shown. */
    static String pickLatestTime(CreateGuessRoomActivity create) {
        // The dialog opened by the click is found against the one that was latest before it. Each
        // wheel is then set to its maximum, the latest time offered, before OK confirms it.
        Dialog before = ShadowDialog.getLatestDialog();
        click(create, R.id.ll_select_date);
        AlertDialog picker = picker(before);
        for (NumberPicker wheel : wheels(picker)) {
            wheel.setValue(wheel.getMaxValue());
        }
        ok(picker);
        return text(create, R.id.tv_select_date);
    }

    /** The boxes of the given id under the view, in order. */
    static List<EditText> boxes(View view, int id) {
        List<EditText> out = new ArrayList<>();
        collect(view, id, out);
        return out;
    }

    /**
     * Walks the tree depth first in child order. A view with the id is collected and its own
     * children are not searched.
     */
    private static void collect(View view, int id, List<EditText> out) {
        if (view.getId() == id) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
