/*
 * Lists teams grouped under initial letters. Each row is one TeamListInfo, showing its key
 * upper-cased above a GridView. Each bind gives that grid a fresh ExistTeamListSmallAdapter over
 * the group's teams. The grid's item clicks forward the tapped Team to the single listener stored
 * here. That listener is read at click time, so it may be set before or after binding.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.TeamListInfo;

import java.util.List;

/**
 * 已有战队: one row per initial letter, the letter above a grid of that group's teams. A tap on a
 * team goes to the OnTeamItemClickListener.
 */
public class ExistTeamListAdapter extends CommonBaseAdapter<ExistTeamListAdapter.ViewHolder, TeamListInfo> {

    /**
     * Null until setOnTeamItemClickListener is called. Taps before then are ignored.
     */
    private OnTeamItemClickListener mListener;

    public ExistTeamListAdapter(Context context, List<TeamListInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_exist_team_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamListInfo info = mList.get(position);
        // The key is upper-cased for display, for example "a" → "A". A null key shows an empty
        // header.
        holder.mTvKey.setText(info.getKey() != null ? info.getKey().toUpperCase() : "");
        // A new inner adapter is built on every bind, because the row view may be recycled from
        // another letter group.
        holder.mGvTeams.setAdapter(new ExistTeamListSmallAdapter(mContext, info.getTeams()));
        holder.mGvTeams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The inner grid's getItemAtPosition returns its adapter's item, the Team
                    // itself. Here position is the grid cell, not the outer row.
                    mListener.onClick((TeamListInfo.Team) parent.getItemAtPosition(position));
                }
            }
        });
    }

    public void setOnTeamItemClickListener(OnTeamItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnTeamItemClickListener {
        void onClick(TeamListInfo.Team teamInfo);
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        TextView mTvKey;
        GridView mGvTeams;

        ViewHolder(View view) {
            super(view);
            mTvKey = (TextView) view.findViewById(R.id.tv_key);
            mGvTeams = (GridView) view.findViewById(R.id.gv_teams);
        }
    }
}
