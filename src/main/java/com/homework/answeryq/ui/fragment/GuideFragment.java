/*
 * Shows one page of a three-page guide, choosing the page with the integer argument "type". Values
 * 0 and 1 show a background with the next button, and value 2 shows its own background with the
 * start button. The next button posts a GuideEvent on the default EventBus for some subscriber to
 * act on, while the start button opens MainActivity directly. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.homework.answeryq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.homework.answeryq.R;
import com.homework.answeryq.event.GuideEvent;
import com.homework.answeryq.ui.activity.MainActivity;
import com.homework.answeryq.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 作业引导页
 * </pre>
 */

public class GuideFragment extends BaseFragment {
    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.guide_bg)
    RelativeLayout guideBg;

    @Override
    protected int getContentId() {
        return R.layout.fragment_guide;
    }

    /**
     * Needs arguments to be set, because getArguments() is dereferenced directly; a missing "type"
     * key reads as 0 through Bundle.getInt and shows the first page.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        switch (getArguments().getInt("type")) {
            case 0:
                guideBg.setBackgroundResource(R.drawable.guide_one);
                ivNext.setVisibility(View.VISIBLE);
                ivStart.setVisibility(View.GONE);
                break;
            case 1:
                guideBg.setBackgroundResource(R.drawable.guide_two);
                ivStart.setVisibility(View.GONE);
                ivNext.setVisibility(View.VISIBLE);
                break;
            case 2:
                guideBg.setBackgroundResource(R.drawable.guide_three);
                ivStart.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.GONE);
                break;
            // Any other type leaves the background and button visibility as the layout defines
            // them.
            default:
                break;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @OnClick({R.id.iv_start, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Opens MainActivity without finishing the host, so the host stays on the back
                // stack.
                startActivity(new Intent(getContext(), MainActivity.class));
                break;
            case R.id.iv_next:
                // The page does not advance itself; it only posts the event, so a subscriber must
                // be registered for next to have any effect.
                EventBus.getDefault().post(new GuideEvent());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind clears the view fields and click listeners; calling it twice would throw.
        unbinder.unbind();
    }
}
