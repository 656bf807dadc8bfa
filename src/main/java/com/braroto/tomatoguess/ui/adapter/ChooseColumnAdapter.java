package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 资讯栏目选择: one grid cell per game, icon and name; the game whose state is set is shown in red.
 */
public class ChooseColumnAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewsColumnGameListInfo> mList;

    public ChooseColumnAdapter(Context context, List<NewsColumnGameListInfo> list) {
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
            convertView = View.inflate(mContext, R.layout.item_choose_column, null);
        }
        NewsColumnGameListInfo info = mList.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_game_name);
        tvName.setText(info.getGameName() != null ? info.getGameName() : "");
        tvName.setTextColor(Color.parseColor(info.isState() ? "#df3031" : "#333333"));
        if (info.getGameIcon() != null) {
            ((CustomDraweeView) convertView.findViewById(R.id.cdv_game_icon)).displayImageResize(info.getGameIcon());
        }
        return convertView;
    }
}
