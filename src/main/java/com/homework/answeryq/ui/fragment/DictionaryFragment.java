/*
 * Shows a phrase lookup screen in which both a four-column grid of eight preset phrases and a
 * search box send a word to RequestManager.queryPhrase, with this fragment as the listener. The
 * reply comes back through onPhraseSuccess or onPhraseFail, which fill or hide the result panel
 * and keep the latest result in bean. The word of each query is stored in dictionary before the
 * request goes out. Clicking the card hands bean and dictionary to DictionaryDetailActivity. Views
 * are bound in onCreateView and released in onDestroyView, so both callbacks check getView before
 * touching them.
 */
package com.homework.answeryq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.listener.OnPhraseListener;
import com.homework.answeryq.ui.activity.DictionaryDetailActivity;
import com.homework.answeryq.ui.adapter.SortAdapter;
import com.homework.answeryq.ui.base.BaseFragment;
import com.homework.answeryq.ui.util.PhoneTool;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

/**
 * <pre>
 *     desc   : 词典
 * </pre>
 */
public class DictionaryFragment extends BaseFragment implements OnPhraseListener {

    /**
     * Search input, read only when tv_search is clicked.
     */
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_hint)
    RecyclerView recyclerHint;
    @BindView(R.id.tv_phrase)
    TextView tvPhrase;
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;
    @BindView(R.id.tv_yinzheng)
    ChangeTextViewSpace tvYinzheng;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.fl_info1)
    FrameLayout flInfo1;
    @BindView(R.id.ll_dictionary_layout)
    LinearLayout llDictionaryLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    Unbinder unbinder;
    /**
     * Eight preset phrases shown in the hint grid; a grid position is used directly as an index
     * here, and entry 0 is queried when the screen opens.
     */
    private String[] mSorts = {
            "瓜田李下", "拔苗助长", "山清水秀", "一事无成",
            "取长补短", "鸟语花香", "念念不忘", "别有洞天",};
    /**
     * Last successful result; null before the first reply and after any failure, which makes the
     * card click do nothing.
     */
    private Phrase.ResultBean bean;
    /**
     * Word of the most recent query, set when the query is sent rather than when its reply
     * arrives, and passed to the detail screen.
     */
    private String dictionary = "";

    @Override
    protected int getContentId() {
        return R.layout.fragment_dictionary;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    /**
     * Sets up the grid and the two info containers, then queries the first preset so the panel has
     * content without user input.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initRv();
        ADHelper.getInstance().showLeftInfoAD(getActivity(), flInfo, 0);
        ADHelper.getInstance().showLeftInfoAD(getActivity(), flInfo1, 0);
        // Kept in step with the initial query so an early card click sends the matching word.
        dictionary = mSorts[0];
        RequestManager.getInstance().queryPhrase(mSorts[0], this);
    }

    private void initRv() {
        // Four columns lay the eight presets out as two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerHint.setLayoutManager(manager);
        SortAdapter adapter = new SortAdapter(getContext(), mSorts);
        recyclerHint.setAdapter(adapter);
        // The adapter reports a position into mSorts; for example, position 2 records and queries
        // mSorts[2].
        adapter.setOnLockListener(new SortAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                dictionary = mSorts[position];
                RequestManager.getInstance().queryPhrase(mSorts[position], DictionaryFragment.this);
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.cv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Hides the keyboard before the input is read, so the result panel is not covered.
                PhoneTool.hideSoftKeyboard(getActivity());
                dictionary = etBookName.getText().toString();
                // Empty input shows a toast and sends no request, so the panel keeps its previous
                // result.
                if (!TextUtils.isEmpty(dictionary)) {
                    RequestManager.getInstance().queryPhrase(dictionary, this);
                } else {
                    Toast.makeText(getContext(), "请输入要查询的成语", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv:
                // Opens details only after a successful reply; before one, or after a failure, the
                // click is ignored.
                if (bean != null) {
                    Intent intent = new Intent(getContext(), DictionaryDetailActivity.class);
                    // putExtra accepts the bean only as a Serializable or Parcelable, so
                    // ResultBean must be one of them.
                    intent.putExtra("bean", bean);
                    intent.putExtra("dictionary", dictionary);
                    intent.putExtra("show", true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onPhraseSuccess(Phrase phrase, String name) {
        // A reply that arrives after onDestroyView has no views left to fill.
        if (getView() == null) {
            return;
        }
        // Success hides the hint and shows the panel; onPhraseFail reverses both.
        tvHint.setVisibility(View.INVISIBLE);
        llDictionaryLayout.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.VISIBLE);
        bean = phrase.getResult();
        tvPhrase.setText(name);
        tvPinyin.setText(bean.getPinyin());
        // Spacing is applied before the text is set on the custom text view.
        tvYinzheng.setSpacing(5.0f);
        tvYinzheng.setText(bean.getYinzhengjs());
    }

    @Override
    public void onPhraseFail(int errCode, String msg) {
        if (getView() == null) {
            return;
        }
        // Clearing bean stops the card from opening a stale result. tvPhrase and tvPinyin keep
        // their old text but are hidden inside the now invisible layout, and llContainer is left
        // as it was.
        bean = null;
        tvYinzheng.setText("");
        llDictionaryLayout.setVisibility(View.INVISIBLE);
        tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call builds the root view, and ButterKnife.bind then fills the @BindView
        // fields from it and wires the @OnClick handlers.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per bind, because a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
