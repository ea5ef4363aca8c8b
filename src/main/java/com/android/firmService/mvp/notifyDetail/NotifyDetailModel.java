/*
 * Builds the invitation-detail network calls on the shared Retrofit service. Status, details and
 * refuse pass their argument straight through, while isSureInvitation first packs operate and
 * staffId into a hand-built JSON object and sends it as the request body.
 */
package com.android.firmService.mvp.notifyDetail;

import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyDetailModel implements NotifyDetailContract.Model {
    private static final String TAG = "NotifyDetailModel";

    @Override
    public Observable<BaseObjectBean<StaffStatusResp>> getInvitationStatus(String staffId) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .getInvitationStatus(staffId);
    }

    @Override
    public Observable<BaseObjectBean<Object>> isSureInvitation(String operate, String staffId) {

        // org.json drops a key whose value is null, so a null operate or staffId is left out of
        // the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operate",operate);
            jsonObject.put("staffId",staffId);
        } catch (JSONException e) {
            // With fixed keys and String values put does not throw here; if it did, the body would
            // still be sent with whatever had been added.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON,jsonObject.toString());

        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .isSureInvitation(body);
    }

    @Override
    public Observable<BaseObjectBean<ZxsInviteDetailsResp>> getZxsInviteDetails(String id) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .getInviteDetails(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> zxsRefuse(Integer id) {
        // The id is passed as is; a null Integer reaches the service unchanged.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class)
                .zxsRefuse(id);
    }
}
