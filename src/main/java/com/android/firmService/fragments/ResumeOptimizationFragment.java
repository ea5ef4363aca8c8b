/*
 * Shows the resume templates of one category as a two-column grid, loaded page by page, with
 * pull-to-refresh and load-more. initView registers for EventBus messages, binds the views,
 * attaches the presenter, asks for page one and builds the grid. The presenter answers through
 * getRumeList, which replaces the list on page one and appends to it on later pages. Tapping a
 * template requires login. It then opens the template either through IntentUtils, when the
 * download table has a record for this user and template, or through an explicit detail intent.
 * Bus messages scroll the grid to the top or reload page one.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeDetailActivity;
import com.android.firmService.adapter.ResumeListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the contract callbacks, only getRumeList acts on its result; the others are empty.
 */
public class ResumeOptimizationFragment extends BaseMvpFragment<ResumeOptimizationPresenter> implements ResumeOptimizationContract.View {
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private ResumeListAdapter adapter;
    /**
     * The 1-based page number sent with each request. Refresh and reload events reset it to 1, and
     * load-more adds one. getRumeList reads it to choose between replacing and appending.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * The same list instance is passed to the adapter in initRecycler. getRumeList changes it and
     * then notifies the adapter, and the click handler indexes it by adapter position.
     */
    ArrayList<ResumeListBean> mbtiRecordBeanArrayList= new ArrayList<>();

    /**
     * Android needs a public no-argument constructor to recreate the fragment. With this one,
     * categoryId stays null unless onCreate restores it from saved state.
     */
    public ResumeOptimizationFragment() {
    }

    String categoryId;

    /**
     * The category this page lists. It is passed with every list request.
     */
    public ResumeOptimizationFragment(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Passing the current value as the default keeps it when the bundle has no categoryId
            // key.
            categoryId = savedInstanceState.getString("categoryId", categoryId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is saved so that an instance recreated through the no-argument constructor gets
        // its category back in onCreate.
        outState.putString("categoryId", categoryId);
    }

    /**
     * Created in initView and queried on each template tap to see whether this user has a record
     * for the template.
     */
    private ResumeDownloadDao resumeDownloadDao;
    /**
     * Read again on every onResume, so a login made while the fragment was hidden is used by the
     * next tap. It stays null until the first onResume.
     */
    private String loginUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_optimization;
    }

    @Override
    protected void initView(View rootView) {

        //1. 登记订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initRecycler, which uses recyc and rfLayout.
        ButterKnife.bind(this, rootView);
        // The presenter is created and attached before getData, because getData calls it
        // immediately.
        mPresenter = new ResumeOptimizationPresenter();
        mPresenter.attachView(this);
        resumeDownloadDao = new ResumeDownloadDao(getContext());

        getData();
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        loginUserId = SharedPreferencesUtils.getLoginUserId();
    }


    /**
     * Asks for page pageNum, of pageSize items, in this category. The answer arrives later in
     * getRumeList.
     */
    private void getData() {
        mPresenter.getRumeList(pageNum,pageSize,categoryId);
    }

    private void initRecycler() {
        // Two columns, so each page of 10 fills five rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyc.setLayoutManager(manager);
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        recyc.setItemAnimator(null);
        int width = ScreenUtil.getScreenWidth(getActivity());
        adapter = new ResumeListAdapter(getContext(), mbtiRecordBeanArrayList,width);
        recyc.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // When logged out, the tap only posts an ONKEYLOGIN event. No statistics are
                // recorded and nothing is opened.
                if (!SharedPreferencesUtils.isLogin()) {
                    //跳转到未登录页
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.RESUME_TEMPLATE);
                // The adapter position is used directly as the index into the backing list.
                ResumeListBean resumeListBean = mbtiRecordBeanArrayList.get(i);
                int resumeId = resumeListBean.getResumeId();//简历模版id
                String coverUrl = resumeListBean.getCoverUrl();//封面
                String title = resumeListBean.getTitle();//标题
                String fileUrl = resumeListBean.getFileUrl();//文件链接
                String extensionName = FileUtil.getExtensionName(fileUrl);//文件后缀
                BigDecimal price = resumeListBean.getPrice();

                // Counts the download records for this user and template id; the id is passed as a
                // string. A count above zero takes the IntentUtils path.
                int i1 = resumeDownloadDao.selectByUserIdAndFileId(loginUserId, resumeId + "");
                if (i1 > 0) {
                    //跳转到模版详情
                    IntentUtils.intentResumeDetail(getContext(), resumeId, coverUrl, 0);
                } else {
                    Intent intent = new Intent(getContext(), ResumeDetailActivity.class);
                    intent.putExtra("id", resumeId);
                    intent.putExtra("imageUrl", coverUrl);
                    // The file name is the title plus the URL's extension. For example, the title
                    // "Resume" with the extension "docx" gives "Resume.docx".
                    intent.putExtra("docName", title+"."+extensionName);
                    intent.putExtra("docUrl", fileUrl);
                    // The price extra is only added when a price exists, so the detail screen
                    // finds no "price" key for a null price.
                    if (price!=null){
                        intent.putExtra("price", price);
                        System.out.println("ResumeOptimizationFragment: ==1"+price);
                    }
                    startActivity(intent);
                }

            }
        });


        //下拉刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // The page is reset after the base refresh call and before the request, so the
                // answer replaces the list.
                pageNum=1;
                getData();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page number goes up before the request, so getRumeList appends the result.
                pageNum+=1;
                getData();
            }
        });
    }

    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> resumeCategoryBaseArrayBean) {

    }

    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> resumeListBaseArrayBean) {
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // is left running.
        if (rfLayout!=null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (resumeListBaseArrayBean!=null) {
            // Only code 0 is handled. Any other code, or a null response, leaves the grid as it
            // was.
            if (resumeListBaseArrayBean.getCode() == 0) {
                List<ResumeListBean> data = resumeListBaseArrayBean.getData();
                // An empty page changes nothing; the empty-state view is only ever hidden here,
                // never shown.
                if (data!=null&&data.size()>0) {
                    llEmptData.setVisibility(View.GONE);

                    // Page one replaces the list and later pages append to it. For example, after
                    // two pages of 10 items, a refresh that returns 10 items leaves 10 in the
                    // list, not 30.
                    if (pageNum==1) {
                        mbtiRecordBeanArrayList.clear();
                    }
                    mbtiRecordBeanArrayList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> resumeDetailBaseArrayBean) {

    }

    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> resumeOptimizeInfoBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> isMemberResp) {

    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> users) {

    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> exploreWorkplaceBaseArrayBean) {

    }

    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> exploreWorkplaceBaseArrayBean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> resumeProductBaseObjectBean) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销订阅，防止内存泄露
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.HOMERESUMETOP:
                recyc.scrollToPosition(0);
                break;
            // The scroll happens only when the list has items.
            case MessageEvent.RESUMECOMPLATETOP:
                if(mbtiRecordBeanArrayList.size()>0){
                    recyc.scrollToPosition(0);
                }
                break;
            case MessageEvent.HOMERESUMEREFRESH:
                //页面类型为1时刷新列表
                int pageType=(int)messageEvent.data;
                if (pageType==1){
                    pageNum=1;
                    getData();
                }
                // The shared event object is changed, so any subscriber that handles this same
                // event after this one reads -1 instead of the page type.
                messageEvent.data = -1;
                break;
            default:break;
        }
    }

}
