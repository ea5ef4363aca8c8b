/*
 * Shows a repayment schedule that arrives as a serializable list in the launching intent, together
 * with four summary strings and a dataType switch. initView binds the views, fills in the summary,
 * picks which header columns are visible, marks each row's year-start and month-12 flags, and then
 * hands the list to the adapter of a vertical RecyclerView. The back area closes the screen.
 */
package com.android.firmService.activitys.calculator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.calculator.other.HkDetail;
import com.android.firmService.adapter.HouseMoneyListAdapter;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.List;

public class HouseMoneyDetailActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in initView; the fields are null before that call.
     */
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qs_tv)
    TextView qsTV;
    @BindView(R.id.zhk_tv)
    TextView zhkTV;
    @BindView(R.id.zdk_tv)
    TextView zdkTV;
    @BindView(R.id.zlx_tv)
    TextView zlxTV;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.sybj_tv)
    TextView sybj_tv;
    @BindView(R.id.gjjhk_tv)
    TextView gjjhk_tv;
    @BindView(R.id.sdhk_tv)
    TextView sdhk_tv;
    @BindView(R.id.hkzj_tv)
    TextView hkzj_tv;

    @BindView(R.id.bj_tv)
    TextView bj_tv;

    @BindView(R.id.lx_tv)
    TextView lx_tv;

    @BindView(R.id.title_yg_tv)
    TextView title_yg_tv;
    List<HkDetail> hkDetailList;
    private HouseMoneyListAdapter houseMoneyListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_money_detail;
    }

    @Override
    public void initView() {
        // Sets a white status bar and requests dark status-bar icons through the light-status-bar
        // flag, so the icons stay visible on white.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must come before any field access below; without it tvTitle and the rest are still null.
        ButterKnife.bind(this);
        tvTitle.setText("还款明细");
        // The extra must be a serializable List of HkDetail for this unchecked cast; if it is
        // missing, the result is null, which is handled further down.
        List<HkDetail> hkDetailList = (List<HkDetail>) getIntent().getSerializableExtra("hkDetailList");
        String zhk = getIntent().getStringExtra("zhk");
        String qs = getIntent().getStringExtra("qs");
        String zlx = getIntent().getStringExtra("zlx");
        String zdk = getIntent().getStringExtra("zdk");
        String dataType = getIntent().getStringExtra("dataType");
        // Appending an empty string turns each value into text; a null extra becomes the literal
        // text null.
        zhkTV.setText(zhk+"");
        qsTV.setText(qs+"");
        zlxTV.setText(zlx+"");
        zdkTV.setText(zdk+"");
        // "3".equals is null-safe. dataType 3 shows the gjjhk, sdhk and hkzj columns and hides bj,
        // title_yg and lx; any other value, or none, does the reverse, and sybj is visible in both
        // cases.
        if ("3".equals(dataType)){
            gjjhk_tv.setVisibility(View.VISIBLE);
            sdhk_tv.setVisibility(View.VISIBLE);
            hkzj_tv.setVisibility(View.VISIBLE);
            bj_tv.setVisibility(View.GONE);
            title_yg_tv.setVisibility(View.GONE);
            sybj_tv.setVisibility(View.VISIBLE);
            lx_tv.setVisibility(View.GONE);
        }else {
            gjjhk_tv.setVisibility(View.GONE);
            sdhk_tv.setVisibility(View.GONE);
            hkzj_tv.setVisibility(View.GONE);
            bj_tv.setVisibility(View.VISIBLE);
            title_yg_tv.setVisibility(View.VISIBLE);
            sybj_tv.setVisibility(View.VISIBLE);
            lx_tv.setVisibility(View.VISIBLE);
        }
        // With no list the summary still shows, but the RecyclerView is given neither a layout
        // manager nor an adapter.
        if (hkDetailList==null){
            return;
        }
        // temp holds the string form of the year of the last row that opened a group; a row opens
        // a new group only if its year text differs. For example, years 1, 1, 2 give the flags
        // true, false, true.
        String temp = "";
        for (int i = 0; i < hkDetailList.size(); i++) {
            if (i == 0) {
                hkDetailList.get(i).setYear(true);
                temp = hkDetailList.get(i).getYear() + "";

            } else {
                if (temp.equals(hkDetailList.get(i).getYear() + "")) {
                    hkDetailList.get(i).setYear(false);

                } else {
                    hkDetailList.get(i).setYear(true);
                    temp = hkDetailList.get(i).getYear() + "";
                }
            }
            // Every row gets an explicit month flag, true only when getMonth() is 12, so any value
            // already set on a row is overwritten.
            if (hkDetailList.get(i).getMonth() == 12) {
                hkDetailList.get(i).setMonth(true);
            } else {
                hkDetailList.get(i).setMonth(false);
            }

        }
        // The adapter is built only after all the flags are set, so it sees the final values.
        houseMoneyListAdapter = new HouseMoneyListAdapter(HouseMoneyDetailActivity.this,hkDetailList);
        // The layout manager is vertical and not reversed, so rows appear in list order.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(HouseMoneyDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);/*取消条目动画*/
        rvNews.setAdapter(houseMoneyListAdapter);
    }

    /**
     * Only left_rl is wired; a click there finishes the activity and returns to the previous
     * screen.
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
