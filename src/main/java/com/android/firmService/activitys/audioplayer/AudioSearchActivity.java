/*
 * Shows the saved audio search history as tappable tags and starts a search either from a tag or
 * from the keyboard's search key. The history is stored as a JSON array of strings under the
 * preference key "audiosearch" and is mirrored in historySearch. getLocalHistory reloads both the
 * list and the tag views from that stored value. Every search goes through searchContent, which
 * records the keyword via sureSearch before it opens AudioSearchResultActivity with that keyword.
 * Keywords searched later on the result screen come back through an EventBus event, so the history
 * stays current while this screen sits in the back stack.
 */
package com.android.firmService.activitys.audioplayer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.presenter.AudioPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.MyLinearLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频搜索
 */
public class AudioSearchActivity extends BaseMvpActivity<AudioPresenter> implements AudioContract.View, View.OnClickListener {
    /**
     * These views are assigned by ButterKnife.bind in initView and stay null until that call.
     */
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;
    @BindView(R.id.llHistoryContent)
    LinearLayout llHistoryContent;

    //变量
    private List<String> historySearch=new ArrayList<>();
    /**
     * Raw JSON last read from preferences, which getLocalHistory parses into historySearch; an
     * empty string means no history is stored.
     */
    private String localSearchHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_search;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Registering here lets AUDIOSEARCHRESULT events reach messageEvent. The isRegistered
        // check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        // Binding has to come before viewClick, getLocalHistory and Search, because all three use
        // the bound views.
        ButterKnife.bind(this);
        viewClick();
        getLocalHistory();
        Search();
    }

    private void viewClick(){
        tvSearchCancle.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // With an empty history, only a toast is shown and the confirmation dialog is
                // skipped.
                if(historySearch.size()==0){
                    ToastUtils.showToast(this, "暂无搜索记录");
                    return;
                }
                deleteDialog();
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.tvDelete:
                // This only clears the input; it starts no search and leaves the history
                // unchanged.
                tvKeyword.setText("");
                break;
        }
    }

    /**
     * 获取本地搜索历史
     */
    private void getLocalHistory(){
        // Clearing first means the in-memory list ends up empty, not stale, when nothing is
        // stored.
        historySearch.clear();
        localSearchHistory= (String) SharedPreferencesUtils.getParam(this,"audiosearch","");
        // When the stored value is empty (never searched, or cleared through the dialog), the
        // existing tag views and the container's visibility are left as they are.
        if (!TextUtils.isEmpty(localSearchHistory)) {
            // Old tags are removed before drawing again, so each reload shows every keyword once
            // instead of adding to the previous set.
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            // The list is replaced by a new one parsed from the JSON, so its order is the stored
            // order, with the newest keyword first.
            historySearch=new Gson().fromJson(localSearchHistory, new TypeToken<List<String>>(){}.getType());
            showHistorySearch(llHistoryContent,llHistory);
        }
    }

    /**
     * 显示历史搜索
     * @param llHistoryContent
     * @param llHistory
     */
    private void showHistorySearch(final LinearLayout llHistoryContent, MyLinearLayout llHistory) {
        if (historySearch != null){
            // 动态创建LinearLayout
            LinearLayout llLinearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            llLinearLayout.setLayoutParams(lp);
            llHistoryContent.addView(llLinearLayout);
            llHistoryContent.measure(0, 0);
            int listllHistoryContentWidth = llHistoryContent.getMeasuredWidth();
            for (int i=0; i<historySearch.size();i++){
                final TextView textView=new TextView(this);
                LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are given in pixels and the text size in scaled pixels, as these plain
                // setters take them.
                lp2.setMargins(11,9,11,9);
                textView.setLayoutParams(lp2);
                textView.setTextSize(14);
                textView.setText(historySearch.get(i));
                textView.setTag(i+"");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);
                // Each keyword becomes one tag in list order, so the newest keyword appears first.
                llHistory.addView(textView);
                //下面是每个标签点击的点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String keyWord=textView.getText().toString();
                        String kw=(String)textView.getTag();
                        // A tapped tag follows the same path as a typed keyword: it is recorded
                        // through sureSearch and then the result screen opens.
                        if(!TextUtils.isEmpty(keyWord)){
                            searchContent(keyWord);
                        }
                    }
                });
            }
        }
    }

    /**
     * The history is saved and redrawn before the result screen starts, so returning here already
     * shows the new keyword.
     */
    private void searchContent(String keyWord){
        sureSearch(keyWord);
        Intent intent=new Intent(this,AudioSearchResultActivity.class);
        intent.putExtra("searchcontent",keyWord);
        startActivity(intent);
    }

    private void sureSearch(String keyWord){
        // An existing keyword is neither moved nor duplicated, and a new one goes to the front.
        // For example, with history [b, a], searching c gives [c, b, a], while searching a leaves
        // [b, a].
        if(!historySearch.contains(keyWord)){
            historySearch.add(0,keyWord);
        }
        // The whole list is written back, and then getLocalHistory reads it again, which rebuilds
        // the tags from exactly what was stored.
        SharedPreferencesUtils.setParam(this,"audiosearch",new Gson().toJson(historySearch));
        getLocalHistory();
    }

    /**
     * 清空搜索历史dialog
     */
    private void deleteDialog(){
        // Only the confirm button has an action; the null cancel action leaves the history and the
        // views untouched.
        AlertDialogUtil.show(this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消", v -> {
            //确定
            historySearch.clear();
            // Storing the empty string makes later getLocalHistory calls treat the history as
            // absent.
            SharedPreferencesUtils.setParam(AudioSearchActivity.this,"audiosearch","");
            llHistory.removeAllViews();
            // The container is hidden here because getLocalHistory only changes its visibility
            // when history exists.
            llHistoryContent.setVisibility(View.GONE);
        }, null);

    }

    //监听软键盘的操作
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for any other action lets
                // the editor apply its default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    //关闭小键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming makes input of only spaces count as empty, which shows the prompt
                    // toast instead of searching.
                    String keyWord = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUtils.showToast(AudioSearchActivity.this, "请输入搜索内容");
                    } else {
                        searchContent(keyWord);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initView, so the bus keeps no reference to
        // the destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);// 解除注册
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
            // Keywords searched on AudioSearchResultActivity arrive here and are added to the
            // history the same way a search from this screen is.
            case MessageEvent.AUDIOSEARCHRESULT:
                sureSearch((String) event.data);
                break;
        }
    }

    /**
     * The remaining AudioContract.View callbacks are empty because nothing in this class calls the
     * presenter, so there are no results to handle.
     */
    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void audioBanner(BaseArrayBean<BannerBean> bannerBaseBean) {

    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> listBaseBean) {

    }

    @Override
    public void audioLike(BaseObjectBean<LikeBean> likeBaseBean) {

    }

    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> bean) {

    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> bean) {

    }

    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> listBaseBean) {

    }

    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> listBaseBean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void report(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> baseBean) {

    }

    @Override
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> baseBean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
