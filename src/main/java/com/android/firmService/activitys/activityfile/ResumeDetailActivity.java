/*
 * Shows the details of one resume template and lets the user share it, buy it or download it. Data
 * comes from intent extras first, then from a chain of presenter callbacks: onStart asks for
 * membership, onIsMemberSuccess asks for the detail (price, file URL and cover) only when docId is
 * not 0, and getResumeDetail asks for the purchase status that decides the bottom bar. Clicks
 * route to sharing, to the commodity page, to the member rights page, or to downLoad. When a
 * download finishes or fails, the Handler reopens the screen for the same docId and closes this
 * one. Payment events received through EventBus also close the screen.
 */
package com.android.firmService.activitys.activityfile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.sqlhelper.sqldao.ResumeDownloadDao;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.MyFIle;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ShareUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is created in initView, so every callback below assumes initView has already run.
 */
public class ResumeDetailActivity extends BaseMvpActivity<ResumeOptimizationPresenter> implements ResumeOptimizationContract.View, View.OnClickListener {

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
    @BindView(R.id.tvDownload)
    TextView tvDownload;
    @BindView(R.id.ivContent)
    ImageRadiusView ivContent;
    @BindView(R.id.llSharePrompt)
    LinearLayout llSharePrompt;
    @BindView(R.id.llBottonContent)
    LinearLayout llBottonContent;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * The fields from here through specName are filled by getRsumeProduct and copied into the
     * order object that the commodity page receives.
     */
    private int productId;//商品记录的ID
    private String specImageUrl;//规格图
    private String productName;//商品名称
    private String specName;//规格名称
    private String orderNo;//订单号
    /**
     * The price is null until the "price" extra or getResumeDetail sets it. It is always compared
     * with compareTo, so 0 and 0.00 count as the same free price.
     */
    private BigDecimal price;//价格金额
    /**
     * The shown code compares this with "COMPLETE", "NOT_BUY" and "WAIT_PAY".
     */
    private String resumeProductStatus;//购买状态
    private String docUrl;//文档地址
    /**
     * The value is 0 when the intent has no "id" extra. Shares and requests treat that case as a
     * file that is already on the device.
     */
    private int docId;//文档Id
    private String docName;//文档名称
    private String shareUrl;//分享Url
    private String specificationImageUrl;//分享Iocn
    private String shareDescription;//描述
    private String shareTitle;//标题
    private String loginUserId;
    private ResumeDownloadDao resumeDownloadDao;
    private String imageUrl;
    /**
     * This stays false until onIsMemberSuccess reports otherwise, so the click paths treat the
     * user as a non-member until then.
     */
    private boolean isMember;

    public static final int UPDATE = 1;
    // 创建一个handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE:
                    // The screen is reopened with the same docId and imageUrl and then finished.
                    // The new instance repeats the membership, detail and purchase queries, so the
                    // button state reflects the download. The Bundle text in the message is not
                    // read here.
                    IntentUtils.intentResumeDetail(ResumeDetailActivity.this, docId, imageUrl, UPDATE);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_detail;
    }


    @Override
    public void initView() {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置为白色背景，并调整字体颜色为暗色系
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);
        //将当前布局注入到当前presenter
        mPresenter = new ResumeOptimizationPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("简历模板详情");
        rlTitel.setBackgroundColor(getResources().getColor(R.color.white));
        ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_top_share));
        docUrl = getIntent().getStringExtra("docUrl");
        docId = getIntent().getIntExtra("id", 0);
        docName = getIntent().getStringExtra("docName");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // A non-empty extra is parsed exactly. A non-numeric string would throw
        // NumberFormatException from the BigDecimal constructor.
        String stringExtra = getIntent().getStringExtra("price");
        if (!TextUtils.isEmpty(stringExtra)) {
            price = new BigDecimal(stringExtra);
        }
        // In local-file mode the share prompt appears and the cover comes from the intent straight
        // away. Otherwise setImage waits for getResumeDetail.
        if (docId == 0) {
            llSharePrompt.setVisibility(View.VISIBLE);
            setImage();
        }
        ivRight.setVisibility(View.VISIBLE);
        // The share info request does not depend on membership, so it goes out alongside the chain
        // started in onStart.
        mPresenter.getResumeInfo();
        // 点击事件
        viewClick();
        loginUserId = SharedPreferencesUtils.getLoginUserId();
        resumeDownloadDao = new ResumeDownloadDao(this);

    }

    @Override
    protected void onStart() {
        // This runs on every return to the screen, for example after the payment page. Membership
        // is queried again and the bottom bar stays hidden until getRsumeProduct shows it.
        super.onStart();
        mPresenter.isMember();
        llBottonContent.setVisibility(View.GONE);
    }

    /**
     * 获取简历购买状态state
     */
    private void getResumeState() {
        // Only the text before the first dot is sent. "cv.v2.docx" splits into "cv", "v2", "docx",
        // and "cv" is the name passed on. An empty docName sends no request.
        if (!TextUtils.isEmpty(docName)) {
            if (docName.contains(".")) {
                String[] split = docName.split("\\.");
                mPresenter.getResumeProduct(docId, split[0]);
            } else {
                mPresenter.getResumeProduct(docId, docName);
            }
        }

    }

    /**
     * 设置简历的图片
     */
    private void setImage() {
        // The target width is the screen width less the pixel value Tools.dip2px returns for 40,
        // and GlideUtils fits the cover to that width.
        int screenWidth = ScreenUtil.getScreenWidth(this) - Tools.dip2px(this, 40);
        GlideUtils.imageAdapation(this, imageUrl, ivContent, screenWidth);
    }


    /**
     * 点击事件
     */
    private void viewClick() {
        llReturn.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        llPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight://分享View
                // A local file can be shared only if MyFIle finds it. A server template is shared
                // as a link made of Tools.getResumeString() followed by docId.
                if (docId == 0) {
                    if (MyFIle.fileIsExists(docName)) {
                        //文件存在
                        judgePermission(docName);
                    } else {
                        ToastUtils.showToast(this, "文件不存在无法分享");
                    }
                } else {
                    // Integer.parseInt("0") is simply 0.
                    new DialogUtils(this).shareResume("分享给你一个优质简历模板", Tools.getResumeString() + docId, Integer.parseInt("0"));

                }
                break;
            case R.id.llPrice:
                // Processing continues only when clickIsNetWork returns true. The view is shaken
                // before the permission check.
                if (DoubleClickUtil.clickIsNetWork(this)) {
                    DoubleClickUtil.shakeClick(v);
                } else {
                    return;
                }
                if (PermissionUtil.judgePermission(this)) {
                    //有存储的权限
                } else {
                    return;
                }
                // BigDecimal.compareTo returns -1, 0 or 1, so i == 1 means the price is above
                // zero. For example, 9.90 gives 1 and goes to the purchase logic, while 0.00 gives
                // 0 and downloads directly.
                BigDecimal zero = BigDecimal.ZERO;
                int i = price.compareTo(zero);
                if (i == 1) {
                    // A paid template that is already bought downloads. Otherwise the order is
                    // serialized to JSON and the commodity page opens with type 5 for NOT_BUY, or
                    // 6 for any other status such as WAIT_PAY.
                    if ("COMPLETE".equals(resumeProductStatus)) {
                        downLoad();
                    } else {
                        ProOrderListResp listResp = new ProOrderListResp();
                        listResp.setProductId(productId + "");
                        listResp.setProductImage(specImageUrl);
                        listResp.setProductName(productName);
                        listResp.setPayAmount(price + "");
                        listResp.setSpecificationName(specName);
                        listResp.setOrderNo(orderNo);
                        listResp.setResumeId(docId);
                        if ("NOT_BUY".equals(resumeProductStatus)) {
                            IntentUtils.intentCommodityDetail(this, new Gson().toJson(listResp), price + "", 5);
                        } else {
                            IntentUtils.intentCommodityDetail(this, new Gson().toJson(listResp), price + "", 6);
                        }
                    }
                } else {
                    downLoad();
                }
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvDownload:
                // Members pass the network and permission gates and then download. Non-members
                // download when the price is zero or the status is COMPLETE, and are otherwise
                // sent to MemberRightsActivity. In every case, downLoad still checks permission
                // for files that are not yet recorded.
                if (isMember) {
                    if (DoubleClickUtil.clickIsNetWork(this)) {
                        DoubleClickUtil.shakeClick(v);
                    } else {
                        return;
                    }
                    if (PermissionUtil.judgePermission(this)) {

                    } else {
                        return;
                    }
                    downLoad();
                } else {
                    zero = BigDecimal.ZERO;
                    i = price.compareTo(zero);
                    if (i == 0) {
                        downLoad();
                    } else {
                        if(resumeProductStatus.equals("COMPLETE")){
                            downLoad();
                        }else{
                            startActivity(MemberRightsActivity.class);
                        }

                    }
                }
                break;
        }
    }

    /**
     * 判断权限
     */
    private void judgePermission(String fileName) {
        //先判断有没有权限 ，没有就在这里进行权限的申请
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //申请存储权限
                makeAnExtraRequest();
            }
        } else {
            //说明已经获取到存储权限了
            ShareUtils.shareWechatFriend(this, fileName);
        }
    }

    /**
     * Both permissions are requested together with request code 100, as soon as any one of them is
     * missing. The break stops a second request.
     */
    private void makeAnExtraRequest() {
        //配置权限
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //权限还没有授予，进行申请
        for (int i = 0; i < permissions.length; i++) {
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
                break;
            }
        }
    }


    /**
     * 下载文档
     */
    private void downLoad() {
        // A missing URL only shows a toast. The URL comes from the "docUrl" extra or from
        // getResumeDetail.
        if (StringUtils.isEmpty(docUrl)) {
            ToastUtils.showToast(this, "无法下载该文档，请稍后再试");
        } else {
            //获取该文件是否已下载
            int i = resumeDownloadDao.selectByUserIdAndFileId(SharedPreferencesUtils.getLoginUserId(), "" + docId);
            if (i > 0) {
                //已存在该文档
            } else {
                if (PermissionUtil.judgePermission(this)) {

                } else {
                    return;
                }

                // Both callbacks post UPDATE, so the screen is reopened whether the download
                // succeeds or fails. Only success writes a DAO record.
                MyFIle myFIle = new MyFIle(new MyFIle.DownloadFileLister() {
                    @Override
                    public void onDownloadSuccess(String fileName, String fileUrl) {
                        // Recorded only once the file is saved, so a failed download can be tried
                        // again.
                        resumeDownloadDao.insert(SharedPreferencesUtils.getLoginUserId(), docId + "", docUrl, docName, imageUrl, System.currentTimeMillis());
                        Message message = new Message();
                        message.what = UPDATE;
                        Bundle b = new Bundle();// 存放数据
                        b.putString("msg", "文件已下载到" + fileUrl);
                        b.putString("filePath", fileUrl);
                        message.setData(b);
                        // The message is posted rather than handled inline, so it is processed on
                        // the handler's looper thread.
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onDownloadError(String errror) {
                        Message message = new Message();
                        message.what = UPDATE;
                        Bundle b = new Bundle();// 存放数据
                        b.putString("msg", errror + "");
                        message.setData(b);
                        handler.sendMessage(message);
                    }

                });
                // The presenter call comes straight after starting the download, without waiting
                // for its callbacks; the local record is made in onDownloadSuccess.
                myFIle.downloadFile(docUrl, docName);
                // The server is notified right after the download starts, independent of the
                // callbacks.
                mPresenter.resumeDownload(docId);
            }
        }

    }

    /**
     * Empty implementations like this one, down to getRumeList, satisfy
     * ResumeOptimizationContract.View but have no use on this screen.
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
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> bean) {

    }

    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> bean) {

    }

    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> bean) {

    }

    /**
     * 获取简历分享信息
     */
    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> bean) {
        // A non-zero code or null data leaves the share fields unchanged. The share URL is derived
        // from the product id through Tools.getGoodesShare.
        if (bean == null) return;
        if (bean.getCode() == 0) {
            ResumeOptimizeInfoBean data = bean.getData();
            if (data != null) {
                specificationImageUrl = data.getSpecificationImageUrl();
                shareDescription = data.getShareDescription();
                shareTitle = data.getShareTitle();
                shareUrl = Tools.getGoodesShare(data.getProductId());
            }
        }
    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {
        if (bean == null) return;
        if (bean.getCode() == 0) {
            ResumeListBean data = bean.getData();
            if (data == null) return;
            // These server values replace any intent extras for price, URL and cover.
            price = data.getPrice();
            docUrl = data.getFileUrl();
            String title = data.getTitle();
            imageUrl = data.getCoverUrl();
            // The name is rebuilt from the title and the URL's extension. If the title is "Sales"
            // and getExtensionName returns "docx", docName becomes "Sales.docx", and
            // getResumeState later sends "Sales".
            docName = title + "." + FileUtil.getExtensionName(docUrl);
            setImage();
            tvPrice.setText(price + "");
            // This is the next step of the chain: the purchase status is requested only after the
            // detail arrives.
            getResumeState();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    /**
     * 获取简历购买状态
     */
    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {
        if (bean == null) return;
        if (bean.getCode() == 0) {
            ResumeProductBean data = bean.getData();
            if (data == null) return;
            orderNo = data.getOrderNo();
            productId = data.getProductId();
            productName = data.getProductName();
            resumeProductStatus = data.getResumeProductStatus();
            specImageUrl = data.getSpecImageUrl();
            specName = data.getSpecName();
            //设置底部布局显示和隐藏
            llBottonContent.setVisibility(View.VISIBLE);
            // Non-members with status NOT_BUY or WAIT_PAY and a positive price see the price
            // button and a relabelled download button. Other non-member cases leave the layout as
            // it is. Members always get the price button hidden.
            if (!isMember) {
                //不是会员进行如下操作判断
                if ("NOT_BUY".equals(resumeProductStatus) || "WAIT_PAY".equals(resumeProductStatus)) {
                    //未购买或代付款
                    if (price != null && price.compareTo(BigDecimal.ZERO) == 1) {
                        //说明有价格不等于空而且价格大于0元
                        llPrice.setVisibility(View.VISIBLE);
                        tvDownload.setText("会员免费下载");
                    }
                }
            } else {
                //是会员进行如下操作判断
                llPrice.setVisibility(View.GONE);
                tvDownload.setText("下载该模板");
            }
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean) {
        if (bean == null) return;
        // The data is read before the code check and dereferenced only when the code is 0.
        IsMemberResp data = bean.getData();
        if (bean.getCode() == 0) {
            isMember = data.isMember();
            // In local-file mode (docId 0) the chain stops here. No detail or purchase status is
            // requested, so the bottom bar stays hidden.
            if (docId != 0) {
                mPresenter.getResumeDetail(docId);
            }
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This mirrors the guarded registration in initView, so the subscription does not outlive
        // the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The handler runs on the main thread and closes this screen when a payment success or payment
     * completion event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        int type = event.type;
        if (type == MessageEvent.RESUMEPAYSUCCESS || type == MessageEvent.RESUMECOMPLATEPAY) {
            finish();
        }
    }
}
