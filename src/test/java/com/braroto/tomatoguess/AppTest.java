package com.braroto.tomatoguess;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.lzy.okgo.OkGo;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** Base of the app's tests: the server stand-in is up, and the main looper can be run until a condition holds. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected final StandInServer server = ServerHolder.server();

    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper (where the app's requests answer) until the condition holds. */
    protected static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until no request of the app is under way, the answers (and the
     * requests they chain) delivered: closing a screen then leaves no answer to come to it.
     */
    public static void waitForRequests() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitUntil("the requests under way", () -> dispatcher.runningCallsCount() == 0);
        } while (dispatcher.runningCallsCount() > 0);
    }

    /**
     * Registers a user on the server stand-in through its own endpoints: the test's part, as
     * if the user had registered earlier on another phone.
     */
    protected void registerOnServer(String phone, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(Urls.SEND_MSG_CODE).post(new FormBody.Builder()
                .add("mobile", phone).add("checkType", "1").build()).build()).execute().close();
        client.newCall(new Request.Builder().url(Urls.REGISTER).post(new FormBody.Builder()
                .add("mobile", phone).add("vcode", server.lastCode(phone)).add("password", password)
                .build()).build()).execute().close();
    }

    /** Logs in through the app's own log-in screen, as a user does; returns once the session is kept. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the log-in", () -> Global.IS_LOGINED);
    }

    /** The texts of the shown TextViews (buttons included) under a view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
