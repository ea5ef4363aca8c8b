/*
 * Shows the user's flash-sale participation records as a paged list with pull-to-refresh and
 * load-more, beside a second panel with rule lines and a QR image. initView creates and attaches
 * the presenter, requests the rules, sets up both lists and requests page 1. Replies arrive
 * through the contract callbacks: getFlashSaleRule fills the rule panel, getFlashRecord fills or
 * extends the records list, and onError stops the spinners. pageNum is the shared paging state:
 * the load listeners move it, and the callbacks read it or step it back.
 */
package com.android.firmService.activitys.firdayactivity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.FirdayWinRecordAdapter;
import com.android.firmService.adapter.FirdayWinRecordRuleAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.contract.FirdayActivityContract;
import com.android.firmService.presenter.FirdayActivityPresenter;
import com.android.firmService.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FirdayActivityRecordActivity extends BaseMvpActivity<FirdayActivityPresenter> implements FirdayActivityContract.View, View.OnClickListener {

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
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.vRecord)
    View vRecord;
    @BindView(R.id.llRecord)
    RelativeLayout llRecord;
    @BindView(R.id.tvReceive)
    TextView tvReceive;
    @BindView(R.id.vReceive)
    View vReceive;
    @BindView(R.id.llReceive)
    RelativeLayout llReceive;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llRecordContent)
    LinearLayout llRecordContent;
    @BindView(R.id.llReceiveContent)
    LinearLayout llReceiveContent;
    @BindView(R.id.ivWxCode)
    ImageView ivWxCode;
    @BindView(R.id.recycRule)
    RecyclerView recycRule;

    /**
     * Feeds recycRule, with one row per rule line.
     */
    private FirdayWinRecordRuleAdapter firdayWinRecordRuleAdapter;
    /**
     * Feeds rvNews, the records list.
     */
    private FirdayWinRecordAdapter firdayWinRecordAdapter;
    /**
     * Buffer for the split rule lines. It is cleared before each fill so that repeated rule
     * replies do not pile up.
     */
    private List<String> ruleStringList = new ArrayList<>();

    /**
     * The next page to request, counted from 1. Refresh resets it to 1 and load-more raises it.
     */
    int pageNum = 1;
    /**
     * Fixed number of records requested per page.
     */
    int pageSize = 20;


    @Override
    public int getLayoutId() {
        return R.layout.activity_firday_record;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Activity Black Fond(黑色字体)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("参与记录");
        // The presenter is created and attached here, before any request, because getData and
        // getFlashSaleRule both go through mPresenter.
        mPresenter = new FirdayActivityPresenter();
        mPresenter.attachView(this);
        // The rule reply uses firdayWinRecordRuleAdapter, which is set up in initRecycRule below.
        mPresenter.getFlashSaleRule();

        //单击事件
        viewClick();
        initRecycler();
        initRecycRule();
        // Requests page 1, since pageNum starts at 1.
        getData();
    }

    private void initRecycRule() {
        recycRule.setLayoutManager(new LinearLayoutManager(this));
        firdayWinRecordRuleAdapter = new FirdayWinRecordRuleAdapter();
        recycRule.setAdapter(firdayWinRecordRuleAdapter);
    }

    private void initRecycler() {
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        firdayWinRecordAdapter = new FirdayWinRecordAdapter();
        rvNews.setAdapter(firdayWinRecordAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum goes back to 1 before the request, so the reply replaces the list
                // instead of adding to it.
                refresh(rfLayout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page advances before the request. A reply with an error code or a failed
                // request steps it back, so the next load-more asks for the same page again.
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        // Sends the current pageNum; the reply arrives in getFlashRecord or onError.
        mPresenter.getFlashRecord(pageNum, pageSize);

    }

    private void viewClick() {
        // An intent extra type of 1 opens on the receive panel. 0, the default, or any other value
        // leaves the panels as the layout sets them.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            recyciveMethod("#333333", View.INVISIBLE, "#fff8a815", View.VISIBLE, View.GONE, View.VISIBLE);
        }
        llReturn.setOnClickListener(this);
        llRecord.setOnClickListener(this);
        llReceive.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            // The record tab gets the highlight color and shows its underline, the receive tab is
            // greyed, and only the record content is visible. llReceive below does the reverse.
            case R.id.llRecord:
                recyciveMethod("#fff8a815", View.VISIBLE, "#333333", View.INVISIBLE, View.VISIBLE, View.GONE);
                break;
            case R.id.llReceive:
                recyciveMethod("#333333", View.INVISIBLE, "#fff8a815", View.VISIBLE, View.GONE, View.VISIBLE);
                break;
        }
    }

    /**
     * Sets both header tabs and both panels in one call so they always agree. Colors go through
     * Color.parseColor, which throws IllegalArgumentException on a malformed string.
     */
    private void recyciveMethod(String recordTvColor, int recordVVisibility,
                                String receiveTvColor, int receiveVVisibility,
                                int visbileOne, int visbileTwo) {
        tvRecord.setTextColor(Color.parseColor(recordTvColor));
        vRecord.setVisibility(recordVVisibility);
        tvReceive.setTextColor(Color.parseColor(receiveTvColor));
        vReceive.setVisibility(receiveVVisibility);
        //参与记录
        llRecordContent.setVisibility(visbileOne);
        //中奖记录
        llReceiveContent.setVisibility(visbileTwo);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getFlashSaleRule(BaseObjectBean<FlashSaleRuleBean> data) {
        // Code 0 marks success; any other code, or a null reply, leaves the panel unchanged.
        if (data != null && data.getCode() == 0) {
            FlashSaleRuleBean flashSaleRuleBean = data.getData();
            if (flashSaleRuleBean != null) {
                String ruleDesc = flashSaleRuleBean.getRuleDesc();
                // An empty description keeps the previous rule rows.
                if (!TextUtils.isEmpty(ruleDesc)) {
                    ruleStringList.clear();
                    // Each line becomes one row, so A newline B gives two rows. String.split drops
                    // trailing empty strings, so a final newline adds no blank row.
                    String[] ruleStrings = ruleDesc.split("\n");
                    for (int i = 0; i < ruleStrings.length; i++) {
                        String ruleString = ruleStrings[i];
                        ruleStringList.add(ruleString);
                    }
                    firdayWinRecordRuleAdapter.setNewData(ruleStringList);
                }

                String wechatQrCode = flashSaleRuleBean.getWechatQrCode();
                // The QR image loads whether or not the rule text was present.
                Glide.with(this).load(wechatQrCode).into(ivWxCode);
            }
        }
    }

    @Override
    public void getFlashSaleInfo(BaseObjectBean<FlashSaleInfoBean> data) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> data) {

    }

    @Override
    public void postCollectPrize(BaseObjectBean<Object> data) {

    }

    @Override
    public void postAppointment(BaseObjectBean<Object> data) {

    }

    @Override
    public void postBuy(BaseObjectBean<FlashSaleBuyBean> data) {

    }

    @Override
    public void getFlashRecord(BaseArrayBean<FlashSaleRecordBean> data) {
        // Both spinners stop first, whatever the outcome, so neither stays running after a reply.
        rfLayout.finishRefresh();
        rfLayout.finishLoadMore();
        if (data != null && data.getCode() == 0) {
            List<FlashSaleRecordBean> records = data.getData();
            // An empty or failed page leaves the list as it was, and the empty image is not
            // re-shown. A failed load-more steps pageNum back.
            if (records != null && records.size() > 0) {
                rvNews.setVisibility(View.VISIBLE);
                ivEmptImage.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages append. A refresh followed by two
                // load-mores shows pages 1, 2 and 3 in order.
                if (pageNum == 1) {
                    firdayWinRecordAdapter.setNewData(records);
                } else {
                    firdayWinRecordAdapter.addData(records);
                }
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onError(String msg) {
        // The spinners are stopped, a failed load-more steps pageNum back, and the error is shown.
        rfLayout.finishRefresh();
        rfLayout.finishLoadMore();
        // The guard keeps pageNum at 1 or above when a refresh fails.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(this, msg);
    }
}
