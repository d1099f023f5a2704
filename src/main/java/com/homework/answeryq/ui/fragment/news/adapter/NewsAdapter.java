/*
 * Turns a list of news data items into rows built from the item_news layout. onCreateViewHolder
 * inflates a row and ViewHolder caches its child views. onBindViewHolder fills the title and
 * author, asks ADHelper for an info ad on even positions, and passes the row to setGlide for up to
 * three thumbnails. Tapping a row starts WebNewsActivity with that item's url.
 */
package com.homework.answeryq.ui.fragment.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.zhangying.adhelper.ADHelper;
import com.homework.answeryq.R;
import com.homework.answeryq.ui.fragment.news.activity.WebNewsActivity;
import com.homework.answeryq.ui.fragment.news.entity.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * Used to inflate rows, drive Glide and start activities; it is also cast to Activity for the
     * ad call, so it must be an Activity instance.
     */
    private Context context;
    private List<News.ResultBean.Data> mNewsList;
    private Activity activity;
    /**
     * type and currentHolder hold only the most recently bound position and holder; each bind
     * overwrites them just before setGlide reads them.
     */
    private int type;
    private ViewHolder currentHolder;

    public NewsAdapter(Context context, List<News.ResultBean.Data> newsList) {
        this.context = context;
        this.mNewsList = newsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params while
        // RecyclerView attaches it itself.
        View view =LayoutInflater.from(context).inflate(R.layout.item_news,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        currentHolder = holder;
        type = position;

        // Both branches fire only for even positions, since 0 % 2 is 0: rows 0, 2 and 4 request an
        // ad, rows 1 and 3 do not.
        if (position==0){
            ADHelper.getInstance().showInfoAD((Activity) context,holder.mADLayout,0);
        }else if (position%2==0){
            ADHelper.getInstance().showInfoAD((Activity) context,holder.mADLayout,0);
        }
        holder.mNews_title.setText(mNewsList.get(position).getTitle());
        holder.mNews_author_name.setText(mNewsList.get(position).getAuthor_name());
        setGlide(currentHolder,type);
        // A new listener is set on each bind and captures this bind's position, so a tap opens the
        // url of the item bound at that moment.
        holder.mLl_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebNewsActivity.class);
                intent.putExtra("url",mNewsList.get(position).getUrl());
                context.startActivity(intent);
            }
        });

    }
    /**
     * Loads each non-null thumbnail into its slot. A null first thumbnail leaves that view
     * untouched, while a null second or third one hides its view with GONE. DiskCacheStrategy.ALL
     * keeps images on disk, and skipMemoryCache(true) bypasses Glide's memory cache, so a rebind
     * reloads from disk or network.
     */
    public void setGlide(@NonNull ViewHolder holder, int position){
        if (mNewsList.get(position).getThumbnail_pic_s()!=null){
            Glide.with(context)
                    .load(mNewsList.get(position).getThumbnail_pic_s())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(holder.mNews_iv1);
        }
        if (mNewsList.get(position).getThumbnail_pic_s02()!=null){
            Glide.with(context)
                    .load(mNewsList.get(position).getThumbnail_pic_s02())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(holder.mNews_iv2);
        }else {
            holder.mNews_iv2.setVisibility(View.GONE);
        }
        if (mNewsList.get(position).getThumbnail_pic_s03()!=null){
            Glide.with(context)
                    .load(mNewsList.get(position).getThumbnail_pic_s03())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(holder.mNews_iv3);
        }else {
            holder.mNews_iv3.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return mNewsList.size();
    }

    /**
     * Looks up the child views once per inflated row, so each bind avoids repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNews_title;
        private TextView mNews_author_name;
        private ImageView mNews_iv1;
        private ImageView mNews_iv2;
        private ImageView mNews_iv3;
        private LinearLayout mLl_news;
        private FrameLayout mADLayout;
        public ViewHolder(@NonNull View view) {
            super(view);
            mNews_title=view.findViewById(R.id.tv_news_title);
            mNews_author_name=view.findViewById(R.id.tv_author_name);
            mNews_iv1=view.findViewById(R.id.iv_news_1);
            mNews_iv2=view.findViewById(R.id.iv_news_2);
            mNews_iv3=view.findViewById(R.id.iv_news_3);
            mLl_news=view.findViewById(R.id.ll_news);
            mADLayout=view.findViewById(R.id.frame_ad);
        }
    }
}
