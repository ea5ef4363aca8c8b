/*
 * Lets the user write a post, attach up to nine images and pick a topic, then publishes it through
 * HomeTopicPresenter. initView attaches the presenter, asks for storage credentials and loads the
 * first page of topics. Of the HomeTopicContract.View callbacks, only getAliOss, topicList,
 * postPulish and onError act. Publishing runs from the ivRight click, through an optional upload
 * on a worker thread, to mHandler on the main thread, then addPost, the presenter and finally
 * postPulish. imgList holds the picked paths plus a trailing "IMG_ADD" tile while fewer than nine
 * are picked, and result holds the matching AlbumFile objects in the same order.
 */
package com.android.firmService.activitys.topic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PostImageAdapter;
import com.android.firmService.adapter.PostTopicListAdapter;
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
import com.android.firmService.bean.PostPushRequestBean;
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
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UploadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostReleaseActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {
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

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.recycImage)
    RecyclerView recycImage;
    @BindView(R.id.tvImageCount)
    TextView tvImageCount;

    @BindView(R.id.rlTopic)
    RelativeLayout rlTopic;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvSelectTopic)
    TextView tvSelectTopic;
    @BindView(R.id.llSelectTopic)
    RelativeLayout llSelectTopic;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private PostImageAdapter imagesAdapter;
    /**
     * Backing list of the image grid adapter: real file paths first, then the "IMG_ADD" sentinel
     * as the last entry whenever fewer than nine images are picked.
     */
    List<String> imgList;
    /**
     * Handed back to the picker as its checked list, so it reopens with the current selection. Its
     * indexes match the real entries of imgList, because the sentinel is always last.
     */
    ArrayList<AlbumFile> result;

    private PostTopicListAdapter homeTopicListAdapter;

    /**
     * -1 means no topic is chosen, and publishing is refused while it stays -1. It is set from the
     * intent extra or from a tap in the topic list.
     */
    private int topicId = -1;
    /**
     * Page 1 makes topicList replace the list instead of appending to it.
     */
    int pageNum = 1;
    int pageSize = 10;
    String keywords = "";
    /**
     * Sent with every page request. Only a refresh resets it, so all load-more pages share the
     * timestamp of their first page.
     */
    private long timestamp;
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    private final int MSG_SUCCESS = 1001;
    private String postContent;

    private Thread mThread;
    private UploadHelper uploadHelper;
    /**
     * A Handler built with no looper binds to the looper of the thread that creates it, here the
     * activity's thread. Upload results posted from mThread are therefore handled there before
     * addPost reaches the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SUCCESS) {
                // msg.obj is the same imageListUrl list the runnable filled, so this assignment
                // keeps the field pointing at it.
                imageListUrl = (List<String>) msg.obj;
                addPost();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_release;
    }

    @Override
    public void initView() {
        // The guard keeps a second initView call from registering twice. eventMessage needs this
        // registration to receive image-tile taps.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before viewClic and the init methods below touch them.
        ButterKnife.bind(this);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        // Credentials are requested early so uploadHelper is usually ready by the time the user
        // publishes. If it is not, the publish click asks again.
        mPresenter.getAliOss();
        tvTitle.setText("发起帖子");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.topic_release);
        timestamp = System.currentTimeMillis();

        viewClic();
        initImageSelect();
        initListTopic();
        getData();
    }

    private void viewClic() {
        // topicId comes from the intent, and only type 1 shows the row that lets the user pick a
        // different topic.
        topicId = getIntent().getIntExtra("topicId", -1);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            llSelectTopic.setVisibility(View.VISIBLE);
        }
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llSelectTopic.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                if (topicId == -1) {
                    ToastUtils.showToast(this, "话题不能为空，请选择所属话题");
                    return;
                }
                // The text is trimmed first, so whitespace-only content counts as empty and is
                // rejected.
                postContent = content.getText().toString().trim();
                if (TextUtils.isEmpty(postContent)) {
                    ToastUtils.showToast(this, "请输入帖子内容");
                    return;
                }
                hintKeyBoard();
                showUpLoading();
                // The size is greater than 1 whenever a real image is present. When 9 are picked
                // there is no add tile, and the size is then 9. With the add tile alone,
                // publishing skips the upload and sends no attachments.
                if (imgList.size() > 1) {
                    // A null uploadHelper means no successful getAliOss callback has arrived yet.
                    // The dialog is closed, credentials are requested again, and the user must tap
                    // publish once more.
                    if (uploadHelper == null) {
                        dismissUpLoading();
                        mPresenter.getAliOss();
                        ToastUtils.showToast(this, "图片上传准备中，请稍后重试");
                        return;
                    }
                    // uploadImage is called in sequence and its return value is used directly, so
                    // the whole upload loop runs off the main thread.
                    mThread = new Thread(runnable);
                    mThread.start();
                } else {
                    // Clearing stops attachments from an earlier upload attempt from being sent
                    // with a text-only post.
                    imageListUrl.clear();
                    addPost();
                }
                break;
            case R.id.llSelectTopic:
                // Toggles the topic panel. While it is open, the back arrow is swapped for the
                // cancel text.
                if (rlTopic.getVisibility() == View.GONE) {
                    rlTopic.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    tvCancle.setVisibility(View.VISIBLE);
                } else {
                    rlTopic.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.VISIBLE);
                    tvCancle.setVisibility(View.GONE);
                }
                break;
            case R.id.tvCancle:
                rlTopic.setVisibility(View.GONE);
                tvCancle.setVisibility(View.GONE);
                ivLeft.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getData() {
        // Requests page pageNum with the current keywords and timestamp. The reply arrives in
        // topicList.
        mPresenter.topicList(pageNum, pageSize, keywords, timestamp, "TOPICMORE");
    }

    private void initListTopic() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(manager);
        homeTopicListAdapter = new PostTopicListAdapter(this, topicMoreBeanList, "topiclist");
        rvNews.setAdapter(homeTopicListAdapter);
        homeTopicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on topicMoreBeanList, so position indexes that list
                // directly.
                TopicMoreBean bean = topicMoreBeanList.get(position);
                topicId = bean.getTopicId();
                tvSelectTopic.setText("# " + bean.getTitle());
                rlTopic.setVisibility(View.GONE);
                tvCancle.setVisibility(View.GONE);
                ivLeft.setVisibility(View.VISIBLE);
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to page 1 with a fresh timestamp makes topicList clear the list and
                // start over.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page number is advanced before the request, so the reply is appended as the
                // next page.
                pageNum += 1;
                getData();
            }
        });
    }

    private void addPost() {
        PostPushRequestBean requestBean = new PostPushRequestBean();
        // topicId and postContent are the values checked and captured at the publish click.
        requestBean.setTopicId(topicId);
        requestBean.setContent(postContent);
        // When no upload ran, the list has been cleared and is empty.
        requestBean.setAttachments(imageListUrl);
        mPresenter.postPulish(requestBean);
    }

    private void initImageSelect() {
        int width = ScreenUtil.getScreenWidth(this);
        int widthItem = width - Tools.dip2px(PostReleaseActivity.this, 30) / 3;
        result = new ArrayList<>();
        imgList = new ArrayList<>();
        // The grid starts with only the add tile, so imgList.size() is 1 until images are picked.
        imgList.add("IMG_ADD");
        imagesAdapter = new PostImageAdapter(PostReleaseActivity.this, imgList, widthItem,0);
        recycImage.setLayoutManager(new GridLayoutManager(PostReleaseActivity.this, 3));
        recycImage.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Before removing, the add tile is restored if it is absent, which happens only
                // when nine images are picked. For example, with nine images and a delete at
                // position 4, the tile is appended (size 10), then index 4 is removed, leaving 8
                // images plus the tile. result also drops index 4 and holds 8, which the counter
                // text shows.
                if (view.getId() == R.id.ivDelete) {
                    if (imgList.size() <= 9) {
                        if (!imgList.contains("IMG_ADD")) {
                            imgList.add(imgList.size(), "IMG_ADD");
                        }
                    }
                    imgList.remove(position);
                    result.remove(position);
                    tvImageCount.setText("添加图片(" + result.size() + "/9）");
                    imagesAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 选择图片
     */
    void chooseImg() {
        // Opens a picker for up to nine images with a camera option, in three columns. Entries
        // whose MIME type contains gif or mp4 are filtered out and hidden.
        Album.image(this)
                .multipleChoice()
                .selectCount(9)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(mimeType -> mimeType.contains("gif") || mimeType.contains("mp4"))
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this, "选择图片"))
                .onResult((requestCode, albumFiles) -> {
                    // A null or empty result leaves the current selection untouched. Otherwise the
                    // whole selection is replaced. For example, picking 5 gives 5 paths plus the
                    // tile (size 6), while picking 9 adds no tile.
                    if (albumFiles != null && albumFiles.size() > 0) {
                        result = albumFiles;
                        imgList.clear();
                        for (int j = 0; j < albumFiles.size(); j++) {
                            imgList.add(albumFiles.get(j).getPath());
                        }
                        if (imgList.size() < 9) {
                            imgList.add("IMG_ADD");
                        }
                        imagesAdapter.notifyDataSetChanged();
                        tvImageCount.setText("添加图片(" + albumFiles.size() + "/9）");
                    }
                })
                .start();
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> result) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Presenter errors only close the upload dialog, so the user stays on the screen and can
        // retry.
        dismissUpLoading();
    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> result) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> result) {
        // A non-zero code leaves uploadHelper null, so the next publish with images requests
        // credentials again.
        if (result != null && result.getCode() == 0) {
            AliOSSBean bean = result.getData();
            uploadHelper = new UploadHelper(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getBucket(), bean.getEndpoint(), "images", bean.getSecurityToken());
        }
    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> result, int isLike) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> result) {
        dismissUpLoading();
        // With code 0 but null data, only the dialog is closed and the screen stays open. A
        // non-zero code shows the server's message.
        if (result == null) {
            return;
        }
        if (result.getCode() == 0) {
            PosPulishBean bean = result.getData();
            if (bean != null) {
                finish();
                ToastUtils.showToast(this, result.getMessage());
                // Posts a MessageEvent of type POSTREASE with null data after the screen has been
                // finished.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.POSTREASE, null));
            }
        } else {
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> result) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> roastId) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> result) {
        // Both indicators are stopped on every reply, whichever of refresh or load-more started
        // it.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (result == null) {
            return;
        }
        if (result.getCode() == 0) {
            List<TopicMoreBean> list = result.getData();
            if (list != null && list.size() > 0) {
                // On page 1 the list is replaced and scrolled to the top; later pages are
                // appended. An empty page 1 clears the list, and an empty later page leaves it
                // unchanged.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(list);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> result) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> result) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> result) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> result) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> result) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> result) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> result, int position) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> result) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the topic panel is open, back only hides rlTopic; otherwise it finishes the
            // activity.
            if (rlTopic.getVisibility() == View.GONE) {
                finish();
            } else {
                rlTopic.setVisibility(View.GONE);
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister mirrors the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//注销
        }
    }

    /**
     * Sticky and delivered on the main thread. The SELECTIMAGE data is an adapter position cast to
     * int and used as an index into imgList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.SELECTIMAGE) {
            int i = (int) event.data;
            String path = imgList.get(i);
            // Only a tap on the add tile opens the picker, and only if PermissionUtil.getCamera
            // returns true. Taps on real images are ignored here.
            if (path.equals("IMG_ADD")) {
                if (!PermissionUtil.getCamera(this)) {
                    return;
                }
                chooseImg();
            }
        }
    }

    /**
     * Runs on mThread. It uploads each real path in imgList in order, skipping the sentinel, and
     * stores each returned path after FileUtils.stringRemovePrefix. It then hands the list to
     * mHandler, whose message continues the publish on the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            imageListUrl.clear();
            for (int i = 0; i < imgList.size(); i++) {
                String path = imgList.get(i);
                if (!path.equals("IMG_ADD")) {
                    String uploadPath = uploadHelper.uploadImage(path);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    imageListUrl.add(FileUtils.stringRemovePrefix(uploadPath));
                }
            }
            mHandler.obtainMessage(MSG_SUCCESS, imageListUrl).sendToTarget();
        }
    };

    /**
     * Attachment list sent by addPost. The runnable fills it, or the publish click clears it for
     * posts without images.
     */
    List<String> imageListUrl = new ArrayList<>();
}
