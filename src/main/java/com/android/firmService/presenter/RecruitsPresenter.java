/*
 * Submits a recruitment form bean through RecruitsModel and reports the result to the view: the
 * response bean on success and the throwable's message on failure.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.RecruitsSubmitBean;
import com.android.firmService.contract.RecruitsContract;
import com.android.firmService.model.RecruitsModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RecruitsPresenter extends BasePresenter<RecruitsContract.View> implements RecruitsContract.Presenter {
    /**
     * final and set once in the constructor, so every submit goes through the same model instance.
     */
    private final RecruitsContract.Model model;
    public RecruitsPresenter(){
        model = new RecruitsModel();
    }

    /**
     * The bean goes to the model as is. A failed request goes to the view's onError, and no
     * loading state is shown.
     */
    @Override
    public void submitRecruits(RecruitsSubmitBean recruitsSubmitBean) {
        model.submitRecruits(recruitsSubmitBean).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        // The response bean is forwarded whole; reading its status is left to the
                        // view's submitRecruits.
                        mView.submitRecruits(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
