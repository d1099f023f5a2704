// Stand-in for the ad SDK's permission dialog (no ads are served).
package com.by.zhangying.adhelper.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class PermissionDialog {
    private final Activity activity;
    private final OnClickListener listener;

    public PermissionDialog(Activity activity, OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("应用需要电话、存储和相机权限才能正常使用，请授予这些权限。")
                .setCancelable(false)
                .setPositiveButton("重试", (dialog, which) -> listener.onClick())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }
}
