/*
 * Binds the four views of a team-photo row to a SelectTeamPhotoAdapter.ViewHolder and releases
 * them again. bind asks the finder for each id inside source, then casts the found view to the
 * field's type. unbind nulls the same four fields, so the holder no longer holds the row's views.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.widget.SquareRelativeLayout;

public class SelectTeamPhotoAdapter$ViewHolder$$ViewBinder<T extends SelectTeamPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in error messages, so that a missing id or a view of the
    // wrong type names the field that failed.
    view = finder.findRequiredView(source, R.id.iv_team_photo, "field 'mIvTeamPhoto'");
    target.mIvTeamPhoto = (ImageView) finder.castView(view, R.id.iv_team_photo, "field 'mIvTeamPhoto'");
    view = finder.findRequiredView(source, R.id.tv_local_photo, "field 'mTvLocalPhoto'");
    target.mTvLocalPhoto = (TextView) finder.castView(view, R.id.tv_local_photo, "field 'mTvLocalPhoto'");
    view = finder.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto'");
    target.mIvSelectPhoto = (ImageView) finder.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'");
    view = finder.findRequiredView(source, R.id.sl_view, "field 'mSlView'");
    target.mSlView = (SquareRelativeLayout) finder.castView(view, R.id.sl_view, "field 'mSlView'");
  }

  /**
   * After this call every bound field is null, so the holder must be bound again before its views
   * are touched.
   */
  @Override public void unbind(T target) {
    target.mIvTeamPhoto = null;
    target.mTvLocalPhoto = null;
    target.mIvSelectPhoto = null;
    target.mSlView = null;
  }
}
