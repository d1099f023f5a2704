/*
 * Shows one web page whose address arrives in the launching intent, with a back control that
 * closes the screen.
 */
package com.homework.answeryq.ui.fragment.news.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.base.BaseActivity;

/**
 * Opens the "url" extra in a WebView; links keep loading inside it.
 */
public class WebNewsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // Without a WebViewClient, a tapped link would be handed to another app instead of loading
        // here.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
