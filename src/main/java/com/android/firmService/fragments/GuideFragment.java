package com.android.firmService.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.contract.GuideFragContract;
import com.android.firmService.presenter.GuideFragPresenter;

/**
 * 引导页的一页，index 为 1..3
 */
public class GuideFragment extends BaseMvpFragment<GuideFragPresenter> implements GuideFragContract.View {
    private static final int[] PICS = {R.mipmap.guide11, R.mipmap.guide22, R.mipmap.guide33};
    private int index;

    public GuideFragment() {
    }

    public GuideFragment(int index) {
        this.index = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index", index);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new GuideFragPresenter();
        mPresenter.attachView(this);
        ((ImageView) view.findViewById(R.id.ivGuide)).setImageResource(PICS[index - 1]);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String error) {
    }
}
