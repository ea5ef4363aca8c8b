/*
 * Shows one contract template's details and lets the user download, view, favourite, share or buy
 * it. Each time the screen resumes, it asks the presenter for the document details and checks the
 * local download table. The details response fills the page and requests the contract product
 * state. That second response runs the same local check again, which picks the button label and
 * whether the membership prompt or the download button shows. Download completion and payment
 * success arrive later as EventBus events; the subscription is added in initView and removed in
 * onDestroy.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.mvp.file.FileContract;
import com.android.firmService.mvp.file.FilePresenter;
import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractDetailActivity extends BaseMvpActivity<FilePresenter> implements FileContract.View, XBanner.OnItemClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.top_tb)
    RelativeLayout topTb;
    @BindView(R.id.file_title_tv)
    TextView fileTitleTv;
    @BindView(R.id.file_time_tv)
    TextView fileTimeTv;
    @BindView(R.id.soft_type_tv)
    TextView softTypeTv;
    @BindView(R.id.file_size_tv)
    TextView fileSizeTv;
    @BindView(R.id.file_gs_tv)
    TextView fileGsTv;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.banner_loop)
    XBanner banner_loop;
    @BindView(R.id.source_ll)
    LinearLayout sourceLl;
    @BindView(R.id.sc_iv)
    ImageView scIv;
    @BindView(R.id.sc_num_tv)
    TextView scNumTv;
    @BindView(R.id.tx_iv)
    ImageView txIv;
    @BindView(R.id.ck_num_tv)
    TextView ckNumTv;
    @BindView(R.id.download_num_tv)
    TextView downloadNumTv;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    private FilePresenter filePresenter;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.download_tv)
    TextView downloadTv;
    @BindView(R.id.page_size_tv)
    TextView pageSizeTv;
    @BindView(R.id.top_size_tv)
    TextView topSizeTv;
    @BindView(R.id.llNoMember)
    LinearLayout llNoMember;
    @BindView(R.id.tvOpenMember)
    TextView tvOpenMember;

    @BindView(R.id.llPay)
    LinearLayout llPay;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;


    /**
     * Order number from the contract product response; when non-empty, the pay flow passes it on
     * as an existing order instead of starting a new one.
     */
    String orderNo;
    List<CustomViewsInfo> bannerdata = new ArrayList<>();
    private String id;
    private List<String> bannerList = new ArrayList<>();
    private String price;
    private String fileId;

    private String fileUrl;
    private FileDownloadDao fileDownloadDao;
    private String documentName;
    private String shareFileName;
    private String fileSize;
    /**
     * Row count from the local download table for this user and document; any value above zero
     * means a downloaded copy is recorded, so the button opens the downloads screen instead of
     * downloading.
     */
    private int isFileExit;
    /**
     * Taken from the detail response; it decides the membership prompt only while the product
     * status is empty, NOT_BUY or WAIT_PAY.
     */
    private boolean isMember = false;
    /**
     * Null until the contract product response arrives, so the first check in onResume falls
     * through to the membership-only branch.
     */
    private String contractProductStatus;
    private int productId;
    private String productName;
    private int downloadNum;
    /**
     * Banner page count used as the denominator of the "current/total" page indicator.
     */
    private int allSize = 0;

    private String membershipStatus = "";

    public static final int UPDATE = 1;
    private ConnectivityManager mConnectMgr;
    /**
     * Holds the first banner image URL of the latest detail response and is handed to the download
     * helper along with the file fields.
     */
    private String fileConver = "";

    @Override
    public void initView() {


        // Guarded so a second initView call cannot register twice; onDestroy unregisters with the
        // same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Light status bar flag makes the system icons dark so they stay visible on the white bar
        // set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mConnectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        tvTitle.setText("合同详情");
        // The document id arrives as a string extra; later code parses it with Integer.parseInt
        // for sharing and ordering, so it is expected to be numeric.
        id = getIntent().getStringExtra("id");
        banner_loop.setAutoPlayAble(true);

        banner_loop.setOnItemClickListener(this);

        filePresenter = new FilePresenter();
        filePresenter.attachView(this);
        fileDownloadDao = new FileDownloadDao(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail request is sent first, but its answer comes back asynchronously, so the
        // following check still uses the isMember and status values from the previous load (false
        // and null on the first resume).
        filePresenter.getDocDetail(id);
        queryDocIsExit();
    }

    private void queryDocIsExit() {
        // A recorded download wins over every purchase or membership state: the label switches to
        // viewing and the download button is shown.
        isFileExit = fileDownloadDao.selectByUserIdAndFileId(SharedPreferencesUtils.getLoginUserId(), id);
        if (isFileExit > 0) {
            setLookContract();
            showIsMemberView(View.GONE, View.VISIBLE);
        } else {
            // With no product status, only membership matters. For example, isMember false gives
            // showIsMemberView(VISIBLE, GONE), which shows the open-membership prompt and hides
            // the download button.
            if (!TextUtils.isEmpty(contractProductStatus)) {//如果获取合同销售链接失败就走下面的默认方法
                if ("NOT_BUY".equals(contractProductStatus) || "WAIT_PAY".equals(contractProductStatus)) {
                    setDefaultContract();
                    if (isMember) {
                        showIsMemberView(View.GONE, View.VISIBLE);
                    } else {
                        showIsMemberView(View.VISIBLE, View.GONE);
                    }
                } else {
                    setDefaultContract();
                    showIsMemberView(View.GONE, View.VISIBLE);
                }
            } else {
                setDefaultContract();
                if (isMember) {
                    showIsMemberView(View.GONE, View.VISIBLE);
                } else {
                    showIsMemberView(View.VISIBLE, View.GONE);
                }
            }

        }

    }

    /**
     * The first argument is applied to the membership prompt and the second to the download
     * button, so (GONE, VISIBLE) shows only the button and (VISIBLE, GONE) only the prompt.
     */
    private void showIsMemberView(int gone, int visible) {
        llNoMember.setVisibility(gone);
        downloadTv.setVisibility(visible);
    }

    private void setDefaultContract() {
        downloadTv.setText("点击下载模板");
        downloadTv.setBackgroundResource(R.drawable.shape_appcolor_4radius);
    }

    private void setLookContract() {
        downloadTv.setText("点击查看模板");
        downloadTv.setBackgroundResource(R.drawable.shape_05e9b8_4radius);
    }

    @OnClick({R.id.ivLeft, R.id.download_tv, R.id.sc_iv, R.id.ivShare, R.id.tvOpenMember, R.id.llPay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.download_tv:
                // Both download and favourite require a logged-in user and redirect to login
                // otherwise.
                if (!Tools.isLogin(this)) {
                    Tools.toLogin(this);
                    return;
                }

                if (isFileExit > 0) {
                    Intent fileIntent = new Intent(this, MyDownloadActivity.class);
                    fileIntent.putExtra("position", 1);
                    startActivity(fileIntent);
                } else {
                    // The download URL is fetched first; onDownloadSuccess receives it and starts
                    // the actual transfer.
                    filePresenter.download(id);
                }
                break;
            case R.id.sc_iv:
                if (!Tools.isLogin(this)) {
                    Tools.toLogin(this);
                    return;
                }
                filePresenter.setDOCFavorites(id);
                break;
            case R.id.ivShare:
                // Shares by the numeric document id, so a non-numeric id would throw here.
                new DialogUtils(this).shareContract(Integer.parseInt(id));
                break;
            case R.id.llPay:
                // The price comes from the detail response; paying is blocked until it has loaded,
                // and a value equal to zero (for example "0.00", compared by value) is refused.
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast(this, "获取价格失败，请退出页面后重试！");
                    return;
                }

                BigDecimal money = new BigDecimal(price);
                if (money.compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtils.showToast(this, "获取价格异常，请联系客服");
                    return;
                }

                if (!PermissionUtil.judgePermission(this)) {
                    return;
                }

                // Builds the order summary from the contract product response (productId,
                // productName) and the detail response (price, documentName), then passes it as
                // JSON to the commodity screen.
                ProOrderListResp rp = new ProOrderListResp();
                rp.setProductId("" + productId);
                rp.setProductImage("2131624019");
                rp.setProductName(productName);
                rp.setPayAmount("" + price);
                rp.setSpecificationName(documentName);
                rp.setContractId(Integer.parseInt(id));

                // The last argument is 7 when no order number is known and 8 when one exists, in
                // which case the order number is also put into the JSON.
                if (TextUtils.isEmpty(orderNo)) {
                    IntentUtils.intentCommodityDetail(ContractDetailActivity.this, new Gson().toJson(rp), "" + price, 7);
                } else {
                    rp.setOrderNo(orderNo);

                    IntentUtils.intentCommodityDetail(ContractDetailActivity.this, new Gson().toJson(rp), "" + price, 8);
                }
                break;
            case R.id.tvOpenMember:
                startActivity(MemberRightsActivity.class);
                break;
        }
    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> object) {
        // Only code 0 with data present starts a download; other codes show the server message,
        // and a null body or data does nothing.
        if (object == null) {
            return;
        }

        if (object.getCode() == 0) {
            DownloadResp data = object.getData();

            if (data == null) {
                return;
            }

            fileUrl = data.getDownloadUrl();
            shareFileName = data.getFileName();
            // The URL and file name are stored in fields first because download() reads them from
            // there.
            download();

        } else {
            ToastUtils.showToast(this, object.getMessage());
        }
    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> object) {
        if (object == null) {
            return;
        }

        if (object.getCode() == 0) {
            ContractProductBean data = object.getData();

            if (data == null) {
                return;
            }

            // Stores the purchase state and then re-runs the local check, so the button and prompt
            // reflect the server status instead of the defaults used on resume.
            orderNo = data.getOrderNo();
            productId = data.getProductId();
            productName = data.getProductName();

            contractProductStatus = data.getContractProductStatus();

            queryDocIsExit();

        } else {
            ToastUtils.showToast(this, object.getMessage());
        }

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> object) {
    }

    /**
     * Combines fields from two responses: fileUrl and shareFileName from the download response,
     * and fileId, documentName, fileSize and fileConver from the detail response, so it needs a
     * loaded detail to pass complete data.
     */
    private void download() {
        Utils.contractDownLoad(this, fileUrl, mConnectMgr, shareFileName, fileDownloadDao, fileId, documentName, fileSize, fileConver);
    }

    @Override
    public void onUpDocDownloadStatus(BaseObjectBean<Object> object) {

    }

    @Override
    public void onGetDOCClassList(BaseArrayBean<FileMarketClassResp> doc_class_list) {

    }

    @Override
    public void onGetQualityDocList(BaseArrayBean<GetQualityDocListResp> data) {

    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> object) {

    }

    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> object) {
        if (object.getData() != null) {

            DocFavoritesListResp data = object.getData();
            if (data != null) {
                // Membership is stored before the product request so the follow-up check in
                // contractProduct sees the new value.
                isMember = object.getData().isMember();
                // Requests the product state; the reply arrives in contractProduct, which decides
                // the buttons.
                filePresenter.contractProduct(Integer.parseInt(data.getId()), data.getDocumentName());

                // Both banner lists are cleared before refilling, so a repeated detail load on
                // each resume does not duplicate pages.
                bannerList.clear();
                // getBannerList() may be null when the response carries no banner list.
                if (object.getData().getBannerList() != null) {
                    bannerList.addAll(object.getData().getBannerList());
                    pageSizeTv.setText(object.getData().getBannerList().size() + "页");
                }
                bannerdata.clear();

                List<String> bannerListStr = object.getData().getBannerList();

                if (bannerListStr != null) {
                    for (int i = 0; i < bannerListStr.size(); i++) {
                        // Set on every pass but always to element 0, so it ends as the first
                        // banner URL; it stays unchanged when the list is null.
                        fileConver = bannerListStr.get(0);
                        bannerdata.add(new CustomViewsInfo(bannerListStr.get(i), "", i + "", "", false, ""));
                    }
                    allSize = bannerListStr.size();
                }

                banner_loop.setBannerData(R.layout.contract_banner_image, bannerdata);
                banner_loop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        topSizeTv.setVisibility(View.VISIBLE);
                        // Positions are zero-based, so with five pages the first page shows "1/5".
                        topSizeTv.setText((position + 1) + "/" + allSize);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner_loop.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView iv_image = view.findViewById(R.id.iv_image);
                        Glide.with(ContractDetailActivity.this).load(((CustomViewsInfo) model).getXBannerUrl()).into(iv_image);
                    }
                });


            }

            // A score of 0 leaves the rating bar untouched instead of resetting it.
            if (object.getData().getScore() != 0) {
                ratingBar.setRating(object.getData().getScore());
            }


            // The tag string "true" or "false" records the favourite state that onSetDocFavorites
            // later reads and flips.
            if (object.getData().isCollection()) {
                scIv.setTag("true");
                scIv.setImageResource(R.mipmap.select_collection);
            } else {
                scIv.setTag("false");
                scIv.setImageResource(R.mipmap.unselect_collection);
            }
            if (!StringUtils.isEmpty(object.getData().getUserUrl())) {
                Glide.with(this).load(object.getData().getUserUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.ucenter_pltx).into(txIv);
            }
            // An empty price leaves the previous price text in place and makes the pay button show
            // an error toast.
            price = data.getPrice();
            if (!TextUtils.isEmpty(price)) {
                tvPrice.setText(price);

            }

            fileId = data.getId();
            fileSize = data.getFileSize();

            documentName = data.getDocumentName();
            fileTitleTv.setText(documentName);
            // The timestamp is turned into a string and formatted as year-month-day by
            // Tools.stampToDateS.
            fileTimeTv.setText(Tools.stampToDateS(object.getData().getTime() + "", "yyyy-MM-dd"));
            //加载来源类型
            softTypeTv.setText(object.getData().getSourceType());

            fileSizeTv.setText(object.getData().getFileSize());
            downloadNum = object.getData().getDownloadNum();
            downloadNumTv.setText("" + downloadNum);
            scNumTv.setText(object.getData().getCollectionNum());
            ckNumTv.setText(object.getData().getLookNum());
            nicknameTv.setText(object.getData().getNickName());
            // The format label is fixed to DOCX whatever the response says.
            fileGsTv.setText("DOCX");
        }


    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
    }

    /**
     * Flips the icon, tag and toast based only on the current tag; the response body is not read,
     * so the result always toggles the state last set.
     */
    @Override
    public void onSetDocFavorites(BaseObjectBean<Object> object) {

        if ("true".endsWith(scIv.getTag().toString())) {
            scIv.setTag("false");
            scIv.setImageResource(R.mipmap.unselect_collection);
            ToastUtils.showToast(this, "取消收藏");
        } else {
            scIv.setTag("true");
            scIv.setImageResource(R.mipmap.select_collection);
            ToastUtils.showToast(this, "收藏成功");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            // Data 0 means the download succeeded; the check is re-run so the button switches to
            // viewing the template.
            case MessageEvent.CONTRACTSUCCESS://下载结果
                switch ((int) event.data) {
                    case 0:
                        ToastUtils.showToast(this, "文件已下载成功");
                        queryDocIsExit();
                        // Shows the count from the last detail load plus one; the field itself is
                        // not changed, so a second success in the same session still shows that
                        // value plus one.
                        downloadNumTv.setText("" + (downloadNum + 1));
                        break;
                }
                // The event's data is overwritten with -1 after handling, so the 0 result is no
                // longer present on this event object.
                event.data = -1;
                break;
            // A payment success event closes the page.
            case MessageEvent.CONTRACTPAYSUCCESS://关闭页面
                finish();
                break;

        }
    }
}
