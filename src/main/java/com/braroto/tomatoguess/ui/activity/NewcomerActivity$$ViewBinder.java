/*
 * Looks up every guide-screen view of a NewcomerActivity by id and stores it in the activity's
 * fields. Clicks from eighteen of those views are routed to the activity's single onClick method,
 * which tells them apart by view id. The jump_page and jump_guide views are kept as plain View,
 * while the jump_view containers and the two images are cast to their declared widget types.
 * unbind clears all 28 fields again.
 */
package com.braroto.tomatoguess.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroto.tomatoguess.R;

/**
 * The type bound lets this binder serve NewcomerActivity or a subclass, because it only touches
 * the fields and the onClick method declared there.
 */
public class NewcomerActivity$$ViewBinder<T extends NewcomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout, naming the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.jump_page_1, "field 'mJumpPage1' and method 'onClick'");
    // No cast is needed because the field's declared type is View itself.
    target.mJumpPage1 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap does not advance the guide two steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view unchanged, so target.onClick has to switch on
        // its id to choose the step.
        target.onClick(p0);
      }
    });
    // Each guide view gets its own listener instance, but all of them feed the same handler as the
    // page views.
    view = finder.findRequiredView(source, R.id.jump_guide_1, "field 'mJumpGuide1' and method 'onClick'");
    target.mJumpGuide1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers 1 through 8 get no listener; the field exists only so the activity can toggle
    // their visibility.
    view = finder.findRequiredView(source, R.id.jump_view_1, "field 'mJumpView1'");
    // castView checks the view against RelativeLayout and throws if the layout declares a
    // different widget class for this id.
    target.mJumpView1 = finder.<RelativeLayout>castView(view, R.id.jump_view_1, "field 'mJumpView1'");
    // The same three steps repeat for each index up to 8: page view with listener, guide view with
    // listener, container cast without one.
    view = finder.findRequiredView(source, R.id.jump_page_2, "field 'mJumpPage2' and method 'onClick'");
    target.mJumpPage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_2, "field 'mJumpGuide2' and method 'onClick'");
    target.mJumpGuide2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_2, "field 'mJumpView2'");
    target.mJumpView2 = finder.<RelativeLayout>castView(view, R.id.jump_view_2, "field 'mJumpView2'");
    view = finder.findRequiredView(source, R.id.jump_page_3, "field 'mJumpPage3' and method 'onClick'");
    target.mJumpPage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_3, "field 'mJumpGuide3' and method 'onClick'");
    target.mJumpGuide3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_3, "field 'mJumpView3'");
    target.mJumpView3 = finder.<RelativeLayout>castView(view, R.id.jump_view_3, "field 'mJumpView3'");
    view = finder.findRequiredView(source, R.id.jump_page_4, "field 'mJumpPage4' and method 'onClick'");
    target.mJumpPage4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_4, "field 'mJumpGuide4' and method 'onClick'");
    target.mJumpGuide4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_4, "field 'mJumpView4'");
    target.mJumpView4 = finder.<RelativeLayout>castView(view, R.id.jump_view_4, "field 'mJumpView4'");
    view = finder.findRequiredView(source, R.id.jump_page_5, "field 'mJumpPage5' and method 'onClick'");
    target.mJumpPage5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_5, "field 'mJumpGuide5' and method 'onClick'");
    target.mJumpGuide5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_5, "field 'mJumpView5'");
    target.mJumpView5 = finder.<RelativeLayout>castView(view, R.id.jump_view_5, "field 'mJumpView5'");
    view = finder.findRequiredView(source, R.id.jump_page_6, "field 'mJumpPage6' and method 'onClick'");
    target.mJumpPage6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_6, "field 'mJumpGuide6' and method 'onClick'");
    target.mJumpGuide6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_6, "field 'mJumpView6'");
    target.mJumpView6 = finder.<RelativeLayout>castView(view, R.id.jump_view_6, "field 'mJumpView6'");
    view = finder.findRequiredView(source, R.id.jump_page_7, "field 'mJumpPage7' and method 'onClick'");
    target.mJumpPage7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_7, "field 'mJumpGuide7' and method 'onClick'");
    target.mJumpGuide7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_7, "field 'mJumpView7'");
    target.mJumpView7 = finder.<RelativeLayout>castView(view, R.id.jump_view_7, "field 'mJumpView7'");
    view = finder.findRequiredView(source, R.id.jump_page_8, "field 'mJumpPage8' and method 'onClick'");
    target.mJumpPage8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_guide_8, "field 'mJumpGuide8' and method 'onClick'");
    target.mJumpGuide8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_8, "field 'mJumpView8'");
    target.mJumpView8 = finder.<RelativeLayout>castView(view, R.id.jump_view_8, "field 'mJumpView8'");
    // Unlike containers 1 through 8, jump_view_9 and jump_view_10 are both cast to RelativeLayout
    // and made clickable, so the whole container acts as the button.
    view = finder.findRequiredView(source, R.id.jump_view_9, "field 'mJumpView9' and method 'onClick'");
    target.mJumpView9 = finder.<RelativeLayout>castView(view, R.id.jump_view_9, "field 'mJumpView9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jump_view_10, "field 'mJumpView10' and method 'onClick'");
    target.mJumpView10 = finder.<RelativeLayout>castView(view, R.id.jump_view_10, "field 'mJumpView10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two images get no listener; the activity changes their drawable and visibility as the
    // guide advances.
    view = finder.findRequiredView(source, R.id.iv_guide_new, "field 'mIvGuideNew'");
    target.mIvGuideNew = finder.<ImageView>castView(view, R.id.iv_guide_new, "field 'mIvGuideNew'");
    view = finder.findRequiredView(source, R.id.iv_guide_after, "field 'mIvGuideAfter'");
    target.mIvGuideAfter = finder.<ImageView>castView(view, R.id.iv_guide_after, "field 'mIvGuideAfter'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same 28 fields that bind set; after this the activity must not touch any of them,
    // since each is null.
    target.mJumpPage1 = null;
    target.mJumpGuide1 = null;
    target.mJumpView1 = null;
    target.mJumpPage2 = null;
    target.mJumpGuide2 = null;
    target.mJumpView2 = null;
    target.mJumpPage3 = null;
    target.mJumpGuide3 = null;
    target.mJumpView3 = null;
    target.mJumpPage4 = null;
    target.mJumpGuide4 = null;
    target.mJumpView4 = null;
    target.mJumpPage5 = null;
    target.mJumpGuide5 = null;
    target.mJumpView5 = null;
    target.mJumpPage6 = null;
    target.mJumpGuide6 = null;
    target.mJumpView6 = null;
    target.mJumpPage7 = null;
    target.mJumpGuide7 = null;
    target.mJumpView7 = null;
    target.mJumpPage8 = null;
    target.mJumpGuide8 = null;
    target.mJumpView8 = null;
    target.mJumpView9 = null;
    target.mJumpView10 = null;
    target.mIvGuideNew = null;
    target.mIvGuideAfter = null;
  }
}
