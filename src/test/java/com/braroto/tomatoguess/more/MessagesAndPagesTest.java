/*
 * Drives three journeys under Robolectric: the system-message screen reached from the me tab, a
 * topic reached from the news tab, and the mall page reached from the title bar. Each test taps a
 * view on MainActivity and then builds the next activity from the intent that tap started, either
 * through open or directly with Robolectric. It then polls with waitUntil until asynchronous loads
 * show up. The message test also registers an Otto subscriber on BusProvider to count clear
 * events, and it feeds messages in through RongIMClient as the system sender.
 */
package com.braroto.tomatoguess.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.SysMsgCountClearedEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.activity.H5WebViewActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.SystemMsgActivity;
import com.braroto.tomatoguess.ui.activity.TopicDetailActivity;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.WebViewJsInterface;
import com.braroto.tomatoguess.view.ListViewFinal;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** The system messages (me tab), a topic (news tab) and the pages H5JumpUtils opens. */
public class MessagesAndPagesTest extends Jobs {

    /**
     * Three states are checked in turn: an empty list with one clear event, then a ten-row first
     * page of twelve messages with a second clear, and finally the older page followed by a
     * message arriving while the screen is open.
     */
    @Test
    public void systemMessagesAreListedNewestFirstPageByPageAndTheirCountCleared() throws Exception {
        MainActivity main = loggedIn("13900000301");
        // The anonymous subscriber adds each SysMsgCountClearedEvent it receives here, so the
        // list's size is the number of times opening the screen cleared the count.
        List<Object> cleared = new ArrayList<>();
        Object badge = new Object() {
            @Subscribe
            public void onCleared(SysMsgCountClearedEvent event) {
                cleared.add(event);
            }
        };
        // The subscriber is registered before the screen opens, so the event posted while the
        // screen opens is counted.
        BusProvider.getInstance().register(badge);
        tap(main.findViewById(R.id.tab_me));
        // The tap only starts the activity. open then builds SystemMsgActivity from the started
        // intent, and that build is what runs its lifecycle and its first load.
        tap(main.findViewById(R.id.tv_system_msg));
        SystemMsgActivity none = open(SystemMsgActivity.class);
        EmptyLayout empty = (EmptyLayout) none.findViewById(R.id.emptyLayout);
        waitUntil("the empty list", () -> empty.getEmptyType() == EmptyLayout.TYPE_EMPTY);
        assertEquals(1, cleared.size());
        // Finishing this empty instance means the next tap builds a fresh SystemMsgActivity that
        // loads the twelve messages sent below.
        none.finish();

        // Twelve messages are two more than the ten-row first page, so the last two only appear
        // after a second load.
        for (int i = 1; i <= 12; i++) {
            sendSystemMessage("系统消息" + i);
        }
        tap(main.findViewById(R.id.tv_system_msg));
        SystemMsgActivity msgs = open(SystemMsgActivity.class);
        ListViewFinal list = (ListViewFinal) msgs.findViewById(R.id.listView);
        // rows reads the wrapped adapter, so the header and load-more footer of the ListViewFinal
        // are not counted among the ten.
        waitUntil("the first page", () -> rows(list) == 10);
        assertEquals(2, cleared.size());
        List<String> first = shownTexts(list.getAdapter().getView(0, null, list));
        // Row 0 must be the newest message, number 12. Its first text must be a time made of
        // two-digit fields in the form dd-dd dd:dd.
        assertTrue(first.toString(), first.get(0).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d") && first.contains("系统消息12"));
        // onScorllBootom asks for the next page. The list then reaches 12 rows, with the oldest
        // message, number 1, at index 11.
        list.onScorllBootom();
        waitUntil("the older page", () -> rows(list) == 12);
        assertTrue(shownTexts(list.getAdapter().getView(11, null, list)).contains("系统消息1"));
        // A message sent while the screen is open must be inserted at index 0 without another
        // scroll, which brings the count to 13.
        sendSystemMessage("新的系统消息");
        waitUntil("the new message", () -> rows(list) == 13);
        assertTrue(shownTexts(list.getAdapter().getView(0, null, list)).contains("新的系统消息"));
        BusProvider.getInstance().unregister(badge);
    }

    @Test
    public void aNewsItemOpensItsTopicWithItsArticleAndTopMatches() throws Exception {
        // MainActivity is built directly here, without loggedIn, so whatever login state the test
        // starts with is used.
        TopicDetailActivity topic = openNews(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitUntil("the topic", () -> shownTexts(topic.getWindow().getDecorView()).contains("EDG 三比一战胜 RNG"));
        WebView article = (WebView) topic.findViewById(R.id.wb_topic_detail);
        // A null here means the WebView never received loadDataWithBaseURL. The assertion message
        // points at the content.html asset as the place to look.
        assertNotNull("no article loaded: are the assets (content.html) in the resource package?",
                shadowOf(article).getLastLoadDataWithBaseURL());
        String page = shadowOf(article).getLastLoadDataWithBaseURL().data;
        // The page must hold the article paragraph and the showImage script, and its {style}
        // placeholder must already be filled in.
        assertTrue(page, page.contains("<p>EDG 在常规赛中取胜。</p>") && page.contains("function showImage") && !page.contains("{style}"));
        // The bridge object that the activity registered under the name "Android" is called
        // directly, the same way the page's script would call it.
        WebViewJsInterface js = (WebViewJsInterface) shadowOf(article).getJavascriptInterface("Android");
        String image = server.url() + "/img/article.png";
        // A fake viewer is registered for exactly this image URI, so the VIEW intent that
        // showImage starts can resolve to an activity.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "image.viewer";
        viewer.activityInfo.name = "image.viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(image)), viewer);
        js.showImage(image);
        Intent shown = shadowOf(topic).getNextStartedActivity();
        assertEquals(Uri.parse(image), shown.getData());

        GridView matches = (GridView) topic.findViewById(R.id.head_gridview);
        // The grid of top matches fills asynchronously. Two items are expected, and the first must
        // show the league and both team names.
        waitUntil("the top matches", () -> matches.getAdapter().getCount() == 2);
        View first = matches.getAdapter().getView(0, null, matches);
        assertTrue(shownTexts(first).containsAll(Arrays.asList("LPL", "EDG", "RNG")));
        // Clicking the first match must start GuessRoomActivity with battle id 1001.
        matches.performItemClick(first, 0, 0);
        assertEquals(1001, started(GuessRoomActivity.class).getIntExtra(GuessRoomActivity.BATTLE_ID, -1));
    }

    /** H5JumpUtils opens its page with the device's parameters for a user, and the log-in screen for a guest. */
    @Test
    public void theMallPageOpensInTheWebViewForAUserOnly() throws Exception {
        MainActivity main = loggedIn("13900000311");
        tap(main.findViewById(R.id.iv_title_market));
        // The market icon starts H5WebViewActivity only after some pending work finishes, so
        // waitForStart polls for that intent before the activity is built from it.
        H5WebViewActivity mall = Robolectric.buildActivity(H5WebViewActivity.class, waitForStart(H5WebViewActivity.class)).setup().get();
        String url = shadowOf((WebView) mall.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL must be MALL_INDEX followed by ?mac= as its first parameter. The current
        // token must appear later, with a further parameter after it, as in
        // MALL_INDEX?mac=…&token=T&….
        assertTrue(url, url.startsWith(Urls.MALL_INDEX + "?mac=") && url.contains("&token=" + Global.TOKEN + "&"));

        // Once logged out, tapping the title text instead of the icon must start LoginActivity,
        // and no H5WebViewActivity start may be found.
        logOutIfLoggedIn();
        tap(main.findViewById(R.id.tv_title_market));
        assertNotNull(started(LoginActivity.class));
        assertNull(latestStart(H5WebViewActivity.class));
    }

    /**
     * At least two news rows must be loaded because row 1 is the one clicked. Its intent must
     * carry topic id 1 and game id 1.
     */
    private static TopicDetailActivity openNews(MainActivity main) {
        ListView news = (ListView) newsOfTheFirstGame(main).getView().findViewById(R.id.lv_list);
        waitUntil("the news", () -> rows(news) >= 2);
        news.performItemClick(news.getAdapter().getView(1, null, news), 1, 1);
        Intent open = started(TopicDetailActivity.class);
        assertEquals(Arrays.asList(1, 1), Arrays.asList(open.getIntExtra(TopicDetailActivity.TOPIC_ID, -1),
                open.getIntExtra(TopicDetailActivity.GAME_ID, -1)));
        return Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
    }

    /** A system message the service sends to the system conversation (the host's part). */
    private static void sendSystemMessage(String text) {
        // Connects RongIMClient as "system" and sends a TextMessage into the SYSTEM conversation
        // with target "1000", passing null for every callback.
        RongIMClient.connect("system", null);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.SYSTEM, "1000", TextMessage.obtain(text), null, null, null);
        // The condition is true at once, so only waitUntil's own pass happens here. The real check
        // is the caller's next wait on the row count.
        waitUntil("the message sent", () -> true);
    }
}
