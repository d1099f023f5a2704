/*
 * One adapter serves three filter lists. setType picks which stored list beans() returns, and both
 * the row count and the displayed name come from that list through the shared KindBean type. Taps
 * index the concrete list again, so the listener gets the exact bean class. The list for the
 * chosen type must be set before the adapter is attached, because getItemCount calls size on
 * whatever beans() returns.
 */
package com.homework.answeryq.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.homework.answeryq.R;
import com.homework.answeryq.entity.CompositionKind;

import java.util.List;

/**
 * Shows one filter list as cells of names: type 1 the grades, type 2 the word counts, type 3 the
 * composition types. A tap reports the entry through the matching onClick.
 */
public class GradleSchoolAdapter extends RecyclerView.Adapter<GradleSchoolAdapter.ViewHolder> {
    private Context context;
    /**
     * Any value other than 1 or 2, including the default 0, selects typeBeans.
     */
    private int type;
    private List<CompositionKind.DataBean.GradeBean> gradeBeans;
    private List<CompositionKind.DataBean.WordBean> wordBeans;
    private List<CompositionKind.DataBean.TypeBean> typeBeans;
    private GradleClickListener listener;

    public GradleSchoolAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * None of the setters notify. The caller sets the list and then attaches or refreshes the
     * adapter.
     */
    public void setGradeBeans(List<CompositionKind.DataBean.GradeBean> gradeBeans) {
        this.gradeBeans = gradeBeans;
    }

    public void setWordBeans(List<CompositionKind.DataBean.WordBean> wordBeans) {
        this.wordBeans = wordBeans;
    }

    public void setTypeBeans(List<CompositionKind.DataBean.TypeBean> typeBeans) {
        this.typeBeans = typeBeans;
    }

    public void onGradleClickListener(GradleClickListener listener) {
        this.listener = listener;
    }

    private List<? extends CompositionKind.DataBean.KindBean> beans() {
        // Example: type 2 returns wordBeans, while type 0 or 7 returns typeBeans.
        return type == 1 ? gradeBeans : type == 2 ? wordBeans : typeBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gradle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(beans().get(position).getName());
        // The listener sits on the text view, not the whole cell. The position captured at bind
        // time indexes the same list that beans() chose, so the bean passed on matches the name
        // shown while that list is unchanged.
        holder.tvName.setOnClickListener(v -> {
            // type is read at tap time, so the branch follows whatever setType last set.
            if (type == 1) {
                listener.onClick(gradeBeans.get(position));
            } else if (type == 2) {
                listener.onClick(wordBeans.get(position));
            } else {
                listener.onClick(typeBeans.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    public interface GradleClickListener {
        void onClick(CompositionKind.DataBean.GradeBean gradeBean);

        void onClick(CompositionKind.DataBean.WordBean wordBean);

        void onClick(CompositionKind.DataBean.TypeBean typeBean);
    }
}
