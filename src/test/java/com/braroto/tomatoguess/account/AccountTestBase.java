package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;
import com.braroto.tomatoguess.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;

/**
 * The account screens' tests start logged out from MainActivity's me tab. Every screen a test
 * opens is destroyed after it, as the system would, so that none stays on the bus for the next.
 */
abstract class AccountTestBase extends AppTest {

    @Before
    public void loggedOut() {
        logOutIfLoggedIn();
    }

    /** Once no request is under way, the screens close, so that no answer comes to a closed one. */
    @After
    public void closeScreens() {
        close(false);
    }

    /** MainActivity as launched, on its me tab. */
    MainActivity meTab() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_me).performClick();
        waitUntil("the me tab", () -> main.findViewById(R.id.tv_setting) != null);
        return main;
    }

    /** The log-in screen, from the me tab's log-in prompt. */
    LoginActivity loginScreen(MainActivity main) {
        tap(main.findViewById(R.id.ll_user));
        return next(main, LoginActivity.class);
    }

    /** The settings screen, from the me tab. */
    SettingActivity settings(MainActivity main) {
        tap(main.findViewById(R.id.tv_setting));
        return next(main, SettingActivity.class);
    }

    /** Opens the screen that the last tap on the given screen started, checking its kind. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A user registered earlier, logged in through the me tab's log-in screen. */
    MainActivity loggedIn(String phone, String password) throws Exception {
        registerOnServer(phone, password);
        MainActivity main = meTab();
        LoginActivity login = loginScreen(main);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_pwd, password);
        tap(login.findViewById(R.id.btn_login));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        return main;
    }

    /**
     * The WeChat app's part: it answers the app's auth request by starting the app's
     * WXEntryActivity with the SDK's message extras, which the SDK's handleIntent checks.
     */
    void weChatAnswers(String openId) throws Exception {
        close(true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.openId = openId;
        resp.code = "code-" + openId;
        resp.state = "wx_login_state";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx";
        String sender = "com.tencent.mm";
        // the SDK's message checksum, as the WeChat app makes it
        String sum = (content + Build.SDK_INT + sender + "mMcShCsTr").substring(1, 9);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sum.getBytes())) {
            hex.append(String.format("%02x", b));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", hex.toString().getBytes());
        open(WXEntryActivity.class, intent);
    }
}
