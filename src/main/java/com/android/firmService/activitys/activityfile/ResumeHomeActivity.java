/*
 * Shows a two-column grid of products loaded through ExploreWorkplacePresenter and routes each tap
 * to a matching screen. initView registers with EventBus, builds and attaches the presenter, sets
 * up the grid and then requests the data; getClassSuccess refills the shared list and refreshes
 * the adapter. A tap on "简历模板" opens ResumeOptimizationActivity directly. For any other product, a
 * logged-out user triggers a login event, while a logged-in user has a click statistic recorded
 * and the product page opened through IntentUtils. The activity stays subscribed until onDestroy
 * and closes itself when a RESUMEPAYSUCCESS event arrives.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ExploreWorkplaceAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.contract.ExploreWorkplaceContract;
import com.android.firmService.presenter.ExploreWorkplacePresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeHomeActivity extends BaseMvpActivity<ExploreWorkplacePresenter> implements ExploreWorkplaceContract.View, View.OnClickListener {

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
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    /**
     * Shared by reference with the adapter; getClassSuccess replaces its contents in place instead
     * of assigning a new list.
     */
    ArrayList<ExploreWorkplaceBean> exploreWorkplaceBeanArrayList = new ArrayList<>();
    ExploreWorkplaceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_home;
    }

    @Override
    public void initView() {
        // EventBus rejects registering the same subscriber twice, so registration only happens
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        ButterKnife.bind(this);
        // The presenter has to be attached before getData, which calls mPresenter directly.
        mPresenter = new ExploreWorkplacePresenter();
        mPresenter.attachView(this);
        viewClick();
        // The grid and adapter are set up before the request, so getClassSuccess always finds a
        // non-null adapter to notify.
        initRecycler();
        getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errMessage) {

    }

    private void viewClick() {
        ivLeft.setBackgroundResource(R.drawable.bar_return_white);
        vLine.setVisibility(View.GONE);
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }

    }

    private void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyc.setLayoutManager(manager);
        // With no item animator, refreshes redraw the cells without change animations.
        recyc.setItemAnimator(null);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        adapter = new ExploreWorkplaceAdapter(this, exploreWorkplaceBeanArrayList, screenWidth);
        recyc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExploreWorkplaceBean classificationBean = exploreWorkplaceBeanArrayList.get(position);
                String productName = classificationBean.getProductName();
                String h5ProductUrl = classificationBean.getH5ProductUrl();
                boolean h5Product = classificationBean.isH5Product();
                int productId = classificationBean.getProductId();
                //跳简历模板
                if (productName.equals("简历模板")) {
                    startActivity(ResumeOptimizationActivity.class);
                } else {
                    boolean login = SharedPreferencesUtils.isLogin();
                    if (!login) {
                        // When logged out, no product page opens; a login event with argument 0 is
                        // posted for a subscriber to handle.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    } else {
                        // A string switch compares with equals; names that match no case record no
                        // statistic. "MBTI测试" falls into default, which only breaks.
                        switch (productName){
                            case "简历代写":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WriteResume);
                                break;
                            case "简历模板":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_Template);
                                break;
                            case "半价拼团":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.SpellGroupHalfPrice);
                                break;
                            case "简历优化":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_optimization);
                                break;
                            case "合同服务":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contract_services);
                                break;
                            case "面试模拟":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Interview_simulation);
                                break;
                            case "MBTI测试":
                                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.MBTI_test);
                            default:
                                break;
                        }
                        // Every logged-in tap that reaches here opens the product, with the int id
                        // passed as text, for example 12 becomes "12".
                        IntentUtils.GoodesDetailNew(ResumeHomeActivity.this, productName, h5ProductUrl, h5Product, productId + "");
                    }
                }
            }
        });
    }

    private void getData() {
        mPresenter.getGoodsClass(true);
    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean) {
        // Only a response with code 0 is used; any other code leaves the grid as it was.
        if (bean != null && bean.getCode() == 0) {
            List<ExploreWorkplaceBean> bannerBeans = bean.getData();
            // A null or empty data list keeps the previous items instead of clearing the grid.
            if (bannerBeans != null && bannerBeans.size() > 0) {
                exploreWorkplaceBeanArrayList.clear();
                exploreWorkplaceBeanArrayList.addAll(bannerBeans);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the activity after it has been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread. Event types other than
     * RESUMEPAYSUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.RESUMEPAYSUCCESS:
                finish();
                break;

            default:
                break;
        }
    }
}
