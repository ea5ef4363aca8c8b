/*
 * Handles a password reset in two calls. registerSms posts the phone and a validate value to the
 * reset-specific SMS endpoint. resetPwd posts the captcha, new password and phone. Both build an
 * org.json body and create a new PublicService proxy on each call.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.contract.RePwdContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RePwdModel implements RePwdContract.Model {
    @Override
    public Observable<BaseObjectBean<Object>> resetPwd(String captcha, String password, String phone) {
        // A new proxy for each call, as in registerSms below.
        PublicService loginService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject object = new JSONObject();
        try {
            // The three keys captcha, password and phone match the body RegisterModel.register
            // sends to its own endpoint.
            object.put("captcha", captcha);
            object.put("password",password);
            object.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        return loginService.resetPwd(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> registerSms(String phone, String validate) {
        PublicService loginService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("validate", validate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, object.toString());
        // Sends to registerResetPwdSms, not the plain registration SMS endpoint used by
        // RegisterModel, though the body has the same phone/validate shape.
        return loginService.registerResetPwdSms(body);
    }
}
