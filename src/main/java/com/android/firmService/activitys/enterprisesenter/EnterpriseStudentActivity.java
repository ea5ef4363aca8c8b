/*
 * Shows and submits a student-card certification: the screen reads a StudentInfoBean from the
 * launching intent, fills in the school name and certificate image, and locks or unlocks editing
 * by review status. On start the presenter is attached and asked for upload credentials, and the
 * reply in stsSuccess builds the UploadHelper that submit needs for a newly picked image. Picking
 * or deleting an image clears the stored server URL, so submit either reuses that URL or uploads
 * the local file, then sends the image name and school name through the presenter. A
 * setStudentInfo reply with code 0 closes the screen; errors close the upload dialog and show the
 * message.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.EnterpriseInfoBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SkillCertificationBean;
import com.android.firmService.bean.StsBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.EnterpriseContract;
import com.android.firmService.presenter.EnterprisePresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import java.util.ArrayList;

public class EnterpriseStudentActivity extends BaseMvpActivity<EnterprisePresenter> implements View.OnClickListener, EnterpriseContract.View {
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
    @BindView(R.id.iv_image)
    ImageRadiusView iv_image;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    //学校名称
    @BindView(R.id.et_qiyename)
    EditText et_qiyename;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvReasonContent)
    //驳回原因
    TextView tvReasonContent;
    //审核状态
    @BindView(R.id.tv_enter)
    TextView tv_enter;
    @BindView(R.id.llSubmit)
    LinearLayout llSubmit;
    //已选图片
    ArrayList<AlbumFile> result = new ArrayList<>();

    /**
     * Record passed in by the launcher; when it is null or not marked certified, every view keeps
     * its layout state.
     */
    private StudentInfoBean data;
    /**
     * Server address of the certificate image already on file; setData sets it, and delete or a
     * new pick empties it, which is how submit tells reusing from uploading.
     */
    private String converImageUrl;
    /**
     * Built only in stsSuccess from a successful credential reply; null until then, which submit
     * checks for.
     */
    private UploadHelper uploadHelper;
    /**
     * Path of the image picked in the album; null or empty means there is no new image to upload.
     */
    private String fileLocalPath;
    /**
     * Copied from data.getStudentId() in setData; nothing else in this class reads it.
     */
    private int companyId;
    /**
     * Image argument of setStudentInfo: the reused URL or the upload result, after
     * FileUtils.stringRemovePrefix.
     */
    private String imageName;

    @Override
    public void initView() {
        //设置状态栏,文字颜色深色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The light-status-bar flag makes the status icons dark so they stay visible on the white
        // bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before the title and setData, since both write to bound views.
        ButterKnife.bind(this);
        tvTitle.setText("学生证认证");
        //获取传递过来的数据和数据展示
        mPresenter = new EnterprisePresenter();
        mPresenter.attachView(this);
        // The credential request goes out at once, so the reply handled in stsSuccess has time to
        // arrive before the user picks an image and submits.
        mPresenter.getSts();

        setData();
    }

    /**
     * Fills the form only when a record exists and is marked certified; the review status then
     * sets the lock state and button look. For example, REJECTED unlocks editing, shows the reject
     * reason and labels the button 提交, while ALLOWED and AUDITING lock the form. Any other status
     * string leaves the views as laid out.
     */
    private void setData() {
        data = (StudentInfoBean) getIntent().getSerializableExtra("studentInfoBean");
        if (data != null && data.isIsCertification()) {
            companyId = data.getStudentId();
            converImageUrl = data.getCertificateUrl();
            // If the stored URL fails to load, the add-image placeholder shows instead.
            Glide.with(this).load(converImageUrl).error(R.mipmap.tianjia).into(iv_image);
            et_qiyename.setText(data.getSchoolName());
            switch (data.getStudentStatus()) {
                case "ALLOWED"://通过
                    isClickable(1);
                    Drawable drawable = getResources().getDrawable(R.mipmap.delete_select);
                    // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
                    // without bounds, so the icon's own size is set first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_enter.setCompoundDrawables(drawable, null, null, null);
                    tv_enter.setCompoundDrawablePadding(5);
                    tv_enter.setTextColor(getResources().getColor(R.color.app_color));
                    tv_enter.setText("审核通过");
                    llSubmit.setBackgroundResource(R.drawable.shape_fffffff_appcolor);
                    break;
                case "AUDITING"://待审核
                    isClickable(1);
                    tv_enter.setText("审核中");
                    llSubmit.setBackgroundResource(R.drawable.release_submit_nomal);
                    break;
                case "REJECTED"://驳回
                    isClickable(0);
                    tv_enter.setText("提交");
                    llSubmit.setBackgroundResource(R.drawable.shape_login_btn);
                    tvReason.setVisibility(View.VISIBLE);
                    tvReasonContent.setVisibility(View.VISIBLE);
                    tvReasonContent.setText(data.getReason());
                    break;
            }
        }
    }

    /**
     * Only 0 unlocks; any other value locks, so isClickable(1) and isClickable(2) act alike.
     * Locking also hides ivDelete, so a locked image cannot be cleared.
     */
    private void isClickable(int status) {//0:可点击，1：不可点击
        if (status == 0) {
            llSubmit.setClickable(true);
            iv_image.setClickable(true);
            et_qiyename.setFocusable(true);
            et_qiyename.setEnabled(true);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            llSubmit.setClickable(false);
            iv_image.setClickable(false);
            et_qiyename.setFocusable(false);
            et_qiyename.setEnabled(false);
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_student;
    }

    @OnClick({R.id.iv_image, R.id.llSubmit, R.id.ll_return, R.id.ivDelete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                // Trimmed, so a name of only spaces counts as empty and is rejected.
                String editString = et_qiyename.getText().toString().trim();
                if (TextUtils.isEmpty(editString)) {
                    Toast.makeText(this, "填写学校名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A server URL still on file is sent as it stands. Picking or deleting an image
                // clears converImageUrl, so a new image is uploaded instead.
                if (!TextUtils.isEmpty(converImageUrl)) {
                    imageName = converImageUrl;
                    imageName = FileUtils.stringRemovePrefix(imageName);
                } else {
                    if (TextUtils.isEmpty(fileLocalPath)) {
                        Toast.makeText(this, "上传学生证", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Runs on the click thread with the STS helper built in stsSuccess; if
                        // that reply failed or has not arrived, the credentials are requested
                        // again and the submit waits for the user to retry.
                        // An empty result skips the prefix strip and is sent on as it stands.
                        if (uploadHelper == null) {
                            mPresenter.getSts();
                            Toast.makeText(this, "上传凭证获取中，请稍后重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        imageName = uploadHelper.uploadImage(fileLocalPath);
                        if (!TextUtils.isEmpty(imageName))
                            imageName = FileUtils.stringRemovePrefix(imageName);
                    }
                }
                // The upload dialog opens before the request; onError closes it.
                showUpLoading();
                mPresenter.setStudentInfo(imageName, editString);
                break;
            case R.id.iv_image:
                //选择图片
                if (!PermissionUtil.getCamera(this)) {
                    return;
                }
                chooseImg();
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivDelete:
                // Clearing both values makes the next submit stop at the 上传学生证 prompt until a new
                // image is picked.
                converImageUrl = "";
                fileLocalPath = "";
                ivDelete.setVisibility(View.GONE);
                // Resets the preview to the add-image placeholder.
                Glide.with(this).load(R.mipmap.tianjia).error(R.mipmap.tianjia).into(iv_image);
                break;
        }
    }

    /**
     * 从相册或相机选择一张图片
     */
    void chooseImg() {
        // Opens a single-choice picker over the album and camera, with the last pick preselected
        // through result. Types containing gif or mp4 are filtered out, and
        // afterFilterVisibility(false) also hides them from the grid.
        Album.image(this)
                .multipleChoice()
                .selectCount(1)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(mimeType -> mimeType.contains("gif") || mimeType.contains("mp4"))
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this, "选择图片"))
                .onResult((requestCode, result) -> {
                    // A cancelled or empty pick keeps the previous image and paths. The lambda's
                    // result shadows the field and is stored so the next open preselects it; only
                    // the first file's path is used.
                    if (result != null && result.size() > 0) {
                        this.result = result;
                        fileLocalPath = result.get(0).getPath();
                        converImageUrl = "";
                        Glide.with(this).load("file://" + fileLocalPath).into(iv_image);
                    }
                }).start();
    }

    //contract
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    /**
     * Closes the upload dialog opened at submit and shows the error text.
     */
    @Override
    public void onError(String error) {
        dismissUpLoading();
        ToastUtils.showToast(this, error);
    }

    /**
     * The loading callbacks do nothing; submit uses showUpLoading and dismissUpLoading instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This and the other contract callbacks with empty bodies ignore their replies; on this screen
     * only onError, setStudentInfo and stsSuccess act.
     */
    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void certificationInfo(BaseObjectBean<SkillCertificationBean> certificationBean) {

    }

    @Override
    public void setStudentInfo(BaseObjectBean<Object> objectBaseObjectBean) {
        // A null reply is ignored; code 0 closes the screen, and the server message is shown in
        // both cases.
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                finish();
            }
            ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
        }
    }

    @Override
    public void certificationSubmit(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getEnterpriseInfo(BaseObjectBean<EnterpriseInfoBean> enterpriseInfoBeanBaseObjectBean) {

    }

    @Override
    public void postCompaniesSuccess(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    //STS
    @Override
    public void stsSuccess(BaseObjectBean<StsBean> stsBean) {
        // Only a code-0 reply builds the helper, passing the fixed string certificate with the
        // credentials. Any other reply keeps the previous helper, so a first failure leaves it
        // null and the next submit asks again.
        if (stsBean != null && stsBean.getCode() == 0) {
            StsBean sts = stsBean.getData();
            uploadHelper = new UploadHelper(sts.getAccessKeyId(),
                    sts.getAccessKeySecret(),
                    sts.getBucket(),
                    sts.getEndpoint(),
                    "certificate",
                    sts.getSecurityToken());
        }
    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationBean) {

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> bean) {

    }
}
