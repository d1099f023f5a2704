/*
 * Sends the request for the "yule" news category each time the fragment's view is created. The
 * RecyclerView gets its layout manager and a NewsAdapter only when the rows arrive through
 * onNewsSuccess, which this fragment receives as its own OnNewsListener.
 */
package com.homework.answeryq.ui.fragment.news.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.homework.answeryq.R;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.ui.base.BaseFragment;
import com.homework.answeryq.ui.fragment.news.adapter.NewsAdapter;
import com.homework.answeryq.ui.fragment.news.entity.News;
import com.homework.answeryq.ui.fragment.news.listener.OnNewsListener;

import java.util.List;

/**
 * Shows the "yule" news category in a vertical list that is filled only by the request callback.
 */
public class YuleFragment extends BaseFragment implements OnNewsListener{

    private RecyclerView mRecyclerView;
    private NewsAdapter newsAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        mRecyclerView=view.findViewById(R.id.recyclerView);

        // The request is tied to the view, not to the fragment, so a recreated view sends a fresh
        // request and shows a freshly built list.
        RequestManager.getInstance().
                requestNews("yule", this);

        return view;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_childer;
    }

    @Override
    public void onNewsSuccess(List<News.ResultBean.Data> newsList) {

        // A null list leaves the RecyclerView with no layout manager and no adapter. An empty list
        // still gets an adapter with zero rows.
        if (newsList!=null){
            LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(manager);
            newsAdapter=new NewsAdapter(getContext(),newsList);
            mRecyclerView.setAdapter(newsAdapter);
            // Keeps as many off-screen row views as there are rows; with 10 rows, all 10 stay
            // built and are not rebound while scrolling.
            mRecyclerView.setItemViewCacheSize(newsList.size());
        }

    }

    @Override
    public void onNewsFail(int errorCode, String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
