/*
 * Runs phone-number registration: the user enters a phone number, a verification code and a
 * password, and can request the code, show or hide the password, or submit. Requesting a code
 * posts the number and, on a successful response, disables the request text for a countdown.
 * Submitting posts the fields and hands the returned UserData to a login helper. The
 * GUIDE_CHECK_STATE_PAGE intent extra, read in init, chooses between UserInfoUtils.postLogin
 * followed by finish and LoginSuccessUtil.processLogin. Every request is tagged with the activity,
 * and onDestroy cancels those requests along with any running countdown.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UserData;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.LoginSuccessUtil;
import com.braroto.tomatoguess.utils.PhoneNumberCheckUtil;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_msg_code)
    EditText mEtMsgCode;
    @Bind(R.id.tv_get_msg)
    TextView mTvGetMsg;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.iv_eye)
    ImageView mIvEye;
    @Bind(R.id.btn_register)
    Button mBtnRegister;
    @Bind(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @Bind(R.id.et_invitation)
    EditText mEtInvitation;
    /**
     * True when the launching intent set GUIDE_CHECK_STATE_PAGE; it decides how a successful
     * registration is completed.
     */
    private boolean mIsGuideCheckPage = false;
    /**
     * The countdown currently posted on mTvGetMsg. It is kept so it can be removed before a new
     * one starts and when the activity is destroyed.
     */
    private Runnable mCountDownRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvTitle.setText("注册");
        mIsGuideCheckPage = getIntent().getBooleanExtra("GUIDE_CHECK_STATE_PAGE", false);
        // One watcher is shared by all four input fields, so any edit re-reads every field rather
        // than only the one that changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = mEtAccount.getText().toString().trim();
                String msgCode = mEtMsgCode.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                String invitation = "fanqie2017";
                // setActivated only changes the button's look. Clicks still reach onClick, which
                // repeats the emptiness checks before registering.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(msgCode) || TextUtils.isEmpty(invitation)) {
                    mBtnRegister.setActivated(false);
                } else {
                    mBtnRegister.setActivated(true);
                }
            }
        };
        mEtAccount.addTextChangedListener(textWatcher);
        mEtMsgCode.addTextChangedListener(textWatcher);
        mEtPwd.addTextChangedListener(textWatcher);
        mEtInvitation.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.ib_navi, R.id.tv_get_msg, R.id.iv_eye, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi: {
                onBackPressed();
                break;
            }
            case R.id.tv_get_msg: {
                String phone = mEtAccount.getText().toString().trim();
                // Only numbers that isChinaPhoneLegal accepts are sent; anything else shows a
                // toast and makes no request.
                if (PhoneNumberCheckUtil.isChinaPhoneLegal(phone)) {
                    sendMsgCode(phone);
                } else {
                    ToastUtil.toast("请正确填写手机号");
                }
                break;
            }
            case R.id.iv_eye: {
                // The selected state marks plain-text mode. A selected icon switches back to
                // masked input, and an unselected one reveals the text through
                // HideReturnsTransformationMethod.
                if (mIvEye.isSelected()) {
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye.setSelected(false);
                } else {
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setSelected(true);
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                mEtPwd.setSelection(mEtPwd.length());
                break;
            }
            case R.id.btn_register: {
                String account = mEtAccount.getText().toString().trim();
                String msgCode = mEtMsgCode.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                String invitation = "fanqie2017";
                // Fields are trimmed before the check, so input made only of spaces counts as
                // empty and is not sent.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(msgCode) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(invitation)) {
                    ToastUtil.toast("请正确输入账号和密码");
                } else {
                    doRegister(account, msgCode, pwd, invitation);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending OkGo requests tagged with this activity. It also removes the
        // countdown so that it stops reposting itself on mTvGetMsg.
        OkGo.getInstance().cancelTag(this);
        mTvGetMsg.removeCallbacks(mCountDownRunnable);
    }

    /**
     * 获取验证码
     */
    private void sendMsgCode(String phone) {
        OkGo.<BaseResponse<Object>>post(Urls.SEND_MSG_CODE)
                .tag(this)
                .params("mobile", phone)
                .params("checkType", 1)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call, Response response) {
                        if (objectBaseResponse != null && objectBaseResponse.msg != null) {
                            ToastUtil.toast(objectBaseResponse.msg);
                        }
                        // The countdown starts on every onSuccess, whatever msg says. The text is
                        // disabled first so it cannot be clicked again, and any earlier countdown
                        // is removed so that two never run at once.
                        mTvGetMsg.setEnabled(false);
                        mTvGetMsg.removeCallbacks(mCountDownRunnable);
                        mCountDownRunnable = new Runnable() {
                            // count starts at 120, and each run shows it and then decrements it.
                            // The first run shows "120s后重发"; the run at about 120 s shows "0s后重发"
                            // and leaves count at -1. The run at about 121 s restores the text and
                            // re-enables it without reposting.
                            int count = 120;

                            @Override
                            public void run() {
                                if (count < 0) {
                                    mTvGetMsg.setText("发送验证码");
                                    mTvGetMsg.setEnabled(true);
                                } else {
                                    mTvGetMsg.setText((count--) + "s后重发");
                                    mTvGetMsg.postDelayed(this, 1000);
                                }
                            }
                        };
                        // post runs the first tick on the main thread right away rather than after
                        // a one-second delay.
                        mTvGetMsg.post(mCountDownRunnable);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // IllegalStateException messages are shown; other errors show a generic
                        // failure text. The "" prefix turns a null message into the text "null".
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + ((IllegalStateException) e).getMessage();
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("验证码发送失败，请检查网络后重试");
                        }
                    }
                });
    }

    /**
     * 注册
     */
    private void doRegister(String phone, String msgCode, String pwd, String invitationCode) {
        OkGo.<BaseResponse<UserData>>post(Urls.REGISTER)
                .tag(this)
                .params("mobile", phone)
                .params("vcode", msgCode)
                .params("password", pwd)
                .params("invitationCode", invitationCode)
                .execute(new JsonCallback<BaseResponse<UserData>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserData> userDataBaseResponse, Call call, Response response) {
                        // A response whose data is null is ignored without any toast, leaving the
                        // user on this screen.
                        if (userDataBaseResponse != null && userDataBaseResponse.data != null) {
                            ToastUtil.toast("" + userDataBaseResponse.msg);
                            // From the guide flow, the data goes to UserInfoUtils.postLogin and
                            // this screen finishes, returning to the activity below it. Otherwise
                            // LoginSuccessUtil.processLogin receives the data and this activity is
                            // not finished here.
                            if (mIsGuideCheckPage) {
                                UserInfoUtils.postLogin(RegisterActivity.this, userDataBaseResponse.data);
                                finish();
                            } else {
                                LoginSuccessUtil.processLogin(RegisterActivity.this,userDataBaseResponse.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Same error handling as in sendMsgCode, with a registration-specific
                        // fallback message.
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + ((IllegalStateException) e).getMessage();
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("请求失败，请检查网络后重试");
                        }
                    }
                });
    }

    private void doLogin(String username, String password) {
        OkGo.<BaseResponse<UserData>>post(Urls.LOGIN_PWD)
                .tag(this)
                .params("userName", username)
                .params("password", password)
                .execute(new JsonCallback<BaseResponse<UserData>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserData> userDataBaseResponse, Call call, Response response) {
                        if (userDataBaseResponse != null && userDataBaseResponse.data != null) {
                            ToastUtil.toast("" + userDataBaseResponse.msg);
                            LoginSuccessUtil.processLogin(RegisterActivity.this,userDataBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + ((IllegalStateException) e).getMessage();
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试");
                        }
                    }
                });
    }
}
