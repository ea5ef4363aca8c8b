/*
 * Drives the file-market search screen. It loads a search history stored as a JSON string list
 * under the "fileSearch" preference and renders it, along with a server-supplied hot keyword list,
 * as tappable chips. A typed, tapped or broadcast term starts FileSearchResultActivity. Every
 * search goes through sureSearch, which prepends a new term, saves the list and rebuilds the
 * history chips from storage. EventBus registration in initView is paired with unregistration in
 * onDestroy, so while the screen lives it also records terms announced by other screens.
 */
package com.android.firmService.activitys;

import android.content.Intent;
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
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.presenter.HomeSearchPresenter;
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
 * 文件超市搜索
 */
public class FileSearchActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {

    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;
    @BindView(R.id.llHistoryContent)
    LinearLayout llHistoryContent;
    @BindView(R.id.llHot)
    MyLinearLayout llHot;
    @BindView(R.id.llHotContent)
    LinearLayout llHotContent;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ivHotDelete)
    ImageView ivHotDelete;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;

    private String localSearchHistory;
    private List<String> historySearch = new ArrayList<>();

    /**
     * Keywords are always requested as page 1 with up to 50 entries; nothing here changes either
     * value.
     */
    int page = 1;
    int pageNum = 50;

    @Override
    public void initView() {
        // White status bar with dark icons, as on the category screen.
        YCAppBar.setStatusBarColor(FileSearchActivity.this, ContextCompat.getColor(this,R.color.white));
        FileSearchActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The isRegistered check keeps a repeat initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ButterKnife.bind(this);

        getLocalHistory();//获取本地缓存的搜索历史
        Search();//点击搜索
        initViewClick();//点击事件

        // The presenter must be attached before getData, whose keyword response comes back through
        // getKeyWords.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);

        getData();

    }

    private void getData() {
        mPresenter.getKeyWords(page, pageNum);
    }

    private void getLocalHistory() {
        //获取历史搜索
        historySearch.clear();
        // An absent or empty value leaves historySearch empty and the existing chips untouched.
        localSearchHistory = (String) SharedPreferencesUtils.getParam(this, "fileSearch", "");
        if (!TextUtils.isEmpty(localSearchHistory)) {
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // Gson returns a new list, so historySearch is replaced rather than filled; the old
            // chips were removed just above so entries are not shown twice.
            historySearch = gson.fromJson(localSearchHistory, new TypeToken<List<String>>() {
            }.getType());
            showHistorySearch(llHistoryContent, llHistory);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_file_search;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    private void initViewClick() {

        // All three views share onClick, which dispatches on the view id.
        tvSearchCancle.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.ivDelete:
                // Skips the confirmation dialog when there is nothing to clear.
                if (historySearch.size() == 0) {
                    ToastUtils.showToast(this, "暂无搜索记录");
                    return;
                }
                deleteDialog();

                break;
            case R.id.tvDelete:
                // Clears only the input box; the history is untouched.
                tvKeyword.setText("");
                break;
        }
    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> bean) {
        List<KeyWordBean> data = bean.getData();

        // A null or empty keyword list leaves the hot section unrendered.
        if (data != null && data.size() > 0) {
            showHotSearch(data, llHotContent, llHot);
        }
    }

    private void deleteDialog() {
        // On confirm, the stored history is blanked, which getLocalHistory treats as no history,
        // and the in-memory list and chips are cleared to match. Cancelling does nothing.
        AlertDialogUtil.show(this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消", v -> {
            SharedPreferencesUtils.setParam(FileSearchActivity.this, "fileSearch", "");
            historySearch.clear();
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.GONE);
        }, null);
    }

    EditText.OnEditorActionListener searchActionListener = new EditText.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; other actions return false for
            // default handling. Blank or whitespace-only input shows a toast instead of searching.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(FileSearchActivity.this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String s = tvKeyword.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(FileSearchActivity.this, "请输入搜索内容");
                } else {
                    searchContent(s);
                }
                return true;
            }
            return false;
        }

    };

    private void Search() {
        tvKeyword.setOnEditorActionListener(searchActionListener);
    }

    /**
     * Each history entry becomes a TextView chip with pixel margins of 11 and 9, 14sp grey text
     * and its index as tag, added to the container passed as tag. Tapping a chip searches its
     * text.
     */
    private void showHistorySearch(LinearLayout llHistoryContent, MyLinearLayout tag) {

        if (historySearch == null)
            return;

        // The empty wrapper layout goes into the content section, while the chips themselves go
        // into the container passed as tag.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llHistoryContent.addView(layout);

        llHistoryContent.measure(0, 0);

        llHistoryContent.getMeasuredWidth();

        for (int i = 0; i < historySearch.size(); i++) {
            TextView textview = new TextView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(11, 9, 11, 9);
            textview.setLayoutParams(lp);
            textview.setTextSize(14);
            textview.setText(historySearch.get(i));
            textview.setTag(i + "");
            textview.setTextColor(Color.parseColor("#666666"));
            textview.setBackgroundResource(R.drawable.search_bg_shape);
            tag.addView(textview);

            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = textview.getText().toString();
                    String carsId = (String) textview.getTag();
                    // A chip with empty text does nothing when tapped.
                    if (!TextUtils.isEmpty(content)) {
                        searchContent(content);
                    }
                }
            });

        }

    }

    /**
     * Builds chips the same way as the history, but from the KeyWordBean keywords and into the hot
     * container.
     */
    private void showHotSearch(List<KeyWordBean> data, LinearLayout llHotContent, MyLinearLayout llHot) {
        if (data == null)
            return;

        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llHotContent.addView(layout);

        llHotContent.measure(0, 0);

        llHotContent.getMeasuredWidth();
        for (int i = 0; i < data.size(); i++) {
            TextView textview = new TextView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(11, 9, 11, 9);
            textview.setLayoutParams(lp);
            textview.setTextSize(14);
            textview.setText(data.get(i).getKeyword());
            textview.setTag(i + "");
            textview.setTextColor(Color.parseColor("#666666"));
            textview.setBackgroundResource(R.drawable.search_bg_shape);
            llHot.addView(textview);

            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = textview.getText().toString();
                    String carsId = (String) textview.getTag();
                    if (!TextUtils.isEmpty(content)) {
                        searchContent(content);
                    }
                }
            });

        }
    }

    /**
     * Records the term before leaving, so the rebuilt history already contains it when this screen
     * is shown again.
     */
    private void searchContent(String searchKey) {
        sureSearch(searchKey);

        // The result screen receives the term in the "searchcontent" extra.
        Intent intent = new Intent(FileSearchActivity.this, FileSearchResultActivity.class);
        intent.putExtra("searchcontent", searchKey);
        startActivity(intent);
    }

    private void sureSearch(String s) {

        // A term already present keeps its place. For example, with history [b, a], searching c
        // gives [c, b, a], while searching a leaves the list unchanged.
        if (!historySearch.contains(s)) {
            historySearch.add(0, s);
        }
        SharedPreferencesUtils.setParam(this, "fileSearch", new Gson().toJson(historySearch));
        // Reloading from storage rebuilds the history chips from what was just saved.
        getLocalHistory();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, mirroring the guard in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only SEARCHRESULTSEARCH events are handled; their data is cast to String and recorded
     * without starting a new search from this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        //记录搜索词条
        if (event.type == MessageEvent.SEARCHRESULTSEARCH) {
            sureSearch((String) event.data);
        }
    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> bean) {

    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> bean) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> bean) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> bean) {

    }

    @Override
    public void showLoading() {

    }
}
