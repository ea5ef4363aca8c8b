/*
 * Shows the answers to a paid question: each row has the responder's avatar, name, answer text,
 * time and a like count. The identityType set in the constructor decides whether the like area is
 * visible. The like icon and count colour come from each AnswersBean's own like flag. Taps on the
 * avatar and on the like area both go to one listener with the row position, so the receiver tells
 * them apart by the view passed in.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PayQuesttionsDetailAdapter extends RecyclerView.Adapter<PayQuesttionsDetailAdapter.ViewHolder> {

    Context context;
    ArrayList<PayQuestionsAnswersBean.AnswersBean> list;

    private OnClickItemLisener onClickItemLisener;
    private static final String TAG = "NewsAdapter";
    boolean like;
    int likeCount;
    /**
     * Fixed when the adapter is built. A value of 1 shows the like area on every row; any other
     * value hides it.
     */
    private int identityType;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public PayQuesttionsDetailAdapter(Context context, ArrayList<PayQuestionsAnswersBean.AnswersBean> list, int identityType) {
        this.context = context;
        this.list = list;
        this.identityType = identityType;
    }


    @Override
    public PayQuesttionsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.questions_detail_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PayQuesttionsDetailAdapter.ViewHolder viewHolder, int position) {

        PayQuestionsAnswersBean.AnswersBean answersBean = list.get(position);
        if (answersBean != null) {
            String url = answersBean.getUrl();
            // Avatar loading is skipped for an empty URL; if a load fails, mine_head is shown.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).error(R.drawable.mine_head).into(viewHolder.cirHead);
            }
            String name = answersBean.getName();
            // An empty or null name leaves the previous text in place, while the answer content
            // below is set every time.
            if (!TextUtils.isEmpty(name)) {
                viewHolder.tvName.setText(name);
            }
            String content = answersBean.getContent();
            viewHolder.tv_tuijian_title.setText(content);

            // Unlike the other adapters, this format includes hour and minute.
            viewHolder.tv_time.setText(Tools.stampToDateS("" + answersBean.getDate(), "yyyy-MM-dd HH:mm"));
            if (identityType == 1) {
                viewHolder.llLike.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llLike.setVisibility(View.GONE);
            }

            // The count is set even when the like area is hidden; a like value of 12 becomes the
            // text "12".
            viewHolder.tvLikeCount.setText("" + answersBean.getLike());

            setIsLike(viewHolder, answersBean.isLike());
        }

        // The avatar and the like area report the same position, so the listener has to check v to
        // know which one was tapped.
        viewHolder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

        viewHolder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

    }

    /**
     * A liked row gets the select_like icon and app-coloured count text; otherwise it gets
     * uncheck_like and a grey count. The icon is set as a background resource, not as the image
     * source.
     */
    private void setIsLike(ViewHolder viewHolder, boolean like) {
        if (like) {
            viewHolder.ivLike.setBackgroundResource(R.mipmap.select_like);
            viewHolder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.app_color));
        } else {
            viewHolder.ivLike.setBackgroundResource(R.mipmap.uncheck_like);
            viewHolder.tvLikeCount.setTextColor(Color.parseColor("#B4B4B4"));
        }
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
        private final TextView tv_time;
        private final LinearLayout llLike;
        private final ImageView ivLike;
        private final TextView tvLikeCount;

        public ViewHolder(View view) {
            super(view);
            llConten = view.findViewById(R.id.llConten);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_time = view.findViewById(R.id.tv_time);
            llLike = view.findViewById(R.id.llLike);
            ivLike = view.findViewById(R.id.ivLike);
            tvLikeCount = view.findViewById(R.id.tvLikeCount);
        }
    }

    /**
     * Receives the tapped view (the avatar or the like area) and its row position.
     */
    public interface OnClickItemLisener {
        void onClick(View v, int i);
    }

    public void setLike(boolean like, int likeCount) {
        this.like = like;
        this.likeCount = likeCount;
    }
}
