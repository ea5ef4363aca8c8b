/*
 * Shows a vertical list of images whose URLs come from the intent's "bannerList" string list
 * extra. initView styles the status bar, binds the RecyclerView, then gives the URL list to
 * ImageViewPreviewListAdapter in a single-column grid. The loading and error callbacks do nothing.
 */
package com.android.firmService.activitys;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ImageViewPreviewListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.FileMarketPresenter;

import java.util.ArrayList;

public class ImageViewPreviewActivity extends BaseMvpActivity<FileMarketPresenter>{

    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Replaced by the intent extra in initView; getStringArrayListExtra returns null when the
     * extra is absent.
     */
    ArrayList<String> imgUrlList=new ArrayList<>();

    private ImageViewPreviewListAdapter adapter;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        ButterKnife.bind(this);
        imgUrlList=getIntent().getStringArrayListExtra("bannerList");
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rv_news.setLayoutManager(gridLayoutManager);
        // No item animator, so items do not animate when they change.
        rv_news.setItemAnimator(null);
        adapter = new ImageViewPreviewListAdapter(this,imgUrlList);
        rv_news.setAdapter(adapter);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
