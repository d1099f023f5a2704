/*
 * Inflates one item_collection row for each saved composition and fills its name, writer and date.
 * Tapping a row hands that row's Collection to the listener set through setListener. The list is
 * kept as passed, not copied, so later changes to it show only after the caller notifies the
 * adapter.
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
import com.homework.answeryq.entity.db.Collection;

import java.util.List;

/**
 * Rows of saved compositions: name, writer and the day it was saved. A null list shows no rows.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    private Context context;
    private List<Collection> collections;
    /**
     * Must be set before any row can be tapped, since the row click calls it directly.
     */
    private OnClickListener listener;

    public CollectionAdapter(Context context, List<Collection> collections) {
        this.context = context;
        this.collections = collections;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent supplies only the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Collection collection = collections.get(position);
        holder.tvName.setText(collection.getName());
        holder.tvWriter.setText("作者：" + collection.getWriter());
        holder.tvDate.setText(collection.getDate());
        // Set on every bind so a recycled holder reports the collection it shows now, not the one
        // it showed before.
        holder.itemView.setOnClickListener(v -> listener.onClick(collection));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before the data arrives.
        return collections == null ? 0 : collections.size();
    }

    public interface OnClickListener {
        void onClick(Collection collection);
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
}
