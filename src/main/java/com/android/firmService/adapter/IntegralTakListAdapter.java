/*
 * Binds integral task rows. Each row shows the task icon, name and reward, plus a completion
 * button, and can show a group header above the first task of each task group. The constructor
 * fixes the header mode through type. convert() then sets the divider for each bound row and calls
 * isFirstInGroup(), which scans the adapter data to decide whether the row opens its group; it
 * also styles the status button from the completion flag. Taps on the status button go to the base
 * adapter's child-click listener. The three group counters rise on every bind and are cleared only
 * at construction or by setIsShow().
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.IntegralTaskListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分任务列表
 */
public class IntegralTakListAdapter extends BaseQuickAdapter<IntegralTaskListBean, BaseViewHolder> {

    private Context context;
    /**
     * Per-group counters: count of EVERYDAY, TIME_LIMIT and NEW_USER items bound since the last
     * setIsShow(). The header goes to the first item of each group in the adapter data.
     */
    private int isDail = 0;
    private int timeLimit = 0;
    private int newUser = 0;
    /**
     * Any non-zero value turns the group headers on in convert().
     */
    private int type = 0;//0不显示分类标题

    /**
     * Points at the same list handed to the base adapter; the assignment shares the reference and
     * does not copy the list.
     */
    List<IntegralTaskListBean> data = new ArrayList<>();

    public IntegralTakListAdapter(Context context, List<IntegralTaskListBean> datas, int type) {
        super(R.layout.integral_home_task_item, datas);
        data = datas;
        this.context = context;
        this.isDail = 0;
        this.timeLimit = 0;
        this.newUser = 0;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskListBean item) {
        //布局中的控件
        int position = helper.getPosition();
        View vLine = helper.getView(R.id.vLine);
        LinearLayout llCategory = helper.getView(R.id.llCategory);
        TextView tvCategoryContent = helper.getView(R.id.tvCategoryContent);
        ImageView ivLogo = helper.getView(R.id.ivLogo);
        TextView tvTaskContent = helper.getView(R.id.tvTaskContent);
        TextView tvIntegralNum = helper.getView(R.id.tvIntegralNum);
        TextView tvTaskStatus = helper.getView(R.id.tvTaskStatus);
        // Default divider: hidden only at holder position 0. The header branch below may override
        // it for the first row of a group.
        if (position == 0) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        // With headers on, the header goes to the first item of each group in the adapter data,
        // so rebinding or scrolling back shows it again.
        if (type == 0) {
            llCategory.setVisibility(View.GONE);
        } else {//每组第一条显示分类标题
            String taskGroup = item.getTaskGroup();
            boolean isPeriod = item.isIsPeriod();
            // The header and the divider exclude each other. A group's first task shows the header
            // and hides the divider; any later task hides the header and shows the divider.
            if (taskGroup.equals("EVERYDAY")) {
                if (isFirstInGroup(item)) {
                    llCategory.setVisibility(View.VISIBLE);
                    tvCategoryContent.setText("日常任务");
                    vLine.setVisibility(View.GONE);
                } else {
                    llCategory.setVisibility(View.GONE);
                    vLine.setVisibility(View.VISIBLE);
                }
                // Counts binds, not distinct rows. Binding three EVERYDAY rows and then scrolling
                // back to one of them leaves isDail at 4.
                isDail++;
            } else if (taskGroup.equals("TIME_LIMIT")) {
                if (isFirstInGroup(item)) {
                    llCategory.setVisibility(View.VISIBLE);
                    tvCategoryContent.setText("限时任务");
                    vLine.setVisibility(View.GONE);
                } else {
                    llCategory.setVisibility(View.GONE);
                    vLine.setVisibility(View.VISIBLE);
                }
                timeLimit++;
            } else if (taskGroup.equals("NEW_USER")) {
                if (isFirstInGroup(item)) {
                    llCategory.setVisibility(View.VISIBLE);
                    tvCategoryContent.setText("新人专属任务");
                    vLine.setVisibility(View.GONE);
                } else {
                    llCategory.setVisibility(View.GONE);
                    vLine.setVisibility(View.VISIBLE);
                }
                newUser++;
            }
        }
        Glide.with(context)
                .load(item.getIconUrl())
                .error(R.mipmap.calender_elapsed_time)
                .into(ivLogo);

        //推荐标识 发布1条动态  意见反馈被采纳
        ImageView ivRecommend = helper.getView(R.id.ivRecommend);

        String name = item.getTaskName();
        // Only these two exact task names get the recommend badge; every other name hides it.
        if (name.equals("首页发布1条动态") || name.equals("意见反馈被采纳")) {
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            ivRecommend.setVisibility(View.GONE);
        }
        tvTaskContent.setText(name);
        // For example, an integralNum of 20 shows as 获取20积分.
        tvIntegralNum.setText("获取" + item.getIntegralNum() + "积分");
        //是否完成
        if (item.isIsComplete()) {//任务已完成
            tvTaskStatus.setBackgroundResource(R.drawable.shape_go_signin_success);
            tvTaskStatus.setTextColor(Color.parseColor("#FE5212"));
            tvTaskStatus.setText("已完成");
        } else {
            tvTaskStatus.setBackgroundResource(R.drawable.shape_go_signin);
            tvTaskStatus.setTextColor(Color.parseColor("#FFFFFF"));
            tvTaskStatus.setText("去完成");
        }
        // Sends taps on the status button to the adapter's item-child click listener rather than
        // treating them as a row click.
        helper.addOnClickListener(R.id.tvTaskStatus);
    }

    /**
     * Reports the adapter position as the view type. RecyclerView pools holders by type, so a
     * holder bound at one position is not handed to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Walks the adapter data in order and decides at the first task whose group matches: true only
     * if that task is this very object (identity, not equals). For groups [EVERYDAY a, EVERYDAY b,
     * TIME_LIMIT c] it returns true for a and c and false for b. It reaches false at the end only
     * when no task in the data shares the group.
     */
    private boolean isFirstInGroup(IntegralTaskListBean item) {
        String group = item.getTaskGroup();
        for (IntegralTaskListBean bean : getData()) {
            if (group.equals(bean.getTaskGroup())) {
                return bean == item;
            }
        }
        return false;
    }

    /**
     * Resets the group counters; the headers do not depend on them.
     */
    public void setIsShow() {
        this.isDail = 0;
        this.timeLimit = 0;
        this.newUser = 0;
    }

}
