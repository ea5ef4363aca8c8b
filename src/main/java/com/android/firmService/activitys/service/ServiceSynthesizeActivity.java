/*
 * Shows one of two fixed image menus, picked by the "type" string extra: "chuangye" shows the
 * ten-image scroll view and "qiye" the five-image one, and each image is fitted through GlideUtils
 * to the screen width less a 32.0F margin. This activity is the single click listener for the back
 * area and every image. onClick turns an image id into a title and a detail drawable, and detail()
 * sends both to ServiceSynthesizeDetailActivity. initView must call ButterKnife.bind before it
 * touches any field, since every view comes from the binding class. The ServiceContract.View
 * callbacks have empty bodies.
 */
package com.android.firmService.activitys.service;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.mvp.service.ServiceContract;
import com.android.firmService.mvp.service.ServicePresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.Tools;

/**
 * 类描述：综合服务
 */
public class ServiceSynthesizeActivity extends BaseMvpActivity<ServicePresenter> implements View.OnClickListener,
        ServiceContract.View{

    /**
     * Title-bar views; this class uses only leftRl and tvTitle, and the rest are just bound, yet
     * each must exist in the layout because every lookup is required.
     */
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
     * Root container of the layout; it is bound but not otherwise used here.
     */
    @BindView(R.id.coordinatorLayout)
    LinearLayout coordinatorLayout;
    /**
     * Holds the ten "chuangye" images, which are loaded only when type is "chuangye".
     */
    @BindView(R.id.svChuangye)
    ScrollView svChuangye;
    /**
     * ivOneImage to ivTenImage load cy_one to cy_ten in order; ivTwoImage to ivTenImage open steps
     * 1 to 9, so the step number is one less than the image's position, e.g. ivFiveImage opens
     * step 4.
     */
    @BindView(R.id.ivOneImage)
    ImageView ivOneImage;
    @BindView(R.id.ivTwoImage)
    ImageView ivTwoImage;
    @BindView(R.id.ivThreeImage)
    ImageView ivThreeImage;
    @BindView(R.id.ivForeImage)
    ImageView ivForeImage;
    @BindView(R.id.ivFiveImage)
    ImageView ivFiveImage;
    @BindView(R.id.ivSixImage)
    ImageView ivSixImage;
    @BindView(R.id.ivSevenImage)
    ImageView ivSevenImage;
    @BindView(R.id.ivEightImage)
    ImageView ivEightImage;
    @BindView(R.id.ivNineImage)
    ImageView ivNineImage;
    @BindView(R.id.ivTenImage)
    ImageView ivTenImage;

    /**
     * Holds the five "qiye" images, shown and loaded only when type is "qiye".
     */
    @BindView(R.id.svQiYe)
    ScrollView svQiYe;
    /**
     * ivQyImageOne to ivQyImageFive load qy_one to qy_five and open qy_detail_one to
     * qy_detail_five in the same order.
     */
    @BindView(R.id.ivQyImageOne)
    ImageView ivQyImageOne;
    @BindView(R.id.ivQyImageTwo)
    ImageView ivQyImageTwo;
    @BindView(R.id.ivQyImageThree)
    ImageView ivQyImageThree;
    @BindView(R.id.ivQyImageFore)
    ImageView ivQyImageFore;
    @BindView(R.id.ivQyImageFive)
    ImageView ivQyImageFive;

    @Override
    public int getLayoutId() {
        return R.layout.activity_synthesize_service;
    }

    @Override
    public void initView() {
        // A white status bar plus the light-status-bar flag makes the system draw dark icons,
        // which stay visible on white.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before the type check below, which writes to tvTitle and both scroll
        // views.
        ButterKnife.bind(this);

        // For a null or unknown type neither branch runs, so the title stays as laid out, both
        // scroll views keep their layout visibility and no images are loaded.
        String type = getIntent().getStringExtra("type");
        if ("chuangye".equals(type)) {
            tvTitle.setText("青年创业社");
            svChuangye.setVisibility(View.VISIBLE);
            svQiYe.setVisibility(View.GONE);
            setChuanye();
        } else if ("qiye".equals(type)) {
            tvTitle.setText("企业服务");
            svChuangye.setVisibility(View.GONE);
            svQiYe.setVisibility(View.VISIBLE);
            setQiye();
        }

        // Listeners go on all fifteen images whatever the type, including the images in the hidden
        // scroll view.
        viewClick();
    }

    private void setQiye() {
        // Target width for every image: screen width minus Tools.dip2px(this, 32.0F); for example,
        // a 1080 screen and a 96 margin give 984. It is computed on each call, so it reflects the
        // width when initView runs.
        int screenWidth = ScreenUtil.getScreenWidth(this) -Tools.dip2px(this,32.0F);
        GlideUtils.imageAdapationResource(this,R.mipmap.qy_one,ivQyImageOne,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.qy_two,ivQyImageTwo,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.qy_three,ivQyImageThree,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.qy_fore,ivQyImageFore,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.qy_five,ivQyImageFive,screenWidth);
    }

    private void setChuanye() {
        int screenWidth = ScreenUtil.getScreenWidth(this) -Tools.dip2px(this,32.0F);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_one,ivOneImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_two,ivTwoImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_three,ivThreeImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_fore,ivForeImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_five,ivFiveImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_six,ivSixImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_seven,ivSevenImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_eight,ivEightImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_nine,ivNineImage,screenWidth);
        GlideUtils.imageAdapationResource(this,R.mipmap.cy_ten,ivTenImage,screenWidth);
    }

    private void viewClick() {
        // The one listener, this activity, serves every view, and onClick tells them apart by id.
        leftRl.setOnClickListener(this);
        //青年创业社
        ivOneImage.setOnClickListener(this);
        ivTwoImage.setOnClickListener(this);
        ivThreeImage.setOnClickListener(this);
        ivForeImage.setOnClickListener(this);
        ivFiveImage.setOnClickListener(this);
        ivSixImage.setOnClickListener(this);
        ivSevenImage.setOnClickListener(this);
        ivEightImage.setOnClickListener(this);
        ivNineImage.setOnClickListener(this);
        ivTenImage.setOnClickListener(this);
        //企业服务
        ivQyImageOne.setOnClickListener(this);
        ivQyImageTwo.setOnClickListener(this);
        ivQyImageThree.setOnClickListener(this);
        ivQyImageFore.setOnClickListener(this);
        ivQyImageFive.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // ivOneImage has a listener but no case here, so a tap on it falls through the switch and
        // does nothing.
        switch (view.getId()) {
            //返回
            case R.id.left_rl:
                finish();
                break;
                //青年创业社
            case R.id.ivTwoImage:
                // Each case pairs the text used as the next screen's title with the matching
                // drawable; ivTwoImage gives step 1 and cy_detail_one.
                detail("第1步：公司性质",R.mipmap.cy_detail_one);
                break;
            case R.id.ivThreeImage:
                detail("第2步：公司核名",R.mipmap.cy_detail_two);
                break;
            case R.id.ivForeImage:
                detail("第3步：公司地址",R.mipmap.cy_detail_three);
                break;
            case R.id.ivFiveImage:
                detail("第4步：公司初创",R.mipmap.cy_detail_fore);
                break;
            case R.id.ivSixImage:
                detail("第5步：银行开户",R.mipmap.cy_detail_five);
                break;
            case R.id.ivSevenImage:
                detail("第6步：社保、公积金开户",R.mipmap.cy_detail_six);
                break;
            case R.id.ivEightImage:
                detail("第7步：税务登记",R.mipmap.cy_detail_seven);
                break;
            case R.id.ivNineImage:
                detail("第8步：税种核定",R.mipmap.cy_detail_eight);
                break;
            case R.id.ivTenImage:
                detail("第9步：公司成立",R.mipmap.cy_detail_nine);
                break;

                //企业服务
            case R.id.ivQyImageOne:
                // Enterprise areas reach detail() the same way, with a title and drawable chosen
                // per image.
                detail("工商专区",R.mipmap.qy_detail_one);
                break;
            case R.id.ivQyImageTwo:
                detail("财税专区",R.mipmap.qy_detail_two);
                break;
            case R.id.ivQyImageThree:
                detail("法律专区",R.mipmap.qy_detail_three);
                break;
            case R.id.ivQyImageFore:
                detail("资质专区",R.mipmap.qy_detail_fore);
                break;
            case R.id.ivQyImageFive:
                detail("知识产权专区",R.mipmap.qy_detail_five);
                break;

        }
    }

    /**
     * The extra keys "titleName" and "imageResources" must match the keys
     * ServiceSynthesizeDetailActivity reads; the int is a drawable resource id, not an index.
     */
    private void detail(String titile,int imageResources) {
        Intent intent = new Intent(this,ServiceSynthesizeDetailActivity.class);
        intent.putExtra("titleName",titile);
        intent.putExtra("imageResources",imageResources);
        startActivity(intent);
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
