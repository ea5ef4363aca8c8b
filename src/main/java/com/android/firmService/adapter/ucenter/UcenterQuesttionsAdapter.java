/*
 * Shows QuestionsAnswers items as rows inflated from item_ucenter_questions. Each row has the
 * asker's avatar and nickname, the question title, the creation date, the like count and the like
 * state. The type string fixed at construction decides how the first-answer block behaves: "zj"
 * hides it, "sc" shows it only when an answer exists, and "ucenter" always shows it but blanks it
 * when there are no answers. Taps on the content area, the like area and the avatar all go to one
 * OnClickItemLisener with the bound position, so the caller tells them apart by the view it
 * receives.
 */
package com.android.firmService.adapter.ucenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.AnswersBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UcenterQuesttionsAdapter extends RecyclerView.Adapter<UcenterQuesttionsAdapter.ViewHolder> {

    private static final String TAG = "UcenterQuesttionsAdapter";
    Context context;
    ArrayList<QuestionsAnswers> list;
    /**
     * Selects the answer-block mode. For a value other than "zj", "sc" or "ucenter", the binding
     * never touches llChildren, so it keeps the visibility it was inflated with or was last given
     * on a recycled holder.
     */
    String type = "";
    public UcenterQuesttionsAdapter(Context context, ArrayList<QuestionsAnswers> itemDataList,String type){
        this.context = context;
        this.list = itemDataList;
        this.type = type;
    }

    private OnClickItemLisener onClickItemLisener;

    /**
     * Must be called before any row is tapped, because all three click handlers call this listener
     * directly.
     */
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }

    public interface OnClickItemLisener{
        void onClick(View view, int position);
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ucenter_questions,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionsAnswers bean = list.get(position);
            // A null item skips every content update, but the click listeners below are still
            // attached for its position.
            if (bean != null){
                String headImage = bean.getHeadImage();
                // A failed avatar load shows the mine_head drawable. An empty URL or an empty
                // nickname leaves that view unchanged.
                if(!TextUtils.isEmpty(headImage)){
                    Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
                }
                String nickname = bean.getNickname();
                if(!TextUtils.isEmpty(nickname)){
                    holder.tvName.setText(nickname);
                }
                //问题标题
                String questionTitle = bean.getQuestionTitle();
                holder.tv_tuijian_title.setText(questionTitle);
                //发布时间
                holder.tv_time.setText(Tools.stampToDateS(bean.getCreateTime()+"","yyyy-MM-dd"));
                //点赞数量
                holder.tvLikeCount.setText(""+bean.getLike());
                //是否点赞
                if (bean.isIsLike()){
                    holder.ivLike.setBackgroundResource(R.mipmap.select_like);
                    holder.tvLikeCount.setTextColor(Color.parseColor("#2378F5"));
                }else {
                    holder.ivLike.setBackgroundResource(R.mipmap.uncheck_like);
                    holder.tvLikeCount.setTextColor(Color.parseColor("#B4B4B4"));
                }
                if ("zj".equals(type)){
                    holder.llChildren.setVisibility(View.GONE);
                }else if ("sc".equals(type)){
                    holder.llChildren.setVisibility(View.VISIBLE);
                    List<AnswersBean> answers = bean.getAnswers();
                    if (answers != null && answers.size() >0){
                        holder.llChildren.setVisibility(View.VISIBLE);
                        // Only the first answer is shown, even when the list holds more. If that
                        // first entry is null, the block stays visible with whatever it held
                        // before.
                        AnswersBean answersBean = answers.get(0);
                        if (answersBean != null){
                            Glide.with(context).load(answersBean.getHeadImage()).error(R.drawable.mine_head).into(holder.ChildrenHead);
                            holder.ChildrenName.setText(answersBean.getNickname());
                            holder.tvChildrenTitle.setText(answersBean.getAnswerContent());
                        }
                    }else {
                        holder.llChildren.setVisibility(View.GONE);
                    }
                }else if ("ucenter".equals(type)){
                    List<AnswersBean> answers = bean.getAnswers();
                    holder.llChildren.setVisibility(View.VISIBLE);
                    if (answers != null && answers.size() >0){
                        holder.llChildren.setVisibility(View.VISIBLE);
                        AnswersBean answersBean = answers.get(0);
                        if (answersBean != null){
                            Glide.with(context).load(answersBean.getHeadImage()).error(R.drawable.mine_head).into(holder.ChildrenHead);
                            holder.ChildrenName.setText(answersBean.getNickname());
                            holder.tvChildrenTitle.setText(answersBean.getAnswerContent());
                        }
                    }else {
                        Glide.with(context).clear(holder.ChildrenHead);
                        holder.ChildrenName.setText("");
                        holder.tvChildrenTitle.setText("");
                    }
                }

            }
        // Each listener captures the position that was current at bind time, and all three forward
        // to the same callback.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's child views, including the three tap targets wired in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tv_tuijian_title;
        private final RelativeLayout llChildren;
        private final CircleImageView ChildrenHead;
        private final TextView ChildrenName;
        private final TextView tvChildrenTitle;
        private final TextView tv_time;

        public ViewHolder(View view){
            super(view);

            llConten = view.findViewById(R.id.llConten);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            llChildren = view.findViewById(R.id.llChildren);
            ChildrenHead = view.findViewById(R.id.ChildrenHead);
            ChildrenName = view.findViewById(R.id.ChildrenName);
            tvChildrenTitle = view.findViewById(R.id.tvChildrenTitle);
            tv_time = view.findViewById(R.id.tv_time);
            llLike = view.findViewById(R.id.llLike);
            ivLike = view.findViewById(R.id.ivLike);
            tvLikeCount = view.findViewById(R.id.tvLikeCount);
        }
        /**
         * These final fields are declared after the constructor but are still assigned in it. Java
         * allows field declarations anywhere in the class body.
         */
        private final LinearLayout llConten;
        private final LinearLayout llLike;
        private final ImageView ivLike;
        private final TextView tvLikeCount;
    }
}
