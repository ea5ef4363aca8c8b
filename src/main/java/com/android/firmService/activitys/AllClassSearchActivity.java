package com.android.firmService.activitys;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.fragments.allclasssearch.SearchServiceGoodsFragment;
import com.android.firmService.fragments.allclasssearch.SearchUserFragment;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search results screen with three tabs (动态, 商品, 用户) fed the keyword passed in the "searchcontent"
 * extra.
 */
public class AllClassSearchActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
    
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    String searchcontent="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_class_search;
    }
    
    @Override
    public void initView() {
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(AllClassSearchActivity.this, ContextCompat.getColor(AllClassSearchActivity.this,R.color.white));
        // Dark status bar icons are needed because the bar is set to white just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before tvKeyword and the tab views are used below.
        ButterKnife.bind(this);
        // May be null if the extra is missing; the null is passed on to every tab fragment.
        searchcontent=getIntent().getStringExtra("searchcontent");
        tvKeyword.setText(searchcontent);
        initTabLayout();
        click();
    }
    private void click(){
        tvSearchCancle.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() can be null if no view holds focus, which would throw
                    // here.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchResult = tvKeyword.getText().toString().trim();
                    if(TextUtils.isEmpty(searchResult)){
                        ToastUtils.showToast(AllClassSearchActivity.this,"请输入搜索内容");
                    }else{
                        // The same keyword goes out as types 0 and 113, one per kind of listening
                        // fragment; empty input sends nothing.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SEARCHRESULTSEARCH,searchResult));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCH,searchResult));
                    }

                    // Consuming the search action stops the IME from also running its default
                    // handling.
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvDelete:
                tvKeyword.setText("");
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }
    
    /** ViewPager初始化 */
    ArrayList<String> tabList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private void initTabLayout() {
        tabList.add("动态");
        // Fragment order must match tabList order, because tabs are labelled by index in
        // setTabItem and event 114 picks a page by index.
        InterRestRecommendFragment differEReserviceFragment = new InterRestRecommendFragment(0,"ss",searchcontent,"");
        fragmentsList.add(differEReserviceFragment);
        tabList.add("商品");
        SearchServiceGoodsFragment searchServiceGoodsFragment =new SearchServiceGoodsFragment(searchcontent);
        fragmentsList.add(searchServiceGoodsFragment);
        tabList.add("用户");
        SearchUserFragment  searchUserFragment=new SearchUserFragment(searchcontent);
        fragmentsList.add(searchUserFragment);
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tabList, fragmentsList);
        viewPager.setAdapter(adapter);
        // Keeps all three pages alive so each keeps its results and still receives search events
        // when not shown.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        tabLayout.setupWithViewPager(viewPager);
        setTabItem();
    }
    private void setTabItem() {
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // setupWithViewPager must run first, otherwise getTabAt returns null here.
            tabAt.setCustomView(R.layout.homesearch_tab_item);
            ViewHolder holder = new ViewHolder(tabAt.getCustomView());
            holder.tab_item_name.setText(tabList.get(i));

        }
    }
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> allSearchBeanBaseObjectBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> keyWordBeanBaseArrayBean) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {

    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> citysBeanBaseArrayBean) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> searchUserBeanBaseArrayBean) {

    }

    /**
     * 搜索键
     *
     * @param keyWordBean
     */
    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> keyWordBean) {
    }

    /**
     * 通过eventBus接收切换页面的消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type){
            case MessageEvent.ALLSEARCHLOOK:
                //切换到指定页
                viewPager.setCurrentItem((Integer) messageEvent.data,false);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding the finished activity and delivering events to
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
