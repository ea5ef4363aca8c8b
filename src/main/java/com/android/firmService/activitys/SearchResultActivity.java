/*
 * Shows paged search results for a keyword passed in the intent extra "searchcontent", and lets
 * the user search again, change the sort order and filter by city. Every query goes through
 * HomeSearchPresenter.getHomeServicesKeyWord with the shared fields searchcontent, page, pageSize,
 * cityId and sort. The presenter answers through the HomeSearchContract.View callbacks, mainly
 * getHomeServicesKesyWords, which fills the list the adapter draws. A new search, sort or city
 * choice resets page to 1 so the answer replaces the list, while load-more raises page so the
 * answer is appended. The city labels are built once, from the getCity answer requested at the end
 * of initView.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.SearchResultAdapter;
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
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.MyLinearLayout;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.tvRelevant)
    TextView tvRelevant;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;
    @BindView(R.id.llCity)
    LinearLayout llCity;
    @BindView(R.id.llCityContent)
    LinearLayout llCityContent;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.ivOrientation)
    ImageView ivOrientation;
    /**
     * Keyword sent with every query. It starts as the intent extra and is replaced, trimmed, by
     * each search submitted from the keyboard.
     */
    private String searchcontent;
    private SearchResultAdapter searchResultAdapter;
     /**
      * Backing list handed to searchResultAdapter. The adapter is only notified and never rebuilt,
      * so this list has to be changed in place and not reassigned.
      */
     ArrayList<HomeSearchBean> homeSearchBeanList = new ArrayList<>();
    /**
     * 请求参数
     */
    int page = 1;
    /**
     * Fixed number of rows asked for per page.
     */
    int pageSize = 20;
    /**
     * City filter sent with each query. It is null until a city label is picked, and picking the
     * 全国 label sets it back to null.
     */
    Integer cityId = null;
    /**
     * Sort key sent to the server: "" for none, "RELEVANCY" or "TIME". Only the two sort buttons
     * change it.
     */
    String sort = "";

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // A failed search is shown; a failed load-more gives its page back, so the next one asks
        // for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        //接收传入的搜索内容
        searchcontent = getIntent().getStringExtra("searchcontent");
        // The presenter must be created and attached before any searchContent call below, because
        // searchContent uses mPresenter directly.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        initRecyclerView();

        // Pull-to-refresh resets page to 1 so the answer replaces the list. Load-more raises page
        // by one so the answer is appended; onError takes that step back if it fails.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                page = 1;
                searchContent();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                page++;
                searchContent();
            }
        });
        // Searches at once only when a keyword came with the intent. Otherwise the list stays
        // empty until the user submits one.
        if (!TextUtils.isEmpty(searchcontent)) {
            tvKeyword.setText(searchcontent);
            searchContent();
        }
        viewClick();
        Search();
        //搜索条件
        mPresenter.getCity();
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        // The adapter gets the same list object that getHomeServicesKesyWords later clears and
        // fills.
        searchResultAdapter = new SearchResultAdapter(this, homeSearchBeanList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(searchResultAdapter);
    }

    /**
     * 从服务端获取搜索内容
     */
    private void searchContent() {
        // Sends the whole current filter state, for example ("shop", 2, 20, null, "TIME") for the
        // second page sorted by time with no city chosen.
        mPresenter.getHomeServicesKeyWord(searchcontent, page, pageSize, cityId, sort);
    }

    /**
     * 监听点击事件
     */
    private void viewClick() {
        tvSearchCancle.setOnClickListener(this);
        tvRelevant.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        llCityContent.setOnClickListener(this);
        llCity.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.llCityContent:
            case R.id.llCity:
                // Both the header and the panel itself toggle the city panel. The arrow icon shows
                // whether the panel is open (up) or closed (down).
                if (llCity.getVisibility() == View.GONE) {
                    llCity.setVisibility(View.VISIBLE);
                    ivOrientation.setBackgroundResource(R.mipmap.up);
                } else {
                    llCity.setVisibility(View.GONE);
                    ivOrientation.setBackgroundResource(R.mipmap.down);
                }
                break;
            case R.id.tvRelevant:
                //相关度
                if (sort.equals("RELEVANCY")) {
                    return;
                }
                // From "" or "TIME", sort becomes "RELEVANCY": the relevance button is highlighted
                // in blue and the time button returns to grey.
                switch (sort) {
                    case "":
                        sort = "RELEVANCY";
                        tvRelevant.setTextColor(Color.parseColor("#3F89F7"));
                        tvRelevant.setBackgroundResource(R.drawable.shape_f4f8fe);

                        tvTime.setTextColor(Color.parseColor("#666666"));
                        tvTime.setBackgroundResource(R.drawable.search_bg_shape);
                        break;
                    case "TIME":
                        sort = "RELEVANCY";
                        tvRelevant.setTextColor(Color.parseColor("#3F89F7"));
                        tvRelevant.setBackgroundResource(R.drawable.shape_f4f8fe);

                        tvTime.setTextColor(Color.parseColor("#666666"));
                        tvTime.setBackgroundResource(R.drawable.search_bg_shape);
                        break;
                    case "RELEVANCY":
                        sort = "";
                        tvRelevant.setTextColor(Color.parseColor("#666666"));
                        tvRelevant.setBackgroundResource(R.drawable.search_bg_shape);
                        break;
                }
                // The page goes back to 1 so the results in the new order replace the old rows
                // instead of being appended after them.
                page = 1;
                searchContent();
                break;
            case R.id.tvTime:
                //时间
                if (sort.equals("TIME")) {
                    return;
                }
                // From "" or "RELEVANCY", sort becomes "TIME". The time button is highlighted and
                // the relevance button is greyed.
                switch (sort) {
                    case "":
                        sort = "TIME";
                        tvTime.setTextColor(Color.parseColor("#3F89F7"));
                        tvTime.setBackgroundResource(R.drawable.shape_f4f8fe);

                        tvRelevant.setTextColor(Color.parseColor("#666666"));
                        tvRelevant.setBackgroundResource(R.drawable.search_bg_shape);

                        break;
                    case "TIME":
                        sort = "";
                        tvTime.setTextColor(Color.parseColor("#666666"));
                        tvTime.setBackgroundResource(R.drawable.search_bg_shape);

                        break;
                    case "RELEVANCY":
                        sort = "TIME";
                        tvTime.setTextColor(Color.parseColor("#3F89F7"));
                        tvTime.setBackgroundResource(R.drawable.shape_f4f8fe);

                        tvRelevant.setTextColor(Color.parseColor("#666666"));
                        tvRelevant.setBackgroundResource(R.drawable.search_bg_shape);

                        break;
                }
                page = 1;
                searchContent();

                break;
            case R.id.tvDelete:
                //清空输入
                tvKeyword.setText("");
                break;
        }
    }

    /**
     * 搜索
     */
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // any other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchResultActivity.this.getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    searchcontent = tvKeyword.getText().toString().trim();
                    // A blank or all-space entry only shows a prompt. No event is posted and no
                    // query is sent.
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(SearchResultActivity.this, "请输入搜索内容");
                    } else {
                        // Broadcasts the new keyword on the default EventBus, then starts again
                        // from page 1.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SEARCHRESULTSEARCH, searchcontent));
                        page = 1;
                        searchContent();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 显示城市筛选列表
     *
     * @param data            城市列表
     * @param llBanner        城市筛选布局
     * @param layoutTypedList 放置城市标签的布局
     */
    private void showHotSearch(final List<CitysBean> data, LinearLayout llBanner, MyLinearLayout layoutTypedList) {
        // Adds one labelled TextView per city to layoutTypedList, in list order.
        if (data != null) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams vlpa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(vlpa);
            llBanner.addView(linearLayout);
            llBanner.measure(0, 0);
            //    获得控件宽度
            llBanner.getMeasuredWidth();
            for (int i = 0; i < data.size(); i++) {
                final TextView textView = new TextView(this);
                //布局参数
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                //设置外边距
                layoutParams.setMargins(11, 14, 11, 14);
                textView.setLayoutParams(layoutParams);
                //设置字体大小
                textView.setTextSize(14);
                //设置内容
                textView.setText(data.get(i).getCityName());
                // The tag holds the list index as a string. The click handler parses it back to
                // find the city in data; tag "0" is the 全国 entry, which carries a null id.
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);
                layoutTypedList.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String text = textView.getText().toString();
                        final String tag = (String) textView.getTag();
                        if (!TextUtils.isEmpty(tag)) {
                            // Sets the city filter, starts again from page 1, closes the panel and
                            // shows the picked name in the header.
                            cityId = data.get(Integer.parseInt(tag)).getCityId();
                            page = 1;
                            searchContent();
                            llCity.setVisibility(View.GONE);
                            ivOrientation.setBackgroundResource(R.mipmap.down);
                            tvCityName.setText(text);
                        }
                    }
                });
            }
        }
    }


    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> baseArrayBean) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> baseObjectBean) {

    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> baseArrayBean) {
        // Stops both indicators, because this callback cannot tell whether a refresh or a
        // load-more started the request.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the current rows and page untouched.
        if (baseArrayBean.getCode() != 0) {
            ToastUtils.showToast(this, baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            List<HomeSearchBean> info = baseArrayBean.getData();
            if (info != null && info.size() > 0) {
                // Page 1 replaces the rows, and later pages append. For example, a second page of
                // 20 after a first page of 20 leaves 40 rows.
                if (page == 1) {
                    homeSearchBeanList.clear();
                }
                homeSearchBeanList.addAll(info);
                searchResultAdapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the old rows and shows "暂无数据". An empty later page
                // keeps the rows and shows "暂无更多数据" instead.
                if (page == 1) {
                    homeSearchBeanList.clear();
                    searchResultAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(this, "暂无数据");
                } else {
                    ToastUtils.showToast(this, "暂无更多数据");
                }
            }
        }
    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> baseArrayBean) {
        if (baseArrayBean != null) {
            List<CitysBean> info = baseArrayBean.getData();
            // When the server sends no cities, no labels are built, not even the 全国 entry.
            if (info != null && info.size() > 0) {
                // Adds a 全国 entry with a null id at index 0, so picking it clears the city filter.
                // Server cities therefore start at tag index 1.
                CitysBean citysBean = new CitysBean();
                citysBean.setCityName("全国");
                citysBean.setCityId(null);
                info.add(0, citysBean);
                showHotSearch(info, llCity, llHistory);
            }
        }
    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> baseArrayBeanHttpResult) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> baseArrayBeanHttpResult) {

    }

}
