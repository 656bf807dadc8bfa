/*
 * Binds the personal-data screen's layout views into the activity's fields and wires its click
 * listeners, following Butter Knife's ViewBinder contract. bind looks up each view by resource ID
 * in the source, casts it into the matching field on the target and, for the clickable ones,
 * attaches a debouncing listener that forwards to the target's single onClick handler, which tells
 * views apart by ID. unbind clears the same fields, so it only makes sense after bind, and the
 * fields cannot be used once it has run.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * The type parameter lets this binder serve PersonalDataActivity or any subclass, writing directly
 * into its package-visible fields.
 */
public class PersonalDataActivity$$ViewBinder<T extends com.braroto.tomatoguess.ui.activity.PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    // The debouncing listener drops a second click that arrives before the first one's frame is
    // done, so a quick double tap calls onClick once; the view passed on is the tapped one, whose
    // ID onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields, such as the title and toolbar, get no listener; the activity
    // reaches them through the fields alone.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cdv_portrait, "field 'mCdvPortrait'");
    target.mCdvPortrait = finder.castView(view, R.id.cdv_portrait, "field 'mCdvPortrait'");
    view = finder.findRequiredView(source, R.id.ll_head_portrait, "field 'mLlHeadPortrait' and method 'onClick'");
    target.mLlHeadPortrait = finder.castView(view, R.id.ll_head_portrait, "field 'mLlHeadPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'");
    target.mEtNickname = finder.castView(view, R.id.et_nickname, "field 'mEtNickname'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'mLlNickname' and method 'onClick'");
    target.mLlNickname = finder.castView(view, R.id.ll_nickname, "field 'mLlNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sign, "field 'mEtSign'");
    target.mEtSign = finder.castView(view, R.id.et_sign, "field 'mEtSign'");
    // The signature row is bound without a listener, unlike the nickname row above, because
    // ll_sign is absent from the activity's @OnClick ID list.
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'mLlSign'");
    target.mLlSign = finder.castView(view, R.id.ll_sign, "field 'mLlSign'");
    view = finder.findRequiredView(source, R.id.iv_male, "field 'mIvMale' and method 'onClick'");
    target.mIvMale = finder.castView(view, R.id.iv_male, "field 'mIvMale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_male, "field 'mTvMale' and method 'onClick'");
    target.mTvMale = finder.castView(view, R.id.tv_male, "field 'mTvMale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_female, "field 'mIvFemale' and method 'onClick'");
    target.mIvFemale = finder.castView(view, R.id.iv_female, "field 'mIvFemale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_female, "field 'mTvFemale' and method 'onClick'");
    target.mTvFemale = finder.castView(view, R.id.tv_female, "field 'mTvFemale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'mLlGender'");
    target.mLlGender = finder.castView(view, R.id.ll_gender, "field 'mLlGender'");
    view = finder.findRequiredView(source, R.id.ll_grade, "field 'mLlGrade' and method 'onClick'");
    target.mLlGrade = finder.castView(view, R.id.ll_grade, "field 'mLlGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onClick'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save row's click is what starts the activity's save flow, so without this listener edits
    // are never sent.
    view = finder.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onClick'");
    target.mLlSave = finder.castView(view, R.id.ll_save, "field 'mLlSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_grade, "field 'mIvGrade'");
    target.mIvGrade = finder.castView(view, R.id.iv_grade, "field 'mIvGrade'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'mTvId'");
    target.mTvId = finder.castView(view, R.id.tv_id, "field 'mTvId'");
    view = finder.findRequiredView(source, R.id.ll_id, "field 'mLlId'");
    target.mLlId = finder.castView(view, R.id.ll_id, "field 'mLlId'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    // Besides the two gender labels, this is the only TextView given a listener; its label and the
    // screen it opens depend on bind info the activity loads later.
    view = finder.findRequiredView(source, R.id.tv_modify_mobile, "field 'mTvModifyMobile' and method 'onClick'");
    target.mTvModifyMobile = finder.castView(view, R.id.tv_modify_mobile, "field 'mTvModifyMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mobile_phone, "field 'mLlMobilePhone'");
    target.mLlMobilePhone = finder.castView(view, R.id.ll_mobile_phone, "field 'mLlMobilePhone'");
  }

  @Override
  public void unbind(T target) {
    target.mIbNavi = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mCdvPortrait = null;
    target.mLlHeadPortrait = null;
    target.mEtNickname = null;
    target.mLlNickname = null;
    target.mEtSign = null;
    target.mLlSign = null;
    target.mIvMale = null;
    target.mTvMale = null;
    target.mIvFemale = null;
    target.mTvFemale = null;
    target.mLlGender = null;
    target.mLlGrade = null;
    target.mLlAddress = null;
    target.mLlSave = null;
    target.mIvGrade = null;
    target.mTvCurrent = null;
    target.mTvTotal = null;
    target.mTvId = null;
    target.mLlId = null;
    target.mTvMobile = null;
    target.mTvModifyMobile = null;
    target.mLlMobilePhone = null;
  }
}
