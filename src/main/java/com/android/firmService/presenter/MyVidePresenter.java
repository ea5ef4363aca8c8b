/*
 * Serves a my-videos screen: a paged list of released videos, a paged list from getVideoListDrat,
 * deleting one video by id, and deleting several by a list of ids. Each method forwards its
 * arguments to the model, composes the Observable with Obs_io_main, binds it with the view's
 * bindAutoDispose and passes the emitted bean to the matching view method. The two list calls take
 * pageNum, pageSize and type and keep no paging state, so the caller tracks which page comes next.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.model.MyVideoModel;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MyVidePresenter extends BasePresenter<MyVideoContract.View> implements MyVideoContract.Presenter {

    /**
     * Final, created with the presenter, and shared by all four requests.
     */
    private final MyVideoContract.Model model = new MyVideoModel();

    /**
     * Paging is done by the caller: getMyVideoRelease(2, 10, type) asks the model for page 2 with
     * 10 per page, and nothing here stores or advances the page.
     */
    @Override
    public void getMyVideoRelease(int pageNum, int pageSize,int type) {
        model.getMyVideoRelease(pageNum,pageSize,type).compose(RxScheduler.<BaseArrayBean<MyVideoBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MyVideoBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MyVideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MyVideoBean> bean) {
                mView.getMyVideoRelease(bean);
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
    public void deleteVideo(int id) {
        model.deleteVideo(id).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                mView.deleteVideo(objectBaseObjectBean);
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
     * Takes the same three paging arguments as getMyVideoRelease; the bean's element type is
     * VideoListDartModel from the model package, and it goes to mView.getVideoListDrat.
     */
    @Override
    public void getListVideoDrat(int pageNum, int pageSize,int type) {
        model.getVideoListDrat(pageNum,pageSize,type).compose(RxScheduler.<BaseArrayBean<VideoListDartModel>>Obs_io_main())
                .to(mView.<BaseArrayBean<VideoListDartModel>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<VideoListDartModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<VideoListDartModel> bean) {
                mView.getVideoListDrat(bean);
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
     * The list goes to the model as given, with no check for null or an empty list; deleteVideo
     * handles a single int id instead.
     */
    @Override
    public void deleteVideos(List<Integer> videos) {
        model.deleteVideos(videos).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.deleteVideos(bean);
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
