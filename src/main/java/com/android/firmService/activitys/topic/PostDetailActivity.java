/*
 * Post detail screen that only supplies its layout id, activity_post_detail, to BaseMvpActivity.
 * initView and every HomeTopicContract.View callback have empty bodies, so nothing is bound,
 * requested or updated beyond what the base class does with that layout id.
 */
package com.android.firmService.activitys.topic;

import com.android.firmService.R;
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

public class PostDetailActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View{
    /**
     * The layout id handed to BaseMvpActivity; it is the only value this class contributes.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    /**
     * Empty, so no views are bound and no listeners are set, unlike MyTopicActivity.initView,
     * which binds fields and sets the title.
     */
    @Override
    public void initView() {

    }

    /**
     * The loading hooks do nothing, so requests routed to this view show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Error messages passed in are dropped, and nothing is shown to the user.
     */
    @Override
    public void onError(String errorMsg) {

    }

    /**
     * Each presenter result callback from here on ignores its bean, including the extra label and
     * id arguments of expressView and onFollowSuccess.
     */
    @Override
    public void onSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> baseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> baseObjectBean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> topicMoreBeanBaseArrayBean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> baseObjectBean) {

    }

    /**
     * Post list results are ignored as well, so no post content reaches this screen through the
     * contract.
     */
    @Override
    public void postList(BaseArrayBean<TopicPostListBean> postPosBeanBaseArrayBean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> baseObjectBean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArrarBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> battlionBaseBean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBeanBaseObjectBean, int lable) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> followRespBaseObjectBean, int id) {

    }

    /**
     * Medal results are ignored here too, the same as in MyTopicActivity.
     */
    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> baseObjectBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> meadalHonorTopBeanBaseObjectBean) {

    }
}
