/*
 * Lists phone-consultation entries from FreeQuestionsListBean. The entry's type, with null counted
 * as 1, decides whether the row shows a coloured question title or a mobile number, and whether
 * the user area appears. setStatus then maps the status codes 4 to 7 onto the text and style of
 * the call-status button, with labels that also depend on type. Taps on the call-status and delete
 * buttons go to one listener with the row position. The delete button is hidden on every bind.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhoneConsultantAdapter extends RecyclerView.Adapter<PhoneConsultantAdapter.ViewHolder> {

    Context context;
    ArrayList<FreeQuestionsListBean> list;

    private OnClickItemLisener onClickItemLisener;
    private static final String TAG = "NewsAdapter";

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public PhoneConsultantAdapter(Context context, ArrayList<FreeQuestionsListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public PhoneConsultantAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.questions_users_phoneconsultant_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }


    // 按类型（缺省为 1）和状态设置回拨按钮的文字与样式
    private void setStatus(PhoneConsultantAdapter.ViewHolder viewHolder, FreeQuestionsListBean questionsBean) {
        // Status values other than 4, 5, 6 and 7 leave the button as the recycled holder last
        // showed it.
        int status = questionsBean.getStatus();
        // A null type counts as 1, which matches the check in onBindViewHolder; for example, a
        // null type hides the user area.
        int type = questionsBean.getType() == null ? 1 : questionsBean.getType();
        if (Integer.valueOf(type) == 1) {
            // Type 1 hides the user area; every other type shows it.
            viewHolder.llUser.setVisibility(View.GONE);
            // Statuses 4 and 5 share one label and the filled app-colour style, and status 6 keeps
            // that style with another label. Status 7 switches to app-coloured text on the light
            // shape_f4f8fe background.
            if (status == 4 || status == 5) {
                viewHolder.tvCallStatus.setText("确认回拨");
                viewHolder.tvCallStatus.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_appcolor);
            } else if (status == 6) {
                viewHolder.tvCallStatus.setText("去评价");
                viewHolder.tvCallStatus.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_appcolor);
            } else if (status == 7) {
                viewHolder.tvCallStatus.setText("查看评价");
                viewHolder.tvCallStatus.setTextColor(context.getResources().getColor(R.color.app_color));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_f4f8fe);
            }
        } else {
            viewHolder.llUser.setVisibility(View.VISIBLE);
            // Other types use the same styles for each status, but statuses 4/5 and 6 get
            // different labels; status 7 is the same as for type 1.
            if (status == 4 || status == 5) {
                viewHolder.tvCallStatus.setText("一键回拨");
                viewHolder.tvCallStatus.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_appcolor);
            } else if (status == 6) {
                viewHolder.tvCallStatus.setText("待评价");
                viewHolder.tvCallStatus.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_appcolor);
            } else if (status == 7) {
                viewHolder.tvCallStatus.setText("查看评价");
                viewHolder.tvCallStatus.setTextColor(context.getResources().getColor(R.color.app_color));
                viewHolder.tvCallStatus.setBackgroundResource(R.drawable.shape_f4f8fe);
            }
        }
    }

    @Override
    public void onBindViewHolder(PhoneConsultantAdapter.ViewHolder viewHolder, int position) {

        FreeQuestionsListBean questionsBean = list.get(position);
        if (questionsBean != null) {
            // The question text is wrapped in a font tag so that Html.fromHtml colours only the
            // question, followed by a fixed plain suffix.
            String title = "<font color='#2D31F6'>" + questionsBean.getQuestion() + "</font>" + "财税师电话咨询";
            // This uses the same null-as-1 rule as setStatus; other types show the mobile number
            // instead of the question title.
            if (questionsBean.getType() == null || questionsBean.getType() == 1) {
                viewHolder.tvContent.setText(Html.fromHtml(title));
            } else {
                viewHolder.tvContent.setText(questionsBean.getMobile());
            }
            // The time is formatted with hour and minute through Tools.stampToDateS.
            viewHolder.tv_time.setText(Tools.stampToDateS("" + questionsBean.getDate(), "yyyy-MM-dd HH:mm"));
            setStatus(viewHolder, questionsBean);
            // The delete button is hidden on every bind, whatever the entry's type or status.
            viewHolder.tvDelete.setVisibility(View.GONE);
            // No check is made on the URL here; if the load fails, mine_head is shown.
            Glide.with(context).load(questionsBean.getUrl()).error(R.drawable.mine_head).into(viewHolder.cirHead);
            viewHolder.tvName.setText(questionsBean.getName());
        }
        // Both buttons report the same position, so the listener has to check v to tell a
        // call-status tap from a delete tap.
        viewHolder.tvCallStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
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

        private final TextView tvCallStatus;
        private final TextView tv_time;
        private final TextView tvDelete;
        private final TextView tvContent;
        private final CircleImageView cirHead;
        private final TextView tvName;
        private final LinearLayout llUser;

        public ViewHolder(View view) {
            super(view);
            tvCallStatus = view.findViewById(R.id.tvCallStatus);
            tv_time = view.findViewById(R.id.tv_time);
            tvDelete = view.findViewById(R.id.tvDelete);
            tvContent = view.findViewById(R.id.tvContent);
            cirHead = view.findViewById(R.id.cirHead);
            tvName = view.findViewById(R.id.tvName);
            llUser = view.findViewById(R.id.llUser);
        }
    }

    /**
     * Receives the tapped button and the row position it was bound to.
     */
    public interface OnClickItemLisener {
        void onClick(View v, int i);
    }

}
