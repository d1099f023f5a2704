/*
 * Reads the idiom, its name and the show flag from the intent, checks the database for a saved
 * copy, then fills every text view once and opens the first section. Header clicks switch which of
 * the four sections is visible through selectSection. The favourite icon opens a confirmation
 * dialog whose callback writes or deletes the row by name, then reads isExist again before
 * redrawing the icon. initWidget reads the fields that initData sets, so initData has to run
 * first.
 */
package com.homework.answeryq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Tool;
import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.entity.db.Dictionary;
import com.homework.answeryq.ui.base.BaseActivity;
import com.homework.answeryq.ui.db.DbController;
import com.homework.answeryq.ui.dialog.CommonDialog;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

import java.util.List;

/**
 * Shows one idiom from the "bean" extra in four sections, one at a time, with a favourite toggle
 * kept through DbController. The toggle is hidden when "show" is false.
 */
public class DictionaryDetailActivity extends BaseActivity {

    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_dictionary_jieshi)
    TextView tvDictionaryJieshi;
    @BindView(R.id.tv_dictionary_jieshi_hint)
    TextView tvDictionaryJieshiHint;
    @BindView(R.id.ll_dictionary_jieshi)
    LinearLayout llDictionaryJieshi;
    @BindView(R.id.tv_dictionary_chuchu)
    TextView tvDictionaryChuchu;
    @BindView(R.id.tv_dictionary_chuchu_hint)
    TextView tvDictionaryChuchuHint;
    @BindView(R.id.ll_dictionary_chuchu)
    LinearLayout llDictionaryChuchu;
    @BindView(R.id.tv_dictionary_juli)
    TextView tvDictionaryJuli;
    @BindView(R.id.tv_dictionary_juli_hint)
    TextView tvDictionaryJuliHint;
    @BindView(R.id.ll_dictionary_juli)
    LinearLayout llDictionaryJuli;
    @BindView(R.id.tv_dictionary_similar)
    TextView tvDictionarySimilar;
    @BindView(R.id.tv_dictionary_similar_hint)
    TextView tvDictionarySimilarHint;
    @BindView(R.id.ll_dictionary_similar)
    LinearLayout llDictionarySimilar;
    @BindView(R.id.tv_dictionary)
    TextView tvDictionary;
    @BindView(R.id.tv_dictionary_pinyin)
    TextView tvDictionaryPinyin;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.tv_bushou)
    TextView tvBushou;
    @BindView(R.id.tv_kaitou)
    TextView tvKaitou;
    @BindView(R.id.ll_dictionary_jieshi_layout)
    LinearLayout llDictionaryJieshiLayout;
    @BindView(R.id.tv_diangu)
    ChangeTextViewSpace tvDiangu;
    @BindView(R.id.tv_chuchu)
    ChangeTextViewSpace tvChuchu;
    @BindView(R.id.ll_dictionary_chuchu_layout)
    LinearLayout llDictionaryChuchuLayout;
    @BindView(R.id.tv_yufa)
    ChangeTextViewSpace tvYufa;
    @BindView(R.id.tv_juli)
    ChangeTextViewSpace tvJuli;
    @BindView(R.id.ll_dictionary_juli_layout)
    LinearLayout llDictionaryJuliLayout;
    @BindView(R.id.tv_jinyi)
    ChangeTextViewSpace tvJinyi;
    @BindView(R.id.tv_fanyi)
    ChangeTextViewSpace tvFanyi;
    @BindView(R.id.ll_dictionary_similar_layout)
    LinearLayout llDictionarySimilarLayout;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    /**
     * initWidget calls this bean's getters directly, so the "bean" extra has to be present.
     */
    private Phrase.ResultBean bean;
    /**
     * The idiom's name from the "dictionary" extra; it is the key for lookup, delete and insert of
     * the saved copy.
     */
    private String dictionary;
    /**
     * False when the extra is absent, which hides the favourite icon.
     */
    private boolean show;
    /**
     * Mirrors whether the database holds this name; it is read back after each change rather than
     * flipped locally.
     */
    private boolean isExist;

    @Override
    protected int getContentId() {
        return R.layout.activity_dictionary_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Readable as a Serializable extra because ResultBean implements Serializable.
        bean = (Phrase.ResultBean) getIntent().getSerializableExtra("bean");
        dictionary = getIntent().getStringExtra("dictionary");
        show = getIntent().getBooleanExtra("show", false);
        // Idioms are stored by name, so the name alone tells whether this one is saved.
        isExist = DbController.getInstance(this).isExistDictionary(dictionary);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ADHelper.getInstance().showBannerAD(this, frameAd);
        ivCollection.setVisibility(show ? View.VISIBLE : View.GONE);
        // The icon image is set even when show hides the icon.
        showCollection();
        tvDictionary.setText(dictionary);
        tvDictionaryPinyin.setText(bean.getPinyin());
        tvJieshi.setText(bean.getChengyujs());
        tvBushou.setText(bean.getBushou());
        tvKaitou.setText(bean.getHead());
        tvChuchu.setText(bean.getFrom_());
        tvDiangu.setText(bean.getCiyujs());
        tvYufa.setText(bean.getYufa());
        tvJuli.setText(bean.getExample());
        // A list of two words ["a", "b"] shows as "a、b".
        tvJinyi.setText(join(bean.getTongyi()));
        tvFanyi.setText(join(bean.getFanyi()));
        selectSection(0);
    }

    /**
     * Joins synonyms or antonyms with "、"; a missing list shows nothing.
     */
    private String join(List<String> words) {
        // An empty list also yields "", the same as a null one.
        return words == null ? "" : TextUtils.join("、", words);
    }

    /**
     * Highlights header index (0 解释, 1 出处, 2 举例, 3 近反义) and shows only its layout.
     */
    private void selectSection(int index) {
        // The three arrays are aligned by position: entry i in each belongs to the same section,
        // so their order must match the indices listed above.
        TextView[] titles = {tvDictionaryJieshi, tvDictionaryChuchu, tvDictionaryJuli, tvDictionarySimilar};
        TextView[] hints = {tvDictionaryJieshiHint, tvDictionaryChuchuHint, tvDictionaryJuliHint, tvDictionarySimilarHint};
        LinearLayout[] layouts = {llDictionaryJieshiLayout, llDictionaryChuchuLayout, llDictionaryJuliLayout, llDictionarySimilarLayout};
        // An index outside 0 to 3 leaves every header plain and every section hidden.
        for (int i = 0; i < titles.length; i++) {
            boolean selected = i == index;
            // Every header is reset on each call, so the previous selection never needs to be
            // remembered.
            titles[i].setTextColor(getResources().getColor(selected ? R.color.color_tab : R.color.colorBlack1));
            // INVISIBLE keeps the hint's space so the headers do not shift, while GONE lets hidden
            // sections take no room.
            hints[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            layouts[i].setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    private void showCollection() {
        ivCollection.setImageResource(isExist ? R.drawable.icon_collection : R.drawable.icon_collection_default);
    }

    /**
     * One handler covers the icon and four headers and switches on view id; tool_back has its own
     * handler with no argument.
     */
    @OnClick({R.id.iv_collection, R.id.ll_dictionary_jieshi, R.id.ll_dictionary_chuchu, R.id.ll_dictionary_juli, R.id.ll_dictionary_similar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collection:
                // As with compositions, the state is read back from the database after the change.
                if (isExist) {
                    // Nothing changes in the database until CommonDialog invokes this callback.
                    new CommonDialog(this, this, "确定要取消收藏吗？", () -> {
                        DbController.getInstance(this).deleteDictionary(dictionary);
                        // Read back from the database so the icon shows what is actually stored,
                        // not what was intended.
                        isExist = DbController.getInstance(this).isExistDictionary(dictionary);
                        showCollection();
                    }).show();
                } else {
                    new CommonDialog(this, this, "确定要收藏吗？", () -> {
                        collection();
                        isExist = DbController.getInstance(this).isExistDictionary(dictionary);
                        showCollection();
                    }).show();
                }
                break;
            case R.id.ll_dictionary_jieshi:
                selectSection(0);
                break;
            case R.id.ll_dictionary_chuchu:
                selectSection(1);
                break;
            case R.id.ll_dictionary_juli:
                selectSection(2);
                break;
            case R.id.ll_dictionary_similar:
                selectSection(3);
                break;
        }
    }

    @OnClick(R.id.tool_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Saves the idiom's name and pinyin with the day it was saved.
     */
    private void collection() {
        Dictionary entity = new Dictionary();
        entity.setName(dictionary);
        entity.setPinyin(bean.getPinyin());
        // Built from Tool's year, month and day as display text, in the same free form that
        // Dictionary.date holds.
        entity.setDate(Tool.getYear() + "年" + Tool.getMonth() + "月" + Tool.getDay() + "日");
        DbController.getInstance(this).insertOrReplaceDictionary(entity);
    }
}
