package com.homework.answeryq;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ui.activity.CollectionActivity;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
