/*
 * Shows a list of file entries in a RecyclerView and opens a preview screen when one is tapped.
 * The adapter is built in onAttach around the fragment's own fileMarketList. initView then binds
 * the views and installs the layout manager, spacing and click handling on that adapter. The host
 * pushes new content through dataChange. It can switch between a single-column list and a
 * two-column grid, then copies the given entries into the shared list and tells the adapter to
 * redraw.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.adapter.FileMarketListAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.widget.SpaceItemDecoration;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * 我的下载
 */
public class MyDownloadItemFragment extends BaseFragment {

    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.file_null_iv)
    ImageView fileNullIV;
    private static final String TAG = "MyDownloadItemFragment";
    private Unbinder unbinder;


    FileMarketListAdapter adapter;
    Context context;
    /**
     * Backing list shared with the adapter. dataChange refills it in place, so the adapter sees
     * new entries without being rebuilt.
     */
    ArrayList<FileMarketListResp> fileMarketList = new ArrayList<>();


    /**
     * 在onAttach执行adapter初始化
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The adapter holds this fragment's fileMarketList itself, so later changes to that list
        // reach the adapter.
        adapter = new FileMarketListAdapter(context,fileMarketList);
        Log.i("onAttach","调用了");
    }



    @Override
    protected void initView(View root) {
        unbinder = ButterKnife.bind(this, root);
        rv_news.setLayoutManager(getLinearLayoutManager());
        // With no item animator, notifyDataSetChanged in dataChange redraws the list without
        // animation.
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(adapter);
        int decoration = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rv_news.addItemDecoration(new SpaceItemDecoration(decoration));
        //文件列表条目点击监听
        adapter.setSetOnItemClickListener(new FileMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, ArrayList<FileMarketListResp> fileMarketList) {
                // Appending an empty string turns the url into text before the emptiness check.
                // Only a non-empty url starts FilePreviewActivity, passing the item's id, name,
                // cover url, url and type under those keys.
                final String url = fileMarketList.get(position).getUrl()+"";
                final String type = fileMarketList.get(position).getType();
                final String name = fileMarketList.get(position).getName();
                final String coverUrl = fileMarketList.get(position).getCoverUrl();
                final String id = fileMarketList.get(position).getId();

                if (!StringUtils.isEmpty(url)) {
                    Intent jumpIntent = new Intent(getContext(), FilePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("name",name);
                    bundle.putString("coverUrl",coverUrl);
                    bundle.putString("url", url);
                    bundle.putString("type",type);
                    jumpIntent.putExtras(bundle);
                    startActivity(jumpIntent);
                }


            }
        });
    }

    /**
     * Vertical, non-reversed list using the project's WrapContentLinearLayoutManager. dataChange
     * applies it again for classifyId 10001.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        return layoutManager;
    }

    private GridLayoutManager getGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        return layoutManager;
    }


    //列表布局风格切换的标志对应点
    public void dataChange(int classifyId, String url, boolean laodObj, ArrayList<FileMarketListResp> dataMarketList,boolean flagpage) {
        Log.e("classifyId", "classifyId" + classifyId);

        // 10001 selects the single-column list and 10002 the two-column grid; any other id keeps
        // the current layout manager. The rv_news null checks let this run before the views are
        // bound.
        if (classifyId == 10001) {
            // 使用list的列表样式
            if (rv_news != null) {
                rv_news.setLayoutManager(getLinearLayoutManager());
            }
        } else if (classifyId == 10002) {
            // 使用双排网格样式的列表
            if (rv_news != null) {
                rv_news.setLayoutManager(getGridLayoutManager());
            }
        }


        // A null list leaves the current entries untouched, while a non-null one, even an empty
        // one, replaces them all. The url, laodObj and flagpage arguments are not read.
        if (dataMarketList != null ) {

            Log.e("dataMarketList", "dataMarketList不为空");
            if (fileMarketList != null) {
                fileMarketList.clear();
                fileMarketList.addAll(dataMarketList);
            } else {
                fileMarketList = new ArrayList<>();
                fileMarketList.addAll(dataMarketList);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            Log.e("dataMarketList", "dataMarketList为空");
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_download_item;
    }


}
