package com.braroto.tomatoguess;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import standin.server.StandInServer;

/** Base of the app's tests: the server stand-in is up, and the main looper can be run until a condition holds. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected final StandInServer server = ServerHolder.server();

    /** The screens the test opened with {@link #open}, for {@link #close}. */
    protected final List<ActivityController<?>> opened = new ArrayList<>();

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
        post(Urls.SEND_MSG_CODE, "mobile", phone, "checkType", "1");
        post(Urls.REGISTER, "mobile", phone, "vcode", server.lastCode(phone), "password", password);
    }

    /** Logs in through the app's own log-in screen, as a user does; returns once the session is kept. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the log-in", () -> Global.IS_LOGINED);
    }

    /** The user logs out, if logged in. */
    protected static void logOutIfLoggedIn() {
        if (Global.IS_LOGINED) {
            UserInfoUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        }
    }

    /** Starts the screen as the system does, and keeps its controller for {@link #close}. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Once no request is under way, the system closes the finished screens the test opened (or all):
     * no answer then comes to a closed screen, and none stays on the bus for the next test.
     */
    protected void close(boolean finishedOnly) {
        waitForRequests();
        for (Iterator<ActivityController<?>> it = opened.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            if (!finishedOnly || controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
    }

    /** The latest start of the given screen (Robolectric hands the starts newest first), or null; all starts are dropped. */
    protected static Intent latestStart(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (found == null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        return found;
    }

    protected static Intent started(Class<? extends Activity> screen) {
        Intent found = latestStart(screen);
        assertNotNull(screen.getSimpleName() + " was not started", found);
        return found;
    }

    /** A tap, and the main looper run after it, as ButterKnife's click listeners take one tap per turn of the looper. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down on the view and lifted where it was. */
    protected static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The text the view of the given id shows; "" while the screen holds no such view yet. */
    protected static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The screen's fragment of the given type (a tab of a pager or of MainActivity). */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Posts a form to one of the server's endpoints, as another phone would (the test's part); returns its answer. */
    protected static String post(String url, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    /** {@link #post}, its answer read as JSON. */
    protected static JsonObject api(String url, String... params) throws Exception {
        return new JsonParser().parse(post(url, params)).getAsJsonObject();
    }

    /** The logged-in user's gold as the server holds it. */
    protected static int gold() throws Exception {
        return api(Urls.USER_CENTER, "token", Global.TOKEN).getAsJsonObject("data").get("gold").getAsInt();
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
