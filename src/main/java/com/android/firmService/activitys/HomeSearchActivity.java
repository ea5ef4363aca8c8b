/*
 * Search entry screen that opens a results screen for a keyword and keeps a per-type keyword
 * history on the device. The intent's searchType picks the preference key used to load, save and
 * clear history, and the results screen each search opens. On start it loads the saved history, a
 * JSON string list, into chips, and asks the presenter for a banner and hot keywords. Keyboard
 * submit, a history or hot chip tap, or an EventBus message all reach sureSearch, which updates
 * historySearch, writes it back and rebuilds the chips.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.ImageRadiusView;
import com.android.firmService.widget.MyLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchActivity   extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener, XBanner.OnItemClickListener {


    @BindView(R.id.llHistoryContent)
    LinearLayout llHistoryContent;


    @BindView(R.id.llHot)
    MyLinearLayout llHot;
    @BindView(R.id.llHotContent)
    LinearLayout llHotContent;

    @BindView(R.id.banner_loop)
    XBanner banner_loop;

    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.ivHotDelete)
    ImageView ivHotDelete;
    @BindView(R.id.tvAdverTitle)
    TextView tvAdverTitle;


    /**
     * Raw JSON read from preferences on the last getLocalHistory call; empty when nothing is
     * stored or history was cleared.
     */
    private String localSearchHistory;
    /**
     * In-memory history, newest first, shared by loading, saving and clearing; getLocalHistory
     * replaces it with the parsed list whenever stored JSON is present.
     */
    private List<String> historySearch = new ArrayList<String>();
    /**
     * Sent as the page number and page size of the hot keyword request in getData.
     */
    int page=1;
    int pageNum=10;
    private BannerBean bannerBean;
   @BindView(R.id.llHistory)
   MyLinearLayout llHistory;
   /**
    * Values other than 1, 2 and 3 use the "homesearch" key, but only 0 opens
    * AllClassSearchActivity; 1 and any other value open SearchResultActivity.
    */
   private int searchType;  //类型，0-全局里全局搜索，1-为政策搜索，2-高校搜索 3实用服务搜索



    /**
     * Order matters: views must be bound before getLocalHistory and Search touch them, and the
     * presenter must be attached before getSearchBanner and getData use it.
     */
    @Override
    public void initView() {
        // White status bar; the light-status-bar flag switches its icons to dark so they stay
        // visible.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        // Missing extra gives 0, the global search.
        searchType=getIntent().getIntExtra("searchType",0);
        getLocalHistory();
        Search();
        initViewClick();
        // Results arrive through the HomeSearchContract.View callbacks below.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        mPresenter.getSearchBanner();
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests hot keywords; the result comes back in getKeyWords.
     */
    private void getData() {
        mPresenter.getKeyWords(page,pageNum);
    }

    /**
     * Picks the preference key by searchType and rebuilds the history chips from it; the same key
     * must be used in deleteDialog and sureSearch.
     */
    private void getLocalHistory() {
        historySearch.clear();
        if (searchType==1){
            tvKeyword.setHint("请输入搜索内容");
            localSearchHistory = (String) SharedPreferencesUtils.getParam(this, "policysearch", "");
        }else if (searchType==2){
            tvKeyword.setHint("请输入搜索内容");
            localSearchHistory = (String) SharedPreferencesUtils.getParam(this, "collegesearch", "");
        }else if (searchType==3){
            tvKeyword.setHint("请输入搜索内容");
            localSearchHistory = (String) SharedPreferencesUtils.getParam(HomeSearchActivity.this, "COMMUNITYSEARCH", "");
        }else{
            tvKeyword.setHint("请输入搜索内容");
            localSearchHistory = (String) SharedPreferencesUtils.getParam(this, "homesearch", "");
        }


        // An empty stored string leaves the list empty and the current chips and section
        // visibility unchanged.
        if(!TextUtils.isEmpty(localSearchHistory)) {
            // Clears old chips so a reload after sureSearch does not show each keyword twice.
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // Parses the stored JSON array back into the list of keywords.
            historySearch =gson.fromJson(localSearchHistory,new TypeToken<List<String>>(){}.getType());
            showHistorySearch(llHistoryContent,llHistory);
        }
    }

    private void initViewClick() {
        tvSearchCancle.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        banner_loop.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Cancel closes the screen, the clear icon empties the input, and the history delete icon asks
     * for confirmation first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancle:
               finish();
                break;
            case R.id.tvDelete:
                //清除输入框内容
                tvKeyword.setText("");
                break;
            case R.id.ivDelete:
                // With no history there is nothing to clear, so only a toast is shown.
                if(historySearch.size()==0) {
                    ToastUtils.showToast(this,"暂无搜索记录");
                }else{
                    deleteDialog();
                }
                break;
           default:
                break;
        }

    }

    /**
     * Hot keywords are drawn only when the response carries at least one item.
     */
    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> bean) {
        List<KeyWordBean> dataList = bean.getData();
        if(dataList!=null&&dataList.size()>0) {
            showHotSearch(dataList,llHotContent,llHot);
        }
    }

    /**
     * These contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> bean) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> bean) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> bean) {

    }


    @Override
    public void getCity(BaseArrayBean<CitysBean> bean) {

    }

    /**
     * @param baseBean 设置轮转图图片和地址，以及文字
     */
    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> baseBean) {
        // Code 0 means success; any other code shows the server message; a null response is
        // ignored.
        if (baseBean != null) {
            if (baseBean.getCode() == 0) {
                setBanner(baseBean);
            } else {
                ToastUtils.showToast(HomeSearchActivity.this,baseBean.getMessage());

            }
        }
    }

    /**
     * Banner items for the XBanner; cleared and refilled on every setBanner call.
     */
    List<CustomViewsInfo> bannerdata = new ArrayList<>();

    /**
     * Converts each BannerBean to a CustomViewsInfo and keeps its image, jump and link data, which
     * onItemClick later uses to navigate.
     */
    private void setBanner(BaseArrayBean<BannerBean> baseBean) {
        // Null data keeps whatever banner is already shown.
        if(baseBean.getData()==null){
            return;
        }
        bannerdata.clear();
        List<BannerBean> dataList = baseBean.getData();
        // Auto-play and indicator dots only make sense for two or more items; a single banner
        // stays static with no dots.
        if(dataList.size()>1){
            banner_loop.setAutoPlayAble(true);
            banner_loop.setPointsIsVisible(true);
        }else{
            banner_loop.setAutoPlayAble(false);
            banner_loop.setPointsIsVisible(false);
        }
        for (int i = 0; i < dataList.size(); i++) {
            BannerBean bannerBean = dataList.get(i);
            CustomViewsInfo customViewsInfo = new CustomViewsInfo(bannerBean.getImageUrl(), bannerBean.getJumpUrl(),bannerBean.getBannerTitle(),bannerBean.getLinkType(),bannerBean.isLogin(),bannerBean.getLinkUrl());
            bannerdata.add(customViewsInfo);
        }
        setBannerData();
    }
    /**
     * Binds items to the image_fresco layout and loads each image through Glide as a bitmap;
     * nothing is set when the list is empty.
     */
    private void setBannerData() {
        if(bannerdata!=null&&bannerdata.size()>0){
            banner_loop.setBannerData(R.layout.image_fresco, bannerdata);
            banner_loop.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageRadiusView iv_image = (ImageRadiusView)view.findViewById(R.id.iv_image);
                    Glide.with(HomeSearchActivity.this).asBitmap()
                            .load(((CustomViewsInfo) model).getXBannerUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                    // Width is the screen width minus 32dp of margins and height
                                    // is a fixed 136dp; e.g. if 32dp is 96 px on a 1080 px screen,
                                    // the image is 984 px wide.
                                    int width = ScreenUtil.getScreenWidth(HomeSearchActivity.this)-Tools.dip2px(HomeSearchActivity.this, 32f);
                                    int height =  Tools.dip2px(HomeSearchActivity.this, 136f);
                                    ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                    iv_image.setImageBitmap(resource);
                                }
                            });
                }
            });
        }
    }




    /**
     * On confirm, empties the list, stores an empty string under this type's key so the next load
     * finds no history, and hides the section; cancel has no action.
     */
    private void deleteDialog() {
        AlertDialogUtil.show(this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消",
                (v) ->{
                    historySearch.clear();
                    // Same key mapping as getLocalHistory and sureSearch.
                    if (searchType==1){
                        SharedPreferencesUtils.setParam(this,"policysearch","");
                    }else if (searchType==2){
                        SharedPreferencesUtils.setParam(this,"collegesearch","");
                    }else if (searchType==3){
                        SharedPreferencesUtils.setParam(HomeSearchActivity.this,"COMMUNITYSEARCH","");
                    }else{
                        SharedPreferencesUtils.setParam(this,"homesearch","");
                    }
                    llHistory.removeAllViews();
                    llHistoryContent.setVisibility(View.GONE);
                },
                null
        ) ;
    }

    /**
     * 点击键盘搜索键时关闭软键盘并按输入内容搜索
     */
    private void Search() {
        // Focuses the input so the user can type straight away.
        tvKeyword.setFocusable(true);
        tvKeyword.requestFocus();

        tvKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Only the keyboard's search action is handled; returning false for other actions lets the
        // field handle them as usual.
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)) .hideSoftInputFromWindow(HomeSearchActivity.this.getCurrentFocus() .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //取关键字，搜索  输入跳转
                    String searchcontent = tvKeyword.getText().toString().trim();
                    // Blank or all-space input shows a hint and neither navigates nor touches
                    // history.
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(HomeSearchActivity.this, "请输入搜索内容");
                    } else {
                        searchContent(searchcontent);
                    }
                    // Consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 搜索历史
     */
    private void showHistorySearch(LinearLayout linellayout, MyLinearLayout linellayout2) {
        // Adds one chip per history keyword to linellayout2, each opening a search for its own
        // text when tapped.
        List<String> mList = historySearch;
        if (mList != null) {
            LinearLayout mFristLayout = new LinearLayout(this);
            mFristLayout.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  linellayout.addView(mFristLayout);
            linellayout.measure(0, 0);
            int mFirstWidth = linellayout.getMeasuredWidth();

            for (int i = 0; i < mList.size(); i++) {
                final TextView textView = new TextView(this);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels and text size 14 is in sp, since the plain setters use
                // those units.
                mParams.setMargins(11, 9, 11, 9);
                textView.setLayoutParams(mParams);
                textView.setTextSize(14);
                textView.setText(mList.get(i)); // 将搜索的关键字置入
                //将序号和搜索关键字绑定
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));

                 textView.setBackgroundResource(R.drawable.search_bg_shape);
                linellayout2.addView(textView);
                //给历史清单和热门清单添加点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String searchcontent = textView.getText().toString();
                        String tagNum = (String) textView.getTag();
                        // Empty chip text is ignored.
                        if (!TextUtils.isEmpty(searchcontent)) {
                            searchContent(searchcontent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Same chip layout as the history list, but the text comes from each KeyWordBean's keyword and
     * chips go into the hot keyword area.
     */
    private void showHotSearch(List<KeyWordBean> listitem, LinearLayout linellayout, MyLinearLayout linellayout2) {
        List<KeyWordBean> mList = listitem;
        if (mList != null) {
            LinearLayout mFristLayout = new LinearLayout(this);
            mFristLayout.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  linellayout.addView(mFristLayout);
            linellayout.measure(0, 0);
            int mFirstWidth = linellayout.getMeasuredWidth();

            for (int i = 0; i < mList.size(); i++) {
                final TextView textView = new TextView(this);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setMargins(11, 9, 11, 9);
                textView.setLayoutParams(mParams);
                textView.setTextSize(14);
                textView.setText(mList.get(i).getKeyword()); // 将搜索的关键字置入
                //将序号和搜索关键字绑定
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));

                textView.setBackgroundResource(R.drawable.search_bg_shape);
                linellayout2.addView(textView);
                //给历史清单和热门清单添加点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String searchcontent = textView.getText().toString();
                        String tagNum = (String) textView.getTag();
                        if (!TextUtils.isEmpty(searchcontent)) {
                             searchContent(searchcontent);
                        }
                    }
                });
            }
        }
    }


    /**
     * 条件搜索
     *
     * @param searchcontent
     */
    private void searchContent(String searchcontent) {

            // Routes by searchType and passes the keyword as "searchcontent"; e.g. searchType 2
            // opens CollegeSearchResultActivity.
            if (searchType==0){
                Intent intent=new Intent(HomeSearchActivity.this,AllClassSearchActivity.class);
                intent.putExtra("searchcontent",searchcontent);
                startActivity(intent);
            }else if (searchType==2){
                Intent intent=new Intent(HomeSearchActivity.this,CollegeSearchResultActivity.class);
                intent.putExtra("searchcontent",searchcontent);
                startActivity(intent);
            }else if (searchType==3){
                Intent intent=new Intent(HomeSearchActivity.this,CommunitySearchActivity.class);
                intent.putExtra("searchcontent",searchcontent);
                startActivity(intent);
            }else{
                Intent intent=new Intent(HomeSearchActivity.this,SearchResultActivity.class);
                intent.putExtra("searchcontent",searchcontent);
                startActivity(intent);

            }
            // History is saved after the results screen is started, for every type.
            sureSearch(searchcontent);

    }




    /**
     * Adds the keyword to history, saves the list as JSON under this type's key, then reloads so
     * the chips match what was stored.
     */
    private void sureSearch(String key) {
        //将当前关键字置入List 中
        if (!historySearch.contains(key)) {
            // A repeated keyword keeps its old position; e.g. ["b","a"] stays ["b","a"] after
            // searching "a", while a new "c" gives ["c","b","a"]. The list has no size limit.
            historySearch.add(0, key);
        }

        //将List集合保存在本地
        Gson gson = new Gson();
        // Gson writes the list as a JSON array, the format getLocalHistory parses back.
        String json = gson.toJson(historySearch);
        if (searchType==1){
            SharedPreferencesUtils.setParam(this,"policysearch",json);
        }else if (searchType==2){
            SharedPreferencesUtils.setParam(this,"collegesearch",json);
        }else if (searchType==3){
            SharedPreferencesUtils.setParam(this,"COMMUNITYSEARCH",json);
        }else{
            SharedPreferencesUtils.setParam(HomeSearchActivity.this,"homesearch",json);
        }
        //调用方法刷新View个历史记录
        getLocalHistory();
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Unregisters the subscriber registered in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Records the banner click statistic, then hands the CustomViewsInfo built in setBanner to
     * NotifyIntentUtil for navigation.
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.banner);
        CustomViewsInfo info = (CustomViewsInfo) model;
        NotifyIntentUtil notifyJump=new NotifyIntentUtil(this);
        notifyJump.bannerViewJump(info);
    }


    /**
     * Delivered on the main thread because sureSearch rebuilds views. Both handled types carry a
     * String keyword and only add it to this screen's history without navigating; other types are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
             case MessageEvent.SEARCHRESULTSEARCH:
                String string = (String) event.data;
                sureSearch(string);
                break;
            case MessageEvent.COLLEGESEARCH:
                String strings = (String) event.data;
                sureSearch(strings);
                break;
            default:
                break;
        }
    }






}
