package com.android.firmService.activitys;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.fragments.FileMarketFragment;

/**
 * 文件市场，页面内容都在 FileMarketFragment 里
 */
public class FileMarketActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_market;
    }

    @Override
    public void initView() {
        // replace clears whatever is in flContent first, so only one FileMarketFragment is shown
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new FileMarketFragment()).commit();
    }
}
