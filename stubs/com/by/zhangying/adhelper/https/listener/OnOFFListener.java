// Stand-in for the ad SDK's switch listener (no ads are served).
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int isOff);

    void onOffFail(int code, String errorMsg);
}
