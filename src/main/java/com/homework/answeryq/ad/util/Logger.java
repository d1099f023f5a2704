/*
 * Writes messages at error level through Log.e while isDebug is set.
 */
package com.homework.answeryq.ad.util;

import android.util.Log;

public class Logger {

    private static boolean isDebug = true;
    public static void outPut(String tag,String msgs){
        if (isDebug){
            Log.e(tag, msgs);
        }
    }
}
