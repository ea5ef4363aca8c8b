package com.android.firmService.activitys;

import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.fragments.CollegeInformationFragment;

/**
 * 职场安全中心：该分类的资讯列表
 */
public class WorkplaceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_workplace;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("职场安全中心");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        // WORKPLACE_SECURITY selects the category. replace keeps a single fragment in flContent.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, new CollegeInformationFragment("WORKPLACE_SECURITY", 0)).commit();
    }
}
