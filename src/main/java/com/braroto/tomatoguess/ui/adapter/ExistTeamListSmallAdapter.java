/*
 * Fills a grid with team cells, one per TeamListInfo.Team, showing icon and name. The name is read
 * through its getter and the icon through the public field. The adapter only displays items;
 * ExistTeamListAdapter and other callers attach their own click handling to the grid holding it.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.TeamListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 战队格子: icon and name of each team. The search grid uses it, and so does each letter group of
 * ExistTeamListAdapter.
 */
public class ExistTeamListSmallAdapter extends CommonBaseAdapter<ExistTeamListSmallAdapter.ViewHolder, TeamListInfo.Team> {

    public ExistTeamListSmallAdapter(Context context, List<TeamListInfo.Team> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_exist_team_small, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamListInfo.Team team = mList.get(position);
        // A null team name shows as empty text rather than leaving the recycled cell's old name.
        holder.mTvTeamName.setText(team.getTeamName() != null ? team.getTeamName() : "");
        // No else branch: with a null icon a recycled cell still shows the previous team's image.
        if (team.teamIcon != null) {
            holder.mCdvTeamIcon.displayImageResize(team.teamIcon);
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvTeamIcon;
        TextView mTvTeamName;

        ViewHolder(View view) {
            super(view);
            mCdvTeamIcon = (CustomDraweeView) view.findViewById(R.id.cdv_team_icon);
            mTvTeamName = (TextView) view.findViewById(R.id.tv_team_name);
        }
    }
}
