/*
 * Routes comment-thread actions to the matching PublicService endpoint according to a string tag
 * the caller passes. Reads choose their endpoint by a plain type such as "AUDIO". Writes and
 * deletes choose by a tag such as "AUDIO_COMMENT", which also decides the JSON key under which the
 * content id is sent. Report, audio detail and message detail calls pass straight through. The
 * only state is the service proxy created at construction.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.CommentMessageContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentMessageModel implements CommentMessageContract.Model {
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    /**
     * The tag is compared by calling equals on it, so a null type throws NullPointerException, and
     * matching is case sensitive, so "video" finds no branch. All four endpoints take id, page,
     * size and parentId in the same order; ("POSTING", 3, 1, 10, 42) becomes
     * getPostingChildComment(3, 1, 10, 42).
     */
    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getAudioChildComment(String type, int id, int page, int size, int parentId) {
        if (type.equals("VIDEO")) {
            return service.getVideoChildComment(id, page, size, parentId);
        } else if (type.equals("AUDIO")) {
            return service.getChildComment(id, page, size, parentId);
        } else if (type.equals("INFORMATION")) {
            return service.getInformationChildComment(id, page, size, parentId);
        } else if (type.equals("POSTING")) {
            return service.getPostingChildComment(id, page, size, parentId);
        }
        // Any type outside the four listed yields null rather than an Observable.
        return null;
    }

    /**
     * Here id is a tag, not a number, and audioId holds the content id for every kind; each branch
     * writes it under its own key (videoId, audioId, informationId, postingId or dynamicId) and
     * posts to its own endpoint. Example: ("POSTING_COMMENT", 12, "ok", null, "7") builds
     * {"postingId":12,"content":"ok","receiverId":"7"}, because org.json drops the null parentId,
     * and sends it to postingComments.
     */
    @Override
    public Observable<BaseObjectBean<CountBean>> videoComments(String id, int audioId, String content, String parentId, String receiverId) {
        if (id.equals("VIDEO_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoId", audioId);
                jsonObject.put("content", content);
                jsonObject.put("parentId", parentId);
                jsonObject.put("receiverId", receiverId);
            } catch (JSONException e) {
                // A failed put only prints the trace; the request is still built from the keys
                // already added.
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            // Video comments go to getVideoComments; the service method named videoComments is the
            // audio endpoint used in the next branch.
            return service.getVideoComments(requestBody);
        } else if (id.equals("AUDIO_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("audioId", audioId);
                jsonObject.put("content", content);
                jsonObject.put("parentId", parentId);
                jsonObject.put("receiverId", receiverId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.videoComments(requestBody);
        } else if (id.equals("INFORMATION_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("informationId", audioId);
                jsonObject.put("content", content);
                jsonObject.put("parentId", parentId);
                jsonObject.put("receiverId", receiverId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.informationComments(requestBody);
        } else if (id.equals("POSTING_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("postingId", audioId);
                jsonObject.put("content", content);
                jsonObject.put("parentId", parentId);
                jsonObject.put("receiverId", receiverId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.postingComments(requestBody);
        } else if (id.equals("DYNAMIC_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dynamicId", audioId);
                jsonObject.put("content", content);
                jsonObject.put("parentId", parentId);
                jsonObject.put("receiverId", receiverId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.dynamicComments(requestBody);
        }
        // Tags outside these five yield null.
        return null;
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> audioDeleteComment(String id, int audioId, int commentId) {
        if (id.equals("VIDEO_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoId", audioId);
                jsonObject.put("commentId", commentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            // The video branch deletes through deleteComment, and the audio branch below goes
            // through audioDeleteComment.
            return service.deleteComment(requestBody);
        } else if (id.equals("AUDIO_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("audioId", audioId);
                jsonObject.put("commentId", commentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.audioDeleteComment(requestBody);
        } else if (id.equals("INFORMATION_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("informationId", audioId);
                jsonObject.put("commentId", commentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.deleteInformationComment(requestBody);
        } else if (id.equals("POSTING_COMMENT")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("postingId", audioId);
                jsonObject.put("commentId", commentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
            return service.deletePostComment(requestBody);
        }
        return null;
    }

    @Override
    public Observable<BaseArrayBean<ReportListBean>> getReportList() {
        // Same report-reason list that AudioModel fetches.
        return service.getReportList();
    }

    @Override
    public Observable<BaseObjectBean<Object>> report(ReportReq reportReq) {
        // Gson serialises the whole ReportReq with null fields left out; the media type sets UTF-8
        // encoding.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(reportReq));
        return service.report(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int informationId) {
        return service.getAudioDetail(informationId);
    }

    @Override
    public Observable<BaseObjectBean<CommentMessageDetailBean>> getDetail(String id, int page, int size, int informationId) {
        // The tag is forwarded as is; unlike the methods above, no branching is done on it here.
        return service.getMessageDetail(id, page, size, informationId);
    }
}
