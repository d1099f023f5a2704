/*
 * Binds the views of the dictionary detail screen into fields of DictionaryDetailActivity, wires
 * their click handlers, and later undoes both. The two-argument constructor looks up each view by
 * id under a root view and casts it to the field's type. Five views (iv_collection and the four
 * ll_dictionary_* rows) forward clicks to onViewClicked(View). tool_back forwards to the
 * parameterless onViewClicked(). The private View fields keep those clickable views so unbind can
 * detach their listeners. unbind works once: it clears target first, so a second call throws.
 */
package com.homework.answeryq.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

public class DictionaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the activity's fields; a null value marks the bindings as already
   * cleared.
   */
  private DictionaryDetailActivity target;

  /**
   * Only the views that carry click listeners are kept here, because unbind must detach those
   * listeners; views that are only assigned to fields need no cleanup beyond nulling.
   */
  private View ivCollectionView;
  private View llDictionaryJieshiView;
  private View llDictionaryChuchuView;
  private View llDictionaryJuliView;
  private View llDictionarySimilarView;
  private View toolBackView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; this
   * must run after setContentView or every required lookup fails.
   */
  @UiThread
  public DictionaryDetailActivity_ViewBinding(DictionaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view is not of the expected class, so
   * a layout change that drops or retypes a view fails here at bind time instead of later in the
   * activity.
   */
  @UiThread
  public DictionaryDetailActivity_ViewBinding(final DictionaryDetailActivity target,
                                              View source) {
    this.target = target;

    // Reused as a temporary for each lookup that needs both a field assignment and a click
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    // castView reuses the view already found, so the id is looked up only once for both the field
    // and the listener.
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the same onViewClicked(View) is shared
    // with the four row layouts, so the activity tells them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionaryJieshi = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_jieshi, "field 'tvDictionaryJieshi'", TextView.class);
    target.tvDictionaryJieshiHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_jieshi_hint, "field 'tvDictionaryJieshiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_jieshi, "field 'llDictionaryJieshi' and method 'onViewClicked'");
    target.llDictionaryJieshi = Utils.castView(view, R.id.ll_dictionary_jieshi, "field 'llDictionaryJieshi'", LinearLayout.class);
    llDictionaryJieshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionaryChuchu = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_chuchu, "field 'tvDictionaryChuchu'", TextView.class);
    target.tvDictionaryChuchuHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_chuchu_hint, "field 'tvDictionaryChuchuHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_chuchu, "field 'llDictionaryChuchu' and method 'onViewClicked'");
    target.llDictionaryChuchu = Utils.castView(view, R.id.ll_dictionary_chuchu, "field 'llDictionaryChuchu'", LinearLayout.class);
    llDictionaryChuchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionaryJuli = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_juli, "field 'tvDictionaryJuli'", TextView.class);
    target.tvDictionaryJuliHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_juli_hint, "field 'tvDictionaryJuliHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_juli, "field 'llDictionaryJuli' and method 'onViewClicked'");
    target.llDictionaryJuli = Utils.castView(view, R.id.ll_dictionary_juli, "field 'llDictionaryJuli'", LinearLayout.class);
    llDictionaryJuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionarySimilar = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_similar, "field 'tvDictionarySimilar'", TextView.class);
    target.tvDictionarySimilarHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_similar_hint, "field 'tvDictionarySimilarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_similar, "field 'llDictionarySimilar' and method 'onViewClicked'");
    target.llDictionarySimilar = Utils.castView(view, R.id.ll_dictionary_similar, "field 'llDictionarySimilar'", LinearLayout.class);
    llDictionarySimilarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionary = Utils.findRequiredViewAsType(source, R.id.tv_dictionary, "field 'tvDictionary'", TextView.class);
    target.tvDictionaryPinyin = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_pinyin, "field 'tvDictionaryPinyin'", TextView.class);
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.tvBushou = Utils.findRequiredViewAsType(source, R.id.tv_bushou, "field 'tvBushou'", TextView.class);
    target.tvKaitou = Utils.findRequiredViewAsType(source, R.id.tv_kaitou, "field 'tvKaitou'", TextView.class);
    target.llDictionaryJieshiLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_jieshi_layout, "field 'llDictionaryJieshiLayout'", LinearLayout.class);
    // Six fields use the custom ChangeTextViewSpace type, and the cast fails unless the layout
    // declares that exact class or a subclass.
    target.tvDiangu = Utils.findRequiredViewAsType(source, R.id.tv_diangu, "field 'tvDiangu'", ChangeTextViewSpace.class);
    target.tvChuchu = Utils.findRequiredViewAsType(source, R.id.tv_chuchu, "field 'tvChuchu'", ChangeTextViewSpace.class);
    target.llDictionaryChuchuLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_chuchu_layout, "field 'llDictionaryChuchuLayout'", LinearLayout.class);
    target.tvYufa = Utils.findRequiredViewAsType(source, R.id.tv_yufa, "field 'tvYufa'", ChangeTextViewSpace.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", ChangeTextViewSpace.class);
    target.llDictionaryJuliLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_juli_layout, "field 'llDictionaryJuliLayout'", LinearLayout.class);
    target.tvJinyi = Utils.findRequiredViewAsType(source, R.id.tv_jinyi, "field 'tvJinyi'", ChangeTextViewSpace.class);
    target.tvFanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tvFanyi'", ChangeTextViewSpace.class);
    target.llDictionarySimilarLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_similar_layout, "field 'llDictionarySimilarLayout'", LinearLayout.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // tool_back sets no field on the activity and is bound only for its click, which goes to the
    // parameterless onViewClicked overload, not the View-taking one.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'onViewClicked'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a repeated unbind hits the null check and
   * throws instead of touching views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DictionaryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; code in the activity
    // that runs after unbind sees null here.
    target.ivCollection = null;
    target.tvDictionaryJieshi = null;
    target.tvDictionaryJieshiHint = null;
    target.llDictionaryJieshi = null;
    target.tvDictionaryChuchu = null;
    target.tvDictionaryChuchuHint = null;
    target.llDictionaryChuchu = null;
    target.tvDictionaryJuli = null;
    target.tvDictionaryJuliHint = null;
    target.llDictionaryJuli = null;
    target.tvDictionarySimilar = null;
    target.tvDictionarySimilarHint = null;
    target.llDictionarySimilar = null;
    target.tvDictionary = null;
    target.tvDictionaryPinyin = null;
    target.tvJieshi = null;
    target.tvBushou = null;
    target.tvKaitou = null;
    target.llDictionaryJieshiLayout = null;
    target.tvDiangu = null;
    target.tvChuchu = null;
    target.llDictionaryChuchuLayout = null;
    target.tvYufa = null;
    target.tvJuli = null;
    target.llDictionaryJuliLayout = null;
    target.tvJinyi = null;
    target.tvFanyi = null;
    target.llDictionarySimilarLayout = null;
    target.frameAd = null;

    // Each listener is removed before its field is nulled; reversing a pair would call
    // setOnClickListener on null.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    llDictionaryJieshiView.setOnClickListener(null);
    llDictionaryJieshiView = null;
    llDictionaryChuchuView.setOnClickListener(null);
    llDictionaryChuchuView = null;
    llDictionaryJuliView.setOnClickListener(null);
    llDictionaryJuliView = null;
    llDictionarySimilarView.setOnClickListener(null);
    llDictionarySimilarView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
