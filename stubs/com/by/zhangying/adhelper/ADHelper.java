// Stand-in for the ad SDK's helper (no ads are served).
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.helper.RewardVideoHelper;

public class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    public static Context context;
    public static boolean jrttOff;
    public static boolean tencentOff;
    public static int showOrder;
    public static String appId;

    public static void init(Context ctx, boolean jrttOffArg, boolean tencentOffArg, int order, String id) {
        context = ctx;
        jrttOff = jrttOffArg;
        tencentOff = tencentOffArg;
        showOrder = order;
        appId = id;
    }

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public static PageFactory createPageFactory(Activity activity) {
        return new PageFactory();
    }

    /** Splash: there is no splash ad, so the callback runs (posted to the main looper). */
    public static class PageFactory {
        public void showCoopenAD(Activity activity, OnCoopenListener listener) {
            new Handler(Looper.getMainLooper()).post(listener::onClose);
        }
    }

    public interface OnCoopenListener {
        void onClose();
    }

    /** Reward video: closes at once. */
    public void showVideoAD(Activity activity, RewardVideoHelper.OnRewardVideoListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onVideoClose);
    }

    /**
     * Unlike the ad SDK, which places a banner in the container, this stub ignores the activity,
     * empties the container and hides it; both info-ad calls below do the same, and they ignore
     * type too.
     */
    public void showBannerAD(Activity activity, FrameLayout container) {
        blank(container);
    }

    public void showLeftInfoAD(Activity activity, FrameLayout container, int type) {
        blank(container);
    }

    public void showInfoAD(Activity activity, FrameLayout container, int type) {
        blank(container);
    }

    private static void blank(FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
