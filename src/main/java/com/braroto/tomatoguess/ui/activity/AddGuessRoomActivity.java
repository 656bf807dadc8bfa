/*
 * Lets the user join a room by id and optional password. The join click trims both inputs, rejects
 * an empty id and sends them to the enter endpoint. On success it opens MeGuessRoomActivity with
 * the id and password and closes itself. Requests are tagged with the activity so that onDestroy
 * can cancel any still pending.
 */
package com.braroto.tomatoguess.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.MeGuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.ActionBar;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 *加入房间
 */
public class AddGuessRoomActivity extends AppCompatActivity {

    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.et_room_id)
    EditText mEtRoomId;
    @Bind(R.id.et_room_pwd)
    EditText mEtRoomPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_guess_room);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag drops pending requests, so their callbacks do not open
        // MeGuessRoomActivity after this screen is destroyed.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    private void init() {
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGuessRoomActivity.this.finish();
            }
        });
        mTitleBar.mTvTitleName.setText("加入房间");
    }

    @OnClick(R.id.rv_add_room)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_add_room:
                //加入房间
                String roomId = mEtRoomId.getText().toString().trim();
                String roomPwd = mEtRoomPwd.getText().toString().trim();
                // Only the room id is required, and an empty one stops here with a toast. An empty
                // password is allowed and sent as it is.
                if (StringUtils.isEmpty(roomId)) {
                    ToastUtil.toast("房间号不能为空");
                    return;
                }

                requestAddRomm(roomId,roomPwd);
                break;
        }
    }

    /**
     * 进入房间
     */
    private void requestAddRomm(final String battleId, final String roomPwd) {
        OkGo.get(Urls.FRIBATTLE_BATTLE_ENTER)
                .tag(this)
                .params("battleId", battleId)
                .params("battlePass", roomPwd)
                .execute(new JsonCallback<BaseResponse<MeGuessRoomDetailsTopInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<MeGuessRoomDetailsTopInfo> info, Call call, Response response) {
                        if (!StringUtils.isEmpty(info.getMsg())) {
                            ToastUtil.toast(info.getMsg());
                        }

                        Intent intent = new Intent(AddGuessRoomActivity.this,MeGuessRoomActivity.class);
                        // battleId is passed on as an int, so it must be a decimal number within
                        // int range; for example "12345" becomes the comp_id extra 12345.
                        intent.putExtra("comp_id",Integer.parseInt(battleId));
                        intent.putExtra("room_pwd",roomPwd);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // super.onError runs first, then any non-empty message is toasted. The
                        // activity stays open so the user can try again.
                        super.onError(call, response, e);
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }
}
