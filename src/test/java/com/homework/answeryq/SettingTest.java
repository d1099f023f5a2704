/*
 * Tests the settings tab of the home screen. One test taps four rows in turn and checks which
 * screen each starts and its url extra. The other opens the ad feed screen, where the ad loader
 * fills the ad rows. It then checks where the ads sit in the list and that closing one removes its
 * row.
 */
package com.homework.answeryq;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ui.activity.AdActivity;
import com.homework.answeryq.ui.activity.CollectionActivity;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void rowsStartTheirScreens() {
        Fragment tab = TestSupport.openHomeTab(3);
        Activity main = tab.getActivity();
        View page = tab.getView();
        assertEquals("当前版本 1.2", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());

        // The three arrays line up by index: row i must start screens[i] with url extra urls[i].
        // The first two rows pass no url, so getStringExtra gives null.
        int[] rows = {R.id.tv_collection, R.id.tv_feedback, R.id.tv_privacy, R.id.tv_agreement};
        Class<?>[] screens = {CollectionActivity.class, IssueHelpActivity.class, WebNewsActivity.class, WebNewsActivity.class};
        String[] urls = {null, null, Constants.Url_YinSi, Constants.Url_User_XieYi};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity removes each intent it returns, so every pass of the loop
            // reads only the screen its own tap started.
            TestSupport.click(page.findViewById(rows[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
    }

    @Test
    public void adFeedRowShowsAdsAndClosesThem() {
        Fragment tab = TestSupport.openHomeTab(3);
        TestSupport.click(tab.getView().findViewById(R.id.tv_ad_feed));
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idling runs the posted onADLoaded call, so the ads are in the adapter before it is
        // inspected.
        ShadowLooper.idleMainLooper();
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(60, adapter.getItemCount());
        int adType = adapter.getItemViewType(1);
        for (int row = 0; row < 45; row++) {
            // Row 1 sets the ad type. Ads must sit at every fourth row from 1 up to 37, that is 1,
            // 5, 9 and so on to 37, which makes ten ad rows. Only rows 0 to 44 are checked.
            assertEquals("row " + row, row % 4 == 1 && row <= 37, adapter.getItemViewType(row) == adType);
        }
        // Measuring and laying out the list makes RecyclerView bind view holders; without this,
        // findViewHolderForAdapterPosition would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ViewGroup container = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        // The ad view is either the row itself or the row's first child.
        ViewGroup adView = (ViewGroup) (container instanceof NativeExpressADView ? container : container.getChildAt(0));
        // The child at index 1 of the ad view is tapped as the close control. Afterwards the list
        // has 59 items, row 1 is no longer an ad, and the next ad has moved from 5 to 4.
        adView.getChildAt(1).performClick();
        assertEquals(59, adapter.getItemCount());
        assertEquals(adType, adapter.getItemViewType(4));
        assertFalse(adapter.getItemViewType(1) == adType);
    }
}
