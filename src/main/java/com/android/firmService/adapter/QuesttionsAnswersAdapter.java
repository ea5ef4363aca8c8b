/*
 * Lists questions with the asker's avatar, nickname, title, time and like count, plus a preview of
 * the first answer when the question has any. Glide loads the avatars and falls back to a default
 * head image when a load fails or no image is given. Taps on the content block and on the asker's
 * avatar both report the view and the bound position through OnClickItemLisener, and the receiver
 * tells the two apart by the view.
 */
package com.android.firmService.adapter;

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

public class QuesttionsAnswersAdapter extends RecyclerView.Adapter<QuesttionsAnswersAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<QuestionsAnswers> list;

    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public interface OnClickItemLisener {
        /**
         * 点击事件
         */
        void onClick(View view, int position);

    }

    public QuesttionsAnswersAdapter(Context context, ArrayList<QuestionsAnswers> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.questions_answers_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionsAnswers answers = list.get(position);
        if (answers != null) {
            String headImage = answers.getHeadImage();
            if (!TextUtils.isEmpty(headImage)) {
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                // Cancels any Glide request still pending on this recycled view before the default
                // is set, so an earlier load that finishes late cannot replace it.
                Glide.with(context).clear(holder.cirHead);
                holder.cirHead.setImageResource(R.drawable.mine_head);
            }
            String nickname = answers.getNickname();
            // An empty nickname clears the text left in a recycled holder.
            if (!TextUtils.isEmpty(nickname)) {
                holder.tvName.setText(nickname);
            } else {
                holder.tvName.setText("");
            }

            String questionTitle = answers.getQuestionTitle();
            holder.tv_tuijian_title.setText(questionTitle);

            // The creation time is made into a string and formatted as yyyy-MM-dd HH:mm by
            // Tools.stampToDateS.
            holder.tv_time.setText(Tools.stampToDateS("" + answers.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // The count is shown after a fixed prefix, e.g. a like value of 12 gives "赞同 12", and
            // always in the same grey because no liked state is bound in this list.
            holder.tvLikeCount.setText("赞同 " + answers.getLike());
            holder.tvLikeCount.setTextColor(Color.parseColor("#B4B4B4"));

            List<AnswersBean> answersBeanList = answers.getAnswers();
            // A null answer list and an empty one both hide the preview; otherwise only the first
            // answer is shown, and the rest are not bound here.
            if (answersBeanList != null && answersBeanList.size() > 0) {
                holder.llChildren.setVisibility(View.VISIBLE);
                AnswersBean answersBean = answersBeanList.get(0);
                if (answersBean != null) {

                    // The answer's avatar is loaded without an empty check, and a failed load
                    // falls back to the default head image.
                    Glide.with(context).load(answersBean.getHeadImage()).error(R.drawable.mine_head).into(holder.ChildrenHead);
                    holder.ChildrenName.setText(answersBean.getNickname());
                    holder.tvChildrenTitle.setText(answersBean.getAnswerContent());
                }

            } else {
                holder.llChildren.setVisibility(View.GONE);

            }


        }

        // The click handlers are set outside the null check, so a row bound from a null entry
        // still reports taps with its position.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position);
            }
        });
        // Shares the listener with the content block; the view passed here is the avatar itself.
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llConten;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tv_tuijian_title;
        private final RelativeLayout llChildren;
        private final CircleImageView ChildrenHead;
        private final TextView ChildrenName;
        private final TextView tvChildrenTitle;
        private final TextView tv_time;
        private final LinearLayout llLike;
        private final ImageView ivLike;
        private final TextView tvLikeCount;

        public ViewHolder(View view) {
            super(view);
            llConten = (LinearLayout) view.findViewById(R.id.llConten);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            llChildren = (RelativeLayout) view.findViewById(R.id.llChildren);
            ChildrenHead = (CircleImageView) view.findViewById(R.id.ChildrenHead);
            ChildrenName = (TextView) view.findViewById(R.id.ChildrenName);
            tvChildrenTitle = (TextView) view.findViewById(R.id.tvChildrenTitle);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            llLike = (LinearLayout) view.findViewById(R.id.llLike);
            ivLike = (ImageView) view.findViewById(R.id.ivLike);
            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);

        }
    }

}
