/*
 * Lets a logged-in user write and publish a question made of text with category tags, up to three
 * images and an anonymous flag. initView attaches a PolicyInterPresenter, requests object-storage
 * credentials and the category list, and restores any local draft stored for the current user
 * under question id "-1". Publishing checks the category, the text and the login, uploads each
 * image through the UploadHelper built from the credential reply, and sends the question. The
 * commit reply opens an order screen for paid questions, or else posts an event, deletes the draft
 * and closes; imageList is the state that the adapter, draft saving, folder pruning and upload all
 * share.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.consultant_consultation.QuestionsOrderSureActivity;
import com.android.firmService.adapter.ImageAdapter;
import com.android.firmService.adapter.QuestionTypeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.PolicyAnswerDraftBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsReleaseBean;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.sqlhelper.sqldao.PolicyAnswerDraftDao;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.PhotoHelper;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.android.firmService.widget.edit.MentionEditText;
import com.android.firmService.widget.edit.Tag;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心，普通用户发起提问
 */
public class MePutQuestonsActivity extends BaseMvpActivity<PolicyInterPresenter> implements PolicyInterContract.View, View.OnClickListener {
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.llImage)
    LinearLayout llImage;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ivAnonymous)
    ImageView ivAnonymous;
    @BindView(R.id.tvAnonymous)
    TextView tvAnonymous;
    @BindView(R.id.llAnonymous)
    LinearLayout llAnonymous;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.etContent)
    MentionEditText etContent;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.question_type)
    RecyclerView questionTypeRecyc;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null until a category is tapped or a draft restores it. Publishing refuses while it is null,
     * and setQuestionData stores 1 in its place.
     */
    private Integer classifyId;
    private String nickName;
    private String userHead;
    private AliOSSBean data;
    /**
     * Stays null until getAliOss gets a reply with code 0; publishing with images stops with a
     * toast while it is null.
     */
    private UploadHelper uploadHelper;
    boolean isAnonymous = false;
    private ImageAdapter imageAdapter;
    int imageSelectPosition = -1;
    /**
     * Comes from the "userId" extra and, when not empty, is parsed with Integer.parseInt as the
     * consultant id, so a non-numeric value throws on publish.
     */
    private String taxAgentUserId = "";
    /**
     * Read from the "type" extra with default 0; it picks the branch in questionsCommit and sets
     * isPay.
     */
    private int type;//1 付费 0 免费

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_put_questons;
    }

    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;
    /**
     * Non-null only when getQuestionData restored a draft; it makes saving update that row instead
     * of inserting one, and a free publish deletes it.
     */
    private PolicyAnswerDraftBean localPolicyDraftBean;
    private PolicyAnswerDraftDao policyAnswerDraftDao;
    private String localQuestionId;
    private boolean isPay = false;
    /**
     * Category id of the restored draft, with 0 meaning none; it preselects a category once the
     * list arrives and is sent in the success event.
     */
    private Integer localClassifyId = 0;
    private QuestionTypeAdapter questionTypeAdapter;
    /**
     * Backing list shared with QuestionTypeAdapter, so it is changed in place and never
     * reassigned.
     */
    ArrayList<QuestionCategoryBean> dataAll = new ArrayList<>();
    String fileFolderPaht = Environment.getExternalStorageDirectory() + PhotoHelper.fileDir;
    /**
     * Comma-joined paths written into the draft; setQuestionData only reassigns it when images
     * exist.
     */
    String imageLocalPahts = "";
    /**
     * 0 means no logged-in user; getUserInfo fills it from shared preferences.
     */
    Integer userId = 0;
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Intent intent = getIntent();
        taxAgentUserId = intent.getStringExtra("userId");
        type = intent.getIntExtra("type", 0);
        policyAnswerDraftDao = new PolicyAnswerDraftDao(this);
        tvTitle.setText("提问");
        tvRight.setText("发表");
        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
        tvRight.setBackgroundResource(R.drawable.release_submit);
        viewClick();
        mPresenter = new PolicyInterPresenter();
        mPresenter.attachView(this);
        initQuestionTypeRecyc();
        mPresenter.getAliOss();
        mPresenter.listQuestionCatrgory(1);
        initRecyclerView();
        getUserInfo();
        getQuestionData();

    }

    /**
     * A tap clears the selection on every category, passes a Tag with the tapped name to
     * etContent.insert, marks that item and stores its id. For example, tapping position 2 leaves
     * only dataAll[2] selected and sets classifyId to its id; each tap inserts another tag.
     */
    private void initQuestionTypeRecyc() {
        questionTypeAdapter = new QuestionTypeAdapter(this, dataAll);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        questionTypeRecyc.setLayoutManager(linearLayoutManager);
        questionTypeRecyc.setItemAnimator(null);
        questionTypeRecyc.setAdapter(questionTypeAdapter);
        questionTypeAdapter.setOnClickLisener(new QuestionTypeAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                for (int i = 0; i < dataAll.size(); i++) {
                    dataAll.get(i).setIsSelect(0);
                }
                QuestionCategoryBean questionCategoryBean = dataAll.get(position);
                String name = questionCategoryBean.getName();
                etContent.insert(new Tag(name));
                if (questionCategoryBean != null) {
                    questionCategoryBean.setIsSelect(1);
                    classifyId = questionCategoryBean.getId();
                    questionTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the back key to the draft prompt. It returns false for every key and does not call
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当点击按钮为back按钮时（keycode为4）
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isSaveDraft();
        }
        return false;

    }

    /**
     * If the trimmed text is empty the screen closes and any stored draft stays as it is.
     * Otherwise a dialog offers to keep the draft (save or update, then finish) or drop it (delete
     * the restored draft, then finish).
     */
    private void isSaveDraft() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            finish();
        } else {
            AlertDialogUtil.noTitleShow(this, "保留此次编辑？", "保留", "不保留", v -> {
                setQuestionData();
                finish();
            }, v -> {
                deleteQuestionData();
                finish();
            });
        }
    }

    /**
     * Only a draft restored in this session has a row to delete; new text that was never saved has
     * none.
     */
    private void deleteQuestionData() {
        if (localPolicyDraftBean != null) {
            policyAnswerDraftDao.deleteById(localPolicyDraftBean.getId());
        }
    }

    /**
     * Saves the editor as a draft. For example, images a.jpg and b.jpg are stored as
     * "a.jpg,b.jpg". Label, location, title and voice fields are stored empty on insert, and the
     * image folder is pruned after the write.
     */
    private void setQuestionData() {
        if (imageList.size() > 0) {
            imageLocalPahts = TextUtils.join(",", imageList);
        }
        String uId = "";
        if (userId != null) {
            uId = userId + "";
        }
        classifyId = classifyId == null ? 1 : classifyId;
        String label = "";
        String longitude = "";
        String latitude = "";
        String draftTitle = "";
        String content = etContent.getText().toString().trim();
        String imagePahts = imageLocalPahts;
        String voice = "";
        String voiceLength = "";
        long updatetime = System.currentTimeMillis();
        // An update writes only the category, content, image paths and time of the existing row.
        if (localPolicyDraftBean != null) {//表示更新数据
            policyAnswerDraftDao.updataById(localPolicyDraftBean.getId(), classifyId, content,
                    imagePahts, updatetime);
        } else {
            policyAnswerDraftDao.insert(uId, classifyId, label, longitude, latitude,
                    draftTitle, content, imagePahts, voice, voiceLength, updatetime);
        }
        deleteFileImage();
    }

    /**
     * Makes the image folder if it is missing. Otherwise it lists the files, removes from that
     * list every path equal to an entry in imageList and deletes the rest. For example, if the
     * folder holds x and y and imageList holds only x, y is deleted. Matching uses exact string
     * equality of paths.
     */
    private void deleteFileImage() {
        File file = new File(fileFolderPaht);
        //如果文件夹不存在则创建文件夹
        if (!file.exists()) {
            file.mkdirs();
            Log.e("showFileNumber", "文件夹不存在");
        } else {
            Log.e("showFileNumber", "文件夹存在");
        }

        /**
         * 通过file.listFiles()方法来遍历文件夹下的所有文件，
         * 删除不在当前图片列表中的文件
         */
        List<String> files = new ArrayList<String>();
        File[] tempList = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is deleted.
        if (tempList != null) {
            for (int i = 0; i < tempList.length; i++) {
                files.add(tempList[i].getPath());
            }
        }
        files.removeAll(imageList);
        for (int i = 0; i < files.size(); i++) {
            FileUtils.deleteFile(files.get(i));
        }
    }

    /**
     * Takes the first draft whose question id is "-1" for this userId and restores its text,
     * category and comma-split image paths. The add button is hidden when three or more images
     * come back.
     */
    private void getQuestionData() {
        List<PolicyAnswerDraftBean> list = policyAnswerDraftDao.selectByQuestion("-1", userId);
        if (list.isEmpty()) {
            return;
        }
        localPolicyDraftBean = list.get(0);
        localQuestionId = localPolicyDraftBean.getId();
        etContent.setText(localPolicyDraftBean.getQuestionTextContent());
        classifyId = localPolicyDraftBean.getDrafttype();
        localClassifyId = classifyId;
        String imagePahts = localPolicyDraftBean.getQuestionImage();
        if (!TextUtils.isEmpty(imagePahts)) {
            List<String> imageLists = Arrays.asList(imagePahts.split(","));
            for (int i = 0; i < imageLists.size(); i++) {
                imageList.add(imageLists.get(i));
                imageAdapter.notifyDataSetChanged();
            }
            if (imageList.size() >= 3) {
                ivAdd.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Reads the stored user values again each time the screen becomes visible, so a change made
     * while away is seen by publish.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getUserInfo();
    }

    /**
     * 数据共享 获取用户信息
     */
    private void getUserInfo() {
        String userIdStr = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        nickName = (String) SharedPreferencesUtils.getParam(this, "nickname", "");
        userHead = (String) SharedPreferencesUtils.getParam(this, "userhead", "");
        if (!TextUtils.isEmpty(userIdStr) && !userIdStr.equals("0")) {
            userId = Integer.parseInt(userIdStr);
        }
    }

    /**
     * Local image paths in display order, shared with ImageAdapter, draft saving, folder pruning
     * and upload.
     */
    ArrayList<String> imageList = new ArrayList<>();
    /**
     * Uploaded image addresses with their prefix removed by FileUtils; cleared before each
     * publish.
     */
    ArrayList<String> imageUrl = new ArrayList<>();

    /**
     * Delete removes the item at the tapped position from imageList and, where the index exists,
     * from result, so the picker's checked list stays in line. The add button shows again once
     * fewer than three images remain.
     */
    private void initRecyclerView() {
        imageAdapter = new ImageAdapter(this, imageList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false);
        recyc.setLayoutManager(linearLayoutManager);
        recyc.setItemAnimator(null);
        recyc.setAdapter(imageAdapter);
        imageAdapter.setOnClickLisener(new ImageAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    imageList.remove(position);
                    // 从草稿恢复的图片不在相册选择结果中
                    if (position < result.size()) {
                        result.remove(position);
                    }
                    if (imageList.size() < 3) {
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                    imageAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void viewClick() {
        ivAdd.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llAnonymous.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than 7 characters shows the count in black and 7 or fewer in the other
                // color; for example, 5 characters shows "5" in the second color.
                if (s.length() > 7) {
                    tvCount.setTextColor(Color.parseColor("#000000"));
                } else {
                    tvCount.setTextColor(Color.parseColor("#F75855"));
                }
                tvCount.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Passes every click to DoubleClickUtil.shakeClick before handling it.
        DoubleClickUtil.shakeClick(v);
        switch (v.getId()) {
            case R.id.ivAdd://图片
                // Returns without opening the picker when PermissionUtil.getCamera reports false.
                boolean useSDPermission = PermissionUtil.getCamera(this);
                if (!useSDPermission)
                    return;
                chooseImg();
                break;
            case R.id.llAnonymous://匿名
                if (isAnonymous) {
                    isAnonymous = false;
                    ivAnonymous.setBackgroundResource(R.mipmap.unselect_anonymous);
                    tvAnonymous.setTextColor(Color.parseColor("#999999"));
                } else {
                    isAnonymous = true;
                    ivAnonymous.setBackgroundResource(R.mipmap.select_anonymous);
                    tvAnonymous.setTextColor(getResources().getColor(R.color.app_color));
                }
                break;
            case R.id.ll_return:
                isSaveDraft();
                break;
            // Checks run in order: category first, then non-empty text, then login, which sends
            // the user to the login screen when userId is null or 0.
            case R.id.tvRight:
                if (classifyId == null) {
                    ToastUtils.showToast(this, "请选择问题类型");
                    return;
                }
                String etStr = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(etStr)) {
                    ToastUtils.showToast(this, "请输入问题描述");
                    return;
                }
                if (userId == null || userId.equals(0)) {
                    Tools.toLogin(this);
                    return;
                }
                showUpLoading();
                QuestionsReleaseBean question = new QuestionsReleaseBean();
                question.setQuestionTitle(etStr);
                question.setUserId(userId);
                question.setAnonymous(isAnonymous);
                question.setCategoryId(classifyId);
                // Each image is uploaded in turn and its return value is used at once. An empty
                // result is skipped, so files can hold fewer entries than imageList.
                if (imageList.size() > 0) {
                    if (uploadHelper == null) {
                        dismissUpLoading();
                        ToastUtils.showToast(this, "图片上传失败，请联系客服");
                        return;
                    }
                    imageUrl.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        String fullImgUrl = uploadHelper.uploadImage(imageList.get(i));
                        if (!TextUtils.isEmpty(fullImgUrl)) {
                            imageUrl.add(FileUtils.stringRemovePrefix(fullImgUrl));
                        }
                    }
                    question.setFiles(imageUrl);
                }
                // isPay is only ever set to true here, so once a paid publish is tried it stays
                // true for this screen.
                if (type == 1) {
                    isPay = true;
                }
                question.setPay(isPay);
                if (!TextUtils.isEmpty(taxAgentUserId)) {
                    question.setConsultantId(Integer.parseInt(taxAgentUserId));
                }
                mPresenter.questionsCommit(question);

                break;
        }
    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> netBean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> netBean) {

    }

    /**
     * Only a reply with code 0 builds the helper from the returned key, secret, bucket, endpoint
     * and token, with "files" as the fifth argument.
     */
    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> netBean) {
        if (netBean != null) {
            if (netBean.getCode() == 0) {
                data = netBean.getData();
                DataUtils.getCureentTime(String.valueOf(System.currentTimeMillis()));
                uploadHelper = new UploadHelper(
                        data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(),
                        data.getEndpoint(), "files",
                        data.getSecurityToken());
            }
        }
    }

    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> netBean) {
    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> netBean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> netBean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> netBean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> netBean) {
    }

    @Override
    public void confirmCall(BaseObjectBean<Object> netBean) {
    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> netBean) {

    }

    @Override
    public void like(BaseObjectBean<Object> netBean) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The loading view is dismissed first in every case. A non-zero code shows the server message
     * and stops. A paid question needs data and an amount, and then opens
     * QuestionsOrderSureActivity with the id and the amount as a string, leaving this screen open
     * and the draft kept. A free question posts QUESTIONSCOMMIT with localClassifyId, deletes the
     * restored draft and finishes.
     */
    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> netBean) {
        dismissUpLoading();
        if (netBean != null) {
            if (netBean.getCode() == 0) {
            } else {
                ToastUtils.showToast(this, netBean.getMessage());
                return;
            }
            if (type == 1) {
                QuestionReleaseBean data = netBean.getData();
                if (data != null) {
                    if (data.getAmount() != null) {
                        Intent intent = new Intent(this, QuestionsOrderSureActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("amount", data.getAmount().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils.showToastSuccess(this, "数据异常，请稍后重试");
                    }
                } else {
                    ToastUtils.showToastSuccess(this, "数据异常，请稍后重试");
                }

            } else {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.QUESTIONSCOMMIT, localClassifyId));
                ToastUtils.showToastSuccess(this, "发表成功");
                if (localPolicyDraftBean != null) {
                    policyAnswerDraftDao.deleteById(localPolicyDraftBean.getId());
                }
                finish();
            }

        }

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> netBean) {

    }

    /**
     * Replaces the category list in place and then applies the draft selection again before
     * notifying, so a restored category shows as selected.
     */
    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> netBean) {
        if (netBean != null) {
            if (netBean.getCode() == 0) {
                List<QuestionCategoryBean> cateList = netBean.getData();
                if (cateList != null) {
                    dataAll.clear();
                    dataAll.addAll(cateList);
                    setLocalCateStatus();
                    questionTypeAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast(this, netBean.getMessage());
            }

        }
    }

    /**
     * 设置草稿箱中的选择状态
     */
    private void setLocalCateStatus() {
        // A value of 0 means there is no draft category; otherwise every category whose id equals
        // it is marked.
        if (localClassifyId != 0) {
            for (int i = 0; i < dataAll.size(); i++) {
                QuestionCategoryBean cate = dataAll.get(i);
                Integer cateId = cate.getId();
                if (localClassifyId.equals(cateId)) {
                    cate.setIsSelect(1);
                }
            }

        }
    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> netBean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> netBean) {

    }

    /**
     * AlbumFile list from the last picker result, passed back as checkedList so earlier picks show
     * as ticked.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();

    /**
     * Opens a multi-select picker of up to three images with a camera option, hiding gif and mp4
     * files. A non-empty result replaces imageList entirely, including any images restored from a
     * draft; an empty or null result changes nothing. The add button's visibility is not updated
     * here.
     */
    void chooseImg() {
        Album.image(this) // 选择图片。
                .multipleChoice()
                .selectCount(3)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(attributes -> attributes.contains("gif") || attributes.contains("mp4"))
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this,"选择图片"))
                .onResult((requestCode, result) -> {
                    if (result != null && result.size() > 0) {
                        this.result = result;
                        imageList.clear();
                        for (int i = 0; i < result.size(); i++) {
                            imageList.add(result.get(i).getPath());
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                })
                .start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, which matches the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The paid branch of questionsCommit leaves this screen open; it finishes here when a
     * PAYQUESTIONS event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.PAYQUESTIONS) {//消息监听
            finish();
        }

    }

}
