/*
 * Connects CollectionActivity's annotated fields to views found under a root view, and sends
 * clicks on the back button and on both tab headers to onViewClicked. The constructor finds each
 * required view, casts it and stores it on the target. It keeps the three clickable views itself
 * so that unbind can later remove their listeners. unbind clears every field and listener, and it
 * may run only once per binding.
 */
package com.homework.answeryq.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * These three views are held here, apart from the target, so their listeners can still be
   * removed in unbind after the target's fields are cleared.
   */
  private View toolBackView;

  private View zuowenLayoutView;

  private View chengyuLayoutView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and the
    // method so the error message can identify them.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step, so a view of the wrong type fails here rather than later.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvZuowen = Utils.findRequiredViewAsType(source, R.id.tv_zuowen, "field 'tvZuowen'", TextView.class);
    target.tvZuowenHint = Utils.findRequiredViewAsType(source, R.id.tv_zuowen_hint, "field 'tvZuowenHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuowen_layout, "field 'llZuowenLayout' and method 'onViewClicked'");
    target.llZuowenLayout = Utils.castView(view, R.id.ll_zuowen_layout, "field 'llZuowenLayout'", LinearLayout.class);
    zuowenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionary = Utils.findRequiredViewAsType(source, R.id.tv_dictionary, "field 'tvDictionary'", TextView.class);
    target.tvDictionaryHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_hint, "field 'tvDictionaryHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chengyu_layout, "field 'llChengyuLayout' and method 'onViewClicked'");
    target.llChengyuLayout = Utils.castView(view, R.id.ll_chengyu_layout, "field 'llChengyuLayout'", LinearLayout.class);
    chengyuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvZuowen = null;
    target.tvZuowenHint = null;
    target.llZuowenLayout = null;
    target.tvDictionary = null;
    target.tvDictionaryHint = null;
    target.llChengyuLayout = null;
    target.recycler = null;
    target.tvHint = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    zuowenLayoutView.setOnClickListener(null);
    zuowenLayoutView = null;
    chengyuLayoutView.setOnClickListener(null);
    chengyuLayoutView = null;
  }
}
