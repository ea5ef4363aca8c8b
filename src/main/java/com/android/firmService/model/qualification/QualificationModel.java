/*
 * Implements the qualification model as a thin layer over one PublicService proxy created with the
 * model. Four calls take a QualificationAuthenSubmitBean: user sync, certification save and the
 * two updates. Each of these serializes the bean with Gson into a UTF-8 JSON request body. The
 * other calls pass their id, mobile number or nothing straight to the matching service method.
 * Every method only returns the service's Observable and leaves subscription to the caller.
 */
package com.android.firmService.model.qualification;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationAuthenSubmitBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

//资质认证管理
public class QualificationModel implements QualificationContract.Model {

    /**
     * Built once per instance from RetrofitClient's Retrofit object and shared by every method
     * below.
     */
    private final PublicService qualificationService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    //查询功能地域列表
    @Override
    public Observable<BaseArrayBean<TerritoryListBean>> getTerritoryList() {
        return qualificationService.getTerritoryList();
    }

    //同步用户信息
    @Override
    public Observable<BaseObjectBean<Object>> registerUsers(QualificationAuthenSubmitBean qualificationAuthenSubmitBean) {
        // The server receives whatever fields the caller has set on the bean, because Gson
        // serializes the whole object; fields left null are omitted from the JSON by default.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(qualificationAuthenSubmitBean));
        return qualificationService.registerUsers(requestBody);
    }

    //保存认证信息
    @Override
    public Observable<BaseObjectBean<Object>> registerCom(QualificationAuthenSubmitBean qualificationAuthenSubmitBean) {
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(qualificationAuthenSubmitBean));
        // Several service methods are spelled differently from the model methods that call them,
        // such as registCom, upDataUsers, updateCom and cancleAnthen. Calls here must use the
        // names exactly as PublicService declares them.
        return qualificationService.registCom(requestBody);
    }

    //获取OSS临时角色授权令牌
    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        return qualificationService.getAliOss();
    }

    //查询用户资质信息列表
    @Override
    public Observable<BaseObjectBean<QualificationGetUserBean>> getUsers() {
        return qualificationService.getUsers();
    }

    //查询用户认证信息详情
    @Override
    public Observable<BaseObjectBean<QualificationDetailBean>> getDetails(Integer coId) {
        return qualificationService.getDetails(coId);
    }

    //更新用户信息
    @Override
    public Observable<BaseObjectBean<Object>> upDateUsers(QualificationAuthenSubmitBean qualificationAuthenSubmitBean) {
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(qualificationAuthenSubmitBean));
        // Sends the full bean again rather than a separate patch object, so any field set on it is
        // part of the update request.
        return qualificationService.upDataUsers(requestBody);
    }

    //更新认证信息
    @Override
    public Observable<BaseObjectBean<Object>> upDateComs(QualificationAuthenSubmitBean qualificationAuthenSubmitBean) {
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(qualificationAuthenSubmitBean));
        return qualificationService.updateCom(requestBody);
    }

    //删除员工信息
    @Override
    public Observable<BaseObjectBean<Object>> deleteMember(Integer id) {
        // Takes the member record id, while addMember takes a mobile number; both values reach the
        // service unchanged.
        return qualificationService.deleteMember(id);
    }

    //添加员工信息
    @Override
    public Observable<BaseObjectBean<Object>> addMember(String userMobile) {
        return qualificationService.addMember(userMobile);
    }

    //取消认证
    @Override
    public Observable<BaseObjectBean<Object>> cancleAuthen(Integer coId) {
        // Sends only the company id; the service method that receives it is cancleAnthen.
        return qualificationService.cancleAnthen(coId);
    }
}
