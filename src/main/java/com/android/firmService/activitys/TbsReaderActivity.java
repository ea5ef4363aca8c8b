package com.android.firmService.activitys;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * 文档阅读：extra "url" 在 li_root 里的 WebView 打开，进度条显示加载进度，"fileName" 作标题
 */
public class TbsReaderActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.number_progress_bar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.li_root)
    FrameLayout liRoot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbs_reader;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("fileName"));
        llReturn.setOnClickListener(v -> finish());
        // The WebView is created in code and added to li_root rather than inflated from the
        // layout.
        WebView webView = new WebView(this);
        liRoot.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                numberProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again if a new load reports
                // lower progress.
                numberProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url.startsWith("/") ? "file://" + url : url);
        }
    }
}
