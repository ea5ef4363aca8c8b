/*
 * Shows a user's three medal counts and a rule text. initView binds the views, creates a
 * HomeTopicPresenter, attaches this fragment to it and requests medal honor data. The reply
 * arrives in getMedalHonor, the only contract callback here with a body, which writes to the bound
 * view fields. Every other HomeTopicContract callback, including onError and the loading hooks, is
 * empty, so a failed request leaves the layout exactly as inflated.
 */
package com.android.firmService.fragments.topic;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpFragment;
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

public class MedalFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {

    /**
     * The three medals each have an icon and a count label, and getMedalHonor updates each pair by
     * the same rule.
     */
    @BindView(R.id.ivSpeakMedal)
    ImageView ivSpeakMedal;
    @BindView(R.id.tvSpeakMedalCount)
    TextView tvSpeakMedalCount;
    @BindView(R.id.ivTopicMedal)
    ImageView ivTopicMedal;
    @BindView(R.id.tvTopicMedalCount)
    TextView tvTopicMedalCount;
    @BindView(R.id.ivBattlionMedal)
    ImageView ivBattlionMedal;
    @BindView(R.id.tvBattlionMedalCount)
    TextView tvBattlionMedalCount;
    /**
     * Filled with the rule description only when the response carries non-empty text.
     */
    @BindView(R.id.tvContentResult)
    TextView tvContentResult;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal;
    }

    @Override
    protected void initView(View view) {
        // Binding must come before the request below, because its reply writes straight into these
        // fields.
        ButterKnife.bind(this, view);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);

        // The only request this fragment makes; its result comes back through getMedalHonor.
        mPresenter.getMedalHonor();
    }


    /**
     * Errors are dropped without a message or retry, so the icons, labels and rule text keep their
     * layout defaults.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int position) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int position) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {
        // A null response or null data returns early and changes no view.
        if (bean == null) {
            return;
        }
        MedalHonorBean data = bean.getData();
        if (data == null) {
            return;
        }
        // For each medal count: zero or below leaves icon and label untouched, 1 sets the icon
        // only, and more than 1 also writes the number followed by the suffix and shows the label.
        // For example, 3 sets the icon and the label reads "3" plus the suffix. This method only
        // ever makes a label visible and never hides it.
        int clanTopicMedalNum = data.getClanTopicMedalNum();
        if (clanTopicMedalNum == 1) {
            ivBattlionMedal.setImageResource(R.mipmap.battalion_medal);
        } else if (clanTopicMedalNum > 1) {
            ivBattlionMedal.setImageResource(R.mipmap.battalion_medal);
            tvBattlionMedalCount.setText(clanTopicMedalNum + "枚");
            tvBattlionMedalCount.setVisibility(View.VISIBLE);
        }

        // Same rule as above, applied to the speak medal icon and label.
        int speakMedalNum = data.getSpeakMedalNum();
        if (speakMedalNum == 1) {
            ivSpeakMedal.setImageResource(R.mipmap.speak_medal);
        } else if (speakMedalNum > 1) {
            ivSpeakMedal.setImageResource(R.mipmap.speak_medal);
            tvSpeakMedalCount.setText(speakMedalNum + "枚");
            tvSpeakMedalCount.setVisibility(View.VISIBLE);
        }


        // Same rule again, applied to the topic medal icon and label.
        int topicMedalNum = data.getTopicMedalNum();
        if (topicMedalNum == 1) {
            ivTopicMedal.setImageResource(R.mipmap.topic_medal);
        } else if (topicMedalNum > 1) {
            ivTopicMedal.setImageResource(R.mipmap.topic_medal);
            tvTopicMedalCount.setText(topicMedalNum + "枚");
            tvTopicMedalCount.setVisibility(View.VISIBLE);
        }

        // A null or empty rule text keeps whatever tvContentResult already shows.
        String ruleDesc = data.getRuleDesc();
        if (!TextUtils.isEmpty(ruleDesc)) {
            tvContentResult.setText(ruleDesc);
        }


    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }
}
