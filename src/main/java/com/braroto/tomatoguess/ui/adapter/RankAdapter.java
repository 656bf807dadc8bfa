/*
 * Renders leaderboard rows from a list of RankItem on top of CommonBaseAdapter. onCreateViewHolder
 * inflates item_rank and wraps it in an ItemViewHolder. onBindViewHolder casts the holder back to
 * that type and fills it from the item at the same position: a striped background, a medal image
 * for ranks 1 to 3 or the numeric rank otherwise, the avatar, the nickname and the rank value.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.RankItem;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

public class RankAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, RankItem> {

    public RankAdapter(Context context, List<RankItem> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflate(R.layout.item_rank, parent, false);
        ItemViewHolder holder = new ItemViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The cast holds only because onCreateViewHolder here returns nothing but ItemViewHolder
        // instances.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        RankItem item = mList.get(position);
        // A null entry skips all binding and leaves the holder's views as they were.
        if (item != null) {
            // Stripes follow list position, not rank: position 0 gets #f5f5f5, position 1 gets
            // white, and position 2 gets #f5f5f5 again.
            if (position % 2 == 0) {
                holder.mRlItem.setBackgroundColor(Color.parseColor("#f5f5f5"));
            } else {
                holder.mRlItem.setBackgroundResource(R.color.white);
            }
            // Ranks 1 to 3 show a medal image and hide the number with INVISIBLE, which keeps its
            // space. Any other rank, for example 4, hides the image and shows the text "4". Both
            // views are set in every branch because holders are reused.
            if (item.rankNo == 1) {
                holder.mIvRank.setImageResource(R.mipmap.ic_rank_01);
                holder.mIvRank.setVisibility(View.VISIBLE);
                holder.mTvOrder.setVisibility(View.INVISIBLE);
            } else if (item.rankNo == 2) {
                holder.mIvRank.setImageResource(R.mipmap.ic_rank_02);
                holder.mIvRank.setVisibility(View.VISIBLE);
                holder.mTvOrder.setVisibility(View.INVISIBLE);
            } else if (item.rankNo == 3) {
                holder.mIvRank.setImageResource(R.mipmap.ic_rank_03);
                holder.mIvRank.setVisibility(View.VISIBLE);
                holder.mTvOrder.setVisibility(View.INVISIBLE);
            } else {
                holder.mIvRank.setVisibility(View.INVISIBLE);
                holder.mTvOrder.setVisibility(View.VISIBLE);
                holder.mTvOrder.setText(item.rankNo + "");
            }
            holder.mCdvAvatar.displayImageResize(item.avatar);
            holder.mTvNickname.setText(item.nickName + "");
            holder.mTvCoinNum.setText(item.rankValue + "");
        }
    }

    /**
     * This is a non-static inner class. The super constructor receives the root view before
     * ButterKnife fills the fields through RankAdapter$ItemViewHolder$$ViewBinder.
     */
    class ItemViewHolder extends ViewHolder {
        @Bind(R.id.tv_order)
        TextView mTvOrder;
        @Bind(R.id.iv_rank)
        ImageView mIvRank;
        @Bind(R.id.cdv_avatar)
        CustomDraweeView mCdvAvatar;
        @Bind(R.id.tv_nickname)
        TextView mTvNickname;
        @Bind(R.id.iv_coin)
        ImageView mIvCoin;
        @Bind(R.id.tv_coin_num)
        TextView mTvCoinNum;
        @Bind(R.id.rl_item)
        RelativeLayout mRlItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
