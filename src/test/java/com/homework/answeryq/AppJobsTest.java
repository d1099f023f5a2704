/*
 * Robolectric tests in three groups: the home screen's tab colours and two-press exit, the
 * feedback form's counter, limit and submit, and assorted static helpers in the ad and util
 * packages. The one global these tests change, Constants.YMD, is set back to the first value
 * helperRules gives it.
 */
package com.homework.answeryq;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.homework.answeryq.ad.util.AD;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.Tool;
import com.homework.answeryq.application.App;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import static com.homework.answeryq.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Leaving the home screen, feedback and the ad/util helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Test
    public void homeTabsAndBackTwice() {
        MainActivity activity = (MainActivity) TestSupport.openHomeTab(2).getActivity();
        // The home tab bar is reached by position, as child 1 of the pager's parent, rather than
        // by an id.
        TabLayout bar = (TabLayout) ((ViewGroup) activity.findViewById(R.id.tab_vp).getParent()).getChildAt(1);
        TextView selected = bar.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_text);
        TextView left = bar.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_text);
        assertEquals("成语词典", selected.getText().toString());
        // The selected tab's label uses color_tab, while an unselected one keeps
        // color_tab_default.
        assertEquals(activity.getResources().getColor(R.color.color_tab), selected.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_tab_default), left.getCurrentTextColor());

        activity.onBackPressed();
        // The first press only warns with a toast, and no dialog exists yet.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // A second press with no time passing in between opens the exit CommonDialog instead.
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
        // The counter shows the character count out of 150: the five-character text gives 5/150.
        assertEquals("5/150", count.getText().toString());
        // This builds 151 copies of one character by replacing the NULs of a fresh array, one over
        // the limit; the warning toast appears and the counter still reads 5/150.
        suggestion.setText(new String(new char[151]).replace('\0', '字'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("5/150", count.getText().toString());
        suggestion.setText("希望多一些作文");
        contact.setText("qq 12345");
        click(activity.findViewById(R.id.btn_commit));
        // A successful submit empties both fields, which brings the counter back to 0/150.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());
    }

    @Test
    public void helperRules() throws Exception {
        Context context = App.getContext();
        Constants.YMD = "09/11/2020";
        // An earlier YMD makes isShowGoldLayout return true and also store true in
        // Constants.isShow; a later one makes both false.
        assertTrue(AD.isShowGoldLayout());
        assertTrue(Constants.isShow);
        Constants.YMD = "01/01/2999";
        assertFalse(AD.isShowGoldLayout());
        assertFalse(Constants.isShow);
        Constants.YMD = "09/11/2020";

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, AD.getCurrentDate());
        assertEquals(today, Tool.getCurrentDate());

        // An unset key reads as 0, and a value saved through Tool is read back through AD, so both
        // use the same storage.
        assertEquals(0, AD.getShareValue("count"));
        Tool.setShareValue("count", 7);
        assertEquals(7, AD.getShareValue("count"));

        boolean[] picked = new boolean[4];
        for (int i = 0; i < 200; i++) {
            // Over 200 draws, both 0 and 3 must appear, which shows getRandomNum includes both
            // bounds.
            picked[Tool.getRandomNum(0, 3)] = true;
        }
        assertTrue(picked[0] && picked[3]);

        float density = context.getResources().getDisplayMetrics().density;
        // px2dip divides by density and dip2px multiplies, each result rounded: at density 2, 3 px
        // becomes round(1.5) = 2 and 10 dp becomes 20.
        assertEquals(Math.round(3 / density), AD.px2dip(context, 3));
        assertEquals(Math.round(10 * density), Tool.dip2px(context, 10));
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, Tool.getScreenWidth(context));

        assertEquals(14, Constants.getID().split("-").length);
        assertEquals("1.2", Tool.getVersionCode(context));
        assertEquals("", Tool.getIMEI(context));
    }
}
