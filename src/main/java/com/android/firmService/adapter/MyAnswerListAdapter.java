/*
 * Lists the user's answers in the personal center, one row per MyQuestionReplyListResp.
 * onBindViewHolder fills the question author's avatar and name, the question text, the view count
 * and the creation time. It shows an answer block only when the answerer's avatar, nickname and
 * content are all present, and then sets the collection, like and comment counts. The
 * constructor's type flag decides whether the counters row is visible. Four controls in each row
 * report taps through one OnClickItemLisener, which must be set before the first tap.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 个人中心我的回答
 */
public class MyAnswerListAdapter extends RecyclerView.Adapter<MyAnswerListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MyQuestionReplyListResp> list;
    /**
     * Set by the constructor: a value of 1 hides dataLL on every row, and any other value shows
     * it.
     */
    private int type = 0;

    public MyAnswerListAdapter(Context context, ArrayList<MyQuestionReplyListResp> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Looks up every view of a row once when it is inflated, so binding only has to set values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout llConten;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tv_tuijian_title;
        private final TextView tv_time;
        private final TextView tvStatus;
        private final TextView tvDelete;
        private final CircleImageView descCirHead;
        private final TextView descNameTV;
        private final TextView descContentTV;
        private final LinearLayout descLL;
        private final TextView scNumTV;
        private final TextView plNumTV;
        private final TextView dzNumTV;
        private final LinearLayout shareLL;
        private final LinearLayout dataLL;
        private final TextView seeNumTV;

        public ViewHolder(View view) {
            super(view);
            llConten = view.findViewById(R.id.llConten);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_time = view.findViewById(R.id.tvTime);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDelete = view.findViewById(R.id.tvDelete);
            descCirHead = view.findViewById(R.id.desc_cirHead);
            descNameTV = view.findViewById(R.id.desc_name_tv);
            descContentTV = view.findViewById(R.id.desc_content_tv);
            descLL = view.findViewById(R.id.desc_ll);
            scNumTV = view.findViewById(R.id.sc_num_tv);
            plNumTV = view.findViewById(R.id.pl_num_tv);
            dzNumTV = view.findViewById(R.id.dz_num_tv);
            shareLL = view.findViewById(R.id.llShare);
            dataLL = view.findViewById(R.id.data_ll);
            seeNumTV = view.findViewById(R.id.see_num_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_answer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyQuestionReplyListResp bean = list.get(position);
        // A null item leaves the row's views as they were, but the click handlers below are still
        // attached for this position.
        if (bean != null) {

            final String urlP = bean.getQuestionUserHead();

            // An empty avatar URL shows the default head image, so a recycled row does not keep
            // the image that was loaded for an earlier item.
            if (!TextUtils.isEmpty(urlP)) {
                Glide.with(context).load(urlP).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            }
            holder.tvName.setText(bean.getQuestionUserName());
            holder.tv_tuijian_title.setText(bean.getQuestionContent());
            holder.seeNumTV.setText("" + bean.getLookNum());
            // The creation time is concatenated with "" before formatting, so a null value reaches
            // Tools.stampToDateS as the text "null".
            holder.tv_time.setText(Tools.stampToDateS("" + bean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            if (type == 1) {
                holder.dataLL.setVisibility(View.GONE);
            }else {
                holder.dataLL.setVisibility(View.VISIBLE);
            }

            // The answer block needs all three values: answerer avatar, nickname and answer
            // content. If any one is empty, for example a reply with text but no nickname, the
            // whole block is hidden rather than shown in part.
            if (!StringUtils.isEmpty(bean.getUserHead()) && !StringUtils.isEmpty(bean.getUserNickname()) && !StringUtils.isEmpty(bean.getAnswerContent())) {//发送人和内容不能为空
                holder.descLL.setVisibility(View.VISIBLE);

                Glide.with(context).load(bean.getUserHead()).error(R.drawable.mine_head).into(holder.descCirHead);
                holder.descNameTV.setText(bean.getUserNickname());
                holder.descContentTV.setText(bean.getAnswerContent());
            } else {
                holder.descLL.setVisibility(View.GONE);
            }

            holder.scNumTV.setText(bean.getCollectionNum() + "");
            holder.dzNumTV.setText(bean.getLikeNum() + "");
            holder.plNumTV.setText(bean.getCommentNum() + "");

            // The share link is stored as a string in the share view's tag, so a click handler can
            // read it from the view passed to onClick. A null link becomes the text "null".
            holder.shareLL.setTag("" + bean.getShareLink());
        }


        // Each handler passes the clicked view, the position this row was bound at and the whole
        // list. All four handlers call the same callback and differ only in the view argument.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });


        holder.shareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Set through setOnClickItemLisener and shared by the click handlers of every row.
     */
    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }


    public interface OnClickItemLisener {
        void onClick(View view, int postion, ArrayList<MyQuestionReplyListResp> list);
    }

}
