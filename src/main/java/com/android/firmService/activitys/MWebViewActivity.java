/*
 * Hosts a WebView that shows one of several kinds of detail page, chosen by the integer "type"
 * extra, and ties that page to native features. initView checks connectivity and calls initData,
 * which builds the page URL with the encrypted login parameters from setEncryptionParams, asks the
 * presenter for native detail data for some types, and loads the page through loadWebView.
 * Presenter callbacks fill fields such as shareLink, htmlTitle, member and isFavorite, which the
 * toolbar's collect and share handlers in onClick read later. The page calls back through the
 * nested AndroidJs bridge, whose methods act only while appPage marks the current page as one on
 * the app's own hosts. EventBus events reload the page, close the screen or pass counts and like
 * state into it.
 */
package com.android.firmService.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.alibaba.fastjson.JSON;
import com.android.firmService.R;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.base.H5DynamicFavoriteEvent;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.DynamicDetailGoBean;
import com.android.firmService.bean.H5FileBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationLikeEvent;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.PostLikeEvent;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.SpecialDetailBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.contract.WebViewContract;
import com.android.firmService.net.RetrofitClient;
import com.android.firmService.presenter.WebViewPresenter;
import com.android.firmService.sqlhelper.sqlbean.FileDownLoadUtil;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.AppPackageUtils;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.CryptLib;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.MapUrlParamsUtils;
import com.android.firmService.utils.MyFIle;
import com.android.firmService.utils.NetworkUtil;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.dialog.CancellationDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sobot.chat.utils.LogUtils;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most behaviour branches on type. Types 1, 2, 3, 8 and 10 fetch native detail data. Types 2 and 3
 * put collect and share behind membership. Type 9 uses the poster preview panel. Type 5 skips both
 * the connectivity check and the membership request.
 */
public class MWebViewActivity extends BaseMvpActivity<WebViewPresenter> implements WebViewContract.View, View.OnClickListener {

    /**
     * The only Message.what value the download listener posts to handler; handleMessage ignores
     * any other value.
     */
    public static final int UPDATE = 1;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.llNoNetword)
    RelativeLayout llNoNetword;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * URL of the last page that finished loading, set in onPageFinished. Back handling compares it
     * with openUrl to decide whether to close the screen instead of stepping back through WebView
     * history.
     */
    String currentWebUrl;

    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.log_tv)
    TextView logTv;
    @BindView(R.id.wxhy_tv)
    TextView wxhyTv;
    @BindView(R.id.pyq_tv)
    TextView pyqTv;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.shoucang_tv)
    TextView shoucangTv;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;

    /**
     * Final URL built by initData, including its query string; sourceUrl keeps the raw extra.
     */
    private String openUrl;
    private int type;
    /**
     * Kept as a string but passed through Integer.parseInt by most of its users, so for the types
     * that fetch or share details it must be numeric or those calls throw NumberFormatException.
     */
    private String detailId;
    private String titleName;
    /**
     * Collect state shown by ivCollection. It is set from detail responses, flipped by
     * setFavorite() after a successful favorite request, and overwritten by the page through
     * informationSyncCollect.
     */
    private boolean isFavorite;
    private String title;
    /**
     * Share URL taken from the information or policy detail response; empty until that response
     * arrives, in which case the share button shows a failure toast.
     */
    private String shareLink;
    private String specialTtitle;
    private String specialShareUrl;
    private String specialCoverImage;
    private String specialIntro;
    private SkeletonScreen skeletonScreen;
    // 获取ConnectivityManager对象对网络进行管理
    private ConnectivityManager mConnectMgr;
    private String htmlTitle;
    private FileDownloadDao fileDownloadDao;
    /**
     * Guards goOriginDetail so that repeated taps send only one audio detail request. It is
     * cleared by getAudioDetail and by onError.
     */
    private boolean isDoubleClick;
    /**
     * Last audio like state received through the AUDIOLIKE event; getAudioSubjectInfo copies it
     * onto the matching item before opening the player.
     */
    private LikeBean likeBean;
    /**
     * Compressed poster image loaded in mbtiShareInfo; it stays null until Glide delivers the
     * bitmap, and the two poster share buttons pass it as is.
     */
    private Bitmap bitmap1;
    private String informationUserId;
    private String topicCoverUrl, topicTitle, postingContent;
    private String urlPolicy;
    private String sourceSitePolicy;
    private boolean favorite;
    /**
     * Membership flag from onIsMemberSuccess. It is false until the response arrives, so collect
     * and share for types 2 and 3 open the member-rights screen until then.
     */
    private boolean member;
    /**
     * Refreshed in every onStart; PolicyFavorites parses it as an int, so it must hold a numeric
     * id by the time a policy is collected.
     */
    private String loginUserId;
    /**
     * Unmodified openUrl extra; RelevantPolicy reuses it to open a related information page with
     * the same base address.
     */
    private String sourceUrl;
    /**
     * Non-empty once the page has sent MBTI share data, which makes mbtiFinsh post MBTIHOMECLOSE
     * before closing.
     */
    private String mbtiShareJson;
    // the page shown is one of the app's own (set on the UI thread as a page starts); the bridge acts only then
    private volatile boolean appPage;
    /**
     * Last positive share count from the POSTSHARENUM event, forwarded by shareNotice.
     */
    int shareNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_web_view;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is
        // conditional.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏文字颜色及图标为暗色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before any of the @BindView fields are touched below.
        ButterKnife.bind(this);
        mConnectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The presenter is attached before initData runs, because initData sends detail requests
        // through it straight away.
        mPresenter = new WebViewPresenter();
        mPresenter.attachView(this);
        collectionAndShare(View.GONE, View.GONE);

        // Read here only to choose the start path; initData reads the same extra again.
        type = getIntent().getIntExtra("type", 0);
        // Type 5 loads without the connectivity check; every other type shows the no-network panel
        // when offline.
        if (type != 5) {
            isNetWord();
        } else {
            initData();
        }
        viewClick();

    }

    /**
     * When offline, hides the WebView and shows the retry panel without loading anything. reset_tv
     * calls this again, so initData runs only once a connection is seen.
     */
    private void isNetWord() {
        if (!NetworkUtil.isConnected()) {
            llNoNetword.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            llNoNetword.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            initData();
        }
    }

    private void viewClick() {
        ivCollection.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        reset_tv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        ivBackImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every button shares this handler; collect and share read data that presenter callbacks
        // stored earlier, so their output depends on which responses have arrived.
        switch (view.getId()) {
            case R.id.ivCollection:
                DoubleClickUtil.shakeClick(view);//点击抖动
                if (SharedPreferencesUtils.isLogin()) {
                    // Collect needs only a login for type 1. Types 2 and 3 also need membership,
                    // and other types do nothing here.
                    if (type == 1) {
                        mPresenter.informationFavorite(Integer.parseInt(detailId));
                    } else if (type == 2) {
                        if (member) {
                            mPresenter.PolicyFavorites(Integer.parseInt(detailId), Integer.parseInt(loginUserId));
                        } else {
                            startActivity(MemberRightsActivity.class);
                        }
                    } else if (type == 3) {
                        if (member) {
                            mPresenter.taxFavorites(Integer.parseInt(detailId));
                        } else {
                            startActivity(MemberRightsActivity.class);
                        }
                    }
                } else {
                    gotoLogin();
                }

                break;
            case R.id.ivShare:
                DoubleClickUtil.shakeClick(view);//点击抖动
                // Each share type needs its own fields. Types 1, 2, 3 and 8 use presenter results,
                // type 9 uses the poster panel and type 10 uses topic data from
                // getTopicPostDetail.
                if (type == 1) {
                    if (!TextUtils.isEmpty(shareLink)) {
                        new DialogUtils(this).shareInformationDetail(title, shareLink, Integer.parseInt(detailId));
                    } else {
                        ToastUtils.showToast(this, "数据获取失败！");
                    }
                } else if (type == 2) {
                    if (SharedPreferencesUtils.isLogin()) {
                        if (member) {
                            if (!TextUtils.isEmpty(htmlTitle) && !TextUtils.isEmpty(shareLink)) {
                                // Apart from the login and member checks, this and the type-3
                                // branch differ only in the third argument, 0 here and 1 there.
                                new DialogUtils(this).sharePolicyDetail(htmlTitle, shareLink, 0, Integer.parseInt(detailId));
                            } else {
                                ToastUtils.showToast(this, "数据获取失败！");
                            }
                        } else {
                            startActivity(MemberRightsActivity.class);
                        }

                    } else {
                        gotoLogin();
                    }
                } else if (type == 3) {
                    if (SharedPreferencesUtils.isLogin()) {
                        if (member) {
                            if (!TextUtils.isEmpty(htmlTitle) && !TextUtils.isEmpty(shareLink)) {
                                new DialogUtils(this).sharePolicyDetail(htmlTitle, shareLink, 1, Integer.parseInt(detailId));
                            } else {
                                ToastUtils.showToast(this, "数据获取失败！");
                            }
                        } else {
                            startActivity(MemberRightsActivity.class);
                        }

                    } else {
                        gotoLogin();
                    }

                } else if (type == 8) {
                    // All four values come from getSpecialDetail; any one empty means the response
                    // has not arrived or lacked data.
                    if (!TextUtils.isEmpty(specialCoverImage) && !TextUtils.isEmpty(specialIntro)
                            && !TextUtils.isEmpty(specialShareUrl)
                            && !TextUtils.isEmpty(specialTtitle)) {
                        new DialogUtils(this).shareAudio(specialTtitle,
                                specialIntro, specialCoverImage, Integer.parseInt(detailId), specialShareUrl);
                    } else {
                        ToastUtils.showToast(this, "专题内容分享缺少参数");
                        return;
                    }
                } else if (type == 9) {
                    // Slides in the poster preview; the wxhy_tv and pyq_tv buttons inside it share
                    // bitmap1.
                    PosterShareUtils.showTimeList(llSharPreview);
                } else if (type == 10) {
                    sharePost();//分享帖子
                } else if (type == 11) {
                    shareDough();
                } else {
                    ToastUtils.showToast(this, "未知类型分享");
                }
                break;
            case R.id.ivLeft:
                // For type 9 the back icon first closes an open poster panel, and only a second
                // press leaves through mbtiFinsh.
                if (type == 9) {
                    if (llSharPreview.getVisibility() == View.VISIBLE) {
                        llSharPreview.setVisibility(View.GONE);
                    } else {
                        mbtiFinsh();
                    }
                }else {
                    // When the shown page is the URL first opened, there is nothing of the app's
                    // own to go back to, so the screen is asked to finish.
                    if (!TextUtils.isEmpty(currentWebUrl) && !TextUtils.isEmpty(openUrl) && currentWebUrl.equals(openUrl)) {
                        finish();
                    }
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }

                break;
            case R.id.ivBackImage:
                break;
            case R.id.reset_tv:
                // Retry from the no-network panel repeats the connectivity check and, if online,
                // runs initData.
                isNetWord();
                break;
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            case R.id.wxhy_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                //分享到微信好友
                ShareTools.shareInstance().shareImage(this, bitmap1, 2);
                break;
            case R.id.pyq_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                //分享到朋友圈
                ShareTools.shareInstance().shareImage(this, bitmap1, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Needs all three topic fields stored by getTopicPostDetail. The share URL itself is derived
     * from detailId by Tools.getPostShare rather than taken from the response.
     */
    private void sharePost() {
        if (!TextUtils.isEmpty(topicCoverUrl) && !TextUtils.isEmpty(topicTitle) && !TextUtils.isEmpty(postingContent)) {
            String shareUrlPost = Tools.getPostShare(detailId);
            new DialogUtils(this).postShare(topicTitle,
                    postingContent,
                    topicCoverUrl, Integer.parseInt(detailId), shareUrlPost);
        } else {
            ToastUtils.showToast(this, "分享数据获取失败！");
        }
    }

    /**
     * Uses data the page supplied in the event rather than presenter data. When postingContent is
     * empty the topic title doubles as the description, and detailId must still parse as an int.
     */
    private void shareDynamic(ShareEvent shareEvent) {
        if (!TextUtils.isEmpty(shareEvent.getTopicCoverUrl()) && !TextUtils.isEmpty(shareEvent.getTopicTitle())) {
            new DialogUtils(this).dynamicShare(shareEvent.getTopicTitle(),
                    TextUtils.isEmpty(shareEvent.getPostingContent())?shareEvent.getTopicTitle():shareEvent.getPostingContent(),
                    shareEvent.getTopicCoverUrl(), Integer.parseInt(detailId), shareEvent.getShareUrl());
        } else {
            ToastUtils.showToast(this, "分享数据获取失败！");
        }
    }

    /**
     * Rebuilds openUrl from the intent on every call, so running again after login or a refresh
     * event replaces the query instead of appending a second one. For most types the parameter
     * string is joined with '?' or '&', so the openUrl extra is expected to have no query of its
     * own. Example: type 1 with detailId "42" gives <openUrl>?informationId=42&<params>.
     */
    private void initData() {
        setEncryptionParams();   //添加加密参数
        Intent intent = getIntent();
        openUrl = intent.getStringExtra("openUrl");
        sourceUrl = intent.getStringExtra("openUrl");
        type = intent.getIntExtra("type", 0);
        detailId = intent.getStringExtra("detailId");
        titleName = intent.getStringExtra("titleName");
        switch (type) {
            case 1:   //资讯详情
                collectionAndShare(View.GONE, View.GONE);
                openUrl += "?informationId=" + detailId + "&" + setEncryptionParams();
                showTitleImage();
                getDetail();
                break;
            case 2:   //政策详情
                collectionAndShare(View.VISIBLE, View.VISIBLE);
                fileDownloadDao = new FileDownloadDao(this);
                // Policy and tax details ignore the openUrl extra and use a fixed release or dev
                // base chosen by Tools.isRelease.
                if (Tools.isRelease()) {
                    openUrl = "https://web.policyapp.example/pages/policy/detail";
                } else {
                    openUrl = "https://dev-web.policyapp.example/pages/policy/detail";
                }
                openUrl += "?informationId=" + detailId + "&" + setEncryptionParams();
                showTitleImage();
                getPolicyDetail();
                break;
            case 3:    //税策详情
                collectionAndShare(View.VISIBLE, View.VISIBLE);
                fileDownloadDao = new FileDownloadDao(this);
                if (Tools.isRelease()) {
                    openUrl = "https://web.policyapp.example/pages/policy/detail";
                } else {
                    openUrl = "https://dev-web.policyapp.example/pages/policy/detail";
                }
                openUrl += "?informationId=" + detailId + "&" + setEncryptionParams();
                showTitleImage();
                getTaxDetail();
                break;
            // Types 4 and 5 load the extra unchanged, without login or device parameters.
            case 4:    //政策原文
            case 5:
                break;
            case 6:
                openUrl += "?" + setEncryptionParams();
                break;
            case 7:
                openUrl += "?" + setEncryptionParams();
                break;
            case 8:   //专题详情
                collectionAndShare(View.GONE, View.VISIBLE);
                openUrl += "?" + setEncryptionParams();
                getSpecialDetail();
                break;
            case 9:   //MBTI外链
                // Type 9 prepares the poster panel's slide animation and swaps in its own back
                // image.
                showTitleImage();
                PosterShareUtils.setAnimation(llSharPreview);
                ivBackImage.setBackgroundResource(R.mipmap.mbti_share_back);
                openUrl = openUrl + "?" + setEncryptionParams();
                break;
            case 10:
                //话题帖子详情
                showTitleImage();
                collectionAndShare(View.GONE, View.VISIBLE);
                // Post details pass the id as postingId and also fetch topic data for sharing.
                openUrl += "?postingId=" + detailId + "&" + setEncryptionParams();
                getPostDetail();
                break;
            case 11:
                //狗粮详情
                showTitleImage();
                collectionAndShare(View.GONE, View.VISIBLE);
                openUrl += "?" + setEncryptionParams();
                break;
            case 12:
                //我的互动（动态详情）
                openUrl += "?dynamicId=" + detailId + "&" + setEncryptionParams();
                break;
            default:
                openUrl += "?" + setEncryptionParams();
                break;
        }
        loadWebView(openUrl);
    }

    private void getPostDetail() {
        mPresenter.getTopicPostDetail(Integer.parseInt(detailId));
    }

    /**
     * Takes View visibility constants (VISIBLE or GONE) for the collect and share icons, in that
     * order.
     */
    private void collectionAndShare(int collection, int share) {
        ivCollection.setVisibility(collection);
        ivShare.setVisibility(share);
    }

    /**
     * 获取专题详情
     */
    private void getSpecialDetail() {
        // With no id the request is skipped, the special share fields stay empty, and type-8 share
        // then shows the missing-parameters toast.
        if (TextUtils.isEmpty(detailId)) {
            return;
        }
        mPresenter.getSpecialDetail(Integer.parseInt(detailId));
    }

    private void getTaxDetail() {
        mPresenter.taxDetail(Integer.parseInt(detailId));
    }

    private void getPolicyDetail() {
        mPresenter.policyDetail(Integer.parseInt(detailId));
    }


    /**
     * Resets both icons to their defaults; the collect icon switches to the selected image only
     * once a detail response reports a favorite.
     */
    private void showTitleImage() {
        ivCollection.setBackground(getResources().getDrawable(R.mipmap.unselect_collection));//收藏图标
        ivShare.setBackground(getResources().getDrawable(R.mipmap.icon_top_share));//分享图标

    }

    /**
     * 生成带加密用户信息的URL参数
     */
    private String setEncryptionParams() {
        Map<String, String> mapInitParams = new HashMap<>();
        String userId = SharedPreferencesUtils.getLoginUserId();//获取用户ID
        String token = SharedPreferencesUtils.getAppLoginToken();//获取token

        try {
            CryptLib _crypt = new CryptLib();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                String cypherText = _crypt.encryptPlainTextWithRandomIV(userId, Constant.AES_KEY); //encrypt
                String cypherText2 = _crypt.encryptPlainTextWithRandomIV(token, Constant.AES_KEY); //encrypt
                mapInitParams.put("userId", getURLEncoderString(cypherText));
                mapInitParams.put("tokenId", getURLEncoderString(cypherText2));
            } else {
                mapInitParams.put("userId", "");
                mapInitParams.put("tokenId", "");
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        //固定信息
        String deviceId = Utils.getUniquePsuedoID();
        mapInitParams.put("clientType", ("ANDROID") + "");
        mapInitParams.put("clientId", deviceId + "");
        // detailType is sent only for policy pages: type 2 sends "2" and type 3 sends "1".
        if (type == 2) {
            mapInitParams.put("detailType", "2");
        } else if (type == 3) {
            mapInitParams.put("detailType", "1");
        }
        mapInitParams.put("version", AppPackageUtils.getVersionName(Baseapplicton.getMyApplication()));
        // Non-release builds add env=dev so the page can tell which backend it serves.
        if (!Tools.isRelease()) {
            mapInitParams.put("env", "dev");
        }

        // The stored flag defaults to 0, so isPopLogin is "true" until the page calls
        // openClientPage("cancelPopLogin"), which stores 1 and makes later URLs carry "false".
        if ((int) SharedPreferencesUtils.getParam(this, "isshowlogindialog", 0) == 0) {
            mapInitParams.put("isPopLogin", "true");
        } else {
            mapInitParams.put("isPopLogin", "false");
        }

        // HashMap keeps no fixed key order, so the page cannot rely on the order of the
        // parameters.
        return MapUrlParamsUtils.getUrlParamsByMap(mapInitParams);
    }

    /**
     * Returns "" for null input. UTF-8 support is required on every Java platform, so the catch
     * branch, which would also yield "", is not expected to run.
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void gotoLogin() {
        // Login is requested by broadcasting ONKEYLOGIN rather than opening a screen here; the
        // value 99 travels with the event for its receiver.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 99));
    }

    private void getDetail() {
        mPresenter.informationDetail(Integer.parseInt(detailId));
    }

    /**
     * Applies settings and both clients on every call, then loads the URL. initData and the
     * RELOADNETWORK event both reach it, so a reload reuses the same WebView.
     */
    @SuppressLint("JavascriptInterface")
    private void loadWebView(String mUrl) {
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        //开启DOM缓存存储API
        webSettings.setDomStorageEnabled(true);
        //用于开启或关闭数据库存储API权限
        webSettings.setDatabaseEnabled(true);

        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        // No cache means each load fetches fresh, so a page reloaded after login sees the new
        // encrypted parameters.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        //开启本地文件读取
        webSettings.setAllowFileAccess(true);

        // 允许访问Content Provider数据
        webSettings.setAllowContentAccess(true);
        //HTML5的地理位置服务,启用地理定位
        webSettings.setGeolocationEnabled(true);
        //不保存密码
        webSettings.setSavePassword(false);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //不保存表单数据
        webSettings.setSaveFormData(false);
        // 禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 禁止跨越文件访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //页面加载完成后更新标题和进度条
        webView.setWebViewClient(webViewClient);
        //显示加载进度
        webView.setWebChromeClient(webChromeClient);
        //js调用java
        webView.addJavascriptInterface(new AndroidJs(this), "AndroidJs");
        // Set before loadUrl so that the flag already reflects the target host if the page calls
        // the bridge before onPageStarted fires.
        appPage = isAppPage(mUrl);
        webView.loadUrl(mUrl);

    }

    /**
     * The app's own pages: those of its web hosts and of its server
     */
    private static boolean isAppPage(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (host == null) return false;
        for (String own : new String[]{"platform.example", "policyapp.example", Uri.parse(RetrofitClient.baseUrl).getHost()}) {
            if (host.equals(own) || host.endsWith("." + own)) return true;
        }
        return false;
    }

    /**
     * Drives the top progress bar; onPageFinished hides it when loading ends.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress <= 100) {
                progressbar.setProgress(newProgress);
            }
        }
    };

    /**
     * onPageStarted runs for every navigation, including links and redirects inside the page, so
     * moving to a host outside the list switches the bridge off until an own page loads again.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            appPage = isAppPage(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Recorded for back handling, where it is compared with openUrl.
            currentWebUrl = url;
            dismissUpLoading();
            progressbar.setVisibility(View.GONE);
            // The title comes only from the titleName extra; without it tvTitle is left unchanged.
            if (!TextUtils.isEmpty(titleName)) {
                tvTitle.setText(titleName);
            }
        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears the audio request guard so a failed request does not block later taps on the
     * original-detail link.
     */
    @Override
    public void onError(String error) {
        isDoubleClick = false;
    }

    /**
     * Code 0 stores title, share link, favorite state and author id; code 10011 shows a notice
     * dialog with the server message; other codes show the message as a toast.
     */
    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> infoDetailBean) {
        dismissUpLoading();
        if (infoDetailBean != null) {
            int code = infoDetailBean.getCode();
            if (code == 0) {   //成功
                InformationDetailBean data = infoDetailBean.getData();
                if (data != null) {
                    title = data.getTitle();
                    shareLink = data.getShareLink();
                    isFavorite = data.isIsFavorite();
                    informationUserId = data.getUserId();
                    if (isFavorite) {
                        ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    } else {
                        ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    }
                }

            } else if (code == 10011) {
                new CancellationDialog(this).builder().show("温馨提示", infoDetailBean.getMessage());
            } else {      //失败
                ToastUtils.showToast(this, infoDetailBean.getMessage());
            }
        }
    }

    /**
     * Only a successful response flips the local collect state.
     */
    @Override
    public void informationFavorite(BaseObjectBean<Object> favoriteBean) {
        if (favoriteBean != null) {
            int code = favoriteBean.getCode();
            if (code == 0) { //成功
                setFavorite();
            } else if (code == 10011) {
                new CancellationDialog(this).builder().show("温馨提示", favoriteBean.getMessage());
            }
        }
    }

    /**
     * Flips isFavorite and the icon, then tells the page through its informationSyncCollect
     * function, passing the new value as the quoted string 'true' or 'false'. It flips rather than
     * sets, so the local state must match the server before the request.
     */
    private void setFavorite() {
        if (isFavorite) {
            isFavorite = false;
            ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
            webView.loadUrl("javascript:informationSyncCollect('" + isFavorite + "')");
        } else {
            isFavorite = true;
            ivCollection.setBackgroundResource(R.mipmap.select_collection);
            webView.loadUrl("javascript:informationSyncCollect('" + isFavorite + "')");
        }
    }

    /**
     * Policy and tax responses share setDetail, which fills the same fields.
     */
    @Override
    public void policyDetail(BaseObjectBean<PolicyDetailBean> policyDetailBean) {
        setDetail(policyDetailBean);
    }

    @Override
    public void taxDetail(BaseObjectBean<PolicyDetailBean> policyDetailBean) {
        setDetail(policyDetailBean);
    }

    /**
     * A null response or null data leaves member unchanged.
     */
    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean) {
        if (bean != null && bean.getData() != null) {
            member = bean.getData().isMember();
        }
    }

    @Override
    public void PolicyFavorites(BaseObjectBean<Object> objectBaseObjectBean) {
        setFavorite(objectBaseObjectBean);
    }

    @Override
    public void taxFavorites(BaseObjectBean<Object> objectBaseObjectBean) {
        setFavorite(objectBaseObjectBean);
    }

    /**
     * Only a successful response with data fills the four fields type-8 sharing needs.
     */
    @Override
    public void getSpecialDetail(BaseObjectBean<SpecialDetailBean> bean) {
        if (bean != null && bean.getCode() == 0) {
            SpecialDetailBean data = bean.getData();
            if (data == null) {
                return;
            }
            ivShare.setBackground(getResources().getDrawable(R.mipmap.icon_top_share));//分享图标
            specialTtitle = data.getTitle();  //分享标题
            specialShareUrl = data.getShareUrl(); //分享链接
            specialCoverImage = data.getCoverImage(); //专题封面
            specialIntro = data.getIntro();   //摘要

        }
    }

    //帖子分享获取详情数据
    @Override
    public void getTopicPostDetail(BaseObjectBean<TopicPostListBean> bean) {
        if (bean == null) return;
        TopicPostListBean data = bean.getData();
        if (data == null) return;
        topicCoverUrl = data.getTopicCoverUrl();
        topicTitle = data.getTopicTitle();
        postingContent = data.getPostingContent();
    }

    //语音播报详情
    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                //成功
                AudioListBean data = bean.getData();
                if (data != null) {
                    List<AudioListBean> albumDetailItemList = new ArrayList<>();
                    albumDetailItemList.add(data);
                    Intent intent1 = new Intent(this, AudioDetailActivity.class);
                    intent1.putExtra("position", 0);
                    intent1.putExtra("type", 7);
                    intent1.putExtra("viewType", 1);
                    intent1.putExtra("list", (Serializable) albumDetailItemList);
                    startActivity(intent1);
                } else {
                    ToastUtils.showToast(this,"资讯播报获取异常");
                }

            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
        isDoubleClick = false;

    }

    /**
     * Same response handling as informationFavorite, shared by the policy and tax favorite
     * callbacks.
     */
    private void setFavorite(BaseObjectBean<Object> favoriteBean) {
        if (favoriteBean != null) {
            int code = favoriteBean.getCode();
            if (code == 0) { //成功
                setFavorite();
            } else if (code == 10011) {
                new CancellationDialog(this).builder().show("温馨提示", favoriteBean.getMessage());
            }
        }
    }

    /**
     * Besides share and collect data, it stores the source URL and site name that
     * openClientPage("openSourceSite") opens, decodes HTML entities in the title for sharing, and
     * broadcasts the detail as POLICYDETAILSUCCESS.
     */
    private void setDetail(BaseObjectBean<PolicyDetailBean> policyDetailBean) {
        if (policyDetailBean != null) {
            int code = policyDetailBean.getCode();
            if (code == 0) {
                PolicyDetailBean data = policyDetailBean.getData();
                if (data != null) {
                    String title = data.getTitle();
                    sourceSitePolicy = data.getSourceSite();
                    urlPolicy = data.getUrl();
                    htmlTitle = HtmlUtil.htmlDecode(title); //解码分享标题
                    favorite = data.isIsFavorite();
                    isFavorite = favorite;
                    if (favorite) {
                        ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    } else {
                        ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    }
                    shareLink = data.getShareLink();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYDETAILSUCCESS, data));

                }
            } else if (code == 10011) {
                new CancellationDialog(this).builder().show("温馨提示", policyDetailBean.getMessage());
            }
        }
    }


    /**
     * Runs on every start, so coming back from the member-rights or login screens refreshes the
     * user id and membership.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        //检查会员
        if (type != 5) {
            mPresenter.isMember();
        }
    }

    /**
     * WebView timers are process-wide, so pausing and resuming them here also affects any other
     * WebView in the app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached and torn down before the activity's own teardown.
        destoryWebView(webView);
        super.onDestroy();
        webView.clearCache(true);
        if (webView != null) {
            webView.destroy();
        }
        // Unregistering stops EventBus from delivering further events to a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Detaches the view from its parent first, because a WebView is meant to be removed from the
     * hierarchy before destroy is called.
     */
    public void destoryWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                (((ViewGroup) parent)).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            LogUtils.d("销毁webview");
        }
    }

    public class AndroidJs {
        private Context mContext;

        public AndroidJs(Context context) {
            mContext = context;
        }

        //下载文件
        @JavascriptInterface
        public void downloadFileList(String downloadListinfo) {
            if (!appPage) return;
            if (!StringUtils.isEmpty(downloadListinfo)) {
                if (SharedPreferencesUtils.isLogin()) {
                    H5FileBean h5FileBean = JSON.parseObject(downloadListinfo, H5FileBean.class);
                    String fileId, fileName, fileUrl, localFileName;
                    H5FileBean.H5File fileData;
                    for (int i = 0; i < h5FileBean.getData().size(); i++) {
                        fileData = h5FileBean.getData().get(i);
                        fileId = fileData.getFileId();
                        fileName = fileData.getFileName();
                        fileUrl = fileData.getFileUrl();
                        // Slashes and backslashes become underscores so the name cannot reach into
                        // another folder. For example, if the extension comes back as pdf, a file
                        // named "a/b" is saved as "a_b.pdf".
                        localFileName = (fileName + "." + FileUtil.getExtensionName(fileUrl))
                                .replace('/', '_').replace('\\', '_');
                        //开始下载
                        download(fileId, fileUrl, fileName, localFileName, fileData.getFileConver());
                    }
                } else {
                    gotoLogin();
                }
            }
        }

        /**
         * 关联政策
         * PolicyId  关联政策编号
         */
        @JavascriptInterface
        public void RelevantPolicy(String PolicyId) {
            // Opens a fresh copy of this screen for the related policy and finishes the current
            // one, so only one detail screen stays open. For type 2, initData ignores the openUrl
            // extra and picks its own base, so the URL passed here does not decide what loads.
            // Other types just close.
            if (!appPage) return;
            if (type == 1) {
                Intent intent = new Intent(MWebViewActivity.this, MWebViewActivity.class);
                intent.putExtra("openUrl", sourceUrl);
                intent.putExtra("type", type);
                intent.putExtra("detailId", PolicyId);
                intent.putExtra("titleName", titleName);
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(MWebViewActivity.this, MWebViewActivity.class);
                intent.putExtra("openUrl", "https://dev-web.policyapp.example/pages/policy/detail");
                intent.putExtra("type", type);
                intent.putExtra("detailId", PolicyId);
                intent.putExtra("titleName", "政策详情");
                startActivity(intent);
            }
            finish();

            System.out.println("AndroidJs: ");
        }

        /**
         * 跳转到App内VIP专享页面、登录页面
         */
        @JavascriptInterface
        public void openClientPage(String pageName) {
            if (!appPage) return;
            if ("VipInterest".equals(pageName)) {
                startActivity(MemberRightsActivity.class);
            } else if ("GoLogin".equals(pageName)) {
                //要显示登录弹窗
                Log.i("webviewTag", "GoLogin");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                // After asking for login, these types also close the page.
                if (type == 3 || type == 4 || type == 5 || type == 7) {
                    finish();
                }
            } else if ("openSourceSite".equals(pageName)) {
                // Type 4 loads the source URL unchanged; both values come from setDetail and are
                // null before a policy response arrives.
                Intent intent = new Intent(MWebViewActivity.this, MWebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("openUrl", urlPolicy);
                intent.putExtra("titleName", sourceSitePolicy);
                startActivity(intent);
            } else if ("goHome".equals(pageName)) {
                //去用户主页
                if (TextUtils.isEmpty(informationUserId)) {
                    ToastUtils.showToast(MWebViewActivity.this, "获取用户信息失败");
                    return;
                }

                Intent intent = new Intent(MWebViewActivity.this, UserCenterActivity.class);
                intent.putExtra("userId", informationUserId);
                intent.putExtra("page_source", 1);
                startActivity(intent);
            } else if ("cancelPopLogin".equals(pageName)) {
                //记录下来，不再弹出登录框
                SharedPreferencesUtils.setParam(MWebViewActivity.this, "isshowlogindialog", 1);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.FORCELOGINCANCLE, null));
            }else if ("ClosePage".equals(pageName)){
                finish();
            }
        }

        /**
         * H5获取用户id去跳转到用户主页
         *
         * @param uId
         */
        @JavascriptInterface
        public void sendCommentUserId(String uId) {
            if (!appPage) return;
            if (TextUtils.isEmpty(uId)) {
                ToastUtils.showToast(MWebViewActivity.this, "获取用户身份异常");
                return;
            }
            Intent intent = new Intent(MWebViewActivity.this, UserCenterActivity.class);
            intent.putExtra("userId", uId);
            startActivity(intent);

        }

        /**
         * 关联资讯
         *
         * @param informationObject
         */
        @JavascriptInterface
        public void getSubjectInfo(String informationObject) {
            if (!appPage) return;
            if (TextUtils.isEmpty(informationObject)) {
                ToastUtils.showToast(MWebViewActivity.this, "数据获取异常");
                return;
            }
            InformationListResp infoListBean = JSON.parseObject(informationObject, InformationListResp.class);
            Intent intent = new Intent(mContext, MWebViewActivity.class);
            intent.putExtra("openUrl", infoListBean.getPageUrl());
            intent.putExtra("detailId", infoListBean.getInformationId() + "");
            intent.putExtra("type", 1);
            intent.putExtra("titleName", titleName);
            startActivity(intent);
        }

        /**
         * 获取语音播放数据
         *
         * @param albumObject
         * @param indexTag
         */
        @JavascriptInterface
        public void getAudioSubjectInfo(String albumObject, String indexTag) {
            if (!appPage) return;
            if (TextUtils.isEmpty(indexTag)) {
                ToastUtils.showToast(MWebViewActivity.this, "语音播报获取异常");
                return;
            }
            Type ts = new TypeToken<List<AudioListBean>>() {
            }.getType();
            List<AudioListBean> data = new Gson().fromJson(albumObject, ts);
            System.out.println("AndroidJs: ");
            if (likeBean != null) {
                for (int i = 0; i < data.size(); i++) {
                    AudioListBean bean = data.get(i);
                    if (bean.getAudioId() == likeBean.getResousId()) {
                        bean.setLike(likeBean.isLike());
                        bean.setLikeNum(likeBean.getLikeNum());
                    }
                }
            }
            List<AudioListBean> tempList = new ArrayList<>();
            tempList.add(data.get(Integer.parseInt(indexTag)));
            Intent intent1 = new Intent(MWebViewActivity.this, AudioDetailActivity.class);
            intent1.putExtra("position", 0);
            intent1.putExtra("type", 7);
            intent1.putExtra("list", (Serializable) tempList);
            startActivity(intent1);
        }

        /**
         * MBTI分享信息
         *
         * @param shareInfo
         */
        @JavascriptInterface
        public void mbtiShareInfo(String shareInfo) {
            if (!appPage) return;
            mbtiShareJson = shareInfo;
            if (!TextUtils.isEmpty(shareInfo)) {
                MbtiRecordBean shreRecord = new Gson().fromJson(shareInfo, MbtiRecordBean.class);
                MWebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collectionAndShare(View.GONE, View.VISIBLE);
                    }
                });
                //获取海报分享url
                final String shareImageUrl = shreRecord.getShareImageUrl();
                MWebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(MWebViewActivity.this).asBitmap().load(shareImageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The compressed copy is what the poster share buttons send.
                                bitmap1 = Utils.compressImage(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
                        GlideUtils.imageShare(MWebViewActivity.this, shareImageUrl, ivContent);
                    }
                });
            }
        }

        /**
         * 分享知识卡片
         *
         * @param channelCode
         */
        @JavascriptInterface
        public void knowledgeCardToShare(String channelCode) {
            if (!appPage) return;
            if (!TextUtils.isEmpty(channelCode)) {
                int type = 0;
                if (channelCode.equals("wechat")) {
                    type = 2;//微信
                } else if (channelCode.equals("circleOfFriends")) {
                    type = 1;//微信朋友圈
                }
                ShareTools.shareInstance().shareWebpage(MWebViewActivity.this, shareLink, title, "做生意，下载掌上商务；懂政策，从此不吃亏！",
                        type, "INFORMATION");
            }
        }

        /**
         * 收藏状态同步
         *
         * @param status
         */
        @JavascriptInterface
        public void informationSyncCollect(boolean status) {
            if (!appPage) return;
            MWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status) {
                        isFavorite = true;
                        ivCollection.setBackgroundResource(R.mipmap.select_collection);
                    } else {
                        isFavorite = false;
                        ivCollection.setBackgroundResource(R.mipmap.unselect_collection);
                    }
                }
            });
        }

        /**
         * 跳转到话题详情
         *
         * @param tag
         */
        @JavascriptInterface
        public void goTopicDetail(int tag) {
            if (!appPage) return;
            IntentUtils.topicDetil(MWebViewActivity.this, tag);
        }

        /**
         * 关注、取消关注帖子
         *
         * @param tag
         */
        @JavascriptInterface
        public void attentionPostingUser(String tag) {
            if (!appPage) return;
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            //解析数据
            FollowEvent event = new Gson().fromJson(tag, FollowEvent.class);
            Utils.followStatusEvent(event.getUserId() + "", event.getFollowStatus());
            System.out.println("AndroidJs: 关注==" + tag);
        }

        /**
         * 帖子点赞
         *
         * @param likeTag 点赞数据
         */
        @JavascriptInterface
        public void postingAttitude(String likeTag) {
            if (!appPage) return;
            if (TextUtils.isEmpty(likeTag)) {
                return;
            }
            PostLikeEvent event = new Gson().fromJson(likeTag, PostLikeEvent.class);
            Utils.postLikeEvent(event.getPostingId(), event.getViewpointStatus(), event.getOpposeNum(), event.getSupportNum());
            System.out.println("AndroidJs: 踩赞==" + likeTag);
        }

        /**
         * 前往对方的个人主页
         *
         * @param personId
         */
        @JavascriptInterface
        public void goPostingPersonHome(String personId) {
            if (!appPage) return;
            Intent intent = new Intent(MWebViewActivity.this, UserCenterActivity.class);
            intent.putExtra("userId", personId);
            startActivity(intent);
        }

        /**
         * 帖子分享
         *
         * @param postingId
         */
        @JavascriptInterface
        public void goPostingShare(String postingId) {
            if (!appPage) return;
            if (TextUtils.isEmpty(postingId))
                return;
            ShareEvent shareEvent = new Gson().fromJson(postingId, ShareEvent.class);   //解析分享数据
            String type = shareEvent.getType();
            if (type.equals("1")) {  //进行分享
                System.out.println("AndroidJs: 帖子分享==" + shareEvent.getShareNum());
                sharePost();
            } else if (type.equals("2")) {
                shareDynamic(shareEvent);
            }
        }

        /**
         * 资讯点赞
         *
         * @param informationId
         */
        @JavascriptInterface
        public void praiseInformation(String informationId) {
            if (!appPage) return;
            if (TextUtils.isEmpty(informationId))
                return;
            InformationLikeEvent event = new Gson().fromJson(informationId, InformationLikeEvent.class);   //解析跳转数据
            EventBus.getDefault().post(new MessageEvent(MessageEvent.INFORMATIONLIKE, event));
        }

        /**
         * H5资讯Banner点击事件跳转
         */
        @JavascriptInterface
        public void clickInformationAd(String bannerInfo) {
            if (!appPage) return;
            if (TextUtils.isEmpty(bannerInfo))
                return;
            CustomViewsInfo bannerView = new Gson().fromJson(bannerInfo, CustomViewsInfo.class);   //解析跳转数据
            new NotifyIntentUtil(MWebViewActivity.this).bannerViewJump(bannerView);//帖子跳转数据处理
        }

        /**
         * 帖子评论
         *
         * @param countInfo
         */
        @JavascriptInterface
        public void postingComment(String countInfo) {
            if (!appPage) return;
            if (TextUtils.isEmpty(countInfo))
                return;
            CountBean countBean = new Gson().fromJson(countInfo, CountBean.class);   //解析跳转数据
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TOPICPOSTCOUNT, countBean));
        }

        /**
         * h5页面跳转在线客服
         */
        @JavascriptInterface
        public void goForService() {
            if (!appPage) return;
            //跳转到登录
            if (!SharedPreferencesUtils.isLogin()) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                return;
            }
            CustomerServiceUtils.openChart(MWebViewActivity.this);
        }

        /**
         * h5页面分享拼团商品
         */
        @JavascriptInterface
        public void ptGoShare() {
            if (!appPage) return;
            shareDough();
        }

        /**
         * h5页面拼团商品跳转购买页面
         */
        @JavascriptInterface
        public void ptGoPay(String dataInfo) {
            if (!appPage) return;
            if (TextUtils.isEmpty(dataInfo)) {
                return;
            }
            System.out.println("AndroidJs: ==" + dataInfo);
            ProOrderListResp orderListresp = new Gson().fromJson(dataInfo, ProOrderListResp.class);   //解析跳转数据
            String oType = orderListresp.getoType();
            if (oType.equals("pt")) {//去拼单
                orderListresp.setGroupAction("JOIN");
                IntentUtils.intentCommodityDetail(MWebViewActivity.this, new Gson().toJson(orderListresp), orderListresp.getPrice(), 4);
            } else if (oType.equals("kt")) {//去开团
                orderListresp.setGroupAction("LAUNCH");
                IntentUtils.intentCommodityDetail(MWebViewActivity.this, new Gson().toJson(orderListresp), orderListresp.getPrice(), 3);
            } else if (oType.equals("xq")) {
                IntentUtils.GoodesDetailNew(MWebViewActivity.this, orderListresp.getProductName(), "", false, orderListresp.getAssociatedProductId() + "");
            }
        }

        @JavascriptInterface
        public void showToast() {
            if (!appPage) return;
            Toast.makeText(mContext, "调用了无参数的showToast", Toast.LENGTH_LONG).show();
        }

        /**
         * h5页面动态跳去原文
         */
       @JavascriptInterface
        public void goOriginDetail(String goBeanInfo) {
            if (!appPage) return;
            System.out.println("AndroidJs: ==" + goBeanInfo);
            if (TextUtils.isEmpty(goBeanInfo)){
                ToastUtils.showToast(MWebViewActivity.this,"查看原文失效");
                return;
            }
            DynamicDetailGoBean goBean = new Gson().fromJson(goBeanInfo, DynamicDetailGoBean.class);   //解析跳转数据
            int type = goBean.getType();
            String detailId = goBean.getDetailId();
            if (type == 1){
                //普通资讯
                startActivity(IntentUtils.webview(MWebViewActivity.this, detailId, "原文详情", 0));
            }else if (type == 2){
                // The guard stays set until getAudioDetail or onError clears it, so taps made
                // while a request is pending are ignored.
                if (!isDoubleClick){
                    MWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //语音播报
                            mPresenter.audioDetail(Integer.parseInt(detailId));
                        }
                    });
                    isDoubleClick = true;
                }
            }else if (type == 3){
                IntentUtils.intentInfomationDetail(mContext, Tools.getInformationUrl(), detailId, 1, "原文详情");
            }
        }

        /**
         * H5页面动态收藏同步到app
         */
        @JavascriptInterface
        public void DynamicCollectMethod(String dynamicCollectParam) {
            if (!appPage) return;
            System.out.println("AndroidJs: ==" + dynamicCollectParam);
            if (TextUtils.isEmpty(dynamicCollectParam)){
                return;
            }
            H5DynamicFavoriteEvent h5favoriteEvent = new Gson().fromJson(dynamicCollectParam, H5DynamicFavoriteEvent.class);   //解析跳转数据
            EventBus.getDefault().post(new MessageEvent(MessageEvent.DYNAMICFAVORITE, h5favoriteEvent));
        }
    }

    //下载文件并记录到下载数据库
    private void download(final String fileId, final String fileUrl, String fileName, final String localFileName, String fileCover) {
        if (StringUtils.isEmpty(fileUrl)) {
            ToastUtils.showToast(MWebViewActivity.this, "无法下载该文档，请稍后再试");
            return;
        }
        NetworkInfo networkInfo = mConnectMgr.getActiveNetworkInfo();
        // The network checks only warn: a non-Wi-Fi or missing connection shows a toast and the
        // download still goes ahead.
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                Toast.makeText(MWebViewActivity.this, "当前非wifi环境，请连接wifi后下载", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(MWebViewActivity.this, "当前无可用的上网连接", Toast.LENGTH_LONG).show();
        }
        // Without storage permission nothing is downloaded or recorded.
        if (!PermissionUtil.judgePermission(MWebViewActivity.this)) {
            return;
        }
        // Listener results are turned into messages for handler so the toasts appear on the main
        // thread.
        MyFIle downloadFileUtil = new MyFIle(new MyFIle.DownloadFileLister() {
            @Override
            public void onDownloadSuccess(final String task, final String path) {
                Message message = new Message();
                message.what = UPDATE;
                Bundle bundle = new Bundle();
                bundle.putString("msg", "文件已下载到" + path);
                bundle.putString("filePath", path);
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void onDownloadError(String msg) {
                Message message = new Message();
                message.what = UPDATE;
                Bundle bundle = new Bundle();
                bundle.putString("msg", msg + "");
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
        //下载文件
        downloadFileUtil.downloadFile(fileUrl, localFileName);

        // The database record is written right after the download starts, not when it finishes.
        String extensionName = FileUtil.getExtensionName(fileUrl);//文件后缀
        String fileType = fileDownloadDao.getFileType(extensionName);//文件类型
        String fileLocalPath = Constant.FILE_DOWNLOAD + localFileName;//本地文件路劲
        String size = "";
        try {
            // The size is read from the expected path at this point; if reading throws, the
            // recorded size stays empty.
            size = FileUtil.formetFileSize(FileUtil.getFileSize(new File(fileLocalPath)));//文件大小
        } catch (Exception e) {
            e.printStackTrace();
        }
        //插入/更新数据库内容
        FileDownLoadUtil.savaAndUpdata(fileDownloadDao, 1 + "", fileId, fileUrl, fileType, fileName, extensionName, size, fileCover);
    }


    /**
     * Built at field init on the main thread, so the no-argument Handler binds to the main looper.
     * A message with a filePath means success; one without it carries the error text to show.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE) {
                msg.getData().getString("msg");
                if (msg.getData().getString("filePath") != null) {
                    ToastUtils.showToast(MWebViewActivity.this, "下载成功，请在我的下载中查看");
                } else {
                    ToastUtils.showToast(MWebViewActivity.this, msg.getData().getString("msg"));
                }
                msg.getData().getString("filePath");
            }
        }
    };

    /**
     * Type 9 closes an open poster panel first, otherwise runs mbtiFinsh. Other types hand an
     * on-start-page press to the default handling, and a back press steps through WebView history
     * when it can.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (type == 9) {
            if (llSharPreview.getVisibility() == View.VISIBLE) {
                llSharPreview.setVisibility(View.GONE);
                return true;
            }
            mbtiFinsh();
        } else {
            if (!TextUtils.isEmpty(currentWebUrl) && !TextUtils.isEmpty(openUrl) && currentWebUrl.equals(openUrl)) {
                return super.onKeyDown(keyCode, event);
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts MBTIHOMECLOSE only when the page has sent share data, then finishes in both cases.
     */
    private void mbtiFinsh(){
        if(TextUtils.isEmpty(mbtiShareJson)){
            finish();
        }else {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MBTIHOMECLOSE, null));
            finish();
        }
    }

    /**
     * 分享
     */
    private void shareDough() {
        new DialogUtils(MWebViewActivity.this).shareGoodsDough();
    }

    /**
     * Sends the new share count in two directions: a SHARNUMREFRESH event for native lists, and
     * the same data as JSON to the page's postingAddComment function. Only type 10 marks the event
     * with share type "POST".
     */
    private void shareNotice() {
        ShareEvent shareEvent = new ShareEvent();
        shareEvent.setShareResoursId(detailId);
        shareEvent.setShareNum(shareNum);
        if (type == 10){
            shareEvent.setShareType("POST");
        }
        Gson gson = new Gson();
        String json = gson.toJson(shareEvent);
        System.out.println("MWebViewActivity: 分享数量" + json);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARNUMREFRESH, shareEvent));
        //分享成功，通知帖子更新数据
        webView.loadUrl("javascript:postingAddComment ('" + json + "')");

    }

    /**
     * Delivered on the main thread, so each case may touch views and the WebView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        int type1 = messageEvent.type;
        switch (type1) {
            // Requests information detail and reloads openUrl as already built, without rebuilding
            // its parameters.
            case MessageEvent.RELOADNETWORK:
                getDetail();
                loadWebView(openUrl);
                break;
            case MessageEvent.LOGINSUCCESS:
            case MessageEvent.WEBVIEWREFRESH:
                //登录退出状态，刷新界面
                if (type == 1 || type == 2 || type == 11 || type == 6 || type == 10 || type == 12) {
                    initData();
                }
                 break;
            case MessageEvent.RESUMEPAYSUCCESS:
                finish();
                break;
            case MessageEvent.POSTSHARENUM:
                //分享数量
                int shareNum1 = (int) messageEvent.data;
                if (shareNum1 > 0) {
                    shareNum = shareNum1;
                    shareNotice();
                }
                break;
            case MessageEvent.AUDIOLIKE:
                //点赞状态
                likeBean = (LikeBean) messageEvent.data;
                break;
            default:
                break;
        }
    }
}
