/*
 * Shows a network-error screen whose retry button closes it only when the active network reports
 * internet capability; otherwise it shows a toast. The three static helpers share one pattern.
 * Each fetches the active network and then its capabilities, returns false if either is null, and
 * finally tests a single transport or capability flag.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.utils.ToastUtils;

public class NetErrorActivity extends BaseActivity {


    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reset_tv)
    TextView resetTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_neterror;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding also wires the @OnClick handler below for both ids.
        ButterKnife.bind(this);
        tvTitle.setText("网络异常");
    }

    @OnClick({R.id.left_rl, R.id.reset_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.reset_tv:
                // Retry closes the screen only if isConnectedQ29 passes; otherwise the user stays
                // here and sees a toast.
                if (isConnectedQ29(NetErrorActivity.this)){
                    finish();
                }else {
                    ToastUtils.showToast(NetErrorActivity.this,"网络异常，请检查网络");
                }
                break;
        }
    }

    /**
     * Android Q 判断是否是移动网络
     */
    public static boolean isMobileQ29(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // With no active network the result is false, before any capabilities are queried.
        if (network == null) return false;

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;

        // True for a cellular transport. A network can report several transports, so this and
        // isWifiQ29 can both be true.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Android Q 判断是wifi网络
     */
    public static boolean isWifiQ29(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ;
    }

    /**
     * Android Q 判断是否联网
     */
    public static boolean isConnectedQ29(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;

        // Tests the internet capability of the active network rather than its transport, so Wi-Fi,
        // cellular or any other transport can pass.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
