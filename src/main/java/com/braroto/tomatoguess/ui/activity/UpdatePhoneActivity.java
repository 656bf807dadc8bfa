/*
 * Verifies an account by mobile number and password before moving on to BindingPhoneActivity.
 * onCreate binds the views, puts the MOBILE_NUMBER extra into the account field and hooks one text
 * watcher to both inputs. The watcher marks the next button activated while both trimmed fields
 * have text. Pressing next checks the fields again and posts mobile and password to
 * Urls.CHECK_ACCOUNT. Success shows the server message or a default toast and opens
 * BindingPhoneActivity, while failure shows the error text or a fallback. Requests carry this
 * activity as their tag, and onDestroy cancels them.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

public class UpdatePhoneActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.btn_next)
    Button mBtnNext;

    private String mMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);

        mMobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");
        init();
    }

    private void init() {
        mTvTitle.setText("验证您的身份");
        mEtAccount.setText(""+mMobileNumber);
        // One watcher serves both fields and reads both on every change, so editing either one
        // updates the button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty; example: "  " becomes ""
                // and leaves the button not activated.
                String account = mEtAccount.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();

                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    // setActivated only changes the activated state used for styling; the button
                    // stays clickable, which is why onClick checks the fields again.
                    mBtnNext.setActivated(true);
                } else {
                    mBtnNext.setActivated(false);
                }
            }
        };
        mEtAccount.addTextChangedListener(textWatcher);
        mEtPwd.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.ib_navi, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                onBackPressed();
                break;
            case R.id.btn_next:
                String account = mEtAccount.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();

                // A press while the button is not activated reaches this check, and empty input
                // shows a toast instead of sending a request.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                    doLogin(account, pwd);
                } else {
                    ToastUtil.toast("账号和密码不能为空");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this activity's tag.
        OkGo.getInstance().cancelTag(this);
    }


    private void doLogin(String account, String pwd) {

        OkGo.<BaseResponse<BaseInfo>>post(Urls.CHECK_ACCOUNT)
                .tag(this)
                .params("mobile", account)
                .params("password", pwd)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> baseInfoBaseResponse, Call call, Response response) {
                        // A non-empty server message replaces the default success text, and
                        // BindingPhoneActivity opens in both cases; this page is not finished, so
                        // back returns to it.
                        if (!StringUtils.isEmpty(baseInfoBaseResponse.getMsg())) {
                            ToastUtil.toast(baseInfoBaseResponse.getMsg());
                        } else {
                            ToastUtil.toast("验证成功");
                        }
                        Intent intent = new Intent(UpdatePhoneActivity.this, BindingPhoneActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Uses the fixed fallback message when the exception carries no text.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        } else {
                            ToastUtil.toast("账户验证失败,请稍后重试");
                        }
                    }

                });

    }
}
