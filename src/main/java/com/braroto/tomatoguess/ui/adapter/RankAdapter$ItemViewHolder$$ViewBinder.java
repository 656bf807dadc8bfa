/*
 * Connects each field of RankAdapter.ItemViewHolder to its view in a rank row, and releases those
 * views again. bind finds each of the seven ids in source, failing if one is missing, and casts it
 * to the field's type. unbind nulls the same seven fields.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.CustomDraweeView;

public class RankAdapter$ItemViewHolder$$ViewBinder<T extends RankAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The field names in the description strings appear in the error raised by findRequiredView or
   * castView. That error points to the field whose view is missing or has the wrong class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_rank, "field 'mIvRank'");
    target.mIvRank = finder.castView(view, R.id.iv_rank, "field 'mIvRank'");
    view = finder.findRequiredView(source, R.id.cdv_avatar, "field 'mCdvAvatar'");
    target.mCdvAvatar = finder.castView(view, R.id.cdv_avatar, "field 'mCdvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.iv_coin, "field 'mIvCoin'");
    target.mIvCoin = finder.castView(view, R.id.iv_coin, "field 'mIvCoin'");
    view = finder.findRequiredView(source, R.id.tv_coin_num, "field 'mTvCoinNum'");
    target.mTvCoinNum = finder.castView(view, R.id.tv_coin_num, "field 'mTvCoinNum'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
  }

  /**
   * After this call the holder holds no view references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvOrder = null;
    target.mIvRank = null;
    target.mCdvAvatar = null;
    target.mTvNickname = null;
    target.mIvCoin = null;
    target.mTvCoinNum = null;
    target.mRlItem = null;
  }
}
