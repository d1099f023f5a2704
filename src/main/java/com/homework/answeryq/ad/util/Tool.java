/*
 * Static device and screen helpers that read resources through App.getContext() or a passed
 * Context. It also provides random picks, unit conversion, date strings with zero-padded month and
 * day, and shared-preference integers stored through SharedPreUtils. The bar heights come from
 * system dimen resources. Navigation-bar presence combines a system config flag with a system
 * property read by reflection, and getNavigationBarHeight depends on hasNavigationBar for that
 * check.
 */
package com.homework.answeryq.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.homework.answeryq.application.App;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Random;

public class Tool {

    //获取区间随机数
    public static int getRandomNum(int min, int max) {
        Random rand = new Random();
        // Needs max ≥ min, or nextInt throws. Every value in [min, max] is equally likely.
        int randNum = rand.nextInt(max - min + 1) + min;//最小到最大
        return randNum;
    }

    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Returns versionName, not a numeric code, and null when the package lookup fails.
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    //随机返回0或1
    public static int getAdRandom(){
        int isShowAd =0;

        // Math.random is in [0,1), and only values strictly above 0.5 give 1.
        if (Math.random()>0.5){//广告怎么展示
            isShowAd =1;
        }else {
            isShowAd =0;
        }
        return isShowAd;

    }
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The conversion is the inverse of px2dip, with the same rounding. For example, 16 dp at
        // density 3.0 gives 48.5, which truncates to 48.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getShareValue(String key){//String 获取
        return SharedPreUtils.getInstance().getInt(key,0);
    }

    public static void setShareValue(String key,int ints){//String 设置
        SharedPreUtils.getInstance().putInt(key,ints);
    }

    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE it returns "" before calling getDeviceId. An empty or null id
        // also becomes "", so callers never get null.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String temp = tm.getDeviceId();
        if (!TextUtils.isEmpty(temp)) {
            return temp;
        }
        return "";
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        // getIdentifier returns 0 when the name is absent from the system package.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);
        return statusHeight;
    }

    public static int getNavigationBarHeight() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Reports 0 unless the system defines the dimen and hasNavigationBar agrees, so devices
        // with hardware keys get no inset.
        if (resourceId > 0 && hasNavigationBar()) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private static boolean hasNavigationBar() {
        Resources resources = App.getContext().getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (id > 0) {
            hasNav = resources.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, hence reflection. Any failure in the lookup
            // leaves hasNav at the resource value.
            Class sysProps = Class.forName("android.os.SystemProperties");
            Method get = sysProps.getMethod("get", String.class);
            String navBarOverride = (String) get.invoke(sysProps, "qemu.hw.mainkeys");
            // The property overrides the resource: "1" means hardware keys and no bar, "0" forces
            // a bar, and any other value leaves hasNav unchanged.
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {
        }
        return hasNav;
    }

    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = App.getContext().getResources().getDisplayMetrics();
        return metrics;
    }

    public static int getYear(){
        Calendar cal=Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        return year;
    }

    public static String getMonth(){
        Calendar cal=Calendar.getInstance();
        int month=cal.get(Calendar.MONTH)+1;
        String months=String.valueOf(month);
        if (months.length()==1){
            months="0"+months;
        }
        return months;
    }

    public static String getDay(){
        Calendar cal=Calendar.getInstance();
        int day=cal.get(Calendar.DATE);
        String days=String.valueOf(day);
        if (days.length()==1){
            days="0"+days;
        }
        return days;
    }

    /**
     * Same format as AD.getCurrentDate. Each getter reads the clock separately, so a call made
     * across midnight can mix two days.
     */
    public static String  getCurrentDate(){
        int mYear = Tool.getYear();
        String mMonth = Tool.getMonth();
        String mDay = Tool.getDay();
        String currentDate=mYear+"-"+mMonth+"-"+mDay;
        return currentDate;
    }
}
