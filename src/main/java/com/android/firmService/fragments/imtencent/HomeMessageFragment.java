/*
 * Loads the signed-in user's IM conversation list through the SDK's conversation manager, once
 * when the view is set up and again on every resume. Each successful response is converted to
 * ConversationInfo objects, and the paging state is logged. The fragment registers with EventBus
 * for the span from initView to onDestroy.
 */
package com.android.firmService.fragments.imtencent;

import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.contract.HomeMessageContract;
import com.android.firmService.presenter.HomeMessagePresenter;
import com.android.firmService.utils.imutils.bean.ConversationInfo;
import com.android.firmService.utils.imutils.commonutil.ConversationUtils;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMessageFragment extends BaseMvpFragment<HomeMessagePresenter> implements HomeMessageContract.View {

    /**
     * Each call builds a new, unconfigured instance. The fragment keeps no static or shared state.
     */
    public static HomeMessageFragment getInstance() {
        return new HomeMessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_message;
    }


    @Override
    protected void initView(View rootView) {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeat
        // initView calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, rootView);

        initRecyclerview();
        getConversationList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment issues a fresh request. This is in addition to the request
        // made in initView.
        getConversationList();
    }

    private void getConversationList(){
        // Sequence 0 starts from the first conversation, and 100 caps the page size. The loop, the
        // logged nextSeq and isFinished cover this one page only, and no follow-up page is
        // requested.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Converts the SDK's V2TIM conversation objects into the app's ConversationInfo
                // model before they are read.
                List<ConversationInfo> conversationInfoList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                for (int i= 0; i<conversationInfoList.size(); i++){
                    ConversationInfo conversationInfo=conversationInfoList.get(i);
                    conversationInfo.getLastMessage();
                    conversationInfo.getLastMessageTime();
                }

                Log.i("imsdk", "success nextSeq:" + v2TIMConversationResult.getNextSeq() + ", isFinish:" + v2TIMConversationResult.isFinished());
            }
            @Override
            public void onError(int code, String desc) {
                // On failure, only the SDK error code and description are logged under the "imsdk"
                // tag. No retry is made.
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    private void initRecyclerview() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in the same guarded way as initView, so a fragment that never registered
        // does not make EventBus fail.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, whatever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        int type = messageEvent.type;

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {


    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

}
