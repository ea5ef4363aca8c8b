/*
 * Runs the question search screen. The user types a keyword or taps a history or hot-keyword chip,
 * and every search is first saved to the local history and then shown in
 * QuestionsSearchResultActivity. History is kept in SharedPreferences under the key "questions" as
 * a JSON list of strings; it is mirrored in historySearch and redrawn as chips in llHistory each
 * time it is reloaded. Hot keywords come from HomeSearchPresenter, which calls back getKeyWords,
 * and the other view callbacks are left empty. initView must bind the views before loading history
 * and attach the presenter before requesting data, and an EventBus event can also add a term to
 * the history.
 */
package com.android.firmService.activitys.policy_answer;

import android.content.Context;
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

public class QuestionsSearchActivity extends BaseMvpActivity<HomeSearchPresenter> implements HomeSearchContract.View,
        View.OnClickListener {
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    /**
     * Raw JSON last read from preferences. An empty string means no saved history, and in that
     * case the history chips are not rebuilt.
     */
    private String localSearchHistory;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llHistory)
    MyLinearLayout llHistory;
    @BindView(R.id.llHistoryContent)
    LinearLayout llHistoryContent;
    @BindView(R.id.ivHotDelete)
    ImageView ivHotDelete;
    @BindView(R.id.llHot)
    MyLinearLayout llHot;
    @BindView(R.id.llHotContent)
    LinearLayout llHotContent;
    /**
     * Search terms, newest first and without duplicates. getLocalHistory replaces this list object
     * with the one Gson parses, so other code should not keep its own reference to it.
     */
    private List<String> historySearch = new ArrayList<>();
    /**
     * Paging arguments for the hot-keyword request. Neither value changes after start, so page 1
     * with a page size of 50 is always sent.
     */
    int page = 1, pageNum = 50;


    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_search;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Registration is guarded because EventBus throws if the same subscriber registers twice;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before getLocalHistory and Search, which both use bound views.
        ButterKnife.bind(this);
        getLocalHistory();
        Search();
        initViewClick();
        // The presenter is attached here, just before getData, because getData calls mPresenter.
        mPresenter = new HomeSearchPresenter();
        mPresenter.attachView(this);
        getData();

    }

    private void getData() {
        mPresenter.getKeyWords(page, pageNum);
    }

    /**
     * 获取本地提问搜索历史记录
     */
    private void getLocalHistory() {
        // Emptying the list first means a blank stored value leaves it empty rather than holding
        // old terms.
        historySearch.clear();
        localSearchHistory = (String) SharedPreferencesUtils.getParam(this, "questions", "");

        // Only a non-empty stored value clears and redraws the chips; with nothing saved, the
        // existing views are left as they are.
        if (!TextUtils.isEmpty(localSearchHistory)) {
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<String> element type so Gson returns
            // strings. A stored value that is not valid JSON makes this throw.
            historySearch = gson.fromJson(localSearchHistory, new TypeToken<List<String>>() {

            }.getType());
            //展示本地搜索历史
            showHistorySearch(llHistoryContent, llHistory);
        }
    }

    /**
     * Only these three views use the activity as their listener; history and hot chips get their
     * own listeners when they are created.
     */
    private void initViewClick() {
        tvSearchCancle.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getCity(BaseArrayBean<CitysBean> arrayBean) {

    }

    @Override
    public void getSearchBanner(BaseArrayBean<BannerBean> arrayBean) {

    }

    @Override
    public void getAllSearch(BaseObjectBean<AllSearchBean> arrayBean) {

    }

    @Override
    public void getUser(BaseArrayBean<SearchUserBean> arrayBean) {

    }

    @Override
    public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> arrayBean) {

    }

    @Override
    public void onError(String error) {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //退出搜索界面
            case R.id.tv_search_cancle:
                finish();
                break;
            //删除搜索关键字
            case R.id.tvDelete:
                tvKeyword.setText("");
                break;
            // With no history, a toast is shown and the confirmation dialog is skipped.
            case R.id.ivDelete:
                if (historySearch.size() == 0) {
                    ToastUtils.showToast(this, "暂无搜索记录");
                    return;
                }
                deleteDialog();
                break;
        }


    }

    @Override
    public void getKeyWords(BaseArrayBean<KeyWordBean> arrayBean) {
        // A null or empty keyword list leaves the hot panel as it was.
        List<KeyWordBean> list = arrayBean.getData();
        if (list != null && list.size() > 0) {
            showHotSearch(list, llHotContent, llHot);
        }
    }

    private void deleteDialog() {
        // Only the confirm button clears. The stored value becomes an empty string, which
        // getLocalHistory treats as no history, and the in-memory list and chips are emptied to
        // match.
        AlertDialogUtil.show(this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消", view -> {
            SharedPreferencesUtils.setParam(QuestionsSearchActivity.this, "questions", "");
            historySearch.clear();
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.GONE);
        }, null);
    }

    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // other actions keeps their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(QuestionsSearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed before the empty check, so input made only of spaces is
                    // rejected with a toast.
                    String searchContent = QuestionsSearchActivity.this.tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtils.showToast(QuestionsSearchActivity.this, "请输入搜索内容");
                    } else {
                        searchContent(searchContent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds one chip per history term in list order, so the newest term comes first. Each chip's
     * tag is its index as a string, for example "0" for the first chip.
     */
    private void showHistorySearch(LinearLayout linearLayout, MyLinearLayout myLinearLayout) {
        if (historySearch != null) {

            LinearLayout itemLinear = new LinearLayout(QuestionsSearchActivity.this);
            itemLinear.setLayoutParams(new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(itemLinear);

            linearLayout.measure(0, 0);
            linearLayout.getMeasuredWidth();

            for (int i = 0; i < historySearch.size(); i++) {

                final TextView textView = new TextView(QuestionsSearchActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are given in pixels, while setTextSize(14) below is in scaled pixels.
                layoutParams.setMargins(11, 9, 11, 9);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                textView.setText(historySearch.get(i));
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);

                myLinearLayout.addView(textView);

                // Tapping a chip searches its own text again. Existing terms are not moved, so the
                // chip keeps its place in the history.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String keyword = textView.getText().toString();
                        String pagNum = (String) textView.getTag();

                        if (!TextUtils.isEmpty(keyword)) {
                            searchContent(keyword);
                        }

                    }
                });
            }
        }
    }

    /**
     * Uses the same chip layout as the history, but the text comes from each KeyWordBean's
     * keyword. Chips are added to llHot without clearing it first.
     */
    private void showHotSearch(List<KeyWordBean> hotLists, LinearLayout linearLayout, MyLinearLayout myLinearLayout) {
        if (hotLists != null) {

            LinearLayout itemLinear = new LinearLayout(QuestionsSearchActivity.this);
            itemLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(itemLinear);
            linearLayout.measure(0, 0);
            linearLayout.getMeasuredWidth();

            for (int i = 0; i < hotLists.size(); i++) {
                final TextView textView = new TextView(QuestionsSearchActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(11, 9, 11, 9);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                textView.setText(hotLists.get(i).getKeyword());
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);
                myLinearLayout.addView(textView);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String keyword = textView.getText().toString();
                        String pagNum = (String) textView.getTag();

                        if (!TextUtils.isEmpty(keyword)) {
                            searchContent(keyword);
                        }

                    }
                });
            }
        }

    }

    /**
     * Saving before starting the result screen means the history is already updated and redrawn
     * when the user comes back.
     */
    private void searchContent(String content) {
        sureSearch(content);
        //展示搜索结果
        Intent intent = new Intent(this, QuestionsSearchResultActivity.class);
        intent.putExtra("searchcontent", content);
        startActivity(intent);
    }

    /**
     * 存储搜索记录
     *
     * @param content 搜索内容
     */
    private void sureSearch(String content) {
        // A new term goes to the front and an existing one keeps its position. For example,
        // ["a","b"] becomes ["c","a","b"] after searching c, and stays ["c","a","b"] after
        // searching b.
        if (!historySearch.contains(content)) {
            historySearch.add(0, content);
        }
        // The whole list is rewritten as JSON, then getLocalHistory reads it back and redraws the
        // chips, so the chips show the stored preference value rather than the list in memory.
        SharedPreferencesUtils.setParam(QuestionsSearchActivity.this, "questions",
                new Gson().toJson(historySearch));

        getLocalHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded to match the guarded registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void messageEvent(MessageEvent messageEvent) {
        // Runs on the main thread because sureSearch redraws views. The event's data must be a
        // String or the cast throws, and other event types are ignored.
        switch (messageEvent.type) {
            case MessageEvent.SEARCHRESULTSEARCH:
                sureSearch((String) messageEvent.data);
                break;
        }
    }
}
