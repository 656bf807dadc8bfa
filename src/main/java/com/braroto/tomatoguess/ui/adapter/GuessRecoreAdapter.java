/*
 * Fills an AdapterView list of guess records from GuessDateInfo items by extending BaseAdapter.
 * getView reuses a passed-in row view, keeping its ButterKnife-bound ViewHolder in the view's tag.
 * It then writes team names, icons and scores, the match title, start time, guess count, game icon
 * and best-of state text. The public mBattleId picks which rows show their team names in blue, and
 * the divider is hidden on the last row.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessDateInfo;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.GlideCircleTransform;
import com.braroto.tomatoguess.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * @description：竞猜记录
 */
public class GuessRecoreAdapter extends BaseAdapter {
    private Context mContext;
    private List<GuessDateInfo> mList;
    /**
     * Set by callers and read only in getView; it defaults to 0, so until it is set only rows
     * whose battle id is 0 are highlighted.
     */
    public int mBattleId;

    public GuessRecoreAdapter(Context context, List<GuessDateInfo> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override public int getCount() {
        // A null or empty list yields 0 rows; otherwise the count is the list size.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * This throws on a null list or an out-of-range position, and the item id is simply the
     * position.
     */
    @Override public Object getItem(int position) {
        return mList.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
        final GuessDateInfo guessDateInfo = mList.get(position);
        ViewHolder holder;
        // The first time a row is shown, the layout is inflated, bound into a new holder and
        // stored as the tag. A reused view supplies its holder from the tag, so no lookups are
        // repeated.
        if (view == null) {
            view = View.inflate(mContext, R.layout.itme_guess_recore, null);
            ButterKnife.bind(GuessRecoreAdapter.this, view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        List<GuessDateInfo.Team> teams = guessDateInfo.getTeams();
        // Team fields are written only when there are exactly two teams; otherwise a reused row
        // keeps the names, icons and scores of whichever record it showed before.
        if (teams != null && teams.size() == 2) {
            holder.mTvGameName1.setText("" + teams.get(0).getTeamName());
            holder.mTvGameName2.setText("" + teams.get(1).getTeamName());
            Glide.with(mContext)
                 .load(teams.get(0).getTeamIcon())
                 .transform(new GlideCircleTransform(mContext))
                 .into(holder.mIvCorps1);
            Glide.with(mContext)
                 .load(teams.get(1).getTeamIcon())
                 .transform(new GlideCircleTransform(mContext))
                 .into(holder.mIvCorps2);
            holder.mTvScore1.setText("" + teams.get(0).getScore());
            holder.mTvScore2.setText("" + teams.get(1).getScore());
        }
        holder.mTvMatchName.setText(guessDateInfo.getGameName() + " " + guessDateInfo.getMatchName());
        // This formats as two-digit month and day, then 24-hour time. If the result is null or
        // empty, the raw startTime value is shown instead.
        String date = DateUtils.formatDateStringByFormat(guessDateInfo.startTime, "MM-dd HH:mm");
        if (TextUtils.isEmpty(date)) {
            date = "" + guessDateInfo.startTime;
        }
        holder.mTvDate.setText("" + date);
        holder.mTvNumber.setText(guessDateInfo.guessUser + "人竞猜");
        // With no game icon, Glide.clear cancels any load still pending for this reused view, and
        // the drawable is removed, so an earlier row's icon cannot appear here.
        if (!StringUtils.isEmpty(guessDateInfo.getGameIcon())) {
            Glide.with(mContext)
                 .load(guessDateInfo.getGameIcon())
                 .transform(new GlideRoundTransform(mContext, 2.5f))
                 .into(holder.mIvMatchIcon);
        } else {
            Glide.clear(holder.mIvMatchIcon);
            holder.mIvMatchIcon.setImageDrawable(null);
        }
        // The best-of count leads the state text, so bon 3 with state 1 gives "BO3 比赛中". States
        // other than 0, 1 and 2 leave the previous text in place.
        switch (guessDateInfo.getState()) {
            case 0:
                holder.mTvMatchState.setText("BO" + guessDateInfo.getBon() + " 未开始");
                break;
            case 1:
                holder.mTvMatchState.setText("BO" + guessDateInfo.getBon() + " 比赛中");
                break;
            case 2:
                holder.mTvMatchState.setText("BO" + guessDateInfo.getBon() + " 已结束");
                break;
        }

        // Both branches set a colour, so a reused row never keeps the blue of an earlier
        // highlighted row.
        if (mBattleId == guessDateInfo.getBattleId()) {
            holder.mTvGameName1.setTextColor(Color.parseColor("#2691ff"));
            holder.mTvGameName2.setTextColor(Color.parseColor("#2691ff"));
        } else {
            holder.mTvGameName1.setTextColor(Color.parseColor("#000000"));
            holder.mTvGameName2.setTextColor(Color.parseColor("#000000"));
        }
        // Only the last row hides its divider; every other row shows it again, because the view
        // may be reused.
        if (position == mList.size() - 1) {
            holder.mVieLine.setVisibility(View.GONE);
        } else {
            holder.mVieLine.setVisibility(View.VISIBLE);
        }
        return view;
    }

     static class ViewHolder {
        @Bind(R.id.vie_line) View mVieLine;
        @Bind(R.id.iv_match_icon) SimpleDraweeView mIvMatchIcon;
        @Bind(R.id.tv_score_middle) TextView mTvScoreMiddle;
        @Bind(R.id.tv_score_1) TextView mTvScore1;
        @Bind(R.id.tv_score_2) TextView mTvScore2;
        @Bind(R.id.iv_corps_1) SimpleDraweeView mIvCorps1;
        @Bind(R.id.iv_corps_2) SimpleDraweeView mIvCorps2;
        @Bind(R.id.tv_match_name) TextView mTvMatchName;
        @Bind(R.id.tv_game_name_1) TextView mTvGameName1;
        @Bind(R.id.tv_date) TextView mTvDate;
        @Bind(R.id.tv_match_state) TextView mTvMatchState;
        @Bind(R.id.tv_game_name_2) TextView mTvGameName2;
        @Bind(R.id.tv_number) TextView mTvNumber;

        ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
