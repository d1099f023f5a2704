/*
 * Receives the result of a date request, or its error code and message.
 */
package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.Date;

public interface OnDateListener {
    void onDateSuccess(Date date);

    void onDateFail(int requestCode,String message);
}
