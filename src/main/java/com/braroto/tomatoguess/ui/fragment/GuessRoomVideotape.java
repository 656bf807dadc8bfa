/*
 * Lists the recorded videos for one battle and hands the chosen video's URL to the host
 * GuessRoomActivity for playback. init reads the battle id, wires up pull-to-refresh and the list,
 * then loads the videos. The two flags of requestGuessInfo decide whether a refresh marks the last
 * clicked row as playing again, and whether the clicked row's video starts once loading ends.
 * mClikItem and each item's videoState (1 for playing, 0 otherwise) carry the selection across
 * clicks, reloads and the public methods stopRefurbishInfo, clickRefurbishInfo and
 * selectFistVideo. Pull-to-refresh is enabled only while the list sits at its very top.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessRoomBattleVideoInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.GuessRoomBattleVideoAdapter;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;
import com.paojiao.uptr.OnDefaultRefreshListener;
import com.paojiao.uptr.PtrClassicFrameLayout;
import com.paojiao.uptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GuessRoomVideotape extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String BUNDLE_CHAT_ROOM_ID = "chat_room_id";
    @Bind(R.id.lv_list)
    ListView mLvList;
    @Bind(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    private int mBattleId;
    private GuessRoomBattleVideoAdapter mGuessVideoAdapter;
    /**
     * Index of the selected video; it starts at 0 and is checked against the list size before each
     * use, because a reload can shrink the list.
     */
    private int mClikItem = 0;
    /**
     * Set by onScroll and read by the touch listener to decide whether pull-to-refresh is allowed.
     */
    private boolean mListAtTop = true;
    /**
     * Shared with the adapter; each reload clears and refills this same list.
     */
    private ArrayList<GuessRoomBattleVideoInfo> mGuessRoomVideoDatas = new ArrayList<>();

    public static GuessRoomVideotape newInstance(int id){
        GuessRoomVideotape fragment = new GuessRoomVideotape();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CHAT_ROOM_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess_room_videotape, container, false);
        ButterKnife.bind( this, view );
        init();
        return view;
    }

    private void init(){
        Bundle bundle = getArguments();
        if(bundle != null){
            mBattleId = bundle.getInt(BUNDLE_CHAT_ROOM_ID);
        }
        mPtrLayout.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pulled refresh keeps the selected row marked as playing but does not restart
                // playback.
                requestGuessInfo(true, false);
            }
        });
        mLvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch first turns pull-to-refresh off and turns it back on only if the last
                // scroll left the list at its top; returning false lets the list still handle the
                // touch.
                mPtrLayout.setEnabled(false);
                if(mListAtTop){
                    mPtrLayout.setEnabled(true);
                }
                return false;
            }
        });
        mLvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Treats the list as not at the top unless the first row is visible with its top
                // edge at 0; for example, a first row scrolled up by 5 px has top -5, so refresh
                // stays off.
                mPtrLayout.setEnabled(false);
                mListAtTop = false;
                if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
                    // 判断是否滚到最顶部
                    int top = view.getChildAt(0).getTop();
                    if (top == 0) {
                        mPtrLayout.setEnabled(true);
                        mListAtTop = true;
                    }
                }
            }
        });
        mLvList.setOnItemClickListener(this);
        mGuessVideoAdapter = new GuessRoomBattleVideoAdapter(mContext, mGuessRoomVideoDatas);
        mLvList.setAdapter(mGuessVideoAdapter);
        // Initial load with neither flag set, so no row is marked and nothing plays.
        requestGuessInfo(false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    private void requestGuessInfo(boolean isRefresh, boolean isClick){

        OkGo.get(Urls.GUESS_ROOM_BATTLE_VIDEO)
                .tag(this)
                .params("battleId", mBattleId)
                .execute(new JsonCallback<BaseResponse<List<GuessRoomBattleVideoInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GuessRoomBattleVideoInfo>> guessRoomBattleVideoInfoList, Call call, Response response) {
                        if(mPageDestroy) return;
                        List<GuessRoomBattleVideoInfo> resList = guessRoomBattleVideoInfoList.getData();
                        if(resList != null && resList.size() > 0){
                            // On refresh, marks the clicked index in the new data: with mClikItem
                            // 2 and 3 items, item 2 is marked, but with only 2 items none is.
                            if(resList.size() > mClikItem && isRefresh){
                                resList.get(mClikItem).setVideoState(1);
                            }
                            // A null or empty result leaves the old rows in place.
                            mGuessRoomVideoDatas.clear();
                            mGuessRoomVideoDatas.addAll(resList);
                            mGuessVideoAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onAfter(@Nullable BaseResponse<List<GuessRoomBattleVideoInfo>> infoBaseResponse, @Nullable Exception e) {
                        super.onAfter(infoBaseResponse, e);
                        // Ends the pull-to-refresh animation after either success or failure.
                        mPtrLayout.onRefreshComplete();
                        if(mGuessRoomVideoDatas != null && mGuessRoomVideoDatas.size() > 0){
                            mEmptyLayout.hide();
                        }else{
                            mEmptyLayout.showEmpty();
                        }
                        // When isClick is set, the video at mClikItem starts once the data has
                        // loaded, and that row is marked as playing.
                        if(isClick && mGuessRoomVideoDatas != null && mGuessRoomVideoDatas.size() > mClikItem){
                            ((GuessRoomActivity)getActivity()).videoPlayer(mGuessRoomVideoDatas.get(mClikItem).getVideoUrl());
                            mGuessRoomVideoDatas.get(mClikItem).setVideoState(1);
                            mGuessVideoAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions past the end of the list.
        if(mGuessRoomVideoDatas == null || mGuessRoomVideoDatas.size() <= position) return;
        // Clears the playing state of the other items, but returns early when the clicked row is
        // already playing, so playback stays as it is.
        for(int i = 0; i < mGuessRoomVideoDatas.size(); i++){
            if(mGuessRoomVideoDatas.get(i).getVideoState() == 1){
                if(i == position) {
                    return; //clicked video is already playing
                }
            }
            mGuessRoomVideoDatas.get(i).setVideoState(0);
        }
        mGuessRoomVideoDatas.get(position).setVideoState(1);
        mGuessVideoAdapter.notifyDataSetChanged();
        // Remembered so later refreshes and clickRefurbishInfo target this row.
        mClikItem = position;
        ((GuessRoomActivity)getActivity()).videoPlayer(mGuessRoomVideoDatas.get(position).getVideoUrl());
    }

    /**
     * 重置所有视频的播放状态
     */
    public void stopRefurbishInfo(){
        // Changes only list state; nothing here calls the activity's player.
        if(mGuessRoomVideoDatas != null){
            for(GuessRoomBattleVideoInfo info : mGuessRoomVideoDatas){
                info.setVideoState(0);
                mGuessVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新数据
     */
    public void clickRefurbishInfo(){
        // Reloads the list, then plays the item at mClikItem once loading ends.
        requestGuessInfo(false, true);
    }

    /**
     * 选择第一个视频播放
     */
    public void selectFistVideo(){
        // Does nothing on an empty list; otherwise it resets the selection to index 0, so later
        // refreshes mark the first row.
        if(mGuessRoomVideoDatas != null && mGuessRoomVideoDatas.size() > 0){
            mClikItem = 0;
            ((GuessRoomActivity)getActivity()).videoPlayer(mGuessRoomVideoDatas.get(0).getVideoUrl());
            mGuessRoomVideoDatas.get(0).setVideoState(1);
            mGuessVideoAdapter.notifyDataSetChanged();
        }
    }
}
