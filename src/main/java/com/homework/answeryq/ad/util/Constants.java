/*
 * Static ad configuration shared by the start screen and the ad helper. The two switch flags start
 * true and are overwritten by LaunchActivity's switch callbacks. Ids not marked final can be
 * replaced at runtime. getID reads their current values on each call and joins them into one
 * dash-separated string.
 */
package com.homework.answeryq.ad.util;

public class Constants {
    public static final String APPID = "YOUR_APP_ID";

    public static String IS_FIRST_START = "IS_FIRST_START";

    /*腾讯广告位*/
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";
    public static final String Tencent_SCREEN_ID = "0";//插屏
    public static final String Tencent_VIDEO_ID = "7001738652242560";//视频
    public static final String Tencent_Banner_ID = "4071438632846600";//Banner
    public static final String Tencent_COOPEN_ID = "7011830692448473";//开屏
    public static final String Tencent_INFO_FLOW_LEFT_ID = "3011535672141681";//原生的左图右文
    public static  String Tencent_INFO_FLOW_ID = "2071333632645695";//原生模板
    /**
     * The start screen sets this from the second switch request, then passes it to ADHelper.init.
     */
    public static boolean AD_Tencent_OFF = true;//腾讯广告开关 代表总开关

    /*头条广告位*/
    public static final String JRTT_APP_ID = "YOUR_JRTT_APP_ID";
    public static  String JRTT_SCREEN_ID = "0";//插屏
    public static  String JRTT_VIDEO_ID = "945537216";//视频
    public static  String JRTT_BANNER_ID = "945537220";//Banner
    public static  String JRTT_COOPEN_ID = "887390074";//开屏
    public static  String JRTT_INFO_FLOW_LEFT_ID = "945537224";//原生左图右文
    public static  String JRTT_INFO_FLOW_ID = "945537228";//原生模板
    /**
     * Set from the first switch request; 1 from the server means true.
     */
    public static boolean AD_JRTT_OFF = true;//头条广告开关

    public static int AD_SHOW_ORDER =1;//是否按照广告顺序展示广告位,如果不是每次都随机展示

    /*推啊的Url*/
    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_APP_KEY&adslotId=260820";


    public static String YMD = "09/11/2020";//日/月/年
    /**
     * Written by AD.isShowGoldLayout each time it runs.
     */
    public static boolean isShow = false;//当前日期是否已过YMD


    /*隐私地址*/
    public static final String Url_YinSi = "https://short.example/privacy";
    public static final String Url_User_XieYi = "http://short.example/agreement";
    /**
     * Joins fourteen values with thirteen dashes. The order is fixed here, not by declaration
     * order: INFO_FLOW comes before INFO_FLOW_LEFT. Reordering therefore changes the string handed
     * to ADHelper.init.
     */
    public static String getID(){//当前广告所有id
        return TencentAppId+"-"+Tencent_COOPEN_ID+"-"+Tencent_Banner_ID+"-"+Tencent_SCREEN_ID+"-"+Tencent_VIDEO_ID+"-"+Tencent_INFO_FLOW_ID+"-"+Tencent_INFO_FLOW_LEFT_ID
                +"-"+JRTT_APP_ID+"-"+JRTT_COOPEN_ID+"-"+JRTT_BANNER_ID+"-"+JRTT_SCREEN_ID+"-"+JRTT_VIDEO_ID+"-"+JRTT_INFO_FLOW_ID+"-"+JRTT_INFO_FLOW_LEFT_ID;
    }
}
