/*
 * Lists question entries in a RecyclerView, one policy_qa_item row per QuestionsAnswers bean,
 * showing avatar, nickname, a formatted time, answer and like counts, and the question title.
 * onCreateViewHolder inflates a row and caches its child views in ViewHolder. onBindViewHolder
 * fills those views from the bean at the given position and sends taps on five of them to the
 * single OnClickItemLisener. Every tap handler calls that listener directly, so
 * setOnClickItemLisener must be called before any row can be tapped. The constructor keeps the
 * caller's list reference, so the caller edits the same list the adapter reads.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class QuesttionsQAAnswersAdapter extends RecyclerView.Adapter<QuesttionsQAAnswersAdapter.ViewHolder> {
    Activity activity;
    ArrayList<QuestionsAnswers> list;
    Context context;
    private static final String TAG = "NewsAdapter";
    private OnClickItemLisener onClickItemLisener;
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }
    public interface OnClickItemLisener{
        /**
         * Every tap source passes the same position and list, so the view argument is the only
         * value that tells a receiver whether the avatar, the answer button, the row, the delete
         * text or the title was hit.
         */
        void onClick(View view, int position, ArrayList<QuestionsAnswers> list);
    }
    public QuesttionsQAAnswersAdapter(Context context, ArrayList<QuestionsAnswers> list) {
        this.context = context;
        this.list = list;
        // The cast requires the Context to be an Activity; any other Context throws
        // ClassCastException here, at construction.
        activity = (Activity) context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llConten;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvAnswerCount;
        private final TextView tvTime;
        private final TextView deleteTV;
        private final TextView tvGoAnswet;

        public ViewHolder(View view) {
            super(view);

            llConten = view.findViewById(R.id.llConten);    //整个的item
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tvContent = view.findViewById(R.id.tvContent);
            tvAnswerCount = view.findViewById(R.id.tvAnswerCount);
            tvTime = view.findViewById(R.id.tvTime);
            tvGoAnswet = view.findViewById(R.id.tvGoAnswet);
            deleteTV = view.findViewById(R.id.delete_tv);

        }

    }

    @Override
    public QuesttionsQAAnswersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row root's layout params resolve against it.
        View itemView = mInflater.inflate(R.layout.policy_qa_item, parent, false);
        QuesttionsQAAnswersAdapter.ViewHolder viewHolder = new QuesttionsQAAnswersAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuesttionsQAAnswersAdapter.ViewHolder holder, final int position) {
        QuestionsAnswers bean = list.get(position);
        // A null entry skips all the text and image updates, so a recycled row keeps the previous
        // bean's content, but its tap listeners are still rebound below.
        if (bean != null) {
            //头像
            String headImage = bean.getHeadImage();
            // With no head image the default image is shown; with no name the old name on a
            // recycled row stays in place.
            if (!TextUtils.isEmpty(headImage)){
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);

            } else {
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            }

            //名字
            String nickname = bean.getNickname();
            if (!TextUtils.isEmpty(nickname)){
                holder.tvName.setText(nickname);
            }
            //时间
            long createTime = bean.getCreateTime();//时间


            // Integer division by 1000 drops the remainder before formatting, e.g. 12,345 becomes
            // 12.
            long recordedTime =  createTime / 1000;
            holder.tvTime.setText(Tools.formatTime(recordedTime));

            // Builds the counts line from two numbers, e.g. 3 answers and 5 likes give "3回答 · 5赞".
            holder.tvAnswerCount.setText(bean.getAnswersNum() + "回答 · " + bean.getLike()+"赞");


            // Appending "" makes a String from whatever getQuestionTitle returns; a null title
            // shows as the text "null".
            holder.tvContent.setText(bean.getQuestionTitle()+"");

        }

        // The five listeners are all alike and forward the same arguments; only the view differs
        // between them.
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view,position,list);
            }
        });
        holder.tvGoAnswet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view,position,list);
            }
        });
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view,position,list);
            }
        });
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view,position,list);
            }
        });
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view,position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on every call, so a caller that adds or removes
        // entries must also notify this adapter.
        return list.size();
    }

}
