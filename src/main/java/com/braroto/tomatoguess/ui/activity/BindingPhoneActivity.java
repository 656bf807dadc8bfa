/*
 * Lets the user link a mobile number to their account by first requesting a verification code and
 * then submitting the number with that code. A shared text watcher keeps the submit button
 * activated only while both fields are non-empty, and onClick checks the input again before any
 * request is sent. Both requests are tagged with the activity, so onDestroy can cancel any that
 * are still in flight. A successful code request starts a countdown runnable posted on the resend
 * label, and the label is re-enabled when the countdown ends. A successful bind closes the screen.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.PhoneNumberCheckUtil;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public class BindingPhoneActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_msg_code)
    EditText mEtMsgCode;
    @Bind(R.id.tv_get_msg)
    TextView mTvGetMsg;
    /**
     * Holds the current countdown, so a new successful code request can remove the previous one
     * from the label's queue before starting over.
     */
    private Runnable mCountDownRunnable;
    @Bind(R.id.btn_register)
    Button mBtnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvTitle.setText("绑定手机号");
        // One watcher serves both fields; whichever field changes, it re-reads both, so the button
        // state reflects the pair.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = mEtAccount.getText().toString().trim();
                String msgCode = mEtMsgCode.getText().toString().trim();
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(msgCode)) {
                    // Only the activated visual state changes; clicks still reach onClick, which
                    // repeats the emptiness check.
                    mBtnRegister.setActivated(true);
                } else {
                    mBtnRegister.setActivated(false);
                }
            }
        };
        mEtAccount.addTextChangedListener(textWatcher);
        mEtMsgCode.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.ib_navi, R.id.tv_get_msg, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                onBackPressed();
                break;
            case R.id.tv_get_msg: {
                String phone = mEtAccount.getText().toString().trim();
                // The number is checked by PhoneNumberCheckUtil before any network call; an
                // invalid number only shows a toast.
                if (PhoneNumberCheckUtil.isChinaPhoneLegal(phone)) {
                    sendMsgCode(phone);
                } else {
                    ToastUtil.toast("请正确填写手机号");
                }
            }
            break;
            case R.id.btn_register: {
                String account = mEtAccount.getText().toString().trim();
                String msgCode = mEtMsgCode.getText().toString().trim();
                // Unlike the code request, this step checks only for emptiness; the phone format
                // is not checked again here.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(msgCode)) {
                    doBindMoble(account, msgCode);
                } else {
                    ToastUtil.toast("请正确输入账号和验证码");
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity before the views are unbound below.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    private void sendMsgCode(String phone) {
        OkGo.post(Urls.SEND_MSG_CODE)
                .tag(this)
                .params("mobile", phone)
                .params("checkType", 1)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call,
                                          Response response) {
                        if (objectBaseResponse != null) {
                            if (objectBaseResponse.msg != null) {
                                ToastUtil.toast(objectBaseResponse.msg);
                            }
                        }
                        // The label is disabled first so it cannot request another code while the
                        // countdown runs.
                        mTvGetMsg.setEnabled(false);
                        // Removing the old runnable keeps two countdowns from updating the label
                        // at once if a second request succeeds.
                        mTvGetMsg.removeCallbacks(mCountDownRunnable);
                        mCountDownRunnable = new Runnable() {
                            // The runnable keeps its own counter. It shows 120 on the first tick
                            // and decrements after each display, so 121 ticks one second apart
                            // show 120 down to 0. The tick after count reaches -1 restores the
                            // label.
                            int count = 120;

                            @Override
                            public void run() {
                                // Views are unbound once the activity is destroyed
                                if (mTvGetMsg == null) {
                                    return;
                                }
                                if (count >= 0) {
                                    mTvGetMsg.setText((count--) + "s后重发");
                                    // Reposting itself on the label's handler drives the
                                    // one-second ticks.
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
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    private void doBindMoble(final String mobile, String vcode) {
        OkGo.post(Urls.USER_BINDMOBILE)
                .tag(this)
                .params("mobile", mobile)
                .params("vcode", vcode)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // A progress dialog covers the request, and onAfter dismisses it whether
                        // the call succeeded or failed.
                        buildProgressDialog().show();
                    }

                    @Override
                    public void onAfter(BaseResponse<BaseInfo> bindInfo, Exception e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> bindInfo, Call call,
                                          Response response) {
                        //成功后
                        if (!StringUtils.isEmpty(bindInfo.getMsg())) {
                            toast(bindInfo.getMsg());
                        }
                        // After an error the screen stays open with its input.
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only a non-empty error message is shown; otherwise the failure gives no
                        // feedback.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }
}
