/*
 * Shows feedback type options as tags. Each tag's text color and background are chosen from the
 * item's isClick flag: app_color on shape_feedback_type_select when set, text_all on
 * shape_feedback_no otherwise. A tap sends the position and the whole list to onClickLinster. The
 * adapter never changes a flag itself, so the listener must update the flags and call a notify
 * method before the highlight changes.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;

import java.util.ArrayList;

/**
 * @desc: 我的意见-创建意见-dialog-数据
 */

public class FeedbackTypeRecyclerAdapter extends RecyclerView.Adapter<FeedbackTypeRecyclerAdapter.ViewHolder>{

    Context context;
    ArrayList<FeedbackTypeResp> titles;

    public FeedbackTypeRecyclerAdapter(Context context, ArrayList<FeedbackTypeResp> strings){
        this.context=context;
        this.titles=strings;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view=LayoutInflater.from(context).inflate(R.layout.item_tab_feedback_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        String typeName = titles.get(position).getTypeName();
        holder.tvTitle.setText(typeName);
        // Both branches set color and background, so a recycled tag never keeps the previous
        // item's highlight.
        boolean isClick = titles.get(position).isClick();
        if (isClick){
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_color)); //字体选中颜色
            holder.llBg.setBackgroundResource(R.drawable.shape_feedback_type_select);
        }else{
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_all)); //字体颜色
            holder.llBg.setBackgroundResource(R.drawable.shape_feedback_no);
        }
        holder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // linster is called without a null check, so it must be set before taps. position
                // is fixed at bind time.
                linster.itemClick(position,titles);
            }
        });
    }

    /**
     * Receives the whole list so the caller can change the flags of every item, for example to
     * keep a single choice.
     */
    public interface onClickLinster{
        void itemClick(int position, ArrayList<FeedbackTypeResp> titles);
    }

    @Override
    public int getItemCount(){
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvTitle;
        private final RelativeLayout llBg;
        public ViewHolder(View view){
            super(view);
            tvTitle=view.findViewById(R.id.tv_title);
            llBg=view.findViewById(R.id.ll_bg);
        }
    }
    onClickLinster linster;

    public void setOnClickLinster(onClickLinster linster){
        this.linster=linster;
    }
}
