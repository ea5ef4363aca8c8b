/*
 * Runs one keyword search across several content kinds through HomeSearchPresenter and shows the
 * results as stacked sections of rows, or a single empty-state image. initView registers for
 * EventBus, binds views, attaches the presenter and sends the request. The presenter answers
 * through getAllSearch, which picks the empty image or the scroll content and then calls each set*
 * method in turn; each one clears its container and inflates one row per returned item. EventBus
 * messages can restart the search with new keywords, repeat it, or patch cached audio like state,
 * and the section "look" icons post EventBus messages back out.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.AudioListBean;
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
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's View, but only getAllSearch does any work; the other contract
 * callbacks are empty. It also handles clicks on the section "look" icons.
 */
public class AllSearchResultFragment extends BaseMvpFragment<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
    /**
     * ButterKnife fills these fields in initView. Each section has an ll* wrapper whose visibility
     * is toggled, an rv* container that receives rows, a tv* title and an iv*Look icon. The rv*
     * fields are plain LinearLayouts, not lists, so every row is added with addView and laid out
     * at once.
     */
    @BindView(R.id.tvInformationTitle)
    TextView tvInformationTitle;
    @BindView(R.id.llAudio)
    LinearLayout llAudio;
    @BindView(R.id.rvPost)
    LinearLayout rvPost;
    @BindView(R.id.rvProduct)
    LinearLayout rvProduct;
    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;
    @BindView(R.id.ivProductLook)
    ImageView ivProductLook;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.rvAudio)
    LinearLayout rvAudio;
    @BindView(R.id.ivAudioLook)
    ImageView ivAudioLook;
    @BindView(R.id.tvAudioTitle)
    TextView tvAudioTitle;
    @BindView(R.id.llInformation)
    LinearLayout llInformation;
    @BindView(R.id.rvInformation)
    LinearLayout rvInformation;
    @BindView(R.id.ivInformationLook)
    ImageView ivInformationLook;
    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.ivPolicyLook)
    ImageView ivPolicyLook;
    @BindView(R.id.rvPolicy)
    LinearLayout rvPolicy;
    @BindView(R.id.tvPolicyTitle)
    TextView tvPolicyTitle;
    @BindView(R.id.ivVideoLook)
    ImageView ivVideoLook;
    @BindView(R.id.rvVideo)
    LinearLayout rvVideo;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;

    /**
     * Handle returned by ButterKnife.bind in initView.
     */
    private Unbinder unbinder;
    /**
     * Query text sent to the presenter. It is set by the one-argument constructor or replaced by
     * an ALLSEARCH event. It stays null when the no-argument constructor is used, and the first
     * request then goes out with null keywords.
     */
    private String keywords;

    /**
     * Used when the fragment is created without arguments; keywords is then null until an
     * ALLSEARCH event arrives.
     */
    public AllSearchResultFragment() {
    }

    /**
     * Stores the query that initView sends as soon as the view is built.
     */
    public AllSearchResultFragment(String keywords){
        this.keywords = keywords;
    }

    /**
     * Layout for this fragment; it must contain every id bound here, or ButterKnife binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_search_result;
    }

    /**
     * The order matters: views must be bound before viewClick dereferences the icon fields, and
     * the presenter must exist and be attached before getKeyWordSearch calls it.
     */
    @Override
    protected void initView(View inflate) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again for the same instance.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Keeps the Unbinder so the binding can be released later.
        unbinder = ButterKnife.bind(this, inflate);
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        // Sends the first search right away, using the keywords the fragment was built with.
        getKeyWordSearch();
        viewClick();
        initRecyc();
    }

    /**
     * Makes this fragment the click handler for all nine section "look" icons; onClick tells them
     * apart by view id.
     */
    private void viewClick() {
        ivInformationLook.setOnClickListener(this);
        ivAudioLook.setOnClickListener(this);
        ivVideoLook.setOnClickListener(this);
        ivPolicyLook.setOnClickListener(this);
        ivProductLook.setOnClickListener(this);
        ivCaseLook.setOnClickListener(this);
        ivLiteLook.setOnClickListener(this);
        ivUserLook.setOnClickListener(this);
        ivPostLook.setOnClickListener(this);
    }
    /**
     * Maps each icon to a section number posted as the data of an ALLSEARCHLOOK event: information
     * 1, audio 2, case 3, literature 4, product 5, policy 6, posting 7, user 8. The fragment only
     * posts the event and does not react to it itself. The video icon's case posts nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivInformationLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,1));
                break;
            case R.id.ivAudioLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,2));
                break;
            case R.id.ivVideoLook:
                break;
            case R.id.ivPolicyLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,6));
                break;
            case R.id.ivProductLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,5));
                break;
            case R.id.ivCaseLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,3));
                break;
            case R.id.ivLiteLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,4));
                break;
            case R.id.ivUserLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,8));
                break;
            case R.id.ivPostLook:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK,7));
                break;
        }
    }

    /**
     * Sends the current keywords to the presenter with null as the second argument; the answer
     * arrives asynchronously in getAllSearch.
     */
    private void getKeyWordSearch() {
        mPresenter.getAllSearch(keywords,null);
    }
    /**
     * Payload of the last successful search. The AUDIOLIKE handler patches audio like state in it,
     * so it must hold the same result the rows were built from.
     */
    private AllSearchBean data;

    /**
     * Decides between the empty view and the content, then fills the sections. Example: code 0
     * with information holding two items and every other bean null. The first check fails because
     * information is non-null, and the second fails because its list is not empty. noData(1) runs,
     * information gets two rows, and every setter given null hides its own section. A null
     * response changes nothing on screen.
     */
    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> data) {
        if (data != null) {
            if (data.getCode() == 0) {
                // Cached before rendering so later AUDIOLIKE events can find the audio beans.
                this.data = data.getData();
                if (this.data != null) {
                    AllSearchBean.InformationBean informationBean = this.data.getInformation();
                    AllSearchBean.AudioBean audioBean = this.data.getAudio();
                    AllSearchBean.ProductBean product = this.data.getProduct();
                    AllSearchBean.TopicBean topic = this.data.getTopic();
                    AllSearchBean.CasesBean casesBean = this.data.getCasesBean();
                    AllSearchBean.LiteratureBean literatureBean = this.data.getLiteratureBean();
                    AllSearchBean.UserBean userBean = this.data.getUserBean();
                    AllSearchBean.PostingBean posting = this.data.getPosting();

                    // All eight section beans missing means there is nothing to render, so the
                    // empty image is shown.
                    if(posting == null && informationBean == null && audioBean == null && product == null
                            && topic == null && casesBean == null && literatureBean == null && userBean == null){
                        noData(0);
                    }else{
                        // Each section counts as empty when its bean is null or its list has no
                        // items. The posting bean is only checked for null, so a non-null posting
                        // bean reaches the content branch whatever its list holds.
                        if(posting == null && (informationBean == null || informationBean.getInformations().size() == 0)
                                && (audioBean == null || audioBean.getAudios().size() == 0) && (product == null || product.getProducts().size() == 0)
                                && (topic == null || topic.getTopics().size() == 0) && (casesBean == null || casesBean.getInformations().size() == 0)
                                && (literatureBean == null || literatureBean.getInformations().size() == 0) && (userBean == null || userBean.getUsers().size() == 0)
                                ){
                            noData(0);
                        }else{
                            // Shows the scroll content before the sections are filled. Each setter
                            // then decides on its own whether its section is visible.
                            noData(1);
                            // Every setter starts by clearing its container, so a repeated search
                            // replaces the old rows instead of adding to them.
                            setInformationData(informationBean);
                            setAudioData(audioBean);
                            setCaseData(casesBean);
                            setLiteData(literatureBean);
                            setProductData(product);
                            setPolicyData(topic);
                            setUser(userBean);
                            setPosting(posting);
                        }
                    }
                }else{
                    // A success code with no payload is shown the same way as an empty result.
                    noData(0);
                }
            }else{
                // Any non-zero code shows the empty view; no error text is displayed.
                noData(0);
            }
        }
    }

    /**
     * 0 hides the scroll content and shows the empty image. Any other value does the reverse, so
     * the two views are never both visible after this call.
     */
    private void noData(int type) {
        if(type == 0){
            slContent.setVisibility(View.GONE);
            dataNoView.setVisibility(View.VISIBLE);
        }else{
            slContent.setVisibility(View.VISIBLE);
            dataNoView.setVisibility(View.GONE);
        }
    }

    /**
     * Template that the other section setters repeat. Clear the container, hide the wrapper when
     * the bean or list is null or empty, and otherwise show the wrapper and inflate one row per
     * item. The "look" icon depends on the server total, not on how many rows came back. For
     * example, total 7 with 3 rows shows the icon, while total 3 with 3 rows hides it.
     */
    private void setInformationData(AllSearchBean.InformationBean informationBean) {
       // Clears rows from any earlier search before the bean is even checked, so a section that is
       // now empty leaves no stale rows behind.
       rvInformation.removeAllViews();
        if(informationBean != null){
            int total = informationBean.getTotal();
            List<AllSearchBean.InformationBean.InformationsBean> informations = informationBean.getInformations();
            if(informations != null && informations.size() > 0){
                if(total > 3){
                    ivInformationLook.setVisibility(View.VISIBLE);
                }else{
                    ivInformationLook.setVisibility(View.GONE);
                }
                llInformation.setVisibility(View.VISIBLE);
                for (int i = 0; i < informations.size(); i++) {
                    AllSearchBean.InformationBean.InformationsBean bean = informations.get(i);
                    // Inflating with a null parent means the root's layout_* attributes are not
                    // applied; addView then gives the row the container's default layout params.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_information, null);
                    View vLine = view.findViewById(R.id.vLine);
                    // The divider is hidden only on the last row, so dividers appear only between
                    // rows.
                    if(i == informations.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    TextView tvDianzan = view.findViewById(R.id.tvDianzan);
                    // The like count is turned into a string first, because setText with a bare
                    // int would be read as a resource id.
                    tvDianzan.setText(""+bean.getLikeNum());
                    TextView news_title_tv = view.findViewById(R.id.news_title_tv);
                    // The title goes through Utils.stringIsContainsHtml and then Html.fromHtml, so
                    // markup in it is rendered as styled text rather than shown as raw tags.
                    news_title_tv.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getTitle())));
                    ImageRadiusView news_iv = view.findViewById(R.id.news_iv);
                    Glide.with(getActivity()).load(bean.getCoverImage()).into(news_iv);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    // createTime is made into a string and formatted by Tools.stampToDateS with
                    // the pattern yyyy-MM-dd.
                    tv_time.setText(Tools.stampToDateS(""+bean.getCreateTime(),"yyyy-MM-dd"));

                    LinearLayout llConten = view.findViewById(R.id.llConten);
                    // The row stores its index as a tag. The click handler reads it back and
                    // indexes the list captured by the closure, so the tag and the list must stay
                    // in step.
                    llConten.setTag(i);
                    llConten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.InformationBean.InformationsBean bean1 = informations.get(tag);
                            // Opens MWebViewActivity with the page URL, the id as a string, type 1
                            // and the category name as the title. The case and literature sections
                            // send the same extras.
                            Intent intent = new Intent(mContext, MWebViewActivity.class);
                            intent.putExtra("openUrl", bean1.getPageUrl());
                            intent.putExtra("detailId", "" + bean1.getInformationId());
                            intent.putExtra("type", 1);
                            intent.putExtra("titleName", bean1.getCategoryName());
                            startActivity(intent);
                        }
                    });
                    rvInformation.addView(view);
                }
            }else{
                llInformation.setVisibility(View.GONE);
            }
        }else{
            llInformation.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as setInformationData, using audio_list_item rows with title, cover and publish
     * time. A click requires a logged-in user.
     */
    private void setAudioData(AllSearchBean.AudioBean audioBean) {
        rvAudio.removeAllViews();
        if(audioBean != null){
            int total = audioBean.getTotal();
            List<AllSearchBean.AudioBean.AudiosBean> audios = audioBean.getAudios();
            if(audios != null && audios.size() > 0){
                if(total > 3){
                    ivAudioLook.setVisibility(View.VISIBLE);
                }else{
                    ivAudioLook.setVisibility(View.GONE);
                }
                llAudio.setVisibility(View.VISIBLE);
                for (int i = 0; i < audios.size(); i++) {
                    AllSearchBean.AudioBean.AudiosBean bean = audios.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.audio_list_item, null);
                    View vLine = view.findViewById(R.id.vLine);
                    if(i == audios.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getTitle())));
                    ImageRadiusView conver = view.findViewById(R.id.conver);
                    Glide.with(getActivity()).load(bean.getCoverUrl()).into(conver);
                    TextView tvTime = view.findViewById(R.id.tvTime);
                    tvTime.setText(Tools.stampToDateS(""+bean.getPublishTime(),"yyyy-MM-dd"));

                    LinearLayout llConten = view.findViewById(R.id.llConten);
                    llConten.setTag(i);
                    llConten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            // The login check comes before the bean lookup. A guest only triggers
                            // an ONKEYLOGIN event and nothing opens.
                            if (!SharedPreferencesUtils.isLogin()) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                                return;
                            }
                            AllSearchBean.AudioBean.AudiosBean bean = audios.get(tag);
                            List<AudioListBean> list1 = new ArrayList<>();
                            // A Gson round trip converts AudiosBean into AudioListBean by matching
                            // JSON field names. Fields with no counterpart take their defaults in
                            // the new object.
                            Gson gson = new Gson();
                            String s = gson.toJson(bean);
                            AudioListBean audioListBean = gson.fromJson(s, AudioListBean.class);
                            list1.add(audioListBean);
                            Intent intent = new Intent(getContext(), AudioDetailActivity.class);
                            // AudioDetailActivity gets a one-item list with position 0 and type 6,
                            // so only the clicked audio is passed.
                            intent.putExtra("position", 0);
                            intent.putExtra("list", (Serializable) list1);
                            intent.putExtra("type", 6);
                            startActivity(intent);
                        }
                    });
                    rvAudio.addView(view);
                }
            }else{
                llAudio.setVisibility(View.GONE);
            }
        }else{
            llAudio.setVisibility(View.GONE);
        }
    }

    /**
     * These are field bindings. The product and topic setters declare a local llContent for each
     * row, and inside those loops the local hides this field.
     */
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;
    /**
     * The remaining contract callbacks (city, banner, user list, keyword lists) have no work to do
     * in this fragment.
     */
    @Override
    public void getCity(BaseArrayBean<CitysBean> data) {

    }
    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> data) {
    }
    @Override
    public void getUser(BaseArrayBean<SearchUserBean> data) {

    }
    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> data) {
    }
    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> data) {
    }

    /**
     * No loading indicator is shown while the search runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Errors are ignored: the screen keeps whatever it showed before, and the empty view is not
     * raised.
     */
    @Override
    public void onError(String message) {
    }

    /**
     * Unregisters from EventBus, matching the registration in initView; the isRegistered guard
     * keeps this harmless if registration never happened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handlers below trigger view rebuilding through
     * getAllSearch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.ALLSEARCH://按新关键词搜索
                // event.data must be a String, or the cast throws. The new query replaces the old
                // one before the search runs again.
                keywords = (String) event.data;
                getKeyWordSearch();
                break;
            case MessageEvent.INFORMATIONLIKE://刷新
                getKeyWordSearch();
                break;
            case MessageEvent.AUDIOLIKE://更新点赞
                // The data must be a LikeBean; a null payload is ignored.
                LikeBean likeData = (LikeBean) event.data;
                if(likeData == null){
                    return;
                }
                // Only the cached beans are changed; no row is rebuilt here. Each null level of
                // the cached result is checked, because the event can arrive before any result
                // exists.
                if(data != null && data.getAudio() != null && data.getAudio().getAudios() != null){
                    for (int i = 0; i < data.getAudio().getAudios().size(); i++) {
                        AllSearchBean.AudioBean.AudiosBean bean = data.getAudio().getAudios().get(i);
                        // The loop does not stop at the first match, so every cached audio with
                        // this id gets the new like flag and count.
                        if(bean.getAudioId() == likeData.getResousId()){
                            bean.setLike(likeData.isLike());
                            bean.setLikeNum(likeData.getLikeNum());
                        }
                    }
                }
                break;
        }
    }



    /**
     * Bindings for the user and posting sections, laid out the same way as the others.
     */
    @BindView(R.id.ivUserLook)
    ImageView ivUserLook;
    @BindView(R.id.ivPostLook)
    ImageView ivPostLook;
    @BindView(R.id.llPost)
    LinearLayout llPost;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.rvUser)
    LinearLayout rvUser;
    @BindView(R.id.tvUserTitle)
    TextView tvUserTitle;
    @BindView(R.id.tvPostTitle)
    TextView tvPostTitle;

    /**
     * Builds posting rows from item_topicpost, showing the topic header, author, text, medals and
     * up to three image thumbnails. Thumbnail width is the screen width minus 56 dp, divided by 3.
     * For example, on a 1080 px screen at density 3, dip2px gives 168 and (1080 - 168) / 3 = 304
     * px per image.
     */
    private void setPosting(AllSearchBean.PostingBean posting) {
        int width = (ScreenUtil.getScreenWidth(getActivity()) - Tools.dip2px(getContext(), 56))/3;
        rvPost.removeAllViews();
        if(posting != null){
            int total = posting.getTotal();
            List<AllSearchBean.PostingBean.PostingsBean> postings = posting.getPostings();
            if(postings != null && postings.size() > 0){
                if(total > 3){
                    ivPostLook.setVisibility(View.VISIBLE);
                }else{
                    ivPostLook.setVisibility(View.GONE);
                }
                // At this point llPost still means the section wrapper field; the local of the
                // same name is declared later inside the loop.
                llPost.setVisibility(View.VISIBLE);
                for (int i = 0; i < postings.size(); i++) {
                    AllSearchBean.PostingBean.PostingsBean post = postings.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_topicpost, null);
                    LinearLayout llPostContent = view.findViewById(R.id.llPostContent);
                    // The shared row layout is changed for search results: the post-content block
                    // and the follow status are hidden, and the topic header is shown.
                    llPostContent.setVisibility(View.GONE);
                    LinearLayout llTopic = view.findViewById(R.id.llTopic);
                    TextView tvFollowStatus = view.findViewById(R.id.tvFollowStatus);
                    tvFollowStatus.setVisibility(View.GONE);
                    llTopic.setVisibility(View.VISIBLE);
                    TextView tvTopicName = view.findViewById(R.id.tvTopicName);
                    tvTopicName.setText(post.getTopicTitle());
                    CircleImageView cir = view.findViewById(R.id.cir);
                    // A default avatar is used both while loading and when loading fails.
                    Glide.with(mContext).load(post.getHeadImage())
                            .placeholder(R.mipmap.account_head_nomal)
                            .error(R.mipmap.account_head_nomal)
                            .into(cir);
                    // The avatar opens UserCenterActivity for the post's author, with the id
                    // passed as a string.
                    cir.setTag(i);
                    cir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            Intent intent = new Intent(getContext(), UserCenterActivity.class);
                            intent.putExtra("userId", "" + postingsBean.getUserId());
                            startActivity(intent);
                        }
                    });
                    TextView tvUserName = view.findViewById(R.id.tvUserName);
                    tvUserName.setText(post.getNickname());
                    TextView tvTime = view.findViewById(R.id.tvTime);
                    tvTime.setText(""+Tools.stampToDateS(""+post.getPublishTime(),"yyyy-MM-dd HH:mm"));
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    tvContent.setText(Html.fromHtml(Utils.stringIsContainsHtml(post.getPostingContent())));

                    LinearLayout llMedal = view.findViewById(R.id.llMedal);
                    List<String> medalIconUrls = post.getMedalIconUrls();
                    // Each medal URL becomes a new 18×16 dp ImageView. The container is cleared
                    // first so only these icons are shown; with no medals it is also hidden.
                    if(medalIconUrls != null && medalIconUrls.size() > 0){
                        llMedal.removeAllViews();
                        for (int j = 0; j < medalIconUrls.size(); j++) {
                            String url = medalIconUrls.get(j);
                            ImageView imageView = new ImageView(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.dip2px(mContext, 18), Tools.dip2px(mContext, 16));
                            imageView.setLayoutParams(layoutParams);
                            Glide.with(mContext).load(url).into(imageView);
                            llMedal.addView(imageView);
                        }
                    }else{
                        llMedal.removeAllViews();
                        llMedal.setVisibility(View.GONE);
                    }
                    LinearLayout ll_imgs1 =  view.findViewById(R.id.ll_imgs1);
                    ImageRadiusView ivOne = view.findViewById(R.id.ivOne);
                    // Each thumbnail opens the preview with the post's full attachment list and a
                    // one-based index as a string: "1", "2" or "3".
                    ivOne.setTag(i);
                    ivOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            IntentUtils.goToImageViewPreview(getContext(), postingsBean.getAttachments(), "1");
                        }
                    });
                    ImageRadiusView ivTwo = view.findViewById(R.id.ivTwo);
                    ivTwo.setTag(i);
                    ivTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            IntentUtils.goToImageViewPreview(getContext(), postingsBean.getAttachments(), "2");
                        }
                    });
                    ImageRadiusView ivThere = view.findViewById(R.id.ivThere);
                    ivThere.setTag(i);
                    ivThere.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            IntentUtils.goToImageViewPreview(getContext(), postingsBean.getAttachments(), "3");
                        }
                    });

                    List<String> list = post.getAttachments();
                    // All three thumbnails are hidden first and then shown one by one for the
                    // first three URLs; any URL after the third is not displayed. For example, two
                    // attachments show ivOne and ivTwo and leave ivThere hidden. With no
                    // attachments the whole image strip is hidden.
                    if(list != null && list.size() > 0){
                        ll_imgs1.setVisibility(View.VISIBLE);
                        ivOne.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                        ivThere.setVisibility(View.GONE);
                        for(int binding = 0; binding < list.size(); binding++) {
                            String imgUrls = list.get(binding);
                            if (binding == 0) {
                                ivOne.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, imgUrls, ivOne, width);
                            } else if (binding == 1) {
                                ivTwo.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, imgUrls, ivTwo, width);
                            } else if (binding == 2) {
                                ivThere.setVisibility(View.VISIBLE);
                                GlideUtils.setImageWidth(mContext, imgUrls, ivThere, width);
                            }
                        }
                    }else{
                        ll_imgs1.setVisibility(View.GONE);
                    }
                    // This local RelativeLayout is the row's clickable body and hides the llPost
                    // section field inside the loop.
                    RelativeLayout llPost = view.findViewById(R.id.llPost);
                    llPost.setTag(i);
                    llPost.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            // Opens the post detail using the URL from Tools.getTopicPostDetail,
                            // the posting id as a string, type 10 and a fixed title.
                            IntentUtils.intentInfomationDetail(getContext(), Tools.getTopicPostDetail(), "" + postingsBean.getPostingId(), 10, "帖子详情");
                        }
                    });
                    // The topic header opens that post's topic by topicId.
                    llTopic.setTag(i);
                    llTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.PostingBean.PostingsBean postingsBean = postings.get(tag);
                            IntentUtils.topicDetil(getContext(), postingsBean.getTopicId());
                        }
                    });
                    rvPost.addView(view);
                }
            }else{
                llPost.setVisibility(View.GONE);
            }
        }else{
            llPost.setVisibility(View.GONE);
        }
    }

    /**
     * Builds user rows from item_search_user, in the same way as the information section, with the
     * nickname rendered as HTML.
     */
    private void setUser(AllSearchBean.UserBean user) {
        rvUser.removeAllViews();
        if(user != null){
            int total = user.getTotal();
            List<AllSearchBean.UserBean.UsersBean> users = user.getUsers();
            if(users != null && users.size() > 0){
                if(total > 3){
                    ivUserLook.setVisibility(View.VISIBLE);
                }else{
                    ivUserLook.setVisibility(View.GONE);
                }
                llUser.setVisibility(View.VISIBLE);
                for (int i = 0; i < users.size(); i++) {
                    AllSearchBean.UserBean.UsersBean bean = users.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_user, null);
                    View vLine = view.findViewById(R.id.vLine);
                    if(i == users.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    TextView tvName = view.findViewById(R.id.tvName);
                    tvName.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getNickname())));
                    TextView tvCard = view.findViewById(R.id.tvCard);
                    // The card line is a fixed label followed by the numeric user id.
                    tvCard.setText("优企盈星球·我的NO."+bean.getUserId());
                    CircleImageView portrait_iv = view.findViewById(R.id.portrait_iv);
                    Glide.with(mContext).load(bean.getHeadImage()).into(portrait_iv);

                    LinearLayout llConten = view.findViewById(R.id.llConten);
                    llConten.setTag(i);
                    llConten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.UserBean.UsersBean usersBean = users.get(tag);
                            int userId = usersBean.getUserId();
                            // INFORMATION_AUTHOR and AUDIO_AUTHOR add a page_source extra. Any
                            // other or empty accountType opens the user center without it.
                            String accountType = usersBean.getAccountType();
                            Intent intent = new Intent(mContext, UserCenterActivity.class);
                            intent.putExtra("userId",userId+"");
                            if(!TextUtils.isEmpty(accountType)){
                                if(accountType.equals("INFORMATION_AUTHOR")){
                                    intent.putExtra("page_source", 1);//用户类型：1-资讯作者
                                }else if(accountType.equals("AUDIO_AUTHOR")){
                                    intent.putExtra("page_source", 2);//用户类型：2-音频作者
                                }
                            }
                            startActivity(intent);
                        }
                    });
                    rvUser.addView(view);
                }
            }else{
                llUser.setVisibility(View.GONE);
            }
        }else{
            llUser.setVisibility(View.GONE);
        }

    }
    /**
     * The two views that noData switches between: the result content and the empty-state image.
     */
    @BindView(R.id.slContent)
    NestedScrollView slContent;
    @BindView(R.id.dataNoView)
    ImageView dataNoView;

    /**
     * Literature results reuse the information row layout, fields and click extras; only the bean
     * type and the section views differ.
     */
    private void setLiteData(AllSearchBean.LiteratureBean literatureBean) {
        rvLite.removeAllViews();
        if(literatureBean != null){
            int total = literatureBean.getTotal();
            List<AllSearchBean.LiteratureBean.InformationsBean> informations = literatureBean.getInformations();
            if(informations != null && informations.size() > 0){
                if(total > 3){
                    ivLiteLook.setVisibility(View.VISIBLE);
                }else{
                    ivLiteLook.setVisibility(View.GONE);
                }
                llLite.setVisibility(View.VISIBLE);
                for (int i = 0; i < informations.size(); i++) {
                    AllSearchBean.LiteratureBean.InformationsBean bean = informations.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_information, null);
                    View vLine = view.findViewById(R.id.vLine);
                    if(i == informations.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    TextView tvDianzan = view.findViewById(R.id.tvDianzan);
                    tvDianzan.setText(""+bean.getLikeNum());
                    TextView news_title_tv = view.findViewById(R.id.news_title_tv);
                    news_title_tv.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getTitle())));
                    ImageRadiusView news_iv = view.findViewById(R.id.news_iv);
                    Glide.with(getActivity()).load(bean.getCoverImage()).into(news_iv);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    tv_time.setText(Tools.stampToDateS(""+bean.getCreateTime(),"yyyy-MM-dd"));

                    LinearLayout llConten = view.findViewById(R.id.llConten);
                    llConten.setTag(i);
                    llConten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.LiteratureBean.InformationsBean bean1 = informations.get(tag);
                            Intent intent = new Intent(mContext, MWebViewActivity.class);
                            intent.putExtra("openUrl", bean1.getPageUrl());
                            intent.putExtra("detailId", "" + bean1.getInformationId());
                            intent.putExtra("type", 1);
                            intent.putExtra("titleName", bean1.getCategoryName());
                            startActivity(intent);
                        }
                    });
                    rvLite.addView(view);
                }
            }else{
                llLite.setVisibility(View.GONE);
            }
        }else{
            llLite.setVisibility(View.GONE);
        }
    }

    /**
     * Bindings for the case and literature sections, laid out the same way as the other sections.
     */
    @BindView(R.id.rvCase)
    LinearLayout rvCase;
    @BindView(R.id.tvCaseTitle)
    TextView tvCaseTitle;
    @BindView(R.id.ivCaseLook)
    ImageView ivCaseLook;
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.rvLite)
    LinearLayout rvLite;
    @BindView(R.id.tvLiteTitle)
    TextView tvLiteTitle;
    @BindView(R.id.ivLiteLook)
    ImageView ivLiteLook;
    @BindView(R.id.llLite)
    LinearLayout llLite;

    /**
     * Case results also reuse the information row layout and open MWebViewActivity with the same
     * extras.
     */
    private void setCaseData(AllSearchBean.CasesBean casesBean) {
        rvCase.removeAllViews();
        if(casesBean != null){
            int total = casesBean.getTotal();
            List<AllSearchBean.CasesBean.InformationsBean> informations = casesBean.getInformations();
            if(informations != null && informations.size() > 0){
                if(total > 3){
                    ivCaseLook.setVisibility(View.VISIBLE);
                }else{
                    ivCaseLook.setVisibility(View.GONE);
                }
                llCase.setVisibility(View.VISIBLE);
                for (int i = 0; i < informations.size(); i++) {
                    AllSearchBean.CasesBean.InformationsBean bean = informations.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_information, null);
                    View vLine = view.findViewById(R.id.vLine);
                    if(i == informations.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    TextView tvDianzan = view.findViewById(R.id.tvDianzan);
                    tvDianzan.setText(""+bean.getLikeNum());
                    TextView news_title_tv = view.findViewById(R.id.news_title_tv);
                    news_title_tv.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getTitle())));
                    ImageRadiusView news_iv = view.findViewById(R.id.news_iv);
                    Glide.with(getActivity()).load(bean.getCoverImage()).into(news_iv);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    tv_time.setText(Tools.stampToDateS(""+bean.getCreateTime(),"yyyy-MM-dd"));

                    LinearLayout llConten = view.findViewById(R.id.llConten);
                    llConten.setTag(i);
                    llConten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.CasesBean.InformationsBean bean1 = informations.get(tag);
                            Intent intent = new Intent(mContext, MWebViewActivity.class);
                            intent.putExtra("openUrl", bean1.getPageUrl());
                            intent.putExtra("detailId", "" + bean1.getInformationId());
                            intent.putExtra("type", 1);
                            intent.putExtra("titleName", bean1.getCategoryName());
                            startActivity(intent);
                        }
                    });
                    rvCase.addView(view);
                }
            }else{
                llCase.setVisibility(View.GONE);
            }
        }else{
            llCase.setVisibility(View.GONE);
        }
    }

    /**
     * Builds product rows from item_commoditylistsecond with cover, name, optional tips,
     * description, price and sold count. A click requires a logged-in user.
     */
    private void setProductData(AllSearchBean.ProductBean product) {
        rvProduct.removeAllViews();
        if(product != null){
            int total = product.getTotal();
            List<AllSearchBean.ProductBean.ProductsBean> products = product.getProducts();
            if(products != null && products.size() > 0){
                if(total > 3){
                    ivProductLook.setVisibility(View.VISIBLE);
                }else{
                    ivProductLook.setVisibility(View.GONE);
                }
                llProduct.setVisibility(View.VISIBLE);
                for (int i = 0; i < products.size(); i++) {
                    AllSearchBean.ProductBean.ProductsBean bean = products.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_commoditylistsecond, null);
                    View vLine = view.findViewById(R.id.vLine);
                    if(i == products.size()-1){
                        vLine.setVisibility(View.GONE);
                    }
                    LinearLayout llContent = view.findViewById(R.id.llContent);
                    ImageRadiusView rdiv = view.findViewById(R.id.rdiv);
                    TextView tvCommodityName = view.findViewById(R.id.tvCommodityName);
                    TextView tvTips = view.findViewById(R.id.tvTips);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    TextView tvPrices = view.findViewById(R.id.tvPrices);
                    TextView tvBuyCount = view.findViewById(R.id.tvBuyCount);

                    // Shows a fallback image if the cover fails to load.
                    Glide.with(getActivity()).load(bean.getCoverImage()).error(R.mipmap.image_downloading_horizontal).into(rdiv);
                    tvCommodityName.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getName())));
                    String tips = bean.getTips();
                    // Empty tips hide their label so the row does not keep a blank space.
                    if (TextUtils.isEmpty(tips)) {
                        tvTips.setVisibility(View.GONE);
                    } else {
                        tvTips.setVisibility(View.VISIBLE);
                        tvTips.setText(tips);
                    }
                    tvContent.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getDesc())));
                    String price = bean.getPrice();
                    // price must be a decimal string, since new BigDecimal throws
                    // NumberFormatException otherwise. compareTo is used so "0.00" also counts as
                    // zero and clears the text; equals would treat it as different from ZERO
                    // because of the scale. An empty price leaves the layout's own text.
                    if (!TextUtils.isEmpty(price)) {
                        BigDecimal decimal = new BigDecimal(price);
                        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
                            tvPrices.setText("");
                        } else {
                            tvPrices.setText("¥" + price);
                        }
                    }
                    // The sold count is shown after a fixed label.
                    tvBuyCount.setText("已售" + bean.getNum());


                    llContent.setTag(i);
                    llContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Guests only trigger the ONKEYLOGIN event and no product is opened.
                            if (!SharedPreferencesUtils.isLogin()) {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                                return;
                            }
                            int tag = (int) view.getTag();
                            AllSearchBean.ProductBean.ProductsBean bean1 = products.get(tag);
                            // The name is HTML-decoded before the comparison below, because the
                            // raw name can contain entities that would stop an exact match.
                            String name = HtmlUtil.htmlDecode(bean1.getName());
                            String h5ProductUrl = bean1.getH5ProductUrl();
                            boolean h5Product = bean1.isH5Product();
                            int id = bean1.getId();
                            // A product whose decoded name equals this literal opens
                            // ResumeOptimizationActivity through the Class-taking startActivity
                            // overload. Every other product goes to the goods detail with its
                            // name, H5 URL, H5 flag and id as a string.
                            if ("简历模板".equals(name)) {
                                startActivity(ResumeOptimizationActivity.class);
                            } else {
                                IntentUtils.GoodesDetailNew(getContext(), name, h5ProductUrl, h5Product, id + "");
                            }
                        }
                    });
                    rvProduct.addView(view);
                }
            }else{
                llProduct.setVisibility(View.GONE);
            }
        }else{
            llProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the section wrapped by llPolicy with topic results from item_topicmore: cover, title,
     * intro, view count and participant count. Each row opens its topic by topicId.
     */
    private void setPolicyData(AllSearchBean.TopicBean topic) {
        rvPolicy.removeAllViews();
        if(topic != null){
            int total = topic.getTotal();
            List<AllSearchBean.TopicBean.TopicsBean> topicsBeanList = topic.getTopics();
            if(topicsBeanList != null && topicsBeanList.size() > 0){
                if(total > 3){
                    ivPolicyLook.setVisibility(View.VISIBLE);
                }else{
                    ivPolicyLook.setVisibility(View.GONE);
                }
                llPolicy.setVisibility(View.VISIBLE);
                for (int i = 0; i < topicsBeanList.size(); i++) {
                    AllSearchBean.TopicBean.TopicsBean bean = topicsBeanList.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_topicmore, null);
                    TextView tvTopicTitle = view.findViewById(R.id.tvTopicTitle);
                    tvTopicTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(bean.getTitle())));
                    ImageRadiusView conver = view.findViewById(R.id.conver);
                    // The same fallback image is shown while loading and on failure.
                    Glide.with(mContext).load(bean.getCoverUrl())
                            .placeholder(R.mipmap.contract_narket_error)
                            .error(R.mipmap.contract_narket_error).into(conver);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    TextView tvBroseCount = view.findViewById(R.id.tvBroseCount);
                    TextView tvCount = view.findViewById(R.id.tvCount);
                    tvContent.setText(bean.getIntro());
                    tvBroseCount.setText(bean.getPvNum() + "  浏览量");
                    tvCount.setText(bean.getPostingNum() + "  人参与");
                    LinearLayout llContent = view.findViewById(R.id.llContent);


                    // This row layout names its divider v_item_line; it is hidden on the last row,
                    // as in the other sections.
                    View vLine = view.findViewById(R.id.v_item_line);
                    if(i == topicsBeanList.size()-1){
                        vLine.setVisibility(View.GONE);
                    }


                    llContent.setTag(i);
                    llContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            AllSearchBean.TopicBean.TopicsBean bean = topicsBeanList.get(tag);
                            IntentUtils.topicDetil(getContext(), bean.getTopicId());
                        }
                    });
                    rvPolicy.addView(view);
                }
            }else{
                llPolicy.setVisibility(View.GONE);
            }
        }else{
            llPolicy.setVisibility(View.GONE);
        }
    }

    /**
     * Called last in initView; it has no body, so nothing is set up here.
     */
    private void initRecyc() {
    }



}
