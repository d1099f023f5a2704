/*
 * Binds article rows from the caller's list to item_composition cells and sends a tap on a cell to
 * one listener. onCreateViewHolder inflates a cell, onBindViewHolder casts the holder and the row
 * and fills the three text views, and getItemCount reads the same list. A listener must be set
 * before the first tap, because the tap handler calls it without a check.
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
import com.homework.answeryq.entity.CompostionList;

import java.util.List;

/**
 * Shows article rows (name, writer, date); a tap reports the article to the listener. The rows
 * list is held by reference, so the caller changes it and notifies.
 */
public class CompostionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Typed as List<?> so a subclass can mix in other row kinds. Every row that reaches this
     * class's onBindViewHolder must still be a ListBean, or the cast there throws
     * ClassCastException.
     */
    protected List<?> rows;
    private OnClickListener listener;

    public CompostionAdapter(Context context, List<?> rows) {
        this.context = context;
        this.rows = rows;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_composition, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only creates this ViewHolder. A subclass
        // that adds view types must handle them before calling super.
        ViewHolder viewHolder = (ViewHolder) holder;
        CompostionList.DataBean.ListBean listBean = (CompostionList.DataBean.ListBean) rows.get(position);
        viewHolder.tvName.setText(listBean.getName());
        viewHolder.tvWriter.setText(listBean.getWriter());
        viewHolder.tvDate.setText(listBean.getTime());
        // The lambda captures the bean bound now, so a recycled cell reports the article it shows
        // at the moment. The listener field is read only at tap time.
        viewHolder.itemView.setOnClickListener(v -> listener.onClick(listBean));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvWriter;
        private TextView tvDate;

        ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvWriter = view.findViewById(R.id.tv_writer);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }

    public interface OnClickListener {
        void onClick(CompostionList.DataBean.ListBean listBean);
    }
}
