/*
 * Receives the result of a composition detail request: the parsed detail, or an error code and
 * message.
 */
package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.CompositionDetail;

public interface OnCompositionDetailListener {
    void onCompositionDetailSuccess(CompositionDetail compositionDetail);

    void onCompositionDetailFail(int code, String message);
}
