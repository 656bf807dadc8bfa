/*
 * Fills the "me" tab from the global login state and a user-centre request, and opens other
 * screens from its rows. refresh picks the logged-out or logged-in layout and, when logged in,
 * posts the request whose callback fills the fields. It refreshes when the view is built, when the
 * tab is shown again, and on each login, logout or profile-update event from the shared bus.
 * Requests carry this fragment as their tag, so onDestroyView can cancel them, and late callbacks
 * are dropped through mPageDestroy.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.UserInfoUpdateEvent;
import com.braroto.tomatoguess.event.UserLoginSuccessEvent;
import com.braroto.tomatoguess.event.UserLogoutEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UserCenter;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.AccountActivity;
import com.braroto.tomatoguess.ui.activity.SettingActivity;
import com.braroto.tomatoguess.ui.activity.SystemMsgActivity;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.widget.CustomDraweeView;
import com.lzy.okgo.OkGo;
import com.squareup.otto.Subscribe;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的: the user centre (avatar, nickname, level, gold, diamonds) for a logged-in user, a log-in
 * prompt otherwise, and the ways into the account, system messages and settings. It is filled
 * again on log-in, log-out, a profile change and each time the tab is shown.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    private CustomDraweeView mCdvAvatar;
    private TextView mTvLogin;
    private View mLlUserInfo;
    private TextView mTvNickname;
    private TextView mTvLevel;
    private TextView mTvGold;
    private TextView mTvDiamond;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me, container, false);
        mCdvAvatar = (CustomDraweeView) rootView.findViewById(R.id.cdv_avatar);
        mTvLogin = (TextView) rootView.findViewById(R.id.tv_login);
        mLlUserInfo = rootView.findViewById(R.id.ll_user_info);
        mTvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
        mTvLevel = (TextView) rootView.findViewById(R.id.tv_level);
        mTvGold = (TextView) rootView.findViewById(R.id.tv_gold);
        mTvDiamond = (TextView) rootView.findViewById(R.id.tv_diamond);
        rootView.findViewById(R.id.ll_user).setOnClickListener(this);
        rootView.findViewById(R.id.tv_account).setOnClickListener(this);
        rootView.findViewById(R.id.tv_system_msg).setOnClickListener(this);
        rootView.findViewById(R.id.tv_setting).setOnClickListener(this);
        // Registration happens only after every view field is bound, so the @Subscribe handlers
        // never see null views; onDestroyView undoes it for each view lifetime.
        BusProvider.getInstance().register(this);
        refresh();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, the layout is rebuilt and a new request is
        // sent.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The super call sets mPageDestroy and dismisses the progress dialog before the bus is
        // left and this fragment's requests are cancelled.
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Logged out: only the prompt shows. Logged in: the user's own name and avatar at once, then
     * the user centre from the server.
     */
    private void refresh() {
        if (!Global.IS_LOGINED) {
            mTvLogin.setVisibility(View.VISIBLE);
            mLlUserInfo.setVisibility(View.GONE);
            // The (String) cast picks the String overload of setImageURI for the null argument, so
            // no image address is left set after logout.
            mCdvAvatar.setImageURI((String) null);
            return;
        }
        mTvLogin.setVisibility(View.GONE);
        mLlUserInfo.setVisibility(View.VISIBLE);
        // The stored nickname shows at once, and fillData overwrites it when the server answers.
        mTvNickname.setText(Global.NICKNAME != null ? Global.NICKNAME : "");
        requestUserCenter();
    }

    private void requestUserCenter() {
        // Tagging with this is what lets cancelTag(this) in onDestroyView drop the request.
        OkGo.post(Urls.USER_CENTER)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserCenter>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserCenter> userCenterBaseResponse, Call call, Response response) {
                        // The answer can arrive after the view is gone or after a logout, so it is
                        // used only while the view exists, the user is still logged in and data is
                        // present.
                        if (!mPageDestroy && Global.IS_LOGINED && userCenterBaseResponse != null
                                && userCenterBaseResponse.data != null) {
                            fillData(userCenterBaseResponse.data);
                        }
                    }
                });
    }

    private void fillData(UserCenter userCenter) {
        if (userCenter.avatar != null) {
            mCdvAvatar.displayImageResize(userCenter.avatar);
        }
        mTvNickname.setText(userCenter.nickName != null ? userCenter.nickName : "");
        // A levelId of 3 shows as "Lv.3", and no level info shows as empty text.
        mTvLevel.setText(userCenter.levelInfo != null ? "Lv." + userCenter.levelInfo.levelId : "");
        mTvGold.setText("金币 " + userCenter.getGold());
        mTvDiamond.setText("钻石 " + userCenter.diamond);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user:
                // Only the login check is made here; its result opens nothing.
                JudgeLoginUtils.judgeLogin(mContext);
                break;
            case R.id.tv_account:
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    startActivity(new Intent(mContext, AccountActivity.class));
                }
                break;
            case R.id.tv_system_msg:
                if (JudgeLoginUtils.judgeLogin(mContext)) {
                    startActivity(new Intent(mContext, SystemMsgActivity.class));
                }
                break;
            case R.id.tv_setting:
                // Settings open without a login check, unlike the account and message rows.
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }

    @Subscribe
    public void onLoginSuccess(UserLoginSuccessEvent event) {
        refresh();
    }

    @Subscribe
    public void onLogout(UserLogoutEvent event) {
        refresh();
    }

    @Subscribe
    public void onUserInfoUpdate(UserInfoUpdateEvent event) {
        refresh();
    }
}
