/*
 * Presenter for the home dynamic screens. It loads categories, dynamic lists, details, comments,
 * report reasons and audio detail, and sends releases, favourites, deletions, comments and
 * reports. Every method follows one pattern: get an observable from the HomeDynamicModel made in
 * the constructor, apply RxScheduler.Obs_io_main(), convert it with mView.bindAutoDispose(), and
 * forward the response wrapper to one view method. The category list and the "home" dynamic list
 * subscribe a MyCacheObserver under a string key and deliver data from both its onCacheSubscribe
 * and onSuccess callbacks. All other calls use a plain Observer. Five calls report failures
 * through mView.onError, and the other plain observers leave onError empty.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.DynamicReleaseBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.model.HomeDynamicModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class HomeDynamicPresenter extends BasePresenter<HomeDynamicContract.View>
        implements HomeDynamicContract.Presenter {

    private static final String TAG = "HomePresenter";

    /**
     * Set once in the constructor, and the only state this presenter holds besides the inherited
     * view.
     */
    private HomeDynamicContract.Model model;

    public HomeDynamicPresenter() {
        model = new HomeDynamicModel();
    }

    @Override
    public void getCategoryList() {
        // The category list uses the fixed key "homecategory" and reports page number 1, because
        // the method takes no paging argument.
        model.getCategoryList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<CategoryListResp>>("homecategory") {
                    @Override
                    protected Type getType() {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseArrayBean<CategoryListResp>, which a plain class literal loses to
                        // erasure. MyCacheObserver obtains it through getType().
                        return new TypeToken<BaseArrayBean<CategoryListResp>>() {
                        }.getType();
                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<CategoryListResp> o) {
                        // A null result is skipped here and in onCacheSubscribe, so onCategoryList
                        // only ever receives a non-null wrapper, whichever callback delivers it.
                        if (o != null)
                            mView.onCategoryList(o);
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<CategoryListResp> o) {
                        if (o != null)
                            mView.onCategoryList(o);
                    }
                });
    }

    @Override
    public void getDynamicList(Integer categoryId, String title, int cursor, int pageSize, String type, long uid, Integer favorite) {
        // type is the receiver of equals, so it must not be null, and only the exact string "home"
        // takes the keyed path. categoryId is unboxed in the comparisons below, so a null
        // categoryId throws NullPointerException on either branch.
        if(type.equals("home")){
            // the home list is cached per category
            String key = categoryId==1?"HOMEDYNAMIC_SXK":categoryId==2?"HOMEDYNAMIC_ZCQ":categoryId==3?"HOMEDYNAMIC_YXZS":"HOMEDYNAMIC";
            // Worked cases: categoryId 2 uses key HOMEDYNAMIC_ZCQ and is sent as 2, while
            // categoryId 0 uses key HOMEDYNAMIC and is sent to the model as null. Every value
            // other than 1, 2 or 3 shares the HOMEDYNAMIC key.
            model.getDynamicList(categoryId == 0 ? null : categoryId, title, cursor, pageSize, type, uid, favorite)
                    .compose(RxScheduler.Obs_io_main())
                    .to(mView.bindAutoDispose())
                    .subscribe(new MyCacheObserver<BaseArrayBean<DynamicListBean>>(key) {
                        @Override
                        protected Type getType() {
                            return new TypeToken<BaseArrayBean<CategoryListResp>>() {
                            }.getType();
                        }

                        @Override
                        protected int getPageNum() {
                            // The page number given to MyCacheObserver follows the request cursor
                            // here, whereas the category and banner lists report a constant 1.
                            return cursor;
                        }

                        @Override
                        public void onSuccess(BaseArrayBean<DynamicListBean> o) {
                            // Both callbacks feed the same mView.getDynamicList as the non-home
                            // branch, so the view handles every type through one method.
                            if (o != null)
                                mView.getDynamicList(o);
                        }

                        @Override
                        public void onCacheSubscribe(BaseArrayBean<DynamicListBean> o) {
                            if (o != null)
                                mView.getDynamicList(o);
                        }
                    });
        }else{
            // Non-home types get the same model call with no cache key, and a failure here
            // produces no view callback.
            model.getDynamicList(categoryId == 0 ? null : categoryId, title, cursor, pageSize, type, uid, favorite)
                    .compose(RxScheduler.Obs_io_main())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<BaseArrayBean<DynamicListBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseArrayBean<DynamicListBean> response) {
                            mView.getDynamicList(response);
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

    @Override
    public void getAliOss() {
        // The AliOSSBean reply is forwarded whole, and failures are not reported to the view.
        model.getAliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AliOSSBean> response) {
                        mView.getAliOss(response);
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
    public void postRelease(DynamicReleaseBean data) {
        // The DynamicReleaseBean is handed to the model as given, with no field checks in the
        // presenter.
        model.postRelease(data)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        mView.postRelease(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dynamicFavorite(int id) {
        // Unlike the Object-typed write replies, this one carries a CollectionStatusBean for
        // mView.dynamicFavorite.
        model.dynamicFavorite(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CollectionStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CollectionStatusBean> response) {
                        mView.dynamicFavorite(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteDynamic(int id, String prefixType) {
        // id and prefixType are passed through untouched. On failure the view receives neither
        // data nor an error.
        model.deleteDynamic(id, prefixType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        mView.deleteDynamic(response);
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
    public void getDynamicDetail(int id) {
        // The detail reply goes straight to mView.getDynamicDetail, and failures are not reported.
        model.getDynamicDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicDetailBean> response) {
                        mView.getDynamicDetail(response);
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
    public void getComments(int feedsId, int cursor, int pageSize) {
        // Comments for a feed arrive as one BaseObjectBean<VideoCommentBean> and go to
        // mView.commentList, whereas getChildComment below receives a BaseArrayBean of
        // VideoCommentsBean.
        model.getComments(feedsId, cursor, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoCommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<VideoCommentBean> response) {
                        mView.commentList(response);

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
    public void getChildComment(int feedsId, int commentId, int cursor, int pageSize) {
        // feedsId, commentId, cursor and pageSize are forwarded unchanged, and errors are not
        // reported.
        model.getChildComment(feedsId, commentId, cursor, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoCommentsBean> response) {
                        mView.getChildComment(response);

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
    public void commentPush(int feedsId, String content, String replyId,String imageUrl) {
        // The presenter's commentPush calls the model's commentsPush. replyId and imageUrl are
        // Strings passed as given, and the CountBean reply goes to mView.commentNum rather than to
        // a method named after the call.
        model.commentsPush(feedsId, content, replyId,imageUrl)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> response) {
                        mView.commentNum(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getReportList() {
        // The list of report reasons goes to mView.onGetReportList, and a failed load produces no
        // view callback.
        model.getReportList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReportListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ReportListBean> response) {
                        mView.onGetReportList(response);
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
    public void report(ReportReq reportReq) {
        // The ReportReq is forwarded as built by the caller, and both the reply and any failure
        // message reach the view.
        model.report(reportReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> response) {
                        mView.onReport(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void audioDetail(int audioId) {
        // The presenter's audioDetail calls model.getAudioDetail and forwards the AudioListBean
        // wrapper to mView.getAudioDetail.
        model.getAudioDetail(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("WebViewPresenter: ");
                    }

                    @Override
                    public void onNext(BaseObjectBean<AudioListBean> response) {
                        mView.getAudioDetail(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("WebViewPresenter: ");
                        // After the console line, the failure message goes to the view like the
                        // other write-style calls.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
