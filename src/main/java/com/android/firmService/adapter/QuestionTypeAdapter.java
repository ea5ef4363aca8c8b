/*
 * Lists question categories as text chips and styles each one from its bean's isSelect flag: 0
 * gives dark grey text on the search background, and any other value gives the app color on the
 * selected background. The adapter never changes isSelect itself, so the highlighting shows
 * whatever the beans hold at bind time. A tap only reports the chip's position through
 * OnClickLisener.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.question.QuestionCategoryBean;

import java.util.ArrayList;

public class QuestionTypeAdapter extends RecyclerView.Adapter<QuestionTypeAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<QuestionCategoryBean> list;

    private OnClickLisener onClickLisener;

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public interface OnClickLisener {
        /**
         * 点击事件
         */
        void onItemClickLisener(View view, int position);

    }

    public QuestionTypeAdapter(Context context, ArrayList<QuestionCategoryBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_homerelease, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionCategoryBean questionCategoryBean = list.get(position);
        // A null entry binds nothing and gets no click handler.
        if (questionCategoryBean!=null){
            String name = questionCategoryBean.getName();
            // Only 0 counts as unselected; 1, or any other value such as 2, takes the selected
            // style.
            if (questionCategoryBean.getIsSelect() == 0){
                //未选择
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                holder.tvTitle.setBackgroundResource(R.drawable.search_bg_shape);
            }else {
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_color));
                holder.tvTitle.setBackgroundResource(R.drawable.release_item_select);
            }

            holder.tvTitle.setText(name);
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, hence the suppressed lint
                    // warning on the parameter.
                    onClickLisener.onItemClickLisener(view, position);
                }
            });
        }




    }


    @Override
    public int getItemCount() {
        // Counts the caller's list as it stands, since the constructor keeps that list instead of
        // copying it.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }
}
