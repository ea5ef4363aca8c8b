/*
 * Declares the request, display and trigger sides of the enterprise, student and qualification
 * screens as three nested interfaces. Model methods return RxJava Observables wrapped in
 * BaseObjectBean. Presenter methods take matching arguments but return void, so a result can reach
 * the screen only through the View callback whose parameter type matches; for example,
 * Model.getQualificationStatus yields the same type that View.getQualification accepts. An
 * Observable does nothing until it is subscribed, so calling a Model method on its own starts no
 * work.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;

import io.reactivex.rxjava3.core.Observable;

public interface EnterpriseContract {
    //模型层
    interface Model {
        Observable<BaseObjectBean<StudentInfoBean>> getStudentInfo();

        /**
         * The payload is typed Object, so callers can rely only on the wrapper's own fields;
         * certificationSubmit and postCompanies return the same type.
         */
        Observable<BaseObjectBean<Object>> setStudentInfo(String sex, String school_name);

        Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus();

        Observable<BaseObjectBean<Object>> certificationSubmit(String company_name, String credit_code, String certificate_url);

        /**
         * The argument order is skillType, companyName, creditCode, certificateUrl,
         * credibilityScore. Presenter.postCompanies keeps this order under snake_case names, and
         * because the three Strings sit next to each other, swapping two of them still compiles.
         */
        Observable<BaseObjectBean<Object>> postCompanies(int skillType, String companyName, String creditCode, String certificateUrl, int credibilityScore);

        Observable<BaseObjectBean<EnterpriseInfoBean>> getEnterpriseInfo();

        Observable<BaseObjectBean<SkillCertificationBean>> certificationInfo();

        Observable<BaseObjectBean<StsBean>> getSts();

        Observable<BaseObjectBean<OutlineResp>> getUserOutline(int userId);
    }

    //视图层
    interface View extends BaseView {
        /**
         * No Model method in this contract yields a LoginBean wrapper, so nothing declared here
         * produces the value this callback receives.
         */
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void getStudentInfo(BaseObjectBean<StudentInfoBean> bean);

        void setStudentInfo(BaseObjectBean<Object> bean);

        void getQualification(BaseObjectBean<QualificationStatusBean> bean);

        void certificationSubmit(BaseObjectBean<Object> bean);

        void postCompaniesSuccess(BaseObjectBean<Object> bean);

        void getEnterpriseInfo(BaseObjectBean<EnterpriseInfoBean> bean);

        /**
         * Model.certificationInfo is the only method here that yields SkillCertificationBean, and
         * this is the only callback that accepts it; Presenter.certification takes no arguments.
         */
        void certificationInfo(BaseObjectBean<SkillCertificationBean> bean);//技能认证

        void stsSuccess(BaseObjectBean<StsBean> bean);

        void onUserOutlineSuccess(BaseObjectBean<OutlineResp> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getStudentInfo();

        void setStudentInfo(String sex, String school_name);

        void getQualification();

        void certificationSubmit(String company_name, String credit_code, String certificate_url);

        void postCompanies(int skill_type, String company_name, String credit_code, String certificate_url, int credibility_score);

        void getEnterpriseInfo();

        void certification();

        void getSts();

        void getUserOutline(int userId);
    }

}
