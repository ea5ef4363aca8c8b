/*
 * Runs the screen where a user writes a titled post with up to nine photos and publishes it.
 * initView binds the views, attaches the presenter and asks it for upload credentials; getAliOss
 * turns the reply into an UploadHelper. Picked photos are kept twice, as paths in imgList (shown
 * in a three-column grid, with an "IMG_ADD" tile while fewer than nine) and as AlbumFile objects
 * in result, and both lists are kept index-aligned. Publishing uploads each photo on a worker
 * thread, hands the image list to mHandler on the main thread, and addPost then sends the post
 * through the presenter, whose reply arrives in postRelease or onError.
 */
package com.android.firmService.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PostImageAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CollectionStatusBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.DynamicDetailBean;
import com.android.firmService.bean.DynamicImageListBean;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.bean.DynamicReleaseBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.contract.HomeDynamicContract;
import com.android.firmService.presenter.HomeDynamicPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UploadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicReleaseActivity extends BaseMvpActivity<HomeDynamicPresenter> implements
        HomeDynamicContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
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
    @BindView(R.id.etTiltle)
    EditText etTiltle;
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;
    @BindView(R.id.rlContentTitle)
    RelativeLayout rlContentTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.recycImage)
    RecyclerView recycImage;
    @BindView(R.id.tvImageCount)
    TextView tvImageCount;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rlTopic)
    RelativeLayout rlTopic;
    @BindView(R.id.tvNoTips)
    TextView tvNoTips;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.rlPulicTips)
    RelativeLayout rlPulicTips;
    private PostImageAdapter imagesAdapter;
    /**
     * Grid data: local file paths in display order, plus the "IMG_ADD" tile as the last entry
     * whenever fewer than nine photos are chosen.
     */
    List<String> imgList;
    /**
     * Photos chosen in the picker, index-aligned with the photo entries of imgList; it is also
     * passed back to the picker so earlier picks start out checked.
     */
    ArrayList<AlbumFile> result;
    /**
     * Stays null until getAliOss gets a successful credentials reply; publishing is refused while
     * it is null.
     */
    private UploadHelper uploadHelper;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage and addPost run on the main thread even though the message comes from the
     * upload thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SUCCESS) {
                imageListUrl = (List<DynamicImageListBean>) msg.obj;
                addPost();
            }
        }
    };
    private Thread mThread;
    /**
     * Message code sent by the upload runnable and matched in handleMessage; both sides must use
     * the same value.
     */
    private final int MSG_SUCCESS = 0x03e9;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_release;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //状态栏背景设为白色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //状态栏文字和图标改为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before the setup calls below touch tvTitle, tvRight or the edit
        // texts.
        ButterKnife.bind(this);
        mPresenter = new HomeDynamicPresenter();
        mPresenter.attachView(this);

        // Credentials are requested at once so that uploadHelper is usually ready by the time the
        // user taps publish.
        mPresenter.getAliOss();
        tvTitle.setText("发布动态");
        tvRight.setText("发布");
        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.shape_2d31f6_595ffb_radius4);
        initImageSelect();
        editChangeListener();
        viewOnClick();
    }

    private void viewOnClick() {
        // The tips panel appears on every visit until "不再提示" (tvNoTips) stores a value under this
        // key.
        String str = (String) SharedPreferencesUtils.getParam(this, "DYNAMICRELEASEDIALOG", "");
        if (TextUtils.isEmpty(str)) {
            rlPulicTips.setVisibility(View.VISIBLE);
        }
        leftRl.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlPulicTips.setOnClickListener(this);
        tvNoTips.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.tvRight:
                // Only the title is required; the body text may be empty.
                if (TextUtils.isEmpty(etTiltle.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入发布内容标题");
                    return;
                }
                hintKeyBoard();
                // The loading dialog opened here is closed by each early return below, by
                // postRelease, or by onError.
                showUpLoading();
                // imgList always holds the "IMG_ADD" placeholder, so the chosen images are counted via result
                if (result.size() == 0) {
                    dismissUpLoading();
                    ToastUtils.showToast(this, "请选择图片");
                    return;
                } else {
                    // Without credentials nothing can be uploaded, so credentials are requested
                    // again and the user is asked to retry.
                    if (uploadHelper == null) {
                        dismissUpLoading();
                        mPresenter.getAliOss();
                        ToastUtils.showToast(this, "图片上传准备中，请稍后重试");
                        return;
                    }
                    // Uploads block, so they run off the main thread; a second tap while the
                    // dialog is up would start another thread.
                    mThread = new Thread(runnable);
                    mThread.start();
                }
                break;
            case R.id.tvKnow:
                rlPulicTips.setVisibility(View.GONE);
                break;
            case R.id.tvNoTips:
                rlPulicTips.setVisibility(View.GONE);
                // Storing any non-empty value here keeps the tips panel hidden on later visits, as
                // checked in viewOnClick.
                SharedPreferencesUtils.setParam(this, "DYNAMICRELEASEDIALOG", "1");
                break;
        }
    }

    /**
     * Filled by the upload thread, then set in handleMessage to the list carried by the message,
     * which is this same list.
     */
    List<DynamicImageListBean> imageListUrl = new ArrayList<>();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first so a retry after a failed post does not send the images of the earlier
            // attempt twice.
            imageListUrl.clear();
            for (int i = 0; i < imgList.size(); i++) {
                String url = imgList.get(i);
                // The placeholder tile is skipped; every other entry is a local path that is
                // uploaded in grid order.
                if (!url.equals("IMG_ADD")) {
                    //上传图片
                    String networkUrl = uploadHelper.uploadImage(url);
                    DynamicImageListBean dynamicImageListBean = new DynamicImageListBean();
                    // The file is decoded only to read its pixel size, which is sent with each
                    // image URL.
                    Bitmap mbitmap = BitmapFactory.decodeFile(url);
                    int height = mbitmap.getHeight();
                    int width = mbitmap.getWidth();
                    dynamicImageListBean.setUrl(FileUtils.stringRemovePrefix(networkUrl));
                    dynamicImageListBean.setHeight(height);
                    dynamicImageListBean.setWidth(width);
                    imageListUrl.add(dynamicImageListBean);
                }
            }
            // The list goes back to the main thread, where handleMessage stores it and calls
            // addPost.
            mHandler.obtainMessage(MSG_SUCCESS, imageListUrl).sendToTarget();
        }
    };

    private void editChangeListener() {
        etTiltle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("DynamicReleaseActivity: beforeTextChanged" + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the full current length, spaces included; trimming happens
                // only when the post is built.
                int currentLength = s.length();
                tvTitleCount.setText(String.valueOf(currentLength));
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("DynamicReleaseActivity: afterTextChanged" + s.toString());

                // Every edit resets the title size and strips size- or font-changing spans, such
                // as those pasted in with styled text, so the field keeps one plain style.
                etTiltle.setTextSize(15);
                //去掉斜体
                CharacterStyle[] characterStyles = s.getSpans(0, s.length(), MetricAffectingSpan.class);
                for (int i = 0; i < characterStyles.length; i++) {
                    s.removeSpan(characterStyles[i]);
                }
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentLength = s.length();
                tvContentCount.setText(String.valueOf(currentLength));
            }

            @Override
            public void afterTextChanged(Editable s) {
                //去掉斜体
                CharacterStyle[] characterStyles = s.getSpans(0, s.length(), MetricAffectingSpan.class);
                for (int i = 0; i < characterStyles.length; i++) {
                    s.removeSpan(characterStyles[i]);
                }
            }
        });
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> ossBean) {
        // Any other code, or a null reply, leaves uploadHelper as it was, so publishing keeps
        // asking for credentials.
        if (ossBean != null && ossBean.getCode() == 0) {
            AliOSSBean aliOSSBean = ossBean.getData();
            //OSS初始化
            uploadHelper = new UploadHelper(aliOSSBean.getAccessKeyId(),
                    aliOSSBean.getAccessKeySecret(),
                    aliOSSBean.getBucket(),
                    aliOSSBean.getEndpoint(),
                    "images",
                    aliOSSBean.getSecurityToken());
        }
    }

    @Override
    public void postRelease(BaseObjectBean<Object> baseObjectBean) {
        dismissUpLoading();
        if (baseObjectBean == null) {
            return;
        }
        // On success the screen closes and POSTREASE is broadcast; any other code shows the server
        // message and keeps the draft.
        if (baseObjectBean.getCode() == 0) {
            finish();
            ToastUtils.showToast(this, "发布成功-请在我的发布中查看");
            EventBus.getDefault().post(new MessageEvent(MessageEvent.POSTREASE, null));
        } else {
            ToastUtils.showToast(this, baseObjectBean.getMessage());
        }
    }

    private void initImageSelect() {
        int mImagNum = ScreenUtil.getScreenWidth(this) - Tools.dip2px(this, 30) / 3;
        result = new ArrayList<>();
        imgList = new ArrayList<>();
        imgList.add("IMG_ADD");
        // The adapter gets the same imgList object, so the changes made here are shown after
        // notifyDataSetChanged.
        imagesAdapter = new PostImageAdapter(this, imgList, mImagNum, 0);
        recycImage.setLayoutManager(new GridLayoutManager(this, 3));
        recycImage.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelete:
                        // When nine photos fill the grid there is no placeholder, so one is
                        // appended before removing. Because it is added at the end, the index of
                        // the tapped photo still matches result, e.g. deleting position 2 of 9
                        // leaves 8 photos and the add tile.
                        if (imgList.size() <= 9 && !imgList.contains("IMG_ADD")) {
                            imgList.add(imgList.size(), "IMG_ADD");
                        }
                        imgList.remove(position);
                        result.remove(position);
                        tvImageCount.setText("添加图片(" + result.size() + "/9）");
                        imagesAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void addPost() {
        DynamicReleaseBean dynamicReleaseBean = new DynamicReleaseBean();
        // Title and text are read when the upload finishes, not when publish was tapped, and are
        // trimmed here.
        dynamicReleaseBean.setTitle(etTiltle.getText().toString().trim());
        dynamicReleaseBean.setContent(content.getText().toString().trim());
        dynamicReleaseBean.setImages(imageListUrl);
        mPresenter.postRelease(dynamicReleaseBean);
    }


    void chooseImg() {
        Album.image(this) // Image selection.
                .multipleChoice()
                .selectCount(9)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String attributes) {
                        // Returning true marks GIF and MP4 files as filtered out, and
                        // afterFilterVisibility(false) hides them from the picker.
                        return attributes.contains("gif") || attributes.contains("mp4");
                    }
                })
                .afterFilterVisibility(false) // Filtered files are not shown.
                .widget(
                        AlbumWidgetUtil.getLightUI(this, "选择图片")
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> results) {
                        // An empty return from the picker leaves the earlier selection untouched.
                        if (results != null && results.size() > 0) {
                            // The whole selection is replaced, and imgList is rebuilt from it in
                            // the same order. Example: picking 3 photos gives 3 paths plus
                            // "IMG_ADD" and the label "添加图片(3/9）"; picking 9 adds no tile.
                            result = results;
                            imgList.clear();
                            for (int i = 0; i < results.size(); i++) {
                                imgList.add(results.get(i).getPath());
                            }
                            if (imgList.size() < 9) {
                                imgList.add("IMG_ADD");
                            }
                            imagesAdapter.notifyDataSetChanged();
                            tvImageCount.setText("添加图片(" + results.size() + "/9）");
                        }
                    }
                }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the destroyed activity gets no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控返回键
            // Back first closes the tips panel if it is open, and only otherwise leaves the
            // screen.
            if (rlPulicTips.getVisibility() == View.VISIBLE) {
                rlPulicTips.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // a failed post: the loading dialog closes, the title, text and images stay for another try
        dismissUpLoading();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> baseBean) {

    }

    @Override
    public void onReport(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void onCategoryList(BaseArrayBean<CategoryListResp> baseBean) {

    }

    /**
     * 给动态点赞
     */
    @Override
    public void dynamicFavorite(BaseObjectBean<CollectionStatusBean> baseObjectBean) {

    }

    /**
     * 获取动态的评论列表
     */
    @Override
    public void commentList(BaseObjectBean<VideoCommentBean> baseObjectBean) {

    }

    /**
     * 获取子评论
     */
    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> baseBean) {

    }

    /**
     * 获取动态评论数
     */
    @Override
    public void commentNum(BaseObjectBean<CountBean> baseBean) {

    }

    /**
     * 获取动态列表
     */
    @Override
    public void getDynamicList(BaseArrayBean<DynamicListBean> baseBean) {

    }

    /**
     * 获取动态详情
     */
    @Override
    public void getDynamicDetail(BaseObjectBean<DynamicDetailBean> baseBean) {

    }

    /**
     * 删除动态
     */
    @Override
    public void deleteDynamic(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getAudioDetail(BaseObjectBean<AudioListBean> baseBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventMessage(MessageEvent mo) {
        if (mo.type == MessageEvent.SELECTIMAGE) {
            int position = (int) mo.data;
            String url = imgList.get(position);
            if (url.equals("IMG_ADD")) {
                if (!PermissionUtil.getCamera(this)) {
                    return;
                }
                chooseImg();
            }
        }
    }
}
