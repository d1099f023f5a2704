/*
 * Every public request goes through get, which builds a URL from Urls.BASE_URL, a path and
 * name/value query pairs, reads the whole body on a cached thread pool, parses it with one shared
 * Gson and posts the outcome to the main looper. Each public method then sends a parsed reply to
 * its listener's success or fail method according to the reply's own code. A listener can
 * therefore see a server code, NETWORK_ERROR or PARSE_ERROR. Requests run in parallel, so their
 * callbacks may arrive in any order.
 */
package com.homework.answeryq.https;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.homework.answeryq.entity.CompositionDetail;
import com.homework.answeryq.entity.CompositionKind;
import com.homework.answeryq.entity.CompostionList;
import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.https.listener.OnCompositionDetailListener;
import com.homework.answeryq.https.listener.OnCompositionKindListener;
import com.homework.answeryq.https.listener.OnCompositionListListener;
import com.homework.answeryq.https.listener.OnPhraseListener;
import com.homework.answeryq.ui.fragment.news.entity.News;
import com.homework.answeryq.ui.fragment.news.listener.OnNewsListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's requests off the main thread and calls every listener back on the main thread.
 * A network or parse failure is reported with a negative code.
 */
public class RequestManager {
    /**
     * Negative, unlike the 1 or 0 that the reply checks below treat as success.
     */
    public static final int NETWORK_ERROR = -1;
    public static final int PARSE_ERROR = -2;

    private static final RequestManager instance = new RequestManager();
    /**
     * A cached pool reuses an idle thread or starts a new one, so a slow request does not hold up
     * the others.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Private and unrelated to entity.Reply; it only carries the parsed object into the
     * main-thread step.
     */
    private interface Reply<T> {
        void onReply(T reply);
    }

    private interface Fail {
        void onFail(int code, String message);
    }

    /**
     * Fetches path with its query, parses the body as type and hands the result to the main thread.
     */
    private <T> void get(String path, Class<T> type, Reply<T> reply, Fail fail, Object... query) {
        // Bound to the main looper, so callbacks run on the UI thread whatever thread called get.
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            T result;
            try {
                StringBuilder url = new StringBuilder(Urls.BASE_URL).append(path);
                // Reads query two entries at a time: the even index is a name, appended as given,
                // and the odd index is its value, URL-encoded. For example "page", 2, "grade", 3
                // gives ?page=2&grade=3. An odd count throws inside the try and is reported as
                // NETWORK_ERROR.
                for (int i = 0; i < query.length; i += 2) {
                    url.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                            .append(URLEncoder.encode(String.valueOf(query[i + 1]), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                // 5000 ms to connect and 5000 ms for each blocking read; when either runs out, an
                // exception ends in the NETWORK_ERROR branch.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // For a status of 400 or above, getInputStream throws, so such replies also reach
                // the fail callback as NETWORK_ERROR.
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                try {
                    // Malformed JSON makes Gson throw a RuntimeException, which is caught here so
                    // it is reported as PARSE_ERROR rather than falling through to the outer
                    // NETWORK_ERROR catch.
                    result = gson.fromJson(body.toString("UTF-8"), type);
                } catch (RuntimeException e) {
                    main.post(() -> fail.onFail(PARSE_ERROR, e.toString()));
                    // Returns after posting so that neither the outer catch nor the success post
                    // runs as well.
                    return;
                }
            } catch (Exception e) {
                main.post(() -> fail.onFail(NETWORK_ERROR, e.toString()));
                return;
            }
            // Reached only when both the fetch and the parse succeeded; result is assigned once,
            // which lets the lambda capture it.
            main.post(() -> reply.onReply(result));
        });
    }

    public void compositionKind(OnCompositionKindListener listener) {
        get(Urls.COMPOSITION_KIND, CompositionKind.class, kind -> {
            // Composition replies succeed on code 1; any other code passes the server's code and
            // msg on.
            if (kind.getCode() == 1) {
                listener.onCompositionKindSuccess(kind);
            } else {
                listener.onCompositionKindFail(kind.getCode(), kind.getMsg());
            }
        }, listener::onCompositionKindFail);
    }

    /**
     * tag is handed back unchanged in both callbacks.
     */
    public void compositionList(int page, int grade, int word, int type, int level, int tag, OnCompositionListListener listener) {
        get(Urls.COMPOSITION_LIST, CompostionList.class, list -> {
            // tag goes back unchanged so a caller with several list requests in flight can tell
            // which one answered.
            if (list.getCode() == 1) {
                listener.onCompositionListSuccess(tag, list);
            } else {
                listener.onCompositionListFail(list.getCode(), list.getMsg(), tag);
            }
        }, (code, message) -> listener.onCompositionListFail(code, message, tag),
                "page", page, "grade", grade, "word", word, "type", type, "level", level);
    }

    public void compositionDetail(int id, OnCompositionDetailListener listener) {
        get(Urls.COMPOSITION_DETAIL, CompositionDetail.class, detail -> {
            if (detail.getCode() == 1) {
                listener.onCompositionDetailSuccess(detail);
            } else {
                listener.onCompositionDetailFail(detail.getCode(), detail.getMsg());
            }
        }, listener::onCompositionDetailFail, "id", id);
    }

    /**
     * word is handed back with the result.
     */
    public void queryPhrase(String word, OnPhraseListener listener) {
        get(Urls.CHENGYU, Phrase.class, phrase -> {
            // Idiom replies succeed on error_code 0, and a missing result also counts as failure,
            // so onPhraseSuccess only ever receives a phrase whose result is non-null.
            if (phrase.getError_code() == 0 && phrase.getResult() != null) {
                listener.onPhraseSuccess(phrase, word);
            } else {
                listener.onPhraseFail(phrase.getError_code(), phrase.getReason());
            }
        }, listener::onPhraseFail, "word", word);
    }

    public void requestNews(String type, OnNewsListener listener) {
        get(Urls.NEWS, News.class, news -> {
            if (news.getError_code() == 0 && news.getResult() != null) {
                // Only the items' data list reaches the listener, not the reply wrapper.
                listener.onNewsSuccess(news.getResult().getData());
            } else {
                listener.onNewsFail(news.getError_code(), news.getReason());
            }
        }, listener::onNewsFail, "type", type);
    }
}
