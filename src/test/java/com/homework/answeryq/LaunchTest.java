/*
 * Robolectric tests for the start-up path of LaunchActivity: the policy dialog, the permission
 * request, the list stored in Urls.Grade, the guide pages and the start of MainActivity. Every
 * test starts the replacement server first. answer checks which three permissions were requested
 * and replies with one result for all of them. waitForStart keeps running the main looper until
 * the activity has started another screen. The tests differ in whether IS_FIRST_START is set
 * beforehand, whether permissions are granted and whether the server can be reached.
 */
package com.homework.answeryq;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.homework.answeryq.ad.activity.LaunchActivity;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.SharedPreUtils;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.ui.activity.GuidePagerActivity;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.dialog.UserPolicyDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.homework.answeryq.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 2: the launcher's policy dialog, permission prompt, ad switches, the guide on the
 * first start and the way to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The order matters: answer compares this array with the last request element by element, then
     * passes it back as the result's permissions.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static void answer(LaunchActivity activity, int result) {
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Every permission gets the same result, so a call either grants all three or denies all
        // three.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{result, result, result});
    }

    private static Intent waitForStart(LaunchActivity activity) {
        // A one-element array lets the lambda keep the intent it found, since it cannot assign a
        // captured local. getNextStartedActivity removes the intent it returns, so the intent must
        // be kept the moment it appears.
        Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstStartAgreesPassesGuideThenSecondStartSkipsDialog() {
        // Clearing the static list first means the later wait can only succeed once this launch
        // has filled it again.
        Urls.Grade = null;
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores IS_FIRST_START as true; that flag is what lets the second launch below
        // skip the dialog.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        answer(activity, PackageManager.PERMISSION_GRANTED);
        Intent guideIntent = waitForStart(activity);
        assertEquals(GuidePagerActivity.class.getName(), guideIntent.getComponent().getClassName());
        // The launcher finishes itself once it has started the guide.
        assertTrue(activity.isFinishing());
        TestSupport.waitFor(() -> Urls.Grade != null);
        assertEquals("一年级", Urls.Grade.get(0).getName());

        ActivityController<GuidePagerActivity> guideScreen = Robolectric.buildActivity(GuidePagerActivity.class, guideIntent).setup();
        GuidePagerActivity guide = guideScreen.get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Each next arrow moves the pager one page on. TestSupport.click also runs the looper, so
        // the click debounce is lifted before the next tap.
        click(pages.getItem(0).getView().findViewById(R.id.iv_next));
        assertEquals(1, pager.getCurrentItem());
        click(pages.getItem(1).getView().findViewById(R.id.iv_next));
        assertEquals(2, pager.getCurrentItem());
        View start = pages.getItem(2).getView().findViewById(R.id.iv_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        guideScreen.pause().stop().destroy();
        // Destroying the guide screen must leave it unregistered from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(guide));

        // Clearing the recorded dialogs means a null latest dialog proves the second launch showed
        // none.
        ShadowDialog.reset();
        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        answer(second, PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), waitForStart(second).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsAskAgainOnceThenGoOn() {
        // With IS_FIRST_START already true, no policy dialog appears and the permission request
        // comes at once.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        answer(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog permissionDialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button asks for the permissions again, and answer checks this through the
        // last request. A second denial then goes on to MainActivity without a new dialog, as the
        // assertSame below shows.
        permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        assertSame(permissionDialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedKindRequestToastsAndStillGoesOn() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        // Port 1 on the local machine normally refuses connections, so the list request fails.
        // MainActivity must still start, and the failure must show the network toast.
        Urls.BASE_URL = "http://127.0.0.1:1/";
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        TestSupport.waitFor(() -> "数据初始化失败，请检查当前网络状态".equals(ShadowToast.getTextOfLatestToast()));
    }
}
