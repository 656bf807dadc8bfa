package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.TeamListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 战队格子: icon and name of each team. The search grid uses it, and so does each letter group of
 * ExistTeamListAdapter.
 */
public class ExistTeamListSmallAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeamListInfo.Team> mList;

    public ExistTeamListSmallAdapter(Context context, List<TeamListInfo.Team> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_exist_team_small, null);
        }
        TeamListInfo.Team team = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_team_name)).setText(team.getTeamName() != null ? team.getTeamName() : "");
        if (team.teamIcon != null) {
            ((CustomDraweeView) convertView.findViewById(R.id.cdv_team_icon)).displayImageResize(team.teamIcon);
        }
        return convertView;
    }
}
