/*
 * Receives a phrase query's result along with an idiom string, or an error.
 */
package com.homework.answeryq.https.listener;

import com.homework.answeryq.entity.Phrase;

public interface OnPhraseListener {
    void onPhraseSuccess(Phrase phrase,String idiom);

    void onPhraseFail(int requestCode,String message);
}
