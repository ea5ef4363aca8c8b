/*
 * Shows a screen titled "我的问题" that hosts a MeSquareFragment in the fm container. In initView the
 * status bar is set to white with the light flag, then ButterKnife binds the annotated fields,
 * which must happen before any of them are used. After that the back row closes the activity and
 * the question text starts MePutQuestonsActivity. The loading and error callbacks required by the
 * base class do nothing here.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.fragments.MeSquareFragment;
import com.android.firmService.presenter.MainPresenter;

public class MineMeSquareActivity extends BaseMvpActivity<MainPresenter> {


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
    @BindView(R.id.fm)
    FrameLayout fm;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;


    @Override
    public int getLayoutId() {
        // This layout must contain every id bound below, since the generated binding throws on a
        // missing view.
        return R.layout.activity_home_me_square;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The light-status-bar flag asks for dark status icons so they stay visible on the white
        // bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come before the listener and title setup below, which read the bound fields; called
        // earlier they would still be null.
        ButterKnife.bind(this);
        tvTitle.setText("我的问题");
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(MePutQuestonsActivity.class);
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is already in fm before adding a fresh
        // MeSquareFragment.
        transaction.replace(R.id.fm, new MeSquareFragment());
        transaction.commit();
    }





    /**
     * Left empty, so presenter calls for loading and errors have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }


}
