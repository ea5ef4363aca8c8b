/*
 * Shows the contract documents that match a keyword in a two-column grid, with pull-to-refresh and
 * paging. The keyword comes from the "searchcontent" extra or from the keyboard. Every query goes
 * through searchContent, which posts the word on EventBus for the history screen and asks the
 * presenter for page pageNum with 20 items. The presenter answers through onFileListSuccess, which
 * replaces the list for page 1 and appends for later pages. pageNum is shared state: refresh sets
 * it to 1, load-more adds one, and the response handler reads it to choose between replace and
 * append.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ContractDetailAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.presenter.ContractHomePresenter;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractSearchResultActivity extends BaseMvpActivity<ContractHomePresenter> implements ContracHomeContract.View {
  @BindView(R.id.tv_keyword)
  EditText tvKeywordET;
  @BindView(R.id.tvDelete)
  ImageView tvDelete;
  @BindView(R.id.tv_search_cancle)
  TextView tvSearchCancle;
  @BindView(R.id.rv_news)
  RecyclerView rvNews;
  @BindView(R.id.rf_layout)
  SmartRefreshLayout rfLayout;
  @BindView(R.id.ivEmptImage)
  ImageView ivEmptImage;
  @BindView(R.id.tvEmptContent)
  TextView tvEmptContent;
  @BindView(R.id.llEmptData)
  LinearLayout llEmptData;

  /**
   * The page to request, starting at 1. It changes before each request and is read again when the
   * response arrives.
   */
  int pageNum = 1;
  /** 文件列表 */
  ArrayList<DocFavoritesListResp> docList = new ArrayList<>();

  private ContractDetailAdapter adapter;
  private String searchcontent;

  @Override
  public int getLayoutId() {
    return R.layout.activity_contract_search_result;
  }

  @Override
  public void initView() {
    YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    ButterKnife.bind(this);
    // The extra may be absent. Then no search runs until the user submits one.
    searchcontent = getIntent().getStringExtra("searchcontent");

    // The presenter is created and attached before any searchContent call uses it.
    mPresenter = new ContractHomePresenter();
    mPresenter.attachView(this);

    initRecyclerView();
    ivEmptImage.setBackgroundResource(R.mipmap.data_null_new);


   // The initial keyword goes into the field first, because searchContent reads the query from the
   // field and not from this variable.
   if(!TextUtils.isEmpty( searchcontent )){
     tvKeywordET.setText(searchcontent);
     searchContent();
   }

    tvKeywordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          /*判断是否是搜索键*/
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              /*隐藏软键盘*/
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
              searchcontent = tvKeywordET.getText().toString().trim();
                if (TextUtils.isEmpty(searchcontent)) {
                    ToastUtils.showToast(ContractSearchResultActivity.this, "请输入搜索内容");
                } else {
                  // A new keyword starts again at page 1, so its response replaces the old
                  // results.
                  pageNum = 1;
                  searchContent();
                }
                return true;
            }
            return false;
        }
    });
  }

  private void initRecyclerView() {
    // Two columns per row.
    GridLayoutManager hlayoutManager = new GridLayoutManager(ContractSearchResultActivity.this, 2);
    rvNews.setLayoutManager(hlayoutManager);
    int screenWidth = ScreenUtil.getScreenWidth(this);
    adapter = new ContractDetailAdapter(this, docList, screenWidth, 1);
    rvNews.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A user who is not logged in gets a login request event instead of the detail screen.
        if(!SharedPreferencesUtils.isLogin()){
          EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
          return;
        }
        Intent intent = new Intent(ContractSearchResultActivity.this, ContractDetailActivity.class);
        // position indexes docList, so docList must match what the adapter shows. Each change to
        // the list is followed by notifyDataSetChanged.
        intent.putExtra("id", docList.get(position).getId());
        startActivity(intent);
      }
    });
    // Refresh goes back to page 1, so the response replaces the list.
    rfLayout.setOnRefreshListener(refreshlayout -> {
      refresh(rfLayout);
      pageNum = 1;
      searchContent();
    });
    // Load-more asks for the next page and its response is appended. Example: after pages 1 and 2
    // of 20 items each, pageNum becomes 3 with up to 40 items already shown.
    rfLayout.setOnLoadMoreListener(refreshlayout -> {
      loadMore(rfLayout);
      pageNum++;
      searchContent();
    });
  }

  private void searchContent() {
    // The field is read again without trimming, so a refresh or a next page uses whatever the
    // field holds at that moment.
    searchcontent = tvKeywordET.getText().toString();
    if (TextUtils.isEmpty(searchcontent)) {
      ToastUtils.showToast(this, "请输入搜索内容");
      return;
    }
    /*本地保存搜索数据*/
    EventBus.getDefault().post(new MessageEvent(MessageEvent.SEARCHRESULTSEARCH, searchcontent));
    // The word was posted just before this call so that ContractSearchActivity can store it in its
    // history. The page size is 20.
    mPresenter.getFileMarketList(pageNum, 20, searchcontent, null);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void onError(String text) {

  }

  @Override
  public void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> docListResponse) {
    // Both the refresh and the load-more indicators stop first, so they end whatever the result.
    if (null != rfLayout) {
      rfLayout.finishLoadMore();
      rfLayout.finishRefresh();
    }
    // A non-zero code counts as failure: the message is shown and the current list stays.
    if (docListResponse.getCode() != 0) {
      ToastUtils.showToast(this, docListResponse.getMessage());
      return;
    }
    if (docListResponse != null) {
      List<DocFavoritesListResp> data = docListResponse.getData();
      if (null != data && data.size() > 0) {
        llEmptData.setVisibility(View.GONE);
        // Page 1 replaces the list and later pages are appended.
        if (pageNum == 1) {
          docList.clear();
        }
        docList.addAll(data);
        adapter.notifyDataSetChanged();
      } else {
        // An empty first page clears the list and shows the empty view. An empty later page leaves
        // the items already shown.
        if (pageNum == 1) {
          llEmptData.setVisibility(View.VISIBLE);
          docList.clear();
          adapter.notifyDataSetChanged();
        }
      }
    }

  }

  @Override
  public void onFileClassSuccess(BaseArrayBean<ContractHomeBean> classBeans) {

  }

  /**
   * The binding class forwards clicks on the delete and cancel views to this method.
   */
  @OnClick({R.id.tv_search_cancle, R.id.tvDelete})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tvDelete:
        tvKeywordET.setText("");
        break;
      case R.id.tv_search_cancle:
        finish();
        break;
    }
  }
}
