/*
 * Lists the user's own questions in the personal center, one row per FreeQuestionsListBean.
 * onBindViewHolder fills the avatar, name, question, time and counters, and labels the question
 * kind from the adapter-wide typeQuestions value. It then calls setStatus, which picks the status
 * button's text and colors from the bean's role type and status code. setStatuSeven handles the
 * finished state using typeQuestions. Five controls in each row report taps, with the view and
 * position, through one OnClickItemLisener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 个人中心
 */
public class MyQuesttionsAdapter extends RecyclerView.Adapter<MyQuesttionsAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";

    Context context;

    ArrayList<FreeQuestionsListBean> list;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * The question kind for the whole list, fixed at construction. The values 1, 2 and 3 select
     * the free-question, paid-consultation and phone-consultation labels, and 1 also selects the
     * finished style in setStatuSeven.
     */
    int typeQuestions;

    public MyQuesttionsAdapter(Context context, ArrayList<FreeQuestionsListBean> list, int typeQuestions) {
        this.context = context;
        this.list = list;
        this.typeQuestions = typeQuestions;
    }


    /**
     * Caches the views of one inflated row, so binding only has to set values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout llConten;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final TextView tv_tuijian_title;
        private final TextView tv_time;
        private final TextView tvStatus;
        private final TextView tvDelete;
        private final TextView tvQuestionType;
        private final LinearLayout llShare;
        private final TextView seeNumTV;
        private final TextView tvMessageCount;
        private final TextView tvDianzanCount;
        private final TextView tvCollectCount;

        public ViewHolder(View view) {
            super(view);
            llConten = view.findViewById(R.id.llConten);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_time = view.findViewById(R.id.tvTime);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDelete = view.findViewById(R.id.tvDelete);
            tvQuestionType = view.findViewById(R.id.tvQuestionType);
            llShare = view.findViewById(R.id.llShare);
            seeNumTV = view.findViewById(R.id.see_num_tv);
            tvMessageCount = view.findViewById(R.id.tvMessageCount);
            tvDianzanCount = view.findViewById(R.id.tvDianzanCount);
            tvCollectCount = view.findViewById(R.id.tvCollectCount);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.questions_my_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FreeQuestionsListBean bean = list.get(position);
        if (bean != null) {
            final String urlP = bean.getUrl();
            // A failed load shows mine_head. An empty URL skips Glide entirely and leaves the
            // image view as it was.
            if (!TextUtils.isEmpty(urlP)) {
                Glide.with(context).load(urlP).error(R.drawable.mine_head).into(holder.cirHead);
            }
            final String name = bean.getName();
            // An empty name likewise leaves tvName unchanged, while the question text below is
            // always set.
            if (!TextUtils.isEmpty(name)) {
                holder.tvName.setText(name);
            }
            final String question = bean.getQuestion();
            holder.tv_tuijian_title.setText(question);
            // The date is concatenated with "" before formatting, so a null date is passed on as
            // "null".
            holder.tv_time.setText(Tools.stampToDateS(bean.getDate() + "", "yyyy-MM-dd HH:mm"));
            setStatus(holder, bean);
            // The label depends only on typeQuestions, not on the bean; a value outside 1 to 3
            // leaves tvQuestionType as it was.
            switch (typeQuestions) {
                case 1:
                    holder.tvQuestionType.setText("免费提问");
                    break;
                case 2:
                    holder.tvQuestionType.setText("付费咨询");
                    break;
                case 3:
                    holder.tvQuestionType.setText("电话咨询");
                    break;
                default:
                    break;

            }

            //更新样式(文章评论数量,浏览,点赞,收藏,)
            holder.tvMessageCount.setText("" + bean.getCommentNum());
            holder.seeNumTV.setText("" + bean.getPv());
            holder.tvDianzanCount.setText("" + bean.getLikeNum());
            holder.tvCollectCount.setText("" + bean.getFavoriteNum());
        }


        // All five handlers pass the clicked view and the position captured at bind time. Since
        // the callback gets no other data, the view is the only way the receiver can tell the
        // controls apart.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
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
        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });
    }


    //判断状态
    private void setStatus(ViewHolder holder, FreeQuestionsListBean bean) {
        // Maps the bean's type and status code to the status button. A null type counts as 1, the
        // questioner role, and any other type uses the answerer texts. Statuses 4 to 6 set the
        // text, text color and background for that role, 7 goes to setStatuSeven, and any other
        // code leaves the button as it was. For example, a null type with status 5 shows "确认回答" in
        // white on shape_2378f5. Type 2 with status 5 shows "待确认" on shape_2378f5_padding.
        String tag = (String) SharedPreferencesUtils.getParam(context, "isconsultant", "");

        Integer questionRole = bean.getType() == null ? 1 : bean.getType();
        Integer role = bean.getStatus();
        if (questionRole == 1) {
            //当前角色是免费提问的角色
            switch (role) {
                case 4://(提问者:待回答)
                    holder.tvStatus.setText("待回答");
                    holder.tvStatus.setTextColor(Color.parseColor("#2378f5"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
                    break;
                case 5://提问者:确认回答
                    holder.tvStatus.setText("确认回答");
                    holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_2378f5);
                    break;
                case 6://(提问者:去评价)
                    holder.tvStatus.setText("去评价");
                    holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_2378f5);
                    break;
                case 7:
                    setStatuSeven(holder);
                    break;
                default:
                    break;
            }
        } else {
            switch (role) {
                case 4://去回答
                    holder.tvStatus.setText("去回答");
                    holder.tvStatus.setTextColor(Color.parseColor("#2378f5"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
                    break;
                case 5://待确认
                    holder.tvStatus.setText("待确认");
                    holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_2378f5_padding);
                    break;
                case 6://待评价
                    holder.tvStatus.setText("待评价");
                    holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_2378f5_padding);
                    break;
                case 7:
                    setStatuSeven(holder);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Status 7 depends on the adapter-wide typeQuestions, not on the bean. Kind 1 shows "已完成" on
     * shape_ffffff, and every other kind shows "查看评价" on shape_f4f8fe, with the same text color in
     * both cases. So in a list built with typeQuestions 3, every status-7 row reads "查看评价",
     * whatever its own type.
     */
    private void setStatuSeven(ViewHolder holder) {
        if (typeQuestions == 1) {
            //7(已完成)
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(Color.parseColor("#2378f5"));
            holder.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
        } else {
            //7(已完成,查看评价)
            holder.tvStatus.setText("查看评价");
            holder.tvStatus.setTextColor(Color.parseColor("#2378f5"));
            holder.tvStatus.setBackgroundResource(R.drawable.shape_f4f8fe);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Set by setOnClickItemLisener and invoked directly by every row's click handlers, so it must
     * be set before the first tap reaches a row.
     */
    private OnClickItemLisener onClickItemLisener;

    public interface OnClickItemLisener {
        void onClick(View view, int postion);
    }

}
