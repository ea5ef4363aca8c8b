/*
 * Builds the login and account-closing requests. Each method packs its string arguments into a
 * JSON object, wraps it in a RequestBody typed with RetrofitClient.JSON and hands it to the
 * matching PublicService call. No proxy is cached: every call creates its own from the
 * RetrofitClient singleton, so nothing carries over between calls.
 */
package com.android.firmService.model;

import android.util.Log;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.contract.LoginContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆所需的Model
 */
public class LoginModel implements LoginContract.Model {
    /**
     * Tag for the authWay trace in login, the only log call in this class.
     */
    private static final String TAG = "LoginModel";

    @Override
    public Observable<BaseObjectBean<LoginInfoBean>> login(String accessToken, String authWay,String validate,String password,String phone,String phoneCaptcha) {
        // Logs the chosen authWay at error level on every login attempt. Only authWay is written,
        // not the password, phone or codes.
        Log.e(TAG, "login: " + authWay);
        PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        // All six values go into one body whatever authWay is. Because a null value removes its
        // key, callers can leave fields out of the body by passing null for them.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authWay", authWay);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("validate", validate);
            jsonObject.put("password", password);
            jsonObject.put("phone", phone);
            jsonObject.put("phoneCaptcha", phoneCaptcha);
        } catch (JSONException e) {
            // A JSONException is printed and login proceeds with whatever keys were already added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.login(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> loginSms(String phone, String validate) {

        PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("validate", validate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.loginSms(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> colseAccountSms(String phone, String validate) {
        PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("validate", validate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.closeAccountSms(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> colseAccount(String phone, String validate) {
        PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            // The second argument, though named validate, is sent under the key captcha here. The
            // two SMS requests send it as validate.
            jsonObject.put("captcha", validate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.colseAccount(requestBody);
    }
}
