/*
 * Base fragment that inflates the layout from getLayoutId, stores the host activity, locks its
 * orientation and then hands the view to initView. It also offers start-activity helpers and a way
 * to pass an IntentMsgBean to a host activity that implements ICommunication.
 */
package com.android.firmService.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.firmService.bean.IntentMsgBean;

public abstract class BaseFragment extends Fragment {

    /**
     * Host activity, set in onCreateView. It is null before that, so the startActivity helpers
     * here need the view to exist first.
     */
    protected Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
 //此方法 非绑定页面 勿用

    protected void sendMessageToActivity(IntentMsgBean model) {
        ((ICommunication)getActivity()).communicate(model);
    }

    /**
     * Hosts implement this to receive messages. sendMessageToActivity casts the host to it, so any
     * other host throws a ClassCastException.
     */
    public interface ICommunication {
        void communicate(IntentMsgBean model);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();

        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        initView(view);
        return view;
    }

    /**
     * 设置fragment Android原生支持亮色调状态栏（6.0以上）
     * @param active
     */
    public void setAndroidNativeLightStatusBar(Activity ctx, boolean active) {
        // With active set to true, the status bar shows dark icons and the layout extends under
        // it. With false, the full-screen layout flags are kept and the light flag is dropped.
        View decor = ctx.getWindow().getDecorView();
        if (active) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    protected abstract int getLayoutId();
    protected abstract void initView(View view);



    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }
}
