/*
 * Declares the Model, View and Presenter roles for the home and topic screens: banners, topic and
 * post feeds, medals, battalion lists, favourites, history, voting, posting, following and topic
 * release. Each Model method describes one request as an RxJava Observable, and nothing is
 * received from it until something subscribes. The element is a BaseArrayBean for list results or
 * a BaseObjectBean for single results. Presenter methods return void, so their results have to
 * come back another way. The View callbacks take exactly the Model's element types; for example,
 * getHomeBanner emits BaseArrayBean<BannerBean> and bannerSuccess accepts it.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.PostPushRequestBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;

import io.reactivex.rxjava3.core.Observable;

public interface HomeTopicContract {
    /**
     * Each method returns an Observable instead of a value, so the caller decides when to
     * subscribe and on which threads. The list calls take page and pageSize ints.
     */
    interface Model {
        Observable<BaseArrayBean<BannerBean>> getHomeBanner();
        /**
         * topicId is a boxed Integer, so unlike the int paging arguments it may be passed as null.
         * createAt is a separate long given next to page and pageSize.
         */
        Observable<BaseArrayBean<TopicPostListBean>> homePageTopicList(int page, int pageSize, Integer topicId, long createAt);
        Observable<BaseObjectBean<MedalHonorBean>> getMedalHonor();
        Observable<BaseObjectBean<MeadalHonorTopBean>> getMedalTop();
        Observable<BaseArrayBean<BattlionListBean>> getBattlionList(int page, int pageSize);
        Observable<BaseObjectBean<RoastIdBean>> gossIp();
        Observable<BaseObjectBean<AliOSSBean>> getAliOss();
        /**
         * Takes a whole PostPushRequestBean instead of separate fields. It is one of only two
         * Model methods that take a request object; the other is follow.
         */
        Observable<BaseObjectBean<PosPulishBean>> postPulish(PostPushRequestBean request);
        Observable<BaseArrayBean<TopicMoreBean>> topicList(int page, int pageSize, String type, long createAt);
        Observable<BaseArrayBean<TopicMoreBean>> topicFavorite(int page, int pageSize, long createAt);
        /**
         * This call and the later favourite, history, delete, vote and release calls are typed
         * BaseObjectBean<Object>, so they give callers no typed payload.
         */
        Observable<BaseObjectBean<Object>> setTopicFavorite(int id);
        Observable<BaseObjectBean<Object>> topicFaviroteDelete(int id);
        Observable<BaseArrayBean<TopicMoreBean>> topicHistory(int page, int pageSize, long createAt);
        Observable<BaseObjectBean<Object>> topicHistoryDelete(int id);
        /**
         * Has the same parameters as homePageTopicList plus a post String, including the nullable
         * Integer topicId.
         */
        Observable<BaseArrayBean<TopicPostListBean>> postList(int page, int pageSize, Integer topicId, long createAt, String post);
        Observable<BaseObjectBean<ExpressViewpointBean>> expressView(int id, String content);
        Observable<BaseObjectBean<Object>> topicPostDelete(int id);
        Observable<BaseObjectBean<Object>> postVote(int id, String chooses);
        Observable<BaseArrayBean<TopicMoreBean>> topicMyList(int page, int pageSize, long createAt);
        Observable<BaseArrayBean<TopicMoreBean>> userTopicList(int page, int pageSize, String userId, long createAt);
        Observable<BaseArrayBean<TopicPostListBean>> myTopicList(int page, int pageSize, long createAt);
        Observable<BaseObjectBean<Object>> myTopicDelete(int id);
        Observable<BaseObjectBean<TopicDetailBean>> topicDetail(int id);
        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq request);
        Observable<BaseObjectBean<Object>> topicRelease(String title, String defaultOptions,String category);
    }

    /**
     * Callbacks receive the response wrapper itself and not its unpacked data, so each
     * implementation reads the payload it needs from BaseArrayBean or BaseObjectBean.
     */
    interface View extends BaseView {
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void bannerSuccess(BaseArrayBean<BannerBean> resp);
        void homePageList(BaseArrayBean<TopicPostListBean> resp);
        void getMedalHonor(BaseObjectBean<MedalHonorBean> resp);
        void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> resp);
        void getBattlionList(BaseArrayBean<BattlionListBean> resp);
        void gossIp(BaseObjectBean<RoastIdBean> resp);
        void getAliOss(BaseObjectBean<AliOSSBean> resp);
        void postPulish(BaseObjectBean<PosPulishBean> resp);
        void topicList(BaseArrayBean<TopicMoreBean> resp);
        void topicFavorite(BaseArrayBean<TopicMoreBean> resp);
        void setTopicFavorite(BaseObjectBean<Object> resp);
        void topicFaviroteDelete(BaseObjectBean<Object> resp);
        void topicHoistory(BaseArrayBean<TopicMoreBean> resp);
        void topicHistoryDelete(BaseObjectBean<Object> resp);
        void postList(BaseArrayBean<TopicPostListBean> resp);
        /**
         * Besides the response it takes an int requestCode. onFollowSuccess is the only other
         * callback here with an argument beyond the response.
         */
        void expressView(BaseObjectBean<ExpressViewpointBean> resp, int requestCode );
        void topicPostDelete(BaseObjectBean<Object> resp);
        void postVote(BaseObjectBean<Object> resp);
        void topicMyList(BaseArrayBean<TopicMoreBean> resp);
        void userTopicList(BaseArrayBean<TopicMoreBean> resp);
        void myTopicList(BaseArrayBean<TopicPostListBean> resp);
        void myTopicDelete(BaseObjectBean<Object> resp);
        void topicDetail(BaseObjectBean<TopicDetailBean> resp);
        /**
         * The Model's follow takes only the FollowReq, while the Presenter's follow also takes the
         * same int position that this callback receives.
         */
        void onFollowSuccess(BaseObjectBean<NewFollowResp> resp,int position);
        void onSuccess(BaseObjectBean<Object> resp);
        void topicRelease(BaseObjectBean<Object> resp);
    }

    /**
     * Every method here returns void, so no result goes back to the caller directly.
     */
    interface Presenter {
        void getHomeBanner();
        void homePageTopicList(int page, int pageSize, Integer topicId, long createAt);
        void getMedalHonor();
        void getMedalHonorTop();
        void getBattlionList(int status, int page);
        void gossIp();
        void getAliOss();
        void postPulish(PostPushRequestBean request);
        void topicList(int page, int pageSize, String type, long createAt,String word);
        void topicFavorite(int page, int pageSize, long createAt);
        void setTopicFavorite(int id);
        void topicFaviroteDelete(int id);
        void topicHoitory(int page, int pageSize, long createAt);
        void topicHistoryDelete(int id);
        void postList(int page, int pageSize, Integer topicId, long createAt, String post);
        void expressView(int type, String content);
        void topicPostDelete(int id);
        void postVote(int id, String chooses);
        void topicMyList(int page, int pageSize, long createAt);
        void userTopicList(int page, int pageSize, String userId, long createAt);
        void myTopicList(int page, int pageSize, long createAt);
        void myTopicDelete(int id);
        void topicDetail(int id);
        void follow(FollowReq request,int position);
        void topicRelease(String title, String defaultOptions,String category);
    }
}
