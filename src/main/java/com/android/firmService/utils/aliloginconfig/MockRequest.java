package com.android.firmService.utils.aliloginconfig;

import com.google.gson.JsonObject;

/**
 * 运营商 token 不在客户端换手机号，原样交给业务服务端（PHONE_QUICK 登录）去换
 */
public class MockRequest {

    /**
     * Builds a body such as {"token":"abc"}. Gson escapes any quotes in the token.
     */
    public static String getPhoneNumber(String token) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        return json.toString();
    }
}
