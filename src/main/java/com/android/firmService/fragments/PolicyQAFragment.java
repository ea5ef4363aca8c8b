/*
 * Shows a paged list of question-and-answer entries for one question type, loaded through
 * PolicyInterPresenter and shown by QuesttionsQAAnswersAdapter inside a pull-to-refresh layout.
 * Every load goes through getData, which asks the presenter for page pageNum of typeId with
 * pageSize rows; the presenter answers through getAnswers, which clears the list on page 1 and
 * appends on any later page. pageNum and typeId are the shared state: refresh, dataChange, the
 * QUESTIONSCOMMIT event and a successful "not interested" report reset pageNum to 1, while
 * load-more advances it. Taps on rows open user, question or reply screens, and a result from the
 * question screen patches one row in place. Of the view callbacks, only getAnswers and
 * onAddUnintersted do anything.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.policy_answer.QuestionReplyActivity;
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.QuesttionsQAAnswersAdapter;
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
import com.android.firmService.bean.net_bean.AddUninterstedReq;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.LoginUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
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

public class PolicyQAFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View {
    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    /**
     * This same list object is handed to the adapter's constructor; getAnswers and
     * onActivityResult change it and then call a notify method on the adapter so the rows redraw.
     */
    ArrayList<QuestionsAnswers> questionsAnswersArrayList = new ArrayList<>();
    private QuesttionsQAAnswersAdapter questtionsQAAnswersAdapter;
    /**
     * Page numbers start at 1, and getAnswers treats page 1 as "replace the list" and any other
     * page as "append to it".
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Set by the one-argument constructor, restored in onCreate, and replaced by dataChange and by
     * the QUESTIONSCOMMIT event.
     */
    int typeId;
    private PolicyInterPresenter presenter;
    /**
     * This constructor leaves typeId at 0 until saved state or dataChange supplies a value.
     */
    public PolicyQAFragment() {
    }

    public PolicyQAFragment(int id) {
        this.typeId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the saved typeId is used; passing the current value as the default keeps
        // the constructor's value if the key is absent.
        if (savedInstanceState != null) {
            typeId = savedInstanceState.getInt("typeId", typeId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a fragment re-created through the no-argument constructor still loads the
        // same type.
        outState.putInt("typeId", typeId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_qa;
    }

    @Override
    protected void initView(View view) {
        // The check stops a second registration if initView runs again for a new view; the
        // fragment then stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made and attached for each view, before any request is sent.
        presenter = new PolicyInterPresenter();
        presenter.attachView(this);
        // Data is requested after initRecyc has set questtionsQAAnswersAdapter: a stored copy
        // (MyCacheObserver) is answered at once, during the request.
        initRecyc();
        getData();
    }

    private void initRecyc() {
        questtionsQAAnswersAdapter = new QuesttionsQAAnswersAdapter(getActivity(), questionsAnswersArrayList);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(mLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsQAAnswersAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the response replaces the whole list.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, so the response arrives with pageNum
                // above 1 and is appended; for example, two load-mores after the first page ask
                // for pages 2 and 3.
                pageNum++;
                getData();
            }
        });
        // One listener serves every clickable view in a row and chooses the action by the clicked
        // view's id; position indexes the list the adapter passes in.
        questtionsQAAnswersAdapter.setOnClickItemLisener(new QuesttionsQAAnswersAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View v, int position, ArrayList<QuestionsAnswers> list) {
                switch (v.getId()) {
                    case R.id.cirHead:
                        Intent intent = new Intent(mContext, UserCenterActivity.class);
                        intent.putExtra("userId", "" + list.get(position).getUserId());
                        startActivity(intent);
                        break;
                    // Reporting a question as not interesting needs a login; on success
                    // onAddUnintersted reloads from page 1 so the list is fetched again from the
                    // server.
                    case R.id.delete_tv:
                        if (!SharedPreferencesUtils.isLogin()) {
                            LoginUtils.LoginDialog(getContext(), MineFragment.class);
                            return;
                        }
                        String id = "" + list.get(position).getQuestionId();
                        AddUninterstedReq addUninterstedReq = new AddUninterstedReq();
                        addUninterstedReq.setResourceId(id);
                        addUninterstedReq.setUninterestedTypeEnum("QUESTION");
                        presenter.addUnintersted(addUninterstedReq);
                        break;
                    case R.id.llConten:
                    case R.id.tvContent:
                        if (!SharedPreferencesUtils.isLogin()) {
                            LoginUtils.LoginDialog(getContext(), MineFragment.class);
                            return;
                        }
                        // Started for result with request code 1033; the row position travels as a
                        // string in listIndex so onActivityResult knows which row to patch.
                        Intent quesIntent = new Intent(getContext(), QuestionsListActivity.class);
                        quesIntent.putExtra("QuestionsAnswers", list.get(position));
                        quesIntent.putExtra("listIndex", "" + position);
                        startActivityForResult(quesIntent, 1033);
                        break;
                    case R.id.tvGoAnswet:


                        if (!SharedPreferencesUtils.isLogin()) {
                            LoginUtils.LoginDialog(getContext(), MineFragment.class);
                            return;
                        }

                        // A row holding a draft reopens the reply screen with its answer and
                        // question ids and draftType "99"; otherwise the whole entry is passed so
                        // a new reply is started for it.
                        if (list.get(position).isDraft()) {
                            Intent intent1 = new Intent(getContext(), QuestionReplyActivity.class);
                            intent1.putExtra("answerId", "" + list.get(position).getAnswerId());
                            intent1.putExtra("questionId", "" + list.get(position).getQuestionId());
                            intent1.putExtra("draftType", "99");
                            startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(getContext(), QuestionReplyActivity.class);
                            intent2.putExtra("QuestionsAnswers", list.get(position));
                            startActivity(intent2);
                        }


                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView, so events stop reaching a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void getData() {
        // typeId, pageNum and pageSize are read when the call is made, so callers only need to set
        // them before calling this.
        presenter.getAnswers(typeId, pageNum, pageSize, "", "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> arrayBean) {
        // Both finish calls run on every response, whatever gesture started it, and before the
        // error check so the spinner also stops when the server reports a failure; rfLayout is
        // null once the views have been unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Any code other than 0 is treated as a failure: its message is toasted and the list is
        // left unchanged.
        if (arrayBean.getCode() != 0) {
            ToastUtils.showToast(getActivity(), arrayBean.getMessage());
            return;
        }

        if (arrayBean != null) {
            List<QuestionsAnswers> newsList = arrayBean.getData();
            // An empty page 1 clears the list. On later pages an empty page adds nothing, and
            // pageNum has already been advanced past the last real page.
            if (newsList != null) {
                if (pageNum == 1) {
                    questionsAnswersArrayList.clear();
                }
                questionsAnswersArrayList.addAll(newsList);
                questtionsQAAnswersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> freeQuestionsListBeanBaseArrayBean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> releaseBeanBaseObjectBean) {

    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> payQuestionsAnswersBeanBaseObjectBean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> squestDetailBaseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> questionsUsersBeanBaseArrayBean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> categoryBeanBaseArrayBean) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> questionReplyListRespBaseObjectBean) {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> baseObjectBean) {
        // Code 0 means the report was accepted; pageNum and pageSize go back to 1 and 10 so the
        // reload replaces the list. Any other code shows the server's message.
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                pageNum = 1;
                pageSize = 10;
                getData();
            } else
                ToastUtils.showToast(getContext(), baseObjectBean.getMessage());
        }
    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> emptyBaseObjectBean) {

    }

    public void dataChange(String key, int typeId) {
        // pageNum is reset here, so the new type is fetched from page 1 and replaces the list.
        this.typeId = typeId;
        pageNum = 1;
        // dataChange can be called before initView has made a presenter, so one is created here to
        // send the request.
        if (presenter == null) {
            presenter = new PolicyInterPresenter();
            presenter.attachView(this);
        }
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点赞
        if (requestCode == 1033 && resultCode == 1044) {
            // All extras arrive as strings: wtztNum is parsed and passed to setLike, hdNum to
            // setAnswersNum, and cgStatus equal to "true" marks the row as a draft.
            String hdNum = data.getStringExtra("hdNum");
            String wtztNum = data.getStringExtra("wtztNum");
            String cgStatus = data.getStringExtra("cgStatus");
            String listIndex = data.getStringExtra("listIndex");
            // Only the row at listIndex is updated and redrawn; for example, listIndex "3" changes
            // the fourth entry and calls notifyItemChanged(3).
            if (questionsAnswersArrayList != null && !StringUtils.isEmpty(listIndex)) {
                int index = Integer.parseInt(listIndex);
                questionsAnswersArrayList.get(index).setLike(Integer.parseInt(wtztNum));
                questionsAnswersArrayList.get(index).setAnswersNum(Integer.parseInt(hdNum));
                questionsAnswersArrayList.get(index).setDraft("true".equals(cgStatus));
                questtionsQAAnswersAdapter.notifyItemChanged(Integer.parseInt(listIndex));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // A QUESTIONSCOMMIT event carries the new type id in event.data as an int, and the list is
        // reloaded from page 1 for that type; MAIN thread mode keeps the list update on the UI
        // thread.
        if (event.type == MessageEvent.QUESTIONSCOMMIT) {
            typeId = (int) event.data;
            pageNum = 1;
            getData();
        }
    }
}
