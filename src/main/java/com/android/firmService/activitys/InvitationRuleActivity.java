package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;

/**
 * 邀请规则，规则文本由调用方放在 extra "content" 里
 */
public class InvitationRuleActivity extends BaseActivity {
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
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_rule;
    }

    @Override
    public void initView() {
        // The @BindView fields stay null until this runs, so it must come before any field is
        // used.
        ButterKnife.bind(this);
        tvTitle.setText("邀请规则");
        // A missing extra gives null, which shows as empty text.
        tvContent.setText(getIntent().getStringExtra("content"));
        llReturn.setOnClickListener(v -> finish());
    }
}
