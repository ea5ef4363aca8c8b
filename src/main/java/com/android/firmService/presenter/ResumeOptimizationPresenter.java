/*
 * Loads resume-optimization data: resume lists and details, categories, workplace detail, product
 * info, membership state, goods classes and a download request. Each of the nine methods calls the
 * ResumeOptimizationModel built in the constructor with its arguments unchanged. It then applies
 * RxScheduler.Obs_io_main(), binds to the view through mView.bindAutoDispose() and passes the
 * response bean to one view method from onNext. mView must be attached when a method is called,
 * since it is dereferenced to bind the request. The methods share no state beyond the model, so
 * they can be called in any order, and none of them calls the view on failure.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.model.ResumeOptimizationModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeOptimizationPresenter extends BasePresenter<ResumeOptimizationContract.View> implements ResumeOptimizationContract.Presenter{
    private static final String TAG = "InvitationPresenter";
    /**
     * Created once in the constructor; every method forwards to it and the presenter keeps no
     * other state.
     */
    private ResumeOptimizationContract.Model model;

    public ResumeOptimizationPresenter() {
        model = new ResumeOptimizationModel();
    }
    @Override
    public void getRumeList(int pageNum, int pageSize, String categoryId) {
        // categoryId is a String here, while getWordplaceDetail takes an int categoryId; both
        // reach the model unchanged. The page arguments are not checked, so a pageNum of 0 reaches
        // the model as 0.
        model.getRumeList(pageNum,pageSize,categoryId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ResumeListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ResumeListBean> resumeListBeanBaseArrayBean) {

                        // The whole array bean goes to the view method of the same name.
                        mView.getRumeList(resumeListBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResumeInfo() {
        // Takes no arguments; each call starts a new request and the bean goes to the view's
        // getResumeInfo.
        model.getResumeInfo().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeOptimizeInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ResumeOptimizeInfoBean> resumeOptimizeInfoBeanBaseObjectBean) {
                        mView.getResumeInfo(resumeOptimizeInfoBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resumeDownload(int resumeId) {
        // Only the id is sent. The response is typed BaseObjectBean<Object>, so its payload has no
        // declared type for the view's resumeDownload.
        model.resumeDownload(resumeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.resumeDownload(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getWordplaceDetail(int categoryId) {
        // The view method reached is getWorkplaceDetail, spelled differently from this presenter
        // method, so both names must match their contract interfaces when renamed.
        model.getWordplaceDetail(categoryId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WorkplaceDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<WorkplaceDetailBean> resumeListBeanBaseObjectBean) {
                        mView.getWorkplaceDetail(resumeListBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResumeCategory() {
        model.getResumeCategory().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ResumeCategoryBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<ResumeCategoryBean> resumeCategoryBeanBaseArrayBean) {
                        mView.getResumeCategory(resumeCategoryBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResumeDetail(int resumeId) {
        // The detail request uses ResumeListBean as its payload type, the same bean type the list
        // request uses, so a change to that bean affects both view methods.
        model.getResumeDetail(resumeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ResumeListBean> resumeDetailBeanBaseObjectBean) {
                        mView.getResumeDetail(resumeDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getResumeProduct(int type, String userId) {

        // type and userId pass to the model as given. ResumeProductBean comes from the base
        // package rather than the bean package, and the result goes to getRsumeProduct.
        model.getResumeProduct(type, userId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeProductBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ResumeProductBean> resumeProductBeanBaseObjectBean) {
                        mView.getRsumeProduct(resumeProductBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void isMember() {
        model.isMember()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<IsMemberResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<IsMemberResp> isMemberRespBaseObjectBean) {
                // onIsMemberSuccess is the only view method this request reaches.
                mView.onIsMemberSuccess(isMemberRespBaseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getGoodsClass(boolean branchName) {
        // branchName is a boolean passed straight to the model, and the array bean goes to the
        // view's getClassSuccess.
        model.getGoodsClass(branchName)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<ExploreWorkplaceBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<ExploreWorkplaceBean> exploreWorkplaceBeanBaseArrayBean) {
                mView.getClassSuccess(exploreWorkplaceBeanBaseArrayBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
