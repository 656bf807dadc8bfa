/*
 * Shows a list of LeagueInfo as item_league rows, each with a logo and a name, and highlights one
 * row. onCreateViewHolder inflates the row and wraps it in ItemViewHolder, whose constructor lets
 * ButterKnife fill the logo and name fields. onBindViewHolder then draws the item at that
 * position. selectedPosition is the shared state: the row whose position equals it gets its own
 * background and name colour, and every other row gets the default pair.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.LeagueInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

public class LeagueAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, LeagueInfo> {

    /**
     * -1 matches no position, so no row is highlighted until a caller sets this. A new value only
     * shows on rows that are bound again afterwards.
     */
    public int selectedPosition = -1;

    public LeagueAdapter(Context context, List<LeagueInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_league, parent, false);
        ViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        LeagueInfo leagueInfo = mList.get(position);
        // A null item skips all binding, so a reused row keeps the logo, name and colours of
        // whatever item it showed before.
        if (leagueInfo != null) {
            if (position == selectedPosition) {
                holder.view.setBackgroundResource(R.drawable.shape_rec_ffffff);
            } else {
                holder.view.setBackgroundResource(R.drawable.layer_list_rec_f5f5f5_r_border);
            }
            holder.mCdvLeagueLogo.displayImageResize(leagueInfo.matchIcon);
            // The concatenation shows a null name as the text null instead of throwing.
            holder.mTvLeagueName.setText("" + leagueInfo.matchName);
            if (position == selectedPosition) {
                holder.mTvLeagueName.setTextColor(Color.parseColor("#df3031"));
            } else {
                holder.mTvLeagueName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * The constructor passes the holder to ButterKnife.bind, so both fields are set before
     * onBindViewHolder reads them.
     */
    class ItemViewHolder extends ViewHolder {
        @Bind(R.id.cdv_league_logo)
        CustomDraweeView mCdvLeagueLogo;
        @Bind(R.id.tv_league_name)
        TextView mTvLeagueName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
