/*
 * Lets the user start a new topic with a name, an introduction and exactly one cover image,
 * uploading the image before submitting. On start the screen asks the presenter for object storage
 * credentials, and getAliOss turns a successful reply into an UploadHelper. Tapping the right
 * title icon validates the three inputs and shows a confirmation overlay. Confirming runs the
 * upload on a worker thread, whose result goes through mHandler back to the UI thread and on to
 * presenter.topicRelease. The topicRelease callback hides the loading state and, on code 0, closes
 * the screen and posts a TOPICRESEASE event.
 */
package com.android.firmService.activitys.topic;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the whole HomeTopicContract.View interface, but only getAliOss, topicRelease and
 * onError do any work; the other callbacks are empty.
 */
public class TopicReleaseActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {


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
     * Holds the topic name, which is read and trimmed when the right title icon is tapped.
     */
    @BindView(R.id.feedback_et)
    EditText feedbackEt;

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.ivAdd)
    ImageRadiusView ivAdd;

    @BindView(R.id.tvImageCount)
    TextView tvImageCount;


    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.tvKnow)
    TextView tvKnow;

    /**
     * Confirmation overlay shown before the upload starts; its visibility also decides whether
     * Back closes the screen.
     */
    @BindView(R.id.rlBack)
    RelativeLayout rlBack;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * title and intro are captured at validation time and reused when the upload finishes, so
     * edits made after tapping the right icon are not sent.
     */
    private String title;

    private String intro;

    private String converImageUrl;

    /**
     * Local path of the chosen cover image; an empty or null value means no image, which blocks
     * submission.
     */
    private String fileLocalPath;

    /**
     * Server-side image name returned by the upload and passed to topicRelease.
     */
    private String imageName;

    /**
     * Stays null until getAliOss receives a code 0 reply; the confirm handler checks it before
     * starting an upload.
     */
    private UploadHelper uploadHelper;

    private Thread mThread;

    /**
     * Tag that identifies the upload-finished message in mHandler.
     */
    private final int MSG_SUCCESS = 1001;

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread. Its
     * messages are therefore handled there, and the presenter call happens off the worker thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SUCCESS) {
                imageName = (String) msg.obj;
                // A null or empty upload result skips the prefix removal but still reaches
                // topicRelease unchanged.
                if (!TextUtils.isEmpty(imageName)) {
                    imageName = FileUtils.stringRemovePrefix(imageName);
                }
                mPresenter.topicRelease(imageName, intro, title);
            }
        }
    };

    /**
     * Runs on mThread: it performs the blocking upload of fileLocalPath, then hands the returned
     * name to mHandler instead of touching views or the presenter itself.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 子线程中去处理，上传图片
            String imageUrl = uploadHelper.uploadImage(fileLocalPath);
            mHandler.obtainMessage(MSG_SUCCESS, imageUrl).sendToTarget();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_release;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The presenter is attached here and immediately asked for upload credentials, so
        // uploadHelper can be ready by the time the user confirms.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        mPresenter.getAliOss();
        tvTitle.setText("发起话题");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.topic_release);

        viewClic();
    }

    private void viewClic() {
        llReturn.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }


    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bannerBean) {

    }


    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> expressViewpointBean, int follow) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> roastIdBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> battlionListBean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> medalHonorBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> medalHonorBean) {

    }

    /**
     * Back only closes the screen while the confirmation overlay is hidden; the method returns
     * false in every case and does not call the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //keyCode 后退键的判断
            if (rlBack.getVisibility() == View.GONE) {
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

    /**
     * Clears the upload loading state shown by the confirm step, so a failed request does not
     * leave it on screen.
     */
    @Override
    public void onError(String msg) {
        dismissUpLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivAdd:
                // If the camera permission check returns false, the picker is not opened.
                if (!PermissionUtil.getCamera(this)) {
                    return;
                }
                chooseImg();
                break;
            case R.id.ivDelete:
                // Resets the image state to empty: the cleared path makes validation fail again,
                // the picker's checked list is emptied, and the placeholder and 0/1 counter
                // return.
                converImageUrl = "";
                fileLocalPath="";
                result.clear();
                ivDelete.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.top_add_image)
                        .error(R.mipmap.top_add_image).into(ivAdd);
                tvImageCount.setText("添加图片(0/1）");
                break;
            case R.id.ivRight:
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                showUpLoading();
                            }
                        }
                );
                // Validation runs in order: name, introduction, then image. The first missing
                // value shows a toast and stops, so the overlay only appears when all three are
                // present.
                title = feedbackEt.getText().toString().trim();
                intro = content.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast(TopicReleaseActivity.this, "请输入话题名称");
                    return;
                }
                if (TextUtils.isEmpty(intro)) {
                    ToastUtils.showToast(TopicReleaseActivity.this, "请输入话题简介");
                    return;
                }
                if (TextUtils.isEmpty(fileLocalPath)) {
                    Toast.makeText(TopicReleaseActivity.this, "必须添加1张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                rlBack.setVisibility(View.VISIBLE);
                break;
            // If credentials have not arrived yet, the request for them is repeated and the user
            // is told to retry, instead of starting an upload with no helper.
            case R.id.tvKnow:
                rlBack.setVisibility(View.GONE);
                hintKeyBoard();
                if (uploadHelper == null) {
                    ToastUtils.showToast(TopicReleaseActivity.this, "图片上传服务未就绪，请稍后重试");
                    mPresenter.getAliOss();
                    return;
                }
                showUpLoading();
                // Each confirmation starts a new thread running the same runnable; mThread only
                // keeps the latest one.
                mThread = new Thread(runnable);
                mThread.start();
                break;
            case R.id.ivClose:
                rlBack.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The picker's checked list; it is passed back in so a reopened picker shows the current
     * selection, and it is replaced by the picker's result list.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();

    void chooseImg() {
        // Opens the album picker limited to one image with a camera option. The MIME filter
        // matches types containing gif or mp4, and afterFilterVisibility(false) hides the matched
        // entries.
        Album.image(this)
                .multipleChoice()
                .selectCount(1)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(attributes -> {
                    return attributes.contains("gif") || attributes.contains("mp4");
                })
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this, "选择图片"))
                .onResult((requestCode, result) -> {
                            if (result != null && result.size() > 0) {
                                this.result = result;
                                fileLocalPath = result.get(0).getPath();
                                Glide.with(this).load("file://" + fileLocalPath).into(ivAdd);
                                tvImageCount.setText("添加图片(1/1）");
                                ivDelete.setVisibility(View.VISIBLE);
                            }
                        }
                )
                .start();
    }


    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {
        // A null bean or a non-zero code leaves uploadHelper unchanged, so any helper built
        // earlier stays in use.
        if (bean != null && bean.getCode() == 0) {
            AliOSSBean ossBean = bean.getData();
            uploadHelper = new UploadHelper(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getBucket(), ossBean.getEndpoint(), "images", ossBean.getSecurityToken());
        }
    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {
        // Loading is dismissed before the null check so it never stays visible. On code 0 the
        // screen finishes and posts the release event, and the server message is toasted for any
        // non-null reply, success or not.
        dismissUpLoading();
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            finish();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TOPICRESEASE, null));
        }
        ToastUtils.showToast(TopicReleaseActivity.this, bean.getMessage());
    }

    /**
     * onSuccess and the list, delete and favorite callbacks below play no part in publishing and
     * are left empty.
     */
    @Override
    public void onSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> expressViewpointBean, int follow) {

    }

}
