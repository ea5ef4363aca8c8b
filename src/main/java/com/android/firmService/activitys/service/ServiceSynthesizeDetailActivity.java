/*
 * Shows one detail drawable at full width under a title, both taken from the intent extras that
 * ServiceSynthesizeActivity.detail() sets. initView binds the views and stores the extras in
 * fields, then calls viewClick, which uses those fields to set the title and load the image. The
 * contact button posts a login event on the default EventBus when no user is logged in; otherwise
 * it calls CustomerServiceUtils.openChart.
 */
package com.android.firmService.activitys.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.mvp.service.ServiceContract;
import com.android.firmService.mvp.service.ServicePresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：综合服务详情页
 */
public class ServiceSynthesizeDetailActivity extends BaseMvpActivity<ServicePresenter> implements View.OnClickListener,
        ServiceContract.View{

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
    /**
     * Receives the drawable passed in as imageResources.
     */
    @BindView(R.id.ivContent)
    ImageView ivContent;
    /**
     * Contact button; what its click does depends on login state.
     */
    @BindView(R.id.tvService)
    TextView tvService;

    /**
     * Drawable id from the "imageResources" extra, or 0 when the extra is absent, which is not a
     * valid resource id.
     */
    private int imageResources;
    /**
     * Title from the "titleName" extra; it is null if absent, and TextView shows null as empty
     * text.
     */
    private String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_synthesize_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before viewClick, which writes to tvTitle and ivContent.
        ButterKnife.bind(this);

        titleName = getIntent().getStringExtra("titleName");
        // Both extras are read before viewClick runs, because it uses both fields.
        imageResources = getIntent().getIntExtra("imageResources", 0);

        viewClick();
    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
        tvService.setOnClickListener(this);

        // Full screen width with no margin, unlike the 32.0F margin on the menu screen.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        tvTitle.setText(titleName);
        GlideUtils.imageAdapationResource(this,imageResources,ivContent,screenWidth);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.left_rl:
                finish();
                break;
                //联系客服
            case R.id.tvService:
                // Login state comes from SharedPreferencesUtils.isLogin; when logged out, this
                // branch only posts the event and the screen stays open.
                if (!SharedPreferencesUtils.isLogin()){
                    //未登录时发送事件 51
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                }else {
                    CustomerServiceUtils.openChart(this);
                }
                break;

        }
    }


    /**
     * ServiceContract.View callbacks with empty bodies; this screen asks the presenter for
     * nothing.
     */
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
    public void onProductList(BaseArrayBean<ProductListResp> resp) {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> resp) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> resp) {

    }

    @Override
    public void informationFavorite(BaseObjectBean<Object> resp) {

    }

    @Override
    public void informationTopic(BaseArrayBean<InformationTopicBean> resp) {

    }

    @Override
    public void informationDetail(BaseObjectBean<InformationDetailBean> resp) {

    }
}
