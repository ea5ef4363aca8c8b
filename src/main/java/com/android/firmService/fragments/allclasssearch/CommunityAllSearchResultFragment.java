/*
 * Runs a keyword search limited to the community category and renders the result as two hand-built
 * lists, topics and posts, inside a scroll view. That scroll view is swapped for an empty-state
 * image when nothing comes back. initView registers with EventBus, binds the views, creates and
 * attaches the presenter, then sends the first request. The presenter answers through
 * getAllSearch, which picks the empty or filled state and rebuilds both lists. Later bus events
 * can change the keyword, re-run the search or patch like data. The expand icons publish an event
 * naming the section to open.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区综合的全搜索
 */
public class CommunityAllSearchResultFragment extends BaseMvpFragment<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
    /**
     * Set from ButterKnife.bind in initView; it holds the binding that can later clear the view
     * fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.tvPolicyTitle)
    TextView tvPolicyTitle;
    @BindView(R.id.rvPolicy)
    LinearLayout rvPolicy;
    @BindView(R.id.ivPolicyLook)
    ImageView ivPolicyLook;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;
    @BindView(R.id.tvPostTitle)
    TextView tvPostTitle;
    @BindView(R.id.rvPost)
    LinearLayout rvPost;
    @BindView(R.id.ivPostLook)
    ImageView ivPostLook;
    @BindView(R.id.llPost)
    LinearLayout llPost;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.slContent)
    NestedScrollView slContent;
    @BindView(R.id.dataNoView)
    ImageView dataNoView;

    /**
     * Search term sent with every request; it is replaced when a keyword-change event arrives and
     * kept across recreation through the saved state.
     */
    private String keywords;
    /**
     * Last successful result body, kept so like events can patch audio entries in place; it is
     * reassigned on every code-0 response, even when that body is null.
     */
    private AllSearchBean data;

    public CommunityAllSearchResultFragment() {
    }

    /**
     * Stores the search term; the request that uses it is only sent later from initView, so the
     * no-argument constructor leaves keywords null until the saved state (a system rebuild) or a
     * type 113 event supplies one.
     */
    public CommunityAllSearchResultFragment(String keyWords) {
        super();
        this.keywords = keyWords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle is only present when the system recreates the fragment; the default argument
        // keeps the constructor value if the key is missing.
        if (savedInstanceState != null) {
            keywords = savedInstanceState.getString("keywords", keywords);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key read back in onCreate, so a fragment rebuilt through the no-argument
        // constructor still searches the same text.
        outState.putString("keywords", keywords);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in the view-binding class, or binding fails.
        return R.layout.fragment_community_all_search_result;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check keeps a second initView call on the same instance from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views are bound before the request goes out because the response handler writes straight
        // into these fields.
        unbinder = ButterKnife.bind(this, view);
        // A fresh presenter is created and attached before the request so its callback has a view
        // to reach.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        getKeyWordSearch();
        initRecyc();
        viewClick();

    }

    private void viewClick() {
        ivPolicyLook.setOnClickListener(this);
        ivPostLook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both icons publish the same event type; the payload 1 marks the topic section and 2 the
        // post section, for whichever subscriber handles it.
        int id = v.getId();
        if (id == R.id.ivPolicyLook) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK, 1));
        } else if (id == R.id.ivPostLook) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK, 2));
        }
    }


    private void initRecyc() {
    }

    private void getKeyWordSearch() {
        // The second argument limits the combined search to the community category; the result
        // arrives later through getAllSearch.
        mPresenter.getAllSearch(keywords, "COMMUNITY");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored, so a failed request leaves whatever the previous result displayed.
     */
    @Override
    public void onError(String error) {
    }


    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> homeSearchBeans) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> bannerBeans) {

    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> searchKeywordsBean) {
    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> searchAlldata) {
        // A null wrapper is ignored, leaving the current screen as it was; any non-zero code shows
        // the empty state.
        if (searchAlldata != null) {
            if (searchAlldata.getCode() == 0) {
                data = searchAlldata.getData();
                if (data != null) {
                    AllSearchBean.TopicBean topicBean = data.getTopic();//话题
                    AllSearchBean.PostingBean postingsBean = data.getPosting();
                    // The empty state is chosen when both sections are absent, or when posts are
                    // absent and the topic list has zero entries; e.g. posting null with 2 topics
                    // gives the filled state, posting null with 0 topics gives the empty one.
                    if (postingsBean != null || topicBean != null) {
                        if (postingsBean == null && topicBean.getTopics().size() == 0) {
                            noData(0);
                        } else {
                            // A section that is null or has an empty list hides itself inside its
                            // own setter, so the filled state can still show just one section.
                            noData(1);
                            setPolicyData(topicBean);//话题
                            setPosting(postingsBean);//帖子
                        }
                    } else {
                        noData(0);
                    }
                } else {
                    noData(0);
                }

            } else {
                noData(0);
            }
        }
    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> bannerBeans) {

    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> citysBeans) {

    }

    /*话题*/
    private void setPolicyData(AllSearchBean.TopicBean topicBean) {
        // Clears rows from the previous search before rebuilding, so repeated searches do not
        // stack up.
        rvPolicy.removeAllViews();
        if (topicBean != null) {
            // Total is the overall hit count, not the size of the returned list; the expand icon
            // shows only when it exceeds 3, e.g. total 5 shows it while total 3 hides it.
            int topicPolicyCount = topicBean.getTotal();
            List<AllSearchBean.TopicBean.TopicsBean> topicsBeanList = topicBean.getTopics();
            if (topicsBeanList != null && topicsBeanList.size() > 0) {
                if (topicPolicyCount > 3) {
                    ivPolicyLook.setVisibility(View.VISIBLE);
                } else {
                    ivPolicyLook.setVisibility(View.GONE);
                }
                llPolicy.setVisibility(View.VISIBLE);
                // Every returned topic gets a row; the list is not trimmed here.
                for (int i = 0; i < topicsBeanList.size(); i++) {
                    AllSearchBean.TopicBean.TopicsBean entity = topicsBeanList.get(i);
                    // Inflated with a null parent, so the root layout params from the item XML are
                    // dropped and the row takes the container's defaults.
                    View topicView = LayoutInflater.from(mContext).inflate(R.layout.item_topicmore, null);
                    TextView tvTopicTitle = topicView.findViewById(R.id.tvTopicTitle);//title
                    // The title passes through Utils.stringIsContainsHtml and then Html.fromHtml,
                    // so markup in the text renders as styling.
                    tvTopicTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(entity.getTitle())));
                    ImageRadiusView imageView = topicView.findViewById(R.id.conver);//封面
                    // Glide shows the same fallback image while loading and on failure.
                    Glide.with(mContext).load(entity.getCoverUrl()).placeholder(R.mipmap.contract_narket_error).error(R.mipmap.contract_narket_error).into(imageView);
                    TextView tvContent = topicView.findViewById(R.id.tvContent);//内容
                    TextView tvBroseCount = topicView.findViewById(R.id.tvBroseCount);//浏览量
                    TextView tvCount = topicView.findViewById(R.id.tvCount);//参与度
                    tvContent.setText(entity.getIntro());
                    tvBroseCount.setText(entity.getPvNum() + "  浏览量");
                    tvCount.setText(entity.getPostingNum() + "  人参与");
                    LinearLayout llContent = topicView.findViewById(R.id.llContent);
                    View v_line = topicView.findViewById(R.id.v_item_line);
                    // The divider under the last row is hidden so the section ends without a
                    // trailing line.
                    if (i == topicsBeanList.size() - 1) {
                        v_line.setVisibility(View.GONE);
                    }
                    // The row index is stored as the tag and read back on click to pick the topic
                    // from the same list, so one listener shape serves every row.
                    llContent.setTag(i);
                    llContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.TopicBean.TopicsBean entity = topicsBeanList.get(j);
                            IntentUtils.topicDetil(getContext(), entity.getTopicId());
                        }
                    });
                    rvPolicy.addView(topicView);
                }
            } else {
                llPolicy.setVisibility(View.GONE);
            }
        } else {
            llPolicy.setVisibility(View.GONE);
        }

    }

    //帖子
    private void setPosting(AllSearchBean.PostingBean postingBean) {
        // Each thumbnail gets a third of the screen width less 56 dp; e.g. a 1080 px screen at
        // density 3 (56 dp = 168 px) gives (1080 - 168) / 3 = 304 px.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int width = (screenWidth - Tools.dip2px(getContext(), 56)) / 3;
        rvPost.removeAllViews();
        if (postingBean != null) {
            // Same rule as for topics: the expand icon shows only when the overall post count is
            // above 3.
            int topicPolicyCount = postingBean.getTotal();
            List<AllSearchBean.PostingBean.PostingsBean> postings = postingBean.getPostings();
            if (postings != null && postings.size() > 0) {
                if (topicPolicyCount > 3) {
                    ivPostLook.setVisibility(View.VISIBLE);
                } else {
                    ivPostLook.setVisibility(View.GONE);
                }
                llPost.setVisibility(View.VISIBLE);
                for (int i = 0; i < postings.size(); i++) {
                    AllSearchBean.PostingBean.PostingsBean entity = postings.get(i);
                    View topicPost = LayoutInflater.from(mContext).inflate(R.layout.item_topicpost, null);
                    LinearLayout llPostContent = topicPost.findViewById(R.id.llPostContent);
                    // The shared post-row layout is used in topic mode here: its post-content
                    // block and follow status are hidden, and the topic name bar is shown.
                    llPostContent.setVisibility(View.GONE);
                    LinearLayout llTopic = topicPost.findViewById(R.id.llTopic);
                    TextView tvFollowStatus = topicPost.findViewById(R.id.tvFollowStatus);//关注状态
                    tvFollowStatus.setVisibility(View.GONE);
                    llTopic.setVisibility(View.VISIBLE);
                    TextView tvTopicName = topicPost.findViewById(R.id.tvTopicName);//话题名称
                    tvTopicName.setText(entity.getTopicTitle());
                    CircleImageView cir = topicPost.findViewById(R.id.cir);//头像
                    Glide.with(mContext).load(entity.getHeadImage()).placeholder(R.mipmap.account_head_nomal).error(R.mipmap.account_head_nomal).into(cir);
                    // An avatar click opens the author's user centre, passing the user id as a
                    // string extra.
                    cir.setTag(i);
                    cir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            Intent intentUserCenter = new Intent(getContext(), UserCenterActivity.class);
                            intentUserCenter.putExtra("userId", entity.getUserId() + "");
                            startActivity(intentUserCenter);
                        }
                    });
                    TextView tvUserName = topicPost.findViewById(R.id.tvUserName);//用户名
                    tvUserName.setText(entity.getNickname());
                    TextView tvTime = topicPost.findViewById(R.id.tvTime);//时间
                    // The publish time is turned into a string before being formatted with the
                    // given pattern.
                    tvTime.setText(Tools.stampToDateS(entity.getPublishTime() + "", "yyyy-MM-dd HH:mm") + "");

                    TextView tvContent = topicPost.findViewById(R.id.tvContent);//内容
                    tvContent.setText(Html.fromHtml(Utils.stringIsContainsHtml(entity.getPostingContent())));

                    /*勋章*/
                    LinearLayout llMedal = topicPost.findViewById(R.id.llMedal);//勋章
                    List<String> medalIconUrls = entity.getMedalIconUrls();
                    // Medal icons are added as fixed 18 by 16 dp images; with no medals the row is
                    // emptied and hidden.
                    if (medalIconUrls != null && medalIconUrls.size() > 0) {
                        llMedal.removeAllViews();
                        for (int j = 0; j < medalIconUrls.size(); j++) {
                            ImageView imageView = new ImageView(mContext);
                            int width1 = Tools.dip2px(mContext, 18), height = Tools.dip2px(mContext, 16);
                            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(width1, height);
                            imageView.setLayoutParams(linearLayoutParam);
                            Glide.with(mContext).load(medalIconUrls.get(j)).into(imageView);
                            llMedal.addView(imageView);
                        }
                    } else {
                        llMedal.removeAllViews();
                        llMedal.setVisibility(View.GONE);
                    }
                    LinearLayout ll_imgs = topicPost.findViewById(R.id.ll_imgs1);//图片
                    ImageRadiusView ivOne = topicPost.findViewById(R.id.ivOne);//图片1
                    // Each of the three thumbnails opens the image preview over all attachments of
                    // the post, passing "1", "2" or "3" to say which one was tapped.
                    ivOne.setTag(i);
                    ivOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            IntentUtils.goToImageViewPreview(getContext(), entity.getAttachments(), "1");
                        }
                    });
                    ImageRadiusView ivTwo = topicPost.findViewById(R.id.ivTwo);//图片2
                    ivTwo.setTag(i);
                    ivTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            IntentUtils.goToImageViewPreview(getContext(), entity.getAttachments(), "2");
                        }
                    });
                    ImageRadiusView ivThere = topicPost.findViewById(R.id.ivThere);//图片3
                    ivThere.setTag(i);
                    ivThere.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            IntentUtils.goToImageViewPreview(getContext(), entity.getAttachments(), "3");
                        }
                    });
                    List<String> mAttachments = entity.getAttachments();
                    // All thumbnails are hidden first, then one is shown per attachment up to
                    // three; e.g. two URLs show ivOne and ivTwo and leave ivThere hidden, and a
                    // fourth URL is not drawn.
                    if (mAttachments != null && mAttachments.size() > 0) {
                        ll_imgs.setVisibility(View.VISIBLE);
                        ivOne.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                        ivThere.setVisibility(View.GONE);
                        for (int j = 0; j < mAttachments.size(); j++) {
                            String url = mAttachments.get(j);
                            if (j == 0) {
                                ivOne.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, url, ivOne, width);
                            } else if (j == 1) {
                                ivTwo.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, url, ivTwo, width);
                            } else if (j == 2) {
                                ivThere.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, url, ivThere, width);
                            }
                        }
                    } else {
                        ll_imgs.setVisibility(View.GONE);
                    }
                    RelativeLayout postDetail = topicPost.findViewById(R.id.llPost);//帖子详情
                    // Tapping the post body opens the detail screen with the value from
                    // Tools.getTopicPostDetail, the post id as a string, a fixed type code of 10
                    // and a fixed title.
                    postDetail.setTag(i);
                    postDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            IntentUtils.intentInfomationDetail(getContext(), Tools.getTopicPostDetail(), entity.getPostingId() + "", 10, "帖子详情");
                        }
                    });
                    // The topic name bar leads to the detail of the topic the post belongs to.
                    llTopic.setTag(i);
                    llTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int j = (int) v.getTag();
                            AllSearchBean.PostingBean.PostingsBean entity = postings.get(j);
                            IntentUtils.topicDetil(getContext(), entity.getTopicId());
                        }
                    });
                    rvPost.addView(topicPost);
                }
            } else {
                llPost.setVisibility(View.GONE);
            }
        } else {
            llPost.setVisibility(View.GONE);
        }

    }

    //数据没有
    private void noData(int flag) {
        // Flag 0 shows only the empty-state image; any other value shows only the scroll content.
        if (flag == 0) {
            slContent.setVisibility(View.GONE);
            dataNoView.setVisibility(View.VISIBLE);
        } else {
            slContent.setVisibility(View.VISIBLE);
            dataNoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView; because this runs in onDestroy rather than
        // when the view goes away, events can still arrive between those two points.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so handlers can start requests and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.AUDIOLIKE: {
                // The entry whose audio id matches the liked resource gets the like flag and count
                // copied into the cached result; every match is updated and nothing is redrawn
                // here.
                LikeBean LikeBean = (LikeBean) messageEvent.data;
                if (LikeBean != null) {
                    if (data != null) {
                        if (data.getAudio() != null && data.getAudio().getAudios() != null) {
                            for (int i = 0; i < data.getAudio().getAudios().size(); i++) {
                                AllSearchBean.AudioBean.AudiosBean data1 = data.getAudio().getAudios().get(i);
                                if (data1.getAudioId() == LikeBean.getResousId()) {
                                    //修改点赞信息
                                    data1.setLike(LikeBean.isLike());
                                    data1.setLikeNum(LikeBean.getLikeNum());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case MessageEvent.INFORMATIONLIKE:
                // A like change re-runs the whole search with the current keyword.
                getKeyWordSearch();
                break;
            case MessageEvent.ALLSEARCH:
                // The event carries the new term as a String; it is stored first so this request
                // and any later state save use it.
                keywords = (String) messageEvent.data;
                getKeyWordSearch();
                break;
        }

    }

}
