/*
 * Wires CompleteInfoActivity's twelve view fields to the views in its layout, and routes clicks on
 * the back button, the avatar view and the enter button to the activity's single onClick handler.
 * The activity calls ButterKnife.bind before it touches any field, and ButterKnife.unbind when it
 * is destroyed, which clears the same twelve fields.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class CompleteInfoActivity$$ViewBinder<T extends CompleteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description if the id is absent from
    // the inflated layout, so a renamed or removed layout id breaks binding at startup.
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on these three views
    // reaches target.onClick once; all three share that method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cdv_avatar, "field 'mCdvAvatar' and method 'onClick'");
    target.mCdvAvatar = finder.castView(view, R.id.cdv_avatar, "field 'mCdvAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'");
    target.mEtNickname = finder.castView(view, R.id.et_nickname, "field 'mEtNickname'");
    view = finder.findRequiredView(source, R.id.iv_male, "field 'mIvMale'");
    target.mIvMale = finder.castView(view, R.id.iv_male, "field 'mIvMale'");
    view = finder.findRequiredView(source, R.id.iv_female, "field 'mIvFemale'");
    target.mIvFemale = finder.castView(view, R.id.iv_female, "field 'mIvFemale'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'mRbMale'");
    target.mRbMale = finder.castView(view, R.id.rb_male, "field 'mRbMale'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'mRbFemale'");
    target.mRbFemale = finder.castView(view, R.id.rb_female, "field 'mRbFemale'");
    view = finder.findRequiredView(source, R.id.rl_choose_gender, "field 'mRlChooseGender'");
    target.mRlChooseGender = finder.castView(view, R.id.rl_choose_gender, "field 'mRlChooseGender'");
    view = finder.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onClick'");
    target.mBtnEnter = finder.castView(view, R.id.btn_enter, "field 'mBtnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_gender, "field 'mRgGender'");
    target.mRgGender = finder.castView(view, R.id.rg_gender, "field 'mRgGender'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mIbNavi = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mCdvAvatar = null;
    target.mEtNickname = null;
    target.mIvMale = null;
    target.mIvFemale = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mRlChooseGender = null;
    target.mBtnEnter = null;
    target.mRgGender = null;
  }
}
