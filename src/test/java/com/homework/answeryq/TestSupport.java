package com.homework.answeryq;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.SharedPreUtils;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

import static org.junit.Assert.fail;

/**
 * Points the app at a replacement server on this machine and waits for its replies.
 */
public final class TestSupport {
    private static ReplacementServer server;
    /** The home screen that openHomeTab opened last. */
    public static ActivityController<MainActivity> home;

    public static void startServer() {
        if (server == null) {
            server = ReplacementServer.start(0);
        }
        Urls.BASE_URL = server.getBaseUrl();
    }

    /** Opens the home screen as a returning user, selects its tab index and returns that page. */
    public static Fragment openHomeTab(int index) {
        startServer();
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ViewPager pager = main.findViewById(R.id.tab_vp);
        // The news page has a tab bar with the same id; the home bar is the pager's sibling.
        ((TabLayout) ((ViewGroup) pager.getParent()).getChildAt(1)).getTabAt(index).select();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps a view, then runs the main looper: ButterKnife's click debounce is lifted by a message there. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until condition holds, as replies arrive from background threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in time");
    }
}
