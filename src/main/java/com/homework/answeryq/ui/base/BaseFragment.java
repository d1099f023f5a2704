/*
 * Base for fragments that name a layout id and get ButterKnife-bound views plus four setup hooks.
 * onCreateView inflates and binds, and onViewCreated runs the hooks once the view hierarchy
 * exists, so any hook may use the bound fields. All four hooks are empty here, so a subclass
 * overrides only the ones it needs.
 */
package com.homework.answeryq.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getContentId and binds its views; once the view exists it runs initData, initWidget,
 * initClick and processLogic in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getContentId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        // Binding happens before the view is returned, so the @BindView fields are already set
        // when onViewCreated runs the hooks.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on a first creation and holds the saved state when the
        // fragment is recreated.
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        initClick();
        processLogic();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initClick() {
    }

    protected void processLogic() {
    }
}
