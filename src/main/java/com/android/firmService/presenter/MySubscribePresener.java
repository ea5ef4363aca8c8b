/*
 * Manages subscription settings: it loads cities and industries by id, reads the selection for a
 * type, adds or deletes a subscription described by a city string, an industry string and a type,
 * and calls subMemberAll. All six methods share one shape: arguments go to the model unchanged,
 * the returned Observable is composed with Obs_io_main and bound with the view's bindAutoDispose,
 * and the Observer forwards each bean to a view method. Only onNext acts, so the view learns
 * nothing of a failed request.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.android.firmService.contract.MyScribeContract;
import com.android.firmService.model.MySubcribeModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MySubscribePresener extends BasePresenter<MyScribeContract.View> implements MyScribeContract.Presener {

    /**
     * Final and created with the presenter; every request below goes through this one model.
     */
    private final MyScribeContract.Model model = new MySubcribeModel();

    /**
     * Takes the id as a String, while getSubcribeIndustry takes an int; each passes its id to the
     * model exactly as received.
     */
    @Override
    public void getSubcribeCity(String id) {
        model.getSubScribeCity(id).compose(RxScheduler.<BaseArrayBean<MySubscribeCityBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MySubscribeCityBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MySubscribeCityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MySubscribeCityBean> bean) {
                mView.getSubcribeCity(bean);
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
     * The bean is handed to mView.getSubcribeIndustey, spelled as the view type has it, so
     * renaming either side needs both changed together.
     */
    @Override
    public void getSubcribeIndustry(int id) {
        model.getSubScribeIndustry(id).compose(RxScheduler.<BaseArrayBean<MySubcribeIndustryBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MySubcribeIndustryBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MySubcribeIndustryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MySubcribeIndustryBean> bean) {
                mView.getSubcribeIndustey(bean);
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
     * cityListStr and industryStr are sent as single Strings and type as a boxed Integer, in that
     * order; the presenter does no joining or splitting, so the caller builds both strings.
     */
    @Override
    public void addIndustry(String cityListStr, String industryStr,Integer type) {
        model.addIndustry(cityListStr,industryStr,type).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.addIndustry(bean);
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
     * The boxed type is forwarded unchanged, null included, and the MySubscribeSelectBean result
     * goes to mView.getSubCribeSelect.
     */
    @Override
    public void getSubcribeSelect(Integer type) {
        model.getSubcribeSelect(type).compose(RxScheduler.<BaseObjectBean<MySubscribeSelectBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<MySubscribeSelectBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<MySubscribeSelectBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<MySubscribeSelectBean> bean) {
                mView.getSubCribeSelect(bean);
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
     * Same argument list and order as addIndustry, forwarded the same way; the two differ only in
     * the model call made and in the view method that receives the bean.
     */
    @Override
    public void deleteSubcribe(String cityListStr, String industryStr,Integer type) {
        model.deleteSubcribe(cityListStr,industryStr,type).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.deleteSubcribe(bean);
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
     * Takes no arguments and forwards a BaseObjectBean whose payload is typed only as Object, so
     * the view gets no typed data from it.
     */
    @Override
    public void subMemberAll() {
        model.subMemberAll().compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.subMemberAll(bean);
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
