/*
 * Runs the login screen. A user signs in with phone and password, with phone and SMS code, or
 * through WeChat or QQ. Each path ends in a POST through OkGo tagged with the activity. On success
 * the returned UserData goes either to UserInfoUtils.postLogin plus finish() or to
 * LoginSuccessUtil.processLogin, depending on an intent flag. The WeChat result comes back as a
 * WxLoginEvent on the Otto bus. The QQ result comes back through onActivityResult to the stored
 * Tencent listener. onDestroy cancels the tagged requests before the views are unbound and the bus
 * registration is dropped.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.braroto.tomatoguess.event.WxLoginEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UserData;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.model.WxUserInfo;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.LoginSuccessUtil;
import com.braroto.tomatoguess.utils.PhoneNumberCheckUtil;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.squareup.otto.Subscribe;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @Bind(R.id.tv_get_msg)
    TextView mTvGetMsg;
    /**
     * The current SMS resend countdown, kept so that a new send can cancel the previous one before
     * it starts.
     */
    private Runnable mCountDownRunnable;
    @Bind(R.id.tv_msg_login)
    TextView mTvMsgLogin;
    @Bind(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.iv_eye)
    ImageView mIvEye;
    @Bind(R.id.rl_forget_pwd)
    RelativeLayout mRlForgetPwd;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_register_new)
    TextView mTvRegisterNew;
    @Bind(R.id.tv_third_login)
    TextView mTvThirdLogin;
    @Bind(R.id.rl_third_login)
    RelativeLayout mRlThirdLogin;
    @Bind(R.id.iv_wechat)
    ImageView mIvWechat;
    @Bind(R.id.iv_qq)
    ImageView mIvQq;
    @Bind(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.et_invite_code)
    EditText mEtInviteCode;
    /**
     * False means password mode and true means SMS-code mode. It selects which endpoint doLogin
     * calls and how mEtPwd is configured.
     */
    private boolean mIsShortMsgLoginMode = false;
    private IWXAPI mIWXAPI;
    private Tencent mTencent;
    /**
     * Held in a field because onActivityResult must hand the same listener to
     * Tencent.handleResultData after the QQ login screen returns.
     */
    private IUiListener mTencentListener;
    /**
     * Comes from the GUIDE_CHECK_STATE_PAGE extra. It is passed on to RegisterActivity and picks
     * the post-login path in every success callback.
     */
    private boolean mIsGuideCheckPage = false;

    /**
     * ButterKnife.bind must run before init(), because init dereferences the bound views.
     * Registering on the bus here lets onWxLoginEvent receive WeChat results while the activity
     * lives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        BusProvider.getInstance()
                .register(this);
        init();
    }

    private void init() {
        mTvTitle.setText("登录");
        // Defaults to false when the extra is absent.
        mIsGuideCheckPage = getIntent().getBooleanExtra("GUIDE_CHECK_STATE_PAGE",
                false);
        // One watcher is shared by both inputs, so a change to either field re-evaluates both
        // fields together.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = mEtAccount.getText()
                        .toString()
                        .trim();
                String pwd = mEtPwd.getText()
                        .toString()
                        .trim();
                // Trimmed text is checked, so whitespace-only input keeps the button inactive.
                // Activation only changes the button's state; the click handler still validates on
                // its own.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    mBtnLogin.setActivated(true);
                } else {
                    mBtnLogin.setActivated(false);
                }
            }
        };
        mEtAccount.addTextChangedListener(textWatcher);
        mEtPwd.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.tv_get_msg, R.id.iv_eye, R.id.tv_msg_login, R.id.tv_forget_pwd, R.id.btn_login,
            R.id.tv_register_new, R.id.ib_navi, R.id.iv_wechat, R.id.iv_qq})
    public void onClick(View view) {
        // Each id listed in @OnClick has a case here. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ib_navi:
                onBackPressed();
                break;
            case R.id.tv_get_msg:
                String phone = mEtAccount.getText()
                        .toString()
                        .trim();
                // The trimmed account text must pass the phone check before a code is requested.
                // Otherwise the user only sees a toast.
                if (PhoneNumberCheckUtil.isChinaPhoneLegal(phone)) {
                    sendMsgCode(phone);
                } else {
                    ToastUtil.toast("请正确填写手机号");
                }
                break;
            case R.id.iv_eye:
                // The selected state of the eye icon records whether the password is currently
                // shown. Selected means plain text, so a tap masks it again and clears the
                // selection.
                if (mIvEye.isSelected()) {
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye.setSelected(false);
                } else {
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setSelected(true);
                }
                // Moves the cursor back to the end of the text after the transformation switch.
                mEtPwd.setSelection(mEtPwd.length());
                break;
            case R.id.tv_msg_login:
                // Toggles between the two modes. SMS mode reuses mEtPwd for the numeric code,
                // hides the eye toggle and shows the send-code button. Password mode reverses each
                // of these changes.
                if (mIsShortMsgLoginMode) {
                    mIsShortMsgLoginMode = false;
                    mTvMsgLogin.setText("使用短信验证码登录");
                    mEtPwd.setHint("请输入密码");
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    mIvEye.setVisibility(View.VISIBLE);
                    mTvGetMsg.setVisibility(View.INVISIBLE);
                } else {
                    mIsShortMsgLoginMode = true;
                    mTvMsgLogin.setText("使用密码登录");
                    mEtPwd.setHint("请输入短信验证码");
                    mEtPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mIvEye.setVisibility(View.INVISIBLE);
                    mTvGetMsg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_forget_pwd:
                Intent retrieve = new Intent(getBaseContext(), RetrievePwdActivity.class);
                startActivity(retrieve);
                break;
            case R.id.btn_login:
                String account = mEtAccount.getText()
                        .toString()
                        .trim();
                String pwd = mEtPwd.getText()
                        .toString()
                        .trim();
                // A fixed value sent as invitationCode on every login. The text in mEtInviteCode
                // is not read here.
                String code = "fanqie2017";

                // Since code is a non-empty literal, only account and pwd can fail this check.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(
                        code)) {
                    doLogin(account, pwd, code, mIsShortMsgLoginMode);
                } else {
                    ToastUtil.toast("请正确输入账号、密码");
                }
                break;
            case R.id.tv_register_new:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Forwards the guide flag so that registration follows the same post-login path.
                // finish() removes this screen, so Back from registration does not return to it.
                intent.putExtra("GUIDE_CHECK_STATE_PAGE", mIsGuideCheckPage);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_wechat:
                // The dialog is shown before the WeChat app is launched. The login then continues
                // in onWxLoginEvent.
                buildProgressDialog();
                regToWx();
                sendOauthRequestToWx();
                break;
            case R.id.iv_qq:
                buildProgressDialog();
                tencentLogin();
                break;
        }
    }

    /**
     * cancelTag(this) drops every request tagged by this activity, so their callbacks do not later
     * touch views that unbind has nulled.
     */
    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
        OkGo.getInstance()
                .cancelTag(this);
        ButterKnife.unbind(this);
        BusProvider.getInstance()
                .unregister(this);
    }

    /**
     * Requests an SMS code for phone. On success it disables the send button and runs a
     * once-per-second countdown on the button's text.
     */
    private void sendMsgCode(String phone) {
        OkGo.post(Urls.SEND_MSG_CODE)
                .tag(this)
                .params("mobile", phone)
                .params("checkType", 0)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call,
                            Response response) {
                        if (objectBaseResponse != null && objectBaseResponse.msg != null) {
                            ToastUtil.toast(objectBaseResponse.msg);
                        }

                        // Disabled for the whole countdown; the runnable's final branch is the
                        // only place that re-enables the button.
                        mTvGetMsg.setEnabled(false);
                        // Cancels any countdown still pending from an earlier send, so two
                        // runnables never tick the same label.
                        mTvGetMsg.removeCallbacks(mCountDownRunnable);
                        mCountDownRunnable = new Runnable() {
                            // Starts at 120. The first run shows 120 and each later run one less.
                            // After 0 is shown, count is -1 and the next run restores the label,
                            // so the button stays disabled for about 121 seconds.
                            int count = 120;

                            @Override
                            public void run() {
                                // Views are unbound once the activity is destroyed
                                if (mTvGetMsg == null) {
                                    return;
                                }
                                // count-- shows the current value and then decrements it, so 0 is
                                // displayed before the restore branch runs.
                                if (count >= 0) {

                                    mTvGetMsg.setText(count-- + "s后重发");
                                    mTvGetMsg.postDelayed(this, 1000);
                                } else {
                                    mTvGetMsg.setText("发送验证码");
                                    mTvGetMsg.setEnabled(true);
                                }
                            }
                        };
                        mTvGetMsg.post(mCountDownRunnable);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // An IllegalStateException's message is shown as-is. The "" + keeps the
                        // toast argument non-null, since a null message becomes the text "null".
                        // Every other failure shows a generic network message.
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + (((IllegalStateException) e).getMessage());
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("验证码发送失败，请检查网络后重试");
                        }
                    }
                });
    }

    /**
     * password carries either the password or the SMS code, depending on isMsgCodeLogin. Only the
     * endpoint and the parameter name ("password" versus "vcode") differ between the two requests.
     */
    private void doLogin(String mobile, String password, String code, boolean isMsgCodeLogin) {
        PostRequest postRequest;
        if (isMsgCodeLogin) {
            postRequest = OkGo.post(Urls.LOGIN_MSG_CODE)
                    .tag(this)
                    .params("mobile", mobile)
                    .params("vcode", password)
                    .params("invitationCode", code);

        } else {
            postRequest = OkGo.post(Urls.LOGIN_PWD)
                    .tag(this)
                    .params("mobile", mobile)
                    .params("password", password)
                    .params("invitationCode", code);
        }
        postRequest.execute(new JsonCallback<BaseResponse<UserData>>() {
            @Override
            public void onSuccess(BaseResponse<UserData> userDataBaseResponse, Call call,
                    Response response) {
                // Success is acted on only when data is present. A response with a null body or
                // null data gives no toast and no navigation.
                if (userDataBaseResponse != null && userDataBaseResponse.data != null) {
                    ToastUtil.toast("" + userDataBaseResponse.msg);
                    // The guide-page path saves the login and closes this screen. The other path
                    // hands control entirely to LoginSuccessUtil.processLogin.
                    if (mIsGuideCheckPage) {
                        UserInfoUtils.postLogin(LoginActivity.this, userDataBaseResponse.data);
                        finish();
                    } else {
                        LoginSuccessUtil.processLogin(LoginActivity.this, userDataBaseResponse.data);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (e != null && e instanceof IllegalStateException) {
                    String msg = "" + (((IllegalStateException) e).getMessage());
                    ToastUtil.toast(msg);
                } else {
                    ToastUtil.toast("登录失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Sends the WeChat openid, avatar URL and nickname with thirdType 24. The success and error
     * handling matches doLogin.
     */
    private void doWxLogin(WxUserInfo wxUserInfo) {
        OkGo.post(Urls.THIRD_LOGIN)
                .tag(this)
                .params("thirdType", 24)
                .params("thirdId", wxUserInfo.openid)
                .params("avatar", wxUserInfo.headimgurl)
                .params("nickName", wxUserInfo.nickname)
                .execute(new JsonCallback<BaseResponse<UserData>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserData> userDataBaseResponse, Call call,
                            Response response) {
                        if (userDataBaseResponse != null && userDataBaseResponse.data != null) {
                            ToastUtil.toast("" + userDataBaseResponse.msg);
                            if (mIsGuideCheckPage) {
                                UserInfoUtils.postLogin(LoginActivity.this, userDataBaseResponse.data);
                                finish();
                            } else {
                                LoginSuccessUtil.processLogin(LoginActivity.this, userDataBaseResponse.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + (((IllegalStateException) e).getMessage());
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Called by the Otto bus while this activity is registered. Events with no user info are
     * ignored.
     */
    @Subscribe
    public void onWxLoginEvent(WxLoginEvent wxLoginEvent) {
        if (wxLoginEvent != null && wxLoginEvent.mWxUserInfo != null) {
            doWxLogin(wxLoginEvent.mWxUserInfo);
        }
    }

    /**
     * Creates a new IWXAPI on each WeChat tap and registers the app id. This must happen before
     * sendOauthRequestToWx uses mIWXAPI.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mIWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // 将应用的appId注册到微信
        mIWXAPI.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Asks WeChat for authorization with the snsapi_userinfo scope. The state and transaction
     * strings are passed with the request.
     */
    private void sendOauthRequestToWx() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login_state";
        req.transaction = "send_auth";
        mIWXAPI.sendReq(req);
    }

    /**
     * Creates a Tencent instance and a listener for the token result, then starts QQ login. On a
     * complete token, the listener fetches the user's profile and then calls doQqLogin.
     */
    private void tencentLogin() {
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", this);
        mTencentListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Log.i(TAG, "onComplete...");
                // The result object is cast to JSONObject. getString throws if any of the three
                // keys is missing, and the catch below only logs that.
                JSONObject json = (JSONObject) o;
                try {
                    String token = json.getString("access_token");
                    String expires = json.getString("expires_in");
                    final String openId = json.getString("openid");
                    // The token, expiry and openId must all be non-empty before they are set on
                    // mTencent. The profile request depends on them through getQQToken().
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(
                            openId)) {
                        mTencent.setAccessToken(token, expires);
                        mTencent.setOpenId(openId);

                        // The second request reads the profile that was authorized by the token
                        // just set on mTencent.
                        UserInfo userInfo = new UserInfo(LoginActivity.this, mTencent.getQQToken());
                        userInfo.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                final JSONObject userInfoJSON = (JSONObject) o;
                                String userHead;
                                // Uses figureurl_qq_2 when present and otherwise falls back to
                                // figureurl_qq_1. optString returns an empty string for a missing
                                // key rather than throwing.
                                if (!TextUtils.isEmpty(userInfoJSON.optString("figureurl_qq_2"))) {
                                    userHead = userInfoJSON.optString("figureurl_qq_2");
                                } else {
                                    userHead = userInfoJSON.optString("figureurl_qq_1");
                                }
                                final String nickname = userInfoJSON.optString("nickname");
                                final String gender = userInfoJSON.optString("gender");
                                doQqLogin(openId, userHead, nickname);
                            }

                            @Override
                            public void onError(UiError uiError) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "e=" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                Log.e(TAG, "onError...");
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel...");
            }
        };

        // Starts login with the "all" scope. The result reaches mTencentListener either directly
        // or through onActivityResult.
        mTencent.login(this, "all", mTencentListener);
    }

    /**
     * Forwards every result to mTencent once QQ login has started. For the QQ request code, it
     * also replays the data into the saved listener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mTencent) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }

        // request code of the QQ login screen
        if (requestCode == 11101) {
            Tencent.handleResultData(data, mTencentListener);
        }
    }

    /**
     * Sends the QQ openid, avatar and nickname with thirdType 23. The response handling is the
     * same as in doWxLogin.
     */
    private void doQqLogin(String openid, String avatar, String nickname) {
        OkGo.post(Urls.THIRD_LOGIN)
                .tag(this)
                .params("thirdType", 23)
                .params("thirdId", openid)
                .params("avatar", avatar)
                .params("nickName", nickname)
                .execute(new JsonCallback<BaseResponse<UserData>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserData> userDataBaseResponse, Call call,
                            Response response) {
                        if (userDataBaseResponse != null && userDataBaseResponse.data != null) {
                            ToastUtil.toast("" + userDataBaseResponse.msg);
                            if (mIsGuideCheckPage) {
                                UserInfoUtils.postLogin(LoginActivity.this, userDataBaseResponse.data);
                                finish();
                            } else {
                                LoginSuccessUtil.processLogin(LoginActivity.this, userDataBaseResponse.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e != null && e instanceof IllegalStateException) {
                            String msg = "" + (((IllegalStateException) e).getMessage());
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试");
                        }
                    }
                });
    }
}
