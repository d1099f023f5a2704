/*
 * Home screen: a TabLayout of four custom tabs drives a NoScrollViewPager of four fragments (news,
 * composition, dictionary, settings). initData shows a user-policy dialog while a stored flag is
 * false, sets the offscreen limit, and builds the fragment list. initWidget builds the tabs, then
 * attaches the adapter and selects tab 0. processLogic adds a tab listener that moves the pager
 * and recolours tab text. Back presses use a two-second double-press rule before asking to exit.
 */
package com.homework.answeryq.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.AD;
import com.homework.answeryq.ad.util.SharedPreUtils;
import com.homework.answeryq.ui.adapter.ViewPagerAdapter;
import com.homework.answeryq.ui.base.BaseActivity;
import com.homework.answeryq.ui.dialog.CommonDialog;
import com.homework.answeryq.ui.dialog.UserPolicyDialog;
import com.homework.answeryq.ui.fragment.CompositionFragment;
import com.homework.answeryq.ui.fragment.DictionaryFragment;
import com.homework.answeryq.ui.fragment.NewsFragment;
import com.homework.answeryq.ui.fragment.SettingFragment;
import com.homework.answeryq.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

  @BindView(R.id.tab_vp)
  NoScrollViewPager mTabVp;
  @BindView(R.id.tab_tl_indicator)
  TabLayout mTabTlIndicator;
  private ViewPagerAdapter mViewPagerAdapter;
  private List<Fragment> mFragmentList = new ArrayList<>();
  /**
   * Parallel to mTabHints and to the fragment order: index i gives tab i its icon selector, its
   * label and its page. The tab loop runs over this array's length, so mTabHints must be at least
   * as long.
   */
  private int[] mSelectorBgs = new int[]{
          R.drawable.selector_search_bg,
          R.drawable.selector_composition_bg,
          R.drawable.selector_dictionary_bg,
          R.drawable.selector_setting_bg};
  private String[] mTabHints = new String[]{"资讯", "作文阅读", "成语词典", "设置"};

  @Override
  protected int getContentId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // A missing key reads as false, so the policy dialog shows on a fresh install; the dialog's
    // displayAd callback does nothing here.
    boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false);
    if (!isFirstStart) {
      //首次弹窗
      UserPolicyDialog userPolicyDialog = new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
        @Override
        public void displayAd() {
        }
      });
      userPolicyDialog.show();
    }
    // With four pages, a limit of 3 keeps every fragment alive whichever page is current, so
    // switching tabs does not recreate them.
    mTabVp.setOffscreenPageLimit(3);
    //初始化Fragment
    initFragmentList();
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    //初始化tabLayout
    initTabLayout();
    //初始化ViewPager
    initVP();
  }

  @Override
  protected void processLogic() {
    super.processLogic();
    mTabTlIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The pager follows the TabLayout's selected position, so tab order and fragment-list
        // order must match.
        int position = mTabTlIndicator.getSelectedTabPosition();
        mTabVp.setCurrentItem(position);
        View customView = tab.getCustomView();
        // Relies on every tab carrying the tab_item custom view set in initTabLayout; the label
        // turns to the selected colour.
        TextView itemText = customView.findViewById(R.id.tv_tab_text);
        itemText.setTextColor(getResources().getColor(R.color.color_tab));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView itemText = customView.findViewById(R.id.tv_tab_text);
        itemText.setTextColor(getResources().getColor(R.color.color_tab_default));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

  }

  /**
   * 初始化Fragment
   */
  private void initFragmentList() {
    mFragmentList.add(new NewsFragment());
    mFragmentList.add(new CompositionFragment());
    mFragmentList.add(new DictionaryFragment());
    mFragmentList.add(new SettingFragment());
  }

  /**
   * 初始化tabLayout
   */
  private void initTabLayout() {
    LayoutInflater mLayoutInflater = LayoutInflater.from(this);
    // Each tab gets its own inflated tab_item view whose image uses a state selector; tab 0's
    // colour is set directly here rather than through the selection listener.
    for (int i = 0; i < mSelectorBgs.length; i++) {
      TabLayout.Tab mTab = mTabTlIndicator.newTab();
      // Inflated with no parent; the TabLayout takes ownership through setCustomView.
      View mView = mLayoutInflater.inflate(R.layout.tab_item, null);
      ImageView tabItem = mView.findViewById(R.id.iv_tab_item);
      tabItem.setBackgroundResource(mSelectorBgs[i]);
      TextView itemText = mView.findViewById(R.id.tv_tab_text);
      itemText.setText(mTabHints[i]);
      mTab.setCustomView(mView);
      if (i == 0) {
        tabItem.setFocusable(true);
        itemText.setTextColor(getResources().getColor(R.color.color_tab));
      }
      mTabTlIndicator.addTab(mTab);
    }

  }

  /**
   * 初始化ViewPager
   */
  private void initVP() {
    mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    mViewPagerAdapter.setFragmentList(mFragmentList);
    mTabVp.setAdapter(mViewPagerAdapter);
    // 选中tab1
    TabLayout.Tab mTab = mTabTlIndicator.getTabAt(0);
    // Explicitly selects tab 0 and moves the pager to the resulting position, so the first page
    // and the first tab start in sync.
    mTab.select();
    mTabVp.setCurrentItem(mTabTlIndicator.getSelectedTabPosition());
  }

  /**
   * Time of the last back press that showed the hint; starting at 0 makes the first press always
   * exceed the 2000 ms window.
   */
  private long firstTime = 0;

  @Override
  public void onBackPressed() {
    long secondTime = System.currentTimeMillis();
    // Example: a press at t shows the hint and stores t. A second press at t+1500 ms takes the
    // else branch and shows the exit dialog. A press at t+2500 ms only shows the hint again.
    if (secondTime - firstTime > 2000) {
      Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
      firstTime = secondTime;
    } else {
      CommonDialog dialog = new CommonDialog(this, this, "是否退出本APP？", new CommonDialog.OnClickListener() {
        @Override
        public void onClick() {
          // Ends the whole process at once, rather than only finishing this activity.
          System.exit(0);
        }
      });
      dialog.show();
    }
  }
}
