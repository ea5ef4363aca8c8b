/*
 * Handles sign-up in two calls: registerSms posts the phone and a validate value for an SMS code,
 * and register posts the code, password and phone. Each call builds its own PublicService proxy
 * and an org.json request body.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeReleaseCommitBean;
import com.android.firmService.contract.RegisterContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public Observable<BaseObjectBean<Object>> registerSms(String phone, String validate) {
        PublicService loginService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject object = new JSONObject();
        try {
            // If either value is null, its key is removed from the object rather than sent as JSON
            // null.
            object.put("phone", phone);
            object.put("validate", validate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        // Uses the registration SMS endpoint; RePwdModel sends the same body shape to a
        // reset-specific one.
        return loginService.registerSms(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> register(String code, String password, String phone) {
        PublicService loginService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        HomeReleaseCommitBean bean = new HomeReleaseCommitBean();
        JSONObject object = new JSONObject();
        try {
            // The code argument is sent under the key captcha, for example
            // {"captcha":"1234","password":...,"phone":...}.
            object.put("captcha", code);
            object.put("password",password);
            object.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        // A JSONException is only printed, so the request still goes out with whichever fields
        // were set.
        return loginService.register(body);
    }
}
