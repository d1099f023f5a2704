/*
 * Fills a grid with one cell per string in a fixed array and reports taps by index. The array
 * length gives the count, and each cell shows the string at its position. The listener is set
 * through setOnLockListener and must be set before the first tap.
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

/**
 * Grid of preset words; a tap reports the cell's position in the given array.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private Context context;
    private String[] sorts;
    private OnClickListener listener;

    public SortAdapter(Context context, String[] sorts) {
        this.context = context;
        this.sorts = sorts;
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSort.setText(sorts[position]);
        // getAdapterPosition is read at tap time, so it gives the current position rather than the
        // bound one. It can be RecyclerView.NO_POSITION (-1) if the row is being removed or not
        // yet laid out.
        holder.tvSort.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // sorts must not be null, because its length is read directly. An empty array shows an
        // empty grid.
        return sorts.length;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSort;

        ViewHolder(@NonNull View view) {
            super(view);
            tvSort = view.findViewById(R.id.tv_sort);
        }
    }
}
