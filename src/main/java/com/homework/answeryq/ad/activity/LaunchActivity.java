/*
 * Runs the app's start. On a start where IS_FIRST_START reads false, it first shows the policy
 * dialog. It then asks for the phone-state, storage and camera permissions on Android 6.0 and
 * later, and afterwards queries the ad switches and the question-bank settings. Denying
 * permissions does not stop the start; it only adds one retry dialog. Results are written to
 * static fields (Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF and the four Urls values), which
 * later screens read.
 */
package com.homework.answeryq.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.Logger;
import com.homework.answeryq.ad.util.SharedPreUtils;
import com.homework.answeryq.entity.CompositionKind;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.https.listener.OnCompositionKindListener;
import com.homework.answeryq.ui.activity.GuidePagerActivity;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.base.BaseActivity;
import com.homework.answeryq.ui.dialog.UserPolicyDialog;

/**
 * Opens the app. The home screen, or the guide on the start that showed the policy dialog, is
 * reached only through the ad-switch callback chain, requestOFF → requestTencentOFF →
 * skipToMainActivity. The question-bank request runs on its own and does not hold up navigation.
 */
public class LaunchActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener, OnCompositionKindListener {
    /**
     * Asked for together in one request. The results handler counts grants against whatever list
     * the system hands back.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Request code that onRequestPermissionsResult matches; results carrying any other code are
     * ignored, so the start would not continue.
     */
    private final int PERMISSION_CODE = 200;
    private String TAG = "LaunchActivity";

    /**
     * Lets the rationale dialog appear once. After the user retries from it this is false, so a
     * second denial continues the start without asking again.
     */
    private boolean isFirst = true;

    /**
     * Set when this start showed the policy dialog and it was agreed: the guide comes first.
     */
    private boolean showGuide;

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;//绑定布局
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The default is false, so a key that was never written shows the policy dialog, and the
        // start then continues only through its displayAd callback.
        boolean isFirstStartSir = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);//是否第一次安装打开

        if (isFirstStartSir == true) {//true
            request();//请求权限
        } else {//false
            UserPolicyDialog userPolicyDialog = new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {//走自己权限
                    showGuide = true;
                    request();
                }
            });
            userPolicyDialog.show();
        }
    }

    public void request() {//请求权限
        // Below Android 6.0 permissions are granted at install, so it skips the prompt and fires
        // both requests straight away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//Android6.0
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        } else {


            RequestManager.getInstance().compositionKind(this);//获取题库开关
            ADRequestManager.getInstance().requestOFF(this, Constants.APPID);//今日头条
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //将结果交给下面的重载方法处理
        switch (requestCode) {
            case PERMISSION_CODE:
                // Rationale flags are filled only on Android 6.0 and later; otherwise every entry
                // stays false.
                boolean[] shouldShow = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        shouldShow[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldShow);
        }
    }

    /**
     * Counts grants and compares the count with the array length. For example, with three
     * permissions and camera denied, count is 2, which is not 3, so the denial branch runs. An
     * empty result array gives 0 == 0 and is treated as all granted.
     */
    public void onRequestPermissionsResult(String[] permission, int[] grantResults, boolean[] shouldShow) {

        //统计申请权限成功的数量
        int count = 0;
        for (int i = 0, lenght = permission.length; i < lenght; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                boolean isShow = shouldShow[i];
            } else {
                count++;
            }
        }

        //所有的权限都申请成功
        if (count == permission.length) {//同意了
            ADRequestManager.getInstance().requestOFF(this, Constants.APPID);//今日头条
            RequestManager.getInstance().compositionKind(this);//获取题库开关
        } else {
            // Each path ends in requestOFF: full grant, Cancel in the dialog, or a second denial.
            // Only onClick loops back to another permission prompt.
            if (isFirst) {
                PermissionDialog permissionDialog = new PermissionDialog(LaunchActivity.this, new PermissionDialog.OnClickListener() {
                    // This dialog is only reached from a permission result, which only arrives on
                    // Android 6.0 and later, so requestPermissions is available here.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick() {
                        isFirst = false;
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }

                    @Override
                    public void onCancel() {
                        ADRequestManager.getInstance().requestOFF(LaunchActivity.this, Constants.APPID);//今日头条
                        RequestManager.getInstance().compositionKind(LaunchActivity.this);//获取题库开关
                    }
                });
                permissionDialog.show();
            } else {
                ADRequestManager.getInstance().requestOFF(this, Constants.APPID);//今日头条
                RequestManager.getInstance().compositionKind(this);//获取题库开关
            }
        }

    }




    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffSuccess(int isOff) {
        Logger.outPut(TAG, "code = " + isOff);
        // Only 1 turns this source on; any other status turns it off.
        if (isOff == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }


        /*请求腾讯开关*/
        ADRequestManager.getInstance().requestTencentOFF(this, Constants.APPID);


    }

    @Override
    public void onOffFail(int code, String errorMsg) {
        // The flag keeps its current value (true unless an earlier call changed it), and the chain
        // still continues, so a network failure does not block the start.
        Logger.outPut(TAG, "onOffFail = " + errorMsg);
        /*请求腾讯开关*/
        ADRequestManager.getInstance().requestTencentOFF(this, Constants.APPID);
    }

    /**
     * Must run only after both switch callbacks have set the flags, because ADHelper.init reads
     * them here. After the splash ad it opens the guide on the first start and the home screen
     * otherwise, and finishes, so Back does not return to it.
     */
    private void skipToMainActivity() {//跳转到主页面
        ADHelper.init(LaunchActivity.this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(LaunchActivity.this, showGuide ? GuidePagerActivity.class : MainActivity.class));//跳转引导页或主界面
            finish();
        });
    }

    @Override
    public void onTencentOffSuccess(int isOff) {
        if (isOff == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }

        skipToMainActivity();//跳转主页面
    }

    @Override
    public void onTencentOffFail(int i, String s) {
        // On failure AD_Tencent_OFF keeps its prior value and the start still proceeds.
        skipToMainActivity();//跳转主页面
    }

    @Override
    public void onCompositionKindSuccess(CompositionKind object) {
        Logger.outPut(TAG, "onCompositionKindSuccess");
        // Copies the four question-bank settings into static Urls fields. Navigation does not wait
        // for this call, so it can land before or after the screen change.
        CompositionKind.DataBean data = object.getData();
        Urls.Grade = data.getGrade();
        Urls.Type = data.getType();
        Urls.Level = data.getLevel();
        Urls.Word = data.getWord();

        Logger.outPut(TAG, "Urls.Grade = " + data.getGrade());
        Logger.outPut(TAG, "Urls.Type = " + data.getType());
        Logger.outPut(TAG, "Urls.Level = " + data.getLevel());
        Logger.outPut(TAG, "Urls.Word = " + data.getWord());

    }

    @Override
    public void onCompositionKindFail(int errorCode, String errorMessage) {
        // Only a toast is shown; the Urls fields keep whatever values they already had, and the
        // start is unaffected.
        Toast.makeText(this, "数据初始化失败，请检查当前网络状态", Toast.LENGTH_SHORT).show();
    }
}
