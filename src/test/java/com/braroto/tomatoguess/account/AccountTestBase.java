package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braroto.tomatoguess.AppTest;
import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.braroto.tomatoguess.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The account screens' tests start logged out from MainActivity's me tab. Every screen a test
 * opens is destroyed after it, as the system would, so that none stays on the bus for the next.
 */
abstract class AccountTestBase extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void loggedOut() {
        if (Global.IS_LOGINED) {
            UserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        }
    }

    /** Once no request is under way, the screens close, so that no answer comes to a closed one. */
    @After
    public void closeScreens() {
        close(false);
    }

    /** The system destroys the finished screens (or all), once no request is under way. */
    void close(boolean finishedOnly) {
        waitForRequests();
        for (Iterator<ActivityController<?>> it = opened.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            if (!finishedOnly || controller.get().isFinishing()) {
                controller.destroy();
                it.remove();
            }
        }
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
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

    /** A tap, and the frame after it (ButterKnife takes one tap a frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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

    /** What the server stand-in answers the logged-in user at the given address (the test's look). */
    static String ask(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("token", Global.TOKEN).build()).build())
                .execute().body().string();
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
