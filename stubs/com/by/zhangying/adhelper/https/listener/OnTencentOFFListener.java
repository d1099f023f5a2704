// Stand-in for the ad SDK's switch listener (no ads are served).
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int isOff);

    void onTencentOffFail(int code, String errorMsg);
}
