/*
 * Lists regions for the user to pick from. initView binds the views, attaches a CityPresenter,
 * sets up a vertical list over beansList and asks the presenter for cities. The presenter answers
 * through citysSuccess, which appends non-empty results to beansList and refreshes the adapter;
 * the adapter and the activity share that same list object. The back area finishes the activity,
 * and the other view callbacks do nothing.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.CityAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.CityContract;
import com.android.firmService.presenter.CityPresenter;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseMvpActivity<CityPresenter> implements CityContract.View {
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Owned by the activity and shared with CityAdapter. Only change it in place, since assigning
     * a new list would leave the adapter showing the old one.
     */
    ArrayList<CitysBean> beansList = new ArrayList<>();
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    private CityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色 查找Android 6.0+实现状态栏字体颜色的反色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The presenter must be attached before getData runs at the end of initView, because
        // getCitys reports back to this view.
        mPresenter = new CityPresenter();
        mPresenter.attachView(this);
        tv_title.setText("选择地区");
        //初始化adapter
        adapter = new CityAdapter(this, beansList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(CityActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_city.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyDataSetChanged refreshes happen without change animations.
        rv_city.setItemAnimator(null);
        rv_city.setAdapter(adapter);
        getData();
        viewClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void viewClick() {
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        mPresenter.getCitys();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void citysSuccess(BaseArrayBean<CitysBean> bean) {
        if (bean != null) {
            List<CitysBean> citysBeanList = bean.getData();
            if (citysBeanList != null && citysBeanList.size() > 0) {
                // Results are appended, so each successful call adds to what is already listed
                // rather than replacing it. Null or empty data leaves the list unchanged.
                beansList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
