/*
 * Shows one policy or tax-policy record. It reads an id and a type from the intent and asks the
 * presenter for the detail: the tax endpoint when type is 1, the policy endpoint otherwise. It
 * fills the title, source, date and favourite icon when the presenter calls back into policyDetail
 * or taxDetail. Two tabs below hold a content fragment and a related-items fragment for the same
 * id and type. Favourite and share clicks record the requested action in clickType and run a
 * membership check, and onIsMemberSuccess reads clickType to complete that action.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.PolicyDetailContract;
import com.android.firmService.fragments.policydetail.PolicyContentFragment;
import com.android.firmService.fragments.policydetail.PolicyRelevantFragment;
import com.android.firmService.presenter.PolicyDetailPresenter;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.MyWebView;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PolicyDetailActivity extends BaseMvpActivity<PolicyDetailPresenter> implements View.OnClickListener, PolicyDetailContract.View {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvContent)
    MyWebView tvContentTitle;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Record id from the intent extra "policyid", 0 when absent; passed to every presenter request
     * and to both tab fragments.
     */
    private int policyid;
    private int type;  //1：税务，其他：政策
    /**
     * Last known favourite state; set from each detail response and flipped by setFavorite, so the
     * icon always follows it.
     */
    private boolean favorite;
    /**
     * Filled from the detail response; sharing is refused with a toast while it is empty.
     */
    private String shareLink;
    /**
     * Title after the em-to-font substitution; decoded with HtmlUtil before it is handed to the
     * share dialog.
     */
    private String title;

    //会员校验通过后执行的操作
    private String clickType = "";   // sc:收藏     fx:分享

    private PolicyContentFragment squareFragment;   //政策内容

    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList();
    /**
     * Index of the selected tab, found by title lookup; 0 until a tab is selected.
     */
    int tabPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(       //将状态栏字体设置为黑色
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        tvTitle.setText("政策详情");
        mPresenter = new PolicyDetailPresenter();
        mPresenter.attachView(this);
        viewClick();

        // Intent extras are read here, so the first fetch and both tab fragments use them; values
        // restored in onRestoreInstanceState only affect later requests.
        policyid = getIntent().getIntExtra("policyid", 0);
        type = getIntent().getIntExtra("type", 0);

        // Type 1 selects the tax endpoint; any other value, including the default 0, selects the
        // policy endpoint.
        if (type == 1) {
            mPresenter.taxDetail(policyid);
        } else {
            mPresenter.policyDetail(policyid);
        }

        initTabViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetch so the favourite icon reflects the logged-in user; when not logged in, the data
        // from the first fetch stays.
        if (SharedPreferencesUtils.isLogin()) {     //登录重新获取一下收藏状态
            if (type == 1) {
                mPresenter.taxDetail(policyid);
            } else {
                mPresenter.policyDetail(policyid);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as boxed Integers and cast back on restore; restore reads both keys, so both must
        // be written here.
        outState.putSerializable("policyid", policyid);
        outState.putSerializable("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onStart, so these values replace the intent extras before the
        // onResume refetch.
        policyid = (Integer) savedInstanceState.getSerializable("policyid");
        type = (Integer) savedInstanceState.getSerializable("type");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void getRelevent(BaseArrayBean<HomeSearchBean> baseBean) {

    }

    @Override
    public void getTaxRelevent(BaseArrayBean<HomeSearchBean> baseBean) {

    }

    /**
     * Fragments and titles are appended in the same order, so tablists index i names the page at
     * fragmentsList index i; running this twice would duplicate both lists.
     */
    private void initTabViewPager() {

        squareFragment = PolicyContentFragment.getInstance(policyid, type);
        PolicyRelevantFragment policyRelevantFragment = PolicyRelevantFragment.getInstance(policyid, type);

        fragmentsList.add(squareFragment);
        fragmentsList.add(policyRelevantFragment);
        tablists.add("政策内容");
        tablists.add("相关政策");

        PolicyInterlocationAdapter tabPagerAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager creates one tab per adapter page; setTabItem below relies on those
        // tabs already existing.
        tabLayout.setupWithViewPager(viewPager); //将TabLayout和ViewPager关联起来。
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view comes from setTabItem, so the holder finds its label; a selected
                // label grows to 19 and an unselected one returns to 16.
                ViewHolder tabHolder = new ViewHolder(tab.getCustomView());
                tabHolder.tab_item_name.setTextSize(19);

                String title = tabHolder.tab_item_name.getText().toString();
                // Maps the label back to an index, e.g. "相关政策" gives 1.
                int position = getTabPosition(title);
                tabPosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder tabHolder = new ViewHolder(tab.getCustomView());
                tabHolder.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabItem();

    }

    /**
     * Looks up the tab_item_name label inside a tab's custom view; a new holder is made on each
     * use rather than cached on the tab.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }


    }

    /**
     * Linear search over tablists that returns the first matching index, and 0 when nothing
     * matches, which is the same as the first tab.
     */
    public int getTabPosition(String title) {
        int position = 0;

        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(title)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Gives each tab the tab_item layout and writes its title into it; getTabAt only returns tabs
     * after setupWithViewPager has run.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            ViewHolder tabHolder = new ViewHolder(tab.getCustomView());

            tabHolder.tab_item_name.setText(tablists.get(i));
        }
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    /**
     * Favourite and share take the same path: remember the action, then either request a
     * membership check or post a login request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivCollection:     //收藏
                // Set before isMember is requested, because onIsMemberSuccess reads it when the
                // response arrives.
                clickType = "sc";
                if (SharedPreferencesUtils.isLogin()) {
                    mPresenter.isMember();
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ivShare:      //分享
                clickType = "fx";
                if (SharedPreferencesUtils.isLogin()) {
                    mPresenter.isMember();
                } else {
                    gotoLogin();
                }
                break;
        }
    }

    @Override
    public void policyDetail(BaseObjectBean<PolicyDetailBean> baseBean) {
        setDetail(baseBean);
    }

    /**
     * Shared by policy and tax responses. Code 0 with data fills the views; code 10042 triggers
     * login; any other code, a null bean or null data leaves the screen unchanged.
     */
    private void setDetail(BaseObjectBean<PolicyDetailBean> baseBean) {
        if (baseBean != null) {
            int code = baseBean.getCode();
            if (code == 0) {    //获取成功
                PolicyDetailBean data = baseBean.getData();
                if (data != null) {
                    title = data.getTitle();
                    // Every "em" in the title becomes "font", e.g. "<em>税</em>" becomes
                    // "<font>税</font>", and the result is loaded as HTML into the web view with no
                    // base URL.
                    if(title.contains("em")){
                        title =title.replace("em", "font");
                    }
                    if(title.contains("em")){
                        String  title2 =title.replace("em", "font");
                        tvContentTitle.loadDataWithBaseURL(null, title2, "text/html", "UTF-8", null);
                    }else {
                        tvContentTitle.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
                    }
                    tvSource.setText(data.getSourceSite());
                    // publishTime is turned into a string and formatted by DataUtils.milliTime
                    // before the date prefix is added.
                    tvTime.setText("发文日期：" + DataUtils.milliTime(String.valueOf(data.getPublishTime())));

                    favorite = data.isIsFavorite();     //是否收藏    true:收藏     false:未收藏
                    if (favorite == true) {     //已收藏
                        ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    } else {    //未收藏
                        ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    }
                    shareLink = data.getShareLink();

                    // Hands the whole detail object to EventBus subscribers once the views are
                    // filled.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYDETAILSUCCESS,data));
                }
            } else if (code == 10042) {     //需要重新登录
                gotoLogin();
            }
        }
    }

    @Override
    public void taxDetail(BaseObjectBean<PolicyDetailBean> baseBean) {
        setDetail(baseBean);
    }

    @Override
    public void PolicyFavorites(BaseObjectBean<Object> baseBean) {
        setFavorite(baseBean);
    }

    /**
     * A code 0 response flips both the local flag and the icon, e.g. favorite true becomes false
     * with the unselected icon; any other code keeps the current state.
     */
    private void setFavorite(BaseObjectBean<Object> baseBean) {
        if (baseBean != null) {
            int code = baseBean.getCode();
            if (code == 0) {
                if (favorite == true) {     //取消收藏成功
                    favorite = false;
                    ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                } else {    //收藏成功
                    favorite = true;
                    ivCollection.setBackgroundResource(R.mipmap.select_collection);
                }
            }
        }
    }

    @Override
    public void taxFavorites(BaseObjectBean<Object> baseBean) {
        setFavorite(baseBean);
    }

    /**
     * Completes the action stored in clickType. Non-members are sent to MemberRightsActivity, and
     * a non-zero code does nothing.
     */
    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> baseBean) {
        if (baseBean.getCode() == 0) {
            if (baseBean.getData().isMember()) {   //是会员
                if ("sc".equals(clickType)) {
                    if (type == 1) {    //税务
                        mPresenter.taxFavorites(policyid);
                    } else {
                        // Policy favourites also need the user id, which is parsed as an int; the
                        // request is skipped when no id is stored.
                        String userid = SharedPreferencesUtils.getLoginUserId();
                        if (!TextUtils.isEmpty(userid)) {
                            mPresenter.PolicyFavorites(policyid, Integer.parseInt(userid));
                        }
                    }
                } else if ("fx".equals(clickType)) {
                    String title1 = HtmlUtil.htmlDecode(title);
                    if (!TextUtils.isEmpty(shareLink)) {
                        if (type == 1) {    //税务
                            // The third argument carries the record type: 1 for tax, 0 for policy.
                            new DialogUtils(this).sharePolicyDetail(title1, shareLink, 1, policyid);
                        } else {
                            new DialogUtils(this).sharePolicyDetail(title1, shareLink, 0, policyid);
                        }
                    } else {
                        ToastUtils.showToast(this, "分享内容获取失败");
                    }
                }
            } else {    //不是会员
                startActivity(MemberRightsActivity.class);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }


    /**
     * 99 matches the request code that onActivityResult checks.
     */
    private void gotoLogin() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 99));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen when the user comes back from request 99 still not logged in.
        if (requestCode == 99) {
            if (false == SharedPreferencesUtils.isLogin()) {
                finish();
            }
        }
    }
}
