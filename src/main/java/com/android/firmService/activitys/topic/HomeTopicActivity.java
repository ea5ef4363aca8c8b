/*
 * Shows a topic community screen with two lists: a horizontal strip of recommended topics and a
 * vertical list of posts. initView sets up the title bar, creates and attaches a
 * HomeTopicPresenter, then builds both lists, and each list asks the presenter for its first page.
 * Replies come back through the HomeTopicContract.View callbacks, which replace the backing lists
 * and notify the adapters. Taps on parts of a post lead to a like, dislike, follow, profile or
 * topic page, and most of these actions first check for a login and post an ONKEYLOGIN event
 * instead when there is none. EventBus messages from other screens change the follow status, vote
 * counts, share counts and comment counts of matching posts in place, so the list stays current
 * without a reload.
 */
package com.android.firmService.activitys.topic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.HomeTopicListAdapter;
import com.android.firmService.adapter.HomeTopicTopAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.PostLikeEvent;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view for its own presenter and as the click listener for the back area, the
 * add-topic button and the right title-bar icon.
 */
public class HomeTopicActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {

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
    @BindView(R.id.recycTop)
    RecyclerView recycTop;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.ivAddTopic)
    ImageView ivAddTopic;
    /**
     * Adapter for the horizontal recommended-topic strip (recycTop), fed from topicMoreBeanList.
     */
    private HomeTopicTopAdapter homeFollowAdapter;
    private HomeTopicListAdapter homeTopicListAdapter;
    /**
     * Author id of the most recently tapped post; it is set on every child tap and compared in
     * onFollowSuccess, so only the reply for that author updates rows.
     */
    private int userIdList;
    /**
     * Topic argument of the first post-list request made in initRecycList.
     */
    Integer topicId;

    /**
     * Backing data for the post list; postList replaces it as a whole, while the follow, vote and
     * EventBus handlers change single items, each change followed by an adapter notify.
     */
    List<TopicPostListBean> homeTopicListBeanList = new ArrayList<>();
    /**
     * Backing data for the topic strip: the server's recommended topics plus one bare
     * TopicMoreBean that topicList appends at the end.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_topic;
    }

    @Override
    public void initView() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before anything below touches tvTitle, vLine or ivRight.
        ButterKnife.bind(this);
        tvTitle.setText("发言社区");
        vLine.setVisibility(View.GONE);
        ivRight.setBackgroundResource(R.mipmap.taxrevenus_rult);
        ivRight.setVisibility(View.VISIBLE);
        // The presenter has to exist and be attached before initRecycTop and initRecycList, since
        // both send their first request through mPresenter.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecycTop();
        initRecycList();
    }

    /**
     * Sets up the vertical post list and its child-click actions, then asks for the first page of
     * posts.
     */
    private void initRecycList() {
        int dip2px = Tools.dip2px(HomeTopicActivity.this, 56);
        int screenWidth = ScreenUtil.getScreenWidth(HomeTopicActivity.this);
        // Item width handed to the adapter is the screen width minus 56 dp, split in three; for a
        // 1080-pixel screen where dip2px returns 168, each share is (1080 - 168) / 3 = 304 pixels,
        // and integer division drops any remainder.
        int width = (screenWidth - dip2px) / 3;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation((LinearLayout.VERTICAL));
        recyc.setLayoutManager(manager);
        homeTopicListAdapter = new HomeTopicListAdapter(HomeTopicActivity.this, homeTopicListBeanList,width);
        recyc.setAdapter(homeTopicListAdapter);
        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into the backing list, so that list must hold the
                // same items, in the same order, as the adapter shows.
                TopicPostListBean topicPostListBean = homeTopicListBeanList.get(position);
                int postingId = topicPostListBean.getPostingId();
                // This local topicId hides the field and holds the tapped post's own topic.
                int topicId = topicPostListBean.getTopicId();
                String viewpointStatus = topicPostListBean.getViewpointStatus();
                // Set before the switch on every tap, including taps that do not follow, so a
                // later follow reply is matched against the latest tapped author.
                userIdList = topicPostListBean.getUserId();
                switch (view.getId()) {
                    case R.id.cir:
                        Intent intent = new Intent(HomeTopicActivity.this, UserCenterActivity.class);
                        intent.putExtra("userId",""+userIdList);
                        startActivity(intent);
                        break;
                    case R.id.llLike:
                        // When not logged in, a login request event is posted and the action is
                        // skipped; the dislike and follow cases use the same check.
                        if(!SharedPreferencesUtils.isLogin()){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // NONE or OPPOSE becomes SUPPORT and SUPPORT becomes NONE; any other
                        // status is sent unchanged. The row itself is only updated when the
                        // expressView reply arrives.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "SUPPORT";
                        } else if (viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);

                        break;
                    case R.id.llNoLike:
                        if(!SharedPreferencesUtils.isLogin()){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Mirror of the like case: NONE or SUPPORT becomes OPPOSE and OPPOSE
                        // becomes NONE.
                        if (viewpointStatus.equals("NONE") || viewpointStatus.equals("SUPPORT")) {
                            viewpointStatus = "OPPOSE";
                        } else if (viewpointStatus.equals("OPPOSE")) {
                            viewpointStatus = "NONE";
                        }
                        mPresenter.expressView(postingId, viewpointStatus);
                        break;
                    case R.id.tvFollowStatus:
                        //关注、、
                        if(!SharedPreferencesUtils.isLogin()){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // The request carries the user id as text, while the int id goes along
                        // separately so the reply can be matched in onFollowSuccess.
                        FollowReq followReq = new FollowReq();
                        followReq.setUserId(""+userIdList);
                        mPresenter.follow(followReq,userIdList);
                        break;
                    case R.id.llTopic:
                        //点击的是话题的话
                        IntentUtils.topicDetil(HomeTopicActivity.this, topicId);
                        break;
                }
            }
        });
        // First page request with arguments 1 and 10 and the current time; the postList callback
        // below handles the reply.
        mPresenter.postList(1, 10, topicId, System.currentTimeMillis(), "");
    }

    /**
     * Sets up the horizontal topic strip and requests recommended topics with arguments 1 and 5
     * and the TOPICRECOMMEND type; the topicList callback handles the reply.
     */
    private void initRecycTop() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation((LinearLayout.HORIZONTAL));
        recycTop.setLayoutManager(manager);
        homeFollowAdapter = new HomeTopicTopAdapter(HomeTopicActivity.this, topicMoreBeanList);
        recycTop.setAdapter(homeFollowAdapter);
        homeFollowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the trailing item without a cover opens the "more topics" page
                String coverUrl = topicMoreBeanList.get(position).getCoverUrl();
                // TextUtils.isEmpty treats null and "" alike, so either kind of missing cover
                // leads here, and every other entry opens the detail page for its own topic id.
                if(TextUtils.isEmpty(coverUrl)){
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.More_topics);
                    startActivity(TopicMoreActivity.class);
                }else{
                    int integer = topicMoreBeanList.get(position).getTopicId();
                    IntentUtils.topicDetil(HomeTopicActivity.this,integer);
                }
            }
        });
        mPresenter.topicList(1, 5, "", System.currentTimeMillis(), "TOPICRECOMMEND");
    }

    /**
     * Only these three views use the activity as their click listener, and onClick dispatches on
     * their ids.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);
        ivAddTopic.setOnClickListener(this);
        ivRight.setOnClickListener(this);

    }

    /**
     * The remaining contract callbacks have empty bodies; this screen reacts only to topicList,
     * onFollowSuccess, postList and expressView.
     */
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
    public void bannerSuccess(BaseArrayBean<BannerBean> result) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> result) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> result) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> result) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> result) {

    }

    @Override
    public void onClick(View v) {
        // The back area closes the screen, while adding a topic needs a login and records a
        // statistics click before TopicReleaseActivity opens.
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivAddTopic: //发起话题
                if(!SharedPreferencesUtils.isLogin()){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Initiate_a_topic);
                startActivity(TopicReleaseActivity.class);
                break;
            case R.id.ivRight:     //跳转到协议页面
                startActivity(IntentUtils.webview(this,"https://m.app-site.example/topic_agreement.html","《“发言社区”话题社区公约》",5));
                break;
        }
    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> result) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> result) {

    }

    /**
     * A non-null reply with code 0 and at least one topic replaces the strip data; null or empty
     * data leaves the old strip as it was, and a non-zero code shows the server message as a
     * toast.
     */
    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> result) {
        if(result == null){
            return;
        }
        if(result.getCode() == 0){
            List<TopicMoreBean> data = result.getData();
            if (data != null && data.size() > 0) {
                topicMoreBeanList.clear();
                // For example, five recommended topics give six strip entries, and the sixth is
                // this bare bean that the strip's click handler treats as the more-topics entry.
                TopicMoreBean topicMoreBean = new TopicMoreBean();
                topicMoreBeanList.addAll(data);
                topicMoreBeanList.add(topicMoreBean);
                homeFollowAdapter.notifyDataSetChanged();
            }
        }else{
            ToastUtils.showToast(this,result.getMessage());
        }
    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> result) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> result) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> result) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> result) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> result) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> result) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> result) {

    }

    /**
     * A successful follow reply counts only if it is for the author tapped last; then every post
     * by that author takes the returned follow status, since one user can appear in several rows.
     * A non-zero code shows the message as a toast instead.
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> result, int followUserId) {
        if(result.getCode() == 0){
            if(followUserId == userIdList){
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    if(topicPostListBean.getUserId() == followUserId){//此处更新关注状态
                        topicPostListBean.setFollowStatus(result.getData().getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
            }
        }else {
            ToastUtils.showToast(HomeTopicActivity.this,""+result.getMessage());
        }
    }

    /**
     * A reply with code 0 and data replaces the whole list and redraws it; an empty page keeps the
     * old items, and a non-zero code changes nothing and shows no message.
     */
    @Override
    public void postList(BaseArrayBean<TopicPostListBean> result) {
        if(result == null){
            return;
        }
        if (result.getCode() == 0) {
            List<TopicPostListBean> data = result.getData();
            result.getTotal();
            if (data != null && data.size() > 0) {
                homeTopicListBeanList.clear();
                homeTopicListBeanList.addAll(data);
                homeTopicListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the server's support count, oppose count and status onto every row with the given
     * postingId, so the numbers shown come from the server rather than from a local count.
     */
    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> result, int postingId) {
        if(result == null){
            return;
        }
        if(result.getCode() == 0){
            ExpressViewpointBean expressViewpointBean = result.getData();
            if(expressViewpointBean == null){
                return;
            }
            int opposeNumExpress = expressViewpointBean.getOpposeNum();
            int supportNumExpress = expressViewpointBean.getSupportNum();
            String viewpointStatusExpress = expressViewpointBean.getViewpointStatus();

            for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                if(topicPostListBean.getPostingId() == postingId){//此处更新点赞状态、点赞数  （点踩状态、点踩数）
                    topicPostListBean.setOpposeNum(opposeNumExpress);
                    topicPostListBean.setSupportNum(supportNumExpress);
                    topicPostListBean.setViewpointStatus(viewpointStatusExpress);
                    homeTopicListAdapter.notifyItemChanged(i);
                }
            }
        }else {
            ToastUtils.showToast(HomeTopicActivity.this,result.getMessage());
        }
    }

    /**
     * Unregistering stops EventBus from delivering events to, and keeping a reference to, a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * MAIN thread mode keeps the adapter notifications on the UI thread. Each case casts
     * messageEvent.data to the type that event carries, stops on a null payload and updates
     * matching rows in place with notifyItemChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.FOLLOWSTATUS://处理关注事件
                FollowEvent followChangeEvent = (FollowEvent) messageEvent.data;
                if (followChangeEvent == null) {
                    return;
                }
                // Rows are matched by author id, so all posts by the followed user change
                // together.
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBeanService = homeTopicListBeanList.get(i);
                    if (topicPostListBeanService == null) {
                        return;
                    }
                    int userId = followChangeEvent.getUserId();
                    int userIdService = topicPostListBeanService.getUserId();
                    if (userId == userIdService) {//此处更新关注状态
                        topicPostListBeanService.setFollowStatus(followChangeEvent.getFollowStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }

                }
                break;

            case MessageEvent.POSTLIKE:
                PostLikeEvent postLikeEvent = (PostLikeEvent) messageEvent.data;
                if (postLikeEvent == null) {
                    return;
                }
                // Vote changes made on another screen are matched by postingId and overwrite both
                // counts and the status.
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    if (topicPostListBean.getPostingId() == postLikeEvent.getPostingId()) { //此处更新点赞状态、点赞数  （点踩状态、点踩数）
                        topicPostListBean.setOpposeNum(postLikeEvent.getOpposeNum());
                        topicPostListBean.setSupportNum(postLikeEvent.getSupportNum());
                        topicPostListBean.setViewpointStatus(postLikeEvent.getViewpointStatus());
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }

                break;

            case MessageEvent.SHARNUMREFRESH://话题详情分享接口
                ShareEvent shareEvent = (ShareEvent) messageEvent.data;
                if (shareEvent == null) {
                    return;
                }
                // Ids are compared as text: the post's int id is turned into a string, so a share
                // id "42" matches postingId 42 but "042" would not.
                String shareResoursId = shareEvent.getShareResoursId();
                // sharePostion holds the value of getShareNum and becomes the matched row's share
                // count.
                int sharePostion = shareEvent.getShareNum();
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBean = homeTopicListBeanList.get(i);
                    String s = String.valueOf(topicPostListBean.getPostingId());
                    if (shareResoursId.equals(s)) { //此处更新分享数   shareResoursId
                        topicPostListBean.setShareNum(sharePostion);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEvent.TOPICPOSTCOUNT:
                CountBean parame = (CountBean) messageEvent.data;
                if (parame == null) {
                    return;
                }
                // Every row whose postingId equals the event's postingId takes the new comment
                // count.
                int commentNumSearch = parame.getCommentNum();
                int postingIdSearch = parame.getPostingId();
                for (int i = 0; i < homeTopicListBeanList.size(); i++) {
                    TopicPostListBean topicPostListBeanSearch = homeTopicListBeanList.get(i);
                    int postingId = topicPostListBeanSearch.getPostingId();
                    if (postingIdSearch == postingId) { //是本条，更新其评论数
                        topicPostListBeanSearch.setCommentNum(commentNumSearch);
                        homeTopicListAdapter.notifyItemChanged(i);
                    }
                }

                break;
        }
    }
}
