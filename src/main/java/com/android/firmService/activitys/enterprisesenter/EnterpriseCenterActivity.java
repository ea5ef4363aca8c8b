/*
 * Shows the certification hub with three rows, qualification, student and enterprise/skill, each
 * carrying a status label or icon plus a description line. Every time the screen starts it asks
 * the presenter for qualification, student and skill-certification state, and the
 * EnterpriseContract.View callbacks below take the replies. Those callbacks store what later
 * clicks need (status, type, id, studentInfoBean) and repaint the rows through applicationStatus
 * and examineDesStaus. A row click then opens the next screen, chosen from that stored state. The
 * enterprise row is written by both onUserOutlineSuccess and certificationInfo, so whichever reply
 * arrives last decides what it shows.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.qualification.AuthenticationSuccessActivity;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;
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
import com.android.firmService.utils.ToastUtils;

/**
 * 认证中心
 */
public class EnterpriseCenterActivity extends BaseMvpActivity<EnterprisePresenter> implements EnterpriseContract.View, View.OnClickListener {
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
    @BindView(R.id.rlQualification)
    RelativeLayout rlQualification;
    @BindView(R.id.rlEnterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.rlStudent)
    RelativeLayout rlStudent;
    @BindView(R.id.ivCertifiedStatus)
    ImageView ivCertifiedStatus;
    @BindView(R.id.tvCertifiedDes)
    TextView tvCertifiedDes;
    @BindView(R.id.ivStudentStatus)
    ImageView ivStudentStatus;
    @BindView(R.id.tvStudentDes)
    TextView tvStudentDes;
    @BindView(R.id.ivEnterprisedStatus)
    ImageView ivEnterprisedStatus;
    @BindView(R.id.tvEnterpriseDes)
    TextView tvEnterpriseDes;
    @BindView(R.id.tvCertifiedStatus)
    TextView tvCertifiedStatus;
    @BindView(R.id.tvStudentStatus)
    TextView tvStudentStatus;
    @BindView(R.id.tvEnterprisedStatus)
    TextView tvEnterprisedStatus;

    /**
     * Qualification record id copied from the last qualification reply and forwarded to
     * QualificationAuthenticationActivity; it stays null until such a reply has arrived.
     */
    private Integer id;
    /**
     * Qualification state: 0 not applied, 1 success, 2 under review, 3 failed, per the switch
     * comments below. It starts at 0, so a click before any reply opens the application form with
     * detailType 1.
     */
    private Integer status=0;
    /**
     * Qualification kind (1 personal, 2 enterprise, 3 occupational, per the comment in onClick);
     * it only picks a screen when status is 3, otherwise it is just forwarded as an extra.
     */
    private Integer type=0;
    /**
     * Null until a successful student reply; a code-0 reply with no data sets it back to null.
     */
    private StudentInfoBean studentInfoBean;//学生信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_center;
    }

    @Override
    public void initView() {
        // White status bar paired with the light-status-bar flag so the icons are drawn dark;
        // without the flag, white icons would vanish against the white bar.
        YCAppBar.setStatusBarColor(EnterpriseCenterActivity.this, ContextCompat.getColor(EnterpriseCenterActivity.this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before any bound field is touched; it fills the fields through
        // EnterpriseCenterActivity_ViewBinding.
        ButterKnife.bind(this);
        tvTitle.setText("认证中心");
        vLine.setVisibility(View.GONE);
        viewClick();

        // Created and attached here because onStart, which runs after initView, sends its requests
        // through it.
        mPresenter = new EnterprisePresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the rows pick up changes made on the screens
        // opened from here once the user comes back. The three requests are independent and their
        // replies may repaint in any order.
        getQualificationStatus();
        getStudentInfo();
        getCertificationInfo();
    }

    /**
     * 技能认证资质
     */
    private void getCertificationInfo() {
        mPresenter.certification();
    }

    /**
     * 学生认证信息
     */
    private void getStudentInfo() {
        mPresenter.getStudentInfo();
    }

    /**
     * 获取资质认证信息
     */
    private void getQualificationStatus() {
        mPresenter.getQualification();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        rlQualification.setOnClickListener(this);
        rlEnterprise.setOnClickListener(this);
        rlStudent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.rlEnterprise://企服中心大首页
                startActivity(EnterpriseActivity.class);
                break;
            case R.id.rlQualification://资质认证
                // A status outside 0 to 3 matches no case and the click does nothing.
                switch (status){
                    case 0://去申请
                        qualificationDetail(1);
                        break;
                    case 1://总认证成功
                        // The success page gets type and status but not the record id.
                        Intent intent = new Intent(this, AuthenticationSuccessActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("status",status);
                        startActivity(intent);
                        break;
                    case 2://审核中
                        qualificationDetail(12);
                        break;
                    // Failed applications reopen the form in a mode per kind; a type other than 1,
                    // 2 or 3 leaves the click without effect.
                    case 3://认证失败
                        //资质认证审核状态 1个人 2企业 3职业
                        if (type==1){
                            qualificationDetail(7);
                        }else if (type==2){
                            qualificationDetail(9);
                        }else if (type==3){
                            qualificationDetail(10);
                        }
                        break;
                }
                break;
            case R.id.rlStudent://学生认证
                // If no student reply has arrived yet, studentInfoBean is null and the student
                // screen receives that null extra.
                Intent intent = new Intent(this, EnterpriseStudentActivity.class);
                intent.putExtra("studentInfoBean",studentInfoBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Forwards the stored qualification state together with the detailType chosen in onClick: 1 to
     * apply, 12 while under review, and 7, 9 or 10 for a failed personal, enterprise or
     * occupational application. Example: status 3 with type 2 gives detailType 9.
     */
    private void qualificationDetail(int detailType) {
        Intent intent = new Intent(this, QualificationAuthenticationActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("detailType", detailType);
        startActivity(intent);
    }

    /**
     * Left empty: this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Replies of this kind change nothing on this screen; the same holds for the other empty
     * callbacks below.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onError(String msg) {
        // Shows the message as a toast; every row keeps whatever state it showed before the
        // failure.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void stsSuccess(BaseObjectBean<StsBean> baseObjectBean) {

    }

    @Override
    public void postCompaniesSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    /**
     * Only a code-0 reply with data changes the enterprise row. An empty companyStatus means no
     * application: the description is hidden and the icon shown. AUDITING, ALLOWED and REJECTED
     * map to label states 2, 1 and 3; any other non-empty value makes the description visible
     * without changing its text or the label.
     */
    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseObjectBean) {
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                OutlineResp data = baseObjectBean.getData();
                if (data == null) {
                    return;
                }

                String companyStatus = data.getCompanyStatus();
                if (TextUtils.isEmpty(companyStatus)) {//未申请
                    tvEnterpriseDes.setVisibility(View.GONE);
                    applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,0);
                } else {//申请中
                    tvEnterpriseDes.setVisibility(View.VISIBLE);
                    switch (companyStatus) {
                        case "AUDITING"://审核中
                            examineDesStaus(tvEnterpriseDes, 2);
                            applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,2);
                            break;
                        case "ALLOWED"://审核通过
                            tvEnterpriseDes.setText("有任何企服问题可随时联系在线客服");
                            applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,1);
                            break;
                        case "REJECTED"://已拒绝
                            examineDesStaus(tvEnterpriseDes, 3);
                            applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,3);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void setStudentInfo(BaseObjectBean<Object> baseObjectBean) {

    }

    /**
     * A reply without data or without a status is ignored; status and type are unboxed in the
     * switch and the comparisons in onClick.
     */
    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> bean) {
        if (null != bean) {
            if (bean.getCode() == 0) {
                QualificationStatusBean data = bean.getData();
                if (data == null || data.getStatus() == null) {
                    return;
                }
                // The three fields are saved before repainting, so the next click sees the new
                // values even when status falls outside 0 to 3 and no case repaints.
                status = data.getStatus();
                type = data.getType();
                id = data.getId();
                // Each case sets the description's visibility itself, since applicationStatus only
                // touches the icon and the label.
                switch (status) {
                    case 0:  // 0 未认证
                        applicationStatus(ivCertifiedStatus,tvCertifiedStatus,0);
                        tvCertifiedDes.setVisibility(View.GONE);
                        break;
                    case 1:// 认证成功
                        tvCertifiedDes.setVisibility(View.VISIBLE);
                        applicationStatus(ivCertifiedStatus,tvCertifiedStatus,1);
                        tvCertifiedDes.setText("您可前往职场技能板块查看免费财税课程");
                        break;
                    case 2:// 2 审核中（提交审核）
                        tvCertifiedDes.setVisibility(View.VISIBLE);
                        applicationStatus(ivCertifiedStatus,tvCertifiedStatus,2);
                        examineDesStaus(tvCertifiedDes, 2);
                        break;
                    case 3:// 3 重新提交审核
                        tvCertifiedDes.setVisibility(View.VISIBLE);
                        applicationStatus(ivCertifiedStatus,tvCertifiedStatus,3);
                        examineDesStaus(tvCertifiedDes, 3);
                        break;
                }
            }
        }
    }

    /**
     * 学生认证
     *
     * @param bean
     */
    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                // Assigned before the null check, so an empty reply also clears the bean that the
                // student row click forwards.
                studentInfoBean=bean.getData();
                if (studentInfoBean == null) {
                    return;
                }
                //是否认证   true已认证
                boolean certification = studentInfoBean.isIsCertification();
                // Only a certified student gets a label by review state; otherwise the row goes
                // back to the icon with the description hidden. A studentStatus matching no case
                // shows the description with whatever text it last held and leaves the label as it
                // was.
                if (certification) {
                    tvStudentDes.setVisibility(View.VISIBLE);
                    //根据审核状态 更新页面状态
                    String studentStatus = studentInfoBean.getStudentStatus();
                    switch (studentStatus) {
                        case "ALLOWED":// 已认证
                            applicationStatus(ivStudentStatus,tvStudentStatus,1);
                            tvStudentDes.setText("欢迎您去获取简历模板和职场资讯");
                            break;
                        case "AUDITING":// 审核中
                            examineDesStaus(tvStudentDes, 2);
                            applicationStatus(ivStudentStatus,tvStudentStatus,2);
                            break;
                        case "REJECTED":// 驳回
                            examineDesStaus(tvStudentDes, 3);
                            applicationStatus(ivStudentStatus,tvStudentStatus,3);
                            break;
                    }
                } else {
                    tvStudentDes.setVisibility(View.GONE);
                    applicationStatus(ivStudentStatus,tvStudentStatus,0);
                }
            }
        }
    }

    /**
     * 技能认证
     *
     * @param bean
     */
    @Override
    public void certificationInfo(BaseObjectBean<SkillCertificationBean> bean) {
        // Paints the same enterprise row as onUserOutlineSuccess; a null reply, a non-zero code,
        // missing data or a missing status all leave the row untouched.
        if (bean == null) {
            return;
        }
        if (bean.getCode()==0) {
            SkillCertificationBean data = bean.getData();
            if (data == null) {
                return;
            }
            String certificationStatus = data.getCertificationStatus();
            if (certificationStatus == null) {
                return;
            }
            // An unknown value changes nothing on screen.
            switch (certificationStatus) {
                case "ALLOWED":// 已认证
                    applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,1);
                    tvEnterpriseDes.setVisibility(View.VISIBLE);
                    tvEnterpriseDes.setText("请继续探索优企盈职场吧！");
                    break;
                case "AUDITING":// 审核中
                    applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,2);
                    tvEnterpriseDes.setVisibility(View.VISIBLE);
                    examineDesStaus(tvEnterpriseDes, 2);
                    break;
                case "REJECTED":// 驳回
                    applicationStatus(ivEnterprisedStatus,tvEnterprisedStatus,3);
                    tvEnterpriseDes.setVisibility(View.VISIBLE);
                    examineDesStaus(tvEnterpriseDes, 3);
                    break;
            }
        }
    }

    /**
     * 更新认证状态标签
     * @param tvStatus 状态文字
     * @param status 1已认证 2审核中 3认证失败 其他为未认证（显示图标）
     */
    private void applicationStatus(ImageView ivStatus,TextView tvStatus,int status) {
        // Both views are reset first so a state from an earlier call never lingers. Values 1, 2
        // and 3 show only the text label with its background, while every other value, 0 included,
        // reaches default and shows only the icon. Java picks the case by value, so default being
        // written first changes nothing. Example: status 2 leaves the icon GONE and the label
        // VISIBLE reading 审核中.
        ivStatus.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        switch (status) {
            default:
                ivStatus.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setBackgroundResource(R.drawable.shape_2475f0_exminsuccess);
                tvStatus.setText("已认证");
                break;
            case 2:
                tvStatus.setBackgroundResource(R.drawable.shape_fa8917_exmineing);
                tvStatus.setText("审核中");
                break;
            case 3:
                tvStatus.setBackgroundResource(R.drawable.shape_eb4a4c_exminfail);
                tvStatus.setText("认证失败");
                break;
        }
    }

     /**
     * 2审核中 3认证失败
     * status审核状态
     * TextView tvExmineDes
     */
    private void examineDesStaus(TextView tvExmineDes, int status) {
        // Only 2 and 3 set a text; any other value keeps the previous text, and visibility is left
        // to the caller.
        switch (status) {
            case 2://审核中
                tvExmineDes.setText("3个工作日内审核申请");
                break;
            case 3://认证失败
                tvExmineDes.setText("认证失败；请重新认证");
                break;
        }
    }

    @Override
    public void certificationSubmit(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getEnterpriseInfo(BaseObjectBean<EnterpriseInfoBean> baseObjectBean) {

    }

}
