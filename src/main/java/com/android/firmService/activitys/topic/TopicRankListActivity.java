/*
 * Shows a medal ranking: the current user's name, rank, medal count, avatar and a rule text above
 * a list of all ranked entries. initView makes the status bar translucent, binds views, creates
 * and attaches a HomeTopicPresenter, wires clicks, builds the list, and then calls
 * getMedalHonorTop. The result arrives in getMealHonorTop, which fills the header, appends the
 * entries to the list shared with TopicRankListAdapter, and refreshes it; a non-zero code shows
 * the server message instead. The rule panel fmRule is shown by topicRankRule and hidden by
 * ivClose, and the share icon opens a share dialog.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.TopicRankListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TopicRankListActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.topicRankRule)
    ImageView topicRankRule;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.cirHeard)
    CircleImageView cirHeard;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.topicFm)
    FrameLayout topicFm;
    @BindView(R.id.fmRule)
    RelativeLayout fmRule;
    @BindView(R.id.tvRanks)
    TextView tvRanks;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * The adapter receives this same list object, so entries added here appear in the list after
     * notifyDataSetChanged.
     */
    List<MeadalHonorTopBean.AllSortBean> topicMoreBeanList = new ArrayList<>();
    private TopicRankListAdapter topicRankListAdapter;
    /**
     * Keeps the rule text from the latest successful response, which is also shown in tvResult.
     */
    private String ruleDesc;
    @BindView(R.id.ivShare)
    ImageView ivShare;

    @Override
    public void initView() {
        //透明状态栏
        YCAppBar.translucentStatusBar(this, true);
        ButterKnife.bind(this);
        // The presenter must be created and attached before getData, which calls it. Creating it
        // later would make that call hit a null reference.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        viewClick();
        // The adapter must exist before the request goes out, because the response handler calls
        // notifyDataSetChanged on it.
        initRecyclerview();
        getData();


    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvNews.setLayoutManager(linearLayoutManager);
        topicRankListAdapter = new TopicRankListAdapter(this, topicMoreBeanList);
        rvNews.setAdapter(topicRankListAdapter);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_rank_list;
    }


    private void getData() {

        mPresenter.getMedalHonorTop();
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
        topicRankRule.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // fmRule gets the listener but has no case in onClick, so a tap on the open panel does
        // nothing. It still takes the tap, so views beneath it do not receive it.
        fmRule.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.topicRankRule:
                fmRule.setVisibility(View.VISIBLE);
                break;
            case R.id.ivClose:
                fmRule.setVisibility(View.GONE);
                break;
            //分享
            case R.id.ivShare:
                // A new dialog helper is built on each tap, tied to this activity as its context.
                DialogUtils dialogUtils = new DialogUtils(this);
                dialogUtils.shareTopicRank();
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
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }



    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> postListBeanBaseRespBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int position) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> postListBeanBaseRespBean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {
        // A null response is dropped silently: no toast and no change to the screen.
        if (bean == null) return;
        // Code 0 counts as success. Any other code shows the response message as a toast and
        // leaves the screen unchanged.
        if (bean.getCode() == 0) {
            MeadalHonorTopBean data = bean.getData();
            // A success response with no data also returns without updating anything.
            if (data == null) return;
            String myName = data.getMyName();
            // Names longer than three characters keep their first three and get "***" appended, so
            // "abcdef" becomes "abc***". "abc" is shown unchanged. Length and substring count
            // UTF-16 units.
            if (myName.length() > 3) {
                myName = myName.substring(0, 3) + "***";
                tvName.setText(myName);

            } else {
                tvName.setText(myName);
            }

            // The rank is wrapped in the surrounding text, so mySort 5 gives "第5名". The medal
            // count is shown with "枚" after the number.
            tvRanks.setText("第" + data.getMySort() + "名");
            tvCount.setText(data.getMyMedalNum() + "枚");
            ruleDesc = data.getRuleDesc();
            tvResult.setText(ruleDesc);
            List<MeadalHonorTopBean.AllSortBean> allSort = data.getAllSort();
            // Entries are appended without clearing the list, so each successful response adds to
            // whatever is already listed.
            topicMoreBeanList.addAll(allSort);
            topicRankListAdapter.notifyDataSetChanged();


            // Glide is scoped to this activity, so the avatar load is tied to the activity's
            // lifecycle.
            Glide.with(this).load(data.getMyHeadImage()).into(cirHeard);
        } else {
            ToastUtils.showToast(this, bean.getMessage());

        }

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int position) {

    }
}
