/*
 * Shows a two-column grid of workplace service products fetched through ExploreWorkplacePresenter,
 * and opens a product's detail page on tap. initView registers for EventBus, sets up the views and
 * the list, then requests the data. getClassSuccess copies the result into the list the adapter
 * already holds and refreshes the grid. A tap from a user who is not logged in posts a login event
 * instead of opening anything, a RESUMEPAYSUCCESS event closes the screen, and onDestroy
 * unregisters from EventBus.
 */
package com.android.firmService.activitys;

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

public class ExploreWorkplaceActivity extends BaseMvpActivity<ExploreWorkplacePresenter> implements ExploreWorkplaceContract.View, View.OnClickListener {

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
     * The adapter holds this same instance, so the list is only changed in place with clear and
     * addAll, never replaced.
     */
    ArrayList<ExploreWorkplaceBean> exploreWorkplaceBeanArrayList = new ArrayList<>();

    ExploreWorkplaceAdapter adapter;

    @Override
    public void initView() {
        // EventBus throws when a subscriber registers twice, so registration is skipped if this
        // instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        YCAppBar.translucentStatusBar(this, true);
        ButterKnife.bind(this);
        mPresenter = new ExploreWorkplacePresenter();
        mPresenter.attachView(this);
        viewClick();
        // The adapter must exist before getData, because getClassSuccess calls
        // notifyDataSetChanged on it.
        initRecycler();
        getData();

    }

    private void viewClick() {
        ivLeft.setBackgroundResource(R.drawable.bar_return_white);
        vLine.setVisibility(View.GONE);
        llReturn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explore_workplace;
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

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.ll_return) {
            return;
        }
        finish();
    }

    /**
     * 设置Adapter
     */
    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyc.setLayoutManager(gridLayoutManager);
        // With no item animator, the full refresh from notifyDataSetChanged redraws the grid
        // without change animations.
        recyc.setItemAnimator(null);
        int screenWidth = ScreenUtil.getScreenWidth(ExploreWorkplaceActivity.this);
        adapter = new ExploreWorkplaceAdapter(ExploreWorkplaceActivity.this, exploreWorkplaceBeanArrayList, screenWidth);
        recyc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A logged-out user gets a login event with argument 0 and the tap ends here, so
                // no statistic is recorded and no page opens.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
                    return;
                }
                // position indexes the same list the adapter shows, so it picks the tapped bean.
                ExploreWorkplaceBean bean = exploreWorkplaceBeanArrayList.get(position);
                String title = bean.getProductName();
                String h5ProductUrl = bean.getH5ProductUrl();
                boolean isH5Product = bean.isH5Product();
                int productId = bean.getProductId();

                // Five known product titles each record their own click statistic. Any other title
                // records nothing but still opens the page below.
                switch (title){
                    case "简历优化":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Resume_optimization);
                        break;
                    case "简历代写":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.WriteResume);
                        break;
                    case "面试模拟":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Interview_simulation);
                        break;
                    case "合同服务":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Contract_services);
                        break;
                    case "MBTI测试":
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.MBTI_test);
                        break;
                    default:
                        break;
                }

                // The product id goes as a string, so 12 becomes "12", together with the H5 url
                // and flag.
                IntentUtils.GoodesDetailNew(ExploreWorkplaceActivity.this,title,h5ProductUrl,isH5Product,productId+"");

            }
        });


    }

    /**
     * 获取数据
     */
    private void getData() {

        mPresenter.getGoodsClass(false);
    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> exploreWorkplaceBean) {
        // Code 0 counts as success. A null bean, any other code, or a null or empty data list
        // leaves the grid's current items as they are.
        if (exploreWorkplaceBean != null && exploreWorkplaceBean.getCode() == 0) {

            List<ExploreWorkplaceBean> exploreWorkplaceBeanList = exploreWorkplaceBean.getData();
            if (exploreWorkplaceBeanList != null && exploreWorkplaceBeanList.size() > 0) {
                exploreWorkplaceBeanArrayList.clear();
                exploreWorkplaceBeanArrayList.addAll(exploreWorkplaceBeanList);
                adapter.notifyDataSetChanged();


            }
        }


    }

    @Override
    protected void onDestroy() {
        // This matches the guarded register in initView, so events stop reaching a destroyed
        // activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * MAIN thread mode delivers events on the UI thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only RESUMEPAYSUCCESS is handled; every other event type is ignored.
        switch (messageEvent.type) {
            //关闭界面
            case MessageEvent.RESUMEPAYSUCCESS:
                finish();
                break;
        }


    }

}
