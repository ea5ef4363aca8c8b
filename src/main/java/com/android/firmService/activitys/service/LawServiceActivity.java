/*
 * Screen where a logged-in user writes a legal question, attaches up to six pictures and pays to
 * create an order for the product passed in the launching intent. initView wires the views,
 * registers with EventBus and asks the presenter for upload credentials and the list of payment
 * methods. Those answers come back through getAliOss and getMethodList, which build the
 * UploadHelper and store the chosen pay method as the submit button's tag. On submit, pictures are
 * uploaded on a background thread, then createProOrder is sent on the UI thread, and
 * onCreateProOrder hands the returned pay info to PayUtils. A payment-success event received later
 * closes the screen and opens PaySuccessActivity.
 */
package com.android.firmService.activitys.service;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.PaySuccessActivity;
import com.android.firmService.adapter.QuestionReplyImgAdapter;
import com.android.firmService.adapter.ServicePayTypeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.QuestionReplyImgBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.CreateProOrderReq;
import com.android.firmService.mvp.lawService.LawServiceContract;
import com.android.firmService.mvp.lawService.LawServicePresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.LoginUtils;
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 法律咨询
 */
public class LawServiceActivity extends BaseMvpActivity<LawServicePresenter> implements LawServiceContract.View {


    /**
     * These view fields are filled by ButterKnife.bind in initView; they are null before that call
     * and again after the binding's unbind clears them.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.img_rv)
    RecyclerView imgRV;
    @BindView(R.id.feedback_et)
    EditText feedbackET;
    @BindView(R.id.recyclerPayType)
    RecyclerView recyclerPayType;
    @BindView(R.id.order_money_tv)
    TextView orderMoneyTV;
    @BindView(R.id.submit_tv)
    TextView submitTV;
    @BindView(R.id.ivPrivateSelect)
    ImageView ivPrivateSelect;
    @BindView(R.id.xy_ll)
    LinearLayout xyLL;
    @BindView(R.id.yhxy_tv)
    TextView yhxyTV;
    /*支付*/
    private ServicePayTypeAdapter payTypeAdapter;
    /**
     * Stays null until getAliOss receives a response with code 0; submit stops with a toast while
     * it is null and imageList is non-empty.
     */
    private UploadHelper uploadHelper;
    /**
     * Created and attached in initView; every network request this screen makes goes through it.
     */
    private LawServicePresenter presenter;
    /**
     * Null until getMethodList succeeds; the pay-type item click reads from it by position, so it
     * must hold the same list the adapter shows.
     */
    private List<MemberMethodListBean> payTypeList;
    /**
     * Both come from intent extras and may be null if the launcher did not supply them; price is
     * only shown when non-empty.
     */
    private String productId;
    private String price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_law_service;
    }


    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(LawServiceActivity.this, ContextCompat.getColor(this, R.color.white));
        // Switches the status-bar icons to dark so they stay visible on the white bar set just
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // While the text box has content to scroll in either direction, the parent is told not to
        // steal the gesture until the finger lifts; returning false still lets the EditText handle
        // the touch itself.
        this.feedbackET.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (feedbackET.canScrollVertically(1) || feedbackET.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        tvTitle.setText("法律咨询");
        productId = getIntent().getStringExtra("productId");
        price = getIntent().getStringExtra("price");
        tvTitle.setText("法律咨询");
        if (!StringUtils.isEmpty(price)) {
            orderMoneyTV.setText("" + price);
        }
        presenter = new LawServicePresenter();
        presenter.attachView(this);
        presenter.getAliOss();
        // Both adapters are created before the method list is requested, because the getMethodList
        // callback calls payTypeAdapter.setNewData and selectPosition.
        initImageViewRV();
        initPayType();
        presenter.getMethodList();

        // The tag is what submit checks: "1" means the agreement is accepted. It defaults to "0"
        // and is restored from the saved "flzxXY" value, so an earlier acceptance carries over to
        // the next visit.
        ivPrivateSelect.setTag("0");
        String flzxXY = (String) SharedPreferencesUtils.getParam(this, "flzxXY", "");
        if (!StringUtils.isEmpty(flzxXY)) {
            if ("1".equals(flzxXY)) {
                ivPrivateSelect.setBackgroundResource(R.mipmap.delete_select);
                ivPrivateSelect.setTag("1");
            } else {
                ivPrivateSelect.setBackgroundResource(R.mipmap.icon_fwxy_no);
                ivPrivateSelect.setTag("0");
            }
        }
    }


    private void initPayType() {
        // payTypeList is usually still null here; the real list arrives later through setNewData
        // in getMethodList.
        this.payTypeAdapter = new ServicePayTypeAdapter(this, this.payTypeList, 0, 1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        this.recyclerPayType.setLayoutManager(manager);
        this.recyclerPayType.setAdapter(this.payTypeAdapter);
        this.payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen method's pay method is kept as submitTV's tag, which submit later
                // reads into the order request.
                payTypeAdapter.selectPosition(position);
                submitTV.setTag(payTypeList.get(position).getPayMethod());
            }
        });
    }


    private void initImageViewRV() {
        // The grid starts with just the add tile, so imageList is never empty once initView has
        // run.
        andResourcePath();
        imageAdapter = new QuestionReplyImgAdapter(this, imageList);
        imgRV.setLayoutManager(new GridLayoutManager(this, 3));
        // Turning off item animations means the full notifyDataSetChanged refreshes below simply
        // redraw the grid.
        imgRV.setItemAnimator(null);
        imgRV.setAdapter(imageAdapter);

        imageAdapter.setOnClickLisener(new QuestionReplyImgAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                QuestionReplyImgBean questionReplyImgBean = imageList.get(position);
                if (questionReplyImgBean != null) {
                    String type = questionReplyImgBean.getType();//2已选图片  3添加按钮
                    String path = questionReplyImgBean.getPath();
                    switch (view.getId()) {
                        case R.id.ivDelete:
                            // imageList and result share indices because chooseImg builds
                            // imageList in result's order with the add tile appended last.
                            imageList.remove(position);
                            result.remove(position);
                            // The add tile is recognised by its "IMG_ADD" path. With six pictures
                            // there is no add tile, so deleting one leaves five pictures and this
                            // re-appends the tile.
                            if (!imageList.stream().filter(b -> b.getPath().equals("IMG_ADD")).findAny().isPresent()) {
                                andResourcePath();
                            }
                            imageAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ivImage:
                            // Only the add tile (type "3") reacts to a tap; tapping a chosen
                            // picture does nothing.
                            if ("3".equals(type)) {
                                // Camera permission is checked first, then storage on API 23 and
                                // up; each request returns without opening the album, so the
                                // picker opens only on a tap made once both are held.
                                if (ContextCompat.checkSelfPermission(LawServiceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(LawServiceActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
                                    return;
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    String[] PERMISSIONS_STORAGE = {
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    };
                                    for (String str : PERMISSIONS_STORAGE) {
                                        if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                            requestPermissions(PERMISSIONS_STORAGE, 101);
                                            return;
                                        }
                                    }
                                }
                                chooseImg();
                            }
                            break;
                    }
                }
            }
        });

    }

    /**
     * Appends the add tile at the end of imageList; callers rely on it staying last so picture
     * indices match result.
     */
    private void andResourcePath() {
        QuestionReplyImgBean bean = new QuestionReplyImgBean();
        bean.setType("3");
        bean.setPath("IMG_ADD");
        imageList.add(bean);
    }

    /**
     * These contract callbacks are left empty; submit shows and hides its own progress with
     * showUpLoading and dismissUpLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }


    /**
     * imageList backs the grid: chosen pictures (type "2") in selection order, optionally followed
     * by the add tile (type "3"). imageUrl collects the uploaded paths for the current submit.
     */
    ArrayList<QuestionReplyImgBean> imageList = new ArrayList<>();
    ArrayList<String> imageUrl = new ArrayList<>();
    private QuestionReplyImgAdapter imageAdapter;

    @OnClick({R.id.left_rl, R.id.submit_tv, R.id.yhxy_tv, R.id.xy_ll})
    public void onViewClick(View view) {
        DoubleClickUtil.shakeClick(view);
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.submit_tv:
                // Checks run in order (login, agreement, non-empty question, known pay method) and
                // each one stops with a message before any upload starts.
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(this, LawServiceActivity.class);
                    return;
                }

                if (!"1".equals(ivPrivateSelect.getTag().toString())) {
                    ToastUtils.showToast(this, "请阅读并统一协议条款");
                    return;
                }

                String content = feedbackET.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入您的问题描述");
                    return;
                }
                // The tag is only set once a pay method is known, from getMethodList or an item
                // tap; without it the order cannot name a pay method.
                if (submitTV.getTag() == null) {
                    ToastUtils.showToast(this, "暂无支付方式,请稍后再试");
                    return;
                }

                // The progress dialog shown here is dismissed either on the early failure below or
                // in onCreateProOrder.
                showUpLoading();
                // imageList always holds at least the add tile, so this branch runs on every
                // submit and needs upload credentials even with no pictures chosen.
                if (imageList.size() > 0) {
                    if (uploadHelper == null) {
                        ToastUtils.showToast(LawServiceActivity.this, "图片上传失败，请联系客服");
                        dismissUpLoading();
                        return;
                    }
                    // Cleared before the upload loop refills it, so a repeated submit does not
                    // carry over earlier paths.
                    imageUrl.clear();
                }
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Only chosen pictures (type "2") are uploaded; the add tile is skipped.
                        // For example, three pictures plus the add tile give three uploads and
                        // three entries in imageUrl.
                        for (int i = 0; i < imageList.size(); i++) {
                            if (imageList.get(i).getType().equals("2")) {
                                // uploadImage is called in turn for each image on this plain thread,
                                // and its result is used right away as the returned URL; the order
                                // request is sent on the UI thread only after every upload.
                                String imgurl = uploadHelper.uploadImage(imageList.get(i).getPath());
                                Log.i("imgurl", "------------>"+imgurl);
                                imageUrl.add(FileUtils.stringRemovePrefix(imgurl));
                            }
                        }
                        // Back on the UI thread, so reading submitTV's tag and calling the
                        // presenter happen there. content was read before the thread started, so
                        // edits made during the upload are not sent.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CreateProOrderReq createProOrderReq = new CreateProOrderReq();
                                createProOrderReq.setContent(content);
                                // Attachments are only set when at least one picture was uploaded;
                                // otherwise the request leaves that field unset.
                                if (imageUrl.size() > 0) {
                                    createProOrderReq.setAttachments(imageUrl);
                                }
                                createProOrderReq.setPayMethod(submitTV.getTag().toString());
                                createProOrderReq.setProductId(productId);
                                presenter.createProOrder(createProOrderReq);
                            }
                        });
                    }
                }.start();


                break;

            case R.id.xy_ll:
                // Toggles acceptance and saves it under "flzxXY", the same key initView restores
                // from.
                if ("1".equals(ivPrivateSelect.getTag().toString())) {
                    ivPrivateSelect.setTag("0");
                    SharedPreferencesUtils.setParam(this, "flzxXY", "0");
                    ivPrivateSelect.setBackgroundResource(R.mipmap.icon_fwxy_no);
                } else {
                    ivPrivateSelect.setTag("1");
                    SharedPreferencesUtils.setParam(this, "flzxXY", "1");
                    ivPrivateSelect.setBackgroundResource(R.mipmap.delete_select);
                }
                break;
            case R.id.yhxy_tv:
                // Opens the user agreement in the app's web view screen.
                startActivity(IntentUtils.webview(this, "http://oss.company.example/user_agreement.html", "用户协议", 5));
                break;
        }
    }

    /**
     * Latest upload-credential payload; getAliOss builds uploadHelper from its key id, secret,
     * bucket, endpoint and security token.
     */
    private AliOSSBean data;

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {
        // A null bean or a non-zero code leaves uploadHelper as it was, which is null if no
        // earlier call succeeded.
        if (bean != null && bean.getCode() == 0) {
            data = bean.getData();
            uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(),
                    data.getBucket(), data.getEndpoint(), "files", data.getSecurityToken());

        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {
        // On success with a non-empty list, the first method is preselected and stored on submitTV
        // so the user can submit without tapping one. A failed or empty reply leaves the tag null,
        // and submit then shows the no-payment-method toast.
        if (bean != null && bean.getCode() == 0) {
            payTypeList = bean.getData();
            if (payTypeList != null && payTypeList.size() > 0) {
                payTypeAdapter.setNewData(payTypeList);
                payTypeAdapter.selectPosition(0);
                MemberMethodListBean payType = payTypeList.get(0);
                submitTV.setTag(payType.getPayMethod());
            }
        }
    }

    @Override
    public void onCreateProOrder(BaseObjectBean<PayInfoBean> bean) {
        // Progress is dismissed before the outcome is checked. A non-zero code shows the server's
        // message; a null bean, or code 0 with no data, ends silently.
        dismissUpLoading();
        if (bean != null) {
            if (bean.getCode() == 0) {
                PayInfoBean data = bean.getData();
                if (data != null) {
                    PayUtils.pay(LawServiceActivity.this, data, 0, "2");
                }
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; album picks arrive through the onResult callback in
        // chooseImg, not here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passed back to the album as its checked list, so reopening it shows the current picks. Each
     * album result replaces it as a whole.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();

    void chooseImg() {
        // Multiple choice of up to six pictures in a three-column picker with a camera entry; GIF
        // and MP4 items are filtered out and hidden.
        Album.image(this)
                .multipleChoice()
                .selectCount(6)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(s -> s.contains("gif") || s.contains("mp4"))//过滤GIF视频
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(LawServiceActivity.this, "选择图片"))
                .onResult((i, albumFiles) -> {
                    // A null or empty result keeps the current selection unchanged.
                    if (albumFiles != null && albumFiles.size() > 0) {
                        result = albumFiles;
                        // The grid is rebuilt from the full selection. Picking four gives four
                        // pictures plus the add tile; picking six gives six pictures and no tile.
                        imageList.clear();
                        for (int m = 0; m < result.size(); m++) {
                            QuestionReplyImgBean imgBean = new QuestionReplyImgBean();
                            imgBean.setType("2");
                            imgBean.setPath(result.get(m).getPath());
                            imageList.add(imgBean);
                        }
                        if (imageList.size() < 6) {
                            andResourcePath();
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initView, so no event reaches a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Only the commodity-service pay-success event is handled, delivered on the main thread;
        // this screen finishes and the success screen opens.
        if (event.type == MessageEvent.COMMODITYSERVICEPAYSUCCESS) {
            finish();
            startActivity(PaySuccessActivity.class);
        }
    }

}
