/*
 * Binds the rank user detail layout to a RankUserDialog. bind resolves thirteen required views:
 * text views for nickname, signature, coin count, score, percentages and profit; a coin image;
 * three RelativeLayout sections; the close button; and a CustomDraweeView for the avatar. Each one
 * is cast to its declared type and stored in the target's package-visible field. Only the close
 * button gets a click listener, and it forwards to target.onClick. unbind nulls all thirteen
 * fields. The target fills these views with data right after bind returns, so every field must be
 * set by then.
 */
package com.braroto.tomatoguess.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;

public class RankUserDialog$$ViewBinder<T extends RankUserDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // text only names the field in that error.
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'"), R.id.tv_nickname, "field 'mTvNickname'");
        target.mTvNickname = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_signature, "field 'mTvSignature'"), R.id.tv_signature, "field 'mTvSignature'");
        target.mTvSignature = (android.widget.TextView) view;
        view = finder.<android.widget.ImageView>castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_coin, "field 'mIvCoin'"), R.id.iv_coin, "field 'mIvCoin'");
        target.mIvCoin = (android.widget.ImageView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_coin_num, "field 'mTvCoinNum'"), R.id.tv_coin_num, "field 'mTvCoinNum'");
        target.mTvCoinNum = (android.widget.TextView) view;
        // The three RelativeLayout sections are bound like the text views, with no listener
        // attached.
        view = finder.<android.widget.RelativeLayout>castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_user, "field 'mRlUser'"), R.id.rl_user, "field 'mRlUser'");
        target.mRlUser = (android.widget.RelativeLayout) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_percentage, "field 'mTvPercentage'"), R.id.tv_percentage, "field 'mTvPercentage'");
        target.mTvPercentage = (android.widget.TextView) view;
        view = finder.<android.widget.RelativeLayout>castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_score, "field 'mRlScore'"), R.id.rl_score, "field 'mRlScore'");
        target.mRlScore = (android.widget.RelativeLayout) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_profit, "field 'mTvProfit'"), R.id.tv_profit, "field 'mTvProfit'");
        target.mTvProfit = (android.widget.TextView) view;
        view = finder.<android.widget.TextView>castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_percentage_back, "field 'mTvPercentageBack'"), R.id.tv_percentage_back, "field 'mTvPercentageBack'");
        target.mTvPercentageBack = (android.widget.TextView) view;
        view = finder.<android.widget.RelativeLayout>castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_profit, "field 'mRlProfit'"), R.id.rl_profit, "field 'mRlProfit'");
        target.mRlProfit = (android.widget.RelativeLayout) view;
        // The close button is bound with a description naming both the field and onClick, because
        // it also gets a listener.
        view = finder.<android.widget.ImageButton>castView((android.widget.ImageButton) finder.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onClick'"), R.id.ib_close, "field 'mIbClose'");
        target.mIbClose = (android.widget.ImageButton) view;
        // The listener is debounced, so a fast double tap does not call onClick twice in a row,
        // and it passes the tapped view so onClick can switch on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
        android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
        // The avatar is cast to the project's CustomDraweeView. RankUserDialog.fillData calls
        // displayImageResize on this field.
        view = finder.<com.braroto.tomatoguess.widget.CustomDraweeView>castView((com.braroto.tomatoguess.widget.CustomDraweeView) finder.findRequiredView(source, R.id.cdv_avatar, "field 'mCdvAvatar'"), R.id.cdv_avatar, "field 'mCdvAvatar'");
        target.mCdvAvatar = (com.braroto.tomatoguess.widget.CustomDraweeView) view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the fragment keeps no views after its view is
        // destroyed.
        target.mTvNickname = null;
        target.mTvSignature = null;
        target.mIvCoin = null;
        target.mTvCoinNum = null;
        target.mRlUser = null;
        target.mTvScore = null;
        target.mTvPercentage = null;
        target.mRlScore = null;
        target.mTvProfit = null;
        target.mTvPercentageBack = null;
        target.mRlProfit = null;
        target.mIbClose = null;
        target.mCdvAvatar = null;
    }
}
