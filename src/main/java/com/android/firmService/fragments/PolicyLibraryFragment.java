/*
 * Hosts the policy library screen: a row of policy types at the top, and a ViewPager of classify
 * pages under a TabLayout. initView calls getData. Its response in policiesTypeSuccess fills the
 * type row, stores the first type in Baseapplicton and then requests the classify list.
 * classifiesTypeSuccess builds one child page per classify: a PolicyRecommendFragment first, then
 * PolicyLibraryContentFragment pages. A type click stores the id in Baseapplicton and posts
 * POLICLISTREFRESH, and EventBus messages rebuild the pages, toggle the type row and update the
 * industry label.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.PolicyClassificationActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.adapter.TabRecyclerAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.presenter.PolicyPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政策库
 */
public class PolicyLibraryFragment extends BaseMvpFragment<PolicyPresenter> implements PolicyFragContract.View,View.OnClickListener, TabRecyclerAdapter.onClickLinster {

    private Unbinder unbinder;
    /**
     * Classify entries last received; classifiesTypeSuccess replaces this reference with the
     * response list.
     */
    private List<ClassifiesTabBean> data = new ArrayList<>();
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ScrollViewPager viewPager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ivPoliSearch)
    ImageView ivPoliSearch;
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.llSelectIndustry)
    LinearLayout llSelectIndustry;
    @BindView(R.id.tvSelectIndustry)
    TextView tvSelectIndustry;

    /**
     * Sent as -1 when no user id is stored.
     */
    Integer userId = -1;//用户id

    /**
     * Child pages in tab order; entry i pairs with title i in tablists.
     */
    ArrayList<Fragment> list_fragment;
    /**
     * Types shown in the horizontal row; itemClick indexes into it by the clicked position.
     */
    ArrayList<PoliciesTypesBean> titleList = new ArrayList<>();
    ArrayList<String> tablists = new ArrayList<>();//栏目标题列表

    private TabRecyclerAdapter adapter;
    private List<PoliciesTypesBean> policyTypeList;
    private PoliciesTypesBean policiesTypesBean;
    private int policyTypeId;

    boolean isRefresh = false;//是否更新页面数据

    private PolicyInterlocationAdapter policyInterlocationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_library;
    }

    @Override
    protected void initView(View view) {

        // Views are bound first because viewClick and setRecyclerview use them.
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new PolicyPresenter();
        mPresenter.attachView(this);
        list_fragment = new ArrayList<>();
        viewClick();
        setRecyclerview();
        getData();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String title = tab.getText().toString();
                switch (title) {
                    case "推荐":
                        break;
                    case "登记":
                        break;
                    case "纳税":
                        break;
                    case "商标":
                        break;
                    case "专利":
                        break;
                    case "人才":
                        break;
                    case "经营":
                        break;
                    case "雄安":
                        break;
                    case "科技":
                        break;
                    case "教育":
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void viewClick() {
        ivAdd.setOnClickListener(this);
        ivPoliSearch.setOnClickListener(this);
        llSelectIndustry.setOnClickListener(this);

    }

    /**
     * The add icon opens PolicyClassificationActivity for a logged-in user and the login flow
     * otherwise. The search icon opens HomeSearchActivity with searchType 1. The industry row only
     * sends a logged-out user to login.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_add:
                if (Tools.isLogin(getActivity())) {
                    startActivity(PolicyClassificationActivity.class);
                } else {
                    Tools.toLogin(getActivity());
                }
                break;
            case R.id.ivPoliSearch:
                intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("searchType", 1);
                startActivity(intent);
                break;
            case R.id.llSelectIndustry://选择行业
                if (!Tools.isLogin(getActivity())) {
                    Tools.toLogin(getActivity());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts the load chain: the type list first, then the classifies from its callback.
     */
    public void getData() {
        mPresenter.getPoliciesType();
    }


    private void setRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecycler.setLayoutManager(manager);
        adapter = new TabRecyclerAdapter(getContext(), titleList);
        rvRecycler.setAdapter(adapter);
        adapter.setOnClickLinster(this);
    }

    /**
     * Stores the chosen type in Baseapplicton before posting POLICLISTREFRESH, because the content
     * pages read the id from Baseapplicton rather than from the event data.
     */
    @Override
    public void itemClick(final int pos) {
        //获取政策id
        policiesTypesBean = titleList.get(pos);
        adapter.setNotifyDataSetChanged(pos);
        policyTypeId = policiesTypesBean.getPolicyTypeId();
        Baseapplicton.setPolicyTypeId(policyTypeId);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICLISTREFRESH, policyTypeId));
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

    /**
     * The stored user id is a string; empty or "0" counts as no user and sends -1, while e.g. "25"
     * sends 25.
     */
    public void getTitleListData() {
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        } else {
            userId = -1;
        }
        mPresenter.getClassifiesType(userId);
    }

    /**
     * Rebuilds every child page from the response; a null bean or a non-zero code leaves the pages
     * as they are. Position 0 gets the recommend page, so three classifies give one
     * PolicyRecommendFragment and two PolicyLibraryContentFragments, each created with its
     * classify id.
     */
    @Override
    public void classifiesTypeSuccess(BaseArrayBean<ClassifiesTabBean> classifiesTypeBean, boolean ischecked) {
        if (classifiesTypeBean == null) {
            return;
        }
        if (classifiesTypeBean.getCode() != 0) {
            return;
        }
        data.clear();
        list_fragment.clear();
        tablists.clear();
        data = classifiesTypeBean.getData();

        if (data != null && data.size() > 0) {
            for (int y = 0; y < data.size(); y++) {
                ClassifiesTabBean classifyName = data.get(y);
                if (y == 0) {
                    PolicyRecommendFragment policyRecommendFragment = PolicyRecommendFragment.newInstance(classifyName.getPolicyClassifyId());
                    list_fragment.add(policyRecommendFragment);
                } else {
                    PolicyLibraryContentFragment policyLibraryFragment = PolicyLibraryContentFragment.newInstance(classifyName.getPolicyClassifyId());
                    list_fragment.add(policyLibraryFragment);
                }
                tablists.add(data.get(y).getPolicyClassifyName());
            }
            policyInterlocationAdapter = new PolicyInterlocationAdapter(getChildFragmentManager(), tablists, list_fragment);
            viewPager.setAdapter(policyInterlocationAdapter);
            // Keeps every page in memory so none is recreated when swiping; with 3 pages the limit
            // is 3.
            viewPager.setOffscreenPageLimit(list_fragment.size());
            // Tabs are recreated from the adapter titles here, so setTabItem has to run after this
            // call.
            tabLayout.setupWithViewPager(viewPager); //将TabLayout和ViewPager关联起来。
            setTabItem();
            policyInterlocationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the tab_item layout into each tab and sets its name; it relies on tabLayout having one
     * tab per tablists entry, since getTabAt returns null past the last tab.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item);//初始化内容
            ViewHolder holder = new ViewHolder(tabAt.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
        }
    }

    /**
     * Holds the name TextView of one custom tab view.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View inflate) {
            tab_item_name = (TextView) inflate.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Requests the classifies only after a non-empty type list, so no pages are built when there
     * are no types. The first type's id goes to Baseapplicton, where content pages read it in
     * initView.
     */
    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeans) {
        if (policiesTypesBeans == null) {
            return;
        }
        if (policiesTypesBeans.getCode() != 0) {
            return;
        }
        policyTypeList = policiesTypesBeans.getData();
        if (policyTypeList != null && policyTypeList.size() > 0) {
            Baseapplicton.setPolicyTypeId(policyTypeList.get(0).getPolicyTypeId());
            titleList.clear();
            adapter.clearList();
            titleList.addAll(policiesTypesBeans.getData());
            getTitleListData();
        }
    }

    @Override
    public void policiesHotSuccess(BaseObjectBean<PoliciesHotBean> objectBean) {

    }

    @Override
    public void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> exclusiveBean) {

    }

    /**
     * POLICYREFRESH rebuilds the pages through setContentTrue. ISPOLICYCLASS with 0 hides the type
     * row and any other value shows it. SELECTINDUSTRY shows the part of the "hangye" preference
     * before the first comma, skipping the default value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.POLICYREFRESH:
                setContentTrue();
                break;
            case MessageEvent.ISPOLICYCLASS:
                // event.data has to be an Integer for this cast to unbox.
                int postType = (int) event.data;
                if (postType == 0) {
                    rvRecycler.setVisibility(View.GONE);
                } else {
                    rvRecycler.setVisibility(View.VISIBLE);
                }
                break;
            case MessageEvent.SELECTINDUSTRY:
                String hangye = (String) SharedPreferencesUtils.getParam(getContext(), "hangye", "选择行业");
                if (!hangye.equals("选择行业")) {
                    if (tvSelectIndustry != null) {
                        String[] split = hangye.split(",");
                        tvSelectIndustry.setText(split[0]);
                    }
                }
                break;
        }
    }

    /**
     * Empties the page list, tabs and titles, then requests the classifies again; the type row is
     * not reloaded.
     */
    private void setContentTrue() {
        isRefresh = true;
        list_fragment.clear();
        tabLayout.removeAllTabs();
        tablists.clear();
        getTitleListData();
    }

    /**
     * Creates the fragment without arguments; nothing in this class reads any.
     */
    public static PolicyLibraryFragment getInstance() {
        PolicyLibraryFragment fragment = new PolicyLibraryFragment();
        return fragment;
    }
}
