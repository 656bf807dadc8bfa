/*
 * Builds rows for a match-details list from a List of BattleInfo, using one inflated item layout
 * per entry. getView inflates a row only when no recycled view is passed in and keeps a ViewHolder
 * in the view's tag. It then rewrites the row's widgets from the item: team names and circular
 * team icons, title, start time, guess count, scores with state-dependent colors, game icon, state
 * label, section headers, and a highlight for the battle whose id matches mBattleId. Because rows
 * are recycled, most visual properties are reset on every pass instead of relying on layout
 * defaults.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.BattleInfo;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.GlideCircleTransform;
import com.braroto.tomatoguess.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MatchDetailsFragmentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so later changes to the caller's list change what getItem and getView
     * read. It may be null, which only getCount checks.
     */
    private List<BattleInfo> mList;
    /**
     * Public so the owner can set it. Rows whose getBattleId() equals it show both team names in
     * #2691ff, and all other rows show them in #000000. Its default of 0 matches items whose id is
     * 0.
     */
    public int mBattleId;

    public MatchDetailsFragmentAdapter(Context context, List<BattleInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView read mList without this check, so
        // they rely on never being asked for a row while it is null.
        return (mList != null && mList.size() > 0 ? mList.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an item's id changes when the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BattleInfo item = mList.get(position);
        final ViewHolder holder;
        // A null convertView means there is no row to reuse. The layout is inflated once and its
        // holder is stored in the tag, so later calls only need getTag().
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_match_details, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        List<BattleInfo.TeamInfo> teams = item.getTeams();
        // Names and icons are filled only when exactly two teams exist. For any other count,
        // including null, both names are blanked, pending Glide loads are cleared and the images
        // are emptied, so a recycled row shows no teams from an earlier item.
        if (teams != null && teams.size() == 2) {
            holder.mTvGameName1.setText(teams.get(0).getTeamName() + "");
            holder.mTvGameName2.setText(teams.get(1).getTeamName() + "");
            Glide.with(mContext)
                    .load(teams.get(0).getTeamIcon())
                    .transform(new GlideCircleTransform(mContext))
                    .into(holder.mIvCorps1);
            Glide.with(mContext)
                    .load(teams.get(1).getTeamIcon())
                    .transform(new GlideCircleTransform(mContext))
                    .into(holder.mIvCorps2);
        } else {
            holder.mTvGameName1.setText("");
            holder.mTvGameName2.setText("");
            Glide.clear(holder.mIvCorps1);
            Glide.clear(holder.mIvCorps2);
            holder.mIvCorps1.setImageDrawable(null);
            holder.mIvCorps2.setImageDrawable(null);
        }
        holder.mTvMatchName.setText(item.getGameName() + " " + item.getMatchName());
        // When DateUtils gives back a null or empty string, the raw startTime text is shown
        // instead.
        String date = DateUtils.formatDateStringByFormat(item.startTime, "MM-dd HH:mm");
        if(TextUtils.isEmpty(date)){
            date = item.startTime + "" ;
        }
        holder.mTvDate.setText(date + "");
        holder.mTvNumber.setText(item.guessUser + "人竞猜");
        holder.mTvScore1.setText(item.getTeam1Score() + "");
        holder.mTvScore2.setText(item.getTeam2Score() + "");
        // Both scores are made visible before the state branches, because the not-started branch
        // below hides them and a recycled row would otherwise keep them hidden.
        holder.mTvScore1.setVisibility(View.VISIBLE);
        holder.mTvScore2.setVisibility(View.VISIBLE);
        // mutate() gives this row's background its own drawable state, so setColor below changes
        // only this row and not other views that share the same background resource. The cast
        // requires the layout's background to be a GradientDrawable.
        GradientDrawable drawableState = (GradientDrawable) holder.mLlMatchState.getBackground().mutate();
        // History rows color all score text #df3031 and choose the badge color from
        // getVideoStatus(): 1 gives #df3031 and any other value gives #e0e0e0. The video icon is
        // used either way.
        if (item.isHistory) {
            holder.mTvScore1.setTextColor(Color.parseColor("#df3031"));
            holder.mTvScore2.setTextColor(Color.parseColor("#df3031"));
            holder.mTvScoreMiddle.setTextColor(Color.parseColor("#df3031"));
            if (item.getVideoStatus() == 1) {
                drawableState.setColor(Color.parseColor("#df3031"));
                holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_video);
            } else {
                drawableState.setColor(Color.parseColor("#e0e0e0"));
                holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_video);
            }
        } else {
            // For current items, state 1 shows the scores in #43a600 and uses that color for the
            // badge only when liveState is 1. Any other state greys the badge and the separator
            // and hides both scores with INVISIBLE, so the row keeps its layout width.
            if (item.state == 1) {
                if (item.liveState == 1) {
                    drawableState.setColor(Color.parseColor("#43a600"));
                    holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                } else {
                    drawableState.setColor(Color.parseColor("#e0e0e0"));
                    holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                }
                holder.mTvScore1.setTextColor(Color.parseColor("#43a600"));
                holder.mTvScore2.setTextColor(Color.parseColor("#43a600"));
                holder.mTvScoreMiddle.setTextColor(Color.parseColor("#43a600"));
            } else {
                drawableState.setColor(Color.parseColor("#e0e0e0"));
                holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                holder.mTvScoreMiddle.setTextColor(Color.parseColor("#999999"));
                holder.mTvScore1.setVisibility(View.INVISIBLE);
                holder.mTvScore2.setVisibility(View.INVISIBLE);
            }
        }
        // A non-empty game icon URL is loaded with corners rounded by 2.5f. Otherwise any pending
        // load is cleared and the image is emptied.
        if (!StringUtils.isEmpty(item.getGameIcon())) {
            Glide.with(mContext)
                    .load(item.getGameIcon())
                    .transform(new GlideRoundTransform(mContext, 2.5f))
                    .into(holder.mIvMatchIcon);
        } else {
            Glide.clear(holder.mIvMatchIcon);
            holder.mIvMatchIcon.setImageDrawable(null);
        }
        // The label joins "BO", getBon() and a word for state 0, 1 or 2; for example, state 2 with
        // bon 3 gives "BO3 已结束". Any other state leaves mTvMatchState unchanged.
        switch (item.getState()) {
            case 0:
                holder.mTvMatchState.setText("BO" + item.getBon() + " 未开始");
                break;
            case 1:
                holder.mTvMatchState.setText("BO" + item.getBon() + " 比赛中");
                break;
            case 2:
                holder.mTvMatchState.setText("BO" + item.getBon() + " 已结束");
                break;
            default:
                break;
        }
        // Both headers are hidden and the divider shown first, then each flag reverses that. An
        // item with both flags shows both headers and no divider.
        holder.mLlCurrentBattle.setVisibility(View.GONE);
        holder.mVieLine.setVisibility(View.VISIBLE);
        if (item.isFirstOngoing) {
            holder.mLlCurrentBattle.setVisibility(View.VISIBLE);
            holder.mVieLine.setVisibility(View.GONE);
        }
        holder.mLlHistoryBattle.setVisibility(View.GONE);
        if (item.isFirstHistory) {
            holder.mLlHistoryBattle.setVisibility(View.VISIBLE);
            holder.mVieLine.setVisibility(View.GONE);
        }
        if(mBattleId == item.getBattleId()){
            holder.mTvGameName1.setTextColor(Color.parseColor("#2691ff"));
            holder.mTvGameName2.setTextColor(Color.parseColor("#2691ff"));
        }else{
            holder.mTvGameName1.setTextColor(Color.parseColor("#000000"));
            holder.mTvGameName2.setTextColor(Color.parseColor("#000000"));
        }

        return convertView;
    }

    /**
     * Holds one row's widgets, which ButterKnife finds once per inflated row through
     * MatchDetailsFragmentAdapter$ViewHolder$$ViewBinder. The holder is then reused through the
     * view tag.
     */
    static
    class ViewHolder {
        @Bind(R.id.ll_current_battle)
        RelativeLayout mLlCurrentBattle;
        @Bind(R.id.ll_history_battle)
        RelativeLayout mLlHistoryBattle;
        @Bind(R.id.vie_line)
        View mVieLine;
        @Bind(R.id.iv_match_icon)
        SimpleDraweeView mIvMatchIcon;
        @Bind(R.id.iv_live_state)
        ImageView mIvLiveState;
        @Bind(R.id.ll_match_state)
        LinearLayout mLlMatchState;
        @Bind(R.id.tv_score_middle)
        TextView mTvScoreMiddle;
        @Bind(R.id.tv_score_1)
        TextView mTvScore1;
        @Bind(R.id.tv_score_2)
        TextView mTvScore2;
        @Bind(R.id.ll_score)
        RelativeLayout mLlScore;
        @Bind(R.id.iv_corps_1)
        SimpleDraweeView mIvCorps1;
        @Bind(R.id.iv_corps_2)
        SimpleDraweeView mIvCorps2;
        @Bind(R.id.tv_match_name)
        TextView mTvMatchName;
        @Bind(R.id.tv_game_name_1)
        TextView mTvGameName1;
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_match_state)
        TextView mTvMatchState;
        @Bind(R.id.tv_game_name_2)
        TextView mTvGameName2;
        @Bind(R.id.tv_number)
        TextView mTvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
