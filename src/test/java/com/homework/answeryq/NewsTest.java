/*
 * Opens the news tab of the home screen and walks through its ten category tabs, waiting for each
 * page's list to fill. For each tab it checks that the row title begins with the tab label in
 * brackets, which ties each list to its own category. It then takes the second row of the last
 * list and downloads the page behind that row's url extra. It checks the page's title element
 * equals the row title, and that WebNewsActivity loads that same url.
 */
package com.homework.answeryq;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.answeryq.ui.fragment.NewsFragment;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void tabsShowTheirCategoriesAndRowsOpenTheWeb() throws Exception {
        Fragment news = TestSupport.openHomeTab(0);
        Activity main = news.getActivity();
        assertTrue(news instanceof NewsFragment);
        View page = news.getView();
        TabLayout tabs = page.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(10, tabs.getTabCount());
        RecyclerView list = null;
        for (int i = 0; i < 10; i++) {
            tabs.getTabAt(i).select();
            // Selecting a tab must move the pager to the same index.
            assertEquals(i, pager.getCurrentItem());
            String label = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.text1)).getText().toString();
            RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
            // Waits until exactly two children are laid out; the checks below use the one at index
            // 1.
            TestSupport.waitFor(() -> rv.getChildCount() == 2);
            TextView title = rv.getChildAt(1).findViewById(R.id.tv_news_title);
            assertTrue(label + " / " + title.getText(), title.getText().toString().startsWith("【" + label + "】"));
            list = rv;
        }

        View row = list.getChildAt(1);
        ImageView thumbnail = row.findViewById(R.id.iv_news_1);
        // The row's thumbnail must have a drawable before the row is tapped.
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null);
        row.findViewById(R.id.ll_news).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        try (Scanner web = new Scanner(new URL(intent.getStringExtra("url")).openStream(), "UTF-8")) {
            CharSequence title = ((TextView) row.findViewById(R.id.tv_news_title)).getText();
            // With \A as the delimiter, Scanner returns the whole stream as one token, so contains
            // searches the full page.
            assertTrue(web.useDelimiter("\\A").next().contains("<title>" + title + "</title>"));
        }
        assertEquals(WebNewsActivity.class.getName(), intent.getComponent().getClassName());
        WebNewsActivity web = Robolectric.buildActivity(WebNewsActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }
}
