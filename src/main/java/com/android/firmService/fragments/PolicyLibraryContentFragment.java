/*
 * Shows one paged list of policies inside a tab of the policy library, filtered by city, industry,
 * classify id and policy type. initView binds the views and reads the classify id from the
 * arguments. It then builds the horizontal type row and the vertical news list and calls getData,
 * which reads city and industry from SharedPreferences and asks PolicyItemPresenter for page
 * pageNum. The presenter answers through policyListSuccess, which replaces the list on page 1 and
 * appends on later pages. Pull-to-refresh, load-more, tab clicks and EventBus messages each set
 * pageNum before calling getData, and the starting policy type is read from Baseapplicton.
 */
package com.android.firmService.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.NewsAdapter;
import com.android.firmService.adapter.TabRecyclerAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.contract.PolicyItemFragContract;
import com.android.firmService.presenter.PolicyItemPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政策库内容界面
 */
public class PolicyLibraryContentFragment extends BaseMvpFragment<PolicyItemPresenter> implements PolicyItemFragContract.View, TabRecyclerAdapter.onClickLinster {


    private Unbinder unbinder;
    /**
     * Bundle key under which newInstance stores the classify id; initView reads it back with
     * getInt.
     */
    private static final String KEY = "title";

    /**
     * 分页查询
     */
    int pageNum = 1;
    /**
     * Page size sent with every list request; pageNum above starts at 1 and is reset to 1 whenever
     * a filter changes.
     */
    int pageSize = 10;

    /**
     * 行业id,默认传0
     */
    int industryId = 0;

    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;

    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Adapter over policyListBeanArrayList; that list is changed in place and this adapter is then
     * notified, so the list instance is the one the adapter displays.
     */
    private NewsAdapter newsAdapter;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    //tabBean
    ArrayList<PoliciesTypesBean> titleList = new ArrayList<>();
    /**
     * Policies from every loaded page, in order; it is cleared only when a page-1 response with
     * data arrives.
     */
    ArrayList<PolicyListBean> policyListBeanArrayList = new ArrayList<>();

    /**
     * Type item last clicked in this page's own row.
     */
    private PoliciesTypesBean policiesTypesBean;
    private TabRecyclerAdapter adapter;
    /**
     * Policy type filter passed as the last argument of getPolicyList; it comes from Baseapplicton
     * in initView and on POLICLISTREFRESH, or from a clicked tab in itemClick.
     */
    private int policyTypeId;
    /**
     * 政策分类id
     */
    private int policyClassifyId;
    /**
     * 当前城市选中的Code码
     */
    int currentCityCode;

    /**
     * Empty-state image, shown in place of rfLayout when the first page comes back with no items.
     */
    @BindView(R.id.ivDataNull)
    ImageView ivDataNull;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_library_content;
    }

    @Override
    protected void initView(View view) {

        // The guard keeps a second register call from reaching EventBus, which rejects a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Reads the classify id stored by newInstance; getArguments has a value only when the
        // fragment was created with arguments, as newInstance does.
        policyClassifyId = arguments.getInt(KEY);
        // The tab adapter is created before any presenter callback can reach policiesTypeSuccess,
        // which calls adapter.clearList.
        setRecyclerview();
        // The presenter is created and attached before getData, which calls it.
        mPresenter = new PolicyItemPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        // The policy type starts from the shared Baseapplicton value, and a selection made in the
        // parent fragment applies here too (POLICLISTREFRESH); this page's own tab sets it in itemClick.
        policyTypeId = Baseapplicton.getPolicyTypeId();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so this page stops receiving events once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecyclerView() {
        newsAdapter = new NewsAdapter(getContext(), policyListBeanArrayList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_news.setLayoutManager(manager);
        // Without an item animator, notifyDataSetChanged redraws the list with no change
        // animations.
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(newsAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to page 1 makes policyListSuccess clear the old items before adding
                // the new ones.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Advances to the next page before requesting it, so policyListSuccess appends the
                // result to the items already shown.
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Builds one list request from stored preferences and the current fields. The city preference
     * is a "name,code" pair; with the default "北京市,3500" the split gives the code 3500. The
     * industry preference has the same form, and when it is empty industryId keeps its previous
     * value, which is 0 at the start.
     */
    private void getData() {
        //获取城市id和行业id
        String address = (String) SharedPreferencesUtils.getParam(getContext(), "city", "北京市,3500");
        String[] split = address.split(",");
        // Remembered so that REFRESHPOLICY can skip reloading when the stored city is unchanged.
        currentCityCode = Integer.parseInt(split[1].toString());
        String param = (String) SharedPreferencesUtils.getParam(getContext(), "hangye", "");
        //如果长度不为0表示有选择行业
        if (!TextUtils.isEmpty(param)) {
            String[] arry = param.split(",");
            industryId = Integer.parseInt(arry[1]);
        }
        // The result comes back later through policyListSuccess.
        mPresenter.getPolicyList(currentCityCode, industryId, pageNum, pageSize, policyClassifyId, policyTypeId);
    }

    /**
     * Horizontal type row backed by titleList; this fragment receives its clicks through
     * itemClick.
     */
    private void setRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(manager);
        adapter = new TabRecyclerAdapter(getContext(), titleList);
        rvRecycler.setAdapter(adapter);
        adapter.setOnClickLinster(this);
    }

    /**
     * Stores the classify id under KEY; the int is boxed to an Integer, which is Serializable, so
     * getInt in initView reads it back.
     */
    public static PolicyLibraryContentFragment newInstance(int title) {
        PolicyLibraryContentFragment fragment = new PolicyLibraryContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY, title);
        fragment.setArguments(args);
        return fragment;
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
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBean) {

    }

    /**
     * Stops both refresh and load-more indicators first, so they end even when the code is an
     * error. A non-zero code shows the server message and leaves the list untouched. With data,
     * page 1 replaces the list and later pages append, e.g. page 2 with 10 items grows 10 to 20.
     * An empty page 1 swaps in the empty-state image, while an empty later page changes nothing.
     */
    @Override
    public void policyListSuccess(BaseArrayBean<PolicyListBean> policyListBean) {
        // The null check covers a response arriving after the views were unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (policyListBean.getCode() != 0) {
            ToastUtils.showToast(getContext(), policyListBean.getMessage());
            return;
        }
        List<PolicyListBean> data = policyListBean.getData();
        if (data != null && data.size() > 0) {
            ivDataNull.setVisibility(View.GONE);
            rfLayout.setVisibility(View.VISIBLE);
            if (data != null && data.size() > 0) {
                if (pageNum == 1) {
                    policyListBeanArrayList.clear();
                }
                policyListBeanArrayList.addAll(data);
                newsAdapter.notifyDataSetChanged();
            }
        } else {
            if (pageNum == 1) {
                ivDataNull.setVisibility(View.VISIBLE);
                rfLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refills the type items only when the response holds at least one type; a null or empty
     * response keeps the current ones.
     */
    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBean) {
        if (policiesTypesBean != null) {
            List<PoliciesTypesBean> data = policiesTypesBean.getData();
            if (data != null && data.size() > 0) {
                titleList.clear();
                adapter.clearList();
                titleList.addAll(policiesTypesBean.getData());
            }
        }
    }

    @Override
    public void recommendList(BaseArrayBean<PolicyRecommendBean> recommendBean) {

    }

    @Override
    public void homePoliciesSuccess(BaseObjectBean<HomePoliciesBean> objectBean) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<PolicyClassiBottomBean> policy) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this page resumes it posts ISPOLICYCLASS with 1, which PolicyLibraryFragment
        // handles by showing its type row.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ISPOLICYCLASS, 1));
    }

    /**
     * Highlights the clicked type, switches the filter to its id and reloads from page 1. Unlike
     * the parent's itemClick, it does not write the id to Baseapplicton.
     */
    @Override
    public void itemClick(int pos) {
        policiesTypesBean = titleList.get(pos);
        adapter.setNotifyDataSetChanged(pos);
        policyTypeId = policiesTypesBean.getPolicyTypeId();
        pageNum = 1;
        getData();
    }

    /**
     * Runs on the main thread. POLICLISTREFRESH takes the type the parent stored in Baseapplicton
     * before posting. REFRESHPOLICY reloads only when the stored city code differs from the last
     * one requested, e.g. stored 3500 against current 3500 sends no request. SELECTINDUSTRY
     * reloads so that getData rereads the industry preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.POLICLISTREFRESH:
                policyTypeId = Baseapplicton.getPolicyTypeId();
                pageNum = 1;
                getData();
                break;
            case MessageEvent.REFRESHPOLICY:
                String address = (String) SharedPreferencesUtils.getParam(getContext(), "city", "北京市,3500");
                String[] split = address.split(",");
                int code = Integer.parseInt(split[1].toString());
                if (code != currentCityCode) {
                    pageNum = 1;
                    getData();
                }
                break;
            case MessageEvent.SELECTINDUSTRY:
                pageNum = 1;
                getData();
                break;
        }
    }
}
