/*
 * Declares the app's backend HTTP endpoints as Retrofit methods. The relative path in each
 * annotation is joined to the base URL, and the arguments become query parameters, path segments
 * or a prebuilt OkHttp RequestBody. Most replies are parsed into BaseObjectBean or BaseArrayBean
 * around a bean type. Several paths are declared more than once with different parameters or reply
 * types, so a caller picks the method whose shape matches what it sends and reads. Nothing here
 * holds state, and any order between calls is up to the callers.
 */
package com.android.firmService.net;

import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AliKeyLoginBean;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DemandsItemsBean;
import com.android.firmService.bean.DiamondsBean;
import com.android.firmService.bean.DocSubIsShowBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.EvaluateLookBean;
import com.android.firmService.bean.EvaluateToBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.HomePageBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.IndustriesBean;
import com.android.firmService.bean.IndustrySelectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.bean.IsInviteBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.LocationCityMessageBean;
import com.android.firmService.bean.LoginInfoBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.MemberManagerBean;
import com.android.firmService.bean.MemberManagerSubBean;
import com.android.firmService.bean.MembersIsReceiveBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.bean.OverviewBean;
import com.android.firmService.bean.OverviewListBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyClassifiBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.bean.PopupActivityBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.SpecialDetailBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.SubMemberIsInvitaionBean;
import com.android.firmService.bean.TaskStatusBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.bean.TaxaTionBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.UpdataVersionBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.VideosFullTypeBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.bean.WXAccessToken;
import com.android.firmService.bean.WechatUserInfo;
import com.android.firmService.bean.WithDrawableShareBean;
import com.android.firmService.bean.WithdralLaunchBean;
import com.android.firmService.bean.WithdrawalDetailBean;
import com.android.firmService.bean.WithdrawalInfoBean;
import com.android.firmService.bean.WithdrawalRecordBean;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.WithdrawalWayBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberOrderDetailBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.bean.net_bean.AboutResp;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FansFollowersNumberResp;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.bean.net_bean.FollowersFansNumberResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NewMessageNumResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.SwitchStatusResp;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.model.VideoListDartModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit's create builds the implementation from these annotations. Because each method returns
 * an RxJava 3 Observable, the Retrofit instance needs an RxJava 3 call adapter, and the bean
 * replies need a converter for their JSON. The request is made when the Observable is subscribed.
 */
public interface PublicService {

    /**
     * The payload is typed as Object, so no bean shape is imposed on the reply. videoId is a
     * primitive int, so the query parameter goes out on every call, 0 included.
     */
    @GET("buried_point/play_video")
    Observable<BaseObjectBean<Object>> playVideo(@Query("videoId") int videoId);

    /**
     * The Java parameter is named videoId but is sent as resourceId, and resourceType goes with
     * it, so the id is read together with the type string. A null type is left out of the query,
     * while the int id is always written.
     */
    @GET("share")
    Observable<BaseObjectBean<CountBean>> share(@Query("resourceId") int videoId, @Query("resourceType") String type);

    @GET
    Observable<WXAccessToken> getWXOpenId(@Url String url);

    /**
     * Uses the same caller-built address as getWXOpenId. Nothing else is appended, so any token or
     * id the remote side needs must already be inside url, and the raw reply maps onto
     * WechatUserInfo.
     */
    @GET
    Observable<WechatUserInfo> getWxUserInfo(@Url String url);

    /**
     * categoryId and userId are Integer and keywords is a String, so a null in any of them drops
     * that parameter, while pageNum and pageSize are primitives and always sent. Parameters follow
     * argument order: getAudioList(null, "tax", 1, 10, null) requests
     * audio/list?keywords=tax&pageNum=1&pageSize=10.
     */
    @GET("audio/list")
    Observable<BaseArrayBean<AudioListBean>> getAudioList(@Query("categoryId") Integer categoryId, @Query("keywords") String keywords
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("userId")Integer userId);

    @GET("audio/category/list")
    Observable<BaseArrayBean<AudioTypesBean>> getType();

    /**
     * The Java parameter resourceId is written to the query as audioId.
     */
    @GET("audio/details")
    Observable<BaseObjectBean<AudioListBean>> getAudioDetail(@Query("audioId") int resourceId);

    /**
     * pageNum is an Integer here, unlike most list calls, so a null leaves paging out and only
     * audioId is sent. This call has no pageSize parameter at all.
     */
    @GET("audio/banner_audio/list")
    Observable<BaseObjectBean<BannerAudioListBean>> audioListBean(@Query("audioId") int audioId, @Query("pageNum") Integer pageNum);

    /**
     * Recommendations are paged relative to one video: id is sent as videoId alongside pageNum and
     * pageSize. All three are primitives, so each call carries all three.
     */
    @GET("videos/recommends")
    Observable<BaseArrayBean<VideoIntroductionBean>> getCommendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("videoId") int id);

    @GET("policies/types")
    Observable<BaseArrayBean<PoliciesTypesBean>> getPoliciesType();

    @GET("policies/recommend/list")
    Observable<BaseArrayBean<PolicyRecommendBean>> recommendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers({"Content-Type:application/json"})
    @POST("policies/addSubscribe")
    Observable<BaseObjectBean<Object>> addIndustry(@Body RequestBody body);

    /**
     * DELETE carries the id in the query string rather than the path. A null Integer drops the
     * parameter, so the request then goes out as a bare consultant/cancel.
     */
    @DELETE("consultant/cancel")
    Observable<BaseObjectBean<Object>> cancleAnthen(@Query("id") Integer id);

    /**
     * Order creation parses its payload as plain Object. A separate lookup by order number goes
     * through getCommodityAgain.
     */
    @Headers({"Content-Type:application/json"})
    @POST("proOrder/create")
    Observable<BaseObjectBean<Object>> createCommodityOrder(@Body RequestBody body);

    /**
     * id is an Integer, so null sends product/details with no id parameter.
     */
    @GET("product/details")
    Observable<BaseObjectBean<CommodityDetailBean>> getCommodityDetail(@Query("id") Integer id);

    /**
     * All three parameters are Integer, so any null is dropped. getCommodityProblemList(5, 2, 20)
     * requests proQuestion/list?id=5&pageNum=2&pageSize=20.
     */
    @GET("proQuestion/list")
    Observable<BaseObjectBean<CommodityProblemBean>> getCommodityProblemList(@Query("id") Integer id, @Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);

    /**
     * Uses the same query shape as getCommodityProblemList, but the reply is parsed through
     * BaseArrayBean of CommodityEvaluateListBean instead of a BaseObjectBean.
     */
    @GET("proEvaluate/list")
    Observable<BaseArrayBean<CommodityEvaluateListBean>> getEvaluteList(@Query("id") Integer id, @Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);

    /**
     * Looks up an existing product order by its order number string. The Java parameter is named
     * id but is sent as orderNo.
     */
    @GET("proOrder/get")
    Observable<BaseObjectBean<CommodityAgainPayBean>> getCommodityAgain(@Query("orderNo") String id);

    /**
     * The orderStatus filter is a String taken from orderType, so null omits the filter while
     * pageNum and pageSize are always sent.
     */
    @GET("proOrder/list")
    Observable<BaseArrayBean<ProOrderListResp>> getProOrderList(@Query("orderStatus") String orderType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same pattern as getProOrderList: orderType is sent under the name type and is dropped when
     * null.
     */
    @GET("invoice/list")
    Observable<BaseArrayBean<InvoiceListBean>> getInvoiceList(@Query("type") String orderType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Invoice creation has two endpoints with the same JSON body convention: invoice/add here and
     * invoice/createAddedTax below. The path the caller chooses decides which one the server
     * handles.
     */
    @Headers({"Content-Type:application/json"})
    @POST("invoice/add")
    Observable<BaseObjectBean<Object>> createOrdinary(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("invoice/createAddedTax")
    Observable<BaseObjectBean<Object>> createAddedTax(@Body RequestBody body);

    /**
     * A null id sends invoice/details with no query parameter.
     */
    @GET("invoice/details")
    Observable<BaseObjectBean<InvoiceDetailBean>> getInvoiceDetail(@Query("id") Integer id);

    @GET("product/listAll")
    Observable<BaseObjectBean<CommodityListBean>> getCommodityListAll();

    @GET("report/type/list")
    Observable<BaseArrayBean<ReportListBean>> getReportList();

    /**
     * Posts a JSON report body. The reply is plain Object, so only the BaseObjectBean wrapper is
     * typed.
     */
    @Headers({"Content-Type:application/json"})
    @POST("report")
    Observable<BaseObjectBean<Object>> report(@Body RequestBody body);

    /**
     * Removing a comment parses a CountBean, the same payload type as the posting, information,
     * audio and dynamic comment add and remove calls.
     */
    @Headers({"Content-Type:application/json"})
    @POST("videos/comments/remove")
    Observable<BaseObjectBean<CountBean>> deleteComment(@Body RequestBody body);


    @GET("resume/category/list")
    Observable<BaseArrayBean<ResumeCategoryBean>> getResumeCategory();

    /**
     * categoryId is a String here, so null omits it, while the int paging values are always sent.
     */
    @GET("resume/list")
    Observable<BaseArrayBean<ResumeListBean>> getResumeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

    /**
     * getResumeInfo is overloaded by argument count. This int form fetches one resume from
     * resume/info, and the no-argument form reads resume/optimize/info into a different bean. Java
     * picks the overload at compile time.
     */
    @GET("resume/info")
    Observable<BaseObjectBean<ResumeListBean>> getResumeInfo(@Query("resumeId") int id);

    @GET("resume/optimize/info")
    Observable<BaseObjectBean<ResumeOptimizeInfoBean>> getResumeInfo();

    /**
     * Both values go into the query. Retrofit percent-encodes resumeName, so spaces and non-ASCII
     * characters are escaped.
     */
    @GET("resume/product")
    Observable<BaseObjectBean<ResumeProductBean>> getResumeProduct(@Query("resumeId") int resumeId, @Query("resumeName") String resumeName);

    /**
     * The primitive resumeId is always sent, 0 included.
     */
    @GET("resume/download")
    Observable<BaseObjectBean<Object>> resumeDownload(@Query("resumeId") int resumeId);

    @GET("keywords")
    Observable<BaseArrayBean<KeyWordBean>> getKeywords(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * keywords and plate are nullable Strings, and either one is dropped from the query when null.
     */
    @GET("search")
    Observable<BaseObjectBean<AllSearchBean>> getAllSearch(@Query("keywords") String keywords, @Query("plate") String plate);

    /**
     * questionId fills the {questionId} path segment. Retrofit throws IllegalArgumentException
     * when a path value is null, so a null Integer fails before any request is sent.
     */
    @DELETE("questions/{questionId}")
    Observable<BaseObjectBean<Object>> deleteQuestUser(@Path("questionId") Integer questionId);

    /**
     * Lists the replies under one top-level comment, scoped by both commentId and videoId. The
     * information, posting, audio and dynamic versions repeat this shape and the VideoCommentsBean
     * payload, changing only the path and the name of the second id.
     */
    @GET("videos/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getVideoChildComment(@Query("commentId") int commentId, @Query("videoId") int videoId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Sends exactly the same request as getCollegeInformationsList below, with the same path,
     * parameters and reply type. Choosing between the two changes nothing on the wire.
     */
    @GET("information/list")
    Observable<BaseArrayBean<InformationListResp>> getInformationsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId, @Query("keywords") String keywords, @Query("timestamp") long timestamp, @Query("plate") String plate);

    /**
     * categoryId, keywords and plate are dropped when null. timestamp is a primitive long and is
     * written in decimal on every call.
     */
    @GET("information/list")
    Observable<BaseArrayBean<InformationListResp>> getCollegeInformationsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId, @Query("keywords") String keywords, @Query("timestamp") long timestamp, @Query("plate") String plate);

    /**
     * The third method on information/list sends only paging plus userId, with the value taken
     * from the Java parameter named plate. Category, keywords and timestamp are not sent.
     */
    @GET("information/list")
    Observable<BaseArrayBean<InformationListResp>> getUserInformationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String plate);

    /**
     * informationId is a primitive and is sent even when 0.
     */
    @GET("information/details")
    Observable<BaseObjectBean<InformationDetailBean>> getInformationDetail(@Query("informationId") int informationId);

    @GET("information/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getInformationChildComment(@Query("commentId") int commentId, @Query("informationId") int informationId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("evaluate/create")
    Observable<BaseObjectBean<Integer>> evaluateCreate(@Body RequestBody json);

    /**
     * id is a String, so null omits it.
     */
    @GET("evaluate/list")
    Observable<BaseArrayBean<EvaluateListResp>> getEvaluateList(@Query("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * videos/users is also called by getUserVideos with the same three parameters. This method
     * parses the items as MyVideoBean, and the other as VideoListBean.
     */
    @GET("videos/users")
    Observable<BaseArrayBean<MyVideoBean>> getMyVideoRelease(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Parses the reply into VideoListDartModel from the model package rather than a bean class.
     */
    @GET("videos/listDart")
    Observable<BaseArrayBean<VideoListDartModel>> getListDratVideoRelease(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * type goes out unchanged, and null drops it. evaluateTo below takes the same pair of
     * arguments for a different path and reply.
     */
    @GET("evaluate/look")
    Observable<BaseObjectBean<EvaluateLookBean>> evaluateLook(@Query("id") int id, @Query("type") String type);

    @GET("evaluate/to")
    Observable<BaseObjectBean<EvaluateToBean>> evaluateTo(@Query("id") int id, @Query("type") String type);

    @GET("banners")
    Observable<BaseArrayBean<BannerBean>> getHomeBanner();

    @GET("banners/search")
    Observable<BaseArrayBean<BannerBean>> getSearchBanner();

    /**
     * Unlike the other banner calls, this parses a single BannerBean through BaseObjectBean.
     */
    @GET("banners/open_ad")
    Observable<BaseObjectBean<BannerBean>> openAdversiting();

    /**
     * Hot policies are paged, but the reply is a single PoliciesHotBean rather than an array
     * wrapper.
     */
    @GET("policies/hot")
    Observable<BaseObjectBean<PoliciesHotBean>> getPoliciesHot(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * topicId is an Integer and keywords a String, so either is dropped when null. timestamp is a
     * primitive long that is always written in decimal.
     */
    @GET("posting/list")
    Observable<BaseArrayBean<TopicPostListBean>> getPostList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("topicId") Integer topicId, @Query("timestamp") long timestamp, @Query("keywords") String keywords);

    /**
     * Child comments of one posting have the same shape as getVideoChildComment, with postingId as
     * the second id.
     */
    @GET("posting/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getPostingChildComment(@Query("commentId") int commentId, @Query("postingId") int postingId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Reuses TopicPostListBean, the item type of getPostList, as the detail payload.
     */
    @GET("posting/details")
    Observable<BaseObjectBean<TopicPostListBean>> getTopicPostDetail(@Query("postingId") int postingId);

    /**
     * Removes a posting comment with a JSON body and parses the same CountBean payload as
     * deleteComment.
     */
    @Headers({"Content-Type:application/json"})
    @POST("posting/comment/remove")
    Observable<BaseObjectBean<CountBean>> deletePostComment(@Body RequestBody body);

    @GET("notify/getSwitchStatus")
    Observable<BaseObjectBean<SwitchStatusResp>> getSwitchStatus();

    /**
     * Only pageNum and pageSize are sent, and both are always present.
     */
    @GET("clan_topic/list")
    Observable<BaseArrayBean<BattlionListBean>> getBattlionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("videos/histories")
    Observable<BaseArrayBean<VideoListBean>> getHistoriesVideos(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("videos/favorites")
    Observable<BaseArrayBean<VideoListBean>> getVideosFavorites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Removes favorites through a JSON body. removeHistoriesVideos below does the same for watch
     * history.
     */
    @Headers({"Content-Type:application/json"})
    @POST("videos/favorites/remove")
    Observable<BaseObjectBean<Object>> removeFavoritesVideos(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("videos/histories/remove")
    Observable<BaseObjectBean<Object>> removeHistoriesVideos(@Body RequestBody body);

    /**
     * Top-level comments parse into one VideoCommentBean object, while the child comment lists
     * parse arrays of VideoCommentsBean.
     */
    @GET("videos/comments/list")
    Observable<BaseObjectBean<VideoCommentBean>> getVideoCommentsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("videoId") int videoId);

    @GET("videos/detail")
    Observable<BaseObjectBean<VideoDetailBean>> getVideoDetail(@Query("videoId") int videoId);

    @GET("videos/category/list")
    Observable<BaseArrayBean<VideosFullTypeBean>> getVideoFullType();

    /**
     * categoryId is a primitive here, unlike in getAudioList, so 0 is sent as categoryId=0 instead
     * of being left out. keywords is still dropped when null.
     */
    @GET("videos/list")
    Observable<BaseArrayBean<VideoListBean>> getVideoList(@Query("keywords") String keywords, @Query("categoryId") int categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("videos/classifies/list")
    Observable<BaseArrayBean<VideosTypeBean>> getVideoType();

    /**
     * videos/remove takes the body for a single deletion. deleteVideos below posts to
     * videos/batchRemove.
     */
    @Headers({"Content-Type:application/json"})
    @POST("videos/remove")
    Observable<BaseObjectBean<Object>> deleteVideo(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("videos/batchRemove")
    Observable<BaseObjectBean<Object>> deleteVideos(@Body RequestBody body);

    /**
     * Publishing a video posts the JSON body to the videos collection path itself.
     */
    @Headers({"Content-Type:application/json"})
    @POST("videos")
    Observable<BaseObjectBean<Object>> videoRelease(@Body RequestBody body);

    @GET("feedbacks/types")
    Observable<BaseArrayBean<FeedbackTypeResp>> getFeedbackTypesList();

    /**
     * Parses BaseArrayBean of Empty, the same reply type as changeSwitch and getWalletAdd.
     */
    @Headers({"Content-Type:application/json"})
    @POST("feedbacks")
    Observable<BaseArrayBean<Empty>> feedbacks(@Body RequestBody body);

    /**
     * Changes notification switches. getSwitchStatus reads the resulting state from
     * notify/getSwitchStatus.
     */
    @Headers({"Content-Type:application/json"})
    @POST("notify/changeSwitch")
    Observable<BaseArrayBean<Empty>> changeSwitch(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("notify/remove")
    Observable<BaseObjectBean<Object>> removeNotify(@Body RequestBody json);

    @GET("cities")
    Observable<BaseArrayBean<CitysBean>> getCitys();

    /**
     * status is a String filter and is dropped when null.
     */
    @GET("cities/seconds")
    Observable<BaseArrayBean<MySubscribeCityBean>> getCityList(@Query("status") String status);

    /**
     * Coordinates are passed as Strings, so the caller controls their decimal format. A null in
     * either drops that parameter.
     */
    @GET("cities/where")
    Observable<BaseObjectBean<LocationCityMessageBean>> getLocationCity(@Query("longitude") String longitude,
                                                                        @Query("latitude") String latitude);

    /**
     * Paged consultant list parsed into one AgentRecommentBean object. getConsultantCollectionList
     * below uses the same reply type.
     */
    @GET("consultant/list")
    Observable<BaseObjectBean<AgentRecommentBean>> getConsultantList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("consultant/user_follow/list")
    Observable<BaseObjectBean<AgentRecommentBean>> getConsultantCollectionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The policies path is shared by this method, getNoSort and getPolicyList. This one adds sort
     * and takes cityId as an Integer, so a null city is left out. getNoSort sends the same set
     * without sort.
     */
    @GET("policies")
    Observable<BaseArrayBean<HomeSearchBean>> getHomeSearchKeywords(@Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("cityId") Integer cityId, @Query("sort") String sort);

    /**
     * Same request as getHomeSearchKeywords with no sort parameter at all.
     */
    @GET("policies")
    Observable<BaseArrayBean<HomeSearchBean>> getNoSort(@Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("cityId") Integer cityId);

    /**
     * userId is a path segment. Retrofit percent-encodes it, including any slash, so it cannot add
     * path levels, and a null throws before sending.
     */
    @GET("policies/histories/{userId}")
    Observable<BaseArrayBean<PolicyListBean>> getHistoriesPolicies(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same path rules as getHistoriesPolicies, for favorites.
     */
    @GET("policies/favorites/{userId}")
    Observable<BaseArrayBean<PolicyListBean>> getPoliciesFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * categoryId is a primitive and always sent. keywords and userId are Strings and dropped when
     * null. getUserQuestions calls the same path with only userId and paging.
     */
    @GET("questions/answers")
    Observable<BaseArrayBean<QuestionsAnswers>> getAnswers(@Query("categoryId") int categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keywords") String keywords, @Query("userId") String userId);

    /**
     * Posting a question parses QuestionReleaseBean rather than plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("questions")
    Observable<BaseObjectBean<QuestionReleaseBean>> questionsCommit(@Body RequestBody body);

    /**
     * Posts the login body as JSON to auth and parses LoginInfoBean.
     */
    @Headers({"Content-Type:application/json"})
    @POST("auth")
    Observable<BaseObjectBean<LoginInfoBean>> login(@Body RequestBody body);

    /**
     * Requests a login SMS with a JSON body and parses the reply as plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("login/send_sms")
    Observable<BaseObjectBean<Object>> loginSms(@Body RequestBody body);

    /**
     * Posts a JSON body to login/qrcode/operate and parses plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("login/qrcode/operate")
    Observable<BaseObjectBean<Object>> loginQrcodeOperate(@Body RequestBody body);

    /**
     * Unlike loginSms, no Content-Type header is declared, so the RequestBody's own media type is
     * sent.
     */
    @POST("register/send_sms")
    Observable<BaseObjectBean<Object>> registerSms(@Body RequestBody body);

    /**
     * Reads the classifications selected for a user id in the path. getClassifiesTypeNoLogin
     * fetches policies/classifies with no user segment, and both parse ClassifiesTabBean.
     */
    @GET("policies/classifies/{userId}/selected")
    Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesType(@Path("userId") Integer userId);

    @GET("policies/classifies")
    Observable<BaseArrayBean<ClassifiesTabBean>> getClassifiesTypeNoLogin();

    /**
     * All six filters are primitive ints, so each is always written. Arguments (3, 0, 1, 10, 2, 0)
     * give policies?cityId=3&industryId=0&pageNum=1&pageSize=10&policyClassifyId=2&policyTypeId=0.
     */
    @GET("policies")
    Observable<BaseArrayBean<PolicyListBean>> getPolicyList(@Query("cityId") int cityId, @Query("industryId") int industryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("policyClassifyId") int policyClassifyId, @Query("policyTypeId") int policyTypeId);

    /**
     * Posts a JSON body to demands. The selectable items come from getDemansItem on demands/items.
     */
    @Headers({"Content-Type:application/json"})
    @POST("demands")
    Observable<BaseObjectBean<Object>> commitHomeCommit(@Body RequestBody json);

    /**
     * classId is an Integer and keywords a String, and either is dropped when null.
     */
    @GET("doc/contract/list")
    Observable<BaseArrayBean<DocFavoritesListResp>> getContractList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keywords") String keywords, @Query("classId") Integer classId);

    /**
     * The document id is a String query value. The reply reuses DocFavoritesListResp, the item
     * type of the document lists.
     */
    @GET("doc/detail")
    Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(@Query("id") String id);

    /**
     * Parses a DownloadResp for a contract id, sent as a String.
     */
    @GET("doc/contract/download")
    Observable<BaseObjectBean<DownloadResp>> download(@Query("contractId") String contractId);

    /**
     * A GET with the document id in the query sets the favorite. Removal goes through
     * deleteFileFavorites, which puts the id in the path.
     */
    @GET("doc/favorites")
    Observable<BaseObjectBean<Object>> setDOCFavorites(@Query("id") String id);

    /**
     * Records a download with a GET on doc/download_record, passing the document id as a String.
     */
    @GET("doc/download_record")
    Observable<BaseObjectBean<Object>> upDocDownloadStatus(@Query("id") String id);

    @GET("doc/favorites_list")
    Observable<BaseArrayBean<DocFavoritesListResp>> getDocFavoritesList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("doc/history_list")
    Observable<BaseArrayBean<DocFavoritesListResp>> getDocHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("doc/remove_favorites/{id}")
    Observable<BaseObjectBean<Object>> deleteFileFavorites(@Path("id") String id);

    /**
     * Same empty-body POST and path rules as deleteFileFavorites, for the history list.
     */
    @POST("doc/remove_history/{id}")
    Observable<BaseObjectBean<Object>> deleteFileHistory(@Path("id") String id);

    @GET("doc/is_show_entrance")
    Observable<BaseObjectBean<DocSubIsShowBean>> isDocSub();

    /**
     * Sends the int id as contractId together with the contractTitle string, which is dropped when
     * null.
     */
    @GET("doc/contract/product")
    Observable<BaseObjectBean<ContractProductBean>> contractProduct(@Query("contractId") int id, @Query("contractTitle") String contractTitle);

    @GET("doc/classes")
    Observable<BaseArrayBean<FileMarketClassResp>> getFileClass();

    @GET("doc/class_list")
    Observable<BaseArrayBean<FileMarketClassResp>> getDOCClassList();

    /**
     * ids is a List, so Retrofit writes one ids= pair per element in list order: ["4", "9"] gives
     * ids=4&ids=9. An empty list adds none, null elements are skipped, and a null list omits the
     * parameter.
     */
    @GET("doc/search")
    Observable<BaseArrayBean<FileMarketListResp>> getFileMarketList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keywords") String keywords, @Query("ids") List<String> ids, @Query("id") String id,@Query("fileType") String fileType);

    @GET("doc/category/list")
    Observable<BaseArrayBean<ContractHomeBean>> getContractClass();

    /**
     * Paging values are Strings here, so a null page or size drops that parameter instead of
     * sending a number.
     */
    @GET("doc/quality_list")
    Observable<BaseArrayBean<GetQualityDocListResp>> getQualityDocList(@Query("classId") String classId, @Query("keywords") String keywords, @Query("pageNum") String page, @Query("pageSize") String pageSize);

    @GET("policies/count_and_hot")
    Observable<BaseObjectBean<HomePoliciesBean>> getHomePolicies(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * policyId is an Integer query value, so null requests the path without an id.
     */
    @GET("policies/details")
    Observable<BaseObjectBean<PolicyDetailBean>> getPolicyDetail(@Query("id") Integer policyId);

    /**
     * The favorite record id goes in the path. Retrofit throws on null and percent-encodes other
     * values.
     */
    @DELETE("policies/favorites/{favoriteId}")
    Observable<BaseObjectBean<Object>> deletePoliciesFavorites(@Path("favoriteId") String id);

    @DELETE("policies/histories/{historyId}")
    Observable<BaseObjectBean<Object>> deletePoliciesHistory(@Path("historyId") String id);

    /**
     * Two path segments. A null policyId throws, and userId is a primitive int. Arguments (12, 7)
     * give a POST to policies/12/favorites/7 with an empty body.
     */
    @POST("policies/{policyId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>> policiesFavorites(@Path("policyId") Integer policyId, @Path("userId") int userId);

    /**
     * policyId fills the path and must not be null, while paging goes in the query.
     */
    @GET("policies/{policyId}/relevant")
    Observable<BaseArrayBean<HomeSearchBean>> getRelevant(@Path("policyId") Integer id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * All four values are primitive ints, so userId is sent even when 0.
     */
    @GET("policies/exclusiveNew")
    Observable<BaseArrayBean<ExclusiveNewBean>> getHomeExclusiveNew(@Query("cityId") int cityId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    @Headers({"Content-Type:application/json"})
    @POST("add_unintersted")
    Observable<BaseObjectBean<Object>> addUnintersted(@Body RequestBody body);

    /**
     * userId is an Integer query value, so null sends policies/subscribe with no parameter.
     */
    @GET("policies/subscribe")
    Observable<BaseObjectBean<MySubscribeSelectBean>> getSubcribeSelect(@Query("userId") Integer userId);

    /**
     * Counterpart of addIndustry on policies/addSubscribe, with the same JSON body convention.
     */
    @Headers({"Content-Type:application/json"})
    @POST("policies/delSubscribe")
    Observable<BaseObjectBean<Object>> deleteSubcribe(@Body RequestBody body);

    @GET("mbti/record/list")
    Observable<BaseArrayBean<MbtiRecordBean>> getMbtiRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //Policy
    @GET("banners/policy")
    Observable<BaseArrayBean<BannerBean>> getPolicyBanner();

    /**
     * Reads classifications for the user id in the path. upDatePolicyClassifi writes to the same
     * path with PUT.
     */
    @GET("policies/classifies/{userId}")
    Observable<BaseArrayBean<PolicyClassifiBean>> getPolicyClassifi(@Path("userId") Integer userId);

    @GET("policies/classifies/bottom")
    Observable<BaseArrayBean<PolicyClassiBottomBean>> classifiesBottom();

    /**
     * No Content-Type header is declared, so the body's own media type is used.
     */
    @POST("taxes/favorites")
    Observable<BaseObjectBean<Object>> taxFavorites(@Body RequestBody body);

    @GET("taxes/classifies")
    Observable<BaseArrayBean<TaxRevenusClassifiBean>> getTaxRevenusClassifi();

    /**
     * taxClassifyId is primitive and always sent.
     */
    @GET("taxes")
    Observable<BaseArrayBean<TaxRevenusBean>> getTaxRevenusList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("taxClassifyId") int taxClassifyId);

    /**
     * The id fills the path and must not be null.
     */
    @GET("taxes/{id}/relevant")
    Observable<BaseArrayBean<HomeSearchBean>> getTaxRelevant(@Path("id") Integer id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Parses PolicyDetailBean, the same type getPolicyDetail returns.
     */
    @GET("taxes/{taxId}")
    Observable<BaseObjectBean<PolicyDetailBean>> getTaxid(@Path("taxId") Integer taxId);

    /**
     * cityId is a String here, while several policy calls take it as a number. A null String drops
     * it.
     */
    @GET("policies/discount")
    Observable<BaseArrayBean<TaxaTionBean>> getTaxationList(@Query("cityId") String cityId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("diagrams/overview")
    Observable<BaseArrayBean<OverviewBean>> getOverviewLists();

    /**
     * diagramTypeId is primitive and always sent.
     */
    @GET("diagrams")
    Observable<BaseArrayBean<OverviewListBean>> getOverviewListLists(@Query("diagramTypeId") int diagramTypeId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The int fills the {diagrams} path segment.
     */
    @GET("diagrams/{diagrams}")
    Observable<BaseObjectBean<ExcluRecommDetailBean>> getExcluRecommDetail(@Path("diagrams") int diagrams);


    @GET("territory/list")
    Observable<BaseArrayBean<TerritoryListBean>> getTerritoryList();

    @GET("banners/audio")
    Observable<BaseArrayBean<BannerBean>> audioBanner();

    /**
     * Audio child comments have the same shape as getVideoChildComment, with audioId as the second
     * id.
     */
    @GET("audio/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getChildComment(@Query("commentId") int commentId, @Query("audioId") int audioId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("members/is_member")
    Observable<BaseObjectBean<IsMemberResp>> isMember();

    @GET("members/info")
    Observable<BaseObjectBean<MembersInfoBean>> getMemberInfos();

    /**
     * memberType is a String filter. getRirhtsList below takes the same value for member
     * privileges.
     */
    @GET("members/package/list")
    Observable<BaseArrayBean<MemberPayTypeBean>> getMemberPayType(@Query("memberType") String memberType);

    @GET("members/privilege/list")
    Observable<BaseArrayBean<MemberRightsListBean>> getRirhtsList(@Query("memberType") String memberType);

    /**
     * Parses PayInfoBean, the reply type it shares with createProOrder, getOrderInfo, getRepay,
     * proOrderRepay and membersRepay.
     */
    @Headers({"Content-Type:application/json"})
    @POST("members/buy")
    Observable<BaseObjectBean<PayInfoBean>> MemberBuy(@Body RequestBody json);

    @GET("pay/method/list")
    Observable<BaseArrayBean<MemberMethodListBean>> getMemthodList();

    /**
     * Two overloads call members/order/detail. With only orderNo the reply is parsed as
     * MemberOrderDetailBean. The three-argument form also sends paging and parses
     * UserOrderDetailResp.
     */
    @GET("members/order/detail")
    Observable<BaseObjectBean<MemberOrderDetailBean>> getOrderDetail(@Query("orderNo") String orderNo);

    @GET("members/order/detail")
    Observable<BaseObjectBean<UserOrderDetailResp>> getOrderDetail(@Query("orderNo") String orderNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * orderStatus is a String and dropped when null. Paging is always sent.
     */
    @GET("members/order/list")
    Observable<BaseArrayBean<UserOrderListResp>> getOrderList(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("members/is_show_questionnaire")
    Observable<BaseObjectBean<MembersIsReceiveBean>> isShowQuesionnaire();

    @GET("members/close_questionnaire")
    Observable<BaseObjectBean<Object>> closeQuestionnaire();

    @GET("abouts")
    Observable<BaseObjectBean<AboutResp>> abouts();

    /**
     * The Java parameter id is sent as audioId.
     */
    @GET("audio/comment/list")
    Observable<BaseObjectBean<VideoCommentBean>> getCommentsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("audioId") int id);

    @GET("questions/getQuestionAmount")
    Observable<BaseObjectBean<PhoneOrderPricesBean>> getPhoneOrderPrices();

    /**
     * No Content-Type header is declared, so the RequestBody's own media type is sent. register
     * below follows the same rule.
     */
    @POST("reset_password")
    Observable<BaseObjectBean<Object>> resetPwd(@Body RequestBody json);

    @POST("register")
    Observable<BaseObjectBean<Object>> register(@Body RequestBody json);

    @GET("companies/info")
    Observable<BaseObjectBean<EnterpriseInfoBean>> getEnterpriceInfo();

    @GET("industries")
    Observable<BaseArrayBean<IndustriesBean>> getIndustries();

    /**
     * The primitive userId fills the path, so 0 becomes industries/0.
     */
    @GET("industries/{userId}")
    Observable<BaseArrayBean<MySubcribeIndustryBean>> getSubcribeIndustry(@Path("userId") int userId);

    /**
     * type is a primitive int and always sent.
     */
    @GET("questions/category/list")
    Observable<BaseArrayBean<QuestionCategoryBean>> listQuestionCategory(@Query("type") int type);

    @Headers({"Content-Type:application/json"})
    @POST("proOrder/canal")
    Observable<BaseObjectBean<Object>> canalOrder(@Body RequestBody json);

    /**
     * follow and newFollow post to the same users/follow path with the same body handling. Only
     * the parsed reply type differs: FollowBean here, NewFollowResp below.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users/follow")
    Observable<BaseObjectBean<FollowBean>> follow(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("users/follow")
    Observable<BaseObjectBean<NewFollowResp>> newFollow(@Body RequestBody json);

    @GET("notify/getNumber")
    Observable<BaseObjectBean<NotifyNumberResp>> getNotifyNumber();

    /**
     * actionType and resourceTypeEnum are Strings, and either is dropped when null.
     */
    @GET("notify/list")
    Observable<BaseArrayBean<NotifyListResp>> getNotifyList(@Query("actionType") String actionType, @Query("resourceTypeEnum") String resourceTypeEnum, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("message/list")
    Observable<BaseArrayBean<MsgListResp>> getMsgList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * getNewMessageNum and getMsgNnum call the same message/new_message_num path. This one parses
     * NotifyNumberResp and the other NewMessageNumResp.
     */
    @GET("message/new_message_num")
    Observable<BaseObjectBean<NotifyNumberResp>> getNewMessageNum();

    @GET("message/new_message_num")
    Observable<BaseObjectBean<NewMessageNumResp>> getMsgNnum();

    /**
     * notifyGroupId is a String and dropped when null.
     */
    @GET("message/getNotifyMessage")
    Observable<BaseArrayBean<NotifyMessageResp>> getNotifyMessage(@Query("notifyGroupId") String notifyGroupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * resourceType picks what kind of comment commentId refers to. The int values are always sent.
     */
    @GET("comment/details")
    Observable<BaseObjectBean<CommentMessageDetailBean>> getMessageDetail(@Query("resourceType") String resourceType, @Query("commentId") int commentId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("banners/app_popup")
    Observable<BaseObjectBean<PopupActivityBean>> getPopup();

    /**
     * Registers with a JSON body. The update counterparts are updateCom and upDataUsers below.
     */
    @Headers({"Content-Type:application/json"})
    @POST("consultant/registerCom")
    Observable<BaseObjectBean<Object>> registCom(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("consultant/registerUsers")
    Observable<BaseObjectBean<Object>> registerUsers(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("consultant/updateCom")
    Observable<BaseObjectBean<Object>> updateCom(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("consultant/updateUsers")
    Observable<BaseObjectBean<Object>> upDataUsers(@Body RequestBody json);

    /**
     * refuse and zxsRefuse send the same GET with the same reply type, so either one makes the
     * identical request.
     */
    @GET("consultant/refuse")
    Observable<BaseObjectBean<Object>> refuse(@Query("id") Integer id);

    @GET("consultant/refuse")
    Observable<BaseObjectBean<Object>> zxsRefuse(@Query("id") Integer id);

    /**
     * A null id sends consultant/details with no parameter.
     */
    @GET("consultant/details")
    Observable<BaseObjectBean<QualificationDetailBean>> getDetails(@Query("id") Integer id);

    @GET("consultant/getUsers")
    Observable<BaseObjectBean<QualificationGetUserBean>> getUsers();

    @Headers({"Content-Type:application/json"})
    @POST("users/change")
    Observable<BaseObjectBean<Object>> setUserInfo(@Body RequestBody json);

    @GET("topic/details")
    Observable<BaseObjectBean<TopicDetailBean>> topicDetail(@Query("topicId") int id);

    /**
     * keywords is dropped when null, and timestamp is always written.
     */
    @GET("topic/list")
    Observable<BaseArrayBean<TopicMoreBean>> topicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keywords") String keywords, @Query("timestamp") long timestamp);

    /**
     * The Java parameter named keywords is sent as userId.
     */
    @GET("topic/home_page/list")
    Observable<BaseArrayBean<TopicMoreBean>> userTopicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String keywords, @Query("timestamp") long timestamp);

    @GET("topic/my/list")
    Observable<BaseArrayBean<TopicMoreBean>> topicMyList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp);

    @GET("topic/favorite/list")
    Observable<BaseArrayBean<TopicMoreBean>> topicFavorite(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp);

    @GET("topic/history/list")
    Observable<BaseArrayBean<TopicMoreBean>> topicHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp);

    /**
     * userId is an Integer and dropped when null.
     */
    @GET("posting/home_page/list")
    Observable<BaseArrayBean<TopicPostListBean>> homeTopicPageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("userId") Integer userId, @Query("timestamp") long timestamp);

    @GET("posting/my/list")
    Observable<BaseArrayBean<TopicPostListBean>> myTopicPageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp);

    @GET("topic/gossip/get")
    Observable<BaseObjectBean<RoastIdBean>> gossIp();

    /**
     * Publishing a post parses PosPulishBean rather than plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("posting/publish")
    Observable<BaseObjectBean<PosPulishBean>> postPulish(@Body RequestBody body);

    /**
     * There is no Content-Type header, unlike the JSON-marked posting calls, so the body's own
     * media type goes out.
     */
    @POST("posting/comment/add")
    Observable<BaseObjectBean<CountBean>> postingComments(@Body RequestBody body);

    @POST("posting/remove")
    Observable<BaseObjectBean<Object>> postingDelete(@Body RequestBody body);

    /**
     * This shares its name with the GET topicFavorite list method. Java picks by argument types,
     * and a single RequestBody selects this POST to topic/favorite.
     */
    @POST("topic/favorite")
    Observable<BaseObjectBean<Object>> topicFavorite(@Body RequestBody body);

    @POST("topic/favorite/remove")
    Observable<BaseObjectBean<Object>> topicFaviroteDelete(@Body RequestBody body);

    @POST("topic/history/remove")
    Observable<BaseObjectBean<Object>> topicHistoryDelete(@Body RequestBody body);

    @POST("topic/remove")
    Observable<BaseObjectBean<Object>> myTopicDelete(@Body RequestBody body);

    @POST("topic/publish")
    Observable<BaseObjectBean<Object>> topicRelease(@Body RequestBody body);

    /**
     * type is a String filter and dropped when null.
     */
    @GET("questions/getPersonQuestion")
    Observable<BaseArrayBean<FreeQuestionsListBean>> getFreenQuestions(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") String type);

    @GET("integral/info")
    Observable<BaseObjectBean<IntegralInfoBean>> getIntegralInfo();

    @GET("integral/task/list")
    Observable<BaseArrayBean<IntegralTaskListBean>> getIntegralTaskList();

    @GET("integral/prize_order/list")
    Observable<BaseArrayBean<IntegralExchangeCenterBean>> getPrizeOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Sign-in posts a JSON body and parses IntegralSignInBean.
     */
    @Headers({"Content-Type:application/json"})
    @POST("integral/sign_in")
    Observable<BaseObjectBean<IntegralSignInBean>> postSignIn(@Body RequestBody body);

    /**
     * month is a String and dropped when null.
     */
    @GET("integral/sign_in/record")
    Observable<BaseArrayBean<SigninRecordBean>> getSigninRecord(@Query("month") String month);

    /**
     * The boolean isIncome is written as true or false on every call. month is dropped when null.
     */
    @GET("integral/bill")
    Observable<BaseObjectBean<IntegralBillBean>> getIntegralBill(@Query("isIncome") boolean isIncome, @Query("month") String month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("withdrawal/info")
    Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo();

    @Headers({"Content-Type:application/json"})
    @POST("withdrawal/way/bind")
    Observable<BaseObjectBean<Object>> postWithdrawalBind(@Body RequestBody body);

    /**
     * Starting a withdrawal parses WithdralLaunchBean. The way it uses is bound first through
     * postWithdrawalBind.
     */
    @Headers({"Content-Type:application/json"})
    @POST("withdrawal/launch")
    Observable<BaseObjectBean<WithdralLaunchBean>> postWithdrawalLaunch(@Body RequestBody body);


    @GET("withdrawal/record/list")
    Observable<BaseArrayBean<WithdrawalRecordBean>> withdrawalRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * integralTaskType is a String and dropped when null.
     */
    @GET("integral/task/status")
    Observable<BaseObjectBean<TaskStatusBean>> taskStatus(@Query("integralTaskType") String integralTaskType);

    /**
     * The primitive withdrawalRecordId is always sent.
     */
    @GET("withdrawal/record/details")
    Observable<BaseObjectBean<WithdrawalDetailBean>> getWithdrawalRecordDetail(@Query("withdrawalRecordId") int withdrawalRecordId);

    @GET("withdrawal/way/list")
    Observable<BaseArrayBean<WithdrawalWayBean>> getWithdrawlWay();

    /**
     * month is dropped when null, while paging is always present.
     */
    @GET("rotary_draw/record/list")
    Observable<BaseArrayBean<LuckDrawRecordBean>> luckDrawRecord(@Query("month") String month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The Java parameter pageNum is sent as recordId.
     */
    @GET("rotary_draw/record/details")
    Observable<BaseObjectBean<LuckDrawDetailBean>> luckDrawDetail(@Query("recordId") int pageNum);

    @GET("rotary_draw/result")
    Observable<BaseObjectBean<LuckDrawResultBean>> luckDrawResult();

    @GET("rotary_draw/info")
    Observable<BaseObjectBean<LuckDrawInfoBean>> luckDrawInfo();

    /**
     * isShare is written as true or false on every call.
     */
    @GET("withdrawal/share")
    Observable<BaseObjectBean<WithDrawableShareBean>> withdrawableShare(@Query("isShare") boolean isShare);

    @GET("integral/prize/details")
    Observable<BaseObjectBean<IntegalPrizeDetailBean>> getPrizeDetail(@Query("prizeId") int prizeId);

    /**
     * The payload is parsed as an Integer.
     */
    @GET("integral/number/get")
    Observable<BaseObjectBean<Integer>> getIntegralNum();

    @GET("diamonds")
    Observable<BaseArrayBean<DiamondsBean>> getDiamondsList();

    /**
     * Prize exchange posts a JSON body and parses plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("integral/prize/exchange")
    Observable<BaseObjectBean<Object>> prizeExchange(@Body RequestBody body);

    @GET("integral/prize/list")
    Observable<BaseArrayBean<IntegralPrizeListBean>> getIntegralPrize();

    @GET("medal_honor/my")
    Observable<BaseObjectBean<MedalHonorBean>> getMedalHonor();

    @GET("medal_honor/top")
    Observable<BaseObjectBean<MeadalHonorTopBean>> getMedalHonorTop();

    @GET("activity/flash_sale/info")
    Observable<BaseObjectBean<FlashSaleInfoBean>> getFalshSaleInfo();

    @GET("activity/flash_sale/record")
    Observable<BaseArrayBean<FlashSaleRecordBean>> getFlashSaleRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("activity/flash_sale/get_rule")
    Observable<BaseObjectBean<FlashSaleRuleBean>> getFlashSaleRule();

    /**
     * Flash-sale purchase posts the body with its own media type and parses FlashSaleBuyBean.
     */
    @POST("activity/flash_sale/buy")
    Observable<BaseObjectBean<FlashSaleBuyBean>> postFlashSaleBuy(@Body RequestBody body);

    @POST("activity/flash_sale/appointment")
    Observable<BaseObjectBean<Object>> postAppointment(@Body RequestBody body);

    @POST("activity/flash_sale/collect_prize")
    Observable<BaseObjectBean<Object>> collectPrize(@Body RequestBody body);

    @POST("clan_topic/vote")
    Observable<BaseObjectBean<Object>> postVote(@Body RequestBody body);

    @GET("demands/items")
    Observable<BaseArrayBean<DemandsItemsBean>> getDemansItem();

    @POST("videos/likes")
    Observable<BaseObjectBean<Object>> videoLike(@Body RequestBody body);

    /**
     * getCategoryList is overloaded. With no argument it reads dynamic/category/list, and with a
     * plate String it reads information/category/list. Both parse CategoryListResp.
     */
    @GET("dynamic/category/list")
    Observable<BaseArrayBean<CategoryListResp>> getCategoryList();

    /**
     * plate is dropped when null, which still selects this overload because the argument count
     * decides it.
     */
    @GET("information/category/list")
    Observable<BaseArrayBean<CategoryListResp>> getCategoryList(@Query("plate") String plate);

    @Headers({"Content-Type:application/json"})
    @POST("dynamic/history/remove")
    Observable<BaseObjectBean<Object>> deleteDynamicHistory(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("dynamic/remove")
    Observable<BaseObjectBean<Object>> deleteDynamicRemove(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("dynamic/favorite/remove")
    Observable<BaseObjectBean<Object>> deleteDynamicFavorite(@Body RequestBody body);

    /**
     * Removes an information comment and parses CountBean, like the other comment removals.
     */
    @Headers({"Content-Type:application/json"})
    @POST("information/comment/remove")
    Observable<BaseObjectBean<CountBean>> deleteInformationComment(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("information/favorite/remove")
    Observable<BaseObjectBean<Object>> removeFavoritesInformation(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("information/history/remove")
    Observable<BaseObjectBean<Object>> removeHistoryInformation(@Body RequestBody body);

    /**
     * This method POSTs the body to videos/comments and parses a CountBean.
     */
    @POST("videos/comments")
    Observable<BaseObjectBean<CountBean>> getVideoComments(@Body RequestBody body);

    @POST("videos/favorites")
    Observable<BaseObjectBean<Object>> videoFavorites(@Body RequestBody body);

    /**
     * Adding an information comment posts the body with its own media type and parses CountBean.
     */
    @POST("information/comment/add")
    Observable<BaseObjectBean<CountBean>> informationComments(@Body RequestBody body);

    @POST("information/favorite")
    Observable<BaseObjectBean<Object>> informationFavorite(@Body RequestBody body);

    /**
     * Favorite and history lists for information both parse InformationListResp, the same item
     * type as the information/list calls.
     */
    @GET("information/favorite/list")
    Observable<BaseArrayBean<InformationListResp>> getInfomationFavoriteList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("information/history/list")
    Observable<BaseArrayBean<InformationListResp>> getInfomationHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * timestamp is a primitive long, written in decimal on every call.
     */
    @GET("special/list")
    Observable<BaseArrayBean<InformationTopicBean>> getInformationTopic(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp);

    @GET("special/details")
    Observable<BaseObjectBean<SpecialDetailBean>> getSpecialDetails(@Query("specialId") int specialId);

    @GET("invitation/info")
    Observable<BaseObjectBean<InvitationInfoBean>> getInvitationInfo();


    @GET("invitation/exchange_record")
    Observable<BaseArrayBean<InvitationExchangeRecordBean>> getInvitationExchangeRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("invitation/invitation_record")
    Observable<BaseArrayBean<InvitationRecordBean>> getInvitationRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers({"Content-Type:application/json"})
    @POST("dynamic/publish")
    Observable<BaseObjectBean<Object>> dynamicRelease(@Body RequestBody body);

    /**
     * Favoriting a dynamic parses CollectionStatusBean rather than plain Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("dynamic/favorite")
    Observable<BaseObjectBean<CollectionStatusBean>> dynamicFavorite(@Body RequestBody body);

    /**
     * The Java parameter id is sent as dynamicId.
     */
    @GET("dynamic/comment/list")
    Observable<BaseObjectBean<VideoCommentBean>> getDynamicCommentsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("dynamicId") int id);

    /**
     * Dynamic child comments have the same shape as getVideoChildComment, with dynamicId as the
     * second id.
     */
    @GET("dynamic/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getDynamicChildComment(@Query("commentId") int commentId, @Query("dynamicId") int dynamicId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("dynamic/comment/add")
    Observable<BaseObjectBean<CountBean>> dynamicComments(@Body RequestBody body);


    /**
     * categoryId is an Integer and keywords a String, and either is dropped when null.
     */
    @GET("dynamic/list")
    Observable<BaseArrayBean<DynamicListBean>> getDynamicList(@Query("categoryId") Integer categoryId, @Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * userId is an Integer and dropped when null.
     */
    @GET("dynamic/home_page/list")
    Observable<BaseArrayBean<DynamicListBean>> getHomePageDynamicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") Integer userId);

    //我的动态
    @GET("dynamic/my/list")
    Observable<BaseArrayBean<DynamicListBean>> getMyDynamicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //我收藏的动态
    @GET("dynamic/favorite/list")
    Observable<BaseArrayBean<DynamicListBean>> getFavoriteDynamicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //动态历史
    @GET("dynamic/history/list")
    Observable<BaseArrayBean<DynamicListBean>> dynamicHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The Java parameter pageNum is sent as dynamicId.
     */
    @GET("dynamic/details")
    Observable<BaseObjectBean<DynamicDetailBean>> getDynamicDetail(@Query("dynamicId") int pageNum);

    /**
     * Liking audio parses LikeBean.
     */
    @POST("audio/like")
    Observable<BaseObjectBean<LikeBean>> audioLike(@Body RequestBody body);

    /**
     * The request goes to audio/comment/add.
     */
    @POST("audio/comment/add")
    Observable<BaseObjectBean<CountBean>> videoComments(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("audio/comment/remove")
    Observable<BaseObjectBean<CountBean>> audioDeleteComment(@Body RequestBody body);

    /**
     * Parses AddAudioPlayCountBean for the primitive audioId.
     */
    @GET("audio/play")
    Observable<BaseObjectBean<AddAudioPlayCountBean>> audioPlay(@Query("audioId") int audioId);

    /**
     * getUserList is overloaded. With an Integer first argument it reads questions/users/{userId},
     * and a null there throws. With two ints and a String it reads users/search.
     */
    @GET("questions/users/{userId}")
    Observable<BaseArrayBean<QuestionsUsersBean>> getUserList(@Path("userId") Integer userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("users/search")
    Observable<BaseArrayBean<SearchUserBean>> getUserList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keywords") String keywords);

    /**
     * userId is a path segment, percent-encoded, and must not be null.
     */
    @GET("questions/histories/{userId}")
    Observable<BaseArrayBean<QuestionsAnswers>> getHistoriesQuestions(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("questions/favorites/{userId}")
    Observable<BaseArrayBean<QuestionsAnswers>> getQuestionsFavorites(@Path("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * favoriteId fills the DELETE path, and a null throws before sending.
     */
    @DELETE("questions/favorites/{favoriteId}")
    Observable<BaseObjectBean<Object>> deleteQuestionsFavorites(@Path("favoriteId") String id);

    @DELETE("questions/histories/{historyId}")
    Observable<BaseObjectBean<Object>> deleteQuestionsHistories(@Path("historyId") String id);

    /**
     * The String and Integer overloads of favorites build the same
     * questions/{questionId}/favorites/{userId} URL. Both send an empty POST body, and a null in
     * either path argument throws.
     */
    @POST("questions/{questionId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>> favorites(@Path("questionId") String questionId, @Path("userId") String userId);

    @POST("questions/{questionId}/favorites/{userId}")
    Observable<BaseObjectBean<Object>> favorites(@Path("questionId") Integer questionId, @Path("userId") Integer userId);

    /**
     * Same path as getAnswers. It sends only userId and paging, all primitive, so no category or
     * keywords are included.
     */
    @GET("questions/answers")
    Observable<BaseArrayBean<QuestionsAnswers>> getUserQuestions(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("videos/users")
    Observable<BaseArrayBean<VideoListBean>> getUserVideos(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The primitive questionId fills the path.
     */
    @GET("questions/{questionId}")
    Observable<BaseObjectBean<QuestionsAnswers>> getSquestDetail(@Path("questionId") int questionId);

    /**
     * isDesc is written as true or false on every call. The paging values are Strings here, so a
     * null drops them.
     */
    @GET("questions/answer_list")
    Observable<BaseArrayBean<QuestionsAnswerListResp>> questionsAnswerList(@Query("questionId") String questionId,
                                                                           @Query("isDesc") boolean isDesc,
                                                                           @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Both ids are Strings, and either is dropped when null.
     */
    @GET("questions/answer_detail")
    Observable<BaseObjectBean<QuestionsAnswerDetailResp>> questionsAnswerDetail(@Query("questionId") String questionId,
                                                                                @Query("answerId") String answerId);


    /**
     * answerId and the String paging values are each dropped when null. The reply reuses
     * VideoCommentBean.
     */
    @GET("questions/comments/list")
    Observable<BaseObjectBean<VideoCommentBean>> questionsCommentsList(@Query("answerId") String answerId,
                                                                       @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * type and the String paging values are dropped when null.
     */
    @GET("questions/answer_draft/list")
    Observable<BaseArrayBean<MyQuestionReplyListResp>> myQuestionReplyList(@Query("type") String type,
                                                                           @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Posting a question comment parses QuestionsCommentsResp, not the CountBean used by the other
     * comment calls.
     */
    @Headers({"Content-Type:application/json"})
    @POST("questions/comments")
    Observable<BaseObjectBean<QuestionsCommentsResp>> questionsComments(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("questions/comments/remove")
    Observable<BaseObjectBean<CountBean>> questionsCommentsRemove(@Body RequestBody body);

    /**
     * questionsAnswers and questionAnswers post to the same path. This one sets a JSON
     * Content-Type and parses an Integer, while questionAnswers sends the body's own media type
     * and parses Object.
     */
    @Headers({"Content-Type:application/json"})
    @POST("questions/new_answers")
    Observable<BaseObjectBean<Integer>> questionsAnswers(@Body RequestBody body);

    @POST("questions/new_answers")
    Observable<BaseObjectBean<Object>> questionAnswers(@Body RequestBody body);

    @POST("questions/like")
    Observable<BaseObjectBean<Object>> questionsLike(@Body RequestBody body);

    /**
     * questionsAnswerLike and like send the same POST with the same reply type.
     */
    @POST("questions/answer/like")
    Observable<BaseObjectBean<Object>> questionsAnswerLike(@Body RequestBody body);

    @POST("questions/answer/like")
    Observable<BaseObjectBean<Object>> like(@Body RequestBody body);

    /**
     * Posting a viewpoint parses ExpressViewpointBean.
     */
    @POST("posting/express_viewpoint")
    Observable<BaseObjectBean<ExpressViewpointBean>> expressView(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("questions/answer/remove")
    Observable<BaseObjectBean<Object>> questionsAnswersRemove(@Body RequestBody body);

    /**
     * Requests the SMS for closing an account. The closing request itself goes to close_account
     * via colseAccount.
     */
    @Headers({"Content-Type:application/json"})
    @POST("close_account/send_sms")
    Observable<BaseObjectBean<Object>> closeAccountSms(@Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @POST("close_account")
    Observable<BaseObjectBean<Object>> colseAccount(@Body RequestBody body);

    /**
     * The payload is parsed as a Boolean.
     */
    @GET("close_account/is_apply")
    Observable<BaseObjectBean<Boolean>> isApply();

    /**
     * Parses AliKeyLoginBean from number_certification/secret_key.
     */
    @GET("number_certification/secret_key")
    Observable<BaseObjectBean<AliKeyLoginBean>> getSeretKey();

    /**
     * The payload is parsed as a plain String.
     */
    @GET("alipay/auth_info")
    Observable<BaseObjectBean<String>> getAliAuthInfo();

    @GET("skill/certification/info")
    Observable<BaseObjectBean<SkillCertificationBean>> certificationInfo();

    @POST("skill/certification/submit")
    Observable<BaseObjectBean<Object>> certificationSubmit(@Body RequestBody json);

    /**
     * The Java parameter refereeId is sent as receiveType.
     */
    @GET("members/is_show_receive")
    Observable<BaseObjectBean<MembersIsReceiveBean>> getMemberIsReceive(@Query("receiveType") String refereeId);

    @Headers({"Content-Type:application/json"})
    @POST("members/receive")
    Observable<BaseObjectBean<Object>> getMembersReceive(@Body RequestBody json);

    /**
     * addMember is overloaded. The RequestBody form POSTs JSON to companies/staff/add, and the
     * String form GETs consultant/inviteUsers with a mobile query.
     */
    @Headers({"Content-Type:application/json"})
    @POST("companies/staff/add")
    Observable<BaseObjectBean<Object>> addMember(@Body RequestBody json);

    @GET("companies/staff/list")
    Observable<BaseObjectBean<MemberManagerSubBean>> getMemberManagerList();

    /**
     * Parses SubMemberIsInvitaionBean. The invitation is confirmed through isSureInvitation.
     */
    @GET("companies/staff/has_invitation")
    Observable<BaseObjectBean<SubMemberIsInvitaionBean>> isSubMemberShow();

    @GET("companies/staff/is_show_entrance")
    Observable<BaseObjectBean<MemberManagerBean>> getMemberManagerIsShow();

    @Headers({"Content-Type:application/json"})
    @POST("companies/staff/confirm_invitation")
    Observable<BaseObjectBean<Object>> isSureInvitation(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("recruits")
    Observable<BaseObjectBean<Object>> recruits(@Body RequestBody json);

    @GET("student/info")
    Observable<BaseObjectBean<StudentInfoBean>> getStudentInfo();

    @POST("student/certification/submit")
    Observable<BaseObjectBean<Object>> setStudentInfo(@Body RequestBody json);

    /**
     * deleteMember is overloaded. The Integer form sends DELETE consultant/delete with id in the
     * query, and the RequestBody form POSTs JSON to companies/staff/remove.
     */
    @DELETE("consultant/delete")
    Observable<BaseObjectBean<Object>> deleteMember(@Query("id") Integer id);

    @Headers({"Content-Type:application/json"})
    @POST("companies/staff/remove")
    Observable<BaseObjectBean<Object>> deleteMember(@Body RequestBody json);

    /**
     * staffId is a String and dropped when null.
     */
    @GET("companies/staff/invitation_status")
    Observable<BaseObjectBean<StaffStatusResp>> getInvitationStatus(@Query("staffId") String staffId);

    @GET("consultant/isInvite")
    Observable<BaseObjectBean<IsInviteBean>> getIsInvite();

    @GET("consultant/inviteUsers")
    Observable<BaseObjectBean<Object>> addMember(@Query("mobile") String mobile);

    @GET("consultant/status")
    Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus();

    /**
     * userId is an Integer and dropped when null. The payload is parsed as an Integer.
     */
    @GET("consultant/isConsultant")
    Observable<BaseObjectBean<Integer>> isConsultant(@Query("userId") Integer userId);

    @POST("companies/staff/sync_subscribe_condition")
    Observable<BaseObjectBean<Object>> subMemberAll();

    /**
     * PUTs a JSON body to policies/classifies/{userId}, the path getPolicyClassifi reads. A null
     * userId throws before sending.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("policies/classifies/{userId}")
    Observable<BaseObjectBean<Object>> upDatePolicyClassifi(@Body RequestBody body, @Path("userId") Integer userId);

    /**
     * userId is a String path segment, percent-encoded, and must not be null.
     */
    @GET("industries/{userId}/selected")
    Observable<BaseObjectBean<IndustrySelectBean>> getSelected(@Path("userId") String userId);


    /**
     * A PUT with no body sends an empty request body. Both ids are path segments, and each must be
     * non-null.
     */
    @PUT("industries/{userId}/{industryId}")
    Observable<BaseObjectBean<Object>> putIndustries(@Path("userId") String userId, @Path("industryId") String industryId);

    /**
     * id is primitive and type is a String, which is dropped when null.
     */
    @GET("questions/details")
    Observable<BaseObjectBean<PayQuestionsAnswersBean>> getPayQuestionDetail(@Query("id") int id, @Query("type") String type);

    /**
     * Posts to questions/createOrder with the body's own media type and parses PayInfoBean.
     */
    @POST("questions/createOrder")
    Observable<BaseObjectBean<PayInfoBean>> getRepay(@Body RequestBody json);

    @POST("questions/confirmCall")
    Observable<BaseObjectBean<Object>> confirmCall(@Body RequestBody json);

    /**
     * Parses PayInfoBean, the same reply type as the other order creation and repay calls.
     */
    @Headers({"Content-Type:application/json"})
    @POST("proOrder/legal_consulting/create")
    Observable<BaseObjectBean<PayInfoBean>> createProOrder(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("proOrder/createOrder")
    Observable<BaseObjectBean<PayInfoBean>> getOrderInfo(@Body RequestBody json);

    /**
     * proOrderRepay and rePay post to the same proOrder/repay path with JSON bodies. This one
     * parses PayInfoBean, and rePay parses RePayResp.
     */
    @Headers({"Content-Type:application/json"})
    @POST("proOrder/repay")
    Observable<BaseObjectBean<PayInfoBean>> proOrderRepay(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("members/repay")
    Observable<BaseObjectBean<PayInfoBean>> membersRepay(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("proOrder/exchange_product")
    Observable<BaseObjectBean<Object>> productExchange(@Body RequestBody json);

    //员工账户钱包
    @GET("wallet/info")
    Observable<BaseObjectBean<WalletResp>> getWalletBalance();

    //余额详情
    @GET("wallet/record/list")
    Observable<BaseArrayBean<WalletDetailResp>> getWalletDetail(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * tradeNo is a String and dropped when null.
     */
    @GET("wallet/record/detail")
    Observable<BaseObjectBean<MoneyWithdrawalDetailResp>> getMoneyWithdrawalDetail(@Query("tradeNo") String tradeNo);

    /**
     * Adding a withdrawal way parses BaseArrayBean of Empty.
     */
    @Headers({"Content-Type:application/json"})
    @POST("wallet/withdrawal_way/add")
    Observable<BaseArrayBean<Empty>> getWalletAdd(@Body RequestBody json);

    //提现类型
    @GET("wallet/withdrawal_way/list")
    Observable<BaseArrayBean<WalletTypeListResp>> getWalletTypeList();

    //解除绑定
    @Headers({"Content-Type:application/json"})
    @POST("wallet/withdrawal_way/remove")
    Observable<BaseObjectBean<Object>> removeWalletType(@Body RequestBody json);

    //提现
    @Headers({"Content-Type:application/json"})
    @POST(" wallet/withdrawal")
    Observable<BaseObjectBean<WithdrawalSuccessResp>> withdrawal(@Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("proOrder/repay")
    Observable<BaseObjectBean<RePayResp>> rePay(@Body RequestBody json);

    /**
     * id is a String and dropped when null.
     */
    @GET("consultant/inviteDetails")
    Observable<BaseObjectBean<ZxsInviteDetailsResp>> getInviteDetails(@Query("id") String id);

    /**
     * No Content-Type header is declared, so the body's own media type goes out.
     */
    @POST("companies/certification")
    Observable<BaseObjectBean<Object>> postCompanies(@Body RequestBody json);

    //修改密码获取验证码
    @POST("reset_password/send_sms")
    Observable<BaseObjectBean<Object>> registerResetPwdSms(@Body RequestBody body);

    @GET("invitation_new/top")
    Observable<BaseArrayBean<InvitationTopBean>> getInvitationTop();

    @GET("invitation_new/info")
    Observable<BaseObjectBean<InvitationFriendsInfoBean>> getInvitationFriendsInfo();

    /**
     * Paging is always sent for the invitation record list.
     */
    @GET("invitation_new/record/list")
    Observable<BaseArrayBean<InvitationRecordListBean>> getInvitationRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters, so the response depends only on the request alone.
     */
    @GET("users/basic_info")
    Observable<BaseObjectBean<UserInfoResp>> getUserInfo();

    /**
     * users/details takes userId as an Integer, dropped when null. getUserOutline below calls
     * users/home_page with a primitive int. Both parse OutlineResp.
     */
    @GET("users/details")
    Observable<BaseObjectBean<OutlineResp>> getMineUserOutline(@Query("userId") Integer userId);

    @GET("users/home_page")
    Observable<BaseObjectBean<OutlineResp>> getUserOutline(@Query("userId") int userId);

    /**
     * getFansFollowersNumber and getFollowersFansNumber call the same path. This one sends an int
     * id and parses FansFollowersNumberResp through BaseObjectBean. The other sends a String id
     * and parses FollowersFansNumberResp through BaseArrayBean.
     */
    @GET("users/followers_fans/number")
    Observable<BaseObjectBean<FansFollowersNumberResp>> getFansFollowersNumber(@Query("userId") int userId);

    @GET("users/followers_fans/number")
    Observable<BaseArrayBean<FollowersFansNumberResp>> getFollowersFansNumber(@Query("userId") String userId);

    /**
     * userId is a String and dropped when null. getFollowersList below uses the same shape and
     * reply type.
     */
    @GET("users/fans")
    Observable<BaseArrayBean<FansFollowerResp>> getFansList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);

    @GET("users/followers")
    Observable<BaseArrayBean<FansFollowerResp>> getFollowersList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);

    @GET("count/cumulative_use")
    Observable<BaseObjectBean<Object>> getCumulativeUse();

    /**
     * version is an Integer and dropped when null.
     */
    @GET("app/info")
    Observable<BaseObjectBean<UpdataVersionBean>> getVersionInfo(@Query("version") Integer version);

    /**
     * getAliOss and getSts send the same GET to sts. The reply is parsed as AliOSSBean here and as
     * StsBean below.
     */
    @GET("sts")
    Observable<BaseObjectBean<AliOSSBean>> getAliOss();

    @GET("sts")
    Observable<BaseObjectBean<StsBean>> getSts();

    /**
     * isResumeCenter is written as true or false on every call.
     */
    @GET("product/workplace/list")
    Observable<BaseArrayBean<ExploreWorkplaceBean>> getGoodsClass(@Query("isResumeCenter") boolean isResumeCenter);

    /**
     * The primitive productId is always sent.
     */
    @GET("product/workplace/details")
    Observable<BaseObjectBean<WorkplaceDetailBean>> getWorkplaceDetail(@Query("productId") int productId);

    @GET("product/homePage")
    Observable<BaseObjectBean<HomePageBean>> getHomePage();

    /**
     * product/list is shared with getProductSearchList, which adds keywords. Here plate is dropped
     * when null.
     */
    @GET("product/list")
    Observable<BaseArrayBean<ProductListResp>> getProductList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("plate") String plate);

    /**
     * keywords is dropped when null, so a null keyword sends the same request as getProductList.
     */
    @GET("product/list")
    Observable<BaseArrayBean<ProductListResp>> getProductSearchList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("plate") String plate, @Query("keywords") String keywords);

}
