/*
 * Binds a list of NewsColumnGameListInfo items to rows of the switch-game list, each row showing a
 * game's icon and name. ViewHolder looks up a row's two views once, and onBindViewHolder fills
 * them for a position from mList.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 切换游戏弹框: one 60dp row per game, icon and name (the dialog sizes its list at 60dp a row).
 */
public class SwitchGmaeAdapter extends CommonBaseAdapter<SwitchGmaeAdapter.ViewHolder, NewsColumnGameListInfo> {

    public SwitchGmaeAdapter(Context context, List<NewsColumnGameListInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_switch_game, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes mList, the list held by the base adapter.
        NewsColumnGameListInfo info = mList.get(position);
        // A missing name is shown as empty text, so a reused row does not keep the name it showed
        // before.
        holder.mTvGameName.setText(info.getGameName() != null ? info.getGameName() : "");
        // With no icon address, nothing is loaded into the drawee view.
        if (info.getGameIcon() != null) {
            holder.mCdvGameIcon.displayImageResize(info.getGameIcon());
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvGameIcon;
        TextView mTvGameName;

        ViewHolder(View view) {
            super(view);
            // Both ids must exist in item_switch_game, or the fields stay null and binding fails.
            mCdvGameIcon = (CustomDraweeView) view.findViewById(R.id.cdv_game_icon);
            mTvGameName = (TextView) view.findViewById(R.id.tv_game_name);
        }
    }
}
