/*
 * Shows which sign-in methods are linked to the account and lets the user link a phone, WeChat or
 * QQ. On creation it binds views, registers with the event bus and asks the server for bind info.
 * That result fills the labels and is also kept in mUserBindInfo for the click handler. WeChat
 * linking sends an auth request and waits for a WxLoginEvent on the bus. QQ linking runs the
 * Tencent login, whose result comes back through onActivityResult into mTencentListener and then
 * fetches the QQ profile. Both paths end in requsetBindThird, which reloads the bind info on
 * success so the labels refresh.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.WxLoginEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.bean.UserBindInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.widget.ActionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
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

/**
 * 账号信息
 */
public class AccountInfoActivity extends BaseActivity {


    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_modify_mobile)
    TextView mTvModifyMobile;
    @Bind(R.id.ll_mobile_phone)
    LinearLayout mLlMobilePhone;
    @Bind(R.id.tv_wx_name)
    TextView mTvWxName;
    @Bind(R.id.tv_wx_bind)
    TextView mTvWxBind;
    @Bind(R.id.ll_weixin)
    LinearLayout mLlWeixin;
    @Bind(R.id.tv_qq_name)
    TextView mTvQqName;
    @Bind(R.id.tv_qq_bind)
    TextView mTvQqBind;
    @Bind(R.id.ll_head_qq)
    LinearLayout mLlHeadQq;


    /**
     * Created anew by regToWx on every WeChat bind click; sendOauthRequestToWx relies on it being
     * set first.
     */
    private IWXAPI mIWXAPI;
    /**
     * Set by tencentLogin. onActivityResult forwards results to it only once it exists, and the
     * login callback stores the token and openid on it.
     */
    private Tencent mTencent;
    /**
     * Kept as a field so onActivityResult can pass the login result data to the same listener that
     * tencentLogin gave to login.
     */
    private IUiListener mTencentListener;
    /**
     * Latest bind info from the server. It stays null until the first successful request, and
     * while it is null the mobile button does nothing.
     */
    private UserBindInfo mUserBindInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        // Registration has to happen before any WeChat auth so the WxLoginEvent sent back reaches
        // onWxLoginEvent; onDestroy unregisters to drop the bus's reference.
        BusProvider.getInstance().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    private void init() {
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountInfoActivity.this.finish();
            }
        });
        mTitleBar.mTvTitleName.setText("账号信息");

        //获取绑定信息
        requestBindInfo();

    }

    /**
     * Posts to the bind-info endpoint, tagged with this activity, and redraws the three rows from
     * the response. It runs once from init and again after each successful third-party bind.
     */
    private void requestBindInfo() {
        OkGo.post(Urls.USER_BINDINFO)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserBindInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBindInfo> info, Call call, Response response) {

                        mUserBindInfo = info.getData();
                        // A null data payload leaves every label as it was.
                        if (mUserBindInfo != null) {
                            // A non-empty mobile means a phone is bound: the button reads modify
                            // (修改) on bg_1. Otherwise the number is blanked and the button reads
                            // bind (绑定) on bg_2.
                            if (!StringUtils.isEmpty(mUserBindInfo.getMobile())) {
                                mTvMobile.setText(mUserBindInfo.getMobile());
                                mTvModifyMobile.setText("修改");
                                mTvModifyMobile.setBackgroundResource(R.drawable.shape_update_bg_1);
                            } else {
                                mTvMobile.setText("");
                                mTvModifyMobile.setText("绑定");
                                mTvModifyMobile.setBackgroundResource(R.drawable.shape_update_bg_2);
                            }

                            // Only exactly 0 counts as unbound; any other value shows bound with
                            // the modify label. The QQ row below follows the same rule using
                            // getBindQQ.
                            if (mUserBindInfo.getBindWeChat() == 0) {
                                mTvWxName.setText("未绑定");
                                mTvWxBind.setText("绑定");
                                mTvWxBind.setBackgroundResource(R.drawable.shape_update_bg_2);

                            } else {
                                mTvWxName.setText("绑定");
                                mTvWxBind.setText("修改");
                                mTvWxBind.setBackgroundResource(R.drawable.shape_update_bg_1);

                            }

                            if (mUserBindInfo.getBindQQ() == 0) {
                                mTvQqName.setText("未绑定");
                                mTvQqBind.setText("绑定");
                                mTvQqBind.setBackgroundResource(R.drawable.shape_update_bg_2);
                            } else {
                                mTvQqName.setText("绑定");
                                mTvQqBind.setText("修改");
                                mTvQqBind.setBackgroundResource(R.drawable.shape_update_bg_1);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only a non-empty error message is shown as a toast, and the rows keep
                        // their previous state.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }


    @OnClick({R.id.tv_modify_mobile, R.id.tv_wx_bind, R.id.tv_qq_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_mobile:
                // Before the first bind info arrives, tapping the mobile button does nothing.
                if (mUserBindInfo != null) {
                    if (!StringUtils.isEmpty(mUserBindInfo.getMobile())) {
//                        修改手机号码
                        Intent intent = new Intent(this, UpdatePhoneActivity.class);
                        // With a bound number, UpdatePhoneActivity receives it under
                        // MOBILE_NUMBER; without one, BindingPhoneActivity opens with no extras.
                        intent.putExtra("MOBILE_NUMBER", mUserBindInfo.getMobile());
                        startActivity(intent);
                    } else {
//                        绑定手机号码
                        startActivity(new Intent(this, BindingPhoneActivity.class));
                    }
                }


                break;
            // regToWx runs before sendOauthRequestToWx because the second uses the mIWXAPI the
            // first creates. The outcome does not return here; onWxLoginEvent picks it up later.
            case R.id.tv_wx_bind:
                //微信登录
                regToWx();
                sendOauthRequestToWx();

                break;
            case R.id.tv_qq_bind:
                //QQ登录
                tencentLogin();
                break;
        }
    }

    /**
     * 注册到微信
     */
    private void regToWx() {
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");//微信appid
    }

    /**
     * 微信登录
     */
    private void sendOauthRequestToWx() {
        // Requests the snsapi_userinfo scope with a fixed state string. The method returns without
        // waiting for a result.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login_state";
        mIWXAPI.sendReq(req);
    }

    /**
     * 微信登录返回的数据
     */
    @Subscribe
    public void onWxLoginEvent(WxLoginEvent wxLoginEvent) {
        // Events without user info are ignored. Otherwise openid, nickname and headimgurl become
        // thirdId, nickName and avatar, with thirdType WEIXIN.
        if (wxLoginEvent != null && wxLoginEvent.mWxUserInfo != null) {
            requsetBindThird("WEIXIN",
                    wxLoginEvent.mWxUserInfo.openid,
                    wxLoginEvent.mWxUserInfo.nickname,
                    wxLoginEvent.mWxUserInfo.headimgurl);
        }
    }

    /**
     * 腾讯登录
     */
    private void tencentLogin() {
        // Creates a fresh Tencent instance and listener on each QQ click, replacing any earlier
        // pair that onActivityResult would use.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        final String scope = "all";
        mTencentListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                //登录成功
                JSONObject json = (JSONObject) o;
                try {
                    // getString throws on a missing key, which lands in the catch below and ends
                    // the flow with only a stack trace.
                    String token = json.getString("access_token");
                    String expires = json.getString("expires_in");
                    final String openId = json.getString("openid");
                    // The profile is fetched only when the token, expiry and openid are all
                    // non-empty; otherwise nothing further happens.
                    if (!TextUtils.isEmpty(token)
                            && !TextUtils.isEmpty(expires)
                            && !TextUtils.isEmpty(openId)) {
                        // The token and openid must be on mTencent before getQQToken is called,
                        // because UserInfo uses that token to request the profile.
                        mTencent.setAccessToken(token, expires);
                        mTencent.setOpenId(openId);
                        UserInfo info = new UserInfo(AccountInfoActivity.this, mTencent.getQQToken());
                        info.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                JSONObject userInfoJSON = (JSONObject) o;
                                String userHead;
                                // Prefers figureurl_qq_2 as the avatar and falls back to
                                // figureurl_qq_1. optString returns an empty string, not null, for
                                // a missing key, so the avatar can end up empty.
                                if (!TextUtils.isEmpty(userInfoJSON.optString("figureurl_qq_2"))) {
                                    userHead = userInfoJSON.optString("figureurl_qq_2");
                                } else {
                                    userHead = userInfoJSON.optString("figureurl_qq_1");
                                }
                                String nickname = userInfoJSON.optString("nickname");
                                userInfoJSON.optString("gender");

                                // openId comes from the login response captured above, not from
                                // the profile JSON.
                                requsetBindThird("QQ", openId, nickname, userHead);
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
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };

        // The login result arrives through onActivityResult, not as a return value here.
        mTencent.login(this, scope, mTencentListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mTencent stays null until the QQ button has been tapped, so results before that skip the
        // SDK.
        if (mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }

        // For request code 11101 the intent is also passed to handleResultData with the saved
        // listener, which is what triggers onComplete above. A null intent or a missing listener
        // skips this step.
        if (requestCode == 11101) {
            if (data != null && mTencentListener != null) {
                Tencent.handleResultData(data, mTencentListener);
            }
        }
    }


    /**
     * 绑定第三方
     */
    private void requsetBindThird(String thirdType, String thirdId, String nickName, String avatar) {
        // Sends the third-party identity as query parameters with bindType fixed at 1, and shows a
        // progress dialog while the request runs.
        OkGo.get(Urls.USER_BINDTHIRD)
                .tag(this)
                .params("bindType", 1)
                .params("thirdType", thirdType)
                .params("thirdId", thirdId)
                .params("nickName", nickName)
                .params("avatar", avatar)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        // onBefore opens the dialog and onAfter closes it after both success and
                        // error.
                        buildProgressDialog().show();
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> baseInfoBaseResponse, Exception e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> bindInfo, Call call, Response response) {
                        if (!StringUtils.isEmpty(bindInfo.getMsg())) {
                            toast(bindInfo.getMsg());
                        }
                        //重新更新绑定信息
                        requestBindInfo();

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only a non-empty error message is toasted, and the rows stay unchanged.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }

                    }
                });
    }

}
