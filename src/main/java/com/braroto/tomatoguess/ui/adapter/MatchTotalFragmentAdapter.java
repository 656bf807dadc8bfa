/*
 * Lists leagues, one row per LeagueInfo with icon and name. A row whose isSelect is true shows its
 * name in red "#df3031" with the check mark visible. Others show grey "#666666" with the mark
 * hidden. Selection lives in the items' isSelect field, so callers change it on the items and
 * refresh the adapter to redraw. Nothing here enforces a single selection.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 赛事列表: one row per league (the first is the callers' "所有赛事" entry), icon and name; the
 * rows whose isSelect is set are shown in red with a check mark.
 */
public class MatchTotalFragmentAdapter extends CommonBaseAdapter<MatchTotalFragmentAdapter.ViewHolder, LeagueInfo> {

    public MatchTotalFragmentAdapter(Context context, List<LeagueInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_match_total, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeagueInfo info = mList.get(position);
        holder.mTvMatchName.setText(info.getMatchName() != null ? info.getMatchName() : "");
        // The colour and mark are both set on every bind, so a recycled row never keeps another
        // league's selected look.
        holder.mTvMatchName.setTextColor(Color.parseColor(info.isSelect ? "#df3031" : "#666666"));
        // INVISIBLE keeps the mark's space, so selected and unselected names line up.
        holder.mTvSelectMark.setVisibility(info.isSelect ? View.VISIBLE : View.INVISIBLE);
        // A null icon keeps the previous league's image in a recycled row.
        if (info.getMatchIcon() != null) {
            holder.mCdvMatchIcon.displayImageResize(info.getMatchIcon());
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvMatchIcon;
        TextView mTvMatchName;
        View mTvSelectMark;

        ViewHolder(View view) {
            super(view);
            mCdvMatchIcon = (CustomDraweeView) view.findViewById(R.id.cdv_match_icon);
            mTvMatchName = (TextView) view.findViewById(R.id.tv_match_name);
            mTvSelectMark = view.findViewById(R.id.tv_select_mark);
        }
    }
}
