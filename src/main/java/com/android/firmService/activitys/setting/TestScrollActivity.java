/*
 * Shows one banner image taken from the local database. initView sets a white status bar with dark
 * icons, binds views, creates the banner DAO and then loads the stored banners. If at least one
 * banner is stored, Glide loads the first entry's URL into ivBanner; otherwise the image is left
 * as the layout defines it.
 */
package com.android.firmService.activitys.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.sqlhelper.sqldao.HomeBannerDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TestScrollActivity extends BaseActivity {

    private ImageView ivBanner;
    /**
     * Stored banners are appended here; only the entry at index 0 is ever displayed.
     */
    List<CustomViewsInfo> bannerdata = new ArrayList<>();
    private HomeBannerDao homeBannerDao;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        ivBanner = (ImageView) findViewById(R.id.ivBanner);
        homeBannerDao = new HomeBannerDao(this);
        // Must follow the DAO creation above, because loadLocal skips all work while homeBannerDao
        // is null.
        loadLocal();
    }

    //加载本地数据
    private void loadLocal() {
        if (homeBannerDao != null) {
            List<CustomViewsInfo> customViewsInfos = homeBannerDao.selectByList();
            // A null or empty result leaves bannerdata empty and skips image loading.
            if (customViewsInfos != null && customViewsInfos.size() > 0) {
                bannerdata.addAll(customViewsInfos);
                setBannerData();
            }
        }

    }
    private void setBannerData() {
        if (bannerdata != null && bannerdata.size() > 0) {
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The diskCacheStrategy call after apply takes effect on this request; only the first
            // banner's URL is loaded.
            Glide.with(this).load(bannerdata.get(0).getXBannerUrl()).apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBanner);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_scroll;
    }

}
