/*
 * Shows the topic community convention page: a titled screen whose only action is the return
 * button. initView binds the views, sets a white status bar with dark icons and the fixed title,
 * and wires the return row to finish. Every HomeTopicContract.View callback it implements is
 * empty, and the class never calls its presenter.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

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

public class TopicRuleActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View {


    /**
     * Only llReturn and tvTitle are used; the other bound fields are held but never touched by
     * this class.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound below, or binding in initView throws.
        return R.layout.activity_topic_rule;
    }

    @Override
    public void initView() {
        // Binding comes first because tvTitle and llReturn are used right after; calling setText
        // before binding would hit null fields.
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The title text is fixed; this class sets nothing else on the page.
        tvTitle.setText("《“发言社区”话题社区公约》");
        // The return row closes the screen, and there is no other click handling here.
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * From here on every HomeTopicContract.View callback is empty, since the screen makes no
     * requests of its own.
     */
    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBean, int follow) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> roastIdBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> battlionListBean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> medalHonorBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> medalHonorBean) {

    }

    /**
     * The loading hooks do nothing, because no request is started here to show progress for.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored; unlike the publish screen, there is no loading state to clear.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    /**
     * topicRelease and getAliOss do real work on the publish screen; here both are empty.
     */
    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    /**
     * The last required callback, also empty, which leaves finishing through the return row as the
     * class's only behavior.
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> expressViewpointBean, int follow) {

    }


}
