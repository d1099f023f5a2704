/*
 * Connects GuideFragment to its layout: the constructor finds iv_start, iv_next and guide_bg in
 * the given root, assigns them to the fragment's fields, and sends clicks on both buttons to
 * onViewClicked through debouncing listeners. A missing id or a wrong view type makes the lookup
 * throw. unbind nulls the fields and detaches both listeners, and it throws if it is called again.
 */
package com.homework.answeryq.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Retained so unbind can remove this view's listener.
   */
  private View ivStartClickView;

  private View ivNextClickView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartClickView = view;
    // Debouncing drops a repeat tap before the first is handled, so a double tap posts one event
    // or opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideBg = Utils.findRequiredViewAsType(source, R.id.guide_bg, "field 'guideBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.ivNext = null;
    target.guideBg = null;

    // Detaching the listeners stops stale views from calling into the fragment.
    ivStartClickView.setOnClickListener(null);
    ivStartClickView = null;
    ivNextClickView.setOnClickListener(null);
    ivNextClickView = null;
  }
}
