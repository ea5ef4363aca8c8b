package com.android.firmService.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 全屏看图：extra "imglist" 为图片地址列表，"position" 为先显示的那张，点图片关闭
 */
public class ImgPreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_img_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The list must arrive as a Serializable such as an ArrayList. The cast to List<String> is
        // unchecked.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("imglist");
        TextView tvIndex = findViewById(R.id.tvIndex);
        ViewPager vpImage = findViewById(R.id.vpImage);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ImgPreviewActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 of 5 images shows 1/5.
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // With position 0, setCurrentItem selects no new page and onPageSelected never fires, so
        // the counter is set by hand first.
        tvIndex.setText((position + 1) + "/" + urls.size());
        vpImage.setCurrentItem(position);
    }
}
