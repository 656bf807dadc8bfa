/*
 * Turns a list of MatchDateInfo records into rows of a match schedule list. getView inflates a row
 * only when no recycled view is given, and keeps a ViewHolder in the view's tag so later calls
 * reuse the looked-up views. For each item it then sets the date header or separator line,
 * formatted start times, icons through Glide, team names, guess count, scores and a state badge.
 * Because rows are recycled, each branch that changes a view also has a branch that resets it.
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

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.MatchDateInfo;
import com.braroto.tomatoguess.utils.DateUtils;
import com.braroto.tomatoguess.utils.GlideCircleTransform;
import com.braroto.tomatoguess.utils.GlideRoundTransform;
import com.braroto.tomatoguess.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MatchDateDetailsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference as passed in, and may be null.
     */
    private List<MatchDateInfo> mList;

    public MatchDateDetailsAdapter(Context context, List<MatchDateInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list both give 0, so getItem and getView are never asked for a position
        // on such a list.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; this relies on the list view only asking for positions below
        // getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MatchDateInfo data = mList.get(position);
        // A null convertView means there is no recycled row: inflate the layout and create a
        // holder whose views are found once and stored as the tag.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.itme_match_date, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Exactly one of the date header and the thin separator line is visible. Items flagged
        // showTitle start a new date group, and the others are split by a line.
        if (data.showTitle) {
            holder.mLlDate.setVisibility(View.VISIBLE);
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mLlDate.setVisibility(View.GONE);
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        // The start time is formatted twice. The header gets "yyyy-MM-dd" followed by the weekday,
        // and the row gets "M月dd日 HH:mm". If the row format yields an empty string, the raw
        // startTime text is shown instead, while the header is left blank.
        String startTime = data.startTime;
        if (!StringUtils.isEmpty(startTime)) {
            String titleTime = DateUtils.formatDateStringByFormat(startTime, "yyyy-MM-dd");
            String week = DateUtils.getWeek(DateUtils.formatDate(startTime));
            if (TextUtils.isEmpty(titleTime)) {
                holder.mTvItemDate.setText("");
            } else {
                holder.mTvItemDate.setText(titleTime + " " + week);
            }
            String time = DateUtils.formatDateStringByFormat(startTime, "M月dd日 HH:mm");
            if (TextUtils.isEmpty(time)) {
                time = startTime + "";
            }
            holder.mTvDate.setText("" + time);

        } else {
            // Both texts are cleared so a recycled row does not keep the previous item's dates.
            holder.mTvItemDate.setText("");
            holder.mTvDate.setText("");
        }
        // When the game icon URL is empty, the pending Glide load is cancelled and the drawable
        // removed. Otherwise a recycled row could show, or later receive, the previous item's
        // icon.
        if (!StringUtils.isEmpty(data.getGameIcon())) {
            Glide.with(mContext)
                    .load(data.getGameIcon())
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 2.5f)})
                    .into(holder.mIvMatchIcon);
        } else {
            Glide.clear(holder.mIvMatchIcon);
            holder.mIvMatchIcon.setImageDrawable(null);
        }
        holder.mTvGameName1.setText("" + data.getTeam1Name());
        holder.mTvGameName2.setText("" + data.getTeam2Name());
        // Team icons are loaded whatever their value and cropped to circles.
        Glide.with(mContext).load(data.getTeam1Icon()).transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)}).into(holder.mIvCorps1);
        Glide.with(mContext).load(data.getTeam2Icon()).transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)}).into(holder.mIvCorps2);

        // String concatenation prints "null" for any null name.
        holder.mTvMatchName.setText(data.getGameName() + " " + data.getMatchName());
        //竞猜人数
        holder.mTvNumber.setText(data.guessUser + "人竞猜");
        //战队得分
        holder.mTvScore1.setText(data.getTeam1Score() + "");
        holder.mTvScore2.setText(data.getTeam2Score() + "");
        // Scores are made visible again on every bind, because the non-live branch below hides
        // them on recycled rows.
        holder.mTvScore1.setVisibility(View.VISIBLE);
        holder.mTvScore2.setVisibility(View.VISIBLE);
        // mutate() gives this row its own copy of the background, so setting its color does not
        // recolor other rows sharing the same drawable. The cast expects the layout's background
        // to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mLlMatchState.getBackground().mutate();
        // State 1 paints the badge green when liveState is 1 and grey otherwise, with all score
        // text green. Any other state uses a grey badge and hides both scores with INVISIBLE,
        // which keeps their space so the layout does not shift.
        if (data.state == 1) {
            if (data.liveState == 1) {
                gradientDrawable.setColor(Color.parseColor("#43a600"));
                holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
            } else {
                gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
                holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
            }
            holder.mTvScore1.setTextColor(Color.parseColor("#43a600"));
            holder.mTvScore2.setTextColor(Color.parseColor("#43a600"));
            holder.mTvScoreMiddle.setTextColor(Color.parseColor("#43a600"));
        } else {
            gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
            holder.mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
            holder.mTvScore1.setVisibility(View.INVISIBLE);
            holder.mTvScore2.setVisibility(View.INVISIBLE);
            holder.mTvScoreMiddle.setTextColor(Color.parseColor("#999999"));
        }
        // The label is "BO", then the series length, then the status; for example, state 2 with
        // bon 3 gives "BO3 已结束". Values other than 0, 1 and 2 leave the text as it was.
        switch (data.getState()) {
            case 0:
                holder.mTvMatchState.setText("BO" + data.getBon() + " 未开始");
                break;
            case 1:
                holder.mTvMatchState.setText("BO" + data.getBon() + " 比赛中");
                break;
            case 2:
                holder.mTvMatchState.setText("BO" + data.getBon() + " 已结束");
                break;
        }
        return convertView;
    }

    /**
     * Holds the row's looked-up views; one is created per inflated row and stored as its tag.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_date)
        TextView mTvItemDate;
        @Bind(R.id.ll_date)
        RelativeLayout mLlDate;
        @Bind(R.id.iv_match_icon)
        SimpleDraweeView mIvMatchIcon;
        @Bind(R.id.ll_match_state)
        LinearLayout mLlMatchState;
        @Bind(R.id.tv_score_1)
        TextView mTvScore1;
        @Bind(R.id.tv_score_2)
        TextView mTvScore2;
        @Bind(R.id.tv_score_middle)
        TextView mTvScoreMiddle;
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
        @Bind(R.id.iv_live_state)
        ImageView mIvLiveState;
        @Bind(R.id.view_line)
        View mViewLine;

        /**
         * Fills the fields from the view, so the holder is ready before getView uses it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
