/*
 * Lets a user complete their profile: avatar, nickname and gender. On creation it configures the
 * GalleryFinal picker and fetches the current user-center record, then fills the form from it.
 * Pressing enter validates the nickname and takes one of two paths: with a newly picked photo it
 * compresses it on a background task, uploads it, and only then sends the profile update with the
 * returned URL; otherwise it sends the update at once with the avatar URL kept from the fetched
 * record. Every network request is tagged with the activity, so onDestroy can cancel them all
 * together.
 */
package com.braroto.tomatoguess.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.braroto.tomatoguess.http.bean.UserCenter;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.dialog.ProgressDialog;
import com.braroto.tomatoguess.utils.BitmapUtils;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.CheckEmojiUtils;
import com.braroto.tomatoguess.utils.FrescoImageLoader;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.CustomDraweeView;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CompleteInfoActivity extends BaseActivity {

    @Bind(R.id.ib_navi)
    ImageButton mIbNavi;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbar;
    @Bind(R.id.cdv_avatar)
    CustomDraweeView mCdvAvatar;
    @Bind(R.id.et_nickname)
    EditText mEtNickname;
    @Bind(R.id.iv_male)
    ImageView mIvMale;
    @Bind(R.id.iv_female)
    ImageView mIvFemale;
    @Bind(R.id.rb_male)
    RadioButton mRbMale;
    @Bind(R.id.rb_female)
    RadioButton mRbFemale;
    @Bind(R.id.rl_choose_gender)
    RelativeLayout mRlChooseGender;
    @Bind(R.id.btn_enter)
    Button mBtnEnter;
    @Bind(R.id.rg_gender)
    RadioGroup mRgGender;

    /**
     * Filled by requestData; until that response arrives it stays null and fillData leaves the
     * form empty.
     */
    private UserCenter mUserInfo;
    /**
     * Set only when the gallery returns a photo; its presence is what sends collectNewUserInfo
     * down the compress-and-upload path.
     */
    private PhotoInfo mNewAvatar;
    private String mNewNickname;
    /**
     * Holds the avatar URL sent by updateUserInfo: first the server's existing value from
     * fillData, then the uploaded one after a successful upload.
     */
    private String mNewAvatarUrl;
    /**
     * 1 when the male radio button is checked, otherwise 0.
     */
    private int mNewGender;
    private ProgressDialog mProgressDialog;

    private boolean mUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests before unbinding keeps their callbacks from running
        // against views whose fields are about to be cleared.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    private void init() {
        mTvTitle.setText("完善资料");
        initGalleryFinal();
        // Any edit to the nickname, including the programmatic setText in fillData, marks the form
        // as changed.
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
        // Called last, so the views are bound and the watcher is in place before the response
        // fills the form.
        requestData();
    }

    private void initGalleryFinal() {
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
        ImageLoader imageloader = new FrescoImageLoader(CompleteInfoActivity.this);
        CoreConfig coreConfig = new CoreConfig.Builder(CompleteInfoActivity.this, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .build();
        // GalleryFinal holds this configuration globally, so each time the activity is created it
        // replaces whatever configuration was there before.
        GalleryFinal.init(coreConfig);
    }

    @OnClick({R.id.cdv_avatar, R.id.btn_enter, R.id.ib_navi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_navi:
                onBackPressed();
                break;
            case R.id.cdv_avatar:
                // The request code is passed to GalleryFinal and handed back to the callback,
                // which ignores it.
                int requestCode = 0;
                GalleryFinal.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // Only the first returned photo is used; an empty or null list leaves the
                        // previously chosen avatar unchanged.
                        if (resultList != null && resultList.size() > 0) {
                            PhotoInfo info = resultList.get(0);
                            if (info != null) {
                                mNewAvatar = info;
                                // The local path is turned into a file URI so the preview shows
                                // the picked image before anything is uploaded.
                                mCdvAvatar.setImageURI(Uri.parse("file://" + info.getPhotoPath()));
                                mUpdated = true;
                            }
                        }
                    }

                    // A cancelled or failed pick is ignored and leaves the form as it was.
                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                });
                break;
            case R.id.btn_enter:
                collectNewUserInfo();
                break;
        }
    }

    private void collectNewUserInfo() {
        // Surrounding whitespace is trimmed first, so a nickname of only spaces counts as empty
        // and is rejected before the emoji check runs.
        mNewNickname = mEtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(mNewNickname)) {
            ToastUtil.toast("昵称不能为空");
            return;
        } else if (CheckEmojiUtils.containsEmoji(mNewNickname)) {
            ToastUtil.toast("昵称不能包含特殊符号");
            return;
        }
        // Neither radio button being checked also yields 0, the same value as female.
        mNewGender = mRbMale.isChecked() ? 1 : 0;
        if (mNewAvatar != null) {
            compressAvatar(mNewAvatar);
        } else {
            // With no new photo the update goes out immediately, using the URL loaded by fillData;
            // if the user-center response has not arrived yet, that URL is still null.
            updateUserInfo();
        }
    }

    private void fillData() {
        if (mUserInfo != null) {
            mCdvAvatar.displayImageResize(mUserInfo.avatar);
            mNewAvatarUrl = mUserInfo.avatar;
            mEtNickname.setText(mUserInfo.nickName);
            // Places the cursor after the loaded nickname; for a 5-character name the selection
            // becomes 5.
            mEtNickname.setSelection(mEtNickname.getText().length());

            // Only sex == 1 checks male; any other value, including 0 or an unexpected 2, checks
            // female.
            if (mUserInfo.sex == 1) {
                mRbMale.setChecked(true);
            } else {
                mRbFemale.setChecked(true);
            }
        }
        // setText above fired the text watcher and set the flag, so it is reset here and the
        // loaded data does not count as a user edit.
        mUpdated = false;
    }

    private void requestData() {
        OkGo.post(Urls.USER_CENTER)
            .tag(this)
            .execute(new JsonCallback<BaseResponse<UserCenter>>() {
                @Override
                public void onSuccess(BaseResponse<UserCenter> userCenterBaseResponse, Call call, Response response) {
                    // A response without data leaves mUserInfo null and the form blank.
                    if (userCenterBaseResponse != null && userCenterBaseResponse.data != null) {
                        CompleteInfoActivity.this.mUserInfo = userCenterBaseResponse.data;
                        fillData();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Only IllegalStateException messages are shown; other failures of this fetch
                    // are silent. Appending "" turns a null message into the text "null" rather
                    // than a null argument.
                    if (e != null && e instanceof IllegalStateException) {
                        String msg = e.getMessage() + "";
                        ToastUtil.toast(msg);
                    }
                }
            });
    }

    private void compressAvatar(PhotoInfo photoInfo) {
        new AsyncTask<String, Integer, File>() {

            @Override
            protected void onPreExecute() {
                // The dialog stays up until onAfter in uploadAvatar dismisses it, or until
                // onPostExecute does when no file was produced.
                mProgressDialog = new ProgressDialog();
                mProgressDialog.show(getSupportFragmentManager(), "ProgressDialog");
            }

            @Override
            protected File doInBackground(String... params) {
                // The photo is reduced using 320 by 320 as the size arguments before saving, which
                // keeps the upload small.
                Bitmap bitmap = BitmapUtils.compressSize(params[0], 320, 320);
                // The temporary file has a fixed name in the cache directory, so each compression
                // overwrites the previous one, and uploadAvatar's onAfter deletes the file by that
                // same name.
                String compressPath = new File(getCacheDir(), "temp_avatar.jpeg").getAbsolutePath();
                File file = null;
                // A failed save returns null, which onPostExecute treats as a processing failure.
                if (BitmapUtils.saveBitmapFile(bitmap, compressPath)) {
                    file = new File(compressPath);
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                if (file != null) {
                    // Runs on the main thread; the progress dialog stays up and is handed over to
                    // the upload request.
                    uploadAvatar(file);
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    ToastUtil.toast("头像处理失败");
                }
            }
        }.execute(photoInfo.getPhotoPath());

    }

    private void uploadAvatar(File file) {
        // The file is sent as multipart parameter "file"; the response's data field is expected to
        // hold the stored image URL.
        OkGo.post("http://upload.example/tools/fileUpload.do?confId=4")
            .tag(this)
            .params("file", file)
            .execute(new JsonCallback<BaseResponse<String>>() {
                @Override
                public void onSuccess(BaseResponse<String> stringBaseResponse, Call call, Response response) {
                    // The profile update is chained only on a non-empty URL; an empty data field
                    // ends the flow here, with no toast, and onAfter still closes the dialog.
                    if (stringBaseResponse != null && !TextUtils.isEmpty(stringBaseResponse.data)) {
                        mCdvAvatar.displayImageResize(stringBaseResponse.data);
                        mNewAvatarUrl = stringBaseResponse.data;
                        // The progress dialog is closed by onAfter while this update request is
                        // still in flight, so the update runs without it.
                        updateUserInfo();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Unlike requestData, any other failure here still shows a generic
                    // upload-failed toast.
                    if (e != null && e instanceof IllegalStateException) {
                        String msg = e.getMessage() + "";
                        ToastUtil.toast(msg);
                    } else {
                        ToastUtil.toast("头像上传失败");
                    }
                }

                @Override
                public void onAfter(BaseResponse<String> stringBaseResponse, Exception e) {
                    // OkGo calls onAfter after either onSuccess or onError, so the temporary JPEG
                    // is removed and the dialog closed whatever the outcome.
                    File compressImage = new File(CompleteInfoActivity.this.getCacheDir(), "temp_avatar.jpeg");
                    if (compressImage.exists()) {
                        compressImage.delete();
                    }
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                }
            });
    }

    private void updateUserInfo() {
        // Sent as a GET with query parameters; sex goes out as 1 or 0 from collectNewUserInfo.
        OkGo.get(Urls.UPDATE_USER_INFO)
            .tag(this)
            .params("avatar", mNewAvatarUrl)
            .params("nickName", mNewNickname)
            .params("sex", mNewGender)
            .execute(new JsonCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> objectBaseResponse, Call call, Response response) {
                    // The server's message, when present, is shown as is; success does not depend
                    // on it.
                    if (objectBaseResponse != null && objectBaseResponse.msg != null) {
                        ToastUtil.toast(objectBaseResponse.msg);
                    }
                    // Subscribers on the bus are told the profile changed before the activity
                    // closes itself.
                    BusProvider.getInstance().post(new UserInfoUpdateEvent());
                    finish();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Failures keep the activity open with the form intact, so the user can press
                    // enter again; a newly picked photo is then compressed and uploaded once more.
                    if (e != null && e instanceof IllegalStateException) {
                        String msg = e.getMessage() + "";
                        ToastUtil.toast(msg);
                    } else {
                        ToastUtil.toast("保存失败");
                    }
                }
            });
    }
}
