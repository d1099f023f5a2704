/*
 * Shows a paged, filterable list of compositions with pull-to-refresh and load-more, and mixes ad
 * markers into each page. The grade, word-count and type filters are held as ids; picking one from
 * the grade dialog or the shared category grid resets page to 1 and calls request, which sends the
 * page, the filters and a request type to RequestManager. The success and failure callbacks branch
 * on that type to replace or append rows in mBaseDate, the list backing the composition adapter,
 * and to finish the refresh header or footer. Tapping a row asks for confirmation and plays a
 * reward video, and the detail screen opens only when that video closes.
 */
package com.homework.answeryq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.ad.entity.AdType;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.Logger;
import com.homework.answeryq.entity.CompositionKind;
import com.homework.answeryq.entity.CompostionList;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.https.listener.OnCompositionListListener;
import com.homework.answeryq.ui.activity.CompositionDetailActivity;
import com.homework.answeryq.ui.adapter.CompostionAdapter;
import com.homework.answeryq.ui.adapter.CompostionListAdapter;
import com.homework.answeryq.ui.adapter.GradleSchoolAdapter;
import com.homework.answeryq.ui.base.BaseFragment;
import com.homework.answeryq.ui.dialog.CommonDialog;
import com.homework.answeryq.ui.dialog.GradleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list listener and refresh/load-more listener, so every callback changes the
 * fields below on this same instance.
 */
public class CompositionFragment extends BaseFragment implements OnCompositionListListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_gradle_name)
    TextView tvGradleName;

    @BindView(R.id.tv_words)
    TextView tvWords;

    @BindView(R.id.iv_words_triangle)
    ImageView ivWordsTriangle;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.iv_type_triangle)
    ImageView ivTypeTriangle;

    @BindView(R.id.ll_pupopwindow)
    LinearLayout llPupopwindow;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;

    @BindView(R.id.recycler_composition)
    RecyclerView recyclerComposition;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GradleDialog gradleDialog;

    Unbinder unbinder;
    Unbinder unbinder1;
    private String[] names = {"小学", "初中", "高中"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
    private RotateAnimation rotateAnimationLeft;
    private RotateAnimation rotateAnimationRight;
    /**
     * Current filter ids, seeded with the first entry of each Urls list and sent with every
     * request; levelId stays 0 in this class.
     */
    private int gradeBeanId = Urls.Grade.get(0).getId();
    private int wordBeanId = Urls.Word.get(0).getId();
    private int typeBeanId = Urls.Type.get(0).getId();
    private CompostionListAdapter mCompostionAdapter;
    private int levelId = 0;
    /**
     * page is the 1-based page last requested; totalPage comes from the last non-empty response
     * and bounds load-more.
     */
    private int page = 1;
    private int totalPage = 0;

    /**
     * Request types: REFRESH_NO replaces the list, REFRESH_ON_REFRESH is a pull-to-refresh, and
     * REFRESH_ON_FINISH is a load-more that appends.
     */
    private int REFRESH_NO = 0;
    private int REFRESH_ON_REFRESH = 1;
    private int REFRESH_ON_FINISH = 2;
    /**
     * Set true when a request is sent and back to false by either callback.
     */
    private boolean isDataLoad = false;

    /**
     * 第一个广告显示的位置
     */
    public static int FIRST_AD_POSITION = 1;
    /**
     * 两个广告之间的间隔
     */
    public static int ITEMS_PER_AD = 5;
    /**
     * mBaseDate is the list handed to the composition adapter, so each change to it here is
     * followed by notifyDataSetChanged; mCacheList holds the latest page plus inserted AdType
     * markers before it is merged in.
     */
    private ArrayList<Object> mBaseDate = new ArrayList<>();
    private GradleSchoolAdapter adapter;
    private ArrayList<Object> mCacheList = new ArrayList<>();
    /**
     * Set when that tab's panel is opened with its arrow flipped up, and read to close it when the
     * other tab is tapped.
     */
    private boolean wordLayoutUp = false;
    private boolean typeLayoutUp = false;
    private int adFlg = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_composition;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Turns a dropdown arrow from 0 to 180 degrees about its centre; fillAfter keeps it turned
        // after the 200 ms run.
        rotateAnimationLeft =
                new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationLeft.setFillAfter(true);
        rotateAnimationLeft.setDuration(200);
        rotateAnimationLeft.setInterpolator(new AccelerateInterpolator());

        //从180度旋转回360度
        rotateAnimationRight =
                new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter leaves the arrow at 360 degrees, which is its starting orientation.
        rotateAnimationRight.setFillAfter(true);
        rotateAnimationRight.setDuration(200);
        rotateAnimationRight.setInterpolator(new AccelerateInterpolator());

        // Loads the first page with the default filters as a plain request.
        request(REFRESH_NO);

        // Choosing a grade shows its name, restarts at page 1 and reloads the list in place.
        gradleDialog = new GradleDialog(getContext(), new GradleDialog.OnClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean gradeBean) {
                String name = gradeBean.getName();
                int sid = gradeBean.getId();
                tvGradleName.setText(name);
                page = 1;
                gradeBeanId = sid;

                request(REFRESH_NO);
            }
        });

        // Four-column grid of filter choices, first filled with the word-count list (adapter type
        // 2).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerCategory.setLayoutManager(gridLayoutManager);
        adapter = new GradleSchoolAdapter(getContext());
        adapter.setType(2);
        adapter.setWordBeans(Urls.Word);
        recyclerCategory.setAdapter(adapter);
        adapter.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean gradeBean) {
            }

            // A word or type choice resets to page 1, reloads, and closes the panel by hiding the
            // grid and turning its arrow back.
            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {
                page = 1;
                wordBeanId = wordBean.getId();

                request(REFRESH_NO);

                recyclerCategory.setVisibility(View.INVISIBLE);
                ivWordsTriangle.startAnimation(rotateAnimationRight);
            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {
                page = 1;
                typeBeanId = typeBean.getId();

                request(REFRESH_NO);

                recyclerCategory.setVisibility(View.INVISIBLE);
                ivTypeTriangle.startAnimation(rotateAnimationRight);
            }
        });
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The adapter gets mBaseDate itself, so the callbacks update rows by changing that list
        // and notifying.
        mCompostionAdapter = new CompostionListAdapter(getContext(), mBaseDate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerComposition.setLayoutManager(layoutManager);
        recyclerComposition.setAdapter(mCompostionAdapter);

        // A tap first asks to unlock the row, then shows a reward video; the detail screen opens
        // only in onVideoClose, with the row's id, name, writer, time and its type, word and grade
        // ids as extras.
        mCompostionAdapter.setListener(new CompostionAdapter.OnClickListener() {
            @Override
            public void onClick(CompostionList.DataBean.ListBean listBean) {

                new CommonDialog(getContext(), getActivity(), "是否解锁该文章", new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {


                        ADHelper.getInstance().showVideoAD(getActivity(), new RewardVideoHelper.OnRewardVideoListener() {
                            @Override
                            public void onVideoClose() {
                                int id = listBean.getId();
                                Intent intent = new Intent(getContext(), CompositionDetailActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("name", listBean.getName());
                                intent.putExtra("writer", listBean.getWriter());
                                intent.putExtra("date", listBean.getTime());
                                intent.putExtra("type", listBean.getTypeId());
                                intent.putExtra("word", listBean.getWordId());
                                intent.putExtra("grade", listBean.getGradeId());
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                }).show();


            }
        });
    }

    @Override
    protected void initClick() {
        super.initClick();

        // Blocks list touches while a refresh or load-more runs, during which mBaseDate may be
        // cleared or appended to.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setHeaderHeight(55);
        refreshLayout.setFooterHeight(55);
        // Both gestures are handled by this fragment in onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.ll_types_layout, R.id.ll_words_layout, R.id.tv_gradle_name})
    public void onViewClicked(View view) {
        // Both tabs share one grid: a tap closes the other tab's panel if it is open, highlights
        // this tab, reloads the grid with its choices, then toggles the grid. Example: with the
        // words panel open, tapping types hides the grid, so the types branch finds it INVISIBLE
        // and shows it with the types arrow turned; tapping types again hides it.
        switch (view.getId()) {
            case R.id.ll_types_layout:
                if (wordLayoutUp) {
                    ivWordsTriangle.startAnimation(rotateAnimationRight);
                    wordLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                }
                tvWords.setTextColor(getResources().getColor(R.color.colorBlack));
                ivWordsTriangle.setImageResource(R.drawable.icon_triangle);
                tvType.setTextColor(getResources().getColor(R.color.color_tab));
                ivTypeTriangle.setImageResource(R.drawable.icon_triangle_yellow);
                adapter.setType(3);
                adapter.setTypeBeans(Urls.Type);
                adapter.notifyDataSetChanged();
                if (recyclerCategory.getVisibility() == View.INVISIBLE) {
                    recyclerCategory.setVisibility(View.VISIBLE);
                    typeLayoutUp = true;
                    ivTypeTriangle.startAnimation(rotateAnimationLeft);
                } else {
                    typeLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                    ivTypeTriangle.startAnimation(rotateAnimationRight);
                }

                break;
            case R.id.ll_words_layout:
                if (typeLayoutUp) {
                    ivTypeTriangle.startAnimation(rotateAnimationRight);
                    typeLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                }
                tvWords.setTextColor(getResources().getColor(R.color.color_tab));
                ivWordsTriangle.setImageResource(R.drawable.icon_triangle_yellow);
                tvType.setTextColor(getResources().getColor(R.color.colorBlack));
                ivTypeTriangle.setImageResource(R.drawable.icon_triangle);
                adapter.setType(2);
                adapter.setWordBeans(Urls.Word);
                adapter.notifyDataSetChanged();


                if (recyclerCategory.getVisibility() == View.INVISIBLE) {
                    recyclerCategory.setVisibility(View.VISIBLE);
                    wordLayoutUp = true;
                    ivWordsTriangle.startAnimation(rotateAnimationLeft);
                } else {
                    wordLayoutUp = false;
                    recyclerCategory.setVisibility(View.INVISIBLE);
                    ivWordsTriangle.startAnimation(rotateAnimationRight);
                }
                break;
            // Grade comes from a dialog instead of the grid.
            case R.id.tv_gradle_name:
                gradleDialog.show();
                break;
        }
    }

    /**
     * Sends the current page and filter ids with the given request type to RequestManager, with
     * this fragment as the listener.
     */
    private void request(int type) {
        isDataLoad = true;
        RequestManager.getInstance().compositionList(page, gradeBeanId, wordBeanId, typeBeanId, levelId, type, this);
    }

    @Override
    public void onCompositionListSuccess(int type, CompostionList compostionList) {
        Logger.outPut("kd", "wordBeanId" + wordBeanId);
        // A non-empty page is shown as below. An empty one still finishes the header or footer,
        // and an empty refresh or plain request shows the hint in place of the old rows.
        if (compostionList.getData().getList().size() != 0) {
            isDataLoad = false;
            // totalPage is refreshed from each non-empty response so onLoadMore knows when to
            // stop.
            totalPage = compostionList.getData().getPages();
            List<CompostionList.DataBean.ListBean> list = compostionList.getData().getList();
            recyclerComposition.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.INVISIBLE);

            mCacheList.clear();
            mCacheList.addAll(list);

            // Ads are added only when AD_SHOW_ORDER is 1, at most three per page, at
            // FIRST_AD_POSITION + ITEMS_PER_AD * i. Example with 10 rows: inserts at 1 (size 11),
            // at 6 (size 12) and at 11 (size 13); with 4 rows only index 1 gets one, since 6 and
            // 11 are past the end. Each insert shifts later rows, so the later positions count the
            // markers already placed.
            if (Constants.AD_SHOW_ORDER == 1) {
                for (int i = 0; i < mCacheList.size(); i++) {
                    if (i < 3) {
                        //注意这里，如果第一个广告距离第一个item的距离为FIRST_AD_POSITION个item，第二个广告距离第一个广告的距离为ITEMS_PER_AD-1个item，以此递推
                        int position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                        //如果要添加的位置大于等于列表总长度，则不添加
                        if (position >= mCacheList.size()) {
                            continue;
                        }
                        //在position位置插入广告
                        AdType adType = new AdType();
                        adType.setType(1);
                        mCacheList.add(position, adType);
                    }
                }
            }

            // Refresh clears and refills, load-more appends after the existing rows, and a plain
            // request replaces the list; refresh and load-more also finish their header or footer.
            if (type == REFRESH_ON_REFRESH) {
                mBaseDate.clear();
                refreshLayout.finishRefresh(true);
                mBaseDate.addAll(mCacheList);
            }
            if (type == REFRESH_ON_FINISH) {
                refreshLayout.finishLoadMore(true);
                mBaseDate.addAll(mCacheList);
            }
            if (type == REFRESH_NO) {
                mBaseDate.clear();
                mBaseDate.addAll(mCacheList);
            }
            mCompostionAdapter.notifyDataSetChanged();
        } else {
            // An empty load-more only stops the footer and keeps the rows; any other empty result
            // clears the list and shows the no-articles hint.
            isDataLoad = false;
            if (type == REFRESH_ON_FINISH) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishRefresh(true);
                mBaseDate.clear();
                mCompostionAdapter.notifyDataSetChanged();
                recyclerComposition.setVisibility(View.INVISIBLE);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("该年级暂未收录此类文章");
            }
        }

    }

    @Override
    public void onCompositionListFail(int errCode, String errMsg, int type) {
        isDataLoad = false;

        // The refresh header or footer is finished as failed so its spinner stops. A failed
        // load-more steps page back, so the next load-more asks for the same page again.
        if (type == REFRESH_ON_REFRESH) {
            refreshLayout.finishRefresh(false);
        }
        if (type == REFRESH_ON_FINISH) {
            refreshLayout.finishLoadMore(false);
            page--;
        }
        if (type == REFRESH_NO) {
            mBaseDate.clear();
            mCompostionAdapter.notifyDataSetChanged();
        }

        // A failed load-more keeps the rows already shown; any other failure hides the list and
        // shows the hint text.
        if (type != REFRESH_ON_FINISH) {
            recyclerComposition.setVisibility(View.INVISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        }

        // With errCode 0, if the word id is not already 16 the list is requested again from page 1
        // as a plain request with word id 16; if it is 16, the no-articles hint is shown. Any
        // other code shows the no-network hint.
        if (errCode == 0) {
            if (wordBeanId != 16) {
                page = 1;
                wordBeanId = 16;
                request(REFRESH_NO);
            } else {
                tvHint.setText("该年级暂未收录此类文章");
            }
        } else {
            tvHint.setText("暂无网络");
        }

    }

    /**
     * Pull-to-refresh restarts at page 1, re-enables the auto load-more that onLoadMore may have
     * turned off, and empties the list at once before requesting.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.setEnableAutoLoadMore(true);
        page = 1;
        mBaseDate.clear();
        mCompostionAdapter.notifyDataSetChanged();
        request(REFRESH_ON_REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

        // page is advanced before the check, and a failed load-more steps it back. Example:
        // totalPage 3 and page 3 gives page 4 > 3, so the footer shows no more data and no request
        // is sent.
        page++;
        if (page > totalPage) {
            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            refreshlayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        } else {
            request(REFRESH_ON_FINISH);
        }
    }
}
