/*
 * The settings tab. BaseFragment inflates fragment_setting and binds the three header and version
 * views, initWidget fills them, and one click handler bound to five rows routes each tap by view
 * id. The collection, feedback and ad rows open their own activities, while the privacy and
 * agreement rows both go through openWeb, which hands a URL to the web page activity.
 */
package com.homework.answeryq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.Tool;
import com.homework.answeryq.ui.activity.AdActivity;
import com.homework.answeryq.ui.activity.CollectionActivity;
import com.homework.answeryq.ui.activity.IssueHelpActivity;
import com.homework.answeryq.ui.base.BaseFragment;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;

/**
 * 设置: opens the saved items, the feedback form, the privacy policy, the user agreement and the ad
 * feed, and shows the app version.
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A tab page has nowhere to go back to.
        toolBack.setVisibility(View.INVISIBLE);
        toolTitle.setText("设置");
        // getContext is non-null here, because the hook runs from onViewCreated while the fragment
        // is attached. The version value is appended after the label text.
        tvVersion.setText("当前版本 " + Tool.getVersionCode(getContext()));
    }

    /**
     * ButterKnife attaches this one method to all five ids when BaseFragment binds the view. A new
     * row needs its id added here and a case below.
     */
    @OnClick({R.id.tv_collection, R.id.tv_feedback, R.id.tv_privacy, R.id.tv_agreement, R.id.tv_ad_feed})
    public void onViewClicked(View view) {
        // An id bound above but given no case would fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_collection:
                startActivity(new Intent(getContext(), CollectionActivity.class));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.tv_privacy:
                openWeb(Constants.Url_YinSi);
                break;
            case R.id.tv_agreement:
                openWeb(Constants.Url_User_XieYi);
                break;
            case R.id.tv_ad_feed:
                startActivity(new Intent(getContext(), AdActivity.class));
                break;
        }
    }

    private void openWeb(String url) {
        Intent intent = new Intent(getContext(), WebNewsActivity.class);
        // The page address goes under the extra key "url", and the web activity reads it from
        // there.
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
