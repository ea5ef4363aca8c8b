/*
 * Shows a "more topics" screen whose body is a TopicListFragment, created with type "topiclist"
 * and placed into the fm container. initView registers the activity with EventBus, gives it a
 * white status bar with dark icons, binds views, sets the title, hides the divider, wires clicks,
 * and then installs the fragment. The back area closes the screen. The add button posts a login
 * event for signed-out users and otherwise records a statistics click and opens
 * TopicReleaseActivity. Every HomeTopicContract.View callback here has an empty body, so any
 * result delivered to this activity is ignored.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.fragments.topic.TopicListFragment;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicMoreActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {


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
    @BindView(R.id.fm)
    FrameLayout fm;
    @BindView(R.id.ivAddTopic)
    ImageView ivAddTopic;

    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView from registering twice. EventBus throws
        // if the same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //白色状态栏，深色图标
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Dark status-bar icons keep them visible on the white color set above. This call replaces
        // the decor view's whole set of system UI flags with this single flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before the next lines, because tvTitle, vLine and the views used in
        // viewClick are null until ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText("更多话题");
        vLine.setVisibility(View.GONE);
        viewClick();
        initListTopic();

    }

    /**
     * Only leftRl and ivAddTopic get a listener, so these are the only ids onClick can receive.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);
        ivAddTopic.setOnClickListener(this);
    }

    /**
     * replace removes any fragment already in the fm container before adding the new one, so
     * calling this again leaves one list, not two.
     */
    private void initListTopic() {
        String type = "topiclist";
        TopicListFragment topicListFragment = new TopicListFragment(type);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fm, topicListFragment);
        // commit is asynchronous: the fragment is attached when the manager runs the transaction,
        // not at this line.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_more;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The contract callbacks from here to expressView do nothing in this activity.
     */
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

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int position) {

    }

    /**
     * Dispatches on the clicked view's id. Only the two ids registered in viewClick reach this
     * method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivAddTopic:
                // A signed-out user gets an ONKEYLOGIN event with argument 0, and the method
                // returns early. In that case neither the statistics call nor the navigation runs.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // The click is recorded before the release screen starts, so a counted click
                // always comes from a signed-in user.
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.Initiate_a_topic);
                startActivity(TopicReleaseActivity.class);
                break;
        }
    }

}
