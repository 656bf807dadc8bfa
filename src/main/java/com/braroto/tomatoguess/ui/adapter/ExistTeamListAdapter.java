package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.TeamListInfo;

import java.util.List;

/**
 * 已有战队: one row per initial letter, the letter above a grid of that group's teams. A tap on a
 * team goes to the OnTeamItemClickListener.
 */
public class ExistTeamListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeamListInfo> mList;
    private OnTeamItemClickListener mListener;

    public ExistTeamListAdapter(Context context, List<TeamListInfo> list) {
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
            convertView = View.inflate(mContext, R.layout.item_exist_team_group, null);
        }
        TeamListInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_key)).setText(info.getKey() != null ? info.getKey().toUpperCase() : "");
        GridView gvTeams = (GridView) convertView.findViewById(R.id.gv_teams);
        gvTeams.setAdapter(new ExistTeamListSmallAdapter(mContext, info.getTeams()));
        gvTeams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onClick((TeamListInfo.Team) parent.getItemAtPosition(position));
                }
            }
        });
        return convertView;
    }

    public void setOnTeamItemClickListener(OnTeamItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnTeamItemClickListener {
        void onClick(TeamListInfo.Team teamInfo);
    }
}
