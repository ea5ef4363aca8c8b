/*
 * Shows top-level comments with avatar, nickname, formatted time and text, and nests each
 * comment's replies in an inner RecyclerView driven by QuestionsCommentItemAdapter. Every tap goes
 * to one SetOnItemClickListener with positions as strings. A tap on a reply sends its child and
 * parent indices, and a tap on the comment row sends an empty child index with the parent index.
 * The message and report-or-delete icons send their view with the parent index. The empty string
 * is what separates a tap on the comment from a tap on one of its replies.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.CommentChildVO;
import com.android.firmService.bean.net_bean.QuestionsCommentsListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;

import java.util.List;

public class QuestionsCommentListAdapter extends RecyclerView.Adapter<QuestionsCommentListAdapter.ViewHolder> {
    private Context context;
    private List<QuestionsCommentsListResp.CommentsBean> list;

    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public QuestionsCommentListAdapter(Context context, List<QuestionsCommentsListResp.CommentsBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_questions_comment_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionsCommentsListResp.CommentsBean bean = list.get(position);
        String headImage = bean.getHeadImage();
        // With an empty head image the default avatar is loaded, so a recycled holder does not keep
        // the previous author's avatar.
        if (!TextUtils.isEmpty(headImage)) {
            Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
        } else {
            Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
        }
        holder.tvName.setText(bean.getNickname());
        // The timestamp is turned into a string by concatenation, and Tools.stampToDateS then
        // formats it with the pattern yyyy-MM-dd HH:mm.
        holder.tvTime.setText(Tools.stampToDateS("" + bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.tvContent.setText(bean.getContent());


        List<CommentChildVO> childList = bean.getChildComments();
        // A null reply list and an empty one are handled alike: the reply block is hidden.
        if (childList != null && childList.size() > 0) {
            holder.childLL.setVisibility(View.VISIBLE);
            // A fresh layout manager and inner adapter are made on each bind, so the inner list
            // shows this comment's replies and reports this row's current position.
            WrapContentLinearLayoutManager linearLayoutManager1 = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.rv_news.setLayoutManager(linearLayoutManager1);
            QuestionsCommentItemAdapter newsAdapter = new QuestionsCommentItemAdapter(context, childList, position);

            newsAdapter.setSetOnItemClickListener(new QuestionsCommentItemAdapter.SetOnItemClickListener() {
                @Override
                public void onItemClick(int childPosition, int parentPosition) {

                    // Converts the inner adapter's ints to strings, so reply 2 under comment 5
                    // arrives as ("2", "5").
                    setOnItemClickListener.onItemClick("" + childPosition, "" + parentPosition);


                }
            });

            holder.rv_news.setAdapter(newsAdapter);


        } else {
            holder.childLL.setVisibility(View.GONE);
        }

        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty child index marks a tap on the comment itself, e.g. ("", "3") for the
                // fourth comment.
                setOnItemClickListener.onItemClick("",position+"");
            }
        });

        holder.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the View overload; the receiver tells this icon from the
                // report-or-delete icon by the view it gets.
                setOnItemClickListener.onItemClick(view,position+"");
            }
        });
        holder.ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClickListener.onItemClick(view,position+"");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_news;
        private CircleImageView cirHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
        private LinearLayout childLL;
        private LinearLayout itemLL;
        private ImageView ivMessage;
        private ImageView ivReportAndDelete;

        public ViewHolder(View view) {
            super(view);
            rv_news = (RecyclerView) view.findViewById(R.id.rv_news);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            childLL = (LinearLayout) view.findViewById(R.id.child_ll);
            itemLL = (LinearLayout) view.findViewById(R.id.item_ll);
            ivMessage = (ImageView) view.findViewById(R.id.ivMessage);
            ivReportAndDelete = (ImageView) view.findViewById(R.id.ivReportAndDelete);

        }

    }

    /**
     * The two overloads differ only by the type of the first parameter: String for row and reply
     * taps, View for the icon taps.
     */
    public interface SetOnItemClickListener {
        void onItemClick(String childPosition, String parentPosition);
        //点击回复 和  删除
        void onItemClick(View view, String ParentPosition);
    }

}
