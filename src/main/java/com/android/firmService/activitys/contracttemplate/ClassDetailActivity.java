/*
 * Shows the contract-template categories handed over by the caller in a left-hand list, and feeds
 * the selected category's child categories to a ContractRightFragment in the right-hand container.
 * initView wires the views and installs the fragment, then reads the intent extras and builds the
 * list. A tap in the list moves the highlight and pushes that category's children to the same
 * fragment. The category list field is shared by setup, the click handler and getChildClass.
 */
package com.android.firmService.activitys.contracttemplate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ContractSearchActivity;
import com.android.firmService.adapter.ContractDetailAdapter;
import com.android.firmService.adapter.ContractLeftClassAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.fragments.ContractRightFragment;
import com.android.firmService.presenter.ContractHomePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同模板分类详情
 */
public class ClassDetailActivity extends BaseMvpActivity<ContractHomePresenter> implements ContracHomeContract.View , View.OnClickListener{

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
    @BindView(R.id.recycLeft)
    RecyclerView recycLeft;

    /**
     * Replaced by the deserialized intent list in setInitClassData, so the adapter must be built
     * after that call to see the caller's data.
     */
    private List<ContractHomeBean> fileMarketClassRespList = new ArrayList<>();
    private ContractRightFragment contractRightFragment;
    private int position;
    private ContractLeftClassAdapter myLeftAdapter;
    private int firstClass,childClass;
    private ContractDetailAdapter contractDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    public void initView() {
        int color = ContextCompat.getColor(this, R.color.white);
        YCAppBar.setStatusBarColor(this, color);
        // The light-status-bar flag gives dark status icons against the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Must run before any bound field is touched, such as tvTitle below.
        ButterKnife.bind(this);
        mPresenter = new ContractHomePresenter();
        mPresenter.attachView(this);

        tvTitle.setText("合同模板");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.classdetail_search);
        viewClick();

        // The fragment field is set before setInitClassData because getChildClass calls setTabList
        // on it; reversing the order would throw NullPointerException.
        contractRightFragment = new ContractRightFragment();
        replaceFragment(contractRightFragment);

        // Order matters here: setInitClassData swaps in the intent list, then initRecyclerLeft
        // hands that list to the adapter. If the two calls were swapped, the adapter would show
        // the empty starting list.
        setInitClassData();
        initRecyclerLeft();
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //替换
        transaction.replace(R.id.fm, fragment);
        //提交
        transaction.commit();
    }

    private void initRecyclerLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycLeft.setLayoutManager(linearLayoutManager);
        myLeftAdapter = new ContractLeftClassAdapter(this,fileMarketClassRespList);
        recycLeft.setAdapter(myLeftAdapter);
        myLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is by category id, not by row: every row whose id equals the tapped
                // one is highlighted and all others are cleared. For example, tapping row 2 with
                // id 7 in a four-row list sets row 2 true and rows 0, 1 and 3 false.
                int categoryId = fileMarketClassRespList.get(position).getCategoryId();
                for (int i = 0; i < fileMarketClassRespList.size(); i++) {
                    ContractHomeBean contractHomeBean = fileMarketClassRespList.get(i);
                    if (contractHomeBean.getCategoryId() == categoryId) {
                        contractHomeBean.setClick(true);
                    } else {
                        contractHomeBean.setClick(false);
                    }
                }
                // A full refresh is used because any row's highlight may have changed.
                myLeftAdapter.notifyDataSetChanged();

                // Here position is the tapped row passed to the listener, not the field read from
                // the intent, which stays unchanged.
                getChildClass(position,0);
            }
        });
    }

    private void setInitClassData() {
        // Index of the category tapped on the previous screen, defaulting to the first. It must be
        // within the list's size or get below throws IndexOutOfBoundsException.
        position = getIntent().getIntExtra("position",0);
        fileMarketClassRespList = (ArrayList) getIntent().getSerializableExtra("list");
        // With a missing or empty list nothing is highlighted and the fragment gets no tabs.
        if (fileMarketClassRespList != null && fileMarketClassRespList.size() > 0) {
            fileMarketClassRespList.get(position).setClick(true);

            getChildClass(position,0);
        }
    }

    /**
     * 获取第二层分类
     * @param parentPosition  父级
     * @param childPosition   子级
     */
    private void getChildClass(int parentPosition, int childPosition) {
        // Looks up the parent by index and hands its whole child category list to the fragment as
        // tabs.
        List<ContractHomeBean.ChildCategoriesBean> childCategories = fileMarketClassRespList.get(parentPosition).getChildCategories();
        contractRightFragment.setTabList(childCategories);
    }

    private void viewClick() {
        ivRight.setOnClickListener(this);
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes this screen. The search icon, made visible in initView, opens
        // ContractSearchActivity through the base class's startActivity(Class) helper.
        switch (v.getId()) {
            case R.id.ll_return:    //返回按钮
                finish();
                break;

            case R.id.ivRight:      //搜索
                startActivity(ContractSearchActivity.class);
                break;
        }
    }

    /**
     * The view callbacks are empty, so loading state, errors and any results delivered to this
     * screen are ignored.
     */
    @Override
    public void onFileClassSuccess(BaseArrayBean<ContractHomeBean> beans) {

    }

    @Override
    public void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> listsBaseArrayBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

}
