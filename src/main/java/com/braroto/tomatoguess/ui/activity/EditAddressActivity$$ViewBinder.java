/*
 * Binds EditAddressActivity's views. bind looks up fourteen views by id in source, casts each to
 * its field's type and stores it on target, and unbind clears those same fourteen fields. Three of
 * the views also get a click listener that forwards the clicked view to target.onClick, which
 * tells them apart by id: the area row, the back button and the save label. bind needs the layout
 * to be set first, because every lookup is required.
 */
package com.braroto.tomatoguess.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it. Each description string names
   * the field, and the method where one is bound, so a failed lookup or cast reports which binding
   * broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_address_et_name, "field 'mEditAddressEtName'");
    target.mEditAddressEtName = finder.castView(view, R.id.edit_address_et_name, "field 'mEditAddressEtName'");
    view = finder.findRequiredView(source, R.id.edit_address_et_phone, "field 'mEditAddressEtPhone'");
    target.mEditAddressEtPhone = finder.castView(view, R.id.edit_address_et_phone, "field 'mEditAddressEtPhone'");
    view = finder.findRequiredView(source, R.id.edit_address_et_area, "field 'mEditAddressEtArea'");
    target.mEditAddressEtArea = finder.castView(view, R.id.edit_address_et_area, "field 'mEditAddressEtArea'");
    // One view here serves both a field and a click binding: the same view reference is cast for
    // the field and then given the listener.
    view = finder.findRequiredView(source, R.id.edit_address_rl_area, "field 'mEditAddressRlArea' and method 'onClick'");
    target.mEditAddressRlArea = finder.castView(view, R.id.edit_address_rl_area, "field 'mEditAddressRlArea'");
    // The debouncing listener drops a click that comes before the previous click's re-enable has
    // been posted back, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_address_et_detailed, "field 'mEditAddressEtDetailed'");
    target.mEditAddressEtDetailed = finder.castView(view, R.id.edit_address_et_detailed, "field 'mEditAddressEtDetailed'");
    view = finder.findRequiredView(source, R.id.edit_address_tv_detailed, "field 'mEditAddressTvDetailed'");
    target.mEditAddressTvDetailed = finder.castView(view, R.id.edit_address_tv_detailed, "field 'mEditAddressTvDetailed'");
    view = finder.findRequiredView(source, R.id.edit_address_layout, "field 'mEditAddressLayout'");
    target.mEditAddressLayout = finder.castView(view, R.id.edit_address_layout, "field 'mEditAddressLayout'");
    view = finder.findRequiredView(source, R.id.ib_navi, "field 'mIbNavi' and method 'onClick'");
    target.mIbNavi = finder.castView(view, R.id.ib_navi, "field 'mIbNavi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The toolbar is cast to whatever type the activity declares for mToolbar, which here is the
    // support Toolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_address_tv_name, "field 'mEditAddressTvName'");
    target.mEditAddressTvName = finder.castView(view, R.id.edit_address_tv_name, "field 'mEditAddressTvName'");
    view = finder.findRequiredView(source, R.id.edit_address_tv_phone, "field 'mEditAddressTvPhone'");
    target.mEditAddressTvPhone = finder.castView(view, R.id.edit_address_tv_phone, "field 'mEditAddressTvPhone'");
    view = finder.findRequiredView(source, R.id.edit_address_tv_area, "field 'mEditAddressTvArea'");
    target.mEditAddressTvArea = finder.castView(view, R.id.edit_address_tv_area, "field 'mEditAddressTvArea'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mEditAddressEtName = null;
    target.mEditAddressEtPhone = null;
    target.mEditAddressEtArea = null;
    target.mEditAddressRlArea = null;
    target.mEditAddressEtDetailed = null;
    target.mEditAddressTvDetailed = null;
    target.mEditAddressLayout = null;
    target.mIbNavi = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mToolbar = null;
    target.mEditAddressTvName = null;
    target.mEditAddressTvPhone = null;
    target.mEditAddressTvArea = null;
  }
}
