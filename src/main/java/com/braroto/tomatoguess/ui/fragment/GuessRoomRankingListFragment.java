/*
 * Shows a ranking list for one battle inside the guess-room screen, along with the number of
 * people who joined its guesses. On view creation, init reads the battle id from the arguments,
 * attaches the adapter and starts requestData. Its onAfter always chains into requestGuessInfo, so
 * the count is fetched after the rank request ends, whether that request succeeded or failed.
 * Tapping a rank row fetches that user's stats into a dialog, and tapping the count row fetches
 * join records into a dialog that also uses the stored count. Every request is tagged with the
 * fragment so that onDestroyView can cancel them, and each callback returns early once
 * mPageDestroy is set.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.GuessRoomDetailsTopInfo;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;
import com.braroto.tomatoguess.http.bean.RankItem;
import com.braroto.tomatoguess.http.bean.RankList;
import com.braroto.tomatoguess.http.bean.UserStat;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.ui.adapter.RankAdapter;
import com.braroto.tomatoguess.ui.dialog.RankHelpDialogRoom;
import com.braroto.tomatoguess.ui.dialog.RankUserDialog;
import com.braroto.tomatoguess.utils.JudgeLoginUtils;
import com.braroto.tomatoguess.utils.SmallDialogUtil;
import com.braroto.tomatoguess.widget.EmptyLayout;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GuessRoomRankingListFragment extends BaseFragment{
    /**
     * Argument key for the id passed through newInstance; init stores the value it holds as
     * mBattleId.
     */
    private static final String BUNDLE_CHAT_ROOM_ID = "chat_room_id";
    @Bind(R.id.iv_help)
    ImageView mIvHelp;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tv_match_num)
    TextView mTvMatchNum;
    @Bind(R.id.rl_match_num)
    RelativeLayout mRlMatchNum;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Backing list shared with RankAdapter; refreshList changes this same instance, so the adapter
     * sees new rows without being recreated.
     */
    private List<RankItem> mDatas = new ArrayList<>();
    private RankAdapter mAdapter;
    /**
     * Last rank response received; onAfter checks it to choose between showing the list and
     * showing the empty view.
     */
    private RankList mRankList;
    private int mBattleId;
    /**
     * Join count from requestGuessInfo; it is 0 until that request succeeds and is passed to the
     * join-record dialog.
     */
    private int mGuessMatchNum;

    /**
     * Stores the id in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static GuessRoomRankingListFragment newInstance(int id) {
        GuessRoomRankingListFragment fragment = new GuessRoomRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CHAT_ROOM_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess_room_ranking_list, container, false);
        // Binding must come before init, because init uses mListView straight away.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the pending requests tagged with this fragment, so their callbacks do not reach
        // views that unbind has just set to null.
        OkGo.getInstance().cancelTag(this);
    }

    private void init(){
        Bundle bundle = getArguments();
        // Without arguments, mBattleId stays 0 and is still sent with the rank request.
        if(bundle != null){
            mBattleId = bundle.getInt(BUNDLE_CHAT_ROOM_ID);
        }
        mAdapter = new RankAdapter(getContext(), mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes through the adapter; a null item skips the stats request.
                RankItem rankItem = (RankItem) parent.getItemAtPosition(position);
                if(rankItem != null){
                    getUserStat(rankItem.userId);
                }
            }
        });
        requestData(mBattleId);
    }

    private void requestData(int battleId) {
        // Requests the rank list of type 2 for the given battle.
        OkGo.get(Urls.RANK_LIST)
                .tag(this)
                .params("rankType", 2)
                .params("battleId", battleId)
                .execute(new JsonCallback<BaseResponse<RankList>>() {
                    @Override
                    public void onSuccess(BaseResponse<RankList> rankListBaseResponse, Call call, Response response) {
                        if(mPageDestroy) return;
                        if(rankListBaseResponse != null && rankListBaseResponse.data != null){
                            mRankList = rankListBaseResponse.data;
                            refreshList();
                        }
                    }
                    @Override
                    public void onAfter(@Nullable BaseResponse<RankList> rankListBaseResponse, @Nullable Exception e) {
                        if(mPageDestroy) return;
                        if(mRankList != null && mRankList.rankList != null && mRankList.rankList.size() > 0){
                            mEmptyLayout.hide();
                        }else{
                            mEmptyLayout.showEmpty();
                        }
                        // Placed here so the count request starts only after the rank request
                        // completes.
                        requestGuessInfo();
                    }
                });
    }

    private void getUserStat(int id){
        OkGo.post(Urls.USER_STAT)
                .tag(this)
                .params("userId", id)
                .execute(new JsonCallback<BaseResponse<UserStat>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserStat> userStatBaseResponse, Call call, Response response) {
                        if(mPageDestroy) return;
                        if(userStatBaseResponse != null && userStatBaseResponse.data != null){
                            RankUserDialog dialog = RankUserDialog.newInstance(userStatBaseResponse.data);
                            dialog.show(getChildFragmentManager(), "RankUserDialog");
                        }
                    }
                });
    }

    private void refreshList(){
        // A null response list leaves the previous rows unchanged.
        if(mRankList != null && mRankList.rankList != null){
            mDatas.clear();
            for(RankItem item : mRankList.rankList){
                mDatas.add(item);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_help, R.id.rl_match_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_help:
                // Disables the icon for 500 ms, so a quick second tap cannot open a second help
                // dialog.
                mIvHelp.setEnabled(false);
                mIvHelp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvHelp.setEnabled(true);
                    }
                }, 500);
                RankHelpDialogRoom helpDialog = new RankHelpDialogRoom();
                helpDialog.show(getChildFragmentManager(), "RankHelpDialogRoom");
                break;
            case R.id.rl_match_num:
                // Continues only when judgeLogin returns true.
                if(JudgeLoginUtils.judgeLogin(mContext)){
                    // Uses the activity's battle id rather than mBattleId; the cast throws
                    // ClassCastException unless the host is a GuessRoomActivity.
                    GuessRoomDetailsTopInfo info = ((GuessRoomActivity)getActivity()).getActivityTopInfo();
                    if(info != null)
                        requestMatchRecord(info.getBattleId());
                }
                break;
            default:break;
        }
    }

    private void requestGuessInfo(){
        // -1 is sent when the activity has no top info yet.
        int battleId = -1;
        GuessRoomDetailsTopInfo info = ((GuessRoomActivity)getActivity()).getActivityTopInfo();
        if(info != null)
            battleId = info.getBattleId();
        OkGo.get(Urls.GUESS_ROOM_GUESSLIST)
                .tag(this)
                .params("page", 1)
                .params("battleId", battleId)
                .params("battleNumber", 0)
                .execute(new JsonCallback<BaseResponse<GuessRoomGuessLisInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuessRoomGuessLisInfo> roomDetailsResponse, Call call, Response response) {
                        if(mPageDestroy) return;
                        GuessRoomGuessLisInfo info = roomDetailsResponse.getData();
                        if(info != null){
                            mGuessMatchNum = info.getJoinCount();
                            // Concatenating with "" turns the int into text, so 12 becomes "12";
                            // setText(int) would treat the number as a resource id instead.
                            mTvMatchNum.setText(mGuessMatchNum+"");
                        }
                    }
                });
    }

    private void requestMatchRecord(int battleId){
        OkGo.get(Urls.GUESS_ROOM_JOIN_RECORD)
                .tag(this)
                .params("page", 1)
                .params("battleId", battleId)
                .execute(new JsonCallback<BaseResponse<List<JoinRecordInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<JoinRecordInfo>> listBaseResponse, Call call, Response response) {
                        if(mPageDestroy) return;
                        List<JoinRecordInfo> info = listBaseResponse.getData();
                        if(info != null){
                            // The dialog receives the records plus mGuessMatchNum, which is still
                            // 0 if requestGuessInfo has not succeeded.
                            Dialog mdialog = SmallDialogUtil.creadGuessDialog(mContext, info, mGuessMatchNum, battleId);
                            mdialog.show();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Shows the exception's message as a toast, but only when it has one.
                        if(e.getMessage() != null)
                            toast(e.getMessage());
                    }
                });
    }
}
