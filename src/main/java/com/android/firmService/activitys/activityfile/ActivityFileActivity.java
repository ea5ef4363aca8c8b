/*
 * Shows the "我的活动" menu screen with a white title bar and opens the MBTI, resume or Friday record
 * screen for the tapped row. initView styles the status bar, binds the views through ButterKnife,
 * sets the title and only then wires the click listeners, because viewClick needs the bound fields
 * already filled. onClick maps each view id either to finish or to a startActivity call for
 * MbtiRecordActivity, ResumeDownLoadActivity or FirdayActivityRecordActivity.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.firdayactivity.FirdayActivityRecordActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.MainPresenter;

/**
 * @desc : 活动记录
 */
public class ActivityFileActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    //  MBTI报告
    @BindView(R.id.tvMbtiTitle)
    TextView tvMbtiTitle;
    @BindView(R.id.rlMbti)
    RelativeLayout rlMbti;
    //   简历下载
    @BindView(R.id.tvJianliTitle)
    TextView tvJianliTitle;
    @BindView(R.id.rlJl)
    RelativeLayout rlJl;
    //    问卷调查
    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.rlWq)
    RelativeLayout rlWq;
    @BindView(R.id.rlFriday)
    RelativeLayout rlFriday;

    @Override
    public void initView() {
        // The status bar is white, so the light-status-bar flag on the next line is needed to
        // switch its icons to a dark color that stays visible.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("我的活动");
        rlTitel.setBackgroundResource(R.color.white);

        // Listeners go on the return, MBTI, resume and Friday rows, and onClick handles exactly
        // these four ids.
        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        rlMbti.setOnClickListener(this);
        rlJl.setOnClickListener(this);
        rlFriday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed fall through the switch with no action.
        switch (v.getId()){
            case R.id.ll_return:
                finish();
                break;
            case R.id.rlMbti:
                startActivity(MbtiRecordActivity.class);
                break;
            case R.id.rlJl:
                startActivity(ResumeDownLoadActivity.class);
                break;
             case R.id.rlFriday:
                startActivity(FirdayActivityRecordActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * This layout must hold every id bound above, or ButterKnife.bind in initView fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_file;
    }

}
