package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.CompostionList;

/**
 * Both callbacks pass back the requested page, so a caller can match each result to its page.
 */
public interface OnCompositionListListener {
    void onCompositionListSuccess(int page, CompostionList compostionList);

    void onCompositionListFail(int requestCode, String message, int page);
}
