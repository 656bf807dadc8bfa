/*
 * Lets the user pick a team icon, either one of ten bundled images or a local photo chosen through
 * GalleryFinal, and reports the choice on the event bus before closing. init configures the
 * gallery, fills the grid with icon entries and wires the adapter's selection callback. Tapping a
 * bundled icon moves the single selected flag, and tapping the last entry opens the gallery.
 * Confirming posts a SelectPhotoEvent tagged PHOTO_FROM_APP with the chosen resource id. A
 * successful gallery pick posts one tagged PHOTO_FROM_LOCAL with the photo and a file URL. The
 * activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.braroto.tomatoguess.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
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
import com.braroto.tomatoguess.event.SelectPhotoEvent;
import com.braroto.tomatoguess.http.bean.SelecteTeamPhotoInfo;
import com.braroto.tomatoguess.ui.adapter.SelectTeamPhotoAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.utils.FrescoImageLoader;
import com.braroto.tomatoguess.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTeamPhotoActivity extends AppCompatActivity {

    /**
     * Source tags carried in SelectPhotoEvent, so receivers can tell a bundled icon from a gallery
     * photo.
     */
    public static final String PHOTO_FROM_LOCAL = "PHOTO_FROM_LOCAL";
    public static final String PHOTO_FROM_APP = "PHOTO_FROM_APP";

    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.gv_list)
    GridView mGvList;
    @Bind(R.id.rv_ok)
    RelativeLayout mRvOk;


    /**
     * Entries shown in the grid. The last entry opens the gallery and is not a selectable icon,
     * and the position check in select() depends on that order.
     */
    private ArrayList<SelecteTeamPhotoInfo> mTeamPhot = new ArrayList<>();
    private SelectTeamPhotoAdapter mSelectTeamPhotoAdapter;

    /**
     * Set only by a successful gallery pick; until then both stay null and are sent as null.
     */
    private PhotoInfo mNewTeamIcon;
    private String mNewTeamIconUrl;
    /**
     * Resource id of the highlighted bundled icon. It starts at the first icon, so confirming
     * without a tap still sends a valid id.
     */
    private int seletctPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_team_photo);
        ButterKnife.bind(this);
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
        initGalleryFinal();
        // This default matches the one entry added below with isSelect true, which keeps the
        // highlight and the sent id in step.
        seletctPhoto = R.mipmap.ic_team_icon_1;
        mTeamPhot.add(new SelecteTeamPhotoInfo(true, R.mipmap.ic_team_icon_1));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_2));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_3));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_4));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_5));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_6));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_7));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_8));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_9));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_10));
        mTeamPhot.add(new SelecteTeamPhotoInfo(false, R.mipmap.ic_team_icon_select));

        mSelectTeamPhotoAdapter = new SelectTeamPhotoAdapter(mTeamPhot, this);
        mSelectTeamPhotoAdapter.setSelectPhotoCallback(new SelectTeamPhotoAdapter.SelectPhotoCallback() {
            @Override
            public void select(int position) {
                // With eleven entries, position 10 opens the gallery and positions 0 to 9 change
                // the selection. The gallery entry never alters isSelect or seletctPhoto.
                if (position == mTeamPhot.size() - 1) {
                    showLocalPhoto();
                } else {
                    seletctPhoto = mTeamPhot.get(position).getPhotoId();
                    // Clears every other flag so exactly one bundled icon is highlighted;
                    // notifyDataSetChanged then redraws the grid.
                    for (int i = 0; i < mTeamPhot.size(); i++) {
                        if (i == position) {
                            mTeamPhot.get(i).isSelect = true;
                        } else {
                            mTeamPhot.get(i).isSelect = false;
                        }
                    }
                    mSelectTeamPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        mGvList.setAdapter(mSelectTeamPhotoAdapter);
    }

    @OnClick({R.id.topbar_back, R.id.rv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back:
                finish();
                break;
            case R.id.rv_ok:
                // A successful gallery pick closes the activity itself, so on this path the photo
                // fields have not been set and the resource id is the meaningful value.
                BusProvider.getInstance().post(new SelectPhotoEvent(PHOTO_FROM_APP, mNewTeamIcon, mNewTeamIconUrl, seletctPhoto));
                finish();
                break;
        }
    }

    private void showLocalPhoto() {
        // Opens single-photo selection with request code 0, using the config installed by
        // initGalleryFinal.
        GalleryFinal.openGallerySingle(0, new GalleryFinal.OnHanlderResultCallback() {

            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first result is used; an empty or null list leaves the screen open with
                // nothing posted.
                if (resultList != null && resultList.size() > 0) {
                    PhotoInfo photoInfo = resultList.get(0);
                    if (photoInfo != null) {
                        mNewTeamIcon = photoInfo;
                        mNewTeamIconUrl = "file://" + photoInfo.getPhotoPath();
                        BusProvider.getInstance().post(new SelectPhotoEvent(PHOTO_FROM_LOCAL, mNewTeamIcon, mNewTeamIconUrl, -1));
                        finish();
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // On failure the activity stays open, so the user can choose a bundled icon or try
                // the gallery again.
                ToastUtil.toast("获取图片失败");
            }

        });
    }

    /**
     * 初始化图片库
     */
    private void initGalleryFinal() {
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(getResources().getColor(R.color.base_color))
                .setFabNornalColor(Color.rgb(252, 164, 5))
                .setFabPressedColor(Color.rgb(238, 153, 0))
                .setCheckSelectedColor(Color.rgb(252, 164, 5))
                .setCropControlColor(Color.rgb(252, 164, 5))
                .build();

        // Allows camera, editing, rotation and preview, and forces a square crop of the picked
        // photo.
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
        // GalleryFinal keeps this config statically; it is rebuilt whenever the activity is
        // created, before showLocalPhoto can use it.
        GalleryFinal.init(coreConfig);
    }

}
