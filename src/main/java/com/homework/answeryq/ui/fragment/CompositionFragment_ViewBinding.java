/*
 * Connects the fragment's layout views to its fields and routes taps on the grade name, the words
 * tab and the types tab to onViewClicked. The constructor must run against an inflated view that
 * holds every id, since each lookup is required and fails otherwise; unbind undoes the work by
 * clearing the fields and the three click listeners.
 */
package com.homework.answeryq.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompositionFragment_ViewBinding implements Unbinder {
  private CompositionFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View tvGradleNameView;
  private View llWordsLayoutView;
  private View llTypesLayoutView;

  @UiThread
  public CompositionFragment_ViewBinding(final CompositionFragment target, View source) {
    this.target = target;

    View view;
    // The grade name is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_gradle_name, "field 'tvGradleName' and method 'onViewClicked'");
    target.tvGradleName = Utils.castView(view, R.id.tv_gradle_name, "field 'tvGradleName'", TextView.class);
    tvGradleNameView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, then forwards it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.ivWordsTriangle = Utils.findRequiredViewAsType(source, R.id.iv_words_triangle, "field 'ivWordsTriangle'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTypeTriangle = Utils.findRequiredViewAsType(source, R.id.iv_type_triangle, "field 'ivTypeTriangle'", ImageView.class);
    target.llPupopwindow = Utils.findRequiredViewAsType(source, R.id.ll_pupopwindow, "field 'llPupopwindow'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
    target.recyclerComposition = Utils.findRequiredViewAsType(source, R.id.recycler_composition, "field 'recyclerComposition'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The two tab layouts have no field in the fragment; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_words_layout, "method 'onViewClicked'");
    llWordsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_types_layout, "method 'onViewClicked'");
    llTypesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionFragment target = this.target;

    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.tvGradleName = null;
    target.tvWords = null;
    target.ivWordsTriangle = null;
    target.tvType = null;
    target.ivTypeTriangle = null;
    target.llPupopwindow = null;
    target.ivSearch = null;
    target.tvHint = null;
    target.recyclerCategory = null;
    target.recyclerComposition = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from reaching back into the fragment.
    tvGradleNameView.setOnClickListener(null);
    tvGradleNameView = null;
    llWordsLayoutView.setOnClickListener(null);
    llWordsLayoutView = null;
    llTypesLayoutView.setOnClickListener(null);
    llTypesLayoutView = null;
  }
}
