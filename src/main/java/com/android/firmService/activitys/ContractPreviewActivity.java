/*
 * Displays a list of images, one per row, through ContractPreviewListAdapter. The image URLs come
 * from the launching intent's "bannerList" string-list extra. The back area finishes the activity.
 * No presenter is created or called, so the list is never reloaded after initView.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ContractPreviewListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.FileMarketPresenter;

import java.util.ArrayList;

public class ContractPreviewActivity extends BaseMvpActivity<FileMarketPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Replaced in initView by the intent's list, which is null when the extra is absent. The
     * initial empty list only covers the time before that assignment.
     */
    ArrayList<String> imgUrlList = new ArrayList<>();
    private ContractPreviewListAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_preview;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("文档预览");
        Intent intent = getIntent();
        imgUrlList = intent.getStringArrayListExtra("bannerList");
        // A one-column grid lays out each image on its own full-width row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rv_news.setLayoutManager(gridLayoutManager);
        rv_news.setItemAnimator(null);
        adapter = new ContractPreviewListAdapter(this, imgUrlList);
        rv_news.setAdapter(adapter);
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the back area is handled, and a click on it closes the preview.
     */
    @OnClick({R.id.left_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
        }
    }
}
