package com.android.firmService.activitys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.StringUtils;

/**
 * 文件预览：extras 里的 url（已下载的本地文件或远程地址）在 WebView 里打开，name 作标题
 */
public class FilePreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_preview;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tv_title)).setText(StringUtils.isEmpty(name) ? "预览" : name);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url.startsWith("/") ? "file://" + url : url);
        }
    }
}
