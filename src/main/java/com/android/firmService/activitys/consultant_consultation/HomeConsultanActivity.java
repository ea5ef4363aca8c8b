/*
 * Shows the consulting home screen: a header with shortcut entries and a cover image above a paged
 * list of recommended tax advisors loaded through ConsultantPresenter. initView registers for
 * EventBus, binds views, builds the list with its header, and hides two entries for users stored
 * as advisors. It then attaches click handlers, prepares the consulting dialog and requests page
 * 1. Pull-to-refresh resets pageNum to 1 and load-more increments it; each reply arrives in
 * getConsultantList, which updates the cover and merges the page into dataAllList. Tapping an
 * advisor opens their user center, while their consult button records that advisor and, for
 * logged-in users, shows a dialog that can lead to asking them a question.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ExclusiveRecommDetailActivity;
import com.android.firmService.activitys.MePutQuestonsActivity;
import com.android.firmService.activitys.PolicyInterlocutionActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.consultant_consultation.HomeConsultanAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.contract.ConsultantContract;
import com.android.firmService.presenter.ConsultantPresenter;
import com.android.firmService.utils.ConsultingDialogUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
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

public class HomeConsultanActivity extends BaseMvpActivity<ConsultantPresenter> implements View.OnClickListener, ConsultantContract.View {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * Header shortcuts, found in initRecyclerView; they stay null until it runs, so the advisor
     * check and viewClick in initView must come after it.
     */
    LinearLayout llQuestions,llSquare,llProblem,llCollection;
    private ImageRadiusView ivConver;
    private HomeConsultanAdapter homeConsultanAdapter;
    private ConsultingDialogUtils consultingDialogUtils;
    private BigDecimal consultantPrices;
    /**
     * Id of the advisor whose consult button was tapped last; the dialog's question button sends
     * it on.
     */
    private int taxAgentUserId;
    /**
     * Page to request next; it starts at 1, and 1 also tells getConsultantList to replace rather
     * than append. Each page holds up to ten advisors.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * All advisors loaded so far across pages; handed to the adapter and indexed by position in
     * both click handlers.
     */
    List<AgentRecommentBean.ListBean> dataAllList = new ArrayList<>();
    /**
     * Detail image link from the latest list reply; empty or null means the cover has no detail
     * page.
     */
    private String bigUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_consultan;
    }

    @Override
    public void initView() {
        // Guarded because EventBus refuses to register the same subscriber twice; the subscription
        // lets eventMessage close this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR状态值

        ButterKnife.bind(this);
        tvTitle.setText("优企盈咨询");
        mPresenter = new ConsultantPresenter();
        mPresenter.attachView(this);

        initRecyclerView();
        // The stored flag "1" marks the user as an advisor, which hides the ask-question and
        // collection entries; any other value, including the empty default, leaves them visible.
        String isconsultant = (String) SharedPreferencesUtils.getParam(this, "isconsultant", "");
        if(!TextUtils.isEmpty(isconsultant) && isconsultant.equals("1")){
            llQuestions.setVisibility(View.GONE);
            llCollection.setVisibility(View.GONE);
        }
        viewClick();

        initDialog();

        // Only page 1 is requested here; later pages come from the load-more listener.
        getDate();
    }

    private void getDate() {
        // Every request sends the current pageNum, so callers set it first; the reply arrives in
        // getConsultantList.
        mPresenter.getConsultantList(pageNum,pageSize);
    }

    private void initDialog() {
        consultingDialogUtils = new ConsultingDialogUtils(this);
        consultingDialogUtils.setOnClickOkListener(new ConsultingDialogUtils.OnClickOkListener() {
            @Override
            public void onClickOk(View view) {
                // Only the dialog's question-consult button acts; it opens the question form with
                // type 1 and the advisor chosen last, e.g. a stored id 57 goes as "57".
                if(view.getId() == R.id.tvQuestionConsult){
                    Intent intent = new Intent(HomeConsultanActivity.this, MePutQuestonsActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("userId", String.valueOf(taxAgentUserId));
                    startActivity(intent);
                }
            }
        });
    }

    private void initRecyclerView() {
        homeConsultanAdapter = new HomeConsultanAdapter(this,dataAllList,1);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(homeConsultanAdapter);
        // The header is inflated with no parent and added to the adapter, so its views are found
        // on this inflated view, not on the activity.
        View inflate = getLayoutInflater().inflate(R.layout.homeconsultan_head, null);
        llQuestions = inflate.findViewById(R.id.llQuestions);
        llSquare = inflate.findViewById(R.id.llSquare);
        llProblem = inflate.findViewById(R.id.llProblem);
        llCollection = inflate.findViewById(R.id.llCollection);
        ivConver = inflate.findViewById(R.id.ivConver);
        homeConsultanAdapter.addHeaderView(inflate);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pageNum resets before the request so the reply replaces the list instead of
                // being appended.
                refresh(rfLayout);
                pageNum = 1;
                getDate();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // E.g. after pages 1 and 2 are shown, pageNum becomes 3 and its reply is appended.
                pageNum++;
                getDate();
            }
        });
        homeConsultanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped advisor's user center, passing their id as text.
                int userId = dataAllList.get(position).getUserId();
                Intent intent = new Intent(HomeConsultanActivity.this, UserCenterActivity.class);
                intent.putExtra("userId",String.valueOf(userId));
                startActivity(intent);
            }
        });

        homeConsultanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgentRecommentBean.ListBean listBean = dataAllList.get(position);
                // The advisor is recorded for any child click before the id check, so the dialog
                // later knows whom a question is for.
                taxAgentUserId = listBean.getUserId();
                consultantPrices = listBean.getAmount();
                if(view.getId() == R.id.tvConsult){//协商咨询
                    // Users who are not logged in go to login instead of seeing the dialog; the
                    // chosen advisor stays recorded.
                    if(Tools.isLogin(HomeConsultanActivity.this)){
                        consultingDialogUtils.show();
                    }else{
                        Tools.toLogin(HomeConsultanActivity.this);
                    }
                }
            }
        });
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        llQuestions.setOnClickListener(this);
        llSquare.setOnClickListener(this);
        llProblem.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        ivConver.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.llQuestions://我要提问
                // Opens the question form with no extras, unlike the dialog path, which names an
                // advisor.
                startActivity(MePutQuestonsActivity.class);
                break;
            case R.id.llSquare://广场
                Intent intent = new Intent(this, PolicyInterlocutionActivity.class);
                // Both this entry and the next open the same screen and differ only in the type
                // extra, 0 here and 1 below.
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.llProblem://财税问答
                Intent intent1 = new Intent(this, PolicyInterlocutionActivity.class);
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;
            case R.id.llCollection://我的收藏
                startActivity(ConsultantColleactionActivity.class);
                break;
            case R.id.ivConver:
                // Without a detail link from the last list reply, a toast is shown instead of
                // navigating.
                if(!TextUtils.isEmpty(bigUrl)){
                    Intent intent2 = new Intent(this, ExclusiveRecommDetailActivity.class);
                    intent2.putExtra("type",1);
                    intent2.putExtra("bigUrl",bigUrl);
                    startActivity(intent2);
                }else{
                    ToastUtils.showToast(this,"暂无详情查看");
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void getConsultantList(BaseObjectBean<AgentRecommentBean> agentRecommentBeanBaseObjectBean) {
        // Both indicators are stopped whichever action started the request, and before the code
        // check, so a failed reply leaves no spinner running.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves both the list and the cover
        // unchanged.
        if(agentRecommentBeanBaseObjectBean.getCode() != 0){
            ToastUtils.showToast(this,agentRecommentBeanBaseObjectBean.getMessage());
            return;
        }
        if(agentRecommentBeanBaseObjectBean != null){
            AgentRecommentBean data = agentRecommentBeanBaseObjectBean.getData();
            // The cover image and its detail link are refreshed from every page's reply, not only
            // page 1.
            String url = data.getUrl();
            bigUrl = data.getBigUrl();
            Glide.with(this).load(url)
                    .error(R.drawable.img_zhanwei)
                    .into(ivConver);
            List<AgentRecommentBean.ListBean> list = data.getList();
            // An empty first page empties the list; an empty load-more page leaves it as it was.
            if(list != null && list.size()>0){
                // Page 1 replaces the list and later pages append, e.g. 10 items followed by a
                // second page of 4 gives 14.
                if(pageNum == 1){
                    dataAllList.clear();
                }
                dataAllList.addAll(list);
                homeConsultanAdapter.notifyDataSetChanged();
            }else if(pageNum == 1){
                dataAllList.clear();
                homeConsultanAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void getConsultantCollectionList(BaseObjectBean<AgentRecommentBean> agentRecommentBeanBaseObjectBean) {

    }

    @Override
    public void evaluateTo(BaseObjectBean<EvaluateToBean> evaluateToBeanBaseObjectBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops events reaching a finished screen; the check avoids
        // unregistering a subscriber that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.EVALUATESUCCESSHOME) {
            finish();
        }
    }

    @Override
    public void evaluateCreate(BaseObjectBean<Integer> integerBaseObjectBean) {

    }

    @Override
    public void evaluateLook(BaseObjectBean<EvaluateLookBean> evaluateLookBeanBaseObjectBean) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> memberMethodListBeanBaseArrayBean) {

    }

    @Override
    public void getRePay(BaseObjectBean<PayInfoBean> payInfoBeanBaseObjectBean) {

    }

    @Override
    public void getPhoneOrderPrices(BaseObjectBean<PhoneOrderPricesBean> phoneOrderPricesBeanBaseObjectBean) {

    }
}
