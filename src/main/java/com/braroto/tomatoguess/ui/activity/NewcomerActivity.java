/*
 * Walks a new user through a guide by swapping one image and showing one of ten overlay containers
 * per step. Clicking a step's page view advances to the next image and container, and any guide
 * view jumps to the skip step. The last page view either sends a user who is not logged in to
 * login or asks the server for a reward and shows the claim step. The claim or skip container, the
 * back key, and a failed request all open MainActivity with the same boolean extra and close this
 * screen.
 */
package com.braroto.tomatoguess.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.GainGoldEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The current step is held only in which container is visible and which image is shown; no step
 * counter exists.
 */
public class NewcomerActivity extends BaseActivity {

    @Bind(R.id.jump_page_1)
    View mJumpPage1;
    @Bind(R.id.jump_guide_1)
    View mJumpGuide1;
    @Bind(R.id.jump_view_1)
    RelativeLayout mJumpView1;

    @Bind(R.id.jump_page_2)
    View mJumpPage2;
    @Bind(R.id.jump_guide_2)
    View mJumpGuide2;
    @Bind(R.id.jump_view_2)
    RelativeLayout mJumpView2;

    @Bind(R.id.jump_page_3)
    View mJumpPage3;
    @Bind(R.id.jump_guide_3)
    View mJumpGuide3;
    @Bind(R.id.jump_view_3)
    RelativeLayout mJumpView3;

    @Bind(R.id.jump_page_4)
    View mJumpPage4;
    @Bind(R.id.jump_guide_4)
    View mJumpGuide4;
    @Bind(R.id.jump_view_4)
    RelativeLayout mJumpView4;

    @Bind(R.id.jump_page_5)
    View mJumpPage5;
    @Bind(R.id.jump_guide_5)
    View mJumpGuide5;
    @Bind(R.id.jump_view_5)
    RelativeLayout mJumpView5;

    @Bind(R.id.jump_page_6)
    View mJumpPage6;
    @Bind(R.id.jump_guide_6)
    View mJumpGuide6;
    @Bind(R.id.jump_view_6)
    RelativeLayout mJumpView6;

    @Bind(R.id.jump_page_7)
    View mJumpPage7;
    @Bind(R.id.jump_guide_7)
    View mJumpGuide7;
    @Bind(R.id.jump_view_7)
    RelativeLayout mJumpView7;

    @Bind(R.id.jump_page_8)
    View mJumpPage8;
    @Bind(R.id.jump_guide_8)
    View mJumpGuide8;
    @Bind(R.id.jump_view_8)
    RelativeLayout mJumpView8;

    @Bind(R.id.jump_view_9)
    RelativeLayout mJumpView9;
    @Bind(R.id.jump_view_10)
    RelativeLayout mJumpView10;

    @Bind(R.id.iv_guide_new)
    ImageView mIvGuideNew;
    @Bind(R.id.iv_guide_after)
    ImageView mIvGuideAfter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcomer);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so the bus holds no reference once the activity is
        // gone.
        BusProvider.getInstance().register(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        BusProvider.getInstance().unregister(this);
    }

    private void initData() {
        // Sets the first image; which container is visible at start comes from the layout, since
        // setJumpViewShow is not called here.
        mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_1);
    }

    /**
     * Each id listed here needs a case in the switch below; an id without one would run only the
     * fade animation.
     */
    @OnClick(value = {R.id.jump_page_1, R.id.jump_guide_1,
            R.id.jump_page_2, R.id.jump_guide_2,
            R.id.jump_page_3, R.id.jump_guide_3,
            R.id.jump_page_4, R.id.jump_guide_4,
            R.id.jump_page_5, R.id.jump_guide_5,
            R.id.jump_page_6, R.id.jump_guide_6,
            R.id.jump_page_7, R.id.jump_guide_7,
            R.id.jump_page_8, R.id.jump_guide_8, R.id.jump_view_9,
            R.id.jump_view_10})
    public void onClick(View view) {
        // Every click, including the final ones, briefly dims the guide image from full opacity to
        // 0.9 and back over one second.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mIvGuideNew, "alpha", 1f, 0.9f, 1f);
        alpha.setDuration(1000);//设置动画时间
        alpha.start();

        switch (view.getId()) {
            // Page n shows image n+1 and container n+1; for example jump_page_3 shows
            // ic_new_guide_4 and mJumpView4. The chain ends at jump_page_7 opening container 8.
            case R.id.jump_page_1:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_2);
                setJumpViewShow(mJumpView2);
                break;
            // All eight guide views lead to the same skip step, showing the skip image and
            // container 10, whose click goes to the main screen.
            case R.id.jump_guide_1:
            case R.id.jump_guide_2:
            case R.id.jump_guide_3:
            case R.id.jump_guide_4:
            case R.id.jump_guide_5:
            case R.id.jump_guide_6:
            case R.id.jump_guide_7:
            case R.id.jump_guide_8:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_jump);
                setJumpViewShow(mJumpView10);
                break;
            case R.id.jump_page_2:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_3);
                setJumpViewShow(mJumpView3);
                break;
            case R.id.jump_page_3:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_4);
                setJumpViewShow(mJumpView4);
                break;
            case R.id.jump_page_4:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_5);
                setJumpViewShow(mJumpView5);
                break;
            case R.id.jump_page_5:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_6);
                setJumpViewShow(mJumpView6);
                break;
            case R.id.jump_page_6:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_7);
                setJumpViewShow(mJumpView7);
                break;
            case R.id.jump_page_7:
                mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_8);
                setJumpViewShow(mJumpView8);
                break;
            case R.id.jump_page_8:
                // When not logged in, the guide stays on step 8 and the login screen opens; the
                // reward is requested only when jump_page_8 is clicked while logged in.
                if (!Global.IS_LOGINED) {
                    Intent nowIntent = new Intent(NewcomerActivity.this, LoginActivity.class);
                    nowIntent.putExtra("GUIDE_CHECK_STATE_PAGE", true);
                    startActivity(nowIntent);
                    return;
                }
                requstReceiveGold();
                break;
            case R.id.jump_view_9:
            case R.id.jump_view_10:
                mIvGuideAfter.setVisibility(View.GONE);
                // Both the claim and skip containers end the guide the same way as the back key
                // and a failed reward request.
                Intent intent = new Intent(NewcomerActivity.this, MainActivity.class);
                intent.putExtra("GUIDE_CHECK_STATE_PAGE", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果是返回键,直接进入首页
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed by returning true after finish, so default back handling
            // does not also run; every other key goes to the superclass.
            Intent intent = new Intent(NewcomerActivity.this, MainActivity.class);
            intent.putExtra("GUIDE_CHECK_STATE_PAGE", true);
            startActivity(intent);
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Sends a POST to the guide reward URL, tagged with this activity; success moves to the claim
     * step and failure skips the rest of the guide.
     */
    private void requstReceiveGold() {
        ((PostRequest) OkGo.post(Urls.GUIDE_GOT)
                .tag(this))
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> info, Call call, Response response) {
                        // The server message is shown only when non-empty; the step advances
                        // whatever it says.
                        String msg = info.getMsg();
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtil.toast(msg);
                        }

                        // Shows the reward image with its animation, switches the main image, and
                        // makes container 9 the only visible one, whose click then leaves for the
                        // main screen.
                        mIvGuideAfter.setVisibility(View.VISIBLE);
                        mIvGuideNew.setImageResource(R.mipmap.ic_new_guide_9_2);
                        Animation animation = AnimationUtils.loadAnimation(NewcomerActivity.this, R.anim.animation_guide_after);
                        mIvGuideAfter.startAnimation(animation);

                        setJumpViewShow(mJumpView9);
                        // Subscribers to GainGoldEvent on the bus learn that a reward was granted;
                        // the event carries no data.
                        BusProvider.getInstance().post(new GainGoldEvent());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A null exception message skips the toast, but the guide is still left.
                        if (e.getMessage() != null) {
                            NewcomerActivity.this.toast(e.getMessage());
                        }
                        Intent intent = new Intent(NewcomerActivity.this, MainActivity.class);
                        intent.putExtra("GUIDE_CHECK_STATE_PAGE", true);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Hides all ten containers and then shows the given view, so passing any one of them leaves
     * exactly that container visible.
     */
    public void setJumpViewShow(View view) {
        mJumpView1.setVisibility(View.GONE);
        mJumpView2.setVisibility(View.GONE);
        mJumpView3.setVisibility(View.GONE);
        mJumpView4.setVisibility(View.GONE);
        mJumpView5.setVisibility(View.GONE);
        mJumpView6.setVisibility(View.GONE);
        mJumpView7.setVisibility(View.GONE);
        mJumpView8.setVisibility(View.GONE);

        mJumpView9.setVisibility(View.GONE);   //领取金币
        mJumpView10.setVisibility(View.GONE);  //跳过引导，直接进入首页

        view.setVisibility(View.VISIBLE);
    }

}
