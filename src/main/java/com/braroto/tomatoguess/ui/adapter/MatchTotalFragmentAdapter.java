package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 赛事列表: one row per league (the first is the callers' "所有赛事" entry), icon and name; the
 * rows whose isSelect is set are shown in red with a check mark.
 */
public class MatchTotalFragmentAdapter extends BaseAdapter {

    private Context mContext;
    private List<LeagueInfo> mList;

    public MatchTotalFragmentAdapter(Context context, List<LeagueInfo> list) {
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
            convertView = View.inflate(mContext, R.layout.item_match_total, null);
        }
        LeagueInfo info = mList.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_match_name);
        tvName.setText(info.getMatchName() != null ? info.getMatchName() : "");
        tvName.setTextColor(Color.parseColor(info.isSelect ? "#df3031" : "#666666"));
        convertView.findViewById(R.id.tv_select_mark).setVisibility(info.isSelect ? View.VISIBLE : View.INVISIBLE);
        if (info.getMatchIcon() != null) {
            ((CustomDraweeView) convertView.findViewById(R.id.cdv_match_icon)).displayImageResize(info.getMatchIcon());
        }
        return convertView;
    }
}
