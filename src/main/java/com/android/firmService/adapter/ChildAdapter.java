/*
 * Binds a list of DiagramsItemBean entries into item_child rows that show title, creation date,
 * view count and head image, and opens ExclusiveRecommDetailActivity for the tapped entry. The
 * list given to the constructor is kept by reference, not copied. getItemCount and
 * onBindViewHolder therefore read whatever it holds at that moment, and callers that change it
 * must notify the adapter. The Activity is used for inflating rows, for Glide loads and for
 * starting the detail screen.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.ExclusiveRecommDetailActivity;
import com.android.firmService.bean.DiagramsItemBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    /**
     * Must be an Activity rather than any Context because onClick starts another activity from it
     * and Glide ties image loads to it.
     */
    Activity context;
    ArrayList<DiagramsItemBean> list;

    public ChildAdapter(Activity context, ArrayList<DiagramsItemBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_child, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DiagramsItemBean bean = list.get(position);
        holder.tv_childname.setText(bean.getTitle());
        // createTime is concatenated onto an empty string so Tools.stampToDateS receives it as
        // text; only the date part, in yyyy-MM-dd form, is shown.
        holder.tv_time.setText(Tools.stampToDateS(""+bean.getCreateTime(),"yyyy-MM-dd"));
        // The page-view count is shown with a fixed suffix character appended.
        holder.read_count.setText(bean.getPv() + "阅");
        // One placeholder drawable covers both the loading state and a failed or empty URL.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_zhanwei)
                .error(R.drawable.img_zhanwei);
        Glide.with(context).load(bean.getHeadImage()).apply(options).into(holder.iv);


        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the diagram id travels to the detail screen, under the extra key
                // "diagramId"; the receiving activity must read that same key.
                int diagramId = bean.getDiagramId();

                Intent intent = new Intent(context, ExclusiveRecommDetailActivity.class);
                intent.putExtra("diagramId", diagramId);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_childname;
        private final TextView read_count;
        private final TextView tv_time;
        private final ImageRadiusView iv;
        private final LinearLayout llContent;

        /**
         * Looks up the five row views once per inflated row so binding does no lookups; the casts
         * assume item_child declares these ids with these view types.
         */
        public ViewHolder(View inflate) {
            super(inflate);
            tv_childname = (TextView) inflate.findViewById(R.id.child_tv);
            read_count = (TextView) inflate.findViewById(R.id.read_count);
            tv_time = (TextView) inflate.findViewById(R.id.time);
            iv = (ImageRadiusView) inflate.findViewById(R.id.iv);
            llContent = (LinearLayout) inflate.findViewById(R.id.llContent);
        }
    }
}
