// Stand-in for the ad SDK's reward-video helper (no ads are served).
package com.by.zhangying.adhelper.helper;

public class RewardVideoHelper {
    public interface OnRewardVideoListener {
        void onVideoClose();
    }
}
