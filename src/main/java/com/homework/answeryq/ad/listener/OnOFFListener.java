/*
 * Callback pair for a switch request: a status on success, an error otherwise.
 */
package com.homework.answeryq.ad.listener;

public interface OnOFFListener {
    public void onOffSuccess(int stutas);

    public void onOffFail(int errorCode, String errorMessage);
}
