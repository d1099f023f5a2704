/*
 * Splits rows into two view types. AdType markers get an ad container cell that ADHelper fills at
 * bind time, and all other rows fall through to the parent's inflate and bind. getItemViewType
 * decides the type from the row object, and both onCreateViewHolder and onBindViewHolder branch on
 * it, so the parent only ever sees article rows.
 */
package com.homework.answeryq.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.ad.entity.AdType;

import java.util.ArrayList;

/**
 * The composition list: article rows with an info ad in place of every AdType marker. The context
 * must be an Activity, because the ad is shown into it.
 */
public class CompostionListAdapter extends CompostionAdapter {
    /**
     * Any value other than 0 works here. It only has to differ from the 0 that getItemViewType
     * returns for article rows.
     */
    private static final int TYPE_AD = 1;

    public CompostionListAdapter(Context context, ArrayList<Object> rows) {
        super(context, rows);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof AdType ? TYPE_AD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_composition_ad, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. It
            // holds no fields, since the ad is rendered into itemView directly.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_AD) {
            // The root of item_composition_ad must be a FrameLayout, or this cast fails. The ad is
            // requested again every time the cell is bound.
            ADHelper.getInstance().showInfoAD((Activity) context, (FrameLayout) holder.itemView, 0);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
