/*
 * Checks that opening a notification and tapping an ad start the screen their payload names. A
 * push's extra JSON carries refType with either refId or jumpUrl. It is delivered either as a
 * package-limited broadcast or by calling JPushReceiver.onReceive directly, and the started
 * intents are read back. Banner ads are hit with touch on a ViewPager moved to a chosen page. The
 * news tab's banner is reached through newsOfTheFirstGame.
 */
package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.receiver.JPushReceiver;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.H5WebViewActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** Pushes (the receiver in the manifest, the device's registration) and ads (AdJumpUtil, H5JumpUtils). */
public class PushAndAdsTest extends Jobs {

    @Test
    public void aPushOpensTheRoomOrThePageItNamesAndTheDeviceIsRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logInAs("13900000321");
        // Logging in must make the device register for pushes. The registration ID that
        // JPushInterface reports must equal the one the test server holds for this phone.
        waitUntil("the push registration", () -> JPushInterface.getRegistrationID(app).equals(server.pushId("13900000321")));

        // refType 2 with refId 11 opens GuessRoomActivity by match id 11 with PAGE_FROM
        // "guess_fragment". The room built from that intent must then show its league title.
        app.sendBroadcast(opened("{\"refType\":\"2\",\"refId\":\"11\"}"));
        Intent room = waitForStart(GuessRoomActivity.class);
        assertEquals(11, room.getIntExtra(GuessRoomActivity.MATCH_ID, -1));
        assertEquals("guess_fragment", room.getStringExtra(GuessRoomActivity.PAGE_FROM));
        GuessRoomActivity lpl = Robolectric.buildActivity(GuessRoomActivity.class, room).setup().get();
        waitUntil("the room", () -> shownTexts(lpl.getWindow().getDecorView()).contains("英雄联盟·LPL"));

        String event = server.url() + "/page/event.html";
        // A type outside the handled numbers, here 99, falls back to its jumpUrl. That URL is
        // loaded in H5WebViewActivity with the device parameters appended from "?mac=" on.
        app.sendBroadcast(opened("{\"refType\":\"99\",\"jumpUrl\":\"" + event + "\"}"));
        H5WebViewActivity page = Robolectric.buildActivity(H5WebViewActivity.class, waitForStart(H5WebViewActivity.class)).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith(event + "?mac="));
    }

    /** A match push opens the room by its battle; a push without usable JSON, id or type opens nothing. */
    @Test
    public void pushesTheReceiverCannotReadOpenNothing() {
        // onReceive is called directly, so the started intent can be read at once with started
        // instead of waitForStart. Type 1 opens the room by battle id with PAGE_FROM "noti".
        JPushReceiver receiver = new JPushReceiver();
        Application app = RuntimeEnvironment.getApplication();
        receiver.onReceive(app, opened("{\"refType\":\"1\",\"refId\":\"1004\"}"));
        Intent match = started(GuessRoomActivity.class);
        assertEquals(1004, match.getIntExtra(GuessRoomActivity.BATTLE_ID, -1));
        assertEquals("noti", match.getStringExtra(GuessRoomActivity.PAGE_FROM));
        // Four payloads are tried: text that is not JSON, a refId that is not a number, the
        // unhandled type 7, and an empty object. For each one, getNextStartedActivity must be
        // null.
        for (String extra : Arrays.asList("not json", "{\"refType\":\"1\",\"refId\":\"room\"}", "{\"refType\":\"7\",\"refId\":\"11\"}", "{}")) {
            receiver.onReceive(app, opened(extra));
            assertNull(extra, shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void bannerAdsOpenTheScreenTheirTypeNames() throws Exception {
        MainActivity main = loggedIn("13900000331");
        ViewPager banner = (ViewPager) main.findViewById(R.id.vp_banner);
        waitUntil("the ads", () -> banner.getAdapter() != null);
        touch(banner);
        assertEquals(1001, started(GuessRoomActivity.class).getIntExtra(GuessRoomActivity.BATTLE_ID, -1));
        // setCurrentItem with smoothScroll false jumps at once, so the next touch hits page 4,
        // which is match 11, and then page 5, which is the activity page.
        banner.setCurrentItem(4, false);
        touch(banner);
        assertEquals(11, started(GuessRoomActivity.class).getIntExtra(GuessRoomActivity.MATCH_ID, -1));
        banner.setCurrentItem(5, false);
        touch(banner);
        assertTrue(waitForStart(H5WebViewActivity.class).getStringExtra("url").startsWith(server.url() + "/page/activity.html?mac="));

        // The first ad in the news banner opens topic 1 of game 1.
        ViewPager gameAds = (ViewPager) newsOfTheFirstGame(main).getView().findViewById(R.id.vp_banner);
        waitUntil("the game's ads", () -> gameAds.getAdapter() != null);
        touch(gameAds);
        Intent topic = started(TopicDetailActivity.class);
        assertEquals(Arrays.asList(1, 1), Arrays.asList(topic.getIntExtra(TopicDetailActivity.TOPIC_ID, -1),
                topic.getIntExtra(TopicDetailActivity.GAME_ID, -1)));
    }

    /** The intent the push service broadcasts when the user opens a notification (the host's part). */
    private static Intent opened(String extra) {
        // setPackage limits the broadcast to the app's own package, where the receiver picks it
        // up.
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .setPackage("com.braroto.tomatoguess");
    }
}
