/*
 * Static helpers for dates, screen size, shared-preference integers and a date gate. The date
 * getters build a "year-MM-dd" string by zero-padding month and day. isShowGoldLayout compares the
 * current time with Constants.YMD and mirrors the answer into Constants.isShow.
 */
package com.homework.answeryq.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AD {
    public static String IS_FIRST_SHOW = "IS_FIRST_SHOW";
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static String isGuide = "isGuide";


    public static final String Url_YinSi = "http://cdn.example/resourcelabel/word/policy.html";
    public static final String Url_User_XieYi = "http://cdn.example/resourcelabel/word/policy.html";

    public static String TUIA_URL="https://engine.raisinsta.com/index/activity?appKey=YOUR_APP_KEY&adslotId=260820";//推啊Url

    public static int getYear(){
        Calendar cal=Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        return year;
    }

    public static String getMonth(){
        Calendar cal=Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. For the third month it returns 2, +1
        // gives 3, and padding makes "03".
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

    public static String  getCurrentDate(){
        int mYear = AD.getYear();
        String mMonth = AD.getMonth();
        String mDay = AD.getDay();
        String currentDate=mYear+"-"+mMonth+"-"+mDay;
        return currentDate;
    }

    public static int getShareValue(String key){//String 获取
        // Returns 0 when the key has never been stored, so a stored 0 and a missing key look the
        // same.
        return SharedPreUtils.getInstance().getInt(key,0);
    }

    public static void setShareValue(String key,int ints){//String 设置
        SharedPreUtils.getInstance().putInt(key,ints);
    }

    public static boolean isShowGoldLayout(){
        boolean isTure =false;

        // Reads YMD as day/month/year, giving midnight of that day in the default time zone. The
        // check is true from just after that instant on.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = sdf.parse(Constants.YMD);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches also write Constants.isShow, so callers may read either the return value
        // or that field.
        if (new Date().after(date)){//如果当前日期在date之后
            isTure =true;
            Constants.isShow =true;
            return isTure;
        }else {
            isTure =false;
            Constants.isShow =false;
        }
        return isTure;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest whole dp. For example, 75 px at
        // density 2.0 gives 37.5 + 0.5 = 38.
        return (int) (pxValue / scale + 0.5f);
    }
}
