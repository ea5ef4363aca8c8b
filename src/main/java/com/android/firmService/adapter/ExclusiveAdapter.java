/*
 * Shows a list of industries with a name and image, and tracks one selected industry by id so its
 * row gets the selected icon and background. A tap records the row's id, reports the bean to the
 * clickListen callback and rebinds every row so only the matching one is highlighted. setPosition
 * selects by id from outside with the same full rebind.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.IndustriesBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ExclusiveAdapter extends RecyclerView.Adapter<ExclusiveAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<IndustriesBean> list;
    /**
     * Id of the selected industry; it starts at -1, and a row is highlighted only when its id
     * equals this value, so the highlight follows the item rather than its position.
     */
    int hangyeId = -1;
    clickListen cl;

    public ExclusiveAdapter(Context context, ArrayList<IndustriesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exclusive, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final IndustriesBean bean = list.get(position);
        holder.tv_hangye.setText(bean.getIndustryName());
        // A grey placeholder is shown while the image loads.
        Glide.with(context).load(bean.getImageUrl()).placeholder(android.R.color.darker_gray).into(holder.iv_hangye_head);
        holder.ll_hangyeclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is recorded before the callback runs and before every row redraws against
                // it; the callback is called directly, so setClickListen must be used first.
                hangyeId = bean.getIndustryId();
                cl.itemClick(bean);
                notifyDataSetChanged();
            }
        });
        if (bean.getIndustryId() == hangyeId) {
            holder.iv_cut.setBackgroundResource(R.mipmap.delete_select);
            holder.llContent.setBackgroundResource(R.drawable.shape_industry_select);
        } else {
            holder.iv_cut.setBackgroundResource(R.mipmap.delete_unselect);
            holder.llContent.setBackgroundResource(R.drawable.shape_industry_nomal);
        }
    }

    public void setPosition(String id) {
        // The id arrives as text and is parsed as a decimal int, so a non-numeric string throws
        // NumberFormatException.
        hangyeId = Integer.parseInt(id);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_hangye_head;
        private final TextView tv_hangye;
        private final ImageView iv_cut;
        private final LinearLayout ll_hangyeclick;
        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            iv_hangye_head = (ImageView) view.findViewById(R.id.iv_hangye_head);
            tv_hangye = (TextView) view.findViewById(R.id.tv_hangye);
            iv_cut = (ImageView) view.findViewById(R.id.iv_cut);
            ll_hangyeclick = (LinearLayout) view.findViewById(R.id.ll_hangyeclick);
            llContent = (LinearLayout) view.findViewById(R.id.llContent);
        }
    }

    public void setClickListen(clickListen cl) {
        this.cl = cl;
    }

    public interface clickListen {
        public void itemClick(IndustriesBean bean);
    }
}
