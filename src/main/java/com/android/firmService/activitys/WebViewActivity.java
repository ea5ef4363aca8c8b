/*
 * Shows one web page inside the app, with a title bar and a progress bar. initView reads the URL
 * and an optional title from the launching intent. The first onResume loads the page and sets up
 * the web view. From then on, the web client and chrome client keep the progress bar and title in
 * step with the page. The back key and back press move through the page history before leaving the
 * screen. Lifecycle and activity-result calls are passed on to the web view.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.StringUtils;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.webview)
    AdvancedWebView webView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    /**
     * Filled from the intent in initView; until then it is empty, and load returns early for an
     * empty URL.
     */
    private String openUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        /**状态栏使用深色图标*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before the views are touched, because tvTitle is null until it runs.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getExtras is called directly, so the activity expects to be started with an extras
        // bundle that carries the "openUrl" key.
        openUrl = intent.getExtras().getString("openUrl");

        // The title is optional; a missing or empty extra keeps the layout's default text, and
        // onReceivedTitle later replaces it with the page's own title.
        String titleName = intent.getStringExtra("titleName");
        if (!TextUtils.isEmpty(titleName)) {
            tvTitle.setText(titleName);
        }
    }

    @OnClick({R.id.ivLeft,
            R.id.ivRight,
            R.id.ll_return})
    public void onViewClick(View view) {
        // All three ids route here, but only ll_return has a branch, so taps on ivLeft and ivRight
        // have no effect.
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    /**
     * The progress bar is shown when each page starts loading and hidden when it finishes,
     * including pages reached by following links.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default, which returns false, so links open in this same web view
            // instead of being handed to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        // The native dialog is only informational, because result.confirm runs right after show
        // and the page's script resumes at once. Returning true stops the web view from showing
        // its own alert.
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dlg = builder.create();
            dlg.show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Each page title overwrites any title passed in the intent.
            tvTitle.setText("" + title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100, matching the progress bar's default maximum.
            progressbar.setProgress(newProgress);
        }
    };

    /**
     * Runs from onResume only while the WebView has no page yet, so coming back to this screen
     * keeps the current page; an empty or null URL is skipped before touching the WebView.
     */
    private void load(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // This mode does not last, because LOAD_NO_CACHE is set at the end of the method and the
        // last call is the one that takes effect.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        //设置缓存路径
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        // Pages loaded from file URLs may not read other file URLs or content from other origins,
        // even though general file access is on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("WebViewActivity", "是否有上一个页面:" + webView.canGoBack());
        // Only the back key is taken, and only while history exists; the event is consumed so the
        // activity stays open.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's timers and media before the first load, and onPause pauses it
        // before the activity does, so nothing runs while hidden.
        webView.onResume();
        // getUrl is null until a load has begun, so this runs only on the first resume with a
        // usable URL.
        if (webView.getUrl() == null) {
            load(openUrl);
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarding lets the web view receive the results of activities it started itself.
        webView.onActivityResult(requestCode, resultCode, intent);

    }

    @Override

    public void onBackPressed() {
        // The web view's onBackPressed returns false when it has handled the press, and the screen
        // then stays open. Only a true result falls through to the default handling, which
        // finishes the activity.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
