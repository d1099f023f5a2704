/*
 * Builds the news screen: a toolbar title, a ViewPager of ten child fragments and a TabLayout with
 * ten custom tab views, with tabs and pages paired by index. initWidget styles the toolbar and
 * creates the fragment list and tabs. processLogic then installs the adapter, selects tab 0 and
 * attaches two listeners that keep tab and page in step: selecting a tab moves the pager, and
 * swiping a page selects its tab. selectTab gives the chosen tab its selected style and custom
 * indicator, and onTabUnselected restores the default style.
 */
package com.homework.answeryq.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.homework.answeryq.R;
import com.homework.answeryq.application.App;
import com.homework.answeryq.ui.adapter.ViewPagerAdapter;
import com.homework.answeryq.ui.base.BaseFragment;
import com.homework.answeryq.ui.fragment.news.fragment.CaijingFragment;
import com.homework.answeryq.ui.fragment.news.fragment.GuojiFragment;
import com.homework.answeryq.ui.fragment.news.fragment.GuoneiFragment;
import com.homework.answeryq.ui.fragment.news.fragment.JunshiFragment;
import com.homework.answeryq.ui.fragment.news.fragment.KejiFragment;
import com.homework.answeryq.ui.fragment.news.fragment.ShehuiFragment;
import com.homework.answeryq.ui.fragment.news.fragment.ShishangFragment;
import com.homework.answeryq.ui.fragment.news.fragment.TiyuFragment;
import com.homework.answeryq.ui.fragment.news.fragment.ToutiaoFragment;
import com.homework.answeryq.ui.fragment.news.fragment.YuleFragment;

import java.util.ArrayList;

/**
 * 资讯
 */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.tool_back)
    ImageView mToolbarBack;
    @BindView(R.id.tool_title)
    TextView mToolbarTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pages in tab order; index i must hold the page for mTabTitles[i].
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab labels, index-aligned with mFragmentList.
     */
    private String[] mTabTitles = new String[]{"头条", "财经", "军事", "国际", "国内",
            "科技", "社会", "时尚", "体育", "娱乐"};

    @Override
    protected int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mToolLayout.setBackgroundResource(R.color.color_tab);
        mToolbarTitle.setText(R.string.news);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setVisibility(View.INVISIBLE);
        // Overridden by the call to setOffscreenPageLimit(10) further down, which is the value
        // that takes effect.
        mViewPager.setOffscreenPageLimit(1);
        CaijingFragment caijingFragment = new CaijingFragment();
        JunshiFragment junshiFragment = new JunshiFragment();
        ToutiaoFragment toutiaoFragment = new ToutiaoFragment();
        GuojiFragment guojiFragment = new GuojiFragment();
        GuoneiFragment guoneiFragment = new GuoneiFragment();
        KejiFragment kejiFragment = new KejiFragment();
        ShehuiFragment shehuiFragment = new ShehuiFragment();
        ShishangFragment shishangFragment = new ShishangFragment();
        TiyuFragment tiyuFragment = new TiyuFragment();
        YuleFragment yuleFragment = new YuleFragment();
        // The add order determines which page each tab opens, so it must match mTabTitles.
        mFragmentList.add(toutiaoFragment);
        mFragmentList.add(caijingFragment);
        mFragmentList.add(junshiFragment);
        mFragmentList.add(guojiFragment);
        mFragmentList.add(guoneiFragment);
        mFragmentList.add(kejiFragment);
        mFragmentList.add(shehuiFragment);
        mFragmentList.add(shishangFragment);
        mFragmentList.add(tiyuFragment);
        mFragmentList.add(yuleFragment);

        // A limit of 10 keeps all ten pages alive, so switching tabs does not destroy and rebuild
        // their views.
        mViewPager.setOffscreenPageLimit(10);
        // The literal 10 has to equal the lengths of mTabTitles and mFragmentList; adding a tab
        // means changing all three.
        for (int i = 0; i < 10; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab uses its own inflated layout holding a text1 label and an indicator view,
            // which selectTab and onTabUnselected toggle.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            TextView tv = view.findViewById(R.id.text1);
            tv.setText(mTabTitles[i]);
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
    }

    /**
     * The adapter must be in place before selectTab(0) moves the pager. The listeners are attached
     * afterwards, so the first tab is styled by the direct selectTab call rather than by a
     * callback.
     */
    @Override
    protected void processLogic() {
        super.processLogic();
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    /**
     * Selects the tab, hides TabLayout's built-in indicator by setting its height to 0, moves the
     * pager without animation, and switches the tab to the selected text style with its custom
     * indicator visible. When this is called from onTabSelected, select() hits a tab that is
     * already selected, which TabLayout reports as a reselection, so the empty onTabReselected
     * handler prevents recursion.
     */
    private void selectTab(int position) {
        mTabLayout.getTabAt(position).select();
        mTabLayout.setSelectedTabIndicatorHeight(0);
        // After select(), getSelectedTabPosition equals position, so this moves the pager to the
        // same index.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View view = tab.getCustomView();
        TextView text = tab.getCustomView().findViewById(R.id.text1);
        TextView indicator = view.findViewById(R.id.indicator);
        text.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
        indicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), false);//setCurrentItem的第二个参数代表是否开启滑动动画
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView text = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = view.findViewById(R.id.indicator);
                // Restores the default text style and hides the indicator, undoing what selectTab
                // applied.
                text.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter() {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(pagerAdapter);
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose onTabSelected then styles it and sets
                // the pager to the page it is already on.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
