/*
 * Drives the log-in screen opened from MainActivity's me tab against the server, and checks the
 * outcome through the shown texts, toasts, the Global fields and the app's cache. Each test starts
 * logged out (AccountTestBase) and, where it needs an account, registers one on the server first.
 * server.lastCode supplies the SMS codes that a phone would otherwise receive.
 */
package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.IApplication;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.CompleteInfoActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.utils.AppCacheUtils;
import com.braroto.tomatoguess.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Log-in from the me tab: password, SMS code, WeChat and QQ; the phone check; the kept session. */
public class LoginTest extends AccountTestBase {

    /**
     * Searches the whole window that holds the me tab, because the texts shown there change with
     * the log-in state.
     */
    private static boolean shows(MainActivity main, String text) {
        return shownTexts(main.findViewById(R.id.tv_setting).getRootView()).contains(text);
    }

    @Test
    public void logInWithPassword() throws Exception {
        registerOnServer("13800000001", "secret1");
        MainActivity main = meTab();
        assertTrue(shows(main, "登录 / 注册"));
        LoginActivity login = loginScreen(main);
        type(login, R.id.et_account, "13800000001");
        // A wrong password comes first: the error toast must appear and no session may be kept.
        type(login, R.id.et_pwd, "secret2");
        tap(login.findViewById(R.id.btn_login));
        waitForToast("密码错误");
        assertFalse(Global.IS_LOGINED);

        type(login, R.id.et_pwd, "secret1");
        tap(login.findViewById(R.id.btn_login));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        assertTrue(login.isFinishing());
        // The token in memory must match the cached one, which is what a restart reads back.
        assertEquals(Global.TOKEN, AppCacheUtils.getInstance(login).getString("token"));
        assertEquals("13800000001", UserInfoUtils.getUserInfo(login).getMobile());
        // UserLoginSuccessEvent: the me tab shows the user centre, MainActivity joins the chat
        waitUntil("the user centre", () -> shows(main, "金币 1000"));
        assertTrue(shows(main, "番茄" + Global.USERID));
        waitUntil("the chat connection", () -> Global.USERID.equals(Global.RONGCLOUD_USERID));
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        registerOnServer("13800000002", "secret1");
        LoginActivity login = loginScreen(meTab());
        tap(login.findViewById(R.id.tv_msg_login));
        TextView send = (TextView) login.findViewById(R.id.tv_get_msg);
        assertEquals(View.VISIBLE, send.getVisibility());
        type(login, R.id.et_account, "13800000002");
        tap(send);
        waitForToast("验证码已发送");
        assertEquals("120s后重发", send.getText().toString());
        assertFalse(send.isEnabled());
        // The countdown starts at 120 and drops by one for each simulated second, so the loop sees
        // 119 after the first second and 0 after the 120th. One more second then restores the send
        // label and enables the control again.
        for (int left = 119; left >= 0; left--) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(left + "s后重发", send.getText().toString());
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // a second code, and the log-in closes the screen while its countdown still runs
        tap(send);
        waitUntil("the second countdown", () -> "120s后重发".equals(send.getText().toString()));
        // In this mode the password field takes the code, read here from the server as the SMS
        // would deliver it.
        type(login, R.id.et_pwd, server.lastCode("13800000002"));
        tap(login.findViewById(R.id.btn_login));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        assertEquals("13800000002", Global.MOBILE);
        assertTrue(login.isFinishing());
        // Closing the finished screen and then running 3 more seconds lets the still-running
        // countdown tick after the screen is gone; any exception from that tick fails the test.
        close(true);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void aBadPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity login = loginScreen(meTab());
        tap(login.findViewById(R.id.tv_msg_login));
        // The numbers are empty, too short, with an unexpected second digit, too long, and with a
        // letter. Each must be refused with the toast, and lastCode staying null shows that no
        // code request reached the server.
        for (String phone : new String[]{"", "1380000000", "12800000003", "138000000031", "1380000000a"}) {
            type(login, R.id.et_account, phone);
            tap(login.findViewById(R.id.tv_get_msg));
            waitForToast("请正确填写手机号");
            assertNull(phone, server.lastCode(phone));
        }
        // No countdown started during the refusals, so the send control is still enabled.
        assertTrue(login.findViewById(R.id.tv_get_msg).isEnabled());
    }

    @Test
    public void logInWithWeChat() throws Exception {
        MainActivity main = meTab();
        LoginActivity login = loginScreen(main);
        tap(login.findViewById(R.id.iv_wechat));
        // The answer arrives through WXEntryActivity, whose posted event is what logs the user in.
        weChatAnswers("wx-13800000004");
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        // a new WeChat user has no nickname yet: completing the profile follows
        next(login, CompleteInfoActivity.class);
        assertTrue(post(Urls.USER_BINDINFO, "token", Global.TOKEN).contains("\"bindWeChat\":1"));
        String userId = Global.USERID;

        // Clearing the session and answering again with the same open id must log into the same
        // account, not create a second one.
        UserInfoUtils.clearUserInfo(login);
        tap(loginScreen(main).findViewById(R.id.iv_wechat));
        weChatAnswers("wx-13800000004");
        waitUntil("the second log-in", () -> Global.IS_LOGINED);
        assertEquals(userId, Global.USERID);
    }

    @Test
    public void logInWithQq() throws Exception {
        MainActivity main = meTab();
        tap(loginScreen(main).findViewById(R.id.iv_qq));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        // QQ log-in gives the new user a generated nickname, which the user centre must then show.
        assertTrue(Global.NICKNAME.startsWith("QQ用户"));
        waitUntil("the user centre", () -> shows(main, Global.NICKNAME));
        assertTrue(post(Urls.USER_BINDINFO, "token", Global.TOKEN).contains("\"bindQQ\":1"));
    }

    @Test
    public void theSessionIsKeptAcrossARestart() throws Exception {
        loggedIn("13800000005", "secret1");
        String token = Global.TOKEN;
        // a new process: memory empty, the app's cache kept; the app starts again
        UserInfoUtils.clearGlobalLoginInfo();
        ((IApplication) RuntimeEnvironment.getApplication()).onCreate();
        // onCreate has to restore the session from the cache alone, because clearGlobalLoginInfo
        // emptied the in-memory fields.
        assertTrue(Global.IS_LOGINED);
        assertEquals(token, Global.TOKEN);
        MainActivity main = meTab();
        waitUntil("the user centre", () -> shows(main, "金币 1000"));
    }
}
