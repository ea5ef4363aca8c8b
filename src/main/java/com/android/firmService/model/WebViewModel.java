/*
 * Feeds web view detail pages (information, policy, tax, special, topic post and audio) and
 * handles membership checks and favourites, all through one PublicService proxy made in the
 * constructor. Detail reads pass their id straight through. Favourites follow two patterns:
 * informationFavorite and taxsFavorites post a one-key JSON body built with org.json and
 * RetrofitClient.JSON. policyFavorites instead hands policyId and type to the service as plain
 * arguments.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.SpecialDetailBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.WebViewContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewModel implements WebViewContract.Model {

    private final PublicService service;

    public WebViewModel() {
        service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<InformationDetailBean>> getInformationDetail(int informationId) {
        return service.getInformationDetail(informationId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> informationFavorite(int informationId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Information id 15 gives the body {"informationId":15}. If put failed, the exception
            // would only be printed and the empty object would still be posted.
            jsonObject.put("informationId", informationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.informationFavorite(body);
    }

    @Override
    public Observable<BaseObjectBean<PolicyDetailBean>> policyDetail(Integer policyId) {
        return service.getPolicyDetail(policyId);
    }

    @Override
    public Observable<BaseObjectBean<PolicyDetailBean>> taxDetail(Integer taxId) {
        return service.getTaxid(taxId);
    }

    @Override
    public Observable<BaseObjectBean<IsMemberResp>> isMember() {
        return service.isMember();
    }

    @Override
    public Observable<BaseObjectBean<Object>> policyFavorites(Integer policyId, Integer type) {
        // No request body is built here. How policyId and type travel is decided by the service
        // method's own declaration.
        return service.policiesFavorites(policyId,type);
    }

    @Override
    public Observable<BaseObjectBean<Object>> taxsFavorites(Integer taxId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // taxId is boxed, and JSONObject.put with null removes the key, so a null taxId posts
            // {}. A value of 8 posts {"taxId":8}.
            jsonObject.put("taxId", taxId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.taxFavorites(body);
    }

    @Override
    public Observable<BaseObjectBean<SpecialDetailBean>> getSpecialDetail(int id) {
        return service.getSpecialDetails(id);
    }

    @Override
    public Observable<BaseObjectBean<TopicPostListBean>> getTopicPostDetail(int postId) {
        return service.getTopicPostDetail(postId);
    }

    @Override
    public Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int audioId) {
        return service.getAudioDetail(audioId);
    }
}
