/*
 * Lets the user write an answer to a policy question, optionally with up to three images, and
 * either publish it or save it as a draft. initView asks the presenter for upload credentials,
 * then fills the question from a serialized QuestionsAnswers extra; on the "99" draft path it
 * instead requests the question and the saved answer, which arrive in onQuestionsAnswersDetail.
 * imageList is the model shared with the adapter: album picks add type "2" entries that mirror
 * result, and saved answer images add type "1" entries holding URLs. submit turns imageList into
 * URL strings, uploading local files through uploadHelper, and sends a QuestionsAnswersReq.
 * onQuestionsAnswers then closes the screen and posts a MessageEvent.
 */
package com.android.firmService.activitys.policy_answer;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.QuestionReplyImgAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.QuestionReplyImgBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.event.QuestionReplyEvent;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerDetailResp;
import com.android.firmService.bean.net_bean.QuestionsAnswerListResp;
import com.android.firmService.bean.net_bean.QuestionsAnswersReq;
import com.android.firmService.bean.net_bean.QuestionsCommentsResp;
import com.android.firmService.mvp.questionReply.QuestionReplyContract;
import com.android.firmService.mvp.questionReply.QuestionReplyPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 政策答疑-回答问题
 */
public class QuestionReplyActivity extends BaseMvpActivity<QuestionReplyPresenter> implements QuestionReplyContract.View, View.OnClickListener {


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

    @BindView(R.id.content_tv)
    TextView contentTV;//问题内容

    @BindView(R.id.etContent)
    EditText contentEt;//回答内容

    @BindView(R.id.ivAdd)
    ImageView ivAdd;//添加回答图片

    @BindView(R.id.recyc)
    RecyclerView recyc;//回答图片列表

    @BindView(R.id.img_ll)
    LinearLayout imgLL;// 图片父布局
    @BindView(R.id.image_1iv)
    ImageView image1IV;//问题回答-图片 第一张图片
    @BindView(R.id.image_2iv)
    ImageView image2IV;//问题回答-图片 第二张图片
    @BindView(R.id.image_3iv)
    ImageView image3IV;//问题回答-图片 第三张图片
    /**
     * Upload credentials from the last successful getAliOss response; used only to build
     * uploadHelper.
     */
    private AliOSSBean data;
    /**
     * Set only when getAliOss returns code 0, so it stays null if that request fails or has not
     * returned yet; submit then refuses to send an answer that has images.
     */
    private UploadHelper uploadHelper;

    private String questionId = "";//问题id
    private String content = "";//问题内容
    /**
     * Filled only on the draft path; otherwise it stays "" and is still sent with the request.
     */
    private String answerId = "";//回答内容id
    /**
     * submit records the chosen type here so that onQuestionsAnswers, which runs later, knows
     * which success branch to take.
     */
    private String pushType = "0";//"0" 发表，"1" 保存草稿

    /**
     * Read from the intent extra; only the value "99" selects the branch that reloads a saved
     * answer.
     */
    private String draftType;//是否是从草稿箱进来的

    /**
     * Backing list of the image adapter, kept at three entries or fewer by hiding ivAdd. Type "1"
     * entries carry a server URL and type "2" entries carry a local album path.
     */
    ArrayList<QuestionReplyImgBean> imageList = new ArrayList<>();
    /**
     * Cleared and rebuilt on every submit, in the same order as imageList.
     */
    ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * Last album selection, passed back to the picker as its checked list so earlier picks show as
     * already selected.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();
    int imageSelectPosition = -1;
    private QuestionReplyImgAdapter imageAdapter;


    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        // Pan mode moves the window so the focused answer EditText stays visible instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Binding must run before any bound view field below is touched.
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        // The light status bar flag switches the status bar icons to dark so they stay visible on
        // the white bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The presenter is created and attached here; the credential request starts at once so
        // uploadHelper is usually ready before the user taps publish.
        mPresenter = new QuestionReplyPresenter();
        mPresenter.attachView(this);
        mPresenter.getAliOss();
        tvTitle.setText("回答");
        tvRight.setText("发表");

        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
        tvRight.setBackgroundResource(R.drawable.release_submit);
        draftType = getIntent().getStringExtra("draftType");

        // The adapter has to exist before onQuestionsAnswersDetail, on the draft path, calls
        // notifyDataSetChanged.
        initRecyclerView();
        if ("99".equals(draftType)) {
            answerId = getIntent().getStringExtra("answerId");
            questionId = getIntent().getStringExtra("questionId");
            // Both ids come from the intent, and the question text and previous answer are filled
            // in asynchronously by onQuestionsAnswersDetail.
            mPresenter.questionsAnswerDetail(questionId, answerId);
        } else {
            QuestionsAnswers questionsAnswers = (QuestionsAnswers) (getIntent().getSerializableExtra("QuestionsAnswers"));
            if (null == questionsAnswers) {
                // Without the extra, questionId keeps its "" default and the question area stays
                // as the layout defines it.
                return;
            }

            questionId = "" + questionsAnswers.getQuestionId();
            content = "" + questionsAnswers.getQuestionTitle();
            contentTV.setText("" + content);
            // Kept so the image clicks in onViewClick can open a preview of the full list.
            questionImageList = questionsAnswers.getQuestionImages();

            if (null != questionsAnswers.getQuestionImages() && questionsAnswers.getQuestionImages().size() > 0) {

                // Only indexes 0 to 2 get an ImageView: with five URLs, image1IV to image3IV are
                // filled and indexes 3 and 4 are skipped, though all five stay in
                // questionImageList for the preview.
                for (int i = 0; i < questionsAnswers.getQuestionImages().size(); i++) {
                    imgLL.setVisibility(View.VISIBLE);
                    //根据返回的图片数量动态设置ImageView是否显示
                    if (i == 0) {
                        GlideUtils.glideQuestionImg(QuestionReplyActivity.this, image1IV, questionsAnswers.getQuestionImages().get(i));
                        image1IV.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        GlideUtils.glideQuestionImg(QuestionReplyActivity.this, image2IV, questionsAnswers.getQuestionImages().get(i));
                        image2IV.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        GlideUtils.glideQuestionImg(QuestionReplyActivity.this, image3IV, questionsAnswers.getQuestionImages().get(i));
                        image3IV.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                imgLL.setVisibility(View.GONE);
            }


        }

    }


    private void initRecyclerView() {
        // The adapter holds this same imageList object, so lists are changed in place and then
        // notified rather than replaced.
        imageAdapter = new QuestionReplyImgAdapter(this, imageList);
        WrapContentLinearLayoutManager layoutManager1 =
                new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyc.setLayoutManager(layoutManager1);
        // With no item animator, notifyDataSetChanged redraws the row without change animations.
        recyc.setItemAnimator(null);
        recyc.setAdapter(imageAdapter);

        imageAdapter.setOnClickLisener(new QuestionReplyImgAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View mView, int position) {

                // Only the delete button inside an item is handled; other item clicks do nothing.
                if (mView.getId() == R.id.ivDelete) {
                    imageList.remove(position);
                    // 网络图片不在相册选择结果中
                    if (position < result.size()) {
                        result.remove(position);
                    }
                    imageAdapter.notifyDataSetChanged();
                    // Once a deletion drops the count below three, the add button shows again.
                    if (imageList.size() < 3) {
                        ivAdd.setVisibility(View.VISIBLE);
                    } else {
                        ivAdd.setVisibility(View.GONE);
                    }
                }
            }

        });
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_reply;
    }


    @OnClick({
            R.id.left_rl,
            R.id.tvRight,
            R.id.ivAdd,
            R.id.image_1iv,
            R.id.image_2iv,
            R.id.image_3iv,
    })
    public void onViewClick(View view) {
        // Routes every bound click: the back area goes through finishPage, tvRight publishes with
        // type "0", the three question images open the preview at the 1-based position passed as a
        // string, and ivAdd opens the picker.
        switch (view.getId()) {
            case R.id.left_rl:
                finishPage();

                break;
            case R.id.tvRight:
                submit("0");

                break;
            case R.id.image_1iv:
                IntentUtils.goToImageViewPreview(QuestionReplyActivity.this, questionImageList, "1");
                break;
            case R.id.image_2iv:
                IntentUtils.goToImageViewPreview(QuestionReplyActivity.this, questionImageList, "2");
                break;
            case R.id.image_3iv:
                IntentUtils.goToImageViewPreview(QuestionReplyActivity.this, questionImageList, "3");
                break;
            case R.id.ivAdd: {

                // The picker opens only when getCamera returns true; otherwise the click stops
                // here.
                if (!PermissionUtil.getCamera(QuestionReplyActivity.this)) {
                    return;
                }

                chooseImg();

            }
            break;

            default:
                break;
        }
    }


    void chooseImg() {

        // Multiple choice is capped at three, matching the three-image limit of the list. GIF and
        // MP4 types are filtered out and hidden rather than shown disabled.
        Album.image(this) // Image selection.
                .multipleChoice()
                .selectCount(3)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(it -> it.contains("gif") || it.contains("mp4"))
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this, "选择图片"))
                .onResult((requestCode, result) -> {
                    // A null or empty result leaves the current images untouched.
                    if (null != result && result.size() > 0) {
                        this.result = result;
                        QuestionReplyImgBean imgBean;
                        // The list is rebuilt from the album result alone, so a pick drops server
                        // images loaded from a draft: a draft with two saved images followed by a
                        // one-picture pick leaves a single type "2" entry.
                        imageList.clear();
                        for (int i = 0; i < result.size(); i++) {
                            imgBean = new QuestionReplyImgBean();
                            imgBean.setType("2");//相册 类型
                            imgBean.setPath(result.get(i).getPath());
                            imageList.add(imgBean);
                        }
                        // ivAdd is hidden only when the pick fills all three slots.
                        if (imageList.size() == 3) {
                            ivAdd.setVisibility(View.GONE);
                        }
                        imageAdapter.notifyDataSetChanged();

                    }
                })
                .start();

    }


    /**
     * 提交
     *
     * @param type "0" 发表，"1" 保存草稿
     */
    public void submit(String type) {

        // Disabled first to block repeated taps; every early return, onError and a non-zero server
        // code turn it back on.
        tvRight.setEnabled(false);
        if (StringUtils.isEmpty(contentEt.getText().toString())) {
            tvRight.setEnabled(true);
            ToastUtils.showToast(QuestionReplyActivity.this, "请输入回答内容");
            return;
        }

        // Recorded before the request so the asynchronous success callback can read it.
        pushType = type;
        QuestionsAnswersReq request = new QuestionsAnswersReq();
        // A type other than "0" or "1" leaves the draft flag of the request unset.
        if ("0".equals(type)) {
            request.setDraft(false);
        } else if ("1".equals(type)) {
            request.setDraft(true);
        }

        showUpLoading();


        request.setContent(contentEt.getText().toString());
        // setId receives the question id; the answer id goes separately in setAnswerId.
        request.setId(questionId);
        request.setAnswerId(answerId);

        if (imageList.size() > 0) {
            // Images cannot be sent without upload credentials, so the loading view is dismissed,
            // the button restored and nothing is sent.
            if (null == uploadHelper) {
                dismissUpLoading();
                ToastUtils.showToast(QuestionReplyActivity.this, "图片上传失败，请联系客服");
                tvRight.setEnabled(true);
                return;
            }

            imageUrl.clear();
            // Local album files (type "2") are passed to uploadHelper.uploadImage and its returned
            // string is used at once; server images (type "1") reuse their URL. Both are stripped
            // with stringRemovePrefix, and imageUrl keeps the order of imageList.
            for (int i = 0; i < imageList.size(); i++) {
                String type1 = imageList.get(i).getType();
                String str2 = null;
                if ("2".equals(type1)) {
                    str2 = uploadHelper.uploadImage(imageList.get(i).getPath());
                    imageUrl.add(FileUtils.stringRemovePrefix(str2));
                } else if ("1".equals(type1)) {
                    imageUrl.add(FileUtils.stringRemovePrefix(imageList.get(i).getUrl()));
                }
            }
            // Files are set only when there are images, so a text-only answer sends the request
            // without them.
            request.setFiles(imageUrl);

        }

        showUpLoading();
        mPresenter.questionsAnswers(request);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through finishPage, so unsaved edits trigger the save prompt; no super
        // call is made and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }


        return false;
    }

    private void finishPage() {

        // Any image or non-empty text counts as an unsaved edit. Saving submits a draft (type
        // "1"), which closes the screen once the save succeeds; cancelling closes the screen and
        // discards the edit.
        if ((null != imageList && imageList.size() > 0) || !StringUtils.isEmpty(contentEt.getText().toString())) {

            AlertDialogUtil.show(QuestionReplyActivity.this, "提示", "是否保存此次编辑？", "保存", "取消", v -> {

                submit("1");

            }, v -> {
                finish();
            });
        } else {
            finish();
        }

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> baseObjectBean) {
        if (null != baseObjectBean) {
            // Only code 0 builds the helper; any other response leaves uploadHelper as it was.
            if (baseObjectBean.getCode() == 0) {
                data = baseObjectBean.getData();
                DataUtils.getCureentTime(String.valueOf(System.currentTimeMillis()));

                uploadHelper = new UploadHelper(data.getAccessKeyId(),
                        data.getAccessKeySecret(),
                        data.getBucket(),
                        data.getEndpoint(),
                        "files",
                        data.getSecurityToken());

            }
        }
    }

    @Override
    public void onError(String error) {
        // Restores the loading view and the publish button so the user can try again after any
        // failed request.
        dismissUpLoading();
        tvRight.setEnabled(true);
        ToastUtils.showToast(QuestionReplyActivity.this, error);
    }


    @Override
    public void onGetReportList(BaseArrayBean<ReportListBean> netBeans) {

    }

    @Override
    public void onReport(BaseObjectBean<Object> netBeans) {

    }

    @Override
    public void onFavorites(BaseObjectBean<Object> netBeans) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> value) {

    }

    @Override
    public void onQuestionsAnswers(BaseObjectBean<Integer> baseObjectBean) {

        dismissUpLoading();
        Integer value = baseObjectBean.getData();
        if (baseObjectBean != null) {
            // On success, publish shows a toast, sets result code 1033 and marks the event as
            // released, while a draft only shows a toast; both finish. finish only schedules the
            // close, so the event is still posted afterwards with the question id as an int and
            // the returned data as the answer id.
            if (baseObjectBean.getCode() == 0) {

                QuestionReplyEvent event = new QuestionReplyEvent();
                if ("0".equals(pushType)) {
                    ToastUtils.showToast(QuestionReplyActivity.this, "发布成功");
                    Intent intent = new Intent();
                    setResult(1033, intent);
                    finish();
                    event.setIsReleaseSuccess(1);
                } else if ("1".equals(pushType)) {
                    ToastUtils.showToast(QuestionReplyActivity.this, "保存成功");

                    finish();


                }

                event.setQuestionId(Integer.parseInt(questionId));
                event.setAnswerId(value);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ANSWERREPLYSUCCESS, event));

            } else {
                // The loading view is already dismissed above, so only the button and the server
                // message need handling.
                tvRight.setEnabled(true);
                ToastUtils.showToast(QuestionReplyActivity.this, baseObjectBean.getMessage());
            }

        }
    }

    /**
     * Question image URLs used for the preview; set by either initView path or by
     * onQuestionsAnswersDetail, and null until one of them runs.
     */
    private ArrayList<String> questionImageList;

    @Override
    public void onQuestionsAnswersDetail(BaseObjectBean<QuestionsAnswerDetailResp> baseObjectBean) {

        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {

                // The three views are reset to INVISIBLE, not GONE, so a shown image keeps its
                // slot; with two URLs, image3IV stays invisible but still takes space.
                imgLL.setVisibility(View.GONE);
                image1IV.setVisibility(View.INVISIBLE);
                image2IV.setVisibility(View.INVISIBLE);
                image3IV.setVisibility(View.INVISIBLE);


                contentTV.setText("" + baseObjectBean.getData().getQuestionContent());
                questionImageList = baseObjectBean.getData().getQuestionImages();

                if (null != baseObjectBean.getData().getQuestionImages() && baseObjectBean.getData().getQuestionImages().size() > 0) {

                    imgLL.setVisibility(View.VISIBLE);

                    for (int i = 0; i < baseObjectBean.getData().getQuestionImages().size(); i++) {
                        //根据返回的图片数量动态设置ImageView是否显示
                        if (i == 0) {
                            // Unlike initView, these images load through Glide directly, with
                            // mine_head shown if loading fails.
                            Glide.with(this).load(baseObjectBean.getData()
                                    .getQuestionImages().get(i).toString()).error(R.drawable.mine_head).into(image1IV);
                            image1IV.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            Glide.with(this).load(baseObjectBean.getData()
                                    .getQuestionImages().get(i).toString()).error(R.drawable.mine_head).into(image2IV);
                            image2IV.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            Glide.with(this).load(baseObjectBean.getData()
                                    .getQuestionImages().get(i).toString()).error(R.drawable.mine_head).into(image3IV);
                            image3IV.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    imgLL.setVisibility(View.GONE);
                }


                if (null != baseObjectBean.getData().getQuestionAnswerListVO()) {
                    String answerContent = baseObjectBean.getData().getQuestionAnswerListVO().getAnswerContent();
                    if (!StringUtils.isEmpty(answerContent)) {
                        contentEt.setText(answerContent);
                    }
                    if (null != baseObjectBean.getData().getQuestionAnswerListVO().getAnswerImages() && baseObjectBean.getData().getQuestionAnswerListVO().getAnswerImages().size() > 0) {
                        // The add button shows while fewer than three saved images exist; with
                        // two, ivAdd is visible and imageList gains two type "1" entries.
                        if (baseObjectBean.getData().getQuestionAnswerListVO().getAnswerImages().size() < 3) {
                            ivAdd.setVisibility(View.VISIBLE);
                        } else {
                            ivAdd.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < baseObjectBean.getData().getQuestionAnswerListVO().getAnswerImages().size(); i++) {

                            QuestionReplyImgBean imgBean = new QuestionReplyImgBean();
                            imgBean.setType("1");//网络图片 类型
                            imgBean.setUrl(baseObjectBean.getData().getQuestionAnswerListVO().getAnswerImages().get(i));
                            // Entries are appended, not cleared first, onto the list the adapter
                            // already shows.
                            imageList.add(imgBean);

                        }
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        ivAdd.setVisibility(View.VISIBLE);

                    }

                }
            } else {
                ToastUtils.showToast(QuestionReplyActivity.this, baseObjectBean.getMessage());
            }
        }
    }

    /**
     * Left empty; submit and its callbacks show and dismiss loading through showUpLoading and
     * dismissUpLoading instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onQuestionsLike(BaseObjectBean<Object> value) {

    }

    @Override
    public void onQuestionsComments(BaseObjectBean<QuestionsCommentsResp> baseObjectBean) {

    }


    @Override
    public void onQuestionsAnswerList(BaseArrayBean<QuestionsAnswerListResp> netBeans) {

    }

    @Override
    public void onQuestionsAnswerLike(BaseObjectBean<Object> value) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> value) {

    }

    @Override
    public void onQuestionsCommentsList(BaseObjectBean<VideoCommentBean> data) {

    }

    @Override
    public void getChildComment(BaseArrayBean<VideoCommentsBean> data) {

    }

    @Override
    public void onQuestionsCommentsRemove(BaseObjectBean<CountBean> baseObjectBean) {

    }


}
