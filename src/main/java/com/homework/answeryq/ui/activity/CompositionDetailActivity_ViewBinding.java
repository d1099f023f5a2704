/*
 * Finds each bound view by id under source, casts it to its field's type and assigns it into
 * CompositionDetailActivity, failing at once if an id is missing or the view has the wrong type.
 * The back and favourite views are also kept here so unbind can detach their listeners. Both click
 * listeners debounce and forward to the same onViewClicked, which tells them apart by view id.
 * unbind clears every field and both listeners and may run only once.
 */
package com.homework.answeryq.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

/**
 * Binds CompositionDetailActivity's view fields and routes the back and favourite clicks to
 * onViewClicked; unbind undoes all of it.
 */
public class CompositionDetailActivity_ViewBinding implements Unbinder {
  private CompositionDetailActivity target;

  /**
   * Held apart from target.toolBack because unbind nulls that field before it removes the
   * listener.
   */
  private View toolBackView;

  private View ivCollectionView;

  @UiThread
  public CompositionDetailActivity_ViewBinding(CompositionDetailActivity target) {
    // The lookup starts at the window's decor view, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionDetailActivity_ViewBinding(final CompositionDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The layout's tv_content must be a ChangeTextViewSpace; the type check throws otherwise.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ChangeTextViewSpace.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
    target.tvGradle = Utils.findRequiredViewAsType(source, R.id.tv_gradle, "field 'tvGradle'", TextView.class);
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second call fail the null check above.
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvWriter = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvHint = null;
    target.ivCollection = null;
    target.bannerLayout = null;
    target.tvGradle = null;
    target.tvWords = null;
    target.tvCategory = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
  }
}
