package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.CompostionList;

/**
 * Both callbacks pass back the tag the request was sent with, so a caller can tell what each
 * result is for.
 */
public interface OnCompositionListListener {
    void onCompositionListSuccess(int tag, CompostionList compostionList);

    void onCompositionListFail(int requestCode, String message, int tag);
}
