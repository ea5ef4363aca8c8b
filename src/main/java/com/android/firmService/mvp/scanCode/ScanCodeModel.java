package com.android.firmService.mvp.scanCode;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginQrcodeOperateReq;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

public class ScanCodeModel implements ScanCodeContract.Model {
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<Object>> loginQrcodeOperate(LoginQrcodeOperateReq loginQrcodeOperateReq) {
        // Gson leaves out null fields by default, so unset request fields reach the server as
        // missing keys rather than nulls.
        RequestBody body = RequestBody.create(RetrofitClient.JSON, new Gson().toJson(loginQrcodeOperateReq));
        return service.loginQrcodeOperate(body);
    }
}
