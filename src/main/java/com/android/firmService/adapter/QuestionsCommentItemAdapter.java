/*
 * Shows the replies under one top-level comment as plain text rows. QuestionsCommentListAdapter
 * builds one of these for each parent row and passes that row's position. A tap on a reply
 * therefore reports both the reply's index in its list and the parent comment's index.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.CommentChildVO;

import java.util.List;

public class QuestionsCommentItemAdapter extends RecyclerView.Adapter<QuestionsCommentItemAdapter.ViewHolder> {
    private Context context;
    private List<CommentChildVO> childList;
    /**
     * Fixed at construction; the parent adapter makes a new instance on each bind, so the value
     * follows the parent row's current position.
     */
    private int ParentPosition;

    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public QuestionsCommentItemAdapter(Context context, List<CommentChildVO> childList, int ParentPosition) {
        this.context = context;
        this.childList = childList;
        this.ParentPosition = ParentPosition;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_questions_comment_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentChildVO vo = childList.get(position);

        holder.contentTV.setText(vo.getContent());
        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child position is the one captured at bind time; the parent position is the
                // constructor value.
                setOnItemClickListener.onItemClick(position, ParentPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentTV;
        private LinearLayout itemLL;

        public ViewHolder(View view) {
            super(view);
            contentTV = (TextView) view.findViewById(R.id.content_tv);
            itemLL = (LinearLayout) view.findViewById(R.id.item_ll);

        }

    }

    /**
     * Both indices are ints here; QuestionsCommentListAdapter turns them into strings for its own
     * listener.
     */
    public interface SetOnItemClickListener {
        void onItemClick(int childPosition, int parentPosition);
    }

}
