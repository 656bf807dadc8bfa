/*
 * Robolectric tests for the phone-number account flows: registering with an SMS code and
 * completing the profile, refusing a taken number and a wrong code, resetting a forgotten
 * password, and binding or changing the phone from account info. SMS codes are read back with
 * server.lastCode, so each flow types the code actually issued to that number. Success is judged
 * by toasts, by Global's session fields, and in some flows by asking the server directly through
 * post.
 */
package com.braroto.tomatoguess.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.RadioButton;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.ui.activity.AccountInfoActivity;
import com.braroto.tomatoguess.ui.activity.BindingPhoneActivity;
import com.braroto.tomatoguess.ui.activity.CompleteInfoActivity;
import com.braroto.tomatoguess.ui.activity.LoginActivity;
import com.braroto.tomatoguess.ui.activity.MainActivity;
import com.braroto.tomatoguess.ui.activity.RegisterActivity;
import com.braroto.tomatoguess.ui.activity.RetrievePwdActivity;
import com.braroto.tomatoguess.ui.activity.UpdatePhoneActivity;

import org.junit.Test;

/** Register, retrieve the password, bind and change the phone. */
public class RegisterTest extends AccountTestBase {

    @Test
    public void register() throws Exception {
        // Starts from the me tab while logged out and reaches registration through the log-in
        // screen.
        MainActivity main = meTab();
        LoginActivity login = loginScreen(main);
        tap(login.findViewById(R.id.tv_register_new));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "13800000101");
        tap(register.findViewById(R.id.tv_get_msg));
        waitForToast("验证码已发送");
        // The code just issued to this number is typed back, so the registration goes through.
        type(register, R.id.et_msg_code, server.lastCode("13800000101"));
        type(register, R.id.et_pwd, "secret1");
        EditText pwd = (EditText) register.findViewById(R.id.et_pwd);
        // The password field starts masked; each tap on the eye icon swaps between masked and
        // shown, so two taps bring it back to masked.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(register.findViewById(R.id.iv_eye));
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(register.findViewById(R.id.iv_eye));
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(register.findViewById(R.id.btn_register));
        // Registration logs the user in straight away, setting Global.IS_LOGINED and
        // Global.MOBILE.
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        assertEquals("13800000101", Global.MOBILE);

        // After registering, the app continues to the complete-info screen, which loads the
        // default nickname with male checked.
        CompleteInfoActivity complete = next(register, CompleteInfoActivity.class);
        waitUntil("the user", () -> text(complete, R.id.et_nickname).equals("番茄" + Global.USERID));
        assertTrue(((RadioButton) complete.findViewById(R.id.rb_male)).isChecked());
        type(complete, R.id.et_nickname, "新番茄");
        tap(complete.findViewById(R.id.rb_female));
        tap(complete.findViewById(R.id.btn_enter));
        waitForToast("保存成功");
        assertTrue(complete.isFinishing());
        // The server must have the new nickname and sex 0 after female was chosen.
        String user = post(Urls.USER_CENTER, "token", Global.TOKEN);
        assertTrue(user, user.contains("\"nickName\":\"新番茄\"") && user.contains("\"sex\":0"));
        waitUntil("the me tab", () -> shownTexts(main.findViewById(R.id.tv_setting).getRootView()).contains("新番茄"));
    }

    @Test
    public void registerRefusesATakenPhoneAndAWrongCode() throws Exception {
        // The number is registered on the server beforehand, so asking for a code is refused with
        // the already-registered toast and the get-code button stays enabled for another try.
        registerOnServer("13800000102", "secret1");
        LoginActivity login = loginScreen(meTab());
        tap(login.findViewById(R.id.tv_register_new));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "13800000102");
        tap(register.findViewById(R.id.tv_get_msg));
        waitForToast("该手机号已注册");
        assertTrue(register.findViewById(R.id.tv_get_msg).isEnabled());

        type(register, R.id.et_account, "13800000103");
        tap(register.findViewById(R.id.tv_get_msg));
        waitForToast("验证码已发送");
        // Picks a code sure to differ from the issued one: if the server issued 111111 the test
        // types 222222, otherwise 111111.
        type(register, R.id.et_msg_code, server.lastCode("13800000103").equals("111111") ? "222222" : "111111");
        type(register, R.id.et_pwd, "secret1");
        tap(register.findViewById(R.id.btn_register));
        waitForToast("验证码错误");
        // A wrong code must not log anyone in.
        assertFalse(Global.IS_LOGINED);
    }

    @Test
    public void retrievePasswordThenLogIn() throws Exception {
        // The account starts with password old1; after the reset the old password is refused and
        // only new1 logs in.
        registerOnServer("13800000104", "old1");
        LoginActivity login = loginScreen(meTab());
        tap(login.findViewById(R.id.tv_forget_pwd));
        RetrievePwdActivity retrieve = next(login, RetrievePwdActivity.class);
        type(retrieve, R.id.et_account, "13800000104");
        tap(retrieve.findViewById(R.id.tv_get_msg));
        waitForToast("验证码已发送");
        type(retrieve, R.id.et_msg_code, server.lastCode("13800000104"));
        type(retrieve, R.id.et_pwd, "new1");
        tap(retrieve.findViewById(R.id.btn_done));
        waitForToast("密码修改成功");
        // The retrieve screen closes on success, and the rest of the test reuses the log-in screen
        // beneath it.
        assertTrue(retrieve.isFinishing());

        type(login, R.id.et_account, "13800000104");
        type(login, R.id.et_pwd, "old1");
        tap(login.findViewById(R.id.btn_login));
        waitForToast("密码错误");
        type(login, R.id.et_pwd, "new1");
        tap(login.findViewById(R.id.btn_login));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
    }

    /** A QQ user, who has no phone, binds one from the account info. */
    @Test
    public void bindAPhone() throws Exception {
        MainActivity main = meTab();
        // The QQ log-in leaves the account without a phone number, so account info offers to bind
        // one rather than change it.
        tap(loginScreen(main).findViewById(R.id.iv_qq));
        waitUntil("the log-in", () -> Global.IS_LOGINED);
        tap(settings(main).findViewById(R.id.ll_account_number));
        AccountInfoActivity info = next(main, AccountInfoActivity.class);
        waitUntil("the bind info", () -> text(info, R.id.tv_modify_mobile).equals("绑定"));
        tap(info.findViewById(R.id.tv_modify_mobile));
        BindingPhoneActivity bind = next(info, BindingPhoneActivity.class);
        type(bind, R.id.et_account, "13800000105");
        tap(bind.findViewById(R.id.tv_get_msg));
        waitForToast("验证码已发送");
        type(bind, R.id.et_msg_code, server.lastCode("13800000105"));
        // The bind screen's confirm button uses the btn_register id.
        tap(bind.findViewById(R.id.btn_register));
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());

        // A second visit must show the bound number and switch the button from bind to modify.
        tap(settings(main).findViewById(R.id.ll_account_number));
        AccountInfoActivity again = next(main, AccountInfoActivity.class);
        waitUntil("the new bind info", () -> text(again, R.id.tv_mobile).equals("13800000105"));
        assertEquals("修改", text(again, R.id.tv_modify_mobile));
    }

    /** The owner proves who they are with the password, then binds the new phone. */
    @Test
    public void changeThePhone() throws Exception {
        // This account has a phone, so account info offers modify rather than bind, and the update
        // screen is prefilled with the current number.
        MainActivity main = loggedIn("13800000106", "secret1");
        tap(settings(main).findViewById(R.id.ll_account_number));
        AccountInfoActivity info = next(main, AccountInfoActivity.class);
        waitUntil("the bind info", () -> text(info, R.id.tv_mobile).equals("13800000106"));
        assertEquals("修改", text(info, R.id.tv_modify_mobile));
        tap(info.findViewById(R.id.tv_modify_mobile));
        UpdatePhoneActivity update = next(info, UpdatePhoneActivity.class);
        assertEquals("13800000106", text(update, R.id.et_account));
        // A wrong password is refused with a toast; only the right one lets the flow go on to
        // binding.
        type(update, R.id.et_pwd, "secret2");
        tap(update.findViewById(R.id.btn_next));
        waitForToast("账号或密码错误");
        type(update, R.id.et_pwd, "secret1");
        tap(update.findViewById(R.id.btn_next));
        waitForToast("验证成功");

        // Verification opens the bind screen, where the new number goes through the same code flow
        // as a first binding.
        BindingPhoneActivity bind = next(update, BindingPhoneActivity.class);
        type(bind, R.id.et_account, "13800000107");
        tap(bind.findViewById(R.id.tv_get_msg));
        waitForToast("验证码已发送");
        type(bind, R.id.et_msg_code, server.lastCode("13800000107"));
        tap(bind.findViewById(R.id.btn_register));
        waitForToast("绑定成功");
        // The server's bind info must now list the new mobile.
        assertTrue(post(Urls.USER_BINDINFO, "token", Global.TOKEN).contains("\"mobile\":\"13800000107\""));
    }
}
