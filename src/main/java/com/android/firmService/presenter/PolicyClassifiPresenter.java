/*
 * Fetches the classification list for a numeric type and sends a chosen list of integer ids back
 * for that type, handing each reply to the attached view. Each public method builds an observable
 * from the single model instance and applies the RxScheduler transformer. It binds the
 * subscription to the view through bindAutoDispose and forwards onNext to the view method with the
 * matching name. The view must be attached before either method runs, because mView is
 * dereferenced while the chain is built.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyClassifiBean;
import com.android.firmService.contract.PolicyClassifiContract;
import com.android.firmService.model.PolicyClassifiModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PolicyClassifiPresenter extends BasePresenter<PolicyClassifiContract.View> implements PolicyClassifiContract.Presenter {
    /**
     * Created once with the presenter and never replaced, so both requests go through the same
     * model instance.
     */
    private final PolicyClassifiContract.Model model = new PolicyClassifiModel();
    @Override
    public void getPolicyClassifi(int type) {
        // The reply arrives whole as a BaseArrayBean and is passed on unchanged. Here onError and
        // onComplete do nothing, so only a successful emission reaches the view.
        model.getPolicyClassifi(type).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PolicyClassifiBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<PolicyClassifiBean> baseArrayBean) {
                        mView.getPolicyClassifi(baseArrayBean);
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
    public void upDatePolicyClassifi(List<Integer> collect, int type) {
        // The ids in collect go to the model untouched. This layer does no null, empty or
        // duplicate check.
        model.upDateClassifi(collect, type).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> baseObjectBean) {
                        // The raw response is forwarded, so the view has to check the result
                        // itself. A failed request goes to the view's onError.
                        mView.upDatePolicyClassifi(baseObjectBean);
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
