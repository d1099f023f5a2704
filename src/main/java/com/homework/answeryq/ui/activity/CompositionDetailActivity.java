/*
 * Shows one composition. Its metadata arrives as intent extras, and its full text is fetched by id
 * through RequestManager, with this activity as the callback. initData reads the extras, starts
 * the request and checks the local database for a saved copy. initWidget fills the header, grade,
 * word-count and category labels, shows a banner ad, and sets the save icon from that check.
 * Tapping the save icon asks for confirmation, then inserts or deletes the database entry and
 * re-reads the database to set the icon.
 */
package com.homework.answeryq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Tool;
import com.homework.answeryq.entity.CompositionDetail;
import com.homework.answeryq.entity.db.Collection;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.listener.OnCompositionDetailListener;
import com.homework.answeryq.ui.base.BaseActivity;
import com.homework.answeryq.ui.db.DbController;
import com.homework.answeryq.ui.dialog.CommonDialog;
import com.homework.answeryq.ui.util.Util;
import com.homework.answeryq.ui.view.ChangeTextViewSpace;

public class CompositionDetailActivity extends BaseActivity implements OnCompositionDetailListener {


    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout toolLayout;
    @BindView(R.id.tv_writer)
    TextView tvWriter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    ChangeTextViewSpace tvContent;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;
    /**
     * Becomes 0 when the extra is missing; this same id keys the network request, the database
     * lookup and the saved entry.
     */
    private int mCompositionId;
    @BindView(R.id.tv_gradle)
    TextView tvGradle;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    private String mName;
    private String mWriter;
    private String mDate;
    /**
     * These three ids come from the extras (0 when missing), are turned into label text by Util,
     * and are copied into a saved entry.
     */
    private int typeId;//体裁
    private int wordId;//字数
    private int gradeId;//年级
    /**
     * Whether the local database holds an entry for mCompositionId; it picks both the save icon
     * and which confirmation dialog the icon opens.
     */
    private boolean isExist;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mCompositionId = intent.getIntExtra("id", 0);
        mName = intent.getStringExtra("name");
        mWriter = intent.getStringExtra("writer");
        mDate = intent.getStringExtra("date");
        typeId = intent.getIntExtra("type", 0);
        wordId = intent.getIntExtra("word", 0);
        gradeId = intent.getIntExtra("grade", 0);
        // The result comes back to this activity through onCompositionDetailSuccess or
        // onCompositionDetailFail.
        RequestManager.getInstance().compositionDetail(mCompositionId, this);

        // initWidget reads this value to choose the starting icon.
        isExist = DbController.getInstance(this).isExist(mCompositionId);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tvWriter.setText("作者：" + mWriter);
        tvName.setText(mName);
        tvDate.setText("日期：" + mDate);
        ADHelper.getInstance().showBannerAD(this, bannerLayout);

        if (isExist) {
            ivCollection.setImageResource(R.drawable.icon_collection);
        } else {
            ivCollection.setImageResource(R.drawable.icon_collection_default);
        }

        tvGradle.setText(Util.getGradle(gradeId));
        tvWords.setText(Util.getWords(wordId));
        tvCategory.setText(Util.getType(typeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_composition_detail;
    }

    @OnClick({R.id.tool_back, R.id.iv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            // Both branches re-query the database after the change instead of just flipping
            // isExist, so the icon reflects what the database actually holds.
            case R.id.iv_collection:
                if (isExist) {
                    new CommonDialog(this, this, "确定要取消收藏吗？", () -> {
                        DbController.getInstance(CompositionDetailActivity.this).delete(mCompositionId);
                        isExist = DbController.getInstance(CompositionDetailActivity.this).isExist(mCompositionId);
                        if (isExist) {
                            ivCollection.setImageResource(R.drawable.icon_collection);
                        } else {
                            ivCollection.setImageResource(R.drawable.icon_collection_default);
                        }
                    }).show();
                } else {
                    new CommonDialog(this, this, "确定要收藏吗？", () -> {
                        collection();
                        isExist = DbController.getInstance(CompositionDetailActivity.this).isExist(mCompositionId);
                        if (isExist) {
                            ivCollection.setImageResource(R.drawable.icon_collection);
                        } else {
                            ivCollection.setImageResource(R.drawable.icon_collection_default);
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Copies the current fields into a Collection whose date is today's date from Tool, written as
     * year 年 month 月 day 日, rather than the composition's own date.
     */
    private void collection() {
        Collection collection = new Collection();
        collection.setCid(mCompositionId);
        collection.setName(mName);
        collection.setWriter(mWriter);
        collection.setTypeId(typeId);
        collection.setWordId(wordId);
        collection.setGradeId(gradeId);
        collection.setDate(Tool.getYear() + "年" + Tool.getMonth() + "月" + Tool.getDay() + "日");
        DbController.getInstance(CompositionDetailActivity.this).insertOrReapalce(collection);
    }

    @Override
    public void onCompositionDetailSuccess(CompositionDetail compositionDetail) {
        tvHint.setVisibility(View.INVISIBLE);
        String content = compositionDetail.getData().getContent();
        tvContent.setSpacing(3.0F);
        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onCompositionDetailFail(int code, String message) {
        tvHint.setText("数据加载失败,请重试");
    }
}
