/*
 * Shows a fixed list of fifty text rows in a RecyclerView and mixes native express ads from the ad
 * SDK into it. onCreate binds the views, builds the rows and the adapter, and then starts one ad
 * load. When the ads arrive, each one is placed at an evenly spaced position, recorded in a map
 * shared with the adapter, and the list is refreshed once. Closing an ad looks up its recorded
 * position and asks the adapter to remove it. onDestroy releases every ad view that was loaded.
 */
package com.homework.answeryq.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ui.adapter.CustomAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广点通信息流广告
 */
public class AdActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private static final String TAG = "AdActivity";
    private List<NormalItem> mNormalDataList = new ArrayList<>();
    /**
     * Set only when ads arrive, so it stays null if no ad loads or the activity is destroyed
     * first, which is why onDestroy checks it.
     */
    private List<NativeExpressADView> mAdViewList;
    // 加载的广告条数
    public static final int AD_COUNT = 10;
    // 设置第一条广告的位置
    public static int FIRST_AD_POSITION = 1;
    // 设置每间隔多少条普通数据后出现一条广告
    public static int ITEMS_PER_AD = 4;
    // 普通数据的总数量
    public static final int MAX_ITEMS = 50;
    /**
     * Assigned in initDate before the ad load starts, so the ad callbacks that use it always find
     * it set.
     */
    private CustomAdapter mAdapter;
    // 存储每个广告在列表中的位置
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap =
            new HashMap<NativeExpressADView, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The rows and the adapter must exist before ads are requested, because the load callback
        // reads the row count and inserts into the adapter.
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放已加载的广告
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
        }
    }

    private void initDate() {
        // Builds exactly MAX_ITEMS (50) rows, and that count also limits where ads may be placed.
        for (int i = 0; i < MAX_ITEMS; i++) {
            mNormalDataList.add(new NormalItem("第一条" + i + " 数据"));
        }
        mAdapter = new CustomAdapter(mNormalDataList, mAdViewPositionMap);
        recyclerView.setAdapter(mAdapter);
        initNativeExpressAD();
    }

    private void initNativeExpressAD() {
        // Asks for ads at full width, with the height decided by the SDK.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(this,adSize, Constants.Tencent_INFO_FLOW_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {

                mAdViewList = adList;

                for (int i = 0; i < mAdViewList.size(); i++) {
                    // Spacing example: with FIRST_AD_POSITION 1 and ITEMS_PER_AD 4, the ads go to
                    // positions 1, 5, 9 and so on, and the tenth ad (i = 9) lands at 1 + 4 × 9 =
                    // 37.
                    final int position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                    // Any ad whose position would reach the row count (50) or more is skipped, so
                    // it is neither mapped nor inserted; with ten ads the largest position is 37,
                    // so all of them fit.
                    if (position < mNormalDataList.size()) {

                        final NativeExpressADView adView = mAdViewList.get(i);
                        adView.getBoundData().getAdPatternType();
                        mAdViewPositionMap.put(adView, position); // 把每个广告在列表中位置记录下来
                        mAdapter.addADViewToPosition(position, mAdViewList.get(i));

                        Log.d(TAG, i + ": eCPM = " + adView.getBoundData().getECPM() + " , eCPMLevel = " + adView.getBoundData().getECPMLevel()
                                + " , videoDuration = " + adView.getBoundData().getVideoDuration());

                    }
                }
                // Notifies once after all insertions, instead of once per ad.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Log.i(TAG, "onRenderFail: " + adView.toString());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Log.i(TAG, "onRenderSuccess: " + adView.toString());
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Log.i(TAG, "onADExposure: " + adView.toString());
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Log.i(TAG, "onADClicked: " + adView.toString());
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {

                Log.i(TAG, "onADClosed: " + adView.toString());
                // 广告关闭后从列表中移除
                if (mAdapter != null) {
                    // Uses the position that was recorded when the ads loaded.
                    int removedPosition = mAdViewPositionMap.get(adView);
                    mAdapter.removeADView(removedPosition, adView);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i(TAG, "onADLeftApplication: " + adView.toString());
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADOpenOverlay: " + adView.toString());
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
            }
        });


        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(1) // 任何网络环境下都可以自动播放视频
                .setAutoPlayMuted(true) // 默认开启自动播放静音
                .build();
        nativeExpressAD.setVideoOption(videoOption);

        // Requests AD_COUNT (10) ads, and the outcome arrives through onADLoaded or onNoAD above.
        nativeExpressAD.loadAD(AD_COUNT);

    }

    /**
     * Row model holding only a title; because it is a non-static inner class, each instance keeps
     * a reference to the activity.
     */
    public class NormalItem {
        private String title;

        public NormalItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
