/*
 * Shows the detail of one policy or tax item. initView reads policyid and type from the intent,
 * asks the presenter for the matching detail, and builds a two-tab pager of content and related
 * fragments. The presenter answers through policyDetail or taxDetail, and both go to setDetail,
 * which fills the header, the favorite icon and shareLink, then posts the bean on EventBus.
 * Favorite and share taps record clickType, check login, then ask the presenter whether the user
 * is a member, and onIsMemberSuccess runs the recorded action. The type field picks tax or policy
 * calls throughout, and favorite mirrors the icon.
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

public class PolicyDetailH5Activity extends BaseMvpActivity<PolicyDetailPresenter> implements View.OnClickListener, PolicyDetailContract.View {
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
     * Content tab fragment; assigned only in initTabViewPager.
     */
    private PolicyContentFragment squareFragment;
    /**
     * Set to "sc" by the favorite icon and "fx" by the share icon just before the membership
     * request; onIsMemberSuccess reads it when the reply arrives, so the latest tap decides the
     * action. While it is still empty, a member reply does nothing.
     */
    private String clickType = "";
    /**
     * Only the value 1 selects the tax endpoints; every other value, including the default 0,
     * selects the policy endpoints.
     */
    private int type;//类型(默认为0 0政策 1涉税)
    /**
     * Null until a detail loads successfully; while it is empty, sharing only shows a toast.
     */
    private String shareLink;
    /**
     * Local copy of the server's favorite flag; setFavorite flips it after each successful
     * favorite call instead of reloading the detail.
     */
    private boolean favorite;

    //头部信息
    private String title;
    /**
     * Defaults to 0 when the intent has no "policyid" extra; sent unchanged with every detail,
     * favorite and share call.
     */
    private int policyid;

    /**
     * tablists and fragmentsList are parallel, so label i names fragment i; getTabPosition and
     * setTabItem rely on that order.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the selected tab; updated only by the tab listener, from the tab's label.
     */
    int tabPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    public void initView() {
        // 设置状态栏的颜色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("政策详情");
        // The presenter must be created and attached before viewClick and the detail request below
        // can use it.
        mPresenter = new PolicyDetailPresenter();
        mPresenter.attachView(this);
        viewClick();
        policyid = getIntent().getIntExtra("policyid", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {//涉税
            mPresenter.taxDetail(policyid);
        } else {//政策
            mPresenter.policyDetail(policyid);
        }
        //加载页面
        initTabViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the detail on every resume while logged in, so coming back from login or the
        // membership screen refreshes the favorite and share state; when logged out, nothing is
        // requested here.
        if (SharedPreferencesUtils.isLogin()) {
            if (type == 1) {//涉税
                mPresenter.taxDetail(policyid);
            } else {//政策
                mPresenter.policyDetail(policyid);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as boxed Integers; onRestoreInstanceState casts them back, so the keys and types
        // must stay the same.
        outState.putSerializable("policyid", policyid);
        outState.putSerializable("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore runs after onStart and before onResume, so the restored ids are the ones the
        // onResume request uses.
        policyid = (Integer) savedInstanceState.getSerializable("policyid");
        type = (Integer) savedInstanceState.getSerializable("type");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 加载Tab的ViewPager
     */
    private void initTabViewPager() {
        // Both fragments get the same id and type. Insertion order sets the tab order: 0 is
        // content, 1 is related.
        squareFragment = PolicyContentFragment.getInstance(policyid, type);
        PolicyRelevantFragment meSquareFragment = PolicyRelevantFragment.getInstance(policyid, type);
        fragmentsList.add(squareFragment);
        fragmentsList.add(meSquareFragment);
        tablists.add("政策内容");
        tablists.add("相关政策");
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter title; setTabItem must run after it, or
        // getTabAt returns no tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the custom tab_item view set by setTabItem. The selected label grows to 19
                // and unselected labels drop to 16; the position is found by matching the label
                // text.
                ViewHolder holder_selected = new ViewHolder(tab.getCustomView());
                holder_selected.tab_item_name.setTextSize(19);
                String nameer_selected = holder_selected.tab_item_name.getText().toString();
                int tabPositioner_selected = getTabPosition(nameer_selected);
                tabPosition = tabPositioner_selected;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder_unselected = new ViewHolder(tab.getCustomView());
                holder_unselected.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabItem();
    }

    /**
     * Wraps the label TextView of one tab_item view; a new holder is built on each use and caches
     * nothing.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Linear search by label that returns the first match. An unknown label also gives 0, the same
     * as the first tab; for example "相关政策" gives 1.
     */
    public int getTabPosition(String selected) {
        int target = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(selected)) {
                target = i;
                break;
            }
        }
        return target;
    }

    // tab的item的布局
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            // One tab exists per label, because the tabs came from the same titles in the adapter.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);//tab_item
            PolicyDetailH5Activity.ViewHolder holder = new PolicyDetailH5Activity.ViewHolder(tab.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
        }

    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivCollection:
                // Both icons share one membership check; clickType tells onIsMemberSuccess which
                // branch to take when the reply comes back.
                clickType = "sc";
                if (SharedPreferencesUtils.isLogin()) {
                    mPresenter.isMember();
                } else {
                    // When logged out, no presenter call is made; the login event is posted
                    // instead.
                    gotoLogin();
                }
                break;
            case R.id.ivShare:
                clickType = "fx";
                if (SharedPreferencesUtils.isLogin()) {
                    mPresenter.isMember();
                } else {
                    gotoLogin();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void getRelevent(BaseArrayBean<HomeSearchBean> baseArrayBean) {

    }

    @Override
    public void policyDetail(BaseObjectBean<PolicyDetailBean> bean) {
        //设置
        setDetail(bean);
    }

    @Override
    public void getTaxRelevent(BaseArrayBean<HomeSearchBean> baseArrayBean) {

    }

    /**
     * Handles both policy and tax replies. A null bean is ignored, code 0 fills the page, code
     * 10042 posts the login event, and any other code is ignored.
     */
    private void setDetail(BaseObjectBean<PolicyDetailBean> bean) {
        if (bean != null) {
            int code = bean.getCode();
            if (code == 0) {
                PolicyDetailBean policyDetailBean = bean.getData();
                //设置内容
                if (policyDetailBean != null) {
                    title = policyDetailBean.getTitle();
                    // Swaps every "em" for "font"; for example "<em>税</em>" becomes
                    // "<font>税</font>". The stored title is this swapped text, and it is later
                    // used for the share title.
                    if(title.contains("em")){
                        title = title.replace("em","font");
                    }
                    if (title.contains("em")) {
                        String description = title.replace("em","font");
                        tvContentTitle.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
                    } else {
                        // Loads the title as HTML with no base URL, encoded as UTF-8.
                        tvContentTitle.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);
                    }
                    tvSource.setText(policyDetailBean.getSourceSite());
                    // publishTime is turned into a string before DataUtils.milliTime formats it,
                    // then the date label is prefixed.
                    tvTime.setText("发文日期：" + DataUtils.milliTime(String.valueOf(policyDetailBean.getPublishTime())));
                    //收藏判断
                    favorite = policyDetailBean.isIsFavorite();
                    if (favorite) {
                        ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    } else {
                        ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    }
                    shareLink = policyDetailBean.getShareLink();

                    //传给内容页面展示内容
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYDETAILSUCCESS, policyDetailBean));
                }
            } else if (code == 10042) {
                gotoLogin();
            }
        }
    }

    @Override
    public void taxDetail(BaseObjectBean<PolicyDetailBean> bean) {
        //设置
        setDetail(bean);
    }

    @Override
    public void PolicyFavorites(BaseObjectBean<Object> bean) {
        setFavorite(bean);
    }

    /**
     * Toggles only on code 0; a failure or a null bean leaves both the flag and the icon
     * unchanged. Example: favorite true plus a success reply gives false with the unselected icon.
     */
    private void setFavorite(BaseObjectBean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                if (favorite) {
                    favorite = false;
                    ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                } else {
                    favorite = true;
                    ivCollection.setBackgroundResource(R.mipmap.select_collection);
                }
            }
        }
    }

    @Override
    public void taxFavorites(BaseObjectBean<Object> bean) {
        setFavorite(bean);
    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> isMemberResp) {
        if (isMemberResp.getCode() == 0) {
            if (isMemberResp.getData().isMember()) {
                if ("sc".equals(clickType)) {
                    //收藏
                    if (type == 1) {//涉税
                        mPresenter.taxFavorites(policyid);
                    } else {//政策
                        // Policy favorites also need the stored user id parsed as an int; when the
                        // id is empty, no request is sent and nothing is shown.
                        String loginUserId = SharedPreferencesUtils.getLoginUserId();
                        //收藏
                        if (!TextUtils.isEmpty(loginUserId)) {
                            mPresenter.PolicyFavorites(policyid, Integer.parseInt(loginUserId));
                        }
                    }
                } else if ("fx".equals(clickType)) {
                    //分享
                    String shareTitle = HtmlUtil.htmlDecode(title);
                    if (!TextUtils.isEmpty(shareLink)) {
                        if (type == 1) {//涉税
                            // The third argument mirrors type: 1 for tax, 0 for policy.
                            new DialogUtils(this).sharePolicyDetail(shareTitle, shareLink, 1, policyid);
                        } else {//政策
                            new DialogUtils(this).sharePolicyDetail(shareTitle, shareLink, 0, policyid);
                        }
                    } else {
                        ToastUtils.showToast(this, "分享内容获取失败");
                    }
                }
            } else {
                // 普通用户
                startActivity(MemberRightsActivity.class);
            }
        }
    }

    private void gotoLogin() {
        // Posts the login event carrying 99; this method starts no activity itself.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 99));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 99 is the same value gotoLogin posts; if the user is still logged out when that
            // result returns, the page closes.
            case 99:
                if (!SharedPreferencesUtils.isLogin()) {
                    finish();
                }
                break;
            default:
                break;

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
        // Errors from the presenter are only shown as a toast; the page content is not changed.
        ToastUtils.showToast(this, msg);
    }


}
