/*
 * Shows a paged, pull-to-refresh list that the presenter fetches with "TYPE_3", and lets the user
 * act on each row's call status. Loading follows the same path as FreeQuestionsFragment: initView
 * binds the views, attaches the presenter and requests page 1, and getFreeQuestions merges each
 * page into the list the adapter draws from. A tap on the call-status view does one of four
 * things, chosen by the row's type and status: ask to confirm a callback, open an evaluate screen,
 * open a view-evaluation screen, or dial the row's phone number. Every tap records the row
 * position. The confirm-callback and delete replies both use that position to update or remove the
 * row.
 */
package com.android.firmService.fragments.myquestions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.consultant_consultation.GoEvaluateActivity;
import com.android.firmService.activitys.consultant_consultation.LookEvaluateActivity;
import com.android.firmService.adapter.PhoneConsultantAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.AppPackageUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneConsultationFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {

    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Re-read from the stored "userid" preference on every getData call. It stays 0 when the
     * stored value is empty or "0". The delete branch compares it with the row's user id.
     */
    private Integer loginUserId = 0;
    /**
     * One-based page index. Refresh and the commit event reset it to 1, and load-more increments
     * it. getFreeQuestions reads it when the reply arrives to choose between replacing and
     * appending rows.
     */
    int pageNum = 1;
    int pageSize = 10;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private PhoneConsultantAdapter questtionsUserAdapter;
    /**
     * Rows shown by the list. It is handed to the adapter in initRecycler, and every change here
     * is followed by a notify call on the adapter.
     */
    ArrayList<FreeQuestionsListBean> questionsUsersBeanArrayList = new ArrayList<>();
    /**
     * Set on every tap. setConfirmCall reads it later from the dialog button, so it refers to the
     * row tapped last.
     */
    private int questionId;
    /**
     * Set on every row tap, not only on delete. Both confirmCall and deleteQuestionsUser use it to
     * find the row to change.
     */
    private int deletePosition;

    /**
     * Views are bound before initRecycler uses rvNews and rfLayout, and the presenter is attached
     * before getData sends the first request.
     */
    @Override
    protected void initView(View view) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events stop reaching the fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_consultation;
    }

    /**
     * Sends the request for page pageNum, and the reply arrives later in getFreeQuestions.
     * Integer.parseInt throws if the stored id is not numeric.
     */
    private void getData() {
        //获取登陆用户id
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")){
            loginUserId = Integer.parseInt(userid);
        }
        mPresenter.getFreeQuestions(pageNum, pageSize,"TYPE_3");
    }

    private void initRecycler() {
        questtionsUserAdapter = new PhoneConsultantAdapter(getActivity(), questionsUsersBeanArrayList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsUserAdapter);
        // pageNum is set before getData because the request uses it and the reply handler reads it
        // again to pick replace or append.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum++;
                getData();
            }
        });

        // The adapter passes the tapped child view and the row position, and view.getId() chooses
        // the action.
        questtionsUserAdapter.setOnClickItemLisener(new PhoneConsultantAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                FreeQuestionsListBean freeQuestionsListBean = questionsUsersBeanArrayList.get(position);
                questionId = freeQuestionsListBean.getId();
                int status = freeQuestionsListBean.getStatus();
                Integer questionUserId = freeQuestionsListBean.getUserId();
                String phone = freeQuestionsListBean.getMobile();
                // A null type counts as 1 and takes the first status branch.
                Integer type = freeQuestionsListBean.getType() == null ? 1 : freeQuestionsListBean.getType();
                // Stored before the switch, so a later confirm or delete reply updates this row.
                deletePosition = position;
                switch (view.getId()){
                    case R.id.tvCallStatus:
                        //根据提问类型和状态处理回拨、评价
                        if (type == 1){

                            switch (status){
                                case 0:
                                    break;
                                case 4:
                                case 5:
                                    // Only the positive button has an action, which is
                                    // setConfirmCall. The negative button gets no listener.
                                    AlertDialogUtil.show(getContext(),
                                            "确认回拨",
                                            "请确认财税师是否已电话回拨？",
                                            "确认回拨",
                                            "未回拨",
                                            v -> setConfirmCall(),
                                            null);
                                    break;
                                case 6:
                                    Intent intent = new Intent(getContext(), GoEvaluateActivity.class);
                                    intent.putExtra("questionId",questionId);
                                    intent.putExtra("questionUserId",freeQuestionsListBean.getUserId());
                                    intent.putExtra("type", "TYPE_2");
                                    startActivity(intent);
                                    break;
                                case 7:
                                    Intent lookIntent = new Intent(getContext(), LookEvaluateActivity.class);
                                    lookIntent.putExtra("questionId",questionId);
                                    lookIntent.putExtra("type", "TYPE_2");
                                    startActivity(lookIntent);
                                    break;
                            }

                        }else{

                            switch (status){
                                case 0:
                                    break;
                                case 4:
                                case 5:
                                    //调起电话
                                    if (!StringUtils.isEmpty(phone)){
                                        AppPackageUtils.callPhone(getContext(), phone);
                                    }
                                    break;
                                case 6:
                                    ToastUtils.showToast(getContext(),"待评价...");
                                    break;
                                case 7:
                                    Intent lookIntent = new Intent(getContext(), LookEvaluateActivity.class);
                                    lookIntent.putExtra("questionId",questionId);
                                    lookIntent.putExtra("type", "TYPE_2");
                                    startActivity(lookIntent);
                                    break;
                            }
                        }
                        break;
                    case R.id.tvDelete:
                        // Integer.equals compares the values. If the row belongs to someone else,
                        // or the stored id is still 0, a toast is shown and return ends the
                        // listener before any request is sent.
                        if (!loginUserId.equals(questionUserId)){
                            ToastUtils.showToast(getContext(),"暂不支持删除他人咨询内容");
                            return;
                        }
                        mPresenter.deleteQuestionUser(questionId);
                        break;
                }
            }
        });
    }

    // 确认回拨
    private void setConfirmCall() {
        // Uses questionId from the most recent tap, and the reply arrives in confirmCall.
        mPresenter.confirmCall(questionId,"TYPE_3");
    }


    /**
     * Both refresh indicators are finished first, whatever the outcome. A non-zero code shows its
     * message and leaves the rows unchanged.
     */
    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> freeQuestionsListBeans) {
        if (rfLayout != null){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (freeQuestionsListBeans.getCode() != 0){
            ToastUtils.showToast(getActivity(),freeQuestionsListBeans.getMessage());
            return;
        }

        if (freeQuestionsListBeans != null){
            List<FreeQuestionsListBean> data = freeQuestionsListBeans.getData();
            // An empty later page leaves the list as it was; an empty page 1 empties it.
            if (data != null && data.size()>0){
                // Page 1 with 10 rows replaces the list; page 2 with 10 rows then appends them,
                // giving 20.
                if (pageNum == 1){
                    questionsUsersBeanArrayList.clear();
                }
                questionsUsersBeanArrayList.addAll(data);
                questtionsUserAdapter.notifyDataSetChanged();
            } else if (pageNum == 1){
                questionsUsersBeanArrayList.clear();
                questtionsUserAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success the row is marked status 6 locally without a reload, so its next tap takes the
     * evaluate branch. The server's message is shown whatever the code.
     */
    @Override
    public void confirmCall(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean!= null){
            if (baseObjectBean.getCode() == 0) {//设置状态为待评价
                questionsUsersBeanArrayList.get(deletePosition).setStatus(6);
                // Only the changed row is rebound.
                questtionsUserAdapter.notifyItemChanged(deletePosition);
            }
            ToastUtils.showToast(getContext(),baseObjectBean.getMessage());
        }
    }

    /**
     * Code 0 removes the row at deletePosition and redraws the list. Any other code shows the
     * server's message and keeps the row.
     */
    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> stringBaseObjectBean) {
        if (stringBaseObjectBean!= null){
            if (stringBaseObjectBean.getCode() == 0){
                questionsUsersBeanArrayList.remove(deletePosition);
                questtionsUserAdapter.notifyDataSetChanged();
                ToastUtils.showToastSuccess(getContext(),"删除成功");
            }else{
                ToastUtils.showToastSuccess(getContext(),stringBaseObjectBean.getMessage());
            }
        }
    }

    /**
     * Only getFreeQuestions, confirmCall and deleteQuestionsUser change this screen; the remaining
     * contract callbacks have empty bodies.
     */
    @Override
    public void onAddUnintersted(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> templateBean) {

    }


    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> templateBean) {

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> questionsArr) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void questionAnswsers(BaseObjectBean<Object> questions) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> templateBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> questionsUsersBean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> questionsAnswers) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> payQuestionsAnswersBeanBaseObjectBean) {

    }

    /**
     * EventBus delivers this on the main thread. Resetting to page 1 makes the reply replace the
     * list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.type == MessageEvent.QUESTIONSCOMMIT){
            pageNum = 1;
            getData();
        }
    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> baseArrayBean) {

    }
}
