/*
 * Shows the user's saved answer drafts in a RecyclerView, one row per draft with the asker's
 * avatar and name, the creation time, the question text and the draft answer. The row body and its
 * delete button both report taps through the single OnClickItemLisener, passing the tapped view
 * and the position. The receiver therefore tells the two actions apart by the view. The caller's
 * list is kept by reference and read on every bind.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.PolicyAnswerDraftBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 我的草稿箱
 */
public class MyQuesttionsDraftAdapter extends RecyclerView.Adapter<MyQuesttionsDraftAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";

    Context context;
    ArrayList<PolicyAnswerDraftBean> list;
    int typeQuestions;
    /**
     * Shared by the content click and the delete click; it must be set before either is tapped.
     */
    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public MyQuesttionsDraftAdapter(Context context, ArrayList<PolicyAnswerDraftBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyQuesttionsDraftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.questions_draft_my_item, parent, false);
        return new MyQuesttionsDraftAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyQuesttionsDraftAdapter.ViewHolder holder, int position) {
        PolicyAnswerDraftBean itemData = list.get(position);
        // A null entry leaves the recycled row's views as they were, but it still gets the click
        // listeners below.
        if (itemData != null) {
            Glide.with(context)
                    .load(itemData.getQuestionUserHead())
                    .error(R.drawable.mine_head)
                    .into(holder.cirHead);
            holder.tvName.setText(itemData.getQuestionUserName());
            // createTime is turned into text as it is and formatted with a year-month-day
            // hour:minute pattern. Unlike the other adapters here, it is not divided by 1000
            // before the call.
            holder.tv_time.setText(Tools.stampToDateS(itemData.getCreateTime() + "", "yyyy-MM-dd HH:mm"));
            holder.tv_tuijian_title.setText(itemData.getQuestionTextContent());
            holder.tvAnswer.setText(itemData.getAnswerContent());
        }

        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

        // The delete button sends the same callback as the row body, so comparing view.getId()
        // with tvDelete or llConten separates delete from open.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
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


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tv_time;
        private final TextView tv_tuijian_title;
        private final TextView tvDelete;
        private final RelativeLayout llConten;
        private final LinearLayout llImage;
        private final TextView tvAnswer;

        public ViewHolder(View view) {
            super(view);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tv_time = (TextView) view.findViewById(R.id.tvTime);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            tvDelete = (TextView) view.findViewById(R.id.tvDelete);
            llConten = (RelativeLayout) view.findViewById(R.id.llConten);
            llImage = (LinearLayout) view.findViewById(R.id.llImage);
            tvAnswer = (TextView) view.findViewById(R.id.tvAnswer);
        }

    }


    /**
     * view is the clicked child, either the content layout or the delete text, and position is the
     * adapter position at bind time.
     */
    public interface OnClickItemLisener {

        void onClick(View view, int position);
    }
}
