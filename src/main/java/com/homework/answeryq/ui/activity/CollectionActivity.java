/*
 * Shows the user's saved items in two tabs that share one RecyclerView: saved compositions and
 * saved dictionary entries, both read from the local database in initData. initWidget builds both
 * adapters but attaches only the compositions adapter, so that tab appears first. Tapping a tab
 * header swaps the adapter and shows or hides the empty hint. A tapped composition opens
 * CompositionDetailActivity with its stored fields as extras. A tapped dictionary entry first
 * queries the phrase over the network and opens DictionaryDetailActivity only once that query
 * succeeds.
 */
package com.homework.answeryq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.homework.answeryq.R;
import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.entity.db.Collection;
import com.homework.answeryq.entity.db.Dictionary;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.listener.OnPhraseListener;
import com.homework.answeryq.ui.adapter.CollectionAdapter;
import com.homework.answeryq.ui.adapter.DictionaryAdapter;
import com.homework.answeryq.ui.base.BaseActivity;
import com.homework.answeryq.ui.db.DbController;

import java.util.List;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout toolLayout;
    @BindView(R.id.tv_zuowen)
    TextView tvZuowen;
    @BindView(R.id.tv_zuowen_hint)
    TextView tvZuowenHint;
    @BindView(R.id.ll_zuowen_layout)
    LinearLayout llZuowenLayout;
    @BindView(R.id.tv_dictionary)
    TextView tvDictionary;
    @BindView(R.id.tv_dictionary_hint)
    TextView tvDictionaryHint;
    @BindView(R.id.ll_chengyu_layout)
    LinearLayout llChengyuLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Both lists are read once in initData; onViewClicked only re-attaches an adapter and
     * refreshes it, and never re-queries the database.
     */
    private List<Collection> collections;
    private List<Dictionary> dictionaries;
    private CollectionAdapter collectionAdapter;
    private DictionaryAdapter dictionaryAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        collections = DbController.getInstance(this).searAllCollection();
        dictionaries = DbController.getInstance(this).searAllDictionary();
        // The hint is hidden here only when compositions exist, to match the tab shown first; the
        // dictionary list is not checked at this point.
        if (collections != null && collections.size() > 0) {
            tvHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Attached first, which makes compositions the default tab.
        collectionAdapter = new CollectionAdapter(this, collections);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(collectionAdapter);
        collectionAdapter.setListener(new CollectionAdapter.OnClickListener() {
            @Override
            public void onClick(Collection collection) {
                // The extra keys used here (id, name, writer, date, type, word, grade) must match
                // the ones CompositionDetailActivity reads, where a missing int extra becomes 0.
                int id = collection.getCid();
                Log.e("debug", "id = " + id);
                Intent intent = new Intent(CollectionActivity.this, CompositionDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", collection.getName());
                intent.putExtra("writer", collection.getWriter());
                // For an entry saved through CompositionDetailActivity.collection, this value is
                // the day it was saved, and the detail screen displays it as the date.
                intent.putExtra("date", collection.getDate());
                intent.putExtra("type", collection.getTypeId());
                intent.putExtra("word", collection.getWordId());
                intent.putExtra("grade", collection.getGradeId());
                startActivity(intent);
            }
        });

        // Built now, but attached to the RecyclerView only when the dictionary tab is tapped.
        dictionaryAdapter = new DictionaryAdapter(this, dictionaries);
        dictionaryAdapter.setListener(new DictionaryAdapter.OnClickListener() {
            @Override
            public void onClick(Dictionary dictionary) {
                // Looks up the phrase by the entry's stored name. The detail screen opens only
                // from the success callback, so a failed query leaves the screen as it is.
                RequestManager.getInstance().queryPhrase(dictionary.getName(), new OnPhraseListener() {
                    @Override
                    public void onPhraseSuccess(Phrase phrase, String idiom) {
                        Phrase.ResultBean resultBean = phrase.getResult();

                        Intent intent = new Intent(CollectionActivity.this, DictionaryDetailActivity.class);
                        intent.putExtra("bean", resultBean);
                        intent.putExtra("dictionary", dictionary.getName());
                        intent.putExtra("show", false);
                        startActivity(intent);
                    }

                    @Override
                    public void onPhraseFail(int requestCode, String message) {

                    }
                });
            }
        });
    }

    @OnClick({R.id.tool_back, R.id.ll_zuowen_layout, R.id.ll_chengyu_layout})
    public void onViewClicked(View view) {
        // Switching tabs gives the chosen header the tab colour and its underline hint, returns
        // the other header to black, and then gives the shared RecyclerView that tab's adapter.
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.ll_zuowen_layout:
                tvZuowen.setTextColor(getResources().getColor(R.color.color_tab));
                tvZuowenHint.setVisibility(View.VISIBLE);
                tvDictionary.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvDictionaryHint.setVisibility(View.INVISIBLE);
                // A null or empty list hides the RecyclerView and shows tvHint in its place.
                if (collections != null && collections.size() > 0) {
                    recycler.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.INVISIBLE);
                } else {
                    recycler.setVisibility(View.INVISIBLE);
                    tvHint.setVisibility(View.VISIBLE);
                }
                // Re-attaching the adapter points the shared RecyclerView back at this tab's list,
                // and notifyDataSetChanged then redraws it from that list.
                recycler.setAdapter(collectionAdapter);
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_chengyu_layout:
                tvZuowen.setTextColor(getResources().getColor(R.color.colorBlack1));
                tvZuowenHint.setVisibility(View.INVISIBLE);
                tvDictionary.setTextColor(getResources().getColor(R.color.color_tab));
                tvDictionaryHint.setVisibility(View.VISIBLE);
                if (dictionaries != null && dictionaries.size() > 0) {
                    tvHint.setVisibility(View.INVISIBLE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.INVISIBLE);
                }
                recycler.setAdapter(dictionaryAdapter);
                dictionaryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected int getContentId() {
        // Layout id handed to BaseActivity; it must contain every id used by the @BindView fields
        // above.
        return R.layout.activity_collection;
    }
}
