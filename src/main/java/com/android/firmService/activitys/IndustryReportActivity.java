package com.android.firmService.activitys;

import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.fragments.CollegeInformationFragment;

/**
 * 行业报告局：该分类的资讯列表
 */
public class IndustryReportActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_report;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("行业报告局");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        // INDUSTRY_REPORT selects the category of the list. replace keeps a single fragment in
        // flContent.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, new CollegeInformationFragment("INDUSTRY_REPORT", 0)).commit();
    }
}
