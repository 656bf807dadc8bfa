package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.IntegralListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 积分榜 / 竞猜明细: rank (the row's place in the list), avatar, nickname and credit of each entry.
 */
public class IntegralAdapter extends BaseAdapter {

    private Context mContext;
    private List<IntegralListInfo> mList;

    public IntegralAdapter(Context context, List<IntegralListInfo> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_integral, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralListInfo info = mList.get(position);
        holder.mTvRank.setText("" + (position + 1));
        holder.mTvNickname.setText(info.nickName != null ? info.nickName : "");
        holder.mTvCredit.setText("" + info.credit);
        if (info.avatar != null) {
            holder.mCdvAvatar.displayImageResize(info.avatar);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView mTvRank;
        CustomDraweeView mCdvAvatar;
        TextView mTvNickname;
        TextView mTvCredit;

        ViewHolder(View view) {
            mTvRank = (TextView) view.findViewById(R.id.tv_rank);
            mCdvAvatar = (CustomDraweeView) view.findViewById(R.id.cdv_avatar);
            mTvNickname = (TextView) view.findViewById(R.id.tv_nickname);
            mTvCredit = (TextView) view.findViewById(R.id.tv_credit);
        }
    }
}
