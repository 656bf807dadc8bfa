/*
 * Fills a list of ranked matches, one row per BattleTop2Info.TopList, with the match name, a
 * start-time text and the two teams' icons and names. getView inflates a row once, keeps its
 * ViewHolder in the view's tag and reuses both when the list recycles the row. The list passed to
 * the constructor is held by reference and read on every call.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.BattleTop2Info;
import com.braroto.tomatoguess.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门排行榜
 */
public class TopTeamListAdapter extends BaseAdapter {
    private android.content.Context mContext;
    private ArrayList<BattleTop2Info.TopList> mList;

    public TopTeamListAdapter(android.content.Context ctx, ArrayList<BattleTop2Info.TopList> list) {
        this.mContext = ctx;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list. That keeps the list view from asking getItem or
        // getView for any position, because both of those index mList directly.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds check is done: position must be below getCount, or the list throws.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the slot and not the item when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BattleTop2Info.TopList item = mList.get(position);
        ViewHolder holder;
        // A new row is inflated and given a holder in its tag. The cast in the else branch relies
        // on every recycled view having come through this branch.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_top_team_info, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        // For a null item, the text and image views are left untouched, so a recycled row keeps
        // its earlier content and only the divider below is updated.
        if (item != null) {
            // Appending "" turns the value into a String. A null name shows as the text "null".
            holder.mIvMatch1Name.setText(item.getMatchName() + "");
            holder.mIvMatch2Time.setText(DateUtils.getTimeIntervalSuper(item.getStartTime()) + "");
            List<BattleTop2Info.TopList.Team> teamItemList = item.getTeams();
            // Only a list of exactly two teams fills the row, with index 0 on the left and index 1
            // on the right. A null list or one with 1 or 3 teams clears both icons and names, so a
            // recycled row shows no stale teams.
            if (teamItemList != null && teamItemList.size() == 2) {
                BattleTop2Info.TopList.Team team1 = teamItemList.get(0);
                BattleTop2Info.TopList.Team team2 = teamItemList.get(1);
                holder.mIvTeam1Icon.setImageURI(Uri.parse(team1.getTeamIcon()));
                holder.mIvTeam2Icon.setImageURI(Uri.parse(team2.getTeamIcon()));
                holder.mIvTeam1Name.setText(team1.getTeamName() + "");
                holder.mIvTeam2Name.setText(team2.getTeamName() + "");
            } else {
                holder.mIvTeam1Icon.setImageURI((Uri) null);
                holder.mIvTeam2Icon.setImageURI((Uri) null);
                holder.mIvTeam1Name.setText("");
                holder.mIvTeam2Name.setText("");
            }
        }
        // Positions 0, 2, 4 show the divider and 1, 3, 5 hide it. INVISIBLE keeps the line's
        // space. Both branches are needed because a recycled row may carry the other state.
        if (position % 2 == 0) {
            holder.mViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.mViewLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    /**
     * Fields are package-private so the binder in the same package can assign them. The
     * constructor fills them through ButterKnife.bind.
     */
    static
    class ViewHolder {
        @Bind(R.id.iv_team_1_icon)
        SimpleDraweeView mIvTeam1Icon;
        @Bind(R.id.iv_team_1_name)
        TextView mIvTeam1Name;
        @Bind(R.id.iv_match_1_name)
        TextView mIvMatch1Name;
        @Bind(R.id.iv_team_2_icon)
        SimpleDraweeView mIvTeam2Icon;
        @Bind(R.id.iv_team_2_name)
        TextView mIvTeam2Name;
        @Bind(R.id.iv_match_2_time)
        TextView mIvMatch2Time;
        @Bind(R.id.view_line)
        View mViewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
