/*
 * Shows a feed in which mData holds normal items and NativeExpressADView objects side by side, and
 * getItemViewType tells them apart by class. Ads are placed by addADViewToPosition before a
 * refresh and taken out by removeADView, which also shifts the positions stored in the map the
 * caller shares with this adapter. Binding moves each ad view into its row's container, detaching
 * it from any earlier parent first.
 */
package com.homework.answeryq.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.homework.answeryq.R;
import com.homework.answeryq.ui.activity.AdActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流列表：普通数据行中穿插广告行。普通数据在构造时拷贝到自己的列表里，广告 view 再插入其中，
 * 所以调用方的普通数据列表不会混进广告。
 */
public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 普通数据行
    static final int TYPE_DATA = 0;
    // 广告行
    static final int TYPE_AD = 1;

    // 列表中的每一行：AdActivity.NormalItem 或 NativeExpressADView
    private List<Object> mData;
    // 与 AdActivity 共用的广告位置表，删除广告后要同步修正
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap;

    public CustomAdapter(List<AdActivity.NormalItem> list, HashMap<NativeExpressADView, Integer> positionMap) {
        this.mData = new ArrayList<Object>(list);
        this.mAdViewPositionMap = positionMap;
    }

    /**
     * 在 position 处插入一条广告。不做刷新通知，调用方插完后统一 notifyDataSetChanged。
     */
    public void addADViewToPosition(int position, NativeExpressADView adView) {
        // A position equal to the size appends. For example, with 5 rows, position 5 adds at the
        // end, while position 6, a negative position or a null view is ignored without error.
        if (position >= 0 && position <= mData.size() && adView != null) {
            mData.add(position, adView);
        }
    }

    /**
     * 移除 position 处的广告行，并把位置表里排在它后面的广告位置都减一，这样后面的广告关闭时仍能找到自己的行。
     */
    public void removeADView(int position, NativeExpressADView adView) {
        // 记录的位置对不上时按对象再找一次，找不到（例如重复关闭）就什么都不做
        if (position < 0 || position >= mData.size() || mData.get(position) != adView) {
            position = mData.indexOf(adView);
            if (position < 0) {
                return;
            }
        }
        mData.remove(position);
        // notifyItemRemoved animates the gap, and the range call rebinds every later row. For
        // example, removing position 3 from 10 rows leaves 9, and rows 3 to 8 (six rows) are
        // rebound.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
        // Example: with ads recorded at 2, 5 and 9, removing the one at 5 leaves 2, 4 and 8. The
        // removed ad's own entry keeps its old value and stays in the map.
        for (Map.Entry<NativeExpressADView, Integer> entry : mAdViewPositionMap.entrySet()) {
            if (entry.getKey() != adView && entry.getValue() > position) {
                entry.setValue(entry.getValue() - 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not an ad view counts as a data row and is later cast to NormalItem.
        return mData.get(position) instanceof NativeExpressADView ? TYPE_AD : TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context means the adapter needs no context of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.item_express_ad, parent, false));
        }
        return new DataViewHolder(inflater.inflate(R.layout.item_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mData.get(position);
        if (holder instanceof AdViewHolder) {
            NativeExpressADView adView = (NativeExpressADView) item;
            FrameLayout container = ((AdViewHolder) holder).container;
            // If the container already holds exactly this ad, the rebind stops here, so the ad
            // view is not detached and added again on every bind.
            if (container.getChildCount() == 1 && container.getChildAt(0) == adView) {
                return;
            }
            // Clearing first drops whatever ad a recycled holder showed before.
            container.removeAllViews();
            // 广告 view 可能还挂在被复用的旧容器上，先摘下来
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        } else {
            ((DataViewHolder) holder).title.setText(((AdActivity.NormalItem) item).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        DataViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        AdViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.express_ad_container);
        }
    }
}
