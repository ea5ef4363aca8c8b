/*
 * Lists the tax classifications with their explanations in a vertical RecyclerView. initView binds
 * views, sets up the list adapter over an empty shared list, then attaches a TaxRevenusPresenter
 * and requests the classifications. When getTaxRevenusClassifi receives them, it drops the first
 * entry, appends the rest to the shared list and tells the adapter to redraw.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.TaxRevenusRultAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.contract.TaxRevenusContract;
import com.android.firmService.presenter.TaxRevenusPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TaxRevenusRultActivity extends BaseMvpActivity<TaxRevenusPresenter> implements TaxRevenusContract.View{

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private TaxRevenusRultAdapter taxRevenusRultAdapter;

    /**
     * The adapter keeps this same list, so entries appended here appear in the RecyclerView after
     * notifyDataSetChanged.
     */
    ArrayList<TaxRevenusClassifiBean> taxRevenusClassifiBeanArrayList =new ArrayList<>();


    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        //白底黑字,状态栏字体设为暗色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("税种说明");
        initRecyclerView();

        // The adapter is installed before the request, so the response always has a list and
        // adapter to fill.
        mPresenter=new TaxRevenusPresenter();
        mPresenter.attachView(this);
        mPresenter.getTaxRevensClassifi();

        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaxRevenusRultActivity.this.finish();
            }
        });
    }

    /**
     * 税种列表
     */
    private void initRecyclerView() {
        taxRevenusRultAdapter=new TaxRevenusRultAdapter(TaxRevenusRultActivity.this,taxRevenusClassifiBeanArrayList);
        WrapContentLinearLayoutManager intelligentManagerLayoutManager = new WrapContentLinearLayoutManager(TaxRevenusRultActivity.this, LinearLayoutManager.VERTICAL,false);
        rvNews.setLayoutManager(intelligentManagerLayoutManager);
        // Item animations are turned off; rows simply appear when the data set changes.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(taxRevenusRultAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_revenus_rult;
    }

    @Override
    public void getTaxRevenusClassifi(BaseArrayBean<TaxRevenusClassifiBean> beanBaseArrayBean) {
        if(beanBaseArrayBean!=null){
            List<TaxRevenusClassifiBean> taxRevenusClassifies= beanBaseArrayBean.getData();
            // An empty or null list leaves the RecyclerView empty and does not reach remove(0),
            // which would throw on an empty list.
            if(taxRevenusClassifies!=null&&taxRevenusClassifies.size()>0){
                // Removes the first classification from the received list itself, so 5
                // classifications give 4 rows.
                taxRevenusClassifies.remove(0);//去掉第一个分类
                taxRevenusClassifiBeanArrayList.addAll(taxRevenusClassifies);
                // A full refresh is used because the list held by the adapter has just been
                // appended to.
                taxRevenusRultAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void getTaxReven(BaseArrayBean<TaxRevenusBean> beanBaseBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String s) {
        // Presenter errors are shown as a toast; the list stays as it was.
        ToastUtils.showToast(this, s);
    }

    @Override
    public void showLoading() {

    }
}
