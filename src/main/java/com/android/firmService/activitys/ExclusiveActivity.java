/*
 * Shows a list of industries loaded through the presenter and lets the user pick one and submit
 * it. initView binds the views, attaches the presenter and adapter, then requests the list, and
 * industriesSuccess fills the list the adapter shares. itemClick remembers the tapped item in ib1.
 * Pressing confirm stores it in shared preferences under "hangye" as "name,id", then sends the id
 * with the stored user id. onResume reads that preference back so an earlier choice stays marked.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ExclusiveAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;
import com.android.firmService.contract.ExclusiveContract;
import com.android.firmService.presenter.ExclusivePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class ExclusiveActivity extends BaseMvpActivity<ExclusivePresenter> implements ExclusiveContract.View, ExclusiveAdapter.clickListen {

    private static final String TAG = "ExclusiveActivity";


    @BindView(R.id.rv_exclusive)
    RecyclerView rv_exclusive;
    @BindView(R.id.tv_hangyeok)
    TextView tv_hangyeok;
    @BindView(R.id.tvCancle)
    TextView tvCancle;


    private ExclusiveAdapter adapter;
    /**
     * Item most recently reported by the adapter, null until itemClick runs; while it is null,
     * confirm falls back to whatever "hangye" already holds in preferences.
     */
    private IndustriesBean ib1;

    /**
     * Same list instance the adapter was built with, so rows appended here show up once
     * notifyDataSetChanged is called.
     */
    ArrayList<IndustriesBean> industriesBeans = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusive;
    }

    @Override
    public void initView() {
        //设置状态栏背景颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before the RecyclerView and TextView fields are used below; they are
        // null until then.
        ButterKnife.bind(this);
        mPresenter = new ExclusivePresenter();
        // The presenter must be attached before getData, which calls it at the end of this method.
        mPresenter.attachView(this);

        adapter = new ExclusiveAdapter(this, industriesBeans);
        adapter.setClickListen(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_exclusive.setLayoutManager(layoutManager);
        // With no item animator, dataset changes and position updates redraw rows without change
        // animations.
        rv_exclusive.setItemAnimator(null);
        rv_exclusive.setAdapter(adapter);
        getData();
    }

    private void getData() {
        mPresenter.getIndustries();
    }

    @Override
    public void industriesSuccess(BaseArrayBean<IndustriesBean> object) {
        Log.e(TAG, "industriesSuccess: " + object.getCode());
        // Each response is appended to the existing rows rather than replacing them.
        industriesBeans.addAll(object.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void putIndustriesSuccess(BaseObjectBean<Object> object) {
        Log.e(TAG, "putIndustriesSuccess: " + object.getMessage());
        // A code of 0 means the server accepted the choice, and the screen closes; any other code
        // shows the server message and stays open.
        if (object.getCode() == 0) {//选择成功
            ToastUtils.showToastSuccess(this, "选择成功");
            finish();
        } else {//选择失败
            ToastUtils.showToast(this, object.getMessage());
        }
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

    @Override
    public void getExcluRecommDetail(BaseObjectBean<ExcluRecommDetailBean> object) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        String hangye = (String) SharedPreferencesUtils.getParam(this, "hangye", "");
        if (!TextUtils.isEmpty(hangye)) {
            // The stored value has the form "name,id", so index 1 is the id; for example
            // "Retail,12" gives "12" to the adapter.
            String[] split = hangye.split(",");
            adapter.setPosition(split[1]);
            // The confirm label always shows a count of 1 of 1, since only a single industry can
            // be chosen.
            tv_hangyeok.setText("确定（" + 1 + "/" + (1) + "）");
        }
    }

    @OnClick({R.id.tvCancle, R.id.tv_hangyeok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvCancle://取消
                finish();
                break;
            case R.id.tv_hangyeok://选择行业
                // The pick is saved only on confirm, so tapping items alone never changes the
                // stored preference.
                if (ib1 != null) {
                    SharedPreferencesUtils.setParam(this, "hangye", ib1.getIndustryName() + "," + ib1.getIndustryId());
                }
                String hangye = (String) SharedPreferencesUtils.getParam(this, "hangye", "");
                if (!TextUtils.isEmpty(hangye)) {
                    Log.e(TAG, "click: ");
                    String userid = (String) SharedPreferencesUtils.getParam(this, "userid", "");
                    Log.e(TAG, "click: " + userid + "," + hangye);
                    // The id part is sent; with "Retail,12" stored, putIndustries receives the
                    // user id and "12".
                    mPresenter.putIndustries(userid, hangye.split(",")[1]);
                } else {
                    Toast.makeText(this, "请选择行业", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void itemClick(IndustriesBean ib) {
        // Replaces any earlier pick; only the last tapped item is submitted.
        ib1 = ib;
        tv_hangyeok.setText("确定（" + 1 + "/" + (1) + "）");
    }
}
