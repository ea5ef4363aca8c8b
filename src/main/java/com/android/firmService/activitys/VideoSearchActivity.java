/*
 * Runs the video search entry screen. It keeps a newest-first list of past keywords in shared
 * preferences under "videsearch" as a JSON string array, draws each keyword as a tappable chip,
 * and opens VideoSearchResultActivity for a typed or tapped keyword. initView loads the saved
 * history and then wires the keyboard search action and the buttons. Both search paths go through
 * searchContent, which records the keyword with sureSearch before starting the result screen.
 * sureSearch also runs when a VIDEOSEARCH MessageEvent arrives, so keywords searched again on the
 * result screen join the same history.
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
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.MyLinearLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSearchActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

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
    @BindView(R.id.tvSerchNot)
    TextView tvSerchNot;

    /**
     * In-memory copy of the history, newest first. getLocalHistory replaces it with the list
     * parsed from preferences, and sureSearch edits it before writing it back.
     */
    private List<String> historySearch = new ArrayList<>();
    /**
     * Raw JSON last read from preferences. An empty value means no history was saved or it was
     * cleared.
     */
    private String videoSearchHistory;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_search;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void initView() {
        // A white status bar with the light-status-bar flag, so the status icons draw dark and
        // stay visible on white.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The check is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        // Views must be bound before getLocalHistory and the listener setup below, since all of
        // them use the bound fields.
        ButterKnife.bind(this);
        getLocalHistory();
        Search();
        initViewClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initViewClick() {
        tvSearchCancle.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_search_history_delete_click);
                // With nothing to clear, only a toast is shown and no dialog opens.
                if (historySearch.size() == 0) {
                    ToastUtils.showToast(VideoSearchActivity.this, "暂无搜索记录");
                    return;
                }
                deleteDialog();

                break;

            case R.id.tvDelete:
                // Clears only the input box; the history is untouched.
                tvKeyword.setText("");
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Asks for confirmation. Only the positive callback clears the in-memory list, the saved
     * preference value and the drawn chips; null is passed as the second callback.
     */
    private void deleteDialog() {
        AlertDialogUtil.show(this, "提示", "搜索历史清空后无法恢复,确认清空吗？", "确定", "取消", view -> {
            historySearch.clear();
            // Writing an empty string makes getLocalHistory treat the history as absent on the
            // next load.
            SharedPreferencesUtils.setParam(this, "videsearch", "");
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.GONE);
        }, null);

    }




    /**
     * Hooks the keyboard's search action on the input: it hides the keyboard, trims the text, and
     * sends a non-empty keyword to searchContent.
     */
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {//键盘搜索按钮设置监听

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(VideoSearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String serchcontent = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(serchcontent)) {
                        ToastUtils.showToast(VideoSearchActivity.this, "请输入搜索内容");

                    } else {
                        UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_search_button_click);
                        searchContent(serchcontent);
                    }
                    // Returning true consumes the search action; other IME actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Rebuilds the history area from preferences. With saved JSON it hides the empty hint, drops
     * the old chips and redraws them; otherwise it only shows the empty hint. It runs on start and
     * after each sureSearch, so the chips follow the saved list.
     */
    private void getLocalHistory() {
        historySearch.clear();
        videoSearchHistory = (String) SharedPreferencesUtils.getParam(this, "videsearch", "");
        if (!TextUtils.isEmpty(videoSearchHistory)) {
            tvSerchNot.setVisibility(View.GONE);
            // Old chips are removed first so that the reload after each search does not draw them
            // twice.
            llHistory.removeAllViews();
            llHistoryContent.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // Gson parses the stored JSON array back into a List<String>, replacing the field
            // rather than filling the cleared list.
            historySearch = gson.fromJson(videoSearchHistory, new TypeToken<List<String>>() {
            }.getType());
            //历史搜索内容
            showHistorySearch(llHistoryContent, llHistory);
        } else {
            tvSerchNot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one chip per history entry to llHistory in list order, so the newest keyword comes
     * first. Tapping a chip searches that keyword again, which also refreshes the history.
     */
    private void showHistorySearch(final LinearLayout llHistoryContent, final MyLinearLayout llHistory) {

        if (historySearch == null) {
            return;
        }
        final LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        llHistoryContent.addView(linearLayout);

        llHistoryContent.measure(0, 0);
        llHistoryContent.getMeasuredWidth();
        for (int i = 0; i < historySearch.size(); i++) {
            final TextView textView = new TextView(this);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels; the text size 14 below is in scaled pixels.
            tvParams.setMargins(11, 9, 11, 9);
            textView.setLayoutParams(tvParams);
            textView.setTextSize(14);
            textView.setText(historySearch.get(i));
            // The tag holds the entry's index as a string, for example "0" for the newest keyword.
            textView.setTag(i + "");
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setBackgroundResource(R.drawable.search_bg_shape);
            llHistory.addView(textView);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_search_history_click);
                    String tvcontent = textView.getText().toString();
                    String tag = (String) textView.getTag();
                    if (!TextUtils.isEmpty(tvcontent)) {
                        //点击搜索视频
                        searchContent(tvcontent);

                    }
                }
            });

        }
    }

    /**
     * History is saved before the result screen opens, so the keyword is already listed when the
     * user returns.
     */
    private void searchContent(String serchcontent) {
        sureSearch(serchcontent);
        Intent intent = new Intent(this, VideoSearchResultActivity.class);
        intent.putExtra("searchcontent", serchcontent);
        startActivity(intent);
    }

    /**
     * Puts a new keyword at the front and writes the whole list back as JSON; a repeated keyword
     * keeps its old position. Example: with ["b","a"], searching "c" saves ["c","b","a"], while
     * searching "a" saves ["b","a"] unchanged. It then reloads the chips from preferences.
     */
    private void sureSearch(String serchcontent) {
        if (!historySearch.contains(serchcontent)) {
            historySearch.add(0, serchcontent);
        }
        SharedPreferencesUtils.setParam(this, "videsearch", new Gson().toJson(historySearch));
        getLocalHistory();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops EventBus's reference to this activity, so no events reach it after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    /**
     * Runs on the main thread because sureSearch redraws views. A VIDEOSEARCH event must carry the
     * keyword as a String in data; VideoSearchResultActivity posts one when the user searches
     * again there.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.type == MessageEvent.VIDEOSEARCH) {
            sureSearch((String) event.data);
        }


    }


}
