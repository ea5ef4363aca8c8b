/*
 * Sends the enterprise, student and certification requests to an EnterpriseModel and returns each
 * reply to the matching method of the attached view. Every method builds the same chain: model
 * call, the RxScheduler.Obs_io_main transformer, conversion through mView.bindAutoDispose(), then
 * an anonymous Observer whose onNext forwards the BaseObjectBean unchanged. Failures of
 * postCompanies, setStudentInfo, certificationSubmit, getSts and getQualification reach
 * mView.onError; the other reads give the view no callback on failure. The model is the only state
 * kept, and the presenter itself imposes no order on the calls.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.EnterpriseContract;
import com.android.firmService.model.EnterpriseModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 企业信息的P层
 */
public class EnterprisePresenter extends BasePresenter<EnterpriseContract.View> implements EnterpriseContract.Presenter {

    private static final String TAG = "EnterprisePresenter";
    /**
     * Final and built in the constructor, so every request on this presenter goes to the same
     * EnterpriseModel instance.
     */
    private final EnterpriseContract.Model model;

    public EnterprisePresenter() {
        model = new EnterpriseModel();
    }


    //    获取sts
    @Override
    public void getSts() {
        // The StsBean payload is not read here; the presenter only logs the reply message and
        // hands the wrapper to the view's stsSuccess.
        model.getSts()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<StsBean> stsBeanBaseObjectBean) {
                        // The server message is written to the log at error level on every
                        // successful reply, before the view is notified.
                        Log.e(TAG, "onNext:sts " + stsBeanBaseObjectBean.getMessage());
                        mView.stsSuccess(stsBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so the view's onError has to accept a null
                        // string.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //提交企业信息
    @Override
    public void postCompanies(int companyType, String name, String licensePic, String businessScope, int size) {
        // companyType and size are plain ints passed straight to the model with the three strings;
        // nothing is validated here, so the server alone decides whether a value is accepted.
        model.postCompanies(companyType, name, licensePic, businessScope, size)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        Log.e(TAG, "onNext:sts " + objectBaseObjectBean.getMessage());
                        // The Object payload is not inspected; the view learns the outcome only
                        // from the wrapper's own fields.
                        mView.postCompaniesSuccess(objectBaseObjectBean);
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

    /**
     * A read-only query with no arguments; its errors are dropped like the other reads of this
     * class.
     */
    @Override
    public void getEnterpriseInfo() {
        model.getEnterpriseInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<EnterpriseInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<EnterpriseInfoBean> enterpriseInfoBeanBaseObjectBean) {
                        // The EnterpriseInfoBean wrapper is handed over without checking its
                        // status.
                        mView.getEnterpriseInfo(enterpriseInfoBeanBaseObjectBean);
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
    public void getUserOutline(int pageNum) {
        // pageNum is forwarded as given; the presenter keeps no page counter, so the caller must
        // track which page comes next.
        model.getUserOutline(pageNum)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OutlineResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<OutlineResp> resp) {
                        mView.onUserOutlineSuccess(resp);
                    }

                    // No view call on failure, so a caller waiting for the next page gets no
                    // signal that it did not arrive.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getQualification() {
        // The presenter method and the model method differ in name: getQualification here calls
        // getQualificationStatus on the model.
        model.getQualificationStatus()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QualificationStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<QualificationStatusBean> qualificationStatusBeanBaseObjectBean) {
                        mView.getQualification(qualificationStatusBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getEnterpriseInfo and getStudentInfo, a failed status query is
                        // reported to the view.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getStudentInfo() {
        // setStudentInfo writes parentName and parentTel but the two methods share no state here,
        // so a view wanting fresh data after saving must call getStudentInfo again.
        model.getStudentInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StudentInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<StudentInfoBean> studentInfoBeanBaseObjectBean) {
                        //更新UI
                        mView.getStudentInfo(studentInfoBeanBaseObjectBean);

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
    public void setStudentInfo(String parentName, String parentTel) {
        // Both strings are sent as given; null or empty values are not caught in this presenter.
        model.setStudentInfo(parentName, parentTel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.setStudentInfo(objectBaseObjectBean);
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
    public void certification() {
        // certification reads the current data through certificationInfo on the model, while
        // certificationSubmit sends new data; failures of this read reach no view method.
        model.certificationInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SkillCertificationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<SkillCertificationBean> skillCertificationBeanBaseObjectBean) {
                        mView.certificationInfo(skillCertificationBeanBaseObjectBean);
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
    public void certificationSubmit(String name, String idNumber, String idPic) {
        // name, idNumber and idPic are passed on unchanged; no format check of the ID number is
        // done in this presenter.
        model.certificationSubmit(name, idNumber, idPic)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.certificationSubmit(objectBaseObjectBean);
                    }

                    // On failure the view gets no certificationSubmit call; onError tells it the
                    // request has ended.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
