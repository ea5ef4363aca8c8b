/*
 * Shows one category of the file market as a two-column list of files with pull-to-refresh and
 * load-more; tapping an item with a URL opens FilePreviewActivity. The parent calls dataChange
 * with a category id, a type string, a filter flag and an optional list of file ids. dataChange
 * stores the category and type, goes back to page 1, and calls getData, which asks the presenter
 * for 20 items of the current page. The results arrive in onFileListSuccess, which replaces the
 * list on page 1 and adds to it on later pages. Refresh and load-more reuse the stored category
 * and type but send no id list.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.adapter.FileMarketListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.presenter.FileMarketPresenter;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FileMarketItemFragment extends BaseMvpFragment<FileMarketPresenter> implements
        FileMarketContract.View {
    private static final String TAG = "FileMarketItemFragment";
    Context context;
    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called.
     */
    ArrayList<FileMarketListResp> fileMarketList = new ArrayList<>();
    FileMarketListAdapter adapter;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    /**
     * Page numbers start at 1; load-more raises it before each request, and refresh or dataChange
     * sets it back to 1.
     */
    int page = 1;
    int classifyId = 0;
    String policyTypeId = "";
    private Unbinder unbinder;
    private FileMarketPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_market_item;
    }

    /**
     * The adapter is created here, before initView, so dataChange can check it for null when
     * called before the view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        adapter = new FileMarketListAdapter(context, fileMarketList);
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        presenter = new FileMarketPresenter();
        presenter.attachView(this);
        rf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e(TAG, "onRefresh: ");
                page = 1;
                // Refresh sets page to 1 so that onFileListSuccess replaces the list instead of
                // adding to it.
                getData(classifyId, policyTypeId, null, false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e(TAG, "onLoadMore: ");
                // Example: after pages 1 and 2 are loaded, load-more asks for page 3, and its
                // items are added after the first 40.
                page++;
                getData(classifyId, policyTypeId, null, false);

            }
        });

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rv_news.setLayoutManager(manager);
        // With no item animator, whole-list reloads redraw without change animations.
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(adapter);

        int space1 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rv_news.addItemDecoration(new SpaceItemDecoration(space1));

        adapter.setSetOnItemClickListener(new FileMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ArrayList<FileMarketListResp> mData) {
                // Each field is turned into a string with + "" and passed to the preview screen as
                // a bundle extra.
                String id = mData.get(position).getId() + "";
                String url = mData.get(position).getUrl() + "";
                String name = mData.get(position).getName() + "";
                String type = mData.get(position).getType() + "";
                String coverUrl = mData.get(position).getCoverUrl() + "";
                String fileName = mData.get(position).getFileName() + "";
                if (!StringUtils.isEmpty(url)) {
                    Intent intent = new Intent(getContext(), FilePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("url", url);
                    bundle.putString("name", name);
                    bundle.putString("type", type);
                    bundle.putString("coverUrl", coverUrl);
                    bundle.putString("fileName", fileName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onFileClassSuccess(BaseArrayBean<FileMarketClassResp> dataList) {

    }

    @Override
    public void onFileListSuccess(BaseArrayBean<FileMarketListResp> dataList) {
        // Both spinners stop on every response, good or not; the null check covers a response that
        // arrives after the views are unbound.
        if (rf_layout != null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the current list as it is.
        if (dataList.getCode() != 0) {
            Toast.makeText(context, "" + dataList.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // An empty page adds nothing; on page 1 it clears the old items from the screen.
            if (dataList.getData() != null && dataList.getData().size() > 0) {
                if (page == 1) {
                    fileMarketList.clear();
                }
                fileMarketList.addAll(dataList.getData());
                adapter.notifyDataSetChanged();
            } else if (page == 1) {
                fileMarketList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * isClear resets page to 1. The presenter is created on demand in case dataChange runs before
     * initView. Each request has a page size of 20, the category id as a string, the type string
     * and the optional id list.
     */
    private void getData(int classifyId, String typeIds, List<String> id, boolean isClear) {
        if (isClear) {
            page = 1;
        }
        Log.e(TAG, "getData: " + presenter);
        if (presenter == null) {
            presenter = new FileMarketPresenter();
            presenter.attachView(this);
        }
        presenter.getFileMarketList(page, 20, "", id, classifyId + "", typeIds);
    }

    /**
     * A new category clears the old items at once, so the previous list is not seen while the new
     * page loads. Example: dataChange(5, "PDF", true, null) requests page 1 of category "5" with
     * type "PDF", and with false it sends an empty type. Both branches pass true to getData, so
     * every call starts again from page 1.
     */
    public void dataChange(int classifyId, String typeIds, boolean isClear, List<String> id) {
        Log.i(TAG, "classifyId" + classifyId);
        if (this.classifyId != classifyId) {
            fileMarketList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
        }
        this.classifyId = classifyId;
        this.policyTypeId = typeIds;
        Log.e(TAG, "dataChange: " + classifyId + "," + policyTypeId + "isSelectType" + isClear);
        if (isClear) {
            getData(classifyId, "" + policyTypeId, id, true);
        } else {
            getData(classifyId, "", id, true);
        }
    }


    /* 加载中*/
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /*加载失败*/
    @Override
    public void onError(String error) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in initView; rf_layout is null afterwards, which
        // onFileListSuccess checks for.
        unbinder.unbind();
    }


}
