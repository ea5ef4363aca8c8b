/*
 * Shows a two-column grid of contract templates fetched page by page through FilePresenter, with
 * an optional category filter chosen in RightDialog. initView binds the views, attaches the
 * presenter, requests the category list and loads the first page. The presenter answers through
 * the FileContract.View callbacks, but only onGetDOCClassList and onGetQualityDocList do any work.
 * Refresh, load-more, onResume and a category choice each change pageNum or classId and then
 * request data. The result callback then replaces or extends fileMarketList, which the adapter
 * shows. Tapping a template opens ContractDetailActivity for it, but only for a logged-in user.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ContractMarketListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.net_bean.Child;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.mvp.file.FileContract;
import com.android.firmService.mvp.file.FilePresenter;
import com.android.firmService.utils.RightDialog;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractMarketActivity extends BaseMvpActivity<FilePresenter> implements FileContract.View, RightDialog.SubmitClickListener {

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rf_layout;
    @BindView(R.id.contract_search_ll)
    LinearLayout contractSearchLL;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Built with fileMarketList. The code below edits that list in place and then calls
     * notifyDataSetChanged, and never assigns a new list object to the field.
     */
    private ContractMarketListAdapter adapter;
    /**
     * The category picker. initView registers this activity as its listener, so the user's choice
     * arrives in onItemClick(Child).
     */
    final RightDialog dialogUtil = new RightDialog();
    private FilePresenter filePresenter;
    /**
     * All templates loaded so far, across every page fetched since the last reset to page 1.
     */
    private ArrayList<GetQualityDocListResp> fileMarketList = new ArrayList<>();
    /**
     * Categories for the picker. It stays empty until onGetDOCClassList fills it, and tapping
     * ivRight does nothing while it is empty.
     */
    private List<FileMarketClassResp> fileMarketClassList = new ArrayList<>();
    /**
     * Starts at 1 and goes back to 1 on refresh, on resume and on a new category. Only load-more
     * raises it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * An empty string means no category filter. onItemClick sets it, and later pages and refreshes
     * keep using it.
     */
    private String classId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_market;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getData();
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //使状态栏内容为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before ivRight and the other bound fields are used below; until then they are
        // null.
        ButterKnife.bind(this);
        dialogUtil.SubmitClickListener(this);
        ivRight.setBackgroundResource(R.mipmap.contract_more);
        ivRight.setVisibility(View.VISIBLE);
        filePresenter = new FilePresenter();
        filePresenter.attachView(this);
        filePresenter.getDOCClassList();
        tvTitle.setText("合同模板");
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_news.setLayoutManager(manager);
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        rv_news.setItemAnimator(null);
        adapter = new ContractMarketListAdapter(this, fileMarketList);
        rv_news.setAdapter(adapter);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10); // item间距
        rv_news.addItemDecoration(new SpaceItemDecoration(spacing));

        //下拉刷新加载
        rf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum is reset before getData, so the request asks for page 1 and the reply
                // replaces the list.
                refresh(rf_layout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rf_layout);
                // pageNum advances before the request. The reply is then appended, because the
                // result callback clears the list only when pageNum is 1.
                pageNum++;
                getData();
            }
        });
        adapter.setSetOnItemClickListener(new ContractMarketListAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(int position, ArrayList<GetQualityDocListResp> fileMarketListResp) {
                // A user who is not logged in gets an ONKEYLOGIN event posted on EventBus, and no
                // screen is opened.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                Intent intent = new Intent(ContractMarketActivity.this, ContractDetailActivity.class);
                // The detail screen receives the template id under the key "id".
                intent.putExtra("id", fileMarketListResp.get(position).getId());
                startActivity(intent);
            }
        });
        getData();
    }

    /**
     * Sends the current filter and page, with both numbers passed as strings: page 2 with size 20
     * becomes "2" and "20". The second argument is always empty here.
     */
    private void getData() {
        filePresenter.getQualityDocList(classId, "", "" + pageNum, "" + pageSize);
    }

    @OnClick({R.id.contract_search_ll, R.id.ivRight,R.id.left_rl})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                this.finish();
                break;
            case R.id.contract_search_ll:
                startActivity(new Intent(this, ContractSearchActivity.class));
                break;
            case R.id.ivRight:
                // Opens the category dialog only after the categories have loaded; before that, a
                // tap does nothing.
                if (fileMarketClassList != null && fileMarketClassList.size() > 0) {
                    dialogUtil.showRightDialog(ContractMarketActivity.this, fileMarketClassList);
                }
                break;
        }
    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> resp) {
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> resp) {

    }

    @Override
    public void onGetDOCClassList(BaseArrayBean<FileMarketClassResp> resp) {
        // Null data keeps the previous categories. Otherwise the list is replaced, not merged.
        if (resp.getData() != null) {
            fileMarketClassList.clear();
            fileMarketClassList.addAll(resp.getData());
        }
    }

    @Override
    public void onGetQualityDocList(BaseArrayBean<GetQualityDocListResp> resp) {
        // Both finish calls run whichever gesture started the load, and they come before the error
        // check, so the spinner stops even on failure.
        if (rf_layout != null) {
            rf_layout.finishLoadMore();
            rf_layout.finishRefresh();
        }
        // Any non-zero code counts as failure: the message is shown as a toast and the list is
        // left unchanged.
        if (resp.getCode() != 0) {
            Toast.makeText(this, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty page 1 clears the list, so old items from another filter do not stay on screen.
        // An empty later page changes nothing.
        if (pageNum == 1 && (resp.getData() == null || resp.getData().isEmpty())) {
            fileMarketList.clear();
            adapter.notifyDataSetChanged();
        }
        // Example: pageNum 1 with 20 items replaces the list with those 20. pageNum 2 with 20 more
        // then appends them, giving 40.
        if (resp.getData() != null && resp.getData().size() > 0) {
            if (pageNum == 1) {
                fileMarketList.clear();
            }
            fileMarketList.addAll(resp.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> resp) {

    }

    @Override
    public void onSetDocFavorites(BaseObjectBean<Object> resp) {

    }

    /**
     * Both branches reset pageNum to 1 so the reply replaces the list. They also store classId, so
     * later refreshes and load-more keep the same filter. An empty id clears the filter.
     */
    @Override
    public void onItemClick(Child item) {
        if (TextUtils.isEmpty(item.getId())) {
            //全部
            pageNum = 1;
            classId = "";
            filePresenter.getQualityDocList("", "", "" + pageNum, "" + pageSize);
        } else {
            pageNum = 1;
            classId = item.getId();
            filePresenter.getQualityDocList(classId, "", "" + pageNum, "" + pageSize);
        }
    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> resp) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> resp) {

    }

    @Override
    public void onUpDocDownloadStatus(BaseObjectBean<Object> resp) {

    }
}
