package com.homework.answeryq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.answeryq.ad.activity.LaunchActivity;
import com.homework.answeryq.ui.activity.GuidePagerActivity;
import com.homework.answeryq.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a new user does, against the replacement server on this machine: agrees to
 * the policy, answers the permission prompt, passes the guide, reaches the home screen, prints its
 * tabs and saves a screenshot to target/home.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        String[] permissions = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[permissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launch.onRequestPermissionsResult(200, permissions, granted);
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);

        // The first start shows the guide: next, next, start.
        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class, next[0]).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter();
        for (int[] button : new int[][] {{0, R.id.iv_next}, {1, R.id.iv_next}, {2, R.id.iv_start}}) {
            TestSupport.click(pages.getItem(button[0]).getView().findViewById(button[1]));
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // The news page has a tab bar with the same id; the home bar is the pager's sibling.
        TabLayout tabs = (TabLayout) ((ViewGroup) main.findViewById(R.id.tab_vp).getParent()).getChildAt(1);
        RecyclerView news = main.findViewById(R.id.recyclerView);
        // Every shown thumbnail of the first category has its image from the server.
        TestSupport.waitFor(() -> {
            for (int row = 0; row < news.getChildCount(); row++) {
                for (int id : new int[] {R.id.iv_news_1, R.id.iv_news_2, R.id.iv_news_3}) {
                    ImageView thumbnail = news.getChildAt(row).findViewById(id);
                    if (thumbnail.getVisibility() == View.VISIBLE && thumbnail.getDrawable() == null) {
                        return false;
                    }
                }
            }
            return news.getChildCount() > 0;
        });
        System.out.println("Home screen: " + main.getClass().getSimpleName());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text);
            System.out.println("  tab " + i + ": " + text.getText() + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }

        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
