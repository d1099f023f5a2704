/*
 * Shows three guide pages in a ViewPager and moves forward one page each time a GuideEvent is
 * posted on the default EventBus. onCreate binds the views, registers for events, builds one
 * GuideFragment per page, and attaches the fragments through ViewPagerAdapter. onGetMessage moves
 * from page 0 to page 1 and from page 1 to page 2. On page 2 it does nothing.
 */
package com.homework.answeryq.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homework.answeryq.R;
import com.homework.answeryq.event.GuideEvent;
import com.homework.answeryq.ui.adapter.ViewPagerAdapter;
import com.homework.answeryq.ui.fragment.GuideFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuidePagerActivity extends AppCompatActivity {

  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Filled once in onCreate and handed to the adapter as the page source, so its order is the page
   * order.
   */
  private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide_pager);
    // Must come before initWidget, since viewPager stays null until ButterKnife binds it.
    ButterKnife.bind(this);
    // Registration is what lets onGetMessage receive GuideEvent; onDestroy undoes it.
    EventBus.getDefault().register(this);
    initFragmentList();
    initWidget();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate; without it the bus would keep delivering events to
    // a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  private void initFragmentList() {
    for (int i = 0; i < 3; i++) {
      GuideFragment fragment = new GuideFragment();
      Bundle bundle = new Bundle();
      // Each fragment receives its page index under the key "type": 0, 1 and 2 for the three
      // pages.
      bundle.putInt("type", i);
      fragment.setArguments(bundle);
      mFragmentArrayList.add(fragment);
    }
  }

  private void initWidget() {
    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    viewPagerAdapter.setFragmentList(mFragmentArrayList);
    viewPager.setAdapter(viewPagerAdapter);
  }

  /**
   * MAIN delivery is needed because the handler changes the ViewPager, which must happen on the UI
   * thread. Pages without a case, such as the last one, ignore the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(GuideEvent event) {
    switch (viewPager.getCurrentItem()) {
      case 0:
        viewPager.setCurrentItem(1);
        break;
      case 1:
        viewPager.setCurrentItem(2);
        break;
    }
  }
}
