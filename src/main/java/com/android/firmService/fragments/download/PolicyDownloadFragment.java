/*
 * Shows a vertical list of stored download entries and swaps in an empty-state image when there
 * are none. The adapter is created in onAttach around fileMarketList and reused for the fragment's
 * lifetime. showData clears that list, refills it from DownloadDataUtils.getZCFJData() and
 * notifies the adapter; it runs when the view is built and again on each resume. Tapping an entry
 * that has a URL opens FilePreviewActivity with the entry's fields.
 */
package com.android.firmService.fragments.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.adapter.FileMarketListAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.utils.DownloadDataUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class PolicyDownloadFragment extends BaseFragment {

    private static final String TAG = "MyDownloadItemFragment";
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.file_null_iv)
    ImageView fileNullIV;

    /**
     * The adapter holds this same list, so showData changes what is displayed by mutating it in
     * place rather than replacing it.
     */
    ArrayList<FileMarketListResp> fileMarketList = new ArrayList<>();
    FileMarketListAdapter adapter;
    Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Created here because initView attaches the adapter to the RecyclerView and needs it to
        // exist already.
        adapter = new FileMarketListAdapter(context, fileMarketList);
        Log.i("onAttach", "调用了");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_download;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        rv_news.setLayoutManager(getLinearLayoutManager());
        rv_news.setAdapter(adapter);
        // Loading happens before the click listener is set; the listener is set on the adapter
        // itself, so it applies to items already shown.
        showData();

        adapter.setSetOnItemClickListener(new FileMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ArrayList<FileMarketListResp> fileMarketList) {
                // Each value is read from the adapter's list at the tapped position and passed to
                // the preview screen under a matching key in a single Bundle.
                String url = "" + fileMarketList.get(position).getUrl();
                String type = fileMarketList.get(position).getType();
                String name = fileMarketList.get(position).getName(); // 文件名称
                String coverUrl = fileMarketList.get(position).getCoverUrl(); // 封面地址
                String id = fileMarketList.get(position).getId();
                // Entries with an empty URL are ignored and open nothing.
                if (!StringUtils.isEmpty(url)) {
                    Intent intent = new Intent(getContext(), FilePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("name", name);
                    bundle.putString("coverUrl", coverUrl);
                    bundle.putString("url", url);
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showData();
    }

    private void showData() {
        // Clearing first means the list mirrors the stored data on every call rather than
        // accumulating copies.
        fileMarketList.clear();
        if (DownloadDataUtils.getZCFJData() != null) {
            fileMarketList.addAll(DownloadDataUtils.getZCFJData());
        }
        adapter.notifyDataSetChanged();
        // An empty result hides the list and shows the empty-state image; any entry reverses that.
        if (fileMarketList.size() > 0) {
            rv_news.setVisibility(View.VISIBLE);
            fileNullIV.setVisibility(View.GONE);
        } else {
            rv_news.setVisibility(View.GONE);
            fileNullIV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置纵向的LinearLayoutManager
     */
    private LinearLayoutManager getLinearLayoutManager() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), WrapContentLinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }
}
