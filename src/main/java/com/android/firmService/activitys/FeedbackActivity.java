/*
 * Collects a feedback message, a feedback type, a contact phone and up to three images, then
 * submits them through FeedbackPresenter. On start the screen asks the presenter for the feedback
 * types and for object-storage credentials, and both answers come back through the View callbacks.
 * The credentials build the UploadHelper that later uploads the chosen images. On submit, the
 * images are uploaded in order on a worker thread, and the request is then built on the UI thread
 * from the uploaded paths. imageList and result hold the same picks in the same order, so deletes
 * and new selections must change both together.
 */
package com.android.firmService.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.FeedbackTypeRecyclerAdapter;
import com.android.firmService.adapter.QuestionReplyImgAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionReplyImgBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FeedbackSubmitReq;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;
import com.android.firmService.mvp.feedback.FeedbackContract;
import com.android.firmService.mvp.feedback.FeedbackPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;

import java.util.ArrayList;

/**
 * Also acts as the click listener for the type adapter, so a tap on a type chip lands in
 * itemClick.
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View, FeedbackTypeRecyclerAdapter.onClickLinster {

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.img_rv)
    RecyclerView imgRV;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.feedback_et)
    EditText feedbackET;
    @BindView(R.id.phone_et)
    EditText phoneET;
    @BindView(R.id.llTitleDescirp)
    LinearLayout llTitleDescirp;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FeedbackTypeRecyclerAdapter adapter;
    private ArrayList<FeedbackTypeResp> titles = new ArrayList<>();
    private QuestionReplyImgAdapter imageAdapter;
    private String submitType = "";
    /**
     * Stays null when no logged-in user id is stored, and a null value sends the user to login on
     * submit.
     */
    private Integer userId;
    private FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored id is a string, and an empty value or "0" counts as not logged in, so
        // parseInt runs only on a real id.
        String useridStr = (String) SharedPreferencesUtils.getParam(FeedbackActivity.this, "userid", "");
        if(!TextUtils.isEmpty(useridStr)&&!useridStr.equals("0")){
            userId = Integer.parseInt(useridStr);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(FeedbackActivity.this);
        tvTitle.setText("意见反馈");
        // The presenter is created here rather than in onCreate, so it exists before the two
        // requests below go out.
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
        // When the caller passes isCompleteFeedback=true, the descriptive header block is hidden.
        if (getIntent().getBooleanExtra("isCompleteFeedback", false)) {
            llTitleDescirp.setVisibility(View.GONE);
        }
        // Both requests are asynchronous, so titles and uploadHelper stay empty until
        // onFeedbackTypeSuccess and getAliOss run.
        presenter.getFeedbackType();
        presenter.getAliOss();
        setRecyclerview();
        initImageViewRV();
        // Prefills the contact field with the logged-in phone, and the user can still edit it
        // before submitting.
        String phone = SharedPreferencesUtils.getLoginUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            phoneET.setText(phone);
        }

    }

    /**
     * Null until getAliOss receives a response with code 0, so images cannot be uploaded before
     * the credentials arrive.
     */
    private UploadHelper uploadHelper;
    private AliOSSBean data;

    private void setRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_recycler.setLayoutManager(layoutManager);
        // The adapter shares the titles list, so onFeedbackTypeSuccess fills titles in place and
        // only needs to notify the adapter.
        adapter = new FeedbackTypeRecyclerAdapter(this, titles);
        rv_recycler.setAdapter(adapter);
        adapter.setOnClickLinster(this);
    }

    @OnClick({R.id.left_rl, R.id.submit_tv, R.id.ivAdd})
    public void onViewClick(View view) {
        DoubleClickUtil.shakeClick(view);
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.ivAdd:
                // Opens the picker only after the camera permission check passes, since the picker
                // also offers a camera button.
                if (!PermissionUtil.getCamera(FeedbackActivity.this))
                    return;
                chooseImg();
                break;
            case R.id.submit_tv:
                // Checks run in order and stop at the first failure: content, then phone present,
                // then phone length, then login. For example, the phone "1380013800" has 10
                // characters and is rejected with the correct-number toast.
                String content = feedbackET.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(FeedbackActivity.this, "请输入您要反馈的问题");
                    return;
                }
                String phone = phoneET.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(FeedbackActivity.this, "请输入联系人手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.showToast(FeedbackActivity.this, "请输入正确的联系人手机号");
                    return;
                }
                if (userId == null) {
                    Tools.toLogin(FeedbackActivity.this);
                    return;
                }
                showUpLoading();
                // With no images the missing uploader is not a blocker; the thread below runs its
                // loop zero times and goes straight to the request.
                if (imageList.size() > 0) {
                    if (uploadHelper == null) {
                        dismissUpLoading();
                        ToastUtils.showToast(FeedbackActivity.this, "图片上传失败，请联系客服");
                        return;
                    }
                    imageUrl.clear();
                }
                // The uploads block, so they run on a plain thread; the request goes back to the
                // UI thread once every image is uploaded.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        for (int i = 0; i < imageList.size(); i++) {
                            //上传
                            String imgurl = uploadHelper.uploadImage(imageList.get(i).getPath());
                            Log.i("imgurl", "------------>" + imgurl);
                            // The returned URL has its prefix stripped before it is stored, so
                            // only the part after the prefix goes into the request.
                            imageUrl.add(FileUtils.stringRemovePrefix(imgurl));
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FeedbackSubmitReq req = new FeedbackSubmitReq();
                                req.setContent(content);
                                // Files are attached only when at least one upload path was
                                // collected.
                                if (imageUrl.size() > 0)
                                    req.setFiles(imageUrl);
                                req.setPhone(phone);
                                // typeId is the id selected in itemClick, or the first type
                                // preselected in onFeedbackTypeSuccess.
                                req.setTypeId(submitType);
                                req.setUserId(userId.toString());
                                presenter.feedbacks(req);
                            }
                        });
                    }
                }.start();

                break;
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {
        // A null response or a non-zero code leaves uploadHelper null, so a later submit with
        // images fails with the upload toast.
        if (bean != null && bean.getCode() == 0) {
            data = bean.getData();
            // Builds the uploader from the returned temporary key, secret, bucket, endpoint and
            // security token, and puts uploads under the "files" folder.
            uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(), data.getEndpoint(), "files", data.getSecurityToken());
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Hides the upload dialog so a failed request does not leave the screen blocked.
        dismissUpLoading();
        ToastUtils.showToast(FeedbackActivity.this, errorMessage);
    }

    /**
     * 意见反馈类型回调
     */
    @Override
    public void onFeedbackTypeSuccess(BaseArrayBean<FeedbackTypeResp> resp) {
        dismissUpLoading();
        if (resp.getData() != null && resp.getData().size() > 0) {
            titles.clear();
            // The first type starts selected and its id becomes submitType, so a submit without
            // tapping a chip uses that first type.
            resp.getData().get(0).setClick(true);
            submitType = resp.getData().get(0).getTypeId();
            titles.addAll(resp.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 意见反馈提交回调
     */
    @Override
    public void onFeedbackSuccess(BaseArrayBean<Empty> resp) {
        dismissUpLoading();
        if (resp != null) {
            // Code 0 closes the screen. Any other code shows the server message and keeps the
            // input so the user can retry.
            if (resp.getCode() == 0) {
                finish();
            } else {
                ToastUtils.showToast(FeedbackActivity.this, resp.getMessage());
            }
        }
    }

    @Override
    public void itemClick(int position, ArrayList<FeedbackTypeResp> list) {
        // Single selection: only the tapped position is marked, and every other chip is cleared.
        // Tapping position 1 of three marks index 1 and unmarks indexes 0 and 2.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setClick(true);
                submitType = list.get(i).getTypeId().toString();
            } else {
                list.get(i).setClick(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initImageViewRV() {
        imageAdapter = new QuestionReplyImgAdapter(this, imageList);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imgRV.setLayoutManager(mLayoutManager);
        // Disabling the item animator avoids change animations when the whole list is refreshed
        // after a delete or a new pick.
        imgRV.setItemAnimator(null);
        imgRV.setAdapter(imageAdapter);
        imageAdapter.setOnClickLisener(new QuestionReplyImgAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelete:
                        // The same position is removed from both lists so they stay aligned. That
                        // alignment matters because result is handed back to the picker as its
                        // checked list.
                        imageList.remove(position);
                        result.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        // The add button shows again as soon as fewer than three images remain.
                        if (imageList.size() < 3) {
                            ivAdd.setVisibility(View.VISIBLE);
                        } else {
                            ivAdd.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Images shown in the thumbnail strip, one bean per picked file, in picker order.
     */
    ArrayList<QuestionReplyImgBean> imageList = new ArrayList<>();
    ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * Picker selection kept so that reopening the album shows the current images as already
     * checked.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();

    void chooseImg() {
        // Multi-select, capped at three images and shown in a three-column grid.
        Album.image(this) // Image selection.
                .multipleChoice()
                .selectCount(3)//最多选择
                .camera(true)//显示相机按钮
                .columnCount(3) // 指定列表的Item列数。
                .checkedList(result) // 指定已经选中的图片。
                .filterMimeType(new Filter<String>() { // 使用函数过滤掉不想显示的文件类型。
                    @Override
                    public boolean filter(String mimeType) {
                        // Returning true marks GIF and MP4 types as filtered, and
                        // afterFilterVisibility(false) then hides them from the grid.
                        return mimeType.contains("gif") || mimeType.contains("mp4");
                    }
                })
                .afterFilterVisibility(false) // 被过滤的文件不显示。
                .widget( // 设置页面配置。
                        AlbumWidgetUtil.getLightUI(this, "选择图片")
                ).onResult((requestCode, result) -> {
            // An empty or null result changes nothing, so cancelling the picker keeps the previous
            // images.
            if (result != null && result.size() > 0) {
                this.result = result;
                // The picker returns the full selection, including items preselected through
                // checkedList, so imageList is rebuilt from it instead of appended to.
                imageList.clear();
                for (int i = 0; i < result.size(); i++) {
                    QuestionReplyImgBean bean = new QuestionReplyImgBean();
                    bean.setType("2");
                    bean.setPath(result.get(i).getPath());
                    imageList.add(bean);
                }
                // Hides the add button once the three-image limit is reached.
                if (imageList.size() == 3) {
                    ivAdd.setVisibility(View.GONE);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }).start();
    }

}
