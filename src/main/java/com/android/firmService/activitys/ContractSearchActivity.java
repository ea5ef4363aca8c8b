/*
 * Keeps a keyword search history for contract documents and opens the result screen. A search from
 * the keyboard or from a history tag goes through searchContent. It records the word via
 * sureSearch, then starts ContractSearchResultActivity with the word under the "searchcontent"
 * extra. The history is stored in shared preferences under the key "contract" as a JSON string
 * list, newest first. sureSearch writes it and getLocalHistory reads it back into historySearch
 * and rebuilds the tag views, so the list and the tags change together. The activity registers on
 * EventBus in initView so that searches made on the result screen also reach this history.
 */
package com.android.firmService.activitys;

import android.content.Context;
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
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.presenter.ContractHomePresenter;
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

public class ContractSearchActivity extends BaseMvpActivity<ContractHomePresenter> implements ContracHomeContract.View, View.OnClickListener {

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

    /**
     * Raw JSON last read from preferences; an empty string means there is no history.
     */
    private String localSearchHistory;
    /**
     * In-memory history, newest at index 0, with no word twice. getLocalHistory replaces this
     * object with the parsed list, so no other reference to it should be kept.
     */
    private List<String> historySearch = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_search;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);

        // History loads only after ButterKnife.bind, because getLocalHistory touches llHistory and
        // llHistoryContent.
        getLocalHistory();
        Search();
        initViewClick();
    }

    private void getLocalHistory() {
        // The list is cleared first so an empty stored value gives an empty list. In that case the
        // existing tag views and the container visibility are not touched.
        historySearch.clear();
        localSearchHistory = (String) SharedPreferencesUtils.getParam(ContractSearchActivity.this, "contract", "");
        if (!TextUtils.isEmpty(localSearchHistory)) {
            // Old tags are removed before the rebuild, otherwise each save would add a second copy
            // of every tag.
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            //解析本地保存的搜索历史
            historySearch = new Gson().fromJson(localSearchHistory, new TypeToken<List<String>>() {
            }.getType());
            showHistorySearch(llHistoryContent, llHistory);
        }
    }

    /**
     * This screen makes no presenter request, so the presenter callbacks are left empty; it reacts
     * only to clicks and EventBus.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String text) {

    }

    @Override
    public void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> docListResponse) {

    }

    @Override
    public void onFileClassSuccess(BaseArrayBean<ContractHomeBean> classBeans) {

    }

    private void initViewClick() {

        tvSearchCancle.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                tvKeyword.setText("");
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.ivDelete:
                // With nothing stored, a toast is shown instead of the confirmation dialog.
                if (historySearch.size() == 0) {
                    ToastUtils.showToast(ContractSearchActivity.this, "暂无搜索记录");
                    return;
                }
                deleteDialog();
                break;

        }
    }


    /**
     * 清空历史记录弹框
     */
    private void deleteDialog() {
        // On confirm, the stored value becomes an empty string, which getLocalHistory treats as no
        // history. The list, the tags and the container are then reset to match.
        AlertDialogUtil.show(ContractSearchActivity.this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消", v -> {
            SharedPreferencesUtils.setParam(ContractSearchActivity.this, "contract", "");
            historySearch.clear();
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.GONE);
        }, null);
    }


    private void Search() {
        // Only the keyboard search action is consumed. Returning false for other actions lets the
        // editor handle them as usual.
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*判断是否是搜索键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed so input made only of spaces counts as empty and gets
                    // the toast instead of a search.
                    String searchcontent = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(ContractSearchActivity.this, "请输入搜索内容");
                    } else {
                        searchContent(searchcontent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 通过代码的方式动态加载
     */
    private void showHistorySearch(LinearLayout llHistoryContent, MyLinearLayout llHistory) {
        if (historySearch != null) {

            //设置参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout llLayout = new LinearLayout(this);
            llLayout.setLayoutParams(params);


            //动态添加标签
            llHistoryContent.addView(llLayout);
            // Zero for both specs means unspecified, so the container reports its natural width.
            llHistoryContent.measure(0, 0);
            int measuredWidth = llHistoryContent.getMeasuredWidth();
            for (int i = 0; i < historySearch.size(); i++) {
                final TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 11 left and right, 9 top and bottom.
                layoutParams.setMargins(11, 9, 11, 9);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                String text = historySearch.get(i);
                textView.setText(text);
                // Each tag carries its list index as a string.
                textView.setTag(i + "");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);
                llHistory.addView(textView);
                // Tapping a tag runs the search again with its text, which passes through
                // sureSearch. The word is already present, so its place in the list does not
                // change.
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        String text = textView.getText().toString();
                        String tag = (String) textView.getTag();
                        if (!TextUtils.isEmpty(text)) {
                            searchContent(text);
                        }
                    }
                });
            }
        }
    }


    /**
     * The history is saved before the result screen starts, so the tag is there when the user
     * comes back.
     */
    private void searchContent(String cartName) {
        sureSearch(cartName);
        Intent intent = new Intent(ContractSearchActivity.this, ContractSearchResultActivity.class);
        intent.putExtra("searchcontent", cartName);
        startActivity(intent);
    }


    /**
     * Example: history [b, a] with keyword c gives [c, b, a]. Keyword a leaves [b, a] as it was,
     * because an existing word is not moved to the front. The list is saved in either case.
     */
    private void sureSearch(String keyWord) {
        /*如果包含搜索字段，则不保存。否则保存最新搜索的值*/
        if (!historySearch.contains(keyWord)) {
            historySearch.add(0, keyWord);
        }
        /*本地保存搜索数据*/
        SharedPreferencesUtils.setParam(ContractSearchActivity.this, "contract", new Gson().toJson(historySearch));
        // Reloading from storage rebuilds the tag views from the JSON just saved.
        getLocalHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and delivering events
        // to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because sureSearch rebuilds views. The result screen posts
     * SEARCHRESULTSEARCH for each of its queries, including refreshes and later pages. The
     * contains check in sureSearch keeps repeats of the same word from piling up.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.type == MessageEvent.SEARCHRESULTSEARCH) {
            //接收到搜索的内容，更新本地的标签
            String contract = (String) event.data;
            sureSearch(contract);
        }
    }
}
