/*
 * Lists the answers to one question, each with the author's avatar, nickname, answer text, time
 * and like count. setIsLike styles the like icon and the count from the bean's isLike flag. The
 * adapter does not change like state itself: taps on the like area and on the avatar only report
 * the view and the bound position through OnClickItemLisener. Any change therefore shows only
 * after the bean is updated and the row is bound again.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.AnswersBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class QuesttionsDetailAdapter extends RecyclerView.Adapter<QuesttionsDetailAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<AnswersBean> list;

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

    public QuesttionsDetailAdapter(Context context, ArrayList<AnswersBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.questions_detail_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry skips all binding, but the click handlers below are still set.
        AnswersBean bean = list.get(position);
        if (bean != null) {
            String headImage = bean.getHeadImage();
            if (!TextUtils.isEmpty(headImage)) {
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                // With no image url the default head is also loaded through Glide, which replaces
                // whatever image the recycled view was showing.
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            }
            String nickname = bean.getNickname();
            if (!TextUtils.isEmpty(nickname)) {
                holder.tvName.setText(nickname);
            }

            String answerContent = bean.getAnswerContent();
            holder.tv_tuijian_title.setText(answerContent);

            holder.tv_time.setText(Tools.stampToDateS("" + bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // The count is shown bare, e.g. a like value of 7 gives "7".
            holder.tvLikeCount.setText("" + bean.getLike());
            // Runs after the count text is set, and changes only the count's color, not its text.
            setIsLike(holder, bean.isLike());

        }

        // Only the like area and the avatar get handlers; the receiver tells the two apart by the
        // view.
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position);
            }
        });
        holder.cirHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position);
            }
        });

    }

    /**
     * Sets the icon, as a background resource, and the count color together: liked gives the
     * selected icon with the app color, and otherwise the unchecked icon with grey #B4B4B4.
     */
    private void setIsLike(ViewHolder holder, boolean isLike) {
        if (isLike) {
            holder.ivLike.setBackgroundResource(R.mipmap.select_like);
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.app_color));
        } else {
            holder.ivLike.setBackgroundResource(R.mipmap.uncheck_like);
            holder.tvLikeCount.setTextColor(Color.parseColor("#B4B4B4"));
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
            llConten = (LinearLayout) view.findViewById(R.id.llConten);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            llLike = (LinearLayout) view.findViewById(R.id.llLike);
            ivLike = (ImageView) view.findViewById(R.id.ivLike);
            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);

        }

    }

}
