/*
 * Shows grades in a three-column grid by reusing the filter adapter in grade mode. onCreate builds
 * the grid, the adapter and the click bridge once, and onStart reloads the grades and attaches the
 * adapter each time the dialog is shown. Only the grade callback acts, because the adapter in type
 * 1 only calls that overload.
 */
package com.homework.answeryq.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.homework.answeryq.R;
import com.homework.answeryq.entity.CompositionKind;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.ui.adapter.GradleSchoolAdapter;

/**
 * Lets the user pick a grade from Urls.Grade; a tap reports the grade and closes the dialog.
 */
public class GradleDialog extends Dialog {
    private final OnClickListener listener;
    private RecyclerView recyclerGradle;
    private GradleSchoolAdapter adapter;

    public GradleDialog(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gradle);
        recyclerGradle = findViewById(R.id.recycler_gradle);
        // Three spans put three grades on each row.
        recyclerGradle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new GradleSchoolAdapter(getContext());
        // Type 1 makes the adapter read gradeBeans, which onStart fills.
        adapter.setType(1);
        adapter.onGradleClickListener(new GradleSchoolAdapter.GradleClickListener() {
            @Override
            public void onClick(CompositionKind.DataBean.GradeBean gradeBean) {
                // The caller hears of the choice before the dialog closes.
                listener.onClick(gradeBean);
                dismiss();
            }

            @Override
            public void onClick(CompositionKind.DataBean.WordBean wordBean) {
            }

            @Override
            public void onClick(CompositionKind.DataBean.TypeBean typeBean) {
            }
        });
    }

    /**
     * The grades are read and attached on every start, since the kind reply can replace Urls.Grade
     * after this dialog is built.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Urls.Grade must not be null when the dialog starts, because the adapter's getItemCount
        // calls size on it.
        adapter.setGradeBeans(Urls.Grade);
        // Setting the adapter again makes the grid reload from the new list. The setter alone
        // would not do that, since it does not notify.
        recyclerGradle.setAdapter(adapter);
    }

    public interface OnClickListener {
        void onClick(CompositionKind.DataBean.GradeBean gradeBean);
    }
}
