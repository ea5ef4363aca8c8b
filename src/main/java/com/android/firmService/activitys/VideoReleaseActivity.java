/*
 * Lets a logged-in user choose or reopen a video, give it a title and a category, then publish it
 * or keep it as a local draft. initView restores a draft passed in the intent, then asks the
 * presenter for the category list and for upload credentials, which come back in videoTypeSuccess
 * and aliOss. A VIDEOEDITSUCCESS event fills videoPhotoList with the video path, then the cover
 * path. Publishing uploads both on a background thread, and a Handler message brings control back
 * to submitRelease on the main thread, whose answer arrives in videoRelease. Saving a draft
 * instead copies the files and writes a VideoDraftDao row.
 */
package com.android.firmService.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.VideoReleaseAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.VideoDraftBean;
import com.android.firmService.bean.VideoEditEvent;
import com.android.firmService.bean.VideoReleaseBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.contract.VideoReleaseContract;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.VideoReleasePresenter;
import com.android.firmService.sqlhelper.sqldao.VideoDraftDao;
import com.android.firmService.utils.BitmapUtils;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.widget.JZMediaExo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoReleaseActivity extends BaseMvpActivity<VideoReleasePresenter> implements VideoReleaseContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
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
    @BindView(R.id.video_item_player)
    JzvdStd videoItemPlayer;
    @BindView(R.id.ivAddVideo)
    ImageView ivAddVideo;
    @BindView(R.id.tvSelectVideo)
    TextView tvSelectVideo;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.tvSaveDrat)
    TextView tvSaveDrat;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    /**
     * -1 means no category is chosen, and saveAndRelease refuses to go on while it stays -1; only
     * a category tap or a restored draft changes it.
     */
    private int classifyId = -1;
    /**
     * Built while the activity is created on the main thread, so handleMessage runs there; what 1
     * is the upload thread's signal that videoUrl and imageUrl are filled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                submitRelease();
            }
        }
    };

    /**
     * Both are written by the upload thread and read by submitRelease after the handler message;
     * imageUrl holds the result for the last entry after the video.
     */
    private String videoUrl;
    private String imageUrl;
    /**
     * Stays null for a new video; a server draft sets it, so the release refers to that draft.
     */
    private Integer videoId;
    private String videoPhoto;//流水下的地址
    private String videoPath;//视频的本地地址
    private String saveBitmapPath;//videoPhoto 保存的地址
    private String videoTitle;// 视频名称
    private float rotate;
    private VideoReleaseAdapter videoReleaseAdapter;
    private UploadHelper uploadHelper;
    private AliOSSBean data;
    /**
     * Duration in seconds: the edit event divides milliseconds by 1000, and a draft stores it as a
     * decimal string.
     */
    private long videoTime;
    private int isDart = 0;//0表示不是草稿，1表示是保存的草稿本
    ArrayList<VideosTypeBean> videosTypeBeanArrayList = new ArrayList<>();
    /**
     * Index 0 is the video file or URL and index 1 its cover; the upload loop and saveLocalDraft
     * both rely on that order.
     */
    List<String> videoPhotoList = new ArrayList<>();
    /**
     * Collects upload results in the same order; only a new edit event clears it, and afterwards
     * it is used just for the log line in submitRelease.
     */
    List<String> videoPhotoUrl = new ArrayList<>();
    private VideoDraftDao videoDraftDao;
    private String videoDraftId;//草稿本里面视频的 id

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_release;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置亮色SystemUI-顶部状态栏字体变为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding comes before the draft branch below, which writes into etTitle and the player.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A draft passed in restores path, cover, duration, title and classify id; the stored time
        // and type strings must parse as numbers, or parseLong and parseInt throw here. A server
        // draft also gives its videoId, so releasing it publishes that draft.
        VideoDraftBean videoDraftBean = (VideoDraftBean) getIntent().getSerializableExtra("videoIntroductionBean");
        if (videoDraftBean != null) {
            isDart = 1;
            if (videoDraftBean instanceof VideoListDartModel) videoId = ((VideoListDartModel) videoDraftBean).getVideoId();
            videoDraftId = videoDraftBean.getId();
            videoPath = videoDraftBean.getVideoPath();
            String videoCoverPath = videoDraftBean.getVideoCoverPath();
            videoPhotoList.add(videoPath);
            videoPhotoList.add(videoCoverPath);
            String time = videoDraftBean.getVideoTime();
            videoTime = Long.parseLong(time);
            videoTitle = videoDraftBean.getVideoTitle();
            String videoType = videoDraftBean.getVideoType();
            classifyId = Integer.parseInt(videoType);
            etTitle.setText(videoTitle);
            videoItemPlayer.setVisibility(View.VISIBLE);

            Glide.with(this).load("file://" + videoCoverPath).into(videoItemPlayer.thumbImageView);
            videoItemPlayer.setUp(videoPath, "", 0, JZMediaExo.class);
            videoItemPlayer.setVisibiti();
            ivAddVideo.setVisibility(View.GONE);
            tvSelectVideo.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("视频");
        initRecyclerView();
        // The presenter is attached before the two requests are made; until aliOss succeeds,
        // uploadHelper stays null.
        mPresenter = new VideoReleasePresenter();
        mPresenter.attachView(this);
        //请求视频的分类
        mPresenter.getVideoType();
        mPresenter.aliOss(); // 获取阿里云的sts

        viewClickLisener();
        // Created after the presenter; it is first used when saving a draft or after a successful
        // release.
        videoDraftDao = new VideoDraftDao(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void viewClickLisener() {
        llReturn.setOnClickListener(this);
        ivAddVideo.setOnClickListener(this);
        tvSelectVideo.setOnClickListener(this);
        tvSaveDrat.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // isDart records the last button pressed: publish sets 0 and draft sets 1 before the
        // shared saveAndRelease, which reads it to pick its branch.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvRelease:
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_publish_click);
                isDart = 0;
                saveAndRelease();
                break;
            case R.id.ivAddVideo: // 添加视频
                selectVideo();
                break;
            case R.id.tvSaveDrat://保存草稿
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_detail_draft_click);
                isDart = 1;
                saveAndRelease();
                break;
            case R.id.tvSelectVideo://选择视频
                // After publish is pressed, isDart is 0 even if validation stopped the release, so
                // this button then opens the picker instead of the edit screen.
                if (isDart == 1){
                    //表示是草稿，点击的是进入剪辑界面
                    Intent intent = new Intent(this, VideoEditActivity.class);
                    intent.putExtra("videoPath", videoPath);
                    intent.putExtra("videotime", videoTime);
                    startActivity(intent);
                }else {
                    selectVideo();
                }
                break;
        }
    }

    /**
     * 保存并提交,保存草稿也是走这个流程
     */
    private void saveAndRelease() {
        // Checks run in the order login, video, title, category, upload helper; the first failure
        // shows its toast and stops.
        if (!Tools.isLogin(this)) {
            Tools.toLogin(this);
            return;
        }
        //判断参数
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showToast(this, "请选择视频");
            return;
        }
        videoTitle = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(videoTitle)) {
            ToastUtils.showToast(this, "请添加标题");
            return;
        }
        if (classifyId == -1) {
            ToastUtils.showToast(this, "请选择需求");
            return;
        }
        if (uploadHelper == null) {
            ToastUtils.showToast(this, "上传视频资源失败");
            return;
        }
        // The loading indicator appears only after every check passes; submitRelease hides it on
        // each path, and the draft branch closes the screen instead.
        showUpLoading();
        //isDart = 1表示保存草稿本,
        if (isDart == 1){
            saveLocalDraft();
        }else {
            // Uploads run off the main thread; index 0 is uploaded as the video and every later
            // entry as an image, so the list order must stay video first, cover second. A URL
            // (a server draft's video or cover) is already uploaded and is sent as it is.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < videoPhotoList.size(); i++) {
                        if (i == 0) {
                            // A local path such as /storage/a.mp4 contains no "://" and is
                            // uploaded here.
                            videoUrl = videoPhotoList.get(i).contains("://") ? videoPhotoList.get(i) : uploadHelper.uploadVideo(videoPhotoList.get(i));
                            videoPhotoUrl.add(videoUrl);
                    } else {
                        imageUrl = videoPhotoList.get(i).contains("://") ? videoPhotoList.get(i) : uploadHelper.uploadImage(videoPhotoList.get(i));
                        videoPhotoUrl.add(imageUrl);
                    }
                }

                // The message carries no result, only the signal; submitRelease reads the shared
                // fields once the handler receives it on the main thread.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }.start();
        }
    }

    private void saveLocalDraft(){
        //将本地存储的视频和视频的封面进行本地存储
        String downloadPath = Constant.FILE_DOWNLOAD;
        // Creates the draft folder, with its parents, on first use.
        File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
            Log.e("showFileNumber", "文件夹不存在");
        } else {
            Log.e("showFileNumber", "文件夹存在");
        }
        //将图片保存到file中
        List<String> listPath = new ArrayList<>();
        for (int i = 0; i < videoPhotoList.size(); i++) {
            String filePath = videoPhotoList.get(i);
            if (filePath.contains("://")) {
                // A server draft's video or cover is already uploaded; its URL is kept as it is.
                listPath.add(filePath);
                continue;
            }
            // Local files are copied into the draft folder under their own names, so a later file
            // with the same name replaces the copy; the recorded path is the folder string
            // directly followed by the name.
            File file1 = new File(filePath);
            byte[] bytes = FileUtils.File2byte(file1);
            FileUtils.saveFile(bytes, downloadPath, file1.getName());
            String lists = downloadPath + file1.getName();
            listPath.add(lists);
        }
        file.listFiles();
        String userid = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        // A reopened local draft has an id and its row is updated without duration or time.
        // Otherwise a new row is inserted with the user id, the duration in seconds and the
        // current time in milliseconds; for example, classifyId 3 and videoTime 15 are stored as
        // "3" and "15".
        if (!TextUtils.isEmpty(videoDraftId)){
            videoDraftDao.updataById(videoDraftId, listPath.get(0), listPath.get(1), videoTitle, "" + classifyId);
        }else {
            videoDraftDao.insert(userid, listPath.get(0), listPath.get(1), videoTitle, "" + classifyId, "" + videoTime, "" + System.currentTimeMillis());
        }
        //通知草稿本刷新数据
        EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODRAFTSUCCESS, null));
        ToastUtils.showToast(this, "草稿保存成功");
        finish();
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // Without read permission, this call only requests it with code 100 and does not open the
        // list.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //权限已请求  having
            startActivity(VideoListActivity.class);
        } else {
            //如果没有获得将要请求权限，requestPermissions中传入的是一个字符串数组，所以选择一个；
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }

    private void initRecyclerView() {
        videoReleaseAdapter = new VideoReleaseAdapter(this, videosTypeBeanArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoReleaseAdapter);
        videoReleaseAdapter.setOnClickLisener(new VideoReleaseAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                // Clears every item first so that exactly one category is marked; for example,
                // tapping position 2 of three leaves only item 2 selected and classifyId set to
                // its id.
                for (int i = 0; i < videosTypeBeanArrayList.size(); i++) {
                    VideosTypeBean videosTypeBean = videosTypeBeanArrayList.get(i);
                    videosTypeBean.setIsSelect(0);

                }
                VideosTypeBean videosTypeBean = videosTypeBeanArrayList.get(position);
                if (videosTypeBean != null) {
                    videosTypeBean.setIsSelect(1);
                    classifyId = videosTypeBean.getClassifyId();
                    videoReleaseAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBean) {

    }

    @Override
    public void videoTypeSuccess(BaseArrayBean<VideosTypeBean> videosTypeBean) {
        if (videosTypeBean != null) {
            int code = videosTypeBean.getCode();
            // Code 0 is success. A category whose id equals a restored draft's classifyId is
            // pre-marked before the items are appended and shown.
            if (code == 0) {
                List<VideosTypeBean> data = videosTypeBean.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        VideosTypeBean videosTypeBean1 = data.get(i);
                        int classifyId = videosTypeBean1.getClassifyId();
                        if (this.classifyId == classifyId) {
                            videosTypeBean1.setIsSelect(1);
                        }
                    }
                    videosTypeBeanArrayList.addAll(data);
                    videoReleaseAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast(this, videosTypeBean.getMessage());
            }
        }
    }

    @Override
    public void videoRelease(BaseObjectBean<Object> video) {
        if (video != null) {
            int code = video.getCode();
            // On success, the local draft row is deleted if this screen came from one, the draft
            // list is notified, and the rotated cover saved by eventMessage is removed before
            // closing.
            if (code == 0) {
                ToastUtils.showToastSuccess(this, "发布成功");
                //删除草稿箱的文件
                if (!TextUtils.isEmpty(videoDraftId)){
                    videoDraftDao.deleteById(videoDraftId);
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODARTRELEASESUCCESS, null));
                if (!TextUtils.isEmpty(saveBitmapPath)) {
                    //删除截取的图片就好，拍照的图片不能删除
                    FileUtils.deleteFile(saveBitmapPath);
                }
                finish();
            } else {
                ToastUtils.showToast(this, video.getMessage());
            }
        }
    }

    @Override
    public void aliOss(BaseObjectBean<AliOSSBean> baseObjectBean) {
        if (baseObjectBean != null) {
            int code = baseObjectBean.getCode();
            if (code == 0) {
                // Builds the uploader from the returned credentials; a null body or a non-zero
                // code leaves uploadHelper null.
                data = baseObjectBean.getData();
                uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(),
                        data.getEndpoint(), "videos", data.getSecurityToken());
            }
        }
    }

    //上传视频资源和修改信息
    private void submitRelease() {

        VideoReleaseBean videoReleaseBean = new VideoReleaseBean();
        // A null or empty URL means that upload produced nothing; each failure hides the loading
        // indicator before returning.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast(this, "视频上传失败！");
            dismissUpLoading();
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(this, "视频封面上传失败");
            dismissUpLoading();
            return;
        }
        videoReleaseBean.setVideoUrl(videoUrl);
        videoReleaseBean.setCoverUrl(imageUrl);
        videoReleaseBean.setClassifyId(classifyId);
        // Seconds are sent as an int, for example 15 for a 15-second clip; videoId stays null for
        // a new video.
        videoReleaseBean.setTime((int) videoTime);
        videoReleaseBean.setDraft(false);
        videoReleaseBean.setTitle(videoTitle);
        videoReleaseBean.setVideoId(videoId);
        dismissUpLoading();
        mPresenter.videoRelease(videoReleaseBean);
        // Serializes the string form of the URL list only for the log line; for example, [a, b]
        // becomes the JSON string "[a, b]" with its quotes.
        Gson gson = new Gson();
        String s = gson.toJson(videoPhotoUrl.toString());
        System.out.println("VideoReleaseActivity: s ==" + s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.VIDEOEDITSUCCESS://视频编辑界面选择之后把返回的视频信息设置过来
                VideoEditEvent object = (VideoEditEvent) event.data;
                if (object != null) {
                    videoPath = object.getVideoPath();
                    videoPhoto = object.getVideoPhoto();
                    // Milliseconds become whole seconds; for example, 15300 gives 15.
                    videoTime = object.getVideoTime() / 1000;
                    rotate =  object.getRotate();
                    // Clearing both lists drops any earlier choice, so the video stays at index 0
                    // and the new cover at index 1.
                    videoPhotoList.clear();
                    videoPhotoUrl.clear();
                    videoPhotoList.add(videoPath);
                    // The cover frame is rotated by the reported angle and saved as a new JPEG
                    // named by the current milliseconds. The unrotated frame is deleted
                    // afterwards, and the saved copy is removed only after a successful release.
                    Bitmap bitmap = BitmapUtils.rotatePicture(videoPhoto,rotate);
                    saveBitmapPath = FileUtils.saveBitmap(bitmap, new Date().getTime() + ".jpeg");
                    videoPhotoList.add(saveBitmapPath);

                    videoItemPlayer.setVisibility(View.VISIBLE);

                    Glide.with(this).load("file://" + saveBitmapPath).into(videoItemPlayer.thumbImageView);
                    //把本地保存的截图文件删除
                    FileUtils.deleteFile(videoPhoto);
                    videoItemPlayer.setUp(videoPath, "", 0);
                    videoItemPlayer.setVisibiti();
                    ivAddVideo.setVisibility(View.GONE);
                    tvSelectVideo.setVisibility(View.VISIBLE);
                }
                break;
        }


    }
}
