/*
 * Robolectric tests for the screens reached from settings and from the balance entry: binding QQ
 * and WeChat on account info, the about page, clearing the cache, checking for updates, logging
 * out, and the paged gold log. Server state a test depends on is prepared through post calls
 * before the screens open, and the test that raises the server's latest version puts it back in a
 * finally block. Three private helpers read ListView data rows and the footer through the adapter,
 * leaving footers out of the row count.
 */
package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.IApplication;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.AboutActivity;
import com.braroto.tomatoguess.ui.activity.AccountActivity;
import com.braroto.tomatoguess.ui.activity.AccountInfoActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;
import com.braroto.tomatoguess.ui.fragment.AccountDiamondFragment;
import com.braroto.tomatoguess.ui.fragment.AccountGoldFragment;
import com.braroto.tomatoguess.utils.AppCacheUtils;
import com.braroto.tomatoguess.view.ListViewFinal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Account info and its bindings, the settings screen, log-out, and the balances. */
public class SettingsTest extends AccountTestBase {

    @Test
    public void accountInfoBindsQqAndWeChat() throws Exception {
        // A third-party log-in with the id wx-taken happens first, so that id already belongs to a
        // user and the first WeChat binding below is refused.
        post(Urls.THIRD_LOGIN, "thirdType", "24", "thirdId", "wx-taken");
        MainActivity main = loggedIn("13800000301", "secret1");
        String userId = Global.USERID;
        tap(settings(main).findViewById(R.id.ll_account_number));
        AccountInfoActivity info = next(main, AccountInfoActivity.class);
        waitUntil("the bind info", () -> text(info, R.id.tv_mobile).equals("13800000301"));
        assertEquals("未绑定", text(info, R.id.tv_wx_name));
        assertEquals("未绑定", text(info, R.id.tv_qq_name));

        // Binding QQ switches the name field to the bound label and the button to modify.
        tap(info.findViewById(R.id.tv_qq_bind));
        waitUntil("the QQ binding", () -> text(info, R.id.tv_qq_name).equals("绑定"));
        assertEquals("修改", text(info, R.id.tv_qq_bind));

        // The first WeChat answer returns the taken id and is refused; the second try uses a fresh
        // id and succeeds.
        tap(info.findViewById(R.id.tv_wx_bind));
        weChatAnswers("wx-taken");
        waitForToast("该账号已绑定其他用户");
        tap(info.findViewById(R.id.tv_wx_bind));
        weChatAnswers("wx-13800000301");
        waitUntil("the WeChat binding", () -> text(info, R.id.tv_wx_name).equals("绑定"));
        // Binding must not switch the session to another user: the user id stays the one logged in
        // before.
        assertEquals(userId, Global.USERID);
        String bound = post(Urls.USER_BINDINFO, "token", Global.TOKEN);
        // The server reports both bindings as flags set to 1.
        assertTrue(bound, bound.contains("\"bindWeChat\":1") && bound.contains("\"bindQQ\":1"));
    }

    @Test
    public void aboutAndClearCache() throws Exception {
        SettingActivity settings = settings(loggedIn("13800000302", "secret1"));
        tap(settings.findViewById(R.id.ll_about_us));
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals("TomatoGuess", text(about, R.id.tv_app_name));
        assertEquals("V1.0.0", text(about, R.id.tv_version));

        // A file is created under images in the cache directory; mkdirs and createNewFile must
        // both return true, so both are new, and clearing the cache must delete the file.
        File cached = new File(settings.getCacheDir(), "images/a.jpg");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        tap(settings.findViewById(R.id.ll_clear_cache));
        waitForToast("缓存已清除");
        assertFalse(cached.exists());
    }

    @Test
    public void checkForUpdate() throws Exception {
        SettingActivity settings = settings(loggedIn("13800000303", "secret1"));
        tap(settings.findViewById(R.id.ll_check_update));
        waitForToast("已是最新版本");
        // With version 1 still latest the first check toasts that the app is up to date; raising
        // the latest to version 2 must bring up the update dialog with the new version name.
        server.setLatestVersion(2, "1.1.0", "更快的竞猜");
        try {
            tap(settings.findViewById(R.id.ll_check_update));
            waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("V.1.1.0"));
        } finally {
            // Runs even when the wait fails, so the raised version does not carry over into other
            // tests.
            server.setLatestVersion(1, "1.0.0", "首个版本");
        }
    }

    @Test
    public void logOut() throws Exception {
        MainActivity main = loggedIn("13800000304", "secret1");
        // The token is kept before logging out so the server can be asked afterwards whether it
        // still accepts it.
        String token = Global.TOKEN;
        // Waits for the me tab to show the 1000 gold a new account has, so the log-in has settled
        // before settings open.
        waitUntil("the user centre", () -> shownTexts(main.findViewById(R.id.tv_setting).getRootView()).contains("金币 1000"));
        SettingActivity settings = settings(main);
        tap(settings.findViewById(R.id.ll_exit_login));
        assertTrue(settings.isFinishing());
        waitForToast("已退出登录");
        assertFalse(Global.IS_LOGINED);
        // Logging out clears the stored token, and the server answers the old token with a
        // log-in-first message.
        assertNull(AppCacheUtils.getInstance(main).getString("token"));
        assertTrue(post(Urls.USER_CENTER, "token", token).contains("请先登录"));
        // UserLogoutEvent: the me tab asks for a log-in again
        assertTrue(shownTexts(main.findViewById(R.id.tv_setting).getRootView()).contains("登录 / 注册"));
        ((IApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Re-running the application's onCreate must not restore the session from storage: still
        // logged out, with an empty token.
        assertFalse(Global.IS_LOGINED);
        assertEquals("", Global.TOKEN);
    }

    @Test
    public void balances() throws Exception {
        MainActivity main = loggedIn("13800000305", "secret1");
        // 25 gifts at 10 gold each add 25 log entries on top of the registration bonus, 26 in all.
        for (int i = 0; i < 25; i++) {
            // gifts sent on another phone, 10 gold each
            post(Urls.SUPPORT_DOSUPPORT, "token", Global.TOKEN, "battleId", "1001", "teamId", "101", "giftId", "2", "count", "1");
        }
        tap(main.findViewById(R.id.tv_account));
        AccountActivity account = next(main, AccountActivity.class);
        // The diamond tab opens first and must show its empty view, since no diamonds have moved.
        View diamonds = fragment(account, AccountDiamondFragment.class).getView();
        waitUntil("the diamond log", () -> diamonds.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && shownTexts(diamonds.findViewById(R.id.empty_view)).contains("暂无数据"));

        // The tab indicator's first child holds the tab views; tapping the second switches the
        // pager to page 1, the gold log.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) account.findViewById(R.id.tabPageIndicator)).getChildAt(0);
        tap(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) account.findViewById(R.id.account_pager)).getCurrentItem());
        ListViewFinal gold = (ListViewFinal) fragment(account, AccountGoldFragment.class).getView().findViewById(R.id.lv_list);
        // The first page holds 20 rows, newest first, with the footer offering to load more.
        waitUntil("the gold log", () -> rows(gold) == 20);
        assertEquals("赠送礼物 -10", row(gold, 0));
        assertEquals("[上拉加载更多]", shownTexts(footer(gold)).toString());
        // the list stopped at its bottom
        gold.onScorllBootom();
        // The next page adds the remaining 6 rows, the last 5 gifts and then the registration
        // bonus at position 25, after which the footer says nothing more is left.
        waitUntil("the next page", () -> rows(gold) == 26);
        assertEquals("新用户注册赠送 +1000", row(gold, 25));
        assertEquals("[没有更多了]", shownTexts(footer(gold)).toString());
    }

    private static int rows(ListView list) {
        // getCount includes footer views, so 20 items plus one footer give 21 and this returns 20.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String row(ListView list, int position) {
        // Builds the row's view through the adapter and joins its remark and credit with a space,
        // as in "赠送礼物 -10".
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.tv_remark)).getText() + " "
                + ((TextView) view.findViewById(R.id.tv_credit)).getText();
    }

    private static View footer(ListView list) {
        // Position rows(list) is the first one past the data rows, where a ListView's adapter
        // places the footer.
        return list.getAdapter().getView(rows(list), null, list);
    }
}
