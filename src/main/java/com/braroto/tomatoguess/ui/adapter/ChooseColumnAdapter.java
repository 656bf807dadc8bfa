/*
 * Fills a grid of news columns, one cell per game with its icon and name. Each bind recolours the
 * name from isState: red "#df3031" when set, dark grey "#333333" otherwise. Setting the colour on
 * every bind matters because cells are recycled; a reused cell would otherwise keep the previous
 * game's colour. The adapter only displays items; picking a column is left to the grid's own item
 * listener in the caller.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.NewsColumnGameListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 资讯栏目选择: one grid cell per game, icon and name; the game whose state is set is shown in red.
 */
public class ChooseColumnAdapter extends CommonBaseAdapter<ChooseColumnAdapter.ViewHolder, NewsColumnGameListInfo> {

    public ChooseColumnAdapter(Context context, List<NewsColumnGameListInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_choose_column, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsColumnGameListInfo info = mList.get(position);
        holder.mTvGameName.setText(info.getGameName() != null ? info.getGameName() : "");
        // Both colours are set each time, so a recycled cell never keeps another game's red.
        holder.mTvGameName.setTextColor(Color.parseColor(info.isState() ? "#df3031" : "#333333"));
        // With a null icon the cell keeps the image it had from its previous game.
        if (info.getGameIcon() != null) {
            holder.mCdvGameIcon.displayImageResize(info.getGameIcon());
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvGameIcon;
        TextView mTvGameName;

        ViewHolder(View view) {
            super(view);
            mCdvGameIcon = (CustomDraweeView) view.findViewById(R.id.cdv_game_icon);
            mTvGameName = (TextView) view.findViewById(R.id.tv_game_name);
        }
    }
}
