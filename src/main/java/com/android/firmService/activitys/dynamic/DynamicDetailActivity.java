/*
 * Shows the detail screen of one dynamic post, with its image banner, author, text, favorite and
 * share counts, and a paged list of comments. The list bean passed in the intent gives the post
 * id, and the HomeDynamicPresenter loads the detail, the report reasons and the comments, then
 * calls back into the HomeDynamicContract.View methods here to fill the views. A comment is
 * written in a CommentDialog and arrives back as a HOMEVIDEOCOMMENTSEND EventBus event, which
 * triggers commentPush. The commentNum answer then reloads either the top-level list or one
 * comment's replies. The fields videoCommentType, commentOneId, selectPosition and isSendComment
 * link each request to the callback that handles its answer.
 */
package com.android.firmService.activitys.dynamic;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.VideoCommentsFullAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.H5DynamicFavoriteEvent;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ShareEvent;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.VideoCommentEvent;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.presenter.HomeDynamicPresenter;
import com.android.firmService.utils.CommentDialog;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ReportDialog;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseMvpActivity<HomeDynamicPresenter> implements HomeDynamicContract.View, View.OnClickListener {
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.llDetailMessage)
    LinearLayout llDetailMessage;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.ivDetailMessage)
    ImageView ivDetailMessage;
    @BindView(R.id.tvDetailMessageCount)
    TextView tvDetailMessageCount;
    @BindView(R.id.etCotent)
    TextView etCotent;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.rlLike)
    RelativeLayout rlLike;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.tvMessageCount)
    TextView tvMessageCount;
    @BindView(R.id.tvShareCount)
    TextView tvShareCount;
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    /**
     * Adapter over videoIntroductionBeans. Every change to that list is followed by a notify call
     * on this adapter.
     */
    private VideoCommentsFullAdapter videoRecommendsAdapter;
    ArrayList<VideoCommentsBean> videoIntroductionBeans = new ArrayList<>();
    @BindView(R.id.cirHeard)
    CircleImageView cirHeard;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContentTitle)
    TextView tvContentTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * One-based page of top-level comments. Refresh resets it to 1, load-more adds one, and each
     * request asks for commendPageSize entries, so page 3 asks for the third block of 10.
     */
    int commendPageNum = 1;
    int commendPageSize = 10;
    /**
     * Row index of the comment last tapped. getChildComment(BaseArrayBean) writes the loaded
     * replies into this row, so it must be set before replies are requested.
     */
    int selectPosition = -1;
    int pageChildNum = 1;
    /**
     * Replies are fetched as one page of up to 1000 entries, so pageChildNum stays at 1.
     */
    int pageChildSize = 1000;
    /**
     * Kind of the comment being sent, copied from the event. 1 sends no parent ids, 2 sends the
     * parent comment id, and 3 sends the parent and child ids. It also picks which list commentNum
     * reloads.
     */
    int videoCommentType = -1;
    int commentOneId;//被评论父id
    private String content;
    /**
     * Set when a comment is sent, so the next commentList answer is merged into the current list
     * instead of treated as paging. Refresh and load-more clear it.
     */
    boolean isSendComment;
    /**
     * True from a comment's send until its answer; a send that fails brings its dialog back.
     */
    boolean isCommentSending;
    @BindView(R.id.tvCollectionCount)
    TextView tvCollectionCount;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.banner_loop)
    XBanner banner_loop;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    private DynamicListBean dynamicListBean;
    private int dynamicUserId;
    private int dynamicId;
    /**
     * Dialog returned by the last setCommendDialog call. onError shows it again after a failed
     * send.
     */
    private Dialog commentDialog;
    @BindView(R.id.tvNum)
    TextView tvNum;

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.tvTotalMessageCount)
    TextView tvTotalMessageCount;
    @BindView(R.id.tvOriginalText)
    TextView tvOriginalText;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    private int screenWidth;
    /**
     * Link kind and target from the detail answer, read when the original-text view is clicked.
     */
    private String linkType;
    private String link;
    /**
     * Filled by getDynamicDetail. The share button refuses to open while any of these three is
     * empty.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * One entry per post image. Its size drives the "n/total" counter.
     */
    List<CustomViewsInfo> bannerdata = new ArrayList<CustomViewsInfo>();
    /**
     * Report reasons from onGetReportList. The report button works only once this list is
     * non-empty.
     */
    private List<ReportListBean> reportListBeanList;
    /**
     * Type tag for this screen, passed to the adapter and the comment dialog. Comment events whose
     * message type differs are ignored.
     */
    int messageType = 5;

    /**
     * Bounds in dp for the height of the image area. A scaled image height is clamped between
     * these after conversion to pixels.
     */
    int maxHeight = 525;
    int minHeight = 272;
    int viewHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initView() {
        // EventBus registration comes first, so events posted while the screen builds are
        // delivered. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        // The presenter is attached before viewInit and getCommentData, because both issue
        // requests through it.
        mPresenter = new HomeDynamicPresenter();
        mPresenter.attachView(this);
        ivRight.setImageResource(R.mipmap.report);
        ivRight.setVisibility(View.VISIBLE);
        // The list is set up before any comment request goes out, so its adapter exists when
        // commentList answers.
        initCommentRecyclerView();
        viewInit();
        getCommentData();
    }

    private void viewInit() {
        // Screen width in pixels. getDynamicDetail uses it to scale the first image's height.
        screenWidth= ScreenUtil.getScreenWidth(this);
        banner_loop.setAutoPlayAble(false);
        banner_loop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The banner reports a zero-based index, so the third of four images shows "3/4".
                tvNum.setText((i+1) + "/" + bannerdata.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The intent must carry a DynamicListBean under "dynamicListBean". Only its user id and
        // dynamic id are used here.
        dynamicListBean = (DynamicListBean) getIntent().getSerializableExtra("dynamicListBean");
        dynamicUserId = dynamicListBean.getUserId();
        dynamicId = dynamicListBean.getDynamicId();

        //获取动态详情
        mPresenter.getDynamicDetail(dynamicId);

        etCotent.setOnClickListener(this);
        leftRl.setOnClickListener(this);
        llDetailMessage.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llShare.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvOriginalText.setOnClickListener(this);
        cirHeard.setOnClickListener(this);

        // Report reasons are fetched ahead of time, so the report button can open the dialog at
        // once.
        mPresenter.getReportList();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.cirHeard:
                intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("userId", dynamicUserId + "");
                startActivity(intent);
                break;
            case R.id.left_rl:
                finish();
                break;
            // The report dialog needs the preloaded reasons. If they have not arrived or the list
            // is empty, a toast asks the user to retry.
            case R.id.ivRight:  //举报
                if (reportListBeanList != null && reportListBeanList.size() > 0) {
                    new ReportDialog(this).bottomDialog(dynamicId, "DYNAMIC", reportListBeanList);
                } else {
                    ToastUtils.showToast(this, "举报异常，请退出重试！");
                }
                break;
            case R.id.etCotent:
            // The input bar and the comment button both open a top-level comment dialog (type 1,
            // no ids). A user who is not logged in gets a login event instead.
            case R.id.llDetailMessage:  //评论
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                } else {
                    setCommendDialog(1, "写下您要说的话....", 0, 0);
                }
                break;
            case R.id.llCollection:  //收藏
                // The server answer carries the new favorite state and count, which
                // dynamicFavorite applies. The click itself changes no view.
                mPresenter.dynamicFavorite(dynamicId);
                break;
            case R.id.llShare: //分享
                // Sharing needs the title, the shortened content and the first image URL, all set
                // by getDynamicDetail. Before the detail loads, or for a post without images, it
                // fails with a toast.
                if (!TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareUrl)) {
                    DialogUtils dialogUtils = new DialogUtils(this);
                    dialogUtils.dynamicShare(shareTitle, shareContent, shareUrl, dynamicId, Tools.getDynamicDetail(dynamicId));
                } else {
                    ToastUtils.showToast(this, "分享失败");
                }
                break;
            case R.id.tvOriginalText: //原文详情
                // EXTERNAL links open in a web view. INTERNAL links have the form "type:id", so
                // "audio:42" requests the audio with id 42, and getAudioDetail opens its player.
                // "information:7" opens the information page for id 7.
                if ("EXTERNAL".equals(linkType)) {
                    intent = IntentUtils.webview(DynamicDetailActivity.this, link, "原文详情", 0);
                    startActivity(intent);
                } else if ("INTERNAL".equals(linkType)) {
                    String[] strings = link.split(":");
                    String type = strings[0];
                    String id = strings[1];
                    if (type.equals("audio")) {
                        mPresenter.audioDetail(Integer.parseInt(id));
                    } else if (type.equals("information")) {
                        IntentUtils.intentInfomationDetail(this, Tools.getInformationUrl(), id, 1,
                                "原文详情");
                    }
                }
                break;
        }
    }

    private void initCommentRecyclerView() {
        videoRecommendsAdapter = new VideoCommentsFullAdapter(DynamicDetailActivity.this, videoIntroductionBeans, dynamicUserId, messageType);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycCommentContent.setLayoutManager(manager);
        // No item animator, so rows redrawn by notifyItemChanged after replies load do not flash.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(videoRecommendsAdapter);
        // Pull-to-refresh reloads page 1 and load-more asks for the next page. Both clear
        // isSendComment, so the answer goes through the paging branch of commentList.
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfCommentContent);
                isSendComment = false;
                commendPageNum = 1;
                getCommentData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfCommentContent);
                isSendComment = false;
                commendPageNum++;
                getCommentData();
            }
        });

        videoRecommendsAdapter.setOnItemClickLisener(new VideoCommentsFullAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View view, int position) {
                // The position comes from the adapter and is kept in selectPosition for the reply
                // callbacks.
                VideoCommentsBean videoCommentsBean = videoIntroductionBeans.get(position);
                selectPosition = position;
                switch (view.getId()) {
                    // "More" loads every reply of this comment into its row. The name area opens a
                    // reply dialog (type 2) whose hint names the author.
                    case R.id.tvCommentMore:
                        commentOneId = videoCommentsBean.getCommentId();
                        getChildComment();
                        break;
                    case R.id.llUserContent:
                        String comment = "回复 @" + videoCommentsBean.getNickname();
                        setCommendDialog(2, comment, videoCommentsBean.getCommentId(), 0);

                        break;

                }
            }
        });
    }

    private void getCommentData() {
        mPresenter.getComments(commendPageNum, commendPageSize, dynamicId);
    }

    private void getChildComment() {
        mPresenter.getChildComment(commentOneId, dynamicId, pageChildNum, pageChildSize);
    }

    /**
     * Both flags are raised before the push, so commentList merges the next page and onError can
     * reopen the dialog. The three types differ only in which parent ids are sent as strings.
     */
    private void sendVideoComment(int oneCommentId, String comment, int childCommentId) {
        isSendComment = true;
        isCommentSending = true;
        if (videoCommentType == 1) {
            mPresenter.commentPush(dynamicId, comment, "", "");
        } else if (videoCommentType == 2) {
            mPresenter.commentPush(dynamicId, comment, oneCommentId + "", "");
        } else if (videoCommentType == 3) {
            mPresenter.commentPush(dynamicId, comment, oneCommentId + "", childCommentId + "");
        }
    }

    private void setCommendDialog(int type, String hint, int commentId, int childCommentId) {
        // The dialog is kept, so a failed send can show it again.
        commentDialog = new CommentDialog(DynamicDetailActivity.this).bottomDialog(type, hint, commentId, childCommentId, messageType);
    }

    @Override
    public void dynamicFavorite(BaseObjectBean<CollectionStatusBean> dynamicFavoriteStatusBeanBaseBean) {
        if (dynamicFavoriteStatusBeanBaseBean != null) {
            if (dynamicFavoriteStatusBeanBaseBean.getCode() == 0) {
                CollectionStatusBean data = dynamicFavoriteStatusBeanBaseBean.getData();
                if (data == null) {
                    return;
                }
                int favoriteNum = data.getFavoriteNum();
                boolean favorite = data.isFavorite();
                setCollectionStatus(favorite, favoriteNum);

                H5DynamicFavoriteEvent h5DynamicFavoriteEvent = new H5DynamicFavoriteEvent();
                h5DynamicFavoriteEvent.setDynamicId(dynamicId+"");
                h5DynamicFavoriteEvent.setFavoriteNum(favoriteNum);
                h5DynamicFavoriteEvent.setFavorite(favorite);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.DYNAMICFAVORITE,h5DynamicFavoriteEvent));
            }else {
                ToastUtils.showToast(this, dynamicFavoriteStatusBeanBaseBean.getMessage());
            }

        }
    }

    @Override
    public void deleteDynamic(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void postRelease(BaseObjectBean<Object> objectBean) {

    }

    @Override
    public void getDynamicList(BaseArrayBean<DynamicListBean> baseArrayBean) {

    }

    @Override
    public void getDynamicDetail(BaseObjectBean<DynamicDetailBean> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            DynamicDetailBean data = baseObjectBean.getData();
            if (data == null) {
                return;
            }

            List<DynamicDetailBean.ImagesBean> imagesBeans = data.getImages();
            // Only the first image sets the share URL and the container height, so every later
            // image in the banner is shown inside the first image's proportions. An empty or
            // missing image list skips this sizing.
            if (imagesBeans != null && imagesBeans.size() > 0) {
            DynamicDetailBean.ImagesBean imagesBean = imagesBeans.get(0);
            shareUrl = imagesBean.getUrl();

            int height = imagesBean.getHeight();
            int width = imagesBean.getWidth();

            BigDecimal bigHeight = new BigDecimal(height);
            BigDecimal bigWidth = new BigDecimal(width);

            // The height-to-width ratio is rounded to two decimals before scaling. A 1200×800
            // image gives 1.50, and on a 1080-pixel-wide screen that is 1620 pixels before
            // clamping.
            BigDecimal bigHeightWidth = bigHeight.divide(bigWidth, 2, BigDecimal.ROUND_HALF_UP);//保留两位小数

            BigDecimal bigHeightWidthScreenWidth = bigHeightWidth.multiply(new BigDecimal(screenWidth));

            // intValue drops any fraction of the scaled height.
            int imageHeight = bigHeightWidthScreenWidth.intValue();

            ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();

            // The height is clamped to the pixel values of 525 dp and 272 dp. If 525 dp converts
            // to 1575 px, the 1620 px above becomes 1575.
            if (imageHeight > Tools.dip2px(this, maxHeight)) {
                viewHeight = Tools.dip2px(this, maxHeight);
            } else if (imageHeight < Tools.dip2px(this, minHeight)) {
                viewHeight = Tools.dip2px(this, minHeight);
            } else {
                viewHeight = imageHeight;
            }
            layoutParams.height = viewHeight;
            rl.setLayoutParams(layoutParams);
            }
            // Each image becomes one banner entry with its index as the second value, in the order
            // the server sent them.
            if (imagesBeans != null && imagesBeans.size() > 0) {
                for (int m = 0; m < imagesBeans.size(); m++) {
                    bannerdata.add(new CustomViewsInfo(imagesBeans.get(m).getUrl(), "", m + "", "", false, ""));
                }
            }
            // The counter and the indicator dots are switched on only for two or more images. With
            // a single image they keep their layout defaults.
            if (bannerdata.size() > 1) {
                tvNum.setText("1/" + bannerdata.size());
                tvNum.setVisibility(View.VISIBLE);
                banner_loop.setPointsIsVisible(true);
            }
            banner_loop.setBannerData(R.layout.dynamic_detail_image, bannerdata);
            // Each banner page inflates dynamic_detail_image and Glide loads that entry's URL into
            // iv_image.
            banner_loop.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = view.findViewById(R.id.iv_image);
                    Object url = ((CustomViewsInfo) model).getXBannerUrl();
                    Glide.with(DynamicDetailActivity.this).load(url).into(imageView);
                }
            });


            //用户头像
            String headImage = data.getHeadImage();
            // The default head image is shown while the avatar loads and when it fails.
            Glide.with(this)
                    .load(headImage)
                    .placeholder(R.drawable.mine_head)
                    .error(R.drawable.mine_head)
                    .into(cirHeard);

            tvName.setText(TextUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
            tvTime.setText(Tools.stampToDateS(data.getPublishTime(), "yyyy-MM-dd HH:mm"));

            Utils.setFollowStatus(this, data.getUserId() + "", data.getFollowStatus(), tvFollow);

            String contentTitile = data.getTitle();
            // The title passes through Utils.stringIsContainsHtml and is then rendered as HTML
            // markup, not as plain text.
            contentTitile=Utils.stringIsContainsHtml(contentTitile);
            tvContentTitle.setText(Html.fromHtml(contentTitile));

            content = data.getContent();
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }

            //收藏
            setCollectionStatus(data.isIsFavorite(), data.getFavoriteNum());
            tvShareCount.setText(data.getShareNum()+"");

            shareTitle = data.getTitle();
            String shareContentStr = data.getContent();
            // Share text falls back to the title when the content is empty. Content over 50
            // characters is shortened with substring(0, 49), and content of 50 or fewer is used
            // whole.
            if (TextUtils.isEmpty(shareContentStr)) {
                shareContent = shareTitle;
            } else if (shareContentStr.length() > 50) {
                shareContent = shareContentStr.substring(0, 49);
            } else {
                shareContent = shareContentStr;
            }

            linkType = data.getLinkType();
            link = data.getLink();
            // The original-text link is hidden only when both the kind and the target are empty.
            // The click handler acts only on EXTERNAL or INTERNAL.
            if (TextUtils.isEmpty(linkType) && TextUtils.isEmpty(link)) {
                tvOriginalText.setVisibility(View.GONE);
            } else {
                tvOriginalText.setVisibility(View.VISIBLE);
            }


        } else {
            ToastUtils.showToast(this, baseObjectBean.getMessage());
        }
    }

    private void setCollectionStatus(boolean status, int favoriteNum) {
        // The count is always written. The icon shows the favorited or plain state.
        tvCollectionCount.setText(favoriteNum + "");
        if (status) {
            ivCollection.setImageResource(R.mipmap.d_collection);
        } else {
            ivCollection.setImageResource(R.mipmap.d_uncollection);
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseBean) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> categoryListRespBaseArrayBean) {

    }

    @Override
    public void commentList(BaseObjectBean<VideoCommentBean> videoCommentBeanBaseBean) {
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if (videoCommentBeanBaseBean.getCode() != 0) {
            ToastUtils.showToast(this, videoCommentBeanBaseBean.getMessage());
            return;
        }
        if (videoCommentBeanBaseBean != null) {
            VideoCommentBean videoCommentBean = videoCommentBeanBaseBean.getData();
            if (videoCommentBean != null) {
                int allCommentNum = videoCommentBean.getAllCommentNum();
                setMessageCount(allCommentNum);
                List<VideoCommentsBean> videoCommentsBeans = videoCommentBean.getComments();

                if (videoCommentsBeans != null && videoCommentsBeans.size() > 0) {
                    llEmptData.setVisibility(View.GONE);
                    // After a send, the fresh page is combined with the current rows through
                    // Utils.listDistinct, the result replaces the list, and the view jumps to the
                    // top where the new comment is expected.
                    if (isSendComment) {
                        videoIntroductionBeans = Utils.listDistinct(videoCommentsBeans, videoIntroductionBeans);
                        recycCommentContent.scrollToPosition(0);
                        videoRecommendsAdapter.notifyDataSetChanged();
                        isSendComment = false;
                    } else {
                        // Page 1 replaces the rows and later pages are appended, so loading page 2
                        // adds up to 10 rows below the first 10.
                        if (commendPageNum == 1) {
                            videoIntroductionBeans.clear();
                        }
                        videoIntroductionBeans.addAll(videoCommentsBeans);
                        videoRecommendsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page leaves the rows as they are.
                    if (commendPageNum == 1) {
                        llEmptData.setVisibility(View.VISIBLE);
                        videoIntroductionBeans.clear();
                        videoRecommendsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void setMessageCount(int allCommentNum) {
        // A count of zero or below shows "0" on the comment button. The total line always shows
        // the raw number.
        if (allCommentNum > 0) {
            tvDetailMessageCount.setText(allCommentNum + "");
            tvTotalMessageCount.setText("共 " + allCommentNum + " 条评论");
        } else {
            tvDetailMessageCount.setText("0");
            tvTotalMessageCount.setText("共 " + allCommentNum + " 条评论");
        }
    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> videoCommentsBeanBaseBean) {
        if (videoCommentsBeanBaseBean != null) {
            List<VideoCommentsBean> videoCommentsBeans = videoCommentsBeanBaseBean.getData();
            if (videoCommentsBeans != null && videoCommentsBeans.size() > 0) {
                videoIntroductionBeans.get(selectPosition).setVideoCommentsBeans((ArrayList<VideoCommentsBean>) videoCommentsBeans);
                videoRecommendsAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    @Override
    public void commentNum(BaseObjectBean<CountBean> countBeanBaseBean) {
        isCommentSending = false;
        if (countBeanBaseBean != null) {
            if (countBeanBaseBean.getCode() == 0) {
                CountBean countBean = countBeanBaseBean.getData();
                setMessageCount(countBean.getCommentNum());
                if (videoCommentType == 1) {
                    commendPageNum = 1;
                    getCommentData();
                } else if (videoCommentType == 2 || videoCommentType == 3) {
                    getChildComment();
                }
                ToastUtils.showToast(this, "发布成功，通过审核后给与相应积分");
            } else {
                ToastUtils.showToast(this, countBeanBaseBean.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(this, error);
        // the comment dialog comes back with the text typed, to send again
        if (isCommentSending) {
            isCommentSending = false;
            commentDialog.show();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> userCenterBeanBaseBean) {

    }


    /**
     * A successful answer stores the reasons for the report button. A failed one only shows its
     * message.
     */
    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> reportReqBaseBean) {
        if (reportReqBaseBean != null) {
            if (reportReqBaseBean.getCode() == 0) {
                reportListBeanList = reportReqBaseBean.getData();
            } else {
                ToastUtils.showToast(this, reportReqBaseBean.getMessage());
            }

        }
    }

    @Override
    public void onReport(BaseObjectBean<Object> objectBaseBean) {
        ToastUtils.showToast(this,objectBaseBean.getMessage());
    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> audioListBeanBaseBean) {
        if (audioListBeanBaseBean != null) {
            if (audioListBeanBaseBean.getCode() == 0) {
                AudioListBean audioListBean = audioListBeanBaseBean.getData();
                if (audioListBean != null) {
                    //启动播报详情页
                    List<AudioListBean> audioDetailBeans = new ArrayList<>();
                    audioDetailBeans.add(audioListBean);
                    Intent intent = new Intent(DynamicDetailActivity.this, AudioDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("type", 7);
                    intent.putExtra("viewType", 1);
                    intent.putExtra("list", (Serializable) audioDetailBeans);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(this, "资讯播报获取异常");
                }
            } else {
                ToastUtils.showToast(this, audioListBeanBaseBean.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.HOMEVIDEOCOMMENTSEND:
                VideoCommentEvent videoCommentEvent = (VideoCommentEvent) messageEvent.data;
                if (videoCommentEvent != null) {
                    // A comment event is acted on only when it is flagged and its message type
                    // matches this screen's. The flag is cleared in either case.
                    if (videoCommentEvent.isHandle() && videoCommentEvent.getMessageType() == messageType) {
                        videoCommentType = videoCommentEvent.getType();
                        commentOneId = videoCommentEvent.getCommentId();
                        String commentComment = videoCommentEvent.getCommentComment();
                        int childCommentId = videoCommentEvent.getChildCommentId();
                        sendVideoComment(commentOneId, commentComment, childCommentId);
                    }
                    videoCommentEvent.setHandle(false);
                }
                break;
            case MessageEvent.SHARNUMREFRESH:
                //分享成功更新分享数量
                ShareEvent shareEvent = (ShareEvent) messageEvent.data;
                String type=shareEvent.getType();
                int num=shareEvent.getShareNum();
                // The share count is raised by one from the number on screen, so "12" becomes
                // "13".
                String shareNum = tvShareCount.getText().toString();
                int allShareNum = Integer.parseInt(shareNum)+1;
                tvShareCount.setText(allShareNum+"");
                break;
            case MessageEvent.SURECOMMENTREPROT:
                //举报
                ReportReq reportReq = (ReportReq) messageEvent.data;
                if(reportReq!=null){
                    mPresenter.report(reportReq);
                }
                break;
        }
    }
}
