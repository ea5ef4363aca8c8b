/*
 * An MVP activity on ExploreWorkplacePresenter whose only effect is to supply
 * activity_product_detail as its layout through getLayoutId. The view callbacks for loading,
 * errors, getClassSuccess and clicks have no bodies, so presenter results and taps change nothing
 * on screen.
 */
package com.android.firmService.adapter;

import android.view.View;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.contract.ExploreWorkplaceContract;
import com.android.firmService.presenter.ExploreWorkplacePresenter;

public class ProductDetailActivity extends BaseMvpActivity<ExploreWorkplacePresenter> implements
        View.OnClickListener, ExploreWorkplaceContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String text) {

    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> baseBean) {

    }

    @Override
    public void onClick(View view) {

    }
}
