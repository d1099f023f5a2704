package com.homework.answeryq;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.homework.answeryq.ad.util.AD;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.Tool;
import com.homework.answeryq.application.App;
import com.homework.answeryq.ui.activity.AdActivity;
import com.homework.answeryq.ui.activity.GuidePagerActivity;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.dialog.CommonDialog;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guide, leaving the home screen, feedback, the ad feed and the ad/util helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static void click(View view) {
        view.performClick();
        // ButterKnife's click debounce is lifted by a message on the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void guideNextNextStart() {
        GuidePagerActivity activity = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        click(pages.getItem(0).getView().findViewById(R.id.iv_next));
        assertEquals(1, pager.getCurrentItem());
        click(pages.getItem(1).getView().findViewById(R.id.iv_next));
        assertEquals(2, pager.getCurrentItem());
        View start = pages.getItem(2).getView().findViewById(R.id.iv_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabsAndBackTwice() {
        MainActivity activity = (MainActivity) TestSupport.openHomeTab(2).getActivity();
        TabLayout bar = (TabLayout) ((ViewGroup) activity.findViewById(R.id.tab_vp).getParent()).getChildAt(1);
        TextView selected = bar.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_text);
        TextView left = bar.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_text);
        assertEquals("成语词典", selected.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.color_tab), selected.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_tab_default), left.getCurrentTextColor());

        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackCountsAndSubmits() {
        IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
        EditText contact = activity.findViewById(R.id.et_input_contact);
        TextView count = activity.findViewById(R.id.tv_count);
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        suggestion.setText("作业太难了");
        assertEquals("5/150", count.getText().toString());
        suggestion.setText(new String(new char[151]).replace('\0', '字'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("5/150", count.getText().toString());
        suggestion.setText("希望多一些作文");
        contact.setText("qq 12345");
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());
    }

    @Test
    public void adFeedInsertsAndRemovesAds() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper();
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(60, adapter.getItemCount());
        int adType = adapter.getItemViewType(1);
        for (int row = 0; row < 45; row++) {
            assertEquals("row " + row, row % 4 == 1 && row <= 37, adapter.getItemViewType(row) == adType);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ViewGroup container = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        ViewGroup adView = (ViewGroup) (container instanceof NativeExpressADView ? container : container.getChildAt(0));
        adView.getChildAt(1).performClick();
        assertEquals(59, adapter.getItemCount());
        assertEquals(adType, adapter.getItemViewType(4));
        assertFalse(adapter.getItemViewType(1) == adType);
    }

    @Test
    public void helperRules() throws Exception {
        Context context = App.getContext();
        Constants.YMD = "09/11/2020";
        assertTrue(AD.isShowGoldLayout());
        assertTrue(Constants.isShow);
        Constants.YMD = "01/01/2999";
        assertFalse(AD.isShowGoldLayout());
        assertFalse(Constants.isShow);
        Constants.YMD = "09/11/2020";

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, AD.getCurrentDate());
        assertEquals(today, Tool.getCurrentDate());

        assertEquals(0, AD.getShareValue("count"));
        Tool.setShareValue("count", 7);
        assertEquals(7, AD.getShareValue("count"));

        for (int i = 0; i < 200; i++) {
            int pick = Tool.getRandomNum(1, 3);
            assertTrue(pick >= 1 && pick <= 3);
        }

        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(3 / density), AD.px2dip(context, 3));
        assertEquals(Math.round(10 * density), Tool.dip2px(context, 10));
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, Tool.getScreenWidth(context));

        assertEquals(14, Constants.getID().split("-").length);
        assertEquals("1.2", Tool.getVersionCode(context));
        assertEquals("", Tool.getIMEI(context));
    }
}
