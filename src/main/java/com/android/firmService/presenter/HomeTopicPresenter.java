/*
 * Connects the home and topic screens to HomeTopicModel: each public method asks the model for an
 * observable, runs it through the shared RxScheduler.Obs_io_main transformer, ties the
 * subscription to the view with the converter from mView.bindAutoDispose, and hands the response
 * to one matching view callback. Three requests (banner, topic list, post list) subscribe with
 * MyCacheObserver under a cache key, so the view can get a stored copy through onCacheSubscribe as
 * well as a fresh one through onSuccess, both sent to the same view method. The remaining requests
 * use plain observers; among them, only topicRelease and postPulish pass failures to the view.
 * mView is dereferenced while each chain is built, so the view must be attached before any request
 * method runs.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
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
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.model.HomeTopicModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * Holds no per-request state, so calls may overlap freely; the only thing separate calls share is
 * a cache key, when two cached requests use the same one.
 */
public class HomeTopicPresenter extends BasePresenter<HomeTopicContract.View> implements HomeTopicContract.Presenter {
    private static final String TAG = "HomePresenter";
    /**
     * Every request in this class goes through this model, which is set once in the constructor
     * and never replaced.
     */
    private HomeTopicContract.Model model;

    /**
     * The model is created here rather than passed in, so each presenter instance owns its own
     * HomeTopicModel.
     */
    public HomeTopicPresenter() {
        this.model = new HomeTopicModel();
    }

    @Override
    public void getHomeBanner() {
        // The same three-step order is used by every request: compose the transformer first, then
        // convert with the view's lifecycle binding, then subscribe; subscribe is called on the
        // object that to() returns, not on the raw observable.
        model.getHomeBanner()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>("homebanner") {
                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    protected Type getType() {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseArrayBean<BannerBean>, which a plain class literal cannot carry
                        // because of erasure.
                        return new TypeToken<BaseArrayBean<BannerBean>>() {
                        }.getType();
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {
                        if (bannerBeanBaseArrayBean != null) {
                            mView.bannerSuccess(bannerBeanBaseArrayBean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {
                        if (bannerBeanBaseArrayBean != null) {
                            mView.bannerSuccess(bannerBeanBaseArrayBean);
                        }
                    }
                });
    }

    @Override
    public void getAliOss() {
        // A plain Observer is enough here because disposal is left to the lifecycle converter,
        // which is why onSubscribe keeps no Disposable.
        model.getAliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {
                        // The bean is passed on without a null or status check, so the view must
                        // read the result out of the bean itself.
                        mView.getAliOss(aliOSSBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicRelease(String content, String images, String title) {
        model.topicRelease(content, images, title)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.topicRelease(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so the view's onError should accept a null
                        // message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicFavorite(int pageNum, int pageSize, long userId) {
        model.topicFavorite(pageNum, pageSize, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicMoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicMoreBean> baseArrayBean) {
                        mView.topicFavorite(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicHoitory(int pageNum, int pageSize, long userId) {
        model.topicHistory(pageNum, pageSize, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicMoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicMoreBean> baseArrayBean) {
                        mView.topicHoistory(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void userTopicList(int pageSize, int pageNum, String type, long userId) {
        model.userTopicList(pageSize, pageNum, type, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicMoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicMoreBean> baseArrayBean) {
                        mView.userTopicList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicList(int pageNum, int pageSize, String type, long userId, String cacheKey) {
        model.topicList(pageNum, pageSize, type, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<TopicMoreBean>>(cacheKey) {
                    @Override
                    protected Type getType() {
                        return new TypeToken<BaseArrayBean<TopicMoreBean>>() {
                        }.getType();
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<TopicMoreBean> topicMoreBeanBaseArrayBean) {
                        // Stored and fresh results both reach mView.topicList, and only when
                        // non-null.
                        if (null != topicMoreBeanBaseArrayBean) {
                            mView.topicList(topicMoreBeanBaseArrayBean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<TopicMoreBean> topicMoreBeanBaseArrayBean) {
                        if (null != topicMoreBeanBaseArrayBean) {
                            mView.topicList(topicMoreBeanBaseArrayBean);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        return pageNum;
                    }
                });
    }

    @Override
    public void topicMyList(int pageSize, int pageNum, long userId) {
        model.topicMyList(pageSize, pageNum, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicMoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicMoreBean> baseArrayBean) {

                        // Every emitted list is forwarded as is, with no null check before the
                        // view call.
                        mView.topicMyList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicDetail(int topicId) {
        model.topicDetail(topicId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TopicDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TopicDetailBean> topicDetailBeanBaseObjectBean) {
                        mView.topicDetail(topicDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setTopicFavorite(int topicId) {
        model.setTopicFavorite(topicId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("HomeTopicPresenter: " + d.toString());
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.setTopicFavorite(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("HomeTopicPresenter: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void follow(FollowReq req, int userId) {
        model.follow(req)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NewFollowResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<NewFollowResp> newFollowRespBaseObjectBean) {
                        // The userId given to the view is exactly the value passed in, not
                        // anything read from the response.
                        mView.onFollowSuccess(newFollowRespBaseObjectBean, userId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This request reports failures to the view, as topicRelease does: onError forwards e.getMessage(),
     * which may be null.
     */
    @Override
    public void postPulish(PostPushRequestBean bean) {
        model.postPulish(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PosPulishBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Prints the Disposable to standard output when the subscription starts;
                        // the lifecycle converter, not this observer, disposes of it.
                        System.out.println("HomeTopicPresenter: d==" + d);
                    }

                    @Override
                    public void onNext(BaseObjectBean<PosPulishBean> posPulishBeanBaseObjectBean) {
                        mView.postPulish(posPulishBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Prints a marker line to standard output once the request completes,
                        // after onNext has delivered the result.
                        System.out.println("HomeTopicPresenter: ");
                    }
                });
    }

    /**
     * The post list caches under the key "POSTRECOMMENDLIST", suffixed with the categoryId when one
     * is passed, so each category keeps its own cached copy.
     */
    @Override
    public void postList(int pageNum, int pageSize, Integer categoryId, long userId, String type) {
        model.postList(pageNum, pageSize, categoryId, userId, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<TopicPostListBean>>("POSTRECOMMENDLIST" + (categoryId == null ? "" : "_" + categoryId)) {
                    @Override
                    protected Type getType() {
                        return new TypeToken<BaseArrayBean<TopicPostListBean>>() {
                        }.getType();
                    }

                    @Override
                    protected int getPageNum() {
                        // Reports the requested pageNum, captured from the enclosing method, for
                        // this subscription.
                        return pageNum;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<TopicPostListBean> topicPostListBeanBaseArrayBean) {
                        if (null != topicPostListBeanBaseArrayBean) {
                            // Marks the stored copy with 0 before handing it over, so the view can
                            // tell it apart from network data sharing the same postList callback.
                            topicPostListBeanBaseArrayBean.setIsCache(0);
                            mView.postList(topicPostListBeanBaseArrayBean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<TopicPostListBean> topicPostListBeanBaseArrayBean) {
                        if (null != topicPostListBeanBaseArrayBean) {
                            // Marks fresh network data with 1; the flag is written onto the
                            // delivered bean itself, and the view reads it from there.
                            topicPostListBeanBaseArrayBean.setIsCache(1);
                            mView.postList(topicPostListBeanBaseArrayBean);
                        }
                    }
                });
    }

    @Override
    public void expressView(int postId, String postShare) {
        // postId is sent with postShare and is also kept by the observer, then passed back to
        // expressView so the view can match the response to its post.
        model.expressView(postId,postShare)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ExpressViewpointBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ExpressViewpointBean> expressViewpointBeanBaseObjectBean) {
                        mView.expressView(expressViewpointBeanBaseObjectBean,postId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void myTopicList(int pageNum, int pageSize, long userId) {
        // Unlike postList, this list of TopicPostListBean items goes through a plain observer and
        // is not cached.
        model.myTopicList(pageNum, pageSize, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicPostListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicPostListBean> baseArrayBean) {
                        mView.myTopicList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void homePageTopicList(int pageNum, int pageSize, Integer categoryId, long userId) {
        // Takes the same paging, category and user arguments as postList except type, but is not
        // cached and answers through mView.homePageList instead.
        model.homePageTopicList(pageNum, pageSize, categoryId, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TopicPostListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TopicPostListBean> baseArrayBean) {
                        // The callback name on the view is homePageList, not homePageTopicList.
                        mView.homePageList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void myTopicDelete(int topicId) {
        // Deletes one of the user's topics by id; the view gets the wrapped result only on
        // success.
        model.myTopicDelete(topicId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.myTopicDelete(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicFaviroteDelete(int topicId) {
        // Removes a topic from favourites by id and forwards the wrapped result through
        // mView.topicFaviroteDelete.
        model.topicFaviroteDelete(topicId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.topicFaviroteDelete(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicHistoryDelete(int topicId) {
        // Removes one topic from the history list by id; the view learns of success only, through
        // topicHistoryDelete.
        model.topicHistoryDelete(topicId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.topicHistoryDelete(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void topicPostDelete(int postId) {
        // Deletes a post by its post id, not a topic id, and forwards the result through
        // topicPostDelete.
        model.topicPostDelete(postId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.topicPostDelete(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void gossIp() {
        // Takes no arguments; the RoastIdBean response goes straight to mView.gossIp.
        model.gossIp()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RoastIdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<RoastIdBean> roastIdBean) {
                        mView.gossIp(roastIdBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getBattlionList(int pageNum, int pageSize) {
        // Arguments are ordered pageNum, pageSize and passed on unchanged; the result is not
        // cached.
        model.getBattlionList(pageNum, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<BattlionListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<BattlionListBean> baseArrayBean) {
                        mView.getBattlionList(baseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postVote(int postId, String optionId) {
        // optionId travels as a String next to the int postId, both passed to the model unchanged.
        model.postVote(postId,optionId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.postVote(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMedalHonor() {
        // Takes no arguments and forwards the MedalHonorBean wrapper to the view without a check.
        model.getMedalHonor()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MedalHonorBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<MedalHonorBean> objectBaseObjectBean) {
                        mView.getMedalHonor(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMedalHonorTop() {
        // Calls model.getMedalTop and answers through mView.getMealHonorTop; the public method
        // name matches neither, so a rename touches three places.
        model.getMedalTop()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MeadalHonorTopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<MeadalHonorTopBean> objectBaseObjectBean) {
                        mView.getMealHonorTop(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
