/*
 * Shows paged, type-filtered file search results in a two-column grid and opens a preview for a
 * tapped file. Every query goes through searchContent, whatever starts it: an incoming keyword,
 * the keyboard's search key, a type chip, pull-to-refresh or load-more. searchContent sends the
 * current text, page and fileType to the presenter. onFileListSuccess then handles the returned
 * list, replacing the rows when page is 1 and appending them otherwise. page, fileType and the
 * five is-flags are shared by the click handler, the refresh callbacks and the result handler, so
 * any new trigger must set page before it calls searchContent.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.FileMarketListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.presenter.FileMarketPresenter;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.MyLinearLayout;
import com.android.firmService.widget.SpaceItemDecoration;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FileSearchResultActivity extends BaseMvpActivity<FileMarketPresenter> implements FileMarketContract.View {
    @BindView(R.id.tv_keyword)
    EditText tvKeywordET;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.all_file_tv)
    TextView allFileTypeTV;
    @BindView(R.id.doc_tv)
    TextView docTV;
    @BindView(R.id.xls_tv)
    TextView xlsTV;
    @BindView(R.id.ppt_tv)
    TextView pptTV;
    @BindView(R.id.pdf_tv)
    TextView pdfTV;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;
    @BindView(R.id.llCity)
    LinearLayout llCity;
    private FileMarketListAdapter fileListAdapter;
    /**
     * Exactly one of the five flags is true after any chip click, and they start on all types;
     * setShowStatus reads them to decide which chip to highlight.
     */
    private boolean isAllFile = true;
    private boolean isDOC = false;
    private boolean isXLS = false;
    private boolean isPPT = false;
    private boolean isPDF = false;
    /**
     * The 1-based page number sent to the presenter. It is reset to 1 for a new query or filter
     * and incremented before each load-more request, and onFileListSuccess compares it with 1 to
     * decide between replacing and appending.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Backing rows handed to the adapter at construction; every change to this list is followed by
     * notifyDataSetChanged.
     */
    ArrayList<FileMarketListResp> fileMarketList = new ArrayList<>();
    private String searchcontent;
    /**
     * Type filter sent with every request; it is empty for the all-types chip, and the other chips
     * set it to WORD, EXCEL, PPT or PDF.
     */
    private String fileType = "";

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //获取当前的View
        View decorView = getWindow().getDecorView();
        //设置View的状态
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before anything that touches the bound views, because those fields
        // stay null until then.
        ButterKnife.bind(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        // The presenter is created and attached before any search can run, because searchContent
        // and the refresh listeners call mPresenter directly.
        mPresenter = new FileMarketPresenter();
        mPresenter.attachView(this);

        initRecyclerView();

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, so the result handler clears the old rows
                // before adding the new ones.
                page = 1;
                searchContent();
            }
        });
        rfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page. For example, after two pages of 20, page
                // becomes 3 and the returned rows are appended after the 40 already shown.
                page++;
                searchContent();
            }
        });
        // A keyword passed in the intent is placed in the field and searched at once; with none,
        // no request is sent until the user searches or picks a chip.
        if (!TextUtils.isEmpty(searchcontent)) {
            tvKeywordET.setText(searchcontent);
            searchContent();
        }
        tvKeywordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so their default behavior still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text is used only to reject blank input such as a run of spaces;
                    // searchContent then reads the field again without trimming.
                    searchcontent = tvKeywordET.getText().toString().trim();
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(FileSearchResultActivity.this, "请输入搜索内容");
                    } else {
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
     * Sets up the results grid with item spacing and a click handler that opens a file preview.
     */
    private void initRecyclerView() {
        fileListAdapter = new FileMarketListAdapter(FileSearchResultActivity.this, fileMarketList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(FileSearchResultActivity.this, GridLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rvNews.addItemDecoration(new SpaceItemDecoration(space));
        //RecyclerView设置为Grid的方式展示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // This two-column grid manager replaces the manager set just above, so the results are
        // laid out as a grid.
        rvNews.setLayoutManager(gridLayoutManager);
        rvNews.setAdapter(fileListAdapter);
        fileListAdapter.setSetOnItemClickListener(new FileMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(View v, int view, ArrayList<FileMarketListResp> fileMarketListResp) {
                ToastUtils.showToast(FileSearchResultActivity.this, view + "");
                String fileUrl = "" + fileMarketListResp.get(view).getUrl();
                String type = fileMarketListResp.get(view).getType();
                String name = fileMarketListResp.get(view).getName();
                String coverUrl = fileMarketListResp.get(view).getCoverUrl();
                String id = fileMarketListResp.get(view).getId();
                // The preview opens only when the URL string is non-empty, and the five values
                // reach FilePreviewActivity in a bundle under the keys id, name, coverUrl, url and
                // type.
                if (!StringUtils.isEmpty(fileUrl)) {
                    Log.i("fileUrl", fileUrl);
                    Intent intent = new Intent(FileSearchResultActivity.this, FilePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("name", name);
                    bundle.putString("coverUrl", coverUrl);
                    bundle.putString("url", fileUrl);
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Requests one page using the field's current text, a pageSize of 20 and the current fileType;
     * the resulting list is handled in onFileListSuccess.
     */
    private void searchContent() {
        searchcontent = tvKeywordET.getText().toString();
        mPresenter.getFileMarketList(page, pageSize, searchcontent, null, "", fileType);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_file_search_result;
    }

    /**
     * Handles the seven views wired in the binding. Cancel closes the screen, and the clear icon
     * empties the keyword without searching. Each type chip sets its own flag alone, sets
     * fileType, and calls setShowStatus, which reruns the search from page 1. For example, tapping
     * the PDF chip leaves only isPDF true and sets fileType to PDF.
     */
    @OnClick({R.id.tv_search_cancle, R.id.all_file_tv, R.id.doc_tv, R.id.tvDelete, R.id.ppt_tv, R.id.xls_tv, R.id.pdf_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.tvDelete:
                tvKeywordET.setText("");
                break;
            case R.id.all_file_tv:
                isAllFile = true;
                isDOC = false;
                isXLS = false;
                isPPT = false;
                isPDF = false;
                fileType = "";
                setShowStatus();
                break;
            case R.id.doc_tv:
                isDOC = true;
                isXLS = false;
                isPPT = false;
                isPDF = false;
                isAllFile = false;
                fileType = "WORD";
                setShowStatus();
                break;
            case R.id.xls_tv:
                isDOC = false;
                isXLS = true;
                isPPT = false;
                isPDF = false;
                isAllFile = false;
                fileType = "EXCEL";
                setShowStatus();
                break;
            case R.id.ppt_tv:
                isDOC = false;
                isXLS = false;
                isPPT = true;
                isPDF = false;
                isAllFile = false;
                fileType = "PPT";
                setShowStatus();
                break;

            case R.id.pdf_tv:
                isDOC = false;
                isXLS = false;
                isPPT = false;
                isPDF = true;
                isAllFile = false;
                fileType = "PDF";
                setShowStatus();
                break;
        }
    }

    /**
     * Repaints the chips from the flags, then restarts the search at page 1 with the new fileType.
     */
    private void setShowStatus() {
        // The all-types case resets the four type chips itself, since none of the branches below
        // runs when every type flag is false.
        if (isAllFile) {
            allFileTypeTV.setTextColor(getResources().getColor(R.color.file_w));
            docTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            xlsTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pptTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pdfTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            docTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            xlsTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pptTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pdfTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
        } else {
            allFileTypeTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
        }
        // Each branch gives its own chip a distinct background and text color and resets the other
        // three; the all-types chip was already dimmed above, because isAllFile is false here.
        if (isDOC) {

            docTV.setBackgroundResource(R.drawable.shape_file_recycler_blue);
            docTV.setTextColor(getResources().getColor(R.color.file_w));
            xlsTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pptTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pdfTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            xlsTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pptTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pdfTV.setBackgroundResource(R.drawable.shape_file_recycler_black);

        } else if (isXLS) {
            xlsTV.setTextColor(getResources().getColor(R.color.file_x));
            xlsTV.setBackgroundResource(R.drawable.shape_file_recycler_green);
            docTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pptTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pdfTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            docTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pptTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pdfTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));

        } else if (isPPT) {
            pptTV.setBackgroundResource(R.drawable.shape_file_recycler_yellow);
            pptTV.setTextColor(getResources().getColor(R.color.file_p));
            docTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            xlsTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pdfTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            docTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            xlsTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pdfTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
        } else if (isPDF) {
            pdfTV.setBackgroundResource(R.drawable.shape_file_recycler_violet);
            pdfTV.setTextColor(getResources().getColor(R.color.file_pdf));
            docTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            xlsTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            pptTV.setBackgroundResource(R.drawable.shape_file_recycler_black);
            docTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            xlsTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
            pptTV.setTextColor(getResources().getColor(R.color.file_default_tv_color));
        }
        // A filter change always starts a fresh first-page query, so results of the old type are
        // replaced rather than appended to.
        page = 1;
        searchContent();
    }

    /**
     * The loading and error callbacks do nothing here; only onFileListSuccess changes the screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * File class results are not used by this screen.
     */
    @Override
    public void onFileClassSuccess(BaseArrayBean<FileMarketClassResp> tBaseBean) {

    }

    @Override
    public void onFileListSuccess(BaseArrayBean<FileMarketListResp> tBaseBean) {
        // Both the load-more and refresh indicators are stopped on every response, whichever of
        // them started the request.
        if (null != rfLayout) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // On page 1 the old rows are cleared before the response code is checked, so a failed or
        // empty first page leaves the grid empty rather than showing stale results.
        if (null != fileMarketList && page == 1) {
            fileMarketList.clear();
            fileListAdapter.notifyDataSetChanged();
        }
        // A non-zero code counts as failure: its message is shown and nothing is added.
        if (tBaseBean.getCode() != 0) {
            ToastUtils.showToast(FileSearchResultActivity.this, tBaseBean.getMessage());
            return;
        } else {
            if (tBaseBean != null) {
                List<FileMarketListResp> fileMarketListResp = tBaseBean.getData();
                // A null or empty data list adds nothing, and page is not rolled back, so after
                // load-more it stays at the number that was requested.
                if (null != fileMarketListResp && fileMarketListResp.size() > 0) {
                    if (page == 1) {
                        fileMarketList.clear();
                    }
                    // New rows are appended; on page 2 with 20 new rows, the list grows from 20 to
                    // 40 items.
                    fileMarketList.addAll(fileMarketListResp);
                    fileListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
