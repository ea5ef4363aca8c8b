/*
 * Serves the dynamic screens: lists, details, comments, favorites, deletions, releases, reports
 * and audio detail all go through PublicService. The type string chooses which endpoint backs a
 * list or a deletion, so one presenter call can drive the home feed, search, favorites, footprint,
 * published and profile lists. Writes are sent as JSON bodies, built either by putting fields into
 * a JSONObject or, for whole beans, by serialising them with Gson. Results are the service's
 * Observables, passed back unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.DynamicReleaseBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDynamicModel implements HomeDynamicContract.Model {

    /**
     * Created once per instance and used by every method except report, which creates its own
     * proxy.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<CategoryListResp>> getCategoryList() {
        return service.getCategoryList();
    }

    @Override
    public Observable<BaseArrayBean<DynamicListBean>> getDynamicList(Integer category, String keywords, int pageIndex, int numberPage, String type, long minTime, Integer userId) {
        // type must be non-null because equals is called on it. Only the home, search and fallback
        // branches use category and keywords, and only zy uses userId. For example, type "fb" with
        // pageIndex 2 and numberPage 10 calls getMyDynamicList(2, 10).
        if (type.equals("home")) {
            return service.getDynamicList(category, keywords, pageIndex, numberPage);
        } else if (type.equals("ss")) {//搜索动态
            return service.getDynamicList(category, keywords, pageIndex, numberPage);
        } else if (type.equals("sc")) {//收藏列表
            return service.getFavoriteDynamicList(pageIndex, numberPage);
        } else if (type.equals("zj")) {//足迹列表
            return service.dynamicHistory(pageIndex, numberPage);
        } else if (type.equals("fb")) {//发表列表
            return service.getMyDynamicList(pageIndex, numberPage);
        } else if (type.equals("zy")) {//个人主页
            return service.getHomePageDynamicList(pageIndex, numberPage, userId);
        }
        // Any type other than the six listed falls back to the same general list query as home.
        return service.getDynamicList(category, keywords, pageIndex, numberPage);
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        return service.getAliOss();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postRelease(DynamicReleaseBean bean) {
        // Gson serialises the whole bean and by default omits null fields, so unset bean
        // properties are not sent.
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(bean));
        return service.dynamicRelease(body);
    }

    @Override
    public Observable<BaseObjectBean<CollectionStatusBean>> dynamicFavorite(int dynamicId) {
        // The body holds a single dynamicId key, and the reply is typed as CollectionStatusBean.
        JSONObject param = new JSONObject();
        try {
            param.put("dynamicId", dynamicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        return service.dynamicFavorite(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteDynamic(int id, String type) {
        // The body is built before type is checked, so every type sends the same {"dynamicId":id}
        // payload.
        JSONObject param = new JSONObject();
        try {
            param.put("dynamicId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        // type must be non-null. sc, zj and fb pick the favorite, footprint and published removal
        // endpoints; any other value returns null instead of an Observable, so callers must pass
        // one of these three.
        if (type.equals("sc")) {
            return service.deleteDynamicFavorite(body);
        } else if (type.equals("zj")) {
            return service.deleteDynamicHistory(body);
        } else if (type.equals("fb")) {
            return service.deleteDynamicRemove(body);
        }
        return null;
    }

    @Override
    public Observable<BaseObjectBean<DynamicDetailBean>> getDynamicDetail(int id) {
        return service.getDynamicDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<VideoCommentBean>> getComments(int dynamicId, int pageIndex, int numberPage) {
        return service.getDynamicCommentsList(dynamicId, pageIndex, numberPage);
    }

    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getChildComment(int pageIndex, int numberPage, int parentId, int dynamicId) {
        return service.getDynamicChildComment(pageIndex, numberPage, parentId, dynamicId);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> commentsPush(int dynamicId, String content, String parentId, String receiverId) {
        // dynamicId is sent as a number, while parentId and receiverId are sent as strings. A null
        // parentId or receiverId drops that key under Android's org.json.
        JSONObject param = new JSONObject();
        try {
            param.put("dynamicId", dynamicId);
            param.put("content", content);
            param.put("parentId", parentId);
            param.put("receiverId", receiverId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, param.toString());
        return service.dynamicComments(body);
    }

    @Override
    public Observable<BaseArrayBean<ReportListBean>> getReportList() {
        return service.getReportList();
    }

    @Override
    public Observable<BaseObjectBean<Object>> report(ReportReq req) {
        // Builds the body with Gson as postRelease does, but sends it through a freshly created
        // PublicService rather than the shared field.
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, (new Gson()).toJson(req));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).report(body);
    }

    @Override
    public Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int id) {
        return service.getAudioDetail(id);
    }

}
