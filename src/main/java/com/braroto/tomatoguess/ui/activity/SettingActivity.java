/*
 * Shows the settings menu and acts on each row: it opens the account, profile and about screens,
 * clears the cache, checks for an app update, or logs out. Row clicks reach onClick through the
 * ButterKnife binding, while the title bar's back button gets its own listener in init. The update
 * check and the logout are OkGo requests tagged with this activity. Their JsonCallback handlers
 * show the server message or the error text as a toast.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UpdateResponse;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.DataCleanManager;
import com.braroto.tomatoguess.utils.InspectVersionUpdateUtils;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.utils.UserInfoUtils;
import com.braroto.tomatoguess.widget.ActionBar;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    ActionBar mTitleBar;

    private InspectVersionUpdateUtils mVersionUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The back button sits inside the custom ActionBar and is not in the @OnClick list, so its
        // listener and the title text are set here by hand.
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.mTvTitleName.setText("设置");
    }

    @OnClick({R.id.ll_account_number, R.id.ll_personal_data, R.id.ll_check_update, R.id.ll_clear_cache, R.id.ll_about_us, R.id.ll_exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_account_number:
                startActivity(new Intent(this, AccountInfoActivity.class));
                break;
            case R.id.ll_personal_data:
                startActivity(new Intent(this, PersonalDataActivity.class));
                break;
            case R.id.ll_check_update:
                checkVersionUpdate();
                break;
            case R.id.ll_clear_cache:
                // clearAllCache returns a boolean, and either result is reported to the user with
                // a toast.
                if (DataCleanManager.clearAllCache(this)) {
                    toast("缓存已清除");
                } else {
                    toast("缓存清除失败");
                }
                break;
            case R.id.ll_about_us:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_exit_login:
                // doLogout only starts an asynchronous request, so finish() runs before the server
                // answers, and the callbacks show their toasts through ToastUtil.
                doLogout();
                finish();
                break;
        }
    }

    private void doLogout() {
        OkGo.<BaseResponse<Object>>post(Urls.LOGOUT)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse, Call call, Response response) {
                        if (baseResponse != null && baseResponse.msg != null) {
                            ToastUtil.toast(baseResponse.msg);
                        }
                        // Local user info is cleared only when the server call succeeds; on error
                        // it is kept.
                        UserInfoUtils.clearUserInfo(getBaseContext());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The exception message is shown only when StringUtils reports it as
                        // non-empty.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 检测更新
     */
    public void checkVersionUpdate() {
        // Sends the installed version code as a parameter, but the decision to update is made
        // locally by comparing the returned code.
        OkGo.<BaseResponse<UpdateResponse>>get(Urls.APP_UPDATE)
                .params("versionCode", Global.APP_VERSION_CODE)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UpdateResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<UpdateResponse> updateResponse, Call call, Response response) {
                        UpdateResponse data = updateResponse.getData();
                        if (data != null) {
                            int versionCode = data.getVersionCode();
                            // Only a strictly higher server version starts the update. For
                            // example, server 5 against installed 4 triggers it, while 4 against 4
                            // does nothing and shows no message.
                            if (versionCode > Global.APP_VERSION_CODE) {
                                // The update helper is created on first need and reused on later
                                // checks.
                                if (mVersionUpdate == null) {
                                    mVersionUpdate = new InspectVersionUpdateUtils();
                                }
                                mVersionUpdate.versionUpdate(SettingActivity.this, buildProgressDialog());
                            }
                        } else if (!StringUtils.isEmpty(updateResponse.getMsg())) {
                            toast(updateResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

}
