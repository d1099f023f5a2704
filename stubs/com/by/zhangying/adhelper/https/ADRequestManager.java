// Stand-in for the ad SDK's switch requests (no ads are served; there is no ad server).
package com.by.zhangying.adhelper.https;

import android.os.Handler;
import android.os.Looper;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {
    private static final ADRequestManager INSTANCE = new ADRequestManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ADRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestOFF(OnOFFListener listener, String appId) {
        main.post(() -> listener.onOffFail(-1, "no ad server"));
    }

    public void requestTencentOFF(OnTencentOFFListener listener, String appId) {
        main.post(() -> listener.onTencentOffFail(-1, "no ad server"));
    }
}
