/*
 * Binds Dictionary records from the caller's list to item_dictionary rows and passes the tapped
 * record to one listener. getItemCount and onBindViewHolder read the same list object the
 * constructor received, so changes the caller makes to it show once the caller notifies.
 * setListener must be called before the first tap, because the tap handler calls the listener
 * without a check.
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
import com.homework.answeryq.entity.db.Dictionary;

import java.util.List;

/**
 * Rows of saved idioms: the word and its pinyin. A null list shows no rows.
 */
public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder> {
    private Context context;
    private List<Dictionary> dictionaries;
    private OnClickListener listener;

    public DictionaryAdapter(Context context, List<Dictionary> dictionaries) {
        this.context = context;
        this.dictionaries = dictionaries;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without attaching it. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dictionary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so a null list never reaches this
        // get.
        Dictionary dictionary = dictionaries.get(position);
        holder.tvName.setText(dictionary.getName());
        holder.tvPinyin.setText(dictionary.getPinyin());
        // The lambda captures this record, so a recycled row reports the record it was last bound
        // to.
        holder.itemView.setOnClickListener(v -> listener.onClick(dictionary));
    }

    @Override
    public int getItemCount() {
        return dictionaries == null ? 0 : dictionaries.size();
    }

    public interface OnClickListener {
        void onClick(Dictionary dictionary);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPinyin;

        ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPinyin = view.findViewById(R.id.tv_pinyin);
        }
    }
}
