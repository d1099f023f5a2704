package com.homework.answeryq.ui.fragment.news.listener;

import com.homework.answeryq.ui.fragment.news.entity.News;

import java.util.List;

/**
 * Result callback for a news category request: its rows, or a code and message.
 */
public interface OnNewsListener {
    void onNewsSuccess(List<News.ResultBean.Data> newsList);

    void onNewsFail(int errorCode, String msg);
}
