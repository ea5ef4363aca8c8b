/*
 * Fetches a resume's detail by id and requests a resume download by id for the pay-success view.
 * Both methods pass the int id to the model unchanged, compose the Observable with Obs_io_main,
 * bind it with the view's bindAutoDispose, and forward the emitted bean to the view method of the
 * same name; their other callbacks are empty.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.contract.PaySuccessServiceContract;
import com.android.firmService.model.PaySuccessServiceModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PaySuccessPresenter extends BasePresenter<PaySuccessServiceContract.View> implements PaySuccessServiceContract.Presenter {

    /**
     * Final and created with the presenter, so both requests share one model.
     */
    private final PaySuccessServiceContract.Model model = new PaySuccessServiceModel();

    /**
     * The id is a primitive int, so a null can never reach the model here.
     */
    @Override
    public void getResumeDetail(int id) {
        model.getResumeDetail(id).compose(RxScheduler.<BaseObjectBean<ResumeListBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<ResumeListBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ResumeListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<ResumeListBean> bean) {
                mView.getResumeDetail(bean);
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
     * Returns nothing to the caller; the outcome reaches the view only through
     * mView.resumeDownload, as a BaseObjectBean typed as Object.
     */
    @Override
    public void resumeDownload(int id) {
        model.resumeDownload(id).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.resumeDownload(bean);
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
