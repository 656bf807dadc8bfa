/*
 * Robolectric tests that log a new user in, open the EDG battle room from the main screen's list
 * and then drive its player, chat and gift dialog by taps, checking views, toasts, the balance and
 * what the RongIM client reports. Each test logs in with a different phone number. Server answers
 * are awaited with waitUntil, while delayed work the room posts on the main looper is reached by
 * advancing ShadowLooper's clock by hand. The player is read from the activity's private field by
 * the helper at the end.
 */
package com.braroto.tomatoguess.guessroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.pili.pldroid.player.PLMediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** An official room that is live (LPL, EDG vs RNG): the head, the tabs, the live stream, the chat and the gifts. */
public class GuessRoomTest extends RoomScreens {

    @Test
    public void opensTheRoomAndPlaysTheLiveStream() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000001"), "EDG");
        String head = texts(room);
        // The head must show the league, the BO3 live state, the 1 - 0 score and all three tab
        // titles; the whole head text is the failure message.
        assertTrue(head, head.contains("英雄联盟·LPL") && head.contains("BO3 比赛中") && head.contains("1 - 0")
                && head.contains("竞猜") && head.contains("聊天") && head.contains("赛程"));

        // The start button raises a dialog whose confirm button has to be tapped before the stream
        // begins, and playback is then awaited rather than checked at once.
        tap(room.findViewById(R.id.iv_media_start_button));
        tap(latestDialog().findViewById(R.id.bu_confirm));
        waitUntil("the stream", () -> player(room).isPlaying());
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_media_button).getVisibility());
        // While playing, iv_start shows the stop icon, so its drawable's resource id tells play
        // from pause.
        assertEquals(R.mipmap.ic_guess_room_stop, image(room.findViewById(R.id.iv_start)));

        // iv_start toggles: one tap pauses and the next resumes, each checked straight after the
        // tap with no waiting.
        tap(room.findViewById(R.id.iv_start));
        assertFalse(player(room).isPlaying());
        tap(room.findViewById(R.id.iv_start));
        assertTrue(player(room).isPlaying());

        tap(room.findViewById(R.id.iv_full_screen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // In landscape the back key is consumed: onKeyDown returns true, the screen goes back to
        // portrait and the activity is not finishing.
        assertTrue(room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        assertFalse(room.isFinishing());

        // Refresh shows the loading view while the stream address is fetched again; five seconds
        // of main-looper time then let delayed steps run, and the player is read anew on each poll
        // because the field may be null or replaced during the reconnect.
        tap(room.findViewById(R.id.iv_refresh));
        waitUntil("the reloaded stream's address", () -> room.findViewById(R.id.LoadingView).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitUntil("the reconnected stream", () -> player(room) != null && player(room).isPlaying());
        assertEquals(View.GONE, room.findViewById(R.id.LoadingView).getVisibility());
    }

    @Test
    public void hidesThePlayerControlsAfterFiveSecondsAndTapsToggleThem() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000007"), "EDG");
        tap(room.findViewById(R.id.iv_media_start_button));
        tap(latestDialog().findViewById(R.id.bu_confirm));
        waitUntil("the stream", () -> player(room).isPlaying());
        View controls = room.findViewById(R.id.rl_media_button);
        // Controls hide at 5000 ms: still shown after 4900 ms, gone after 100 ms more.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, controls.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, controls.getVisibility());

        View surface = room.findViewById(R.id.SurfaceView);
        // One touch on the surface brings the controls back within 500 ms.
        touch(surface);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Two touches with no idle between them pause the stream and leave both the start icon and
        // the controls showing.
        touch(surface);
        touch(surface);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(player(room).isPlaying());
        assertEquals(R.mipmap.ic_guess_room_start, image(room.findViewById(R.id.iv_start)));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void chatsInTheRoomWithEmojiAndSeesItsNotices() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000003"), "EDG");
        tab(room, "聊天");
        ListView chat = (ListView) room.findViewById(R.id.chatListView);
        // The chat list shows the connected line once the chat room is joined; nothing is sent
        // before that.
        waitUntil("the chat room", () -> shownTexts(chat).contains("聊天室连接成功"));

        EditText editor = (EditText) room.findViewById(R.id.input_editor);
        editor.setText("加油");
        // The caret is put after the two characters, so the first emoji of the board is appended
        // at the end of the text.
        editor.setSelection(2);
        tap(room.findViewById(R.id.input_emoji_btn));
        // 100 ms of idle lets the emoji board show before its first grid is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        GridView emoji = (GridView) ((ViewGroup) room.findViewById(R.id.input_emoji_board)).getChildAt(0);
        assertTrue(emoji.isShown());
        emoji.performItemClick(null, 0, 0);
        assertEquals("加油\uD83D\uDE00", editor.getText().toString());
        tap(room.findViewById(R.id.input_send));
        waitUntil("the message", () -> shownTexts(chat).contains("加油\uD83D\uDE00"));
        assertEquals("", editor.getText().toString());

        // A notice whose extra carries sendFrom 1 is sent to the same chat room; it must show in
        // rl_push_msg, and the chat list must still hold the user's message exactly once.
        InformationNotificationMessage notice = InformationNotificationMessage.obtain("EDG 拿下一血");
        notice.setExtra("{\"sendFrom\":1}");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, "battle_room_1001", notice, null, null, null);
        waitUntil("the notice", () -> shownTexts(room.findViewById(R.id.rl_push_msg)).contains("EDG 拿下一血"));
        List<String> shown = shownTexts(chat);
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "加油\uD83D\uDE00"));

        List<Message> kept = new ArrayList<>();
        // Asks the client for up to 10 of the room's messages; onError does nothing, so a failure
        // shows only as the wait below timing out.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "battle_room_1001", -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        kept.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Exactly two messages come back, and the one at index 1 must carry the logged-in user's
        // id both as sender and in its content's user info.
        waitUntil("the room's messages", () -> kept.size() == 2);
        assertEquals(Global.USERID, kept.get(1).getSenderUserId());
        assertEquals(Global.USERID, kept.get(1).getContent().getUserInfo().getUserId());
    }

    @Test
    public void sendsGiftsForATeam() throws Exception {
        GuessRoomActivity room = openRoom(logInToMain("13600000004"), "EDG");
        // Tapping EDG's support rate opens the gift dialog for that team.
        tap(room.findViewById(R.id.tv_support_rate_1));
        waitUntil("the gifts", () -> latestDialog() != null && texts(latestDialog()).contains("支持EDG"));
        Dialog gifts = latestDialog();
        ViewGroup row = (ViewGroup) gifts.findViewById(R.id.slideLinearLayout);
        assertTrue(texts(gifts), texts(gifts).contains("[支持EDG, 剩余3, 10金币×1, 100金币×1]"));

        // Giving the second gift makes EDG's support 100% and RNG's 0%, toasts 赠送成功 and takes the
        // balance from 1000 to 990.
        tap(row.getChildAt(1).findViewById(R.id.ll_gift));
        waitUntil("the support", () -> texts(room).contains("支持EDG：100%"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(room), texts(room).contains("支持RNG：0%"));
        assertEquals(990, gold());

        // The first gift counts down from 3: each tap must leave the dialog showing one fewer
        // (剩余2, 剩余1, 剩余0); shown is final so the lambda can capture it.
        for (int left = 3; left > 0; left--) {
            final String shown = "剩余" + (left - 1);
            tap(row.getChildAt(0).findViewById(R.id.ll_gift));
            waitUntil("the gift count", () -> texts(gifts).contains(shown));
        }
        // A fourth tap with none left raises a new dialog saying items are short, and the gold
        // stays at 990.
        tap(row.getChildAt(0).findViewById(R.id.ll_gift));
        waitUntil("the refusal", () -> latestDialog() != gifts);
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains("您的道具不足，请到商城购买"));
        assertEquals(990, gold());
    }

    /**
     * Reads the private mMediaPlayer field by reflection and turns any reflection failure into an
     * AssertionError carrying the cause; the result can be null before a stream starts.
     */
    private static PLMediaPlayer player(GuessRoomActivity room) {
        try {
            Field field = GuessRoomActivity.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            return (PLMediaPlayer) field.get(room);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
