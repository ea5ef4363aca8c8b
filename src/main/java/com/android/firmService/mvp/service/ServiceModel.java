/*
 * Turns each contract call into a Retrofit request on one PublicService proxy held by the model.
 * It returns the service's Observable unchanged, so the presenter decides threading and
 * subscription. Most methods pass their arguments straight through, while the favourite call wraps
 * the id in a JSON body first.
 */
package com.android.firmService.mvp.service;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceModel implements ServiceContract.Model {
    /**
     * Built once per ServiceModel from the shared RetrofitClient instance, so every method of this
     * model reuses the same proxy.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<ProductListResp>> getProductList(int pageNum, int pageSize, String plate) {
        return service.getProductList(pageNum,pageSize,plate);
    }

    @Override
    public Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String categoryType) {
        return service.getCategoryList(categoryType);
    }

    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInformationList(int pageNum, int pageSize, String categoryId, String keyword, long time, String order) {
        return service.getInformationsList(pageNum,pageSize, categoryId,keyword, time,order);

    }

    @Override
    public Observable<BaseObjectBean<InformationDetailBean>> getInformationDetail(int informationId) {
        return service.getInformationDetail(informationId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> informationFavorite(int informationId) {
        // The favourite endpoint takes a JSON body rather than query arguments; for id 42 the body
        // text is {"informationId":42}.
        JSONObject object = new JSONObject();

        try {
            object.put("informationId",informationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // RetrofitClient.JSON supplies the media type that marks this body as JSON.
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, object.toString());
        return service.informationFavorite(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<InformationTopicBean>> informationTopic(int page, int pageSize, long time) {
        return service.getInformationTopic(page,pageSize,time);
    }
}
