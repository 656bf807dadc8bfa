/*
 * Connects AccountInfoActivity's view fields to its layout. bind looks up each required view by id
 * in the source, casts it into the matching field on the target, and gives the three action labels
 * a debouncing click listener: the mobile modify button, the WeChat bind button and the QQ bind
 * button. Each listener forwards to target.onClick, which tells them apart by view id. unbind
 * clears the same ten fields so the target stops holding the views.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id rather than returning null, and the description
    // string is what it reports, naming the field that could not be bound.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    // This view fills both a field and a click handler, so the listener is attached to the view
    // just found, before the next lookup reassigns view.
    view = finder.findRequiredView(source, R.id.tv_modify_mobile, "field 'mTvModifyMobile' and method 'onClick'");
    target.mTvModifyMobile = finder.castView(view, R.id.tv_modify_mobile, "field 'mTvModifyMobile'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mobile_phone, "field 'mLlMobilePhone'");
    target.mLlMobilePhone = finder.castView(view, R.id.ll_mobile_phone, "field 'mLlMobilePhone'");
    view = finder.findRequiredView(source, R.id.tv_wx_name, "field 'mTvWxName'");
    target.mTvWxName = finder.castView(view, R.id.tv_wx_name, "field 'mTvWxName'");
    view = finder.findRequiredView(source, R.id.tv_wx_bind, "field 'mTvWxBind' and method 'onClick'");
    target.mTvWxBind = finder.castView(view, R.id.tv_wx_bind, "field 'mTvWxBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'mLlWeixin'");
    target.mLlWeixin = finder.castView(view, R.id.ll_weixin, "field 'mLlWeixin'");
    view = finder.findRequiredView(source, R.id.tv_qq_name, "field 'mTvQqName'");
    target.mTvQqName = finder.castView(view, R.id.tv_qq_name, "field 'mTvQqName'");
    view = finder.findRequiredView(source, R.id.tv_qq_bind, "field 'mTvQqBind' and method 'onClick'");
    target.mTvQqBind = finder.castView(view, R.id.tv_qq_bind, "field 'mTvQqBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_head_qq, "field 'mLlHeadQq'");
    target.mLlHeadQq = finder.castView(view, R.id.ll_head_qq, "field 'mLlHeadQq'");
  }

  /**
   * Must list the same fields that bind assigns; a field left out here would keep its view
   * reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mTvMobile = null;
    target.mTvModifyMobile = null;
    target.mLlMobilePhone = null;
    target.mTvWxName = null;
    target.mTvWxBind = null;
    target.mLlWeixin = null;
    target.mTvQqName = null;
    target.mTvQqBind = null;
    target.mLlHeadQq = null;
  }
}
