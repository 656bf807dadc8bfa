/*
 * Shows a bottom-anchored dialog where the user picks a game column from a grid loaded from the
 * server. initView reads the current game id, attaches the adapter over mGameListInfo and starts
 * the request, whose callbacks move the empty view between loading, content and empty states. A
 * tap marks one item selected, posts a ClickColumnEvent and dismisses the dialog. Resume and pause
 * post a GmaeColumnEvent with true and false.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.event.ClickColumnEvent;
import com.braroto.tomatoguess.event.GmaeColumnEvent;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.adapter.ChooseColumnAdapter;
import com.braroto.tomatoguess.utils.BusProvider;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择游戏栏目的弹窗
 */
public class NewsColumnFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    public static final String GAME_ID = "GAME_ID";

    @Bind(R.id.rl_tab_switch)
    RelativeLayout mRlTabSwitch;
    @Bind(R.id.gridview)
    GridView mGridview;
    @Bind(R.id.empty_view)
    EmptyLayout mEmptyView;

    private ChooseColumnAdapter mColumnAdapter;
    /**
     * Pixels taken off the screen height in onStart; it only matters if setLocationH is called
     * before the dialog starts, otherwise 0 leaves the dialog full height.
     */
    private int mLocationH;
    public boolean mPageDestroy = false;
    /**
     * Shared list behind the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    ArrayList<NewsColumnGameListInfo> mGameListInfo = new ArrayList<NewsColumnGameListInfo>();
    /**
     * Holds -1 only until initView reads the argument; Bundle.getInt gives 0 if GAME_ID was not
     * supplied.
     */
    private int mGameId = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.IuuFullScreenDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_choose_column, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        initView();
        return dialog;
    }

    private void initView() {
        mGameId = getArguments().getInt(GAME_ID);
        mColumnAdapter = new ChooseColumnAdapter(getContext(), mGameListInfo);
        mGridview.setAdapter(mColumnAdapter);
        mGridview.setOnItemClickListener(this);
        requestData();
    }


    private void requestData() {
        OkGo.post(Urls.NEWS_GAME_LST).tag(this).params("page", 1).execute(new JsonCallback<BaseResponse<ArrayList<NewsColumnGameListInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mEmptyView.showLoading();
            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<NewsColumnGameListInfo>> gameListResponse, Call call, Response response) {
                if (mPageDestroy) {
                    return;
                }
                ArrayList<NewsColumnGameListInfo> data = gameListResponse.getData();
                if (null != data && data.size() > 0) {
                    for (NewsColumnGameListInfo item : data) {
                        // Only the item whose id equals the current game is selected, so the grid
                        // opens with that game highlighted; with no match every item is
                        // unselected.
                        if (mGameId == item.getGameId()) {
                            item.setState(true);
                        } else {
                            item.setState(false);
                        }
                    }
                    // A null or empty result leaves the previous items untouched.
                    mGameListInfo.clear();
                    mGameListInfo.addAll(data);
                    mColumnAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(BaseResponse<ArrayList<NewsColumnGameListInfo>> arrayListBaseResponse, Exception e) {
                super.onAfter(arrayListBaseResponse, e);
                if (mPageDestroy) {
                    return;
                }
                if (null != mGameListInfo && mGameListInfo.size() > 0) {
                    mEmptyView.hide();
                } else {
                    mEmptyView.showEmpty();
                }

            }
        });
    }

    public void setLocationH(int locationH) {
        mLocationH = locationH;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width, pinned to the bottom; a 1920-pixel-high screen with mLocationH 300 gives a
        // 1620-pixel dialog whose top sits 300 pixels down.
        int height = dm.heightPixels - mLocationH;
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPageDestroy = true;
        // Cancels requests by the tag set in requestData; the flag is raised before unbinding so
        // any callback still delivered returns early.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().post(new GmaeColumnEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().post(new GmaeColumnEvent(true));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewsColumnGameListInfo itemAtPosition = (NewsColumnGameListInfo) parent.getItemAtPosition(position);
        // Clears every selection first so at most one item ends up marked, then selects the tapped
        // one and broadcasts its game id and icon.
        if (null != mGameListInfo) {
            for (int i = 0; i < mGameListInfo.size(); i++) {
                mGameListInfo.get(i).setState(false);
            }
        }
        if (null != itemAtPosition) {
            itemAtPosition.setState(true);
            BusProvider.getInstance().post(new ClickColumnEvent(itemAtPosition.getGameId(), itemAtPosition.getGameIcon(), true));
        }

        mColumnAdapter.notifyDataSetChanged();
        dismiss();
    }
}
