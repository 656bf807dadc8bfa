/*
 * Binds each BattleInfo in the list to an item_match row. The visibility, text and colour of every
 * widget are chosen from the item's history flags, its numeric state, and its live and video
 * flags. onCreateViewHolder inflates the layout and wraps it in ItemViewHolder, whose fields
 * ButterKnife fills. onBindViewHolder then reads mList at the row position. The battle id given to
 * the constructor picks the one battle whose team names are drawn in the highlight colour.
 * Visibility is set in both directions, so a reused row does not keep the previous item's state.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

public class MatchAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, BattleInfo> {

    /**
     * This battle id is compared with getBattleId() on every bind. It is only set in the
     * constructor.
     */
    private int mBattleId;

    public MatchAdapter(Context context, List<BattleInfo> list, int battleId) {
        super(context, list);
        mBattleId = battleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_match, parent, false);
        ViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        BattleInfo battleInfo = mList.get(position);
        // A null entry skips all binding, leaving a reused row as the previous item drew it.
        if (battleInfo != null) {
            List<BattleInfo.TeamInfo> teams = battleInfo.getTeams();
            /** view_margin */
            if (battleInfo.isFirstHistory && position == 0) {
                // The top margin shows only when the very first row is also flagged first history.
                // A first-history item further down gets the divider but no margin.
                holder.mViewMargin.setVisibility(View.VISIBLE);
            } else {
                holder.mViewMargin.setVisibility(View.GONE);
            }
            /** tv_history_divider */
            if (battleInfo.isFirstHistory) {
                // The divider shows for any item flagged first history, whatever its position.
                holder.mTvHistoryDivider.setVisibility(View.VISIBLE);
            } else {
                holder.mTvHistoryDivider.setVisibility(View.GONE);
            }
            /** tv_league_name */
            holder.mTvLeagueName.setText(battleInfo.gameName + " " + battleInfo.matchName);
            /** 比赛开始的时间 */
            String time = DateUtils.formatDateStringByFormat(battleInfo.startTime, "MM-dd HH:mm");
            // If formatting yields null or an empty string, the raw startTime value is shown
            // instead.
            if (TextUtils.isEmpty(time)) {
                time = "" + battleInfo.startTime;
            }
            holder.mTvMatchTime.setText("" + time);
            // Concatenation turns a null team name into the text null rather than throwing.
            holder.mTvTeamLeft.setText("" + battleInfo.team1Name);
            holder.mTvTeamRight.setText("" + battleInfo.team2Name);
            /** 比赛战队的图标 */
            if (teams != null && teams.size() == 2) {
                // Icons need exactly two teams: the first team's icon goes left and the second's
                // goes right. Any other count, or no list at all, hides both with INVISIBLE, so
                // the row keeps its layout space.
                holder.mIvCorps1.setVisibility(View.VISIBLE);
                holder.mIvCorps2.setVisibility(View.VISIBLE);
                holder.mIvCorps1.displayImageResize(teams.get(0).getTeamIcon());
                holder.mIvCorps2.displayImageResize(teams.get(1).getTeamIcon());
            } else {
                holder.mIvCorps1.setVisibility(View.INVISIBLE);
                holder.mIvCorps2.setVisibility(View.INVISIBLE);
            }

            if (mBattleId == battleInfo.getBattleId()) {
                // Only the battle matching mBattleId gets the #2691ff team names. Every other row
                // is reset to black, because rows are reused.
                holder.mTvTeamLeft.setTextColor(Color.parseColor("#2691ff"));
                holder.mTvTeamRight.setTextColor(Color.parseColor("#2691ff"));
            } else {
                holder.mTvTeamLeft.setTextColor(Color.parseColor("#000000"));
                holder.mTvTeamRight.setTextColor(Color.parseColor("#000000"));
            }
            // The scores are always written; the branch below decides whether they are visible.
            holder.mTvScoreLeft.setText("" + battleInfo.team1Score);
            holder.mTvScoreRight.setText("" + battleInfo.team2Score);
            /** 是否为回顾 */
            if (battleInfo.isHistory) {
                // History items show both scores and the vs label in #df3031, and live items
                // (state 1) show them in #43a600. Any other state hides both scores and greys only
                // the vs label. It leaves the score colours unchanged, since they are not shown.
                holder.mTvScoreLeft.setTextColor(Color.parseColor("#df3031"));
                holder.mTvScoreRight.setTextColor(Color.parseColor("#df3031"));
                holder.mTvVs.setTextColor(Color.parseColor("#df3031"));
                holder.mTvScoreLeft.setVisibility(View.VISIBLE);
                holder.mTvScoreRight.setVisibility(View.VISIBLE);
            } else if (battleInfo.state == 1) {
                holder.mTvScoreLeft.setTextColor(Color.parseColor("#43a600"));
                holder.mTvScoreRight.setTextColor(Color.parseColor("#43a600"));
                holder.mTvVs.setTextColor(Color.parseColor("#43a600"));
                holder.mTvScoreLeft.setVisibility(View.VISIBLE);
                holder.mTvScoreRight.setVisibility(View.VISIBLE);
            } else {
                holder.mTvVs.setTextColor(Color.parseColor("#999999"));
                holder.mTvScoreLeft.setVisibility(View.INVISIBLE);
                holder.mTvScoreRight.setVisibility(View.INVISIBLE);
            }

            // 直播状态和视频状态
            if (battleInfo.isHistory) {
                // History rows never show the live indicator. The video indicator shows only when
                // getVideoStatus() returns 1.
                holder.mLlLiveState.setVisibility(View.INVISIBLE);
                // 判断视频状态
                if (battleInfo.getVideoStatus() == 1) {
                    holder.mRlVedioState.setVisibility(View.VISIBLE);
                } else {
                    holder.mRlVedioState.setVisibility(View.INVISIBLE);
                }


            } else {
                // Non-history rows always hide the video indicator. The live indicator shows only
                // when both state and liveState are 1.
                holder.mRlVedioState.setVisibility(View.INVISIBLE);

                /** ll_live_state */
                if (battleInfo.state == 1 && battleInfo.liveState == 1) {
                    holder.mLlLiveState.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlLiveState.setVisibility(View.INVISIBLE);
                }
            }

            // Hidden first, so a reused row does not keep it. Only the open-betting branch below
            // shows it again.
            holder.mTvBetMatch.setVisibility(View.GONE);

            if (!battleInfo.isHistory) {
                if (battleInfo.state == 0 || battleInfo.state == 1) {
                    // For non-history items, states 0 and 1 show the open label and the best-of
                    // count: for example, bon 3 shows BO3. Every other state shows the closed
                    // label and leaves the count hidden.
                    holder.mTvBetState.setText("可下注");
                    holder.mTvBetState.setTextColor(Color.parseColor("#999999"));

                    holder.mTvBetMatch.setVisibility(View.VISIBLE);
                    holder.mTvBetMatch.setText("BO" + battleInfo.bon);
                } else {
                    holder.mTvBetState.setText("下注截止");
                    holder.mTvBetState.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                if (battleInfo.gameName != null && battleInfo.gameName.equals("足球")) {
                    // History items show 90" when gameName equals the literal checked here and BO
                    // plus bon otherwise. The null check avoids calling equals on a missing name.
                    holder.mTvBetState.setText("90\"");
                } else {
                    holder.mTvBetState.setText("BO" + battleInfo.bon);
                }
                holder.mTvBetState.setTextColor(Color.parseColor("#999999"));
            }

            /** tv_guess_num */
            holder.mTvGuessNum.setText(battleInfo.guessUser + "人竞猜");
        }
    }

    class ItemViewHolder extends ViewHolder {
        @Bind(R.id.iv_corps_1)
        CustomDraweeView mIvCorps1;
        @Bind(R.id.iv_corps_2)
        CustomDraweeView mIvCorps2;
        @Bind(R.id.view_margin)
        View mViewMargin;
        @Bind(R.id.tv_history_divider)
        TextView mTvHistoryDivider;
        @Bind(R.id.tv_league_name)
        TextView mTvLeagueName;
        @Bind(R.id.tv_match_time)
        TextView mTvMatchTime;
        @Bind(R.id.tv_team_left)
        TextView mTvTeamLeft;
        @Bind(R.id.tv_score_left)
        TextView mTvScoreLeft;
        @Bind(R.id.tv_vs)
        TextView mTvVs;
        @Bind(R.id.tv_score_right)
        TextView mTvScoreRight;
        @Bind(R.id.tv_team_right)
        TextView mTvTeamRight;
        @Bind(R.id.tv_bet_state)
        TextView mTvBetState;
        @Bind(R.id.tv_bet_match)
        TextView mTvBetMatch;
        @Bind(R.id.ll_live_state)
        LinearLayout mLlLiveState;
        @Bind(R.id.ll_vedio_state)
        RelativeLayout mRlVedioState;
        @Bind(R.id.tv_guess_num)
        TextView mTvGuessNum;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
