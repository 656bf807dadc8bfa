/*
 * Lets a user reset a forgotten password by phone number: one request sends a verification code,
 * and a second submits the phone, the code and the new password. ButterKnife binds the views in
 * onCreate before init attaches a watcher, and every click lands in onClick, which checks the
 * input before calling sendMsgCode or doRetrievePwd. Both requests are tagged with the activity.
 * After a code is sent, the code link is locked by a one-second countdown runnable, which
 * onDestroy cancels along with any pending requests.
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
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.PhoneNumberCheckUtil;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 找回密码
 */
public class RetrievePwdActivity extends BaseActivity {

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
    @Bind(R.id.btn_done)
    Button mBtnDone;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    /**
     * The countdown currently posted on mTvGetMsg, kept so a new countdown or onDestroy can remove
     * it before it reposts itself.
     */
    private Runnable mCountDownRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind in onCreate.
     */
    private void init(){
        mTvTitle.setText("找回密码");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // All three fields are read on every change, whichever one fired, so the button state
            // reflects the whole form; for example, a phone and a code with an empty password
            // leave it deactivated.
            @Override
            public void afterTextChanged(Editable s) {
                String account =mEtAccount.getText().toString().trim();
                String msgCode =mEtMsgCode.getText().toString().trim();
                String pwd=mEtPwd.getText().toString().trim();
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(msgCode)){
                    // Activated is a visual state, not enabled, so the button still receives
                    // clicks and onClick repeats the empty checks.
                    mBtnDone.setActivated(true);
                }else {
                    mBtnDone.setActivated(false);
                }
            }
        };
        // One watcher instance is shared by all three fields.
        mEtAccount.addTextChangedListener(textWatcher);
        mEtMsgCode.addTextChangedListener(textWatcher);
        mEtPwd.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.tv_get_msg,R.id.ib_navi,R.id.iv_eye,R.id.btn_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_msg:
                String phone = mEtAccount.getText().toString().trim();
                // A code is requested only for a number that passes PhoneNumberCheckUtil;
                // otherwise no request is sent and the user is asked to correct the number.
                if(PhoneNumberCheckUtil.isChinaPhoneLegal(phone)){
                    sendMsgCode(phone);
                }else {
                    ToastUtil.toast("请正确填写手机号");
                }
                break;
            case R.id.ib_navi:
                onBackPressed();
                break;
            case R.id.iv_eye:
                // The eye icon's selected state mirrors whether the password is shown (selected
                // means plain text), so each click flips both together.
                if (mIvEye.isSelected()) {
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye.setSelected(false);
                } else {
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setSelected(true);
                }
                // Puts the cursor after the last character, since swapping the transformation
                // method can reset it.
                mEtPwd.setSelection(mEtPwd.length());
                break;
            case R.id.btn_done:
                String account=mEtAccount.getText().toString().trim();
                String code=mEtMsgCode.getText().toString().trim();
                String pwd=mEtPwd.getText().toString().trim();
                // Trimmed values are checked, so a field holding only spaces counts as empty and
                // no request is sent.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)){
                    ToastUtil.toast("请正确输入账号和密码");
                }else {
                    doRetrievePwd(account,code,pwd);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        // Stops a running countdown; without this the runnable would keep reposting itself on the
        // view for up to about two minutes.
        mTvGetMsg.removeCallbacks(mCountDownRunnable);
    }

    /**
     * Posts the phone number to the send-code endpoint. The countdown starts only in onSuccess, so
     * a failed request leaves the link enabled for a retry.
     */
    private void sendMsgCode(String phone){
        PostRequest request = OkGo.post(Urls.SEND_MSG_CODE)
                .tag(this)
                .params("mobile",phone)
                .params("checkType",2);

        request
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call, Response response) {
                        if (objectBaseResponse != null && objectBaseResponse.msg != null){
                            ToastUtil.toast(objectBaseResponse.msg);
                        }
                        // 倒计时防止一键发送多条信息
                        mTvGetMsg.setEnabled(false);
                        // Removing the previous runnable first keeps two countdowns from updating
                        // the label at once after a second success.
                        mTvGetMsg.removeCallbacks(mCountDownRunnable);
                        mCountDownRunnable = new Runnable() {
                            // The post-decrement shows the value before lowering it: the first run
                            // shows 120, and the run that shows 0 leaves count at -1. The next run
                            // then restores the label and re-enables the link, so the link stays
                            // disabled for about 121 seconds.
                            int count = 120;

                            @Override
                            public void run() {
                                if (count >= 0) {
                                    mTvGetMsg.setText(count-- + "s后重发");
                                    mTvGetMsg.postDelayed(this, 1000);
                                } else {
                                    mTvGetMsg.setText("发送验证码");
                                    mTvGetMsg.setEnabled(true);
                                }
                            }
                        };
                        // Posted rather than called directly, so the first tick runs on the view's
                        // message queue like the later ones.
                        mTvGetMsg.post(mCountDownRunnable);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // IllegalStateException messages reach the user as they are; other failures
                        // show a generic network message.
                        if (e != null && e instanceof IllegalStateException) {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null to ToastUtil.
                            String msg = "" + ((IllegalStateException) e).getMessage();
                            ToastUtil.toast(msg);
                        } else {
                            ToastUtil.toast("验证码发送失败，请检查网络后重试");
                        }
                    }
                });
    }

    /**
     * Submits the phone, code and new password in one request; the only checks made are the empty
     * checks in onClick.
     */
    private void doRetrievePwd(String phone, String msgCode, String newPwd) {
        PostRequest request = OkGo.post(Urls.UPDATE_PASSWORD)
                .tag(this)
                .params("mobile", phone)
                .params("vcode", msgCode)
                .params("password", newPwd);

        request.execute(new JsonCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call, Response response) {
                if (objectBaseResponse !=null && objectBaseResponse.msg != null){
                    ToastUtil.toast(objectBaseResponse.msg);
                }
                // The screen closes only on success; on error it stays open with the input intact
                // so the user can retry.
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (e != null && e instanceof IllegalStateException) {
                    String msg = "" + ((IllegalStateException) e).getMessage();
                    ToastUtil.toast(msg);
                } else {
                    ToastUtil.toast("请求失败，请检查网络后重试");
                }
            }
        });
    }

}
