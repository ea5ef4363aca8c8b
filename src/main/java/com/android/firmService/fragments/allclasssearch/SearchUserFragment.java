/*
 * Shows a paged list of user accounts that match a search text, and opens an account's home page
 * when a row is tapped. initView registers for EventBus, binds the views, attaches a
 * HomeSearchPresenter, sets up the list and requests page 1. The presenter answers through
 * getUser, which replaces the list on page 1 and appends to it on later pages. searchcontent,
 * pageNum and articleArrayList are shared by the refresh listeners, the ALLSEARCH event handler
 * and getUser, so each request must set pageNum before calling getData.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.UserSearchAdapter;
import com.android.firmService.base.BaseMvpFragment;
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
import com.android.firmService.presenter.HomeSearchPresenter;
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
 * 用户账号搜索
 */
public class SearchUserFragment extends BaseMvpFragment<HomeSearchPresenter> implements HomeSearchContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Search text sent with every request. It is set by the constructor, restored in onCreate and
     * replaced by an ALLSEARCH event, and it may still be null when the first request goes out.
     */
    private String searchcontent;

    /**
     * No-argument constructor, so searchcontent stays null until the saved state (a system
     * rebuild) or an event 113 supplies it.
     */
    public SearchUserFragment(){

    }

    /**
     * The text is kept only in the field, so onSaveInstanceState is what carries it over when the
     * system rebuilds the fragment through the no-argument constructor.
     */
    public SearchUserFragment(String searchcontent) {
        this.searchcontent = searchcontent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the current value when the bundle has no "searchcontent"
            // key.
            searchcontent = savedInstanceState.getString("searchcontent", searchcontent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("searchcontent", searchcontent);
    }



    /**
     * The same list object is handed to the adapter in initRecycler and is changed in place, so it
     * must not be reassigned or the adapter would keep showing the old list.
     */
    ArrayList<SearchUserBean> articleArrayList = new ArrayList<>();
    private UserSearchAdapter userSearchAdapter;
    /**
     * Page number starting at 1. It is reset to 1 on refresh and on a new keyword, and raised by
     * one on load-more; getUser clears the list only when it is 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void initView(View rootView) {
        // The guard avoids a second registration if initView runs again on the same instance,
        // because EventBus throws when an object that is already registered registers again.
        // Registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding has to come before initRecycler, because rvNews and rfLayout are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, rootView);
        // The presenter must be attached before getData, which calls mPresenter directly.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    private void initRecycler() {
        userSearchAdapter = new UserSearchAdapter(getActivity(), articleArrayList);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(wrapContentLinearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(userSearchAdapter);


        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                refresh(rfLayout);
                // Resetting to 1 before the request makes getUser clear the old rows instead of
                // appending to them.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                loadMore(rfLayout);
                // Raised before the request, so getUser appends. If that page comes back empty
                // with a non-zero total, the list stays as it is and pageNum stays at the raised
                // value.
                pageNum++;
                getData();
                // Tells other subscribers about the load-more with null data. This fragment's own
                // handler drops this type in its default branch.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.INFOLOADMORE,null));

            }
        });

        userSearchAdapter.setOnClickLinster(new UserSearchAdapter.onClickLinster() {
            @Override
            public void itemClick(View view, int position, ArrayList<SearchUserBean> list) {

                SearchUserBean dataBean = list.get(position);
                String accountType = dataBean.getAccountType();

                // Only taps on llConten are handled; taps on any other view id are ignored.
                switch (view.getId()) {
                    case R.id.llConten:
                        //账号主页
                        Intent intent = new Intent(mContext, UserCenterActivity.class);
                        intent.putExtra("userId", "" + dataBean.getUserId());
                        // page_source is 1 for INFORMATION_AUTHOR and 2 for AUDIO_AUTHOR. For an
                        // empty or any other account type the extra is left out.
                        if (!TextUtils.isEmpty(accountType)){
                            if (accountType.equals("INFORMATION_AUTHOR")){
                                intent.putExtra("page_source", 1);
                            }else if (accountType.equals("AUDIO_AUTHOR")){
                                intent.putExtra("page_source", 2);
                            }
                        }

                        startActivity(intent);
                        break;
                }


            }
        });
    }

    /**
     * Requests page pageNum with pageSize rows for the current search text. The answer comes back
     * asynchronously through getUser, not as a return value.
     */
    private void getData() {
        mPresenter.getUser(pageNum, pageSize, searchcontent);
    }

    /**
     * Empty callbacks that HomeSearchContract.View requires; this screen only uses getUser.
     */
    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> data) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> data) {

    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> keyWordBean) {

    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> data) {

    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> data) {

    }

    /**
     * Example: page 1 with 10 rows clears the list and shows 10; page 2 with 3 rows appends them
     * for 13. An empty page with total 0 clears the list and shows the empty image. An empty page
     * with a non-zero total changes nothing.
     */
    @Override
    public void getUser(BaseArrayBean<SearchUserBean> data) {

        // Both spinners are stopped whatever the outcome. The null check covers an answer that
        // arrives after the views have been cleared.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (data != null) {
            int code = data.getCode();
            // Only code 0 counts as success. Any other code shows the server message and leaves
            // the list untouched.
            if (code == 0) {
                List<SearchUserBean> articles = data.getData();
                if (articles != null && articles.size() > 0) {
                    dataNullIv.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        articleArrayList.clear();
                    }
                    articleArrayList.addAll(articles);
                    userSearchAdapter.notifyDataSetChanged();
                }else {
                    if (data.getTotal() == 0) {
                        if (articleArrayList != null) {
                            articleArrayList.clear();
                        }
                        dataNullIv.setVisibility(View.VISIBLE);
                        userSearchAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtils.showToast(getActivity(), data.getMessage());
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
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void onError(String erroMsg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Only ALLSEARCH is acted on. Its data is cast to String, and pageNum goes back to 1 so
        // that the answer replaces the old rows.
        switch (event.type) {
            case MessageEvent.ALLSEARCH://更新搜索关键词
                searchcontent = (String) event.data;
                pageNum = 1;
                getData();
                break;

            default:
                break;

        }

    }
}
