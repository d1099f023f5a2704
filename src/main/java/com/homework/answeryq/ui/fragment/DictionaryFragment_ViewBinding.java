/*
 * Connects DictionaryFragment to its layout: the constructor looks up each view by id in the given
 * root, assigns it to the matching fragment field, and routes clicks on tv_search and cv to
 * onViewClicked. Any missing id, or a view of the wrong type, makes the lookup throw with the
 * quoted field description. unbind reverses everything by nulling the fields, detaching both click
 * listeners and clearing target. A second call then fails, so every binding must be unbound
 * exactly once.
 */
package com.homework.answeryq.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

public class DictionaryFragment_ViewBinding implements Unbinder {
  private DictionaryFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View tvSearchClickView;

  private View cvClickView;

  @UiThread
  public DictionaryFragment_ViewBinding(final DictionaryFragment target, View source) {
    this.target = target;

    View view;
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerHint = Utils.findRequiredViewAsType(source, R.id.recycler_hint, "field 'recyclerHint'", RecyclerView.class);
    target.tvPhrase = Utils.findRequiredViewAsType(source, R.id.tv_phrase, "field 'tvPhrase'", TextView.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvYinzheng = Utils.findRequiredViewAsType(source, R.id.tv_yinzheng, "field 'tvYinzheng'", ChangeTextViewSpace.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    target.flInfo1 = Utils.findRequiredViewAsType(source, R.id.fl_info1, "field 'flInfo1'", FrameLayout.class);
    target.llDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_layout, "field 'llDictionaryLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // cv is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.cv, "method 'onViewClicked'");
    cvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryFragment target = this.target;
    // A null target means unbind has already run; the exception guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.etBookName = null;
    target.tvSearch = null;
    target.recyclerHint = null;
    target.tvPhrase = null;
    target.tvPinyin = null;
    target.tvYinzheng = null;
    target.llContainer = null;
    target.flInfo = null;
    target.flInfo1 = null;
    target.llDictionaryLayout = null;
    target.tvHint = null;

    // Detaching the listeners stops clicks on a retained view from reaching the fragment after
    // unbind.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    cvClickView.setOnClickListener(null);
    cvClickView = null;
  }
}
