/*
 * Previews a document inside a WebView. initView reads the "url" and "type" extras from the
 * launching intent, and load picks how to show them. Type "4" loads a bundled asset page and hands
 * it the remote address as its query string. Any other type hands the address to an online viewer
 * page. load runs from initView and again on every onResume, so coming back to the screen reloads
 * the document. The custom clients mostly keep default WebView behaviour, except for JavaScript
 * alerts.
 */
package com.android.firmService.activitys;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.StringUtils;

/**
 * pdf预览界面
 */
public class FileItemPdfActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.webview)
    public WebView webView;

    /**
     * Both start empty, so a load before the intent extras are read returns at once.
     */
    private String url = "";
    private String type = "";

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Shows the page's alert as an app dialog and confirms it straight away, so the script
        // continues without waiting for the button. Returning true stops WebView's own alert from
        // also appearing.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            //覆盖掉原弹框
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        load(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_item_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("预览");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.share);
        // Expects the intent to carry extras with "url" and "type" keys.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        type = bundle.getString("type");
        if (!StringUtils.isEmpty(url))
            url = url;
        load(url);
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                // The right toolbar icon was set to the share image above, so tapping it opens the
                // share dialog.
                DialogUtils dialogUtils = new DialogUtils(FileItemPdfActivity.this);
                dialogUtils.shareClientDialog();
                break;
        }
    }

    /**
     * Returns early when the url is empty. For type "4" it also returns early when the scheme
     * isn't http or https, and in that case the clients and settings below are not applied. On
     * every path that loads, the clients and settings are set again after loadUrl is called.
     */
    private void load(String url) {
        if (StringUtils.isEmpty(url)) return;
        if ("4".equals(type)) {
            if (!isRemoteUrl(url)) return;
            webView.loadUrl("file:///android_asset/pdf.html?" + url);
        } else {
            webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + url);
        }
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // 获取webSettings对象
        WebSettings webSettings = webView.getSettings();
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setSupportZoom(true);//网页缩放设置
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // LOAD_NO_CACHE makes each reload from onResume fetch again instead of reusing cached
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); //支持手指放大缩小
        webSettings.setDisplayZoomControls(false); // 不显示缩放工具
    }

    private static boolean isRemoteUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources, then clears the field so it is not destroyed twice.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
