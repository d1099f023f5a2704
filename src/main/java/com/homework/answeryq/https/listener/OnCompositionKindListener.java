/*
 * Receives the result of a composition kind request: the kind, or an error code and message.
 */
package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.CompositionKind;

public interface  OnCompositionKindListener {
    void onCompositionKindSuccess(CompositionKind kind);

    void onCompositionKindFail(int code,String message);
}
