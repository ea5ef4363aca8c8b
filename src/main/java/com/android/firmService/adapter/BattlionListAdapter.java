/*
 * Binds BattlionListBean vote items, each with two sides, to item_battlionlist rows through
 * BaseQuickAdapter. A row shows the title, the participant count, both side names and counts, the
 * end-of-vote text or an ended badge, a winner badge, a marker on the side the user voted for, and
 * the widths of the two bar halves rlRed and rlBlue. The widths are computed once in the
 * constructor from the screen width passed in, and convert only picks among them. Taps on rlRed
 * and rlBlue are left to the adapter's child-click listener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BattlionListAdapter extends BaseQuickAdapter<BattlionListBean, BaseViewHolder> {

    private final int fiveWidth;
    private final int fortyWidth;
    private final int sixtyWidth;
    private int surPlusWidth;
    private int screenWidth;
    private Context context;

    /**
     * The bar space is the screen width less 58dp. For example, if dip2px gives 174px for 58dp,
     * then 1080px leaves 906px, which gives fortyWidth (int)362.4 = 362, sixtyWidth 544 and
     * fiveWidth 453.
     */
    public BattlionListAdapter(Context context, List<BattlionListBean> scoreListBeans, int screenWidth) {
        super(R.layout.item_battlionlist, scoreListBeans);
        this.context = context;
        this.screenWidth = screenWidth;
        this.surPlusWidth = screenWidth - Tools.dip2px(context, 58);
        this.fortyWidth = (int) (surPlusWidth * 0.4);
        this.sixtyWidth = surPlusWidth - fortyWidth;
        this.fiveWidth = surPlusWidth / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, BattlionListBean item) {
        // Holders are never reused, so each row starts from the layout's own widths and
        // visibilities; this matters because the branches below set only one half's width and
        // leave the other untouched.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvPeopro, item.getPositionCount() + " 人参与");
        helper.setText(R.id.tvOneName, item.getPositionOne());
        int positionOneCount = item.getPositionOneCount();
        TextView tvOneCount = helper.getView(R.id.tvOneCount);
        helper.setText(R.id.tvOneCount, positionOneCount + "");
        helper.setText(R.id.tvTwoName, item.getPositionTwo());
        int positionTwoCount = item.getPositionTwoCount();
        TextView tvTwoCount = helper.getView(R.id.tvTwoCount);
        helper.setText(R.id.tvTwoCount, positionTwoCount + "");
        ImageView ivVoteEnd = helper.getView(R.id.ivVoteEnd);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTime.setText(DataUtils.stamoToMouthDay(item.getEndTime()) + "投票结束");
        ImageView ivLeftWin = helper.getView(R.id.ivLeftWin);
        ImageView ivRightWin = helper.getView(R.id.ivRightWin);
        LinearLayout rlBlue = helper.getView(R.id.rlBlue);
        LinearLayout rlRed = helper.getView(R.id.rlRed);
        boolean isEnd = item.isEnd();
        // Once a vote has ended, the ended badge replaces the end time and the side with more
        // votes gets the win badge; on a tie neither badge's visibility is changed, so both stay
        // as the layout defines them.
        if (isEnd) {
            ivVoteEnd.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            if (positionOneCount > positionTwoCount) {
                ivLeftWin.setVisibility(View.VISIBLE);
                ivRightWin.setVisibility(View.GONE);
            } else if (positionOneCount == positionTwoCount) {

            } else {
                ivLeftWin.setVisibility(View.GONE);
                ivRightWin.setVisibility(View.VISIBLE);
            }
        } else {
            ivVoteEnd.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
        }

        ImageView ivLeftVote = helper.getView(R.id.ivLeftVote);
        ImageView ivRightVote = helper.getView(R.id.ivRightVote);
        String position = item.getPosition();
        // POSITION_ONE and POSITION_TWO each show one vote marker, and any other value hides both;
        // a null position throws NullPointerException at equals.
        if (position.equals("POSITION_ONE")) {
            ivLeftVote.setVisibility(View.VISIBLE);
            ivRightVote.setVisibility(View.GONE);
        } else if (position.equals("POSITION_TWO")) {
            ivRightVote.setVisibility(View.VISIBLE);
            ivLeftVote.setVisibility(View.GONE);
        } else {   //这里是没有投票的
            ivRightVote.setVisibility(View.GONE);
            ivLeftVote.setVisibility(View.GONE);
        }

        //这里判断是末投票
        TextView tvBattlionDes = helper.getView(R.id.tvBattlionDes);
        // On an open vote the user has not voted in, the counts are hidden with INVISIBLE, which
        // keeps their space, and rlRed takes half the bar. Otherwise a higher side-one count
        // shrinks rlRed to fortyWidth, a higher side-two count shrinks rlBlue, and a tie gives
        // rlRed half.
        if (!isEnd && position.equals("NOT_VOTED")) {
            tvBattlionDes.setVisibility(View.VISIBLE);
            tvOneCount.setVisibility(View.INVISIBLE);
            tvTwoCount.setVisibility(View.INVISIBLE);
            rlRed.setLayoutParams(new LinearLayout.LayoutParams(fiveWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            tvBattlionDes.setVisibility(View.GONE);
            tvOneCount.setVisibility(View.VISIBLE);
            tvTwoCount.setVisibility(View.VISIBLE);
            if (positionOneCount > positionTwoCount) {
                rlRed.setLayoutParams(new LinearLayout.LayoutParams(fortyWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (positionOneCount < positionTwoCount) {
                rlBlue.setLayoutParams(new LinearLayout.LayoutParams(fortyWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            } else { //两边的数字相等
                rlRed.setLayoutParams(new LinearLayout.LayoutParams(fiveWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // 点击投票
        helper.addOnClickListener(R.id.rlBlue);
        // Registered as child clicks, so a tap on either half reaches the OnItemChildClickListener
        // set on the adapter along with the view's id.
        helper.addOnClickListener(R.id.rlRed);
    }
}
