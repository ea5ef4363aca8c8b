/*
 * Binds QuestionsAnswers items into swipeable rows of item_synthesize_questions. Each row shows
 * the asker's avatar and nickname, the question title, the creation time, and a like count with
 * matching icon and colour. The type string given at construction selects a per-screen branch for
 * the answer preview block: the three named values each hide it, and "sc" also fills it from the
 * first answer. Clicks on the content area, like area, avatar and swipe-menu delete button all go
 * to one OnClickItemLisener with the row position, so the caller sets it before clicks arrive and
 * tells the views apart itself.
 */
package com.android.firmService.adapter.synthesize;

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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合--问题
 */
public class SynthesizeQuesttionsAdapter extends RecyclerView.Adapter<SynthesizeQuesttionsAdapter.ViewHolder> {
    private static final String TAG = "SynthesizeQuesttionsAdapter";
    /**
     * Screen mode checked on every bind; the comparisons put the constant first, so a null type
     * simply matches no branch.
     */
    String type = "";
    Context context;
    /**
     * Caller-owned list read on every bind; null entries are tolerated and leave that row's
     * content unbound.
     */
    ArrayList<QuestionsAnswers> list;

    public SynthesizeQuesttionsAdapter(Context context, ArrayList<QuestionsAnswers> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * One callback for every clickable part of a row; view identifies the tapped part and potion
     * is the position captured at bind time.
     */
    public interface OnClickItemLisener {
        public void onClick(View view, int potion);
    }

    @NonNull
    @Override
    public SynthesizeQuesttionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_synthesize_questions, parent, false);
        return new SynthesizeQuesttionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        QuestionsAnswers bean = list.get(position);
        // A null item skips all data binding, but the click handlers below are still attached.
        if (bean != null) {
            String headImage = bean.getHeadImage();
            // An empty avatar URL loads the default avatar, and an empty nickname clears the name,
            // so a recycled holder does not keep the previous row's values.
            if (!TextUtils.isEmpty(headImage))
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            else
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            String nickname = bean.getNickname();
            if (!TextUtils.isEmpty(nickname))
                holder.tvName.setText(nickname);
            else
                holder.tvName.setText("");
            String questionTitle = bean.getQuestionTitle();
            holder.tv_tuijian_title.setText(questionTitle);
            // The creation time goes in as a string and is shown with hours and minutes, finer
            // than the date-only format of the article and video adapters.
            String paserTime = Tools.stampToDateS(bean.getCreateTime() + "", "yyyy-MM-dd HH:mm");
            holder.tv_time.setText(paserTime);
            // Concatenation makes a String whatever type getLike returns, so setText uses its text
            // overload.
            holder.tvLikeCount.setText(bean.getLike() + "");
            // Icon and count colour are set together in both branches, so a recycled row always
            // matches this item's like state.
            if (bean.isIsLike()) {
                holder.ivLike.setBackgroundResource(R.mipmap.select_like);
                holder.tvLikeCount.setTextColor(Color.parseColor("#2378F5"));
            } else {
                holder.ivLike.setBackgroundResource(R.mipmap.uncheck_like);
                holder.tvLikeCount.setTextColor(Color.parseColor("#B4B4B4"));

            }
            // Only these three values touch the preview block; any other type leaves its
            // visibility as it was on the recycled view.
            if ("zj".equals(type)) {
                holder.llChildren.setVisibility(View.GONE);
            } else if ("sc".equals(type)) {
                holder.llChildren.setVisibility(View.GONE);
                // In this mode the preview is hidden up front and stays hidden on every path, yet
                // the first answer's avatar, name and content are still bound into it.
                List<AnswersBean> answers = bean.getAnswers();
                if (answers != null && answers.size() > 0) {
                    holder.llChildren.setVisibility(View.GONE);
                    // Only the first answer is read; any later answers are not shown.
                    AnswersBean answersBean = answers.get(0);

                    if (answersBean != null) {

                        Glide.with(context).load(answersBean.getHeadImage()).error(R.drawable.mine_head).into(holder.ChildrenHead);
                        holder.ChildrenName.setText(answersBean.getNickname());
                        holder.tvChildrenTitle.setText(answersBean.getAnswerContent());
                    }
                } else {
                    holder.llChildren.setVisibility(View.GONE);
                }

            } else if ("ucenter".equals(type)) {
                holder.llChildren.setVisibility(View.GONE);
            }
        }
        // Each handler captures the bind-time position and calls the listener registered through
        // setOnClickItemLisener.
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
        // Here the swipe menu closes before the listener runs, the reverse of the order in the
        // article adapter.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeMenuLayout.quickClose();
                onClickItemLisener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, null entries included.
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row; the swipe container field reads the
     * swipeMenuLayout_sm id used by the other adapters' rows as well.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llConten,llLike;
        private final CircleImageView cirHead,ChildrenHead;
        private final TextView tvName,tv_tuijian_title,ChildrenName,tvChildrenTitle,tv_time,tvLikeCount,tvDelete;
        private final RelativeLayout llChildren;
        private final ImageView ivLike;
        private final SwipeMenuLayout swipeMenuLayout;
        public ViewHolder(@NonNull View view) {
            super(view);
            llConten= view.findViewById(R.id.llConten);
            cirHead= view.findViewById(R.id.cirHead);
            tvName= view.findViewById(R.id.tvName);
            tv_tuijian_title= view.findViewById(R.id.tv_tuijian_title);
            llChildren= view.findViewById(R.id.llChildren);
            ChildrenHead= view.findViewById(R.id.ChildrenHead);
            ChildrenName= view.findViewById(R.id.ChildrenName);
            tvChildrenTitle= view.findViewById(R.id.tvChildrenTitle);
            tv_time= view.findViewById(R.id.tv_time);
            llLike= view.findViewById(R.id.llLike);
            ivLike= view.findViewById(R.id.ivLike);
            tvLikeCount= view.findViewById(R.id.tvLikeCount);
            tvDelete= view.findViewById(R.id.tvDelete);
            swipeMenuLayout= view.findViewById(R.id.swipeMenuLayout_sm);
        }
    }
}
