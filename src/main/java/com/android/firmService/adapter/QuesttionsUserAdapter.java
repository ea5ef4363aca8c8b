/*
 * Binds a list of question records to rows showing the asker's avatar, name, question text,
 * formatted time, a question-kind label and a status button. The kind label comes from the
 * adapter-wide typeQuestions. The status button's text and style come from setStatus, which uses
 * each record's own type (null counts as 1) and status code, except that status 7 goes to
 * setStatuSeven, which again uses typeQuestions. The avatar, the whole row, the status button and
 * the hidden delete button all send taps to the single OnClickItemLisener, with the row position
 * fixed at bind time. setOnClickItemLisener must therefore be called before the user can tap any
 * row.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 提问列表的共用适配器
 */
public class QuesttionsUserAdapter extends RecyclerView.Adapter<QuesttionsUserAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    /**
     * Kept by reference, so getItemCount and binding read whatever the caller's list holds when
     * they run.
     */
    ArrayList<FreeQuestionsListBean> list;
    /**
     * Chooses the label in onBindViewHolder (1, 2 or 3) and the status-7 wording in setStatuSeven.
     * Any other value matches no label case.
     */
    int typeQuestions;
    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public QuesttionsUserAdapter(Context context, ArrayList<FreeQuestionsListBean> list,
                                 int typeQuestions) {
        this.context = context;
        this.list = list;
        this.typeQuestions = typeQuestions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.questions_users_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry still gets its four click listeners below, but none of its views are
        // filled.
        FreeQuestionsListBean freeQuestionsListBean = list.get(position);
        if (freeQuestionsListBean != null) {
            String url = freeQuestionsListBean.getUrl();
            // With an empty url the default head image is loaded in place of the recycled one.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            }
            String name = freeQuestionsListBean.getName();
            if (!TextUtils.isEmpty(name)) {
                holder.tvName.setText(name);
            }
            String question = freeQuestionsListBean.getQuestion();
            holder.tv_tuijian_title.setText(question);
            // The date is turned into a string before being passed to Tools.stampToDateS, which
            // formats it with the pattern "yyyy-MM-dd HH:mm".
            String data = freeQuestionsListBean.getDate() + "";
            holder.tv_time.setText(Tools.stampToDateS(data, "yyyy-MM-dd HH:mm"));
            setStatus(holder, freeQuestionsListBean);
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
            }
            // Only runs for non-null entries, so the delete button is never shown by this adapter,
            // even though it still gets a listener below.
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Each listener captures the position given to this bind call, not the holder's current
        // position.
        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed is the one that was tapped, so the receiver can tell the four
                // targets apart.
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
    }

    /**
     * 设置状态
     */
    private void setStatus(ViewHolder holderStatus, FreeQuestionsListBean freeQuestionsListBean) {
        // Re-read from SharedPreferences on every bind. If the key is missing, the default is an
        // empty string.
        String isConsultant = (String) SharedPreferencesUtils.getParam(context, "isconsultant", "");
        Integer type;
        // A missing type is treated as 1, so such records get the first branch's wording.
        if (freeQuestionsListBean.getType() == null) {
            type = 1;
        } else {
            type = freeQuestionsListBean.getType();
        }
        int status = freeQuestionsListBean.getStatus();
        // Type 1 uses the first wording set and every other type uses the second. For example,
        // status 5 shows "确认回答" on shape_appcolor when type is 1, but "待确认" on
        // shape_appcolor_padding when type is 2.
        if (type == 1) {
            // Only codes 4 to 7 match a case. Any other code matches none and leaves tvStatus as
            // it is.
            switch (status) {
                //待回答
                case 4:
                    holderStatus.tvStatus.setText("待回答");
                    holderStatus.tvStatus.setTextColor(context.getResources().getColor(R.color
                            .app_color));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
                    break;
                //5待确认：对方已回答待确认
                case 5:
                    holderStatus.tvStatus.setText("确认回答");
                    holderStatus.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_appcolor);
                    break;
                //6待评价 --去评价
                case 6:
                    holderStatus.tvStatus.setText("去评价");
                    holderStatus.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_appcolor);
                    break;
                //已结束
                case 7:
                    setStatuSeven(holderStatus);
                    break;
            }
        } else {
            switch (status) {
                //待回答
                case 4:
                    holderStatus.tvStatus.setText("去回答");
                    holderStatus.tvStatus.setTextColor(context.getResources().getColor(R.color
                            .app_color));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
                    break;
                //5待确认
                case 5:
                    holderStatus.tvStatus.setText("待确认");
                    holderStatus.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_appcolor_padding);
                    break;
                //6待评价
                case 6:
                    holderStatus.tvStatus.setText("待评价");
                    holderStatus.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                    holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_appcolor_padding);
                    break;
                //已结束
                case 7:
                    setStatuSeven(holderStatus);
                    break;
            }
        }
    }

    /**
     * Unlike setStatus, this depends on the adapter's typeQuestions rather than the record's type.
     * Free questions (1) show "已完成" on a white shape, and every other kind shows "查看评价" on
     * shape_f4f8fe.
     */
    private void setStatuSeven(ViewHolder holderStatus) {
        if (typeQuestions == 1) {
            holderStatus.tvStatus.setText("已完成");
            holderStatus.tvStatus.setTextColor(context.getResources().getColor(R.color.app_color));
            holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_ffffff);
        } else {
            holderStatus.tvStatus.setText("查看评价");
            holderStatus.tvStatus.setTextColor(context.getResources().getColor(R.color.app_color));
            holderStatus.tvStatus.setBackgroundResource(R.drawable.shape_f4f8fe);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the eight child views once per inflated row, so rebinding a recycled row skips
     * findViewById.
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

        public ViewHolder(View view) {
            super(view);
            llConten = view.findViewById(R.id.llConten);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_time = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDelete = view.findViewById(R.id.tvDelete);
            tvQuestionType = view.findViewById(R.id.tvQuestionType);
        }
    }

    /**
     * Shared by all four tap targets in a row. The position is the one captured when the row was
     * last bound.
     */
    public interface OnClickItemLisener {
        void onClick(View view, int position);
    }
}
