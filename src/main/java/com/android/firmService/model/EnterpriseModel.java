/*
 * Turns enterprise, student and skill-certification requests into PublicService network calls and
 * hands back their Observables for the caller to subscribe to. Read methods pass straight through.
 * The three write methods first pack their arguments into a JSONObject, wrap its text as a request
 * body with the JSON media type from RetrofitClient, and then post it. A single PublicService
 * proxy created when the model is built is shared by every method, and the model keeps no other
 * state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.EnterpriseContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseModel implements EnterpriseContract.Model {

    /**
     * Built once per model instance at construction, and every method below goes through this same
     * proxy.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<StsBean>> getSts() {
        return service.getSts();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postCompanies(int companyId, String businessLicense, String companyName, String creditCode, int userId) {
        // These keys are the JSON field names sent to the server: userId and companyId go out as
        // numbers, the rest as strings. With Android's org.json, putting a null string removes its
        // key, so a null argument leaves that field out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("businessLicense", businessLicense);
            jsonObject.put("companyName", companyName);
            jsonObject.put("creditCode", creditCode);
            jsonObject.put("userId", userId);
            jsonObject.put("companyId", companyId);
        } catch (JSONException e) {
            // The exception is only printed, so the body still goes out with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        RequestBody postBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.postCompanies(postBody);
    }

    @Override
    public Observable<BaseObjectBean<EnterpriseInfoBean>> getEnterpriseInfo() {
        return service.getEnterpriceInfo();
    }

    @Override
    public Observable<BaseObjectBean<OutlineResp>> getUserOutline(int id) {
        return service.getMineUserOutline(id);
    }

    @Override
    public Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus() {
        return service.getQualificationStatus();
    }

    @Override
    public Observable<BaseObjectBean<StudentInfoBean>> getStudentInfo() {
        return service.getStudentInfo();
    }

    @Override
    public Observable<BaseObjectBean<Object>> setStudentInfo(String certificateUrl, String schoolName) {
        // Builds the body the same way as postCompanies, with only the certificate URL and school
        // name as string keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("certificateUrl", certificateUrl);
            jsonObject.put("schoolName", schoolName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody postBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.setStudentInfo(postBody);
    }

    @Override
    public Observable<BaseObjectBean<SkillCertificationBean>> certificationInfo() {
        return service.certificationInfo();
    }

    @Override
    public Observable<BaseObjectBean<Object>> certificationSubmit(String certificateUrl, String idNumber, String name) {
        // Builds a three-key JSON body for the certification submission, using the same steps as
        // the other write methods.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("certificateUrl", certificateUrl);
            jsonObject.put("idNumber", idNumber);
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody postBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.certificationSubmit(postBody);
    }
}
