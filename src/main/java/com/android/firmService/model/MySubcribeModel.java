/*
 * Gives the subscription screens their network calls through one shared PublicService proxy, and
 * hands back each Observable without subscribing to it. The city, industry, selection and member
 * calls pass their arguments straight through. addIndustry and deleteSubcribe first pack key, type
 * and userId into a JSON object and send it as the request body.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.android.firmService.contract.MyScribeContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MySubcribeModel implements MyScribeContract.Model {
    /**
     * Created once for each model instance from the RetrofitClient singleton, and reused by every
     * method below.
     */
    private final PublicService mySubscribeService =  RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    @Override
    public Observable<BaseArrayBean<MySubscribeCityBean>> getSubScribeCity(String province) {
        return mySubscribeService.getCityList(province);
    }

    @Override
    public Observable<BaseArrayBean<MySubcribeIndustryBean>> getSubScribeIndustry(int id) {
        return mySubscribeService.getSubcribeIndustry(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addIndustry(String key, String type, Integer userId) {
        // Same three-field payload as deleteSubcribe, sent to the add endpoint. If put throws
        // JSONException, the trace is printed and the body goes out with the fields set so far.
        JSONObject object=new JSONObject();
        try {
            object.put("key",key);
            object.put("type",type);
            // A null userId leaves the key out of the JSON, because JSONObject.put with a null
            // value removes that mapping.
            object.put("userId",userId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body= RequestBody.create(RetrofitClient.JSON,object.toString());

        return mySubscribeService.addIndustry(body);
    }

    @Override
    public Observable<BaseObjectBean<MySubscribeSelectBean>> getSubcribeSelect(Integer userId) {
        return mySubscribeService.getSubcribeSelect(userId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteSubcribe(String key, String type, Integer userId) {
        // Same key/type/userId shape as addIndustry. Null values are dropped from the object in
        // the same way.
        JSONObject object=new JSONObject();
        try {
            object.put("key",key);
            object.put("type",type);
            object.put("userId",userId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body= RequestBody.create(RetrofitClient.JSON,object.toString());
        return mySubscribeService.deleteSubcribe(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> subMemberAll() {
        return mySubscribeService.subMemberAll();
    }
}
