/*
 * Shows a two-column grid of file entries, opens a preview screen for a tapped entry, and asks the
 * fans presenter for a fans list when dataChange receives status 10002. onAttach builds the
 * adapter over fileMarketList, onCreate reads the logged-in user id from shared preferences, and
 * initView binds the views, creates and attaches the presenter and wires the grid. The presenter's
 * list callbacks only stop the refresh and load-more indicators.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.mvp.fans.FansContract;
import com.android.firmService.mvp.fans.FansPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class MyFansFollowItemFragment extends BaseMvpFragment<FansPresenter> implements FansContract.View {
    private static final String TAG = "MyFansFollowItemFragment";
    ArrayList<FileMarketListResp> fileMarketList = new ArrayList<>();
    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    @BindView(R.id.file_null_iv)
    ImageView fileNullIV;
    FileMarketListAdapter adapter;
    Context context;
    /**
     * Null when no id is stored or the stored id is "0"; dataChange calls toString on it.
     */
    private Integer userId;
    private FansPresenter presenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "");
        // An empty value and "0" both leave userId null; any other text must be a decimal integer
        // or parseInt throws NumberFormatException.
        if(!TextUtils.isEmpty(userid)){
            if(!userid.equals("0")){
                userId = Integer.parseInt(userid);//当前登录用户
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The fragment lifecycle runs onAttach before onCreate and before any view exists, so the
        // adapter is ready when initView installs it on the RecyclerView.
        adapter=new FileMarketListAdapter(context,fileMarketList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fans_follow_item;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // dataChange uses this presenter, so it must not be called before initView.
        presenter = new FansPresenter();
        presenter.attachView(this);
        // Two columns per row, spaced apart by the dp_10 dimension converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv_news.setLayoutManager(layoutManager);
        rv_news.setItemAnimator(null);
        rv_news.setAdapter(adapter);
        int intDimen = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rv_news.addItemDecoration(new SpaceItemDecoration(intDimen));
        adapter.setSetOnItemClickListener(new FileMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ArrayList<FileMarketListResp> fileMarketList) {
                ToastUtils.showToast(getContext(), position + "");
                String url = fileMarketList.get(position).getUrl() + "";
                String type = fileMarketList.get(position).getType();
                String name = fileMarketList.get(position).getName();
                String coverUrl = fileMarketList.get(position).getCoverUrl();
                String fileId = fileMarketList.get(position).getId();
                // Entries without a URL stop after the position toast; others pass id, name, cover
                // URL, URL and type to the preview screen in a Bundle under these string keys.
                if (!StringUtils.isEmpty(url)) {
                    Intent intent = new Intent(getContext(), FilePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", fileId);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String info) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> data) {

    }

    @Override
    public void onGetFansList(BaseArrayBean<FansFollowerResp> data) {
        // rf_layout is null until ButterKnife binds it; both finish calls run so whichever
        // indicator is active stops, and the returned data is not read.
        if (rf_layout != null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
    }

    @Override
    public void onGetFollowersList(BaseArrayBean<FansFollowerResp> data) {
        if (rf_layout != null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
    }

    /**
     * Only status is read: 10001 logs, 10002 requests page 1 of 20 fans for the stored user, and
     * other values do nothing. It needs initView to have run and a stored user id.
     */
    public void dataChange(int status,String msg,boolean isfollowed, ArrayList<FileMarketListResp> fileMarketList) {
        if(status==10001){
            Log.i("FansdataChange","10001");
        }else  if(status==10002){
            presenter.getFansList(1,20,userId.toString());
        }
    }
}
