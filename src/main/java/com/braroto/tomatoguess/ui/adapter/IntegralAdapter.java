/*
 * Fills a ranking list: each row shows its place, avatar, nickname and credit from an
 * IntegralListInfo. The place is not read from the data but computed from the row's index. The
 * list must therefore already be sorted in the order it should rank.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.IntegralListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 积分榜 / 竞猜明细: rank (the row's place in the list), avatar, nickname and credit of each entry.
 */
public class IntegralAdapter extends CommonBaseAdapter<IntegralAdapter.ViewHolder, IntegralListInfo> {

    public IntegralAdapter(Context context, List<IntegralListInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_integral, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralListInfo info = mList.get(position);
        // The rank is the 1-based index: the first row shows "1", the tenth "10".
        holder.mTvRank.setText("" + (position + 1));
        holder.mTvNickname.setText(info.nickName != null ? info.nickName : "");
        // Credit is shown as a plain number with no sign, unlike the credit log rows that prefix
        // "+" to incomes.
        holder.mTvCredit.setText("" + info.credit);
        // A null avatar leaves the image of whichever entry the recycled row showed before.
        if (info.avatar != null) {
            holder.mCdvAvatar.displayImageResize(info.avatar);
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        TextView mTvRank;
        CustomDraweeView mCdvAvatar;
        TextView mTvNickname;
        TextView mTvCredit;

        ViewHolder(View view) {
            super(view);
            mTvRank = (TextView) view.findViewById(R.id.tv_rank);
            mCdvAvatar = (CustomDraweeView) view.findViewById(R.id.cdv_avatar);
            mTvNickname = (TextView) view.findViewById(R.id.tv_nickname);
            mTvCredit = (TextView) view.findViewById(R.id.tv_credit);
        }
    }
}
