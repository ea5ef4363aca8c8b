/*
 * Supplies rows for an AdapterView from a list of local video Material items, each row showing a
 * cover image read from a file path and a time label. The list starts empty and is filled by
 * addAll, which replaces the contents and notifies; clear empties it and notifies. getView reuses
 * convertView through a holder stored in its tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.model.Material;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
    List<Material> recommendFriendModels = new ArrayList<>();
    private Context mContext;
    private View convertView;

    public VideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return recommendFriendModels.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; the entries are reached through getList instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyRecommendHolder holder = null;
        if (convertView == null) {
            holder = new MyRecommendHolder();
            // Inflating with a null root means the row root's XML layout params are not resolved
            // against the parent.
            convertView = View.inflate(mContext, R.layout.video_item, null);
            holder.civ = convertView.findViewById(R.id.civ);
            holder.video_time = convertView.findViewById(R.id.video_time);
            convertView.setTag(holder);
        } else {
            holder = (MyRecommendHolder) convertView.getTag();
        }
            // The holder is fetched first, so a recycled row is filled in below from the entry at
            // this position.
            Material bean = recommendFriendModels.get(position);
        if (bean != null) {

            // 封面
            String logo = bean.getLogo();
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(mContext).load("file://" + logo).into(holder.civ);
            }
            String time = bean.getTime();
            if (!TextUtils.isEmpty(time)) {
                holder.video_time.setText(time);
            }

        }
        return convertView;
    }


    /**
     * Replaces the contents instead of appending, then asks the view to refresh.
     */
    public void addAll(List<Material> recommendFriendModels) {
        this.recommendFriendModels.clear();
        this.recommendFriendModels.addAll(recommendFriendModels);
        notifyDataSetChanged();
    }

    public List<Material> getList() {
        // Returns the internal list itself, so edits through it change what the adapter shows once
        // notifyDataSetChanged is called.
        return this.recommendFriendModels;
    }
    public void clear() {
        this.recommendFriendModels.clear();
        notifyDataSetChanged();
    }
    class MyRecommendHolder {

        ImageView civ;
        TextView video_time;


    }

}
