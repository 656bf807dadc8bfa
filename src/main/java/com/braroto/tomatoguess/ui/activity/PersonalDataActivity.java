/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, gender, level
 * progress, ID and bound mobile number. Creation binds the views, configures the gallery picker,
 * then loads the profile and, once that request ends either way, the bind info, filling the screen
 * from each. Text edits, gender taps and a picked photo set the shared mUpdated flag; the save row
 * either just closes or validates the input, optionally compresses and uploads a new avatar, and
 * then posts all four fields to the update endpoint. A successful update posts a
 * UserInfoUpdateEvent on the bus and closes the screen.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.UserInfoUpdateEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.UserBindInfo;
import com.braroto.tomatoguess.http.bean.UserCenter;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.dialog.ProgressDialog;
import com.braroto.tomatoguess.utils.BitmapUtils;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.CheckEmojiUtils;
import com.braroto.tomatoguess.utils.FrescoImageLoader;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.CustomDraweeView;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate, so
     * they are null before that and must stay non-private for the binder to write them.
     */
    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.cdv_portrait)
    CustomDraweeView mCdvPortrait;
    @Bind(R.id.ll_head_portrait)
    LinearLayout mLlHeadPortrait;
    @Bind(R.id.et_nickname)
    EditText mEtNickname;
    @Bind(R.id.ll_nickname)
    LinearLayout mLlNickname;
    @Bind(R.id.et_sign)
    EditText mEtSign;
    @Bind(R.id.ll_sign)
    LinearLayout mLlSign;
    @Bind(R.id.iv_male)
    ImageView mIvMale;
    @Bind(R.id.tv_male)
    TextView mTvMale;
    @Bind(R.id.iv_female)
    ImageView mIvFemale;
    @Bind(R.id.tv_female)
    TextView mTvFemale;
    @Bind(R.id.ll_gender)
    LinearLayout mLlGender;
    @Bind(R.id.ll_grade)
    LinearLayout mLlGrade;
    @Bind(R.id.ll_address)
    LinearLayout mLlAddress;
    @Bind(R.id.ll_save)
    LinearLayout mLlSave;
    @Bind(R.id.iv_grade)
    ImageView mIvGrade;
    @Bind(R.id.tv_current)
    TextView mTvCurrent;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.tv_id)
    TextView mTvId;
    @Bind(R.id.ll_id)
    LinearLayout mLlId;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_modify_mobile)
    TextView mTvModifyMobile;
    @Bind(R.id.ll_mobile_phone)
    LinearLayout mLlMobilePhone;

    /**
     * Profile from the user-center request; it stays null until that succeeds, and the save path
     * refuses to run while it is null.
     */
    private UserCenter mUserCenter;
    /**
     * Bind info from the second request; while null, tapping the modify-mobile label does nothing.
     */
    private UserBindInfo mUserBindInfo;
    /**
     * This and the next three fields are the values updateUserInfo posts; collectNewPersonalInfo
     * fills nickname, signature and gender right before saving.
     */
    private String mNewNickname;
    private String mNewSign;
    private int mNewGender;
    /**
     * Starts as the loaded avatar URL from fillData and is replaced by the URL the upload returns,
     * so a save without a new photo resends the current avatar.
     */
    private String mNewAvatarUrl;
    /**
     * Photo picked in the gallery but not yet uploaded; when non-null, saving goes through
     * compression and upload first.
     */
    private PhotoInfo mNewAvatar;
    private ProgressDialog mProgressDialog;
    /**
     * True once anything on the screen is edited; save with it false just closes without a
     * request.
     */
    private boolean mUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // Views must be bound before init, which sets text on them and attaches watchers.
        ButterKnife.bind(this);
        init();
    }

    /**
     * The watchers are attached before requestData, so the text fillData later sets from the
     * server also fires them; fillData clears mUpdated afterwards to undo that.
     */
    private void init() {
        mTvTitle.setText("个人资料");
        initGalleryFinal();
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUpdated = true;
            }
        });
        mEtSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUpdated = true;
            }
        });

        requestData();
    }

    /**
     * GalleryFinal's configuration is global, so it is set again each time this screen is created;
     * the picker allows the camera and editing and forces a square crop before a photo is
     * returned.
     */
    private void initGalleryFinal() {
        //设置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(getResources().getColor(R.color.base_color))
                .setFabNornalColor(Color.rgb(252, 164, 5))
                .setFabPressedColor(Color.rgb(238, 153, 0))
                .setCheckSelectedColor(Color.rgb(252, 164, 5))
                .setCropControlColor(Color.rgb(252, 164, 5))
                .build();
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setForceCrop(true)
                .build();
        ImageLoader imageloader = new FrescoImageLoader(this);
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
    }

    @OnClick({R.id.tv_modify_mobile, R.id.iv_male, R.id.tv_male, R.id.iv_female, R.id.tv_female, R.id.ib_navi, R.id.ll_head_portrait, R.id.ll_nickname, R.id.ll_grade, R.id.ll_address, R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:// 返回
                finish();
                break;
            case R.id.ll_save:// 保存
                // With no edits, save behaves like back; otherwise the validation and upload chain
                // decides whether the screen closes.
                if (mUpdated) {
                    collectNewPersonalInfo();
                } else {
                    finish();
                }
                break;
            // The image and label of each gender act as one choice: selecting one side deselects
            // the other, and mIvMale's selected state is what save later reads.
            case R.id.iv_male:// 性别-男
            case R.id.tv_male:
                mIvMale.setSelected(true);
                mTvMale.setTextColor(Color.parseColor("#48a1fd"));
                mIvFemale.setSelected(false);
                mTvFemale.setTextColor(Color.parseColor("#999999"));
                mUpdated = true;
                break;
            case R.id.iv_female:// 性别-女
            case R.id.tv_female:
                mIvFemale.setSelected(true);
                mTvFemale.setTextColor(Color.parseColor("#ff74c6"));
                mIvMale.setSelected(false);
                mTvMale.setTextColor(Color.parseColor("#999999"));
                mUpdated = true;
                break;
            case R.id.ll_head_portrait:// 更换头像
                // Request code 0 is not used afterwards; only the first returned photo is kept,
                // and an empty or null list leaves the avatar and mUpdated unchanged. Failures are
                // ignored.
                GalleryFinal.openGallerySingle(0, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        if (resultList != null && resultList.size() > 0) {
                            PhotoInfo info = resultList.get(0);
                            if (info != null) {
                                mNewAvatar = info;
                                mCdvPortrait.setImageURI(Uri.parse("file://" + info.getPhotoPath()));
                                mUpdated = true;
                            }
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
                break;
            case R.id.ll_grade:// 等级说明
                startActivity(new Intent(this, GradeExplainActivity.class));
                break;
            case R.id.ll_address:// 收货地址
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            // Before bind info has loaded, the tap does nothing; after that, a known mobile opens
            // the change screen with the number under MOBILE_NUMBER, and an empty one opens the
            // binding screen.
            case R.id.tv_modify_mobile:// 修改或者绑定手机
                if (mUserBindInfo != null) {
                    String mobile = mUserBindInfo.getMobile();
                    if (!StringUtils.isEmpty(mobile)) {
                        Intent intent = new Intent(this, UpdatePhoneActivity.class);
                        intent.putExtra("MOBILE_NUMBER", mobile);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, BindingPhoneActivity.class));
                    }
                }

                break;
        }
    }

    /**
     * Copies the loaded profile into the views; an empty nickname or signature leaves its field as
     * it is rather than writing empty text.
     */
    private void fillData() {
        if (mUserCenter != null) {
            mCdvPortrait.displayImageResize(mUserCenter.avatar);
            mNewAvatarUrl = mUserCenter.avatar;

            if (!StringUtils.isEmpty(mUserCenter.nickName)) {
                mEtNickname.setText("" + mUserCenter.nickName);
            }

            if (!StringUtils.isEmpty(mUserCenter.remark)) {
                mEtSign.setText("" + mUserCenter.remark);
            }

            // Concatenating with an empty string turns the value into a String, so the
            // CharSequence overload of setText is used.
            mTvId.setText("" + mUserCenter.userId);

            // 1:男
            if (mUserCenter.sex == 1) {
                mIvMale.setSelected(true);
                mTvMale.setTextColor(Color.parseColor("#48a1fd"));
                mIvFemale.setSelected(false);
                mTvFemale.setTextColor(Color.parseColor("#999999"));
            } else {
                mIvFemale.setSelected(true);
                mTvFemale.setTextColor(Color.parseColor("#ff74c6"));
                mIvMale.setSelected(false);
                mTvMale.setTextColor(Color.parseColor("#999999"));
            }

            if (mUserCenter.levelInfo != null) {
                // Only levels 1 to 20 reach setImageLevel: level 7 sets drawable level 7, while 0
                // or 21 leaves the icon unchanged. The points show either way, so 120 and 500
                // appear as 120 and /500.
                boolean isValidLevelIcon = mUserCenter.levelInfo.levelId >= 1 & mUserCenter.levelInfo.levelId <= 20;
                if (isValidLevelIcon) {
                    mIvGrade.setImageLevel(mUserCenter.levelInfo.levelId);
                }
                mTvCurrent.setText("" + mUserCenter.levelInfo.currentPoints);
                mTvTotal.setText("/" + mUserCenter.levelInfo.nextPoints);
            }
        }
        // Reset last, after the setText calls have fired the watchers, so freshly loaded data does
        // not count as an edit; this also runs when mUserCenter is null.
        mUpdated = false;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: profile loaded, nickname
     * non-empty after trimming, nickname free of emoji. A nickname of only spaces trims to empty
     * and is rejected.
     */
    private void collectNewPersonalInfo() {
        if (mUserCenter == null) {
            ToastUtil.toast("资料未加载，请稍后重试");
            return;
        }

        mNewNickname = mEtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(mNewNickname)) {
            ToastUtil.toast("昵称不能为空");
            return;
        }

        // 检查特殊符号
        if (CheckEmojiUtils.containsEmoji(mNewNickname)) {
            ToastUtil.toast("昵称不能包含特殊符号");
            return;
        }

        mNewSign = mEtSign.getText().toString().trim();
        // Gender comes from the male icon's selected state, 1 for male and 0 otherwise, the same
        // coding fillData reads.
        mNewGender = mIvMale.isSelected() ? 1 : 0;

        // 上传新头像
        if (mNewAvatar != null) {
            compressAvatar(mNewAvatar);
        } else {
            updateUserInfo();
        }

    }

    /**
     * The profile and bind-info requests run one after the other: onAfter fires after success or
     * failure, so bind info is fetched even when the profile load fails. tag(this) marks the
     * requests with this activity so they can be cancelled together by tag.
     */
    private void requestData() {
        OkGo.post(Urls.USER_CENTER)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserCenter>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserCenter> userCenterBaseResponse, Call call, Response response) {
                        if (userCenterBaseResponse != null) {
                            if (userCenterBaseResponse.data != null) {
                                mUserCenter = userCenterBaseResponse.data;
                                fillData();
                            }
                        }
                    }

                    @Override
                    public void onAfter(BaseResponse<UserCenter> userCenterBaseResponse, Exception e) {
                        super.onAfter(userCenterBaseResponse, e);
                        requestBindInfo();
                    }
                });
    }

    private void requestBindInfo() {
        OkGo.post(Urls.USER_BINDINFO)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserBindInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBindInfo> userBindInfoBaseResponse, Call call, Response response) {
                        mUserBindInfo = userBindInfoBaseResponse.getData();
                        if (mUserBindInfo != null) {
                            // A non-empty mobile shows the number with the change label and one
                            // background; otherwise the number is cleared and the label offers
                            // binding with the other background. The same test in onClick picks
                            // which screen the label opens.
                            if (!cn.finalteam.toolsfinal.StringUtils.isEmpty(mUserBindInfo.getMobile())) {
                                mTvMobile.setText(mUserBindInfo.getMobile());
                                mTvModifyMobile.setText("修改");
                                mTvModifyMobile.setBackgroundResource(R.drawable.shape_update_bg_1);
                            } else {
                                mTvMobile.setText("");
                                mTvModifyMobile.setText("绑定");
                                mTvModifyMobile.setBackgroundResource(R.drawable.shape_update_bg_2);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (!cn.finalteam.toolsfinal.StringUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * The dialog is shown on the main thread before the work starts, the photo is scaled and saved
     * to a cache file in the background, and the result returns on the main thread. If saving
     * fails, the dialog is dismissed here and the save stops; on success it stays up until the
     * upload ends.
     */
    private void compressAvatar(PhotoInfo photoInfo) {
        new AsyncTask<String, Integer, File>() {
            protected void onPreExecute() {
                mProgressDialog = new ProgressDialog();
                mProgressDialog.show(getSupportFragmentManager(), "ProgressDialog");
            }

            @Override
            protected File doInBackground(String... params) {
                // The path handed to execute arrives as params[0] and is passed to the helper with
                // 320 by 320 as target dimensions.
                final Bitmap bitmapSize = BitmapUtils.compressSize(params[0], 320, 320);
                // One fixed cache file name is reused for every avatar, so each save overwrites
                // the previous one; the upload's onAfter deletes it.
                String cachePath = new File(getCacheDir(), "temp_avatar.jpeg").getAbsolutePath();
                boolean saved = BitmapUtils.saveBitmapFile(bitmapSize, cachePath);
                File cachedFile = null;
                if (saved) {
                    cachedFile = new File(cachePath);
                }
                return cachedFile;
            }

            @Override
            protected void onPostExecute(File file) {
                if (file != null) {
                    uploadAvatar(file);
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }.execute(photoInfo.getPhotoPath());
    }

    /**
     * Sends the compressed file as the file parameter; a successful response carries the new
     * avatar URL in data, which is shown, stored in mNewAvatarUrl and then sent by updateUserInfo.
     * An empty data value ends the chain without saving the profile.
     */
    private void uploadAvatar(File file) {
        OkGo.post("https://upload.example/tools/fileUpload.do?confId=4")
                .tag(this)
                .params("file", file)
                .execute(new JsonCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse, Call call, Response response) {
                        if (stringBaseResponse != null) {
                            if (!TextUtils.isEmpty(stringBaseResponse.data)) {
                                mCdvPortrait.displayImageResize(stringBaseResponse.data);
                                mNewAvatarUrl = stringBaseResponse.data;
                                updateUserInfo();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e != null) {
                            // IllegalStateException messages are shown as they are; any other
                            // error shows a general failure text.
                            if (e instanceof IllegalStateException) {
                                IllegalStateException state = (IllegalStateException) e;
                                // Appending an empty string turns a null message into the text
                                // null, so the toast always gets a String.
                                String msg = state.getMessage() + "";
                                ToastUtil.toast(msg);
                            } else {
                                ToastUtil.toast("头像上传失败");
                            }
                        }
                    }

                    // Runs after success or error: removes the temporary file and closes the
                    // dialog. Because updateUserInfo starts from onSuccess, the dialog is already
                    // gone while that request runs.
                    @Override
                    public void onAfter(BaseResponse<String> stringBaseResponse, Exception e) {
                        File tempFile = new File(getCacheDir(), "temp_avatar.jpeg");
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts all four profile values together, unchanged ones included; on success it shows the
     * server's message when there is one, posts the update event and closes this screen.
     */
    private void updateUserInfo() {
        OkGo.post(Urls.UPDATE_USER_INFO)
                .tag(this)
                .params("avatar", mNewAvatarUrl)
                .params("nickName", mNewNickname)
                .params("sex", mNewGender)
                .params("remark", mNewSign)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call, Response response) {
                        if (objectBaseResponse != null) {
                            if (objectBaseResponse.msg != null) {
                                ToastUtil.toast(objectBaseResponse.msg);
                            }
                        }
                        // Posted before finish, so bus subscribers learn of the change while this
                        // screen is still closing.
                        BusProvider.getInstance().post(new UserInfoUpdateEvent());
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (e != null) {
                            // An error message is shown, and the screen stays open so the user
                            // can retry.
                            if (e instanceof IllegalStateException) {
                                IllegalStateException state = (IllegalStateException) e;
                                String msg = state.getMessage() + "";
                                ToastUtil.toast(msg);
                            } else {
                                ToastUtil.toast("保存失败");
                            }
                        }
                    }
                });
    }
}
