package com.homework.answeryq;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.SharedPreUtils;
import com.homework.answeryq.ui.activity.CollectionActivity;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void rowsStartTheirScreens() {
        TestSupport.startServer();
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tabs: findViewById would reach the news page's own TabLayout first.
        ((TabLayout) ReflectionHelpers.getField(main, "mTabTlIndicator")).getTabAt(3).select();
        ViewPager pager = main.findViewById(R.id.tab_vp);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertEquals("当前版本 1.2", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());

        int[] rows = {R.id.tv_collection, R.id.tv_feedback, R.id.tv_privacy, R.id.tv_agreement};
        Class<?>[] screens = {CollectionActivity.class, IssueHelpActivity.class, WebNewsActivity.class, WebNewsActivity.class};
        String[] urls = {null, null, Constants.Url_YinSi, Constants.Url_User_XieYi};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
    }
}
