/*
 * Lets the user create a new team for a game by typing a name and picking an icon, either a
 * bundled image or a local photo delivered through an Otto SelectPhotoEvent. Tapping confirm
 * validates both inputs. It then runs three chained asynchronous steps: compressAvatar shrinks the
 * image into a cache file, uploadTeamIcon posts that file and receives an icon string, and
 * createTeamInfo sends the name, icon and game id. On success a CustomTeamEvent is posted on the
 * bus and the host activity finishes. The fragment stays registered with the bus from onCreateView
 * to onDestroyView.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.CustomTeamEvent;
import com.braroto.tomatoguess.event.SelectPhotoEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.TeamListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.SelectTeamActivity;
import com.braroto.tomatoguess.ui.activity.SelectTeamPhotoActivity;
import com.braroto.tomatoguess.utils.BitmapUtils;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自定义战队信息
 */
public class CustomTeamFragment extends BaseFragment {

    @Bind(R.id.ll_team_name)
    LinearLayout mLlTeamName;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.ll_team_logo)
    LinearLayout mLlTeamLogo;
    @Bind(R.id.iv_team_icon)
    SimpleDraweeView mIvTeamIcon;
    @Bind(R.id.rv_ok)
    RelativeLayout mRvOk;
    @Bind(R.id.et_team_name)
    EditText mEtTeamName;

    /**
     * Local file path of the chosen icon. It is set by either branch of seltctPhoto, directly or
     * through setBitmap, and must be non-empty before submission.
     */
    private String mPhotoFileuRL;
    /**
     * -1 means no game id has been taken from the host; onClick refuses to submit in that case.
     */
    private int mGameId = -1;
    private ArrayList<TeamListInfo> mTeamListInfo;
    /**
     * Slot string passed back in CustomTeamEvent; init replaces this default with the host's
     * mGameNum.
     */
    private String mTeamNum = "team_1";
    /**
     * Trimmed name captured in onClick and read later by createTeamInfo and its success callback,
     * so it must be set before the request chain starts.
     */
    private String mTeamName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_team, container, false);
        ButterKnife.bind(this, rootView);
        BusProvider.getInstance().register(this);
        init();
        return rootView;
    }

    private void init() {
        // Casts the host to SelectTeamActivity, so any other host throws ClassCastException here.
        mGameId = ((SelectTeamActivity) getActivity()).mGameId;
        mTeamNum = ((SelectTeamActivity) getActivity()).mGameNum;
    }

    @OnClick({R.id.rv_ok, R.id.ll_team_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_team_logo:
                startActivity(new Intent(mContext, SelectTeamPhotoActivity.class));
                break;
            case R.id.rv_ok:
                // Checks run in the order name, icon, game id, and the first failure shows a toast
                // and stops. Only when all three pass does the compress, upload, create chain
                // begin.
                mTeamName = mEtTeamName.getText().toString().trim();
                if (StringUtils.isEmpty(mTeamName)) {
                    ToastUtil.toast("战队名称不能为空");
                } else if (StringUtils.isEmpty(mPhotoFileuRL)) {
                    ToastUtil.toast("战队图标不能为空");
                } else {
                    if (mGameId == -1) {
                        ToastUtil.toast("添加战队信息失败");
                    } else {
                        compressAvatar(mPhotoFileuRL);
                    }
                }
                break;
        }
    }

    /**
     * 压缩头像
     *
     * @param imgPath 文件本地的url
     */
    private void compressAvatar(final String imgPath) {
        new AsyncTask<String, Integer, File>() {
            @Override
            protected void onPreExecute() {
                // The dialog opened here stays up through the whole chain. It is closed by each
                // failure branch or by the final create request's onAfter.
                buildProgressDialog("");
            }

            @Override
            protected File doInBackground(String... params) {
                // Asks BitmapUtils for a 320 by 320 scaled bitmap and writes it under a fixed
                // cache name, so each submission overwrites the previous temporary icon.
                Bitmap bmp = BitmapUtils.compressSize(params[0], 320, 320);
                File file = new File(getActivity().getCacheDir(), "team_icon.jpeg");
                String path = file.getAbsolutePath();
                if (BitmapUtils.saveBitmapFile(bmp, path)) {
                    return new File(path);
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                // A null file means saving failed, so the chain stops here. The dialog is closed
                // because no request will follow to close it.
                if (file != null) {
                    uploadTeamIcon(file);
                } else {
                    dismissProgressDialog();
                    ToastUtil.toast("添加战队信息失败");
                }
            }

        }.execute(imgPath);
    }

    /**
     * 上传战队图标
     */
    private void uploadTeamIcon(final File file) {
        PostRequest request = OkGo.post("http://files.example/tools/fileUpload.do?confId=4")//
                .tag(this)//
                .params("file", file);

        request.execute(new JsonCallback<BaseResponse<String>>() {

            @Override
            public void onSuccess(BaseResponse<String> info, Call call, Response response) {
                // An empty icon string ends the chain with only the dialog closed; a non-empty one
                // goes on to create the team.
                final String teamIcon = info.getData();
                if (!StringUtils.isEmpty(teamIcon)) {
                    createTeamInfo(teamIcon);
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // An IllegalStateException shows its message; other errors show a generic failure.
                if (e != null && e instanceof IllegalStateException) {
                    String msg = e.getMessage() + "";
                    ToastUtil.toast(msg);
                } else {
                    ToastUtil.toast("添加战队信息失败");
                }
                dismissProgressDialog();
            }

            @Override
            public void onAfter(BaseResponse<String> stringBaseResponse, Exception e) {
                // Deletes the temporary compressed icon once the upload has finished either way,
                // rebuilding the same fixed cache path that doInBackground wrote.
                File file = new File(getActivity().getCacheDir(), "team_icon.jpeg");
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    private void createTeamInfo(final String teamIcon) {
        GetRequest request = OkGo.get(Urls.FRIBATTLE_TEAMADD)//
                .tag(this)//
                .params("teamName", mTeamName)
                .params("teamIcon", teamIcon)
                .params("gameId", mGameId);
        request.execute(new JsonCallback<BaseResponse<Integer>>() {

            @Override
            public void onSuccess(BaseResponse<Integer> info, Call call, Response response) {
                toast(info.getMsg() + "");
                // The event carries the slot string, the uploaded icon string, the name and the
                // response data to whichever subscriber listens. Finishing the activity then
                // closes the picker.
                BusProvider.getInstance().post(new CustomTeamEvent(mTeamNum, teamIcon, mTeamName, info.getData()));
                getActivity().finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (e.getMessage() != null) {
                    toast(e.getMessage());
                }
            }

            @Override
            public void onAfter(@Nullable BaseResponse<Integer> integerBaseResponse, @Nullable Exception e) {
                super.onAfter(integerBaseResponse, e);
                // Closes the dialog opened in compressAvatar whether the create request succeeded
                // or failed.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the bus before unbinding, so no SelectPhotoEvent reaches this fragment
        // after its views are cleared.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void seltctPhoto(SelectPhotoEvent event) {
        // Skips events that arrive while the fragment is detached. PHOTO_FROM_APP carries a
        // drawable resource id that must first be written to a file. PHOTO_FROM_LOCAL already has
        // a file path, and its separate URL is used only for the preview.
        if (isAdded()) {
            if (event.type.equals("PHOTO_FROM_APP")) {
                setBitmap(event.photoId);
            } else if (event.type.equals("PHOTO_FROM_LOCAL")) {
                mPhotoFileuRL = event.mNewTeamIcon.getPhotoPath();
                if (!StringUtils.isEmpty(event.mNewTeamIconUrl)) {
                    mIvTeamIcon.setImageURI(Uri.parse(event.mNewTeamIconUrl));
                }
            }
        }
    }


    public void setBitmap(int iconId) {

        new AsyncTask<Integer, Integer, String>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(Integer... params) {
                // Decodes the resource off the main thread and saves it through BitmapUtils, whose
                // returned path becomes the icon file. The preview shows the resource directly,
                // not the saved file.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), params[0]);
                return BitmapUtils.saveBitmapFile(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                mPhotoFileuRL = result;
                mIvTeamIcon.setImageResource(iconId);
            }

        }.execute(iconId);
    }

}
