/*
 * Runs the screen where a user fills in and submits a personal or enterprise tax-adviser
 * qualification. Intent extras `status`, `type`, `detailType` and `id` decide the banner, the
 * selected tab and which fields are locked; when `id` is non-negative the presenter loads an
 * existing record into the fields. Images come from the Album picker, or from the crop flow
 * handled in `onActivityResult`, and each slot holds a local path or a server URL. `submitData`
 * validates the form, uploads the local files on a worker thread, then messages the handler, which
 * runs `submitRelease` to choose the presenter call. Presenter callbacks close the page on success
 * and may broadcast an EventBus event.
 */
package com.android.firmService.activitys.qualification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.qualification.QualificationImageViewAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationAuthenSubmitBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.QualificationImageBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.presenter.qualification.QualificationPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.PermissionUtil;
import com.android.firmService.utils.PhotoHelper;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, so the contract callbacks below receive the server answers. It is
 * also the single click listener for every view wired up in `viewClick`.
 */
public class QualificationAuthenticationActivity extends BaseMvpActivity<QualificationPresenter> implements QualificationContract.View, View.OnClickListener {


    @BindView(R.id.tvLeft)
    ImageView tvLeft;
    @BindView(R.id.llLeft)
    LinearLayout llLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ivPersonalFeedback)
    ImageView ivPersonalFeedback;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivStatusLeft)
    ImageView ivStatusLeft;
    @BindView(R.id.tvStatusContent)
    TextView tvStatusContent;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCancl)
    TextView tvCancl;
    @BindView(R.id.llStatusOne)
    LinearLayout llStatusOne;
    @BindView(R.id.rlPersonal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rlEnterprise)
    RelativeLayout rlEnterprise;
    @BindView(R.id.ivEnterproseFeedback)
    ImageView ivEnterproseFeedback;
    @BindView(R.id.llPersonal)
    LinearLayout llPersonal;
    @BindView(R.id.tvPersonal)
    TextView tvPersonal;
    @BindView(R.id.vPersonal)
    View vPersonal;
    @BindView(R.id.tvEnterprise)
    TextView tvEnterprise;
    @BindView(R.id.vEnterPrise)
    View vEnterPrise;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvHeadStar)
    TextView tvHeadStar;
    @BindView(R.id.tvHead)
    TextView tvHead;
    @BindView(R.id.tvNameStar)
    TextView tvNameStar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvIdCardStar)
    TextView tvIdCardStar;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.tvIdCardPhoneStar)
    TextView tvIdCardPhoneStar;
    @BindView(R.id.tvIdCardPhone)
    TextView tvIdCardPhone;
    @BindView(R.id.ivIdCardJustPhone)
    ImageView ivIdCardJustPhone;
    @BindView(R.id.ivIdCardJustMask)
    ImageView ivIdCardJustMask;
    @BindView(R.id.ivIdCardBackPhone)
    ImageView ivIdCardBackPhone;
    @BindView(R.id.ivIdCardBackMask)
    ImageView ivIdCardBackMask;
    @BindView(R.id.tvDomainStar)
    TextView tvDomainStar;
    @BindView(R.id.tvDomain)
    TextView tvDomain;
    @BindView(R.id.rlDomain)
    RelativeLayout rlDomain;
    @BindView(R.id.tvDomainSelect)
    TextView tvDomainSelect;
    @BindView(R.id.ivDomain)
    ImageView ivDomain;
    @BindView(R.id.tvIntroduction)
    TextView tvIntroduction;
    @BindView(R.id.etIntroduction)
    EditText etIntroduction;
    @BindView(R.id.rlIntroduction)
    RelativeLayout rlIntroduction;
    @BindView(R.id.tvPersonalProveStar)
    TextView tvPersonalProveStar;
    @BindView(R.id.tvPersonalProve)
    TextView tvPersonalProve;
    @BindView(R.id.recycPerson)
    RecyclerView recycPerson;
    @BindView(R.id.llInstructions)
    LinearLayout llInstructions;
    @BindView(R.id.ivAgreement)
    ImageView ivAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;


    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;

    @BindView(R.id.tvEnterpriseProveStar)
    TextView tvEnterpriseProveStar;
    @BindView(R.id.tvEnterpriseProve)
    TextView tvEnterpriseProve;
    @BindView(R.id.recycEnterprise)
    RecyclerView recycEnterprise;
    @BindView(R.id.tvEnterpriseNameStar)
    TextView tvEnterpriseNameStar;
    @BindView(R.id.tvEnterpriseName)
    TextView tvEnterpriseName;
    @BindView(R.id.etEnterpriseName)
    EditText etEnterpriseName;
    @BindView(R.id.tvEnterprisePhoneStar)
    TextView tvEnterprisePhoneStar;
    @BindView(R.id.tventerprisePhone)
    TextView tventerprisePhone;
    @BindView(R.id.tvEnterprice)
    TextView tvEnterprice;
    @BindView(R.id.tvEnterpriseIntroduction)
    TextView tvEnterpriseIntroduction;
    @BindView(R.id.rlEnterpriseIntroduction)
    RelativeLayout rlEnterpriseIntroduction;
    @BindView(R.id.llEnterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.llEnterPrice)
    LinearLayout llEnterPrice;
    @BindView(R.id.etEnterpriseIntroduction)
    EditText etEnterpriseIntroduction;
    @BindView(R.id.ivEnterpricePhone)
    ImageView ivEnterpricePhone;
    @BindView(R.id.ivEnterpriceMask)
    ImageView ivEnterpriceMask;
    @BindView(R.id.tvCardJust)
    TextView tvCardJust;
    @BindView(R.id.tvIdCardBank)
    TextView tvIdCardBank;
    @BindView(R.id.cirHeadMask)
    CircleImageView cirHeadMask;

    /**
     * Territory ids chosen for "good at" fields. They are filled from `getDetails` or from the
     * territory picker's reply, and their count drives the "N tags selected" label. `submitData`
     * joins them with commas into `territories`.
     */
    List<Integer> selectIds = new ArrayList<>();
    @BindView(R.id.rlName)
    RelativeLayout rlName;
    @BindView(R.id.rlIdCode)
    RelativeLayout rlIdCode;
    @BindView(R.id.rlEnterpriseName)
    RelativeLayout rlEnterpriseName;
    @BindView(R.id.tvPersonalContent)
    TextView tvPersonalContent;
    @BindView(R.id.tvEnterpriseContent)
    TextView tvEnterpriseContent;
    @BindView(R.id.llIdCardPhone)
    LinearLayout llIdCardPhone;
    @BindView(R.id.llTypeChange)
    LinearLayout llTypeChange;

    /**
     * Review state from the intent, default 0. In `setBackView`, 0 is the not-yet-submitted look,
     * 1 is success, 2 is under review and 3 is failed; any other value leaves the layout's
     * defaults.
     */
    int status;
    /**
     * 1 means personal and 2 means enterprise. It is read from the intent and changed by the two
     * tabs. `setBackView` reads it for colours, and `submitRelease` reads it to pick register or
     * update calls.
     */
    int type = 1;
    @BindView(R.id.llEnterpricePhone)
    LinearLayout llEnterpricePhone;
    /**
     * Record id, read from an int extra with -1 as default. A non-negative value triggers
     * `getDetails` and is sent back as the bean id in edit and resubmit modes.
     */
    Integer id;
    private AliOSSBean data;
    private UploadHelper uploadHelper;

    /**
     * Each image slot keeps a local path, set by picking, and a URL, set by `getDetails` or by
     * uploading. `submitData` treats a slot as filled when either one is non-empty.
     */
    private String headPath;
    private String headUrl;
    private String idPrefixPath;
    private String idPrefixUrl;
    private String idSuffixPath;
    private String idSuffixUrl;

    private String name;
    private String idNum;

    /**
     * Comma-joined personal proof URLs with the domain prefix removed. They come from
     * `getDetails`, and `submitRelease` replaces them only when at least one new image was
     * uploaded.
     */
    private String urls;//个人证明资质
    /**
     * Comma-joined copy of `selectIds`, built in `submitData` just before uploading.
     */
    private String territories;
    private String businessLicenseUrl;
    private String businessLicensePath;
    private String comName;
    /**
     * Enterprise counterpart of `urls`, set from `getDetails` and replaced in `submitRelease` only
     * when new enterprise images were uploaded.
     */
    private String comUrls;

    /**
     * Title bar height captured after layout. The scroll listener divides by it to fade the bar
     * in.
     */
    private int measuredHeight;
    /**
     * When this is 1, `registerSubmit` closes the page without posting `AUTHENTICATIONSUCCESS`.
     */
    private int isPush;

    /**
     * Created with the no-argument constructor while the activity is built, so it is tied to that
     * thread's looper. The upload thread sends `what == 1` here so that `submitRelease`, which
     * reads views and calls the presenter, runs back on that looper rather than on the worker.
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
     * Filled only with URLs of images uploaded during the current submit. Both lists are cleared
     * before each upload pass, so a retry does not duplicate entries.
     */
    private List<String> urlsList = new ArrayList<>();
    private List<String> comUrlsList = new ArrayList<>();
    private QualificationImageViewAdapter comImageAdapter;
    private QualificationImageViewAdapter userImageAdapter;
    /**
     * Agreement checkbox state, starting checked. `submitData` stops with a toast while it is
     * false.
     */
    boolean isAgrement = true;
    /**
     * Screen mode from the intent, default 0. It selects the locked fields in `setTypeView`,
     * whether grids get an add placeholder, what the submit button does in `onClick`, and which
     * request `submitRelease` sends.
     */
    int detailType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_authentication;
    }

    @Override
    public void initView() {
        // Guarded so a second `initView` call does not register twice. `onDestroy` unregisters
        // with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        // Must come before any bound view is touched, because every later step in this method sets
        // views.
        ButterKnife.bind(this);
        // The presenter is attached before `setTypeView`, because that method may call
        // `getDetails` and `initAliOss` calls `getAliOss` right after.
        mPresenter = new QualificationPresenter();
        mPresenter.attachView(this);
        // Runs before `initRecyclerImage` because it reads `detailType` from the intent, and the
        // placeholder checks in the adapter setup depend on that value.
        setTypeView();
        initAliOss();
        viewClick();
        scrollLisener();
        rlTitleHeight();
        initRecyclerImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 根据不同的状态 进行 相应处理
     */
    private void setTypeView() {
        // Every extra has a default, so a bare intent gives status 0, type 1 (personal),
        // detailType 0, id -1 and isPush 0.
        Intent intent = getIntent();
        status = intent.getIntExtra("status", 0);
        type = intent.getIntExtra("type", 1);
        detailType = intent.getIntExtra("detailType", 0);
        id = intent.getIntExtra("id", -1);
        isPush = intent.getIntExtra("isPush", 0);
        // Called only after `status`, `type` and `detailType` are read, since `setBackView`
        // branches on all three.
        setBackView();
        // `id` is auto-boxed from an int, so it is never null here. The -1 default is what skips
        // loading details.
        if (id != null && id >= 0) {
            mPresenter.getDetails(id);
        }
        // Modes with no case here (0, 1, 12 and others) leave the tabs clickable and every field
        // editable. Most listed modes disable both tabs, so the user cannot change the type.
        switch (detailType) {
            case 2://查看或编辑资质——个人
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // Personal tab shown and its identity fields locked. Avatar, territories,
                // introduction and proof images stay editable.
                setUserCom(1);
                personDataNoEdit();
                break;
            case 3://查看或编辑资质——切换到 企业认证
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // After selecting the enterprise tab, `type` is forced to 2 and `setSecondTitle`
                // re-runs `setBackView`, so the enterprise backgrounds replace those drawn earlier
                // for the intent's type. The banner text is then overwritten for a fresh
                // enterprise submission.
                setUserCom(2);
                type = 2;
                setUserCom(type);
                setSecondTitle();
                tvStatusContent.setText("财税师资质认证");
                tvContent.setText("认证成功后成为企业管理员，可邀请企业员工，并全部获得咨询权限");
                tvSubmit.setText("提交认证");
                break;
            case 4://查看或编辑资质——企业
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // Enterprise tab, with both enterprise identity fields and personal identity
                // fields locked.
                setUserCom(2);
                comDataNoEdit();
                personDataNoEdit();
                break;
            case 5:
                // `switchType` highlights the personal tab but keeps the enterprise block visible.
                // `personDataNoEdit` and `typeComEdit` then grey out identity and enterprise
                // fields, so a conversion to personal only edits the remaining personal data.
                switchType();
                personDataNoEdit();
                typeComEdit();
                break;
            case 6:
                // Same as mode 5 except that personal identity fields stay editable.
                switchType();
                typeComEdit();
                break;
            case 7://未提交审核
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                break;
            case 8://撤销认证后
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // Switches to the enterprise tab only when the resubmission is an enterprise one;
                // otherwise the default personal layout stays.
                if (type == 2) {
                    setUserCom(type);
                }
                break;
            case 9://认证失败，查看
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // ID photos and business licence pickers are disabled and masked. The submit
                // button in this mode opens a resubmission copy instead of sending (see
                // `onClick`).
                ivIdCardJustPhone.setEnabled(false);
                ivIdCardJustMask.setVisibility(View.VISIBLE);
                ivIdCardBackPhone.setEnabled(false);
                ivIdCardBackMask.setVisibility(View.VISIBLE);
                ivEnterpricePhone.setEnabled(false);
                ivEnterpriceMask.setVisibility(View.VISIBLE);
                setUserCom(2);
                break;
            case 10://个人认证成功后——企业认证
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // Enterprise fields are greyed by `typeComEdit`, and the lines below lock every
                // personal field one by one, including avatar and territory picker. Only the
                // button, which opens mode 11, stays active.
                typeComEdit();
                tvHeadStar.setVisibility(View.INVISIBLE);
                tvHead.setTextColor(Color.parseColor("#999999"));
                ivHead.setEnabled(false);
                cirHeadMask.setVisibility(View.VISIBLE);

                tvNameStar.setVisibility(View.INVISIBLE);
                tvName.setTextColor(Color.parseColor("#999999"));
                etName.setTextColor(Color.parseColor("#999999"));
                setEditFocusable(etName, 0);
                tvIdCardStar.setVisibility(View.INVISIBLE);
                tvIdCard.setTextColor(Color.parseColor("#999999"));
                etIdCard.setTextColor(Color.parseColor("#999999"));
                setEditFocusable(etIdCard, 0);
                tvIdCardPhoneStar.setVisibility(View.INVISIBLE);
                tvIdCardPhone.setTextColor(Color.parseColor("#999999"));
                ivIdCardJustPhone.setEnabled(false);
                ivIdCardJustMask.setVisibility(View.VISIBLE);
                tvCardJust.setTextColor(Color.parseColor("#999999"));
                ivIdCardBackPhone.setEnabled(false);
                ivIdCardBackMask.setVisibility(View.VISIBLE);
                tvIdCardBank.setTextColor(Color.parseColor("#999999"));
                tvDomainStar.setVisibility(View.INVISIBLE);
                tvDomain.setTextColor(Color.parseColor("#999999"));
                ivDomain.setEnabled(false);
                tvIntroduction.setTextColor(Color.parseColor("#999999"));
                etIntroduction.setTextColor(Color.parseColor("#999999"));
                setEditFocusable(etIntroduction, 0);
                tvPersonalProveStar.setVisibility(View.INVISIBLE);
                tvPersonalProve.setTextColor(Color.parseColor("#999999"));
                break;
            case 11://个人认证成功后——切换类型
                rlEnterprise.setEnabled(false);
                rlPersonal.setEnabled(false);
                // Enterprise block is made visible while `typeComEdit` greys and locks its inputs.
                llEnterPrice.setVisibility(View.VISIBLE);
                typeComEdit();
                break;
        }
    }


    /**
     * Unlike `setUserCom(1)`, this keeps `llEnterPrice` visible, so enterprise data stays on
     * screen under the personal tab.
     */
    private void switchType() {
        rlEnterprise.setEnabled(false);
        rlPersonal.setEnabled(false);
        tvPersonal.setTextColor(Color.parseColor("#ff333333"));
        vPersonal.setVisibility(View.VISIBLE);

        //企业认证未展示地方 展示出来
        llEnterPrice.setVisibility(View.VISIBLE);

        tvEnterprise.setTextColor(Color.parseColor("#ff999999"));
        vEnterPrise.setVisibility(View.GONE);
    }

    /**
     * Locks the enterprise section: stars hidden, labels and inputs greyed, the two text inputs
     * unfocusable, and the licence picker disabled behind its mask. Unlike `comDataNoEdit`, it
     * also greys the introduction and proof labels and locks the introduction.
     */
    private void typeComEdit() {
        tvEnterprisePhoneStar.setVisibility(View.INVISIBLE);
        tvEnterpriseNameStar.setVisibility(View.INVISIBLE);
        tvEnterpriseName.setTextColor(Color.parseColor("#ff999999"));
        etEnterpriseName.setTextColor(Color.parseColor("#ff999999"));
        setEditFocusable(etEnterpriseName, 0);
        tventerprisePhone.setTextColor(Color.parseColor("#999999"));
        tvEnterprice.setTextColor(Color.parseColor("#999999"));
        ivEnterpricePhone.setEnabled(false);
        ivEnterpriceMask.setVisibility(View.VISIBLE);
        tvEnterprice.setTextColor(Color.parseColor("#999999"));
        tvEnterpriseProve.setTextColor(Color.parseColor("#999999"));
        tvEnterpriseIntroduction.setTextColor(Color.parseColor("#999999"));
        etEnterpriseIntroduction.setTextColor(Color.parseColor("#999999"));
        setEditFocusable(etEnterpriseIntroduction, 0);
        tvEnterpriseProveStar.setVisibility(View.INVISIBLE);
    }


    /**
     * 查看或编辑资质 ——企业信息不可编辑
     */
    private void comDataNoEdit() {
        tvEnterpriseNameStar.setVisibility(View.INVISIBLE);
        tvEnterpriseName.setTextColor(Color.parseColor("#999999"));
        etEnterpriseName.setTextColor(Color.parseColor("#999999"));
        setEditFocusable(etEnterpriseName, 0);
        tvEnterprisePhoneStar.setVisibility(View.INVISIBLE);
        tventerprisePhone.setTextColor(Color.parseColor("#999999"));
        tvEnterprice.setTextColor(Color.parseColor("#999999"));
        ivEnterpricePhone.setEnabled(false);

        ivEnterpriceMask.setVisibility(View.VISIBLE);
    }


    /**
     * 查看或编辑资质 ——个人信息不可编辑
     */
    private void personDataNoEdit() {
        setEditFocusable(etName, 0);
        setEditFocusable(etIdCard, 0);
        tvNameStar.setVisibility(View.INVISIBLE);
        tvIdCardStar.setVisibility(View.INVISIBLE);
        tvName.setTextColor(Color.parseColor("#999999"));
        etName.setTextColor(Color.parseColor("#999999"));
        tvIdCard.setTextColor(Color.parseColor("#999999"));
        etIdCard.setTextColor(Color.parseColor("#999999"));
        tvIdCardPhoneStar.setVisibility(View.INVISIBLE);
        tvIdCardPhone.setTextColor(Color.parseColor("#999999"));
        ivIdCardJustPhone.setEnabled(false);
        ivIdCardJustMask.setVisibility(View.VISIBLE);
        ivIdCardBackPhone.setEnabled(false);
        ivIdCardBackMask.setVisibility(View.VISIBLE);
        tvCardJust.setTextColor(Color.parseColor("#999999"));
        tvIdCardBank.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * @param editText
     * @param index    0 无光标、不可获取焦点、不可编辑  其他值 光标、获取焦点、可编辑
     */
    private void setEditFocusable(EditText editText, int index) {
        // Both focusable flags are cleared so neither a tap nor key navigation can focus the
        // field. Clearing only one would still let the keyboard open on touch.
        if (index == 0) {
            editText.setCursorVisible(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            editText.setFocusable(true);
            editText.setCursorVisible(true);
            editText.setFocusableInTouchMode(true);
            // Only the editable branch takes focus, so re-enabling a field also moves focus to it.
            editText.requestFocus();
        }
    }

    /**
     * 设置 各页面的背景及布局显示
     */

    private void setBackView() {
        switch (status) {
            case 0:
                // Status 0 and 2 share the not-yet-certified background chosen by `setStatusType`,
                // which follows `type`.
                setStatusType();
                tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                tvSubmit.setText("提交认证");
                tvCancl.setVisibility(View.GONE);
                break;
            case 1:
                tvStatusContent.setText("认证成功");
                if (type == 1) {
                    ivBack.setBackgroundResource(R.mipmap.qualification_success_back);
                    ivStatusLeft.setBackgroundResource(R.mipmap.authentication_success_left);
                    tvContent.setText("个人财税师认证成功，如下标有星号的选项可进行修改");
                    vPersonal.setBackgroundResource(R.drawable.shape_authen_success);
                    vEnterPrise.setBackgroundResource(R.drawable.shape_qualification_enterprice);
                    tvSubmit.setBackgroundResource(R.drawable.shape_authen_success_btn);
                } else {
                    ivBack.setBackgroundResource(R.mipmap.qualification_authentication_enterprice_back);
                    ivStatusLeft.setBackgroundResource(R.mipmap.qualification_authentication_left_enterprice);
                    tvContent.setText("企业财税师认证成功，如下标有星号的选项可进行修改");
                    vPersonal.setBackgroundResource(R.drawable.shape_authen_success);
                    vEnterPrise.setBackgroundResource(R.drawable.shape_tab_enterprise);
                    tvSubmit.setBackgroundResource(R.drawable.shape_qualification_enterprice);
                }

                tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                // Button label depends on mode: 2 shows "edit profile", while 3, 4 and 5 show
                // "save". Any other mode keeps the layout's label.
                if (detailType == 2) {
                    tvSubmit.setText("编辑资料");
                } else if (detailType == 3) {
                    tvSubmit.setText("保存");
                } else if (detailType == 4) {
                    tvSubmit.setText("保存");
                } else if (detailType == 5) {
                    tvSubmit.setText("保存");
                }
                tvCancl.setVisibility(View.GONE);
                break;
            case 2:
                setStatusType();
                tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                tvSubmit.setText("审核中");
                tvCancl.setVisibility(View.GONE);
                // Under review the button is disabled with its own label. The block below disables
                // the tabs, the avatar, the text inputs and the ID front and licence pickers so
                // nothing can be changed.
                tvSubmit.setEnabled(false);
                if (type == 1) {
                    setUserCom(1);
                    tvSubmit.setBackgroundResource(R.drawable.release_submit_nomal);
                } else {
                    setUserCom(2);
                    tvSubmit.setBackgroundResource(R.drawable.com_review_submit);
                }

                rlPersonal.setEnabled(false);
                rlEnterprise.setEnabled(false);
                ivHead.setEnabled(false);
                etName.setFocusable(false);
                etName.setEnabled(false);
                etIdCard.setFocusable(false);
                etIdCard.setEnabled(false);
                ivIdCardJustPhone.setEnabled(false);
                ivIdCardJustMask.setEnabled(false);
                ivDomain.setEnabled(false);
                etIntroduction.setFocusable(false);
                etIntroduction.setEnabled(false);
                etEnterpriseName.setFocusable(false);
                etEnterpriseName.setEnabled(false);
                ivEnterpricePhone.setEnabled(false);
                ivEnterpriceMask.setEnabled(false);
                etEnterpriseIntroduction.setFocusable(false);
                etEnterpriseIntroduction.setEnabled(false);
                break;
            case 3:
                ivBack.setBackgroundResource(R.mipmap.qualification_fail_back);
                ivStatusLeft.setBackgroundResource(R.mipmap.authen_fail_left);
                tvStatusContent.setText("认证失败");
                vPersonal.setBackgroundResource(R.drawable.shape_authen_fail);
                vEnterPrise.setBackgroundResource(R.drawable.shape_authen_fail);
                tvSubmit.setBackgroundResource(R.drawable.shape_authen_fail_btn);
                tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                tvSubmit.setText("重新认证");
                // Only the failed state shows the cancel button, whose click calls `cancleAuthen`.
                tvCancl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示未认证时的样式和内容
     */
    private void setStatusType() {
        // Shared by status 0 and 2. The banner image, left icon, hint text and button drawable
        // switch between personal (type 1) and enterprise looks.
        tvStatusContent.setText("财税师资质认证");
        if (type == 1) {
            ivBack.setBackgroundResource(R.mipmap.qualification_authentication_back);
            ivStatusLeft.setBackgroundResource(R.mipmap.qualification_authentication_left);
            tvContent.setText("按照要求完整填写信息，进行个人财税师认证");
            vPersonal.setBackgroundResource(R.drawable.shape_tab_indicator);
            vEnterPrise.setBackgroundResource(R.drawable.shape_tab_enterprise);
            tvSubmit.setBackgroundResource(R.drawable.shape_login_btn);
        } else {
            ivBack.setBackgroundResource(R.mipmap.qualification_authentication_enterprice_back);
            ivStatusLeft.setBackgroundResource(R.mipmap.qualification_authentication_left_enterprice);
            tvContent.setText("认证成功后成为企业管理员，可邀请企业员工，并全部获得咨询权限");
            vPersonal.setBackgroundResource(R.drawable.shape_tab_indicator);
            vEnterPrise.setBackgroundResource(R.drawable.shape_tab_enterprise);
            tvSubmit.setBackgroundResource(R.drawable.shape_qualification_enterprice);
        }
    }

    private void initAliOss() {
        // Requests upload credentials. `uploadHelper` stays null until `getAliOss` answers with
        // code 0, and `submitData` refuses to upload before then.
        mPresenter.getAliOss();
    }

    private void initRecyclerImage() {
        // The personal grid is set up first. Both grids read `detailType`, which `setTypeView` has
        // already set.
        initRecyclerUserAdapter();
        initRecyclerComAdapter();
    }

    /**
     * Backs the enterprise proof grid. An entry whose imageUrl is "IMG_ADD" is the add-image
     * placeholder; the others are local file paths or http URLs, a difference the upload loop
     * relies on.
     */
    List<QualificationImageBean> comImageListAll = new ArrayList<>();

    private void initRecyclerComAdapter() {
        // Modes 5, 6, 10 and 11 lock the enterprise section, so no add placeholder is shown there.
        if (detailType != 5 && detailType != 6 && detailType != 10 && detailType != 11) {
            addComImageResource();
        }
        comImageAdapter = new QualificationImageViewAdapter(this, comImageListAll);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycEnterprise.setLayoutManager(manager);
        // Item animations are off, and the grid uses three columns.
        recycEnterprise.setItemAnimator(null);
        recycEnterprise.setAdapter(comImageAdapter);
        comImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelete:
                        // The same position is removed from the picker's checked list, so
                        // reopening the picker does not preselect the deleted image.
                        comImageListAll.remove(position);
                        comImageListResult.remove(position);
                        // Re-adds the placeholder once none remains. For example, deleting one of
                        // five picked images leaves four images plus the add tile.
                        if (!comImageListAll.stream().filter(t -> t.getImageUrl().equals("IMG_ADD")).findAny().isPresent()) {
                            addComImageResource();
                        }
                        comImageAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ivImage:
                        // Only the placeholder opens the picker (slot 6); tapping a real image
                        // does nothing.
                        if (comImageListAll.get(position).getImageUrl().contains("IMG_ADD")) {
                            showImageDialog(6);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 占位图 用于展示图片添加
     */
    private void addComImageResource() {
        if (detailType != 12) {
            QualificationImageBean bean = new QualificationImageBean();
            bean.setDelete(false);
            bean.setImageUrl("IMG_ADD");
            comImageListAll.add(bean);
        }
    }


    /**
     * Personal counterpart of `comImageListAll`, with the same "IMG_ADD" placeholder rule.
     */
    List<QualificationImageBean> userImageListAll = new ArrayList<>();

    private void initRecyclerUserAdapter() {

        // Modes 10 and 7 start the personal grid without an add placeholder.
        if (detailType != 10 && detailType != 7) {
            addUserImageResource();
        }

        userImageAdapter = new QualificationImageViewAdapter(this, userImageListAll);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycPerson.setLayoutManager(manager);
        recycPerson.setAdapter(userImageAdapter);
        userImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelete:
                        // Mirrors the enterprise delete. The picker's checked list shrinks at the
                        // same index, and the placeholder comes back if none is left.
                        userImageListAll.remove(position);
                        personImageListResult.remove(position);
                        if (!userImageListAll.stream().filter(t -> t.getImageUrl().equals("IMG_ADD")).findAny().isPresent()) {
                            addUserImageResource();
                        }
                        userImageAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ivImage:
                        if (userImageListAll.get(position).getImageUrl().contains("IMG_ADD")) {
                            // Placeholder taps open the picker for slot 4, which allows up to five
                            // images.
                            showImageDialog(4);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same rule as `addComImageResource`: mode 12 gets no placeholder.
     */
    private void addUserImageResource() {
        if (detailType != 12) {
            QualificationImageBean bean = new QualificationImageBean();
            bean.setImageUrl("IMG_ADD");
            bean.setDelete(false);
            userImageListAll.add(bean);
        }
    }

    /**
     * Every clickable view is routed to `onClick`. The agreement text is built with
     * `Html.fromHtml` so that only the agreement name is coloured.
     */
    private void viewClick() {
        rlPersonal.setOnClickListener(this);
        rlEnterprise.setOnClickListener(this);
        ivDomain.setOnClickListener(this);
        llLeft.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        ivAgreement.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvAgreement.setText(Html.fromHtml("我已同意<font color=\"#2D31F6\">入驻协议</font>"));
        ivIdCardJustPhone.setOnClickListener(this);
        ivIdCardBackPhone.setOnClickListener(this);
        ivEnterpricePhone.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivPersonalFeedback.setOnClickListener(this);
        tvCancl.setOnClickListener(this);
        ivEnterproseFeedback.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAgreement:
                // Flips the flag and swaps the icon. `submitData` checks the flag.
                if (isAgrement) {
                    isAgrement = false;
                    ivAgreement.setBackgroundResource(R.mipmap.delete_unselect);
                } else {
                    isAgrement = true;
                    ivAgreement.setBackgroundResource(R.mipmap.delete_select);
                }
                break;
            case R.id.rlPersonal://个人财税师认证
                // These tab clicks only fire in modes that do not disable the tabs. They switch
                // the visible section and restyle the page for the new type.
                type = 1;
                setUserCom(type);
                setSecondTitle();
                break;
            case R.id.rlEnterprise://企业财税师认证
                type = 2;
                setUserCom(type);
                setSecondTitle();
                break;
            case R.id.llLeft://返回
                finish();
                break;
            case R.id.ivEnterpricePhone:
                showImageDialog(5);
                break;
            case R.id.ivIdCardBackPhone:
                // In mode 12 the ID photos cannot be replaced.
                if (detailType == 12) {
                    return;
                }
                showImageDialog(3);
                break;
            case R.id.ivIdCardJustPhone:
                if (detailType == 12) {
                    return;
                }
                showImageDialog(2);
                break;
            case R.id.ivHead:
                showImageDialog(1);
                break;
            case R.id.ivDomain:
                Intent intent = new Intent(QualificationAuthenticationActivity.this, QualificationTerritoryActivity.class);
                // Passes the current selection so the picker can preselect it. The reply comes
                // back under request code 3 in `onActivityResult`.
                intent.putExtra("selectIds", (Serializable) selectIds);
                startActivityForResult(intent, 3);//选择擅长领域
                break;
            case R.id.tvSubmit:
                // Modes 9 and 7 do not submit. They open a new copy of this screen in mode 8
                // (status 0) to resubmit with the same type and id. Mode 10 likewise opens mode
                // 11. Every other mode validates and sends.
                if (detailType == 9 || detailType == 7) {
                    Intent intents = new Intent(QualificationAuthenticationActivity.this, QualificationAuthenticationActivity.class);
                    intents.putExtra("status", 0);
                    intents.putExtra("type", type);
                    intents.putExtra("id", id);
                    intents.putExtra("detailType", 8);
                    startActivity(intents);
                } else if (detailType == 10) {
                    Intent intents = new Intent(QualificationAuthenticationActivity.this, QualificationAuthenticationActivity.class);
                    intents.putExtra("status", 0);
                    intents.putExtra("type", type);
                    intents.putExtra("id", id);
                    intents.putExtra("detailType", 11);
                    startActivity(intents);
                } else {
                    submitData();
                }

                break;
            case R.id.ivPersonalFeedback:
            case R.id.ivEnterproseFeedback:
                // The tips text uses a font tag, so the dialog helper is given HTML.
                AlertDialogUtil.showTips(this, "资质说明", "证书可上传3-5张，确保证书、个人信息、发证日期、发证单位印鉴先显示完整。拍摄时确保边框完整、字体清晰、亮度均匀。图片大小总计不超过<font color=\"#2D31F6\">5M </font>。", "我知道了", null);
                break;
            case R.id.tvCancl:
                // The answer arrives in `cancleAuthen`, which closes the page on code 0.
                mPresenter.cancleAuthen(id);
                break;
            case R.id.tvAgreement:
                ToastUtils.showToast(this, "待完善");
                break;
            default:
                break;
        }


    }

    /**
     * 设置 认证tab 下的选中状态
     */
    private void setSecondTitle() {
        // Both types just restyle through `setBackView`. Values other than 1 and 2 change nothing.
        switch (type) {
            case 1:
                setBackView();
                break;
            case 2:
                setBackView();
                break;
        }
    }

    /**
     * 设置用户 企业认证导航条显示隐藏状态
     */
    private void setUserCom(int index) {
        // Index 1 hides the enterprise block; index 2 shows it and marks the enterprise tab. Other
        // values leave the views as they are.
        if (index == 1) {
            tvPersonal.setTextColor(Color.parseColor("#ff333333"));
            vPersonal.setVisibility(View.VISIBLE);
            llEnterPrice.setVisibility(View.GONE);
            tvEnterprise.setTextColor(Color.parseColor("#ff999999"));
            vEnterPrise.setVisibility(View.GONE);
        } else if (index == 2) {
            tvPersonal.setTextColor(Color.parseColor("#ff999999"));
            vPersonal.setVisibility(View.GONE);


            //企业认证未展示地方 展示出来
            llEnterPrice.setVisibility(View.VISIBLE);

            tvEnterprise.setTextColor(Color.parseColor("#ff333333"));
            vEnterPrise.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交认证信息
     */

    private void submitData() {

        // The checks run in screen order, and each failure shows a toast and returns before
        // anything is uploaded. An image slot passes when it has either a local path or a loaded
        // URL.
        if (!(TextUtils.isEmpty(headPath) && TextUtils.isEmpty(headUrl))) {
        } else {
            ToastUtils.showToast(this, "请选择头像");
            return;
        }

        name = etName.getText().toString().trim();

        if (!TextUtils.isEmpty(name)) {
        } else {
            ToastUtils.showToast(this, "请输入真是姓名");
            return;
        }

        idNum = etIdCard.getText().toString().trim();
        if (!TextUtils.isEmpty(idNum)) {
        } else {
            ToastUtils.showToast(this, "请输入身份证号");
            return;
        }


        if (!(TextUtils.isEmpty(idPrefixPath) && TextUtils.isEmpty(idPrefixUrl))) {
        } else {
            ToastUtils.showToast(this, "请选择身份证正面照");
            return;
        }


        if (!(TextUtils.isEmpty(idSuffixPath) && TextUtils.isEmpty(idSuffixUrl))) {
        } else {
            ToastUtils.showToast(this, "请选择身份证反面照");
            return;
        }


        if (selectIds.size() != 0) {
        } else {
            ToastUtils.showToast(this, "请选择擅长领域");
            return;
        }

        StringBuffer buffer = new StringBuffer();
        // Joins ids without a trailing comma; for example, [3, 7, 12] becomes "3,7,12".
        for (int i = 0; i < selectIds.size(); i++) {
            Integer s = selectIds.get(i);
            if (i == (selectIds.size() - 1)) {
                buffer.append(s);
            } else {
                buffer.append(s + ",");
            }
        }
        territories = buffer.toString();

        int size = userImageListAll.size();
        if (size == 0) {
            ToastUtils.showToast(this, "请上传个人证明资质");
            return;
        }

        // Null means `getAliOss` has not yet succeeded, so nothing could be uploaded.
        if (uploadHelper == null) {
            ToastUtils.showToast(this, "图片上传失败，请稍后重试");
            return;
        }

        if (!isAgrement) {
            ToastUtils.showToast(this, "请勾选入驻协议");
            return;
        }


        // Enterprise checks apply to the enterprise tab and to modes 3 and 4, which send
        // enterprise data.
        if (type == 2 || detailType == 3 || detailType == 4) {


            comName = etEnterpriseName.getText().toString().trim();

            if (!TextUtils.isEmpty(comName)) {
            } else {
                ToastUtils.showToast(this, "请输入企业名称");
                return;
            }
            // An existing licence URL is enough. Otherwise a newly picked path is required.
            if (!TextUtils.isEmpty(businessLicenseUrl)) {
            } else if (TextUtils.isEmpty(businessLicensePath)) {
                ToastUtils.showToast(this, "请上传营业执照");
                return;
            }
            size = comImageListAll.size();
            if (size == 0) {
                ToastUtils.showToast(this, "请上传企业资质证明");
                return;
            }

        }

        comUrlsList.clear();
        urlsList.clear();
        // The upload dialog stays up until a presenter callback or `onError` dismisses it.
        showUpLoading();
        // `uploadImage` returns the resulting URL directly, so the uploads run one after another
        // on this worker thread, keeping the UI thread free.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Only slots with a newly picked local path are uploaded. A slot loaded from the
                // server keeps its URL.
                if (!TextUtils.isEmpty(headPath)) {
                    headUrl = uploadHelper.uploadImage(headPath);
                    headUrl = FileUtils.stringRemovePrefix(headUrl);
                }
                if (!TextUtils.isEmpty(idPrefixPath)) {

                    idPrefixUrl = uploadHelper.uploadImage(idPrefixPath);
                    idPrefixUrl = FileUtils.stringRemovePrefix(idPrefixUrl);//去除域名前缀
                }
                if (!TextUtils.isEmpty(idSuffixPath)) {
                    idSuffixUrl = uploadHelper.uploadImage(idSuffixPath);
                    idSuffixUrl = FileUtils.stringRemovePrefix(idSuffixUrl);
                }
                for (int i = 0; i < userImageListAll.size(); i++) {
                    String url = userImageListAll.get(i).getImageUrl();
                    // Skips images already on the server (containing "http") and the placeholder.
                    // For example, [http…/a.jpg, /sdcard/b.jpg, IMG_ADD] uploads only b.jpg,
                    // leaving one entry in `urlsList`.
                    if (!url.contains("http") && !url.equals("IMG_ADD")) {
                        url = uploadHelper.uploadImage(userImageListAll.get(i).getImageUrl());
                        url = FileUtils.stringRemovePrefix(url);
                        urlsList.add(url);
                    }
                }

                if (!TextUtils.isEmpty(businessLicensePath)) {
                    businessLicenseUrl = uploadHelper.uploadImage(businessLicensePath);
                    businessLicenseUrl = FileUtils.stringRemovePrefix(businessLicenseUrl);
                }


                for (int i = 0; i < comImageListAll.size(); i++) {
                   QualificationImageBean imageBean = comImageListAll.get(i);
                    String url = imageBean.getImageUrl();
                    if (!url.contains("http") && !url.equals("IMG_ADD")) {
                        url = uploadHelper.uploadImage(imageBean.getImageUrl());
                        url = FileUtils.stringRemovePrefix(url);
                        comUrlsList.add(url);
                    }

                }


                // Signals the handler that every upload returned, so `submitRelease` continues on
                // the handler's looper.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * Builds the request from the fields that `submitData` and the upload thread filled in, then
     * picks the presenter call from `type` and `detailType`.
     */
    private void submitRelease() {
        String userUrls = bufferStringToString(urlsList);

        // When at least one personal image was uploaded, `urls` becomes just those new URLs.
        // Otherwise the list joined in `getDetails` is sent.
        if (!TextUtils.isEmpty(userUrls)) {
            urls = userUrls;
        }
        String comUrls = bufferStringToString(comUrlsList);
        if (!TextUtils.isEmpty(comUrls)) {
            this.comUrls = comUrls;
        }


        QualificationAuthenSubmitBean bean = new QualificationAuthenSubmitBean();
        bean.setHeadUrl(FileUtils.stringRemovePrefix(headUrl));//去除域名前缀
        bean.setName(name);
        bean.setIdNum(idNum);
        bean.setIdPrefixUrl(FileUtils.stringRemovePrefix(idPrefixUrl));
        bean.setIdSuffixUrl(FileUtils.stringRemovePrefix(idSuffixUrl));
        bean.setTerritories(territories);
        bean.setUrls(urls);
        bean.setDesc(etIntroduction.getText().toString().trim());
        // Edit modes 2, 4, 5 and 6 refer to the existing record. Modes 8 and 11 set the id in
        // their own branches below.
        if (detailType == 2 || detailType == 4 || detailType == 5 || detailType == 6) {
            bean.setId(id);
        }

        // Branches are tried in order, so type 1 with mode 1 registers a new personal record and
        // type 2 with mode 8 re-registers the enterprise one. Modes not listed here, such as 0 or
        // 12, send no request.
        if (type == 1 && detailType == 1) {//初次提交 个人认证
            mPresenter.registerUsers(bean);
        } else if (type == 2 && detailType == 1) {//初次提交 企业认证
            isComDate(bean);
            mPresenter.registerCom(bean);
        } else if (type == 1 && detailType == 8) {//撤销认证后 重新提交个人
            bean.setId(id);
            mPresenter.registerUsers(bean);
        } else if (type == 2 && detailType == 8) {//撤销认证后 重新提交企业
            bean.setId(id);
            isComDate(bean);
            mPresenter.registerCom(bean);
        } else if (detailType == 2) {//编辑资料个人
            mPresenter.upDateUsers(bean);
        } else if (detailType == 3) {//切换到企业认证
            // `MEMBERFINISH` is broadcast before the request is sent, for both the switch to
            // enterprise and the enterprise edit.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERFINISH, null));
            isComDate(bean);
            mPresenter.registerCom(bean);
        } else if (detailType == 4) {//编辑资料企业
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEMBERFINISH, null));
            isComDate(bean);
            mPresenter.upDateCom(bean);
        }else if (detailType == 5){//编辑资料 企业转个人
            mPresenter.upDateUsers(bean);
        } else if (detailType == 6) {//查看或编辑资质 ——切换到 个人
            mPresenter.registerUsers(bean);
        } else if (detailType == 11) {//个人认证成功后 切换类型
            bean.setId(id);
            mPresenter.registerUsers(bean);
        }
    }


    /**
     * Adds the enterprise fields to the bean. Every enterprise register or update branch calls it
     * before sending.
     */
    private void isComDate(QualificationAuthenSubmitBean bean) {
        bean.setBusinessLicenseUrl(FileUtils.stringRemovePrefix(businessLicenseUrl));
        bean.setComDesc(etEnterpriseIntroduction.getText().toString().trim());
        bean.setComName(comName);
        bean.setComUrls(comUrls);
    }

    /**
     * Joins with commas and no trailing separator: ["a", "b", "c"] gives "a,b,c", and an empty
     * list gives "".
     */
    private String bufferStringToString(List<String> userImageList) {
        String stringUrls = "";
        StringBuffer stringBuffer = new StringBuffer();
        int userImageSize = userImageList.size();

        if (userImageSize > 0) {
            for (int i = 0; i < userImageSize; i++) {
                String url = userImageList.get(i);
                if (i == (userImageSize - 1)) {
                    stringBuffer.append(url);
                } else {
                    stringBuffer.append(url + ",");
                }
            }
            stringUrls = stringBuffer.toString();
        }
        return stringUrls;
    }


    /**
     * Slot being picked: 1 avatar, 2 ID front, 3 ID back, 4 personal proofs, 5 business licence, 6
     * enterprise proofs. The picker callback and the crop result in `onActivityResult` both read
     * it.
     */
    int imageSelectType;

    private void showImageDialog(int imageSelectType) {
        this.imageSelectType = imageSelectType;
        // If `PermissionUtil.getCamera` returns false, no picker opens for this tap.
        if (!PermissionUtil.getCamera(this)) {
            return;
        }
        chooseImg();
    }

    void chooseImg() {
        // Points `result` at the slot's previous selection so the picker shows it checked.
        // Single-image slots allow 1 pick and proof lists allow 5.
        switch (imageSelectType) {
            case 1:
                result = headResult;
                selectCountImage = 1;
                break;
            case 2:
                result = prefixResult;
                selectCountImage = 1;
                break;
            case 3:
                result = suffixResult;
                selectCountImage = 1;
                break;
            case 4:
                result = personImageListResult;
                selectCountImage = 5;
                break;
            case 5:
                result = businessLicenseResult;
                selectCountImage = 1;
                break;
            case 6:
                result = comImageListResult;
                selectCountImage = 5;
                break;
        }

        Album.image(this)
                .multipleChoice()
                .selectCount(selectCountImage)
                .camera(true)
                .columnCount(3)
                .checkedList(result)
                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String mimeType) {
                        // Mime types containing gif or mp4 are filtered, and
                        // `afterFilterVisibility(false)` hides them from the grid.
                        return mimeType.contains("gif") || mimeType.contains("mp4");
                    }
                })
                .afterFilterVisibility(false)
                .widget(AlbumWidgetUtil.getLightUI(this, "选择图片"))
                .onResult((requestCode, result) -> {
                    if (result != null && result.size() > 0) {
                        String path = result.get(0).getPath();
                        switch (imageSelectType) {
                            case 1:
                                this.headResult = result;
                                Glide.with(this).load("file://" + path).into(ivHead);
                                headPath = path;
                                break;
                            case 2:
                                this.prefixResult = result;
                                Glide.with(this).load("file://" + path).into(ivIdCardJustPhone);
                                idPrefixPath = path;
                                break;
                            case 3:
                                this.suffixResult = result;
                                Glide.with(this).load("file://" + path).into(ivIdCardBackPhone);
                                idSuffixPath = path;
                                break;
                            case 4:
                                // The grid is rebuilt from the whole selection, because the picker
                                // was opened with the previous picks checked. Picking 3 images
                                // gives 3 tiles plus the add tile; picking 5 gives no add tile.
                                userImageListAll.clear();
                                for (int i = 0; i < result.size(); i++) {
                                    QualificationImageBean bean = new QualificationImageBean();
                                    bean.setDelete(true);
                                    bean.setImageUrl(result.get(i).getPath());
                                    userImageListAll.add(bean);
                                    userImageAdapter.setNewData(userImageListAll);
                                }
                                int size = userImageListAll.size();
                                if (size < 5) {
                                    addUserImageResource();
                                }
                                // Kept so the next picker opens with these checked, and so
                                // deletions in the grid can drop the matching entry.
                                this.personImageListResult = result;
                                break;
                            case 5:
                                this.businessLicenseResult = result;
                                Glide.with(this).load("file://" + path).into(ivEnterpricePhone);
                                businessLicensePath = path;
                                break;
                            case 6:
                                comImageListAll.clear();
                                for (int i = 0; i < result.size(); i++) {
                                    QualificationImageBean bean = new QualificationImageBean();
                                    bean.setDelete(true);
                                    bean.setImageUrl(result.get(i).getPath());
                                    comImageListAll.add(bean);
                                    comImageAdapter.setNewData(comImageListAll);
                                }
                                int sizeCom = comImageListAll.size();
                                if (sizeCom < 5) {
                                    addComImageResource();
                                }
                                comImageListResult = result;
                                break;
                        }
                    }
                })
                .start();
    }

    /**
     * Working reference that `chooseImg` points at one of the per-slot lists below. The lambda's
     * own `result` parameter shadows it inside the callback.
     */
    ArrayList<AlbumFile> result = new ArrayList<>();
    /**
     * One previous selection per slot, indexed the same way as `imageSelectType`.
     */
    ArrayList<AlbumFile> headResult = new ArrayList<>();
    ArrayList<AlbumFile> prefixResult = new ArrayList<>();
    ArrayList<AlbumFile> suffixResult = new ArrayList<>();
    ArrayList<AlbumFile> personImageListResult = new ArrayList<>();
    ArrayList<AlbumFile> businessLicenseResult = new ArrayList<>();
    ArrayList<AlbumFile> comImageListResult = new ArrayList<>();
    private int selectCountImage = 0;


    private void rlTitleHeight() {
        // The height is only known after layout, so it is read in a global layout listener. The
        // listener stays registered and refreshes the value on each layout pass.
        rlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = rlTitle.getHeight();
            }
        });
    }


    private void scrollLisener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                System.out.println("QualificationAuthenticationActivity: scrollY==" + scrollY+"=measuredHeight="+measuredHeight);

                // A 10 px threshold swaps the back icon and the title colour from white to dark.
                if (scrollY > 10) {
                    tvLeft.setBackgroundResource(R.drawable.bar_return);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvLeft.setBackgroundResource(R.drawable.bar_return_white);
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                }
                // Alpha grows in step with scroll. With a 200 px bar and scrollY 50, alp = 50 /
                // 200 × 255 = 63.75, cast to 63. Past the bar height the last alpha stays, and
                // beyond 620 the bar is set to opaque white.
                if (scrollY < measuredHeight) {
                    float alp = ((float) scrollY / measuredHeight) * 255;
                    rlTitle.setBackgroundColor(Color.argb((int) alp, 255, 255, 255));
                }
                if (scrollY > 620) {
                    rlTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }
        });
    }

    /**
     * Personal and enterprise registration share the same result handling in `registerSubmit`.
     */
    @Override
    public void registerUsers(BaseObjectBean<Object> objectBaseObjectBean) {
        registerSubmit(objectBaseObjectBean);
    }

    @Override
    public void registerCom(BaseObjectBean<Object> objectBaseObjectBean) {
        registerSubmit(objectBaseObjectBean);
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> objectBaseObjectBean) {
        // Only code 0 creates the uploader, using the returned key id, secret, bucket, endpoint
        // and token plus the fixed string "certificate". Any other answer leaves `uploadHelper`
        // null, so submission is refused.
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                data = objectBaseObjectBean.getData();
                uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(), data.getEndpoint(), "certificate", data.getSecurityToken());
            }
        }
    }

    @Override
    public void getDetails(BaseObjectBean<QualificationDetailBean> objectBaseObjectBean) {
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                QualificationDetailBean data = objectBaseObjectBean.getData();

                // Modes 3 and 8 start from empty fields and ignore the loaded record. A missing
                // data object is ignored too.
                if (detailType == 3 || detailType == 8 || data == null) return;
                // Mode 11 fills only the enterprise part below and leaves personal fields blank.
                if (detailType != 11){
                    String reason = data.getReason();
                    if (!TextUtils.isEmpty(reason)) {
                        tvContent.setText(reason);
                    }
                    headUrl = data.getUrl();
                    if (!TextUtils.isEmpty(headUrl)) {
                        Glide.with(this).load(headUrl).into(ivHead);
                    }
                    name = data.getName();
                    if (!TextUtils.isEmpty(name)) {
                        etName.setText(name);
                    }

                    idNum = data.getIdNum();
                    if (!TextUtils.isEmpty(idNum)) {
                        etIdCard.setText(idNum);
                    }


                    idPrefixUrl = data.getIdPrefixUrl();
                    if (!TextUtils.isEmpty(idPrefixUrl)) {
                        Glide.with(this).load(idPrefixUrl).into(ivIdCardJustPhone);
                    }
                    idSuffixUrl = data.getIdSuffixUrl();
                    if (!TextUtils.isEmpty(idSuffixUrl)) {
                        Glide.with(this).load(idSuffixUrl).into(ivIdCardBackPhone);
                    }

                    List<String> territoriesList = data.getTerritories();
                    if (territoriesList != null && territoriesList.size() > 0) {
                        for (int i = 0; i < territoriesList.size(); i++) {
                            String s = territoriesList.get(i);
                            // Each territory string must be a decimal integer, or `parseInt`
                            // throws. Ids are appended to `selectIds`, not replacing it.
                            selectIds.add(Integer.parseInt(s));
                        }
                        tvDomainSelect.setText("已选择" + selectIds.size() + "个标签");
                    }


                    String desc = data.getDesc();
                    if (!TextUtils.isEmpty(desc)) {
                        etIntroduction.setText(desc);
                    }

                    List<String> urls = data.getUrls();
                    if (urls != null && urls.size() > 0) {
                        List<String> loadedUrls = new ArrayList<>();
                        for (int i = 0; i < urls.size(); i++) {
                            String urlString = urls.get(i);
                            QualificationImageBean bean = new QualificationImageBean();
                            bean.setDelete(false);
                            bean.setImageUrl(urlString);
                            userImageListAll.add(bean);
                            // Loaded URLs go to the grid as they are, while `this.urls` keeps a
                            // domain-stripped copy. `submitRelease` sends that copy when no new
                            // image is uploaded.
                            loadedUrls.add(FileUtils.stringRemovePrefix(urlString));
                        }
                        this.urls = bufferStringToString(loadedUrls);
                        // Any placeholder added during adapter setup now sits before the loaded
                        // images. It is removed here and, where allowed, appended again at the
                        // end.
                        userImageListAll.removeIf(t -> t.getImageUrl().equals("IMG_ADD"));

                        // Modes 10, 7 and 9 get no add tile. In other modes it is appended only
                        // while fewer than five images are shown.
                        if (detailType != 10 && detailType != 7 && detailType != 9) {
                            if (userImageListAll.size() < 5) {
                                addUserImageResource();
                            }
                        }
                        userImageAdapter.setNewData(userImageListAll);
                    }
                }



                // Enterprise fields are filled in every mode that reaches this point, mode 11
                // included.
                comName = data.getComName();
                if (!TextUtils.isEmpty(comName)) {
                    etEnterpriseName.setText(comName);
                }

                businessLicenseUrl = data.getBusinessLicenseUrl();
                if (!TextUtils.isEmpty(businessLicenseUrl)) {
                    Glide.with(this).load(businessLicenseUrl).into(ivEnterpricePhone);
                }

                String comDesc = data.getComDesc();
                if (!TextUtils.isEmpty(comDesc)) {
                    etEnterpriseIntroduction.setText(comDesc);
                }
                List<String> comUrlsList = data.getComUrls();

                if (comUrlsList != null && comUrlsList.size() > 0) {
                    List<String> loadedComUrls = new ArrayList<>();
                    for (int i = 0; i < comUrlsList.size(); i++) {
                        String urlString = comUrlsList.get(i);
                        QualificationImageBean bean = new QualificationImageBean();
                        bean.setDelete(false);
                        bean.setImageUrl(urlString);
                        comImageListAll.add(bean);
                        loadedComUrls.add(FileUtils.stringRemovePrefix(urlString));
                    }
                    this.comUrls = bufferStringToString(loadedComUrls);
                    comImageListAll.removeIf(t -> t.getImageUrl().equals("IMG_ADD"));

                    // Locked-enterprise modes 5, 6, 10, 11 and also 9 get no add tile here.
                    if (detailType != 5 && detailType != 6 && detailType != 10 && detailType != 11 && detailType != 9) {
                        if (comImageListAll.size() < 5) {
                            addComImageResource();
                        }
                    }

                    comImageAdapter.setNewData(comImageListAll);
                }

            }
        }
    }

    @Override
    public void upDateUser(BaseObjectBean<Object> objectBaseObjectBean) {
        // Dismisses the upload dialog first. On code 0 it toasts and closes; otherwise it shows
        // the server message. A null response only dismisses.
        dismissUpLoading();
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {

                ToastUtils.showToast(this, "保存成功");
                finish();
            } else {
                ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void upDateComs(BaseObjectBean<Object> objectBaseObjectBean) {
        // Same handling as `upDateUser`, for enterprise edits.
        dismissUpLoading();
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {

                ToastUtils.showToast(this, "保存成功");
                finish();
            } else {
                ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void cancleAuthen(BaseObjectBean<Object> objectBaseObjectBean) {
        // Does not touch the upload dialog, because cancelling never shows it.
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                ToastUtils.showToastSuccess(this, "取消成功");
                finish();
            } else {
                ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
            }
        }
    }

    private void registerSubmit(BaseObjectBean<Object> objectBaseObjectBean) {
        dismissUpLoading();
        if (objectBaseObjectBean != null) {
            if (objectBaseObjectBean.getCode() == 0) {
                // On success the page closes. Unless it was opened with isPush 1, it also
                // broadcasts `AUTHENTICATIONSUCCESS`, which makes any other subscribed instance of
                // this screen (for example, the one that opened this mode-8 or mode-11 copy) close
                // as well.
                finish();
                if (isPush != 1) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.AUTHENTICATIONSUCCESS, 1));
                }
            } else {
                ToastUtils.showToast(this, objectBaseObjectBean.getMessage());
            }
        }
    }

    /**
     * Left empty; this screen does not react to these contract results.
     */
    @Override
    public void getTerritoryList(BaseArrayBean<TerritoryListBean> objectBaseObjectBean) {

    }

    @Override
    public void getUsers(BaseObjectBean<QualificationGetUserBean> objectBaseObjectBean) {

    }

    @Override
    public void addMembers(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void deleteMember(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the camera and crop flow through `PhotoHelper`. A camera shot or a gallery pick
        // is first sent to cropping, and the cropped file then fills the slot chosen by
        // `imageSelectType`.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoHelper.REQUEST_CROP://得到裁剪后的图像
                    String cutFile = PhotoHelper.uriToFileApiQ(QualificationAuthenticationActivity.this, PhotoHelper.mCutUri).getPath();
                    switch (imageSelectType) {
                        case 1:
                            Glide.with(this).load("file://" + cutFile).into(ivHead);
                            headPath = cutFile;
                            break;
                        case 2:
                            Glide.with(this).load("file://" + cutFile).into(ivIdCardJustPhone);
                            idPrefixPath = cutFile;
                            break;
                        case 3:
                            Glide.with(this).load("file://" + cutFile).into(ivIdCardBackPhone);
                            idSuffixPath = cutFile;
                            break;
                        // The cropped image is appended to the proof list without adjusting the
                        // add placeholder.
                        case 4:
                            QualificationImageBean bean = new QualificationImageBean();
                            bean.setImageUrl(cutFile);
                            bean.setDelete(true);
                            userImageListAll.add(bean);
                            userImageAdapter.setNewData(userImageListAll);
                            break;
                        case 5:
                            Glide.with(this).load("file://" + cutFile).into(ivEnterpricePhone);
                            businessLicensePath = cutFile;
                            break;
                        case 6:
                            QualificationImageBean beanCom = new QualificationImageBean();
                            beanCom.setDelete(true);
                            beanCom.setImageUrl(cutFile);
                            comImageListAll.add(beanCom);
                            comImageAdapter.setNewData(comImageListAll);
                            break;
                    }

                    break;
                case PhotoHelper.REQUEST_TAKE_PHOTO://相机
                    // The camera reply carries no data, so the crop starts from the URI that
                    // `PhotoHelper` stored when the camera was launched.
                    PhotoHelper.cropPhoto(QualificationAuthenticationActivity.this, PhotoHelper.mCameraUri, true);//对图片进行裁剪处理
                    break;

                case PhotoHelper.SCAN_OPEN_PHONE://选图

                    // The gallery reply's data URI is cropped. The crop result returns under
                    // `REQUEST_CROP`.
                    PhotoHelper.cropPhoto(QualificationAuthenticationActivity.this, data.getData(), false);//对图片进行裁剪处理
                    break;

            }
        } else if (requestCode == 3) {
            if (data != null) {
                // Replaces the whole selection with the picker's list and updates the count label.
                selectIds = (List<Integer>) data.getSerializableExtra("selectIds");
                tvDomainSelect.setText("已选" + selectIds.size() + "个标签");
            }
        }
    }

    /**
     * Left empty; uploads use `showUpLoading` and `dismissUpLoading` instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Any presenter error dismisses the upload dialog and shows the message.
        dismissUpLoading();
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same guard as in `initView`, so unregistering is skipped when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus更新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Closes this page when any instance reports a successful submission, so a screen that
        // opened a resubmission copy of itself goes away together with it.
        if (event.type == MessageEvent.AUTHENTICATIONSUCCESS) {//提交成功后关闭页面
            finish();
        }
    }
}
