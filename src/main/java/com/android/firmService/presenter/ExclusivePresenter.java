/*
 * Loads the industry list, submits a set of industry ids and names, and fetches one recommendation
 * detail, each through the ExclusiveModel built in the constructor and back to the attached view.
 * Every request uses the same chain of model call, RxScheduler.Obs_io_main transformer,
 * mView.bindAutoDispose() conversion and an anonymous Observer, and none of them passes errors to
 * the view.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;
import com.android.firmService.contract.ExclusiveContract;
import com.android.firmService.model.ExclusiveModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Exclusive 个人信息的P层
 */
public class ExclusivePresenter extends BasePresenter<ExclusiveContract.View> implements ExclusiveContract.Presenter {

    private static final String TAG = "EnterprisePresenter";
    /**
     * The only state the presenter keeps, set once; mView comes from BasePresenter and must be
     * attached before any request method is called.
     */
    private final ExclusiveContract.Model model;

    public ExclusivePresenter() {
        model = new ExclusiveModel();
    }


    //    查行业列表
    @Override
    public void getIndustries() {
        model.getIndustries()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<IndustriesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<IndustriesBean> arrayBean) {
                        // The reply message is logged at error level, then the whole BaseArrayBean
                        // goes to industriesSuccess.
                        Log.e(TAG, "onNext:sts " + arrayBean.getMessage());
                        mView.industriesSuccess(arrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //修改行业
    @Override
    public void putIndustries(String industryIds, String industryNames) {
        // industryIds and industryNames are single strings, so several selections must already be
        // joined by the caller in the form the model expects; they are sent as separate values
        // with no check that their counts match.
        model.putIndustries(industryIds, industryNames).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> tBaseObjectBean) {
                        Log.e(TAG, "onNext:sts " + tBaseObjectBean.getMessage());
                        mView.putIndustriesSuccess(tBaseObjectBean);
                    }

                    // A failed update is not reported, so the view hears back only through
                    // putIndustriesSuccess, and only when the request succeeds.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getExcluRecommDetail(int id) {
        // The int id goes straight to the model, and the detail wrapper reaches
        // getExcluRecommDetail without any status check.
        model.getExcluRecommDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ExcluRecommDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ExcluRecommDetailBean> excluRecommDetailBeanBaseObjectBean) {
                        mView.getExcluRecommDetail(excluRecommDetailBeanBaseObjectBean);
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
