/*
 * Shows the user's qualification profile and three member lists (team members, members awaiting
 * confirmation and failed members), and lets the user delete or edit a member. initView binds the
 * views, asks the presenter for users, shapes the header from the "type" extra and builds one
 * QualificationMemberAdapter per list. The getUsers callback then fills the header and hands each
 * list to its adapter. A delete takes three steps across shared fields: a row click records the
 * list in deleteType and the member in id, confirming the dialog records deletePosition, and the
 * deleteMember callback uses both to remove the row. EventBus messages from other screens either
 * close this screen or reload it.
 */
package com.android.firmService.activitys.qualification;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.qualification.QualificationMemberAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.presenter.qualification.QualificationPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证成功
 */
public class AuthenticationSuccessActivity extends BaseMvpActivity<QualificationPresenter> implements QualificationContract.View, View.OnClickListener {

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
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvComName)
    TextView tvComName;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.tvApplyCom)
    TextView tvApplyCom;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.recycUsers)
    RecyclerView recycUsers;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.recycConfirmUsers)
    RecyclerView recycConfirmUsers;
    @BindView(R.id.llConfirmUsers)
    LinearLayout llConfirmUsers;
    @BindView(R.id.recycFailUsers)
    RecyclerView recycFailUsers;
    @BindView(R.id.llFailUsers)
    LinearLayout llFailUsers;
    /**
     * type and status are read from the launching Intent (0 when absent) and are passed on
     * unchanged by setSkipEdit.
     */
    private int type;
    private int status;
    /**
     * Each list is null until the first getUsers response, and after that holds whatever the
     * response carried. deleteMember removes rows from these fields directly.
     */
    private List<QualificationGetUserBean.UsersListVo> users;
    private List<QualificationGetUserBean.UsersListVo> confirmUsers;
    private List<QualificationGetUserBean.UsersListVo> failUsers;
    private QualificationMemberAdapter qualificationMemberAdapter;
    private QualificationMemberAdapter confirmAdater;
    private QualificationMemberAdapter failAdapter;
    /**
     * Member id used by the next row delete or row edit. Each row click sets it, and every
     * successful getUsers overwrites it with the response id.
     */
    private Integer id;
    /**
     * Id taken from the getUsers response. setSkipEdit sends it for every detailType except 5.
     */
    private Integer userId;
    /**
     * The list a pending delete targets: 1 for team, 2 for confirming, 3 for failed. It is set on
     * a row click and read in deleteMember.
     */
    int deleteType;
    /**
     * Row index of the pending delete. It is set only when the delete dialog is confirmed.
     */
    private int deletePosition;
    /**
     * A value of 1 makes tvApplyCom active; any other value disables it.
     */
    private int isEdit;

    @Override
    public void initView() {
        // The check stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //状态栏变色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // 状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before any @BindView field below is used.
        ButterKnife.bind(this);
        mPresenter = new QualificationPresenter();
        mPresenter.attachView(this);
        // The request goes out here, but its result is applied in getUsers. getUsers fills the
        // adapters that initRecyclerView builds further down.
        getData();
        tvTitle.setText("财税师认证");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        // type 1 shows the edit bar. type 2 shows the edit icon and the company name, and labels
        // the title action "新增". Any other value hides the edit icon and shows tvRight with its
        // layout text.
        if (type == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            ivEdit.setVisibility(View.VISIBLE);
            tvComName.setVisibility(View.VISIBLE);
            tvRight.setText("新增");
            tvRight.setTextColor(getResources().getColor(R.color.app_color));
        } else {
            ivEdit.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
        }
        viewClick();
        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_success;
    }

    private void getData() {
        mPresenter.getUsers();
    }

    /**
     * Builds one adapter per list. The third constructor argument (1, 2 or 3) matches the
     * deleteType that the list's click handler sets.
     */
    private void initRecyclerView() {
        initMemberAdapter();
        initConfirmUsers();
        initFailAdapter();
    }

    private void initFailAdapter() {
        // failUsers is normally still null at this point; the list arrives later through
        // setNewData in getUsers.
        failAdapter = new QualificationMemberAdapter(AuthenticationSuccessActivity.this, failUsers, 3);
        recycFailUsers.setLayoutManager(new LinearLayoutManager(AuthenticationSuccessActivity.this));
        recycFailUsers.setAdapter(failAdapter);
        failAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deleteType = 3;
                // The id is read from the field list at click time, so it reflects the latest
                // reload or deletion.
                id = failUsers.get(position).getId();
                itemClick(view, position);
            }
        });
    }

    private void initConfirmUsers() {
        confirmAdater = new QualificationMemberAdapter(AuthenticationSuccessActivity.this, confirmUsers, 2);
        recycConfirmUsers.setLayoutManager(new LinearLayoutManager(AuthenticationSuccessActivity.this));
        recycConfirmUsers.setAdapter(confirmAdater);
        confirmAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deleteType = 2;
                id = confirmUsers.get(position).getId();
                itemClick(view, position);
            }
        });
    }

    private void initMemberAdapter() {
        qualificationMemberAdapter = new QualificationMemberAdapter(AuthenticationSuccessActivity.this, users, 1);
        LinearLayoutManager manager = new LinearLayoutManager(AuthenticationSuccessActivity.this);
        recycUsers.setLayoutManager(manager);
        recycUsers.setAdapter(qualificationMemberAdapter);
        qualificationMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deleteType = 1;
                id = users.get(position).getId();
                itemClick(view, position);
            }
        });
    }

    /**
     * Routes a child click inside a member row. tvDelete asks for confirmation before deleting;
     * the row's ivEdit opens the editor with detailType 5 and the clicked member's id.
     */
    private void itemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tvDelete: //删除
                AlertDialogUtil.show(AuthenticationSuccessActivity.this, "删除成员", "确定删除成员吗？",
                    dialogView -> {
                        //删除成员
                        deletePosition = position;
                        // The lambda reads the id field when the user confirms, not when the
                        // dialog opened. Example: deleting the second failed member sets
                        // deleteType 3 and id = failUsers.get(1).getId(), then deletePosition 1 on
                        // confirm.
                        deleteMembers(id);
                    });
                break;
            case R.id.ivEdit: //编辑
                setSkipEdit(5);
                break;
        }
    }

    /**
     * Only sends the request. The list changes when the presenter calls back deleteMember with the
     * response.
     */
    private void deleteMembers(Integer id) {
        mPresenter.deleteMember(id);
    }

    /**
     * All six views share onClick. The header's ivEdit arrives there and uses detailType 4, while
     * a row's ivEdit arrives through itemClick and uses detailType 5.
     */
    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvApplyCom.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        cirHead.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this screen once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return: //返回
                finish();
                break;
            case R.id.ivEdit: //编辑
                setSkipEdit(4);
                break;
            case R.id.tvEdit: //修改
                setSkipEdit(2);
                break;
            case R.id.tvApplyCom:
                // Opens the editor with detailType 3 and closes this screen in the same tap.
                setSkipEdit(3);
                finish();
                break;
            case R.id.tvRight: //新增
                // The add screen reports success by posting MEMBERADD, which reloads these lists
                // in eventMessage.
                startActivity(QualificationAddMemberActivity.class);
                break;
        }
    }

    /**
     * type, status and detailType tell QualificationAuthenticationActivity how it was opened. id
     * is the id of the last clicked item for detailType 5, otherwise the user id from getUsers.
     */
    private void setSkipEdit(int detailType) {
        Intent intent = new Intent(AuthenticationSuccessActivity.this, QualificationAuthenticationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("detailType", detailType);
        intent.putExtra("id", detailType == 5 ? id : userId);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {
        // Shows the failure text as a toast and leaves all lists and views unchanged.
        ToastUtils.showToast(this, message);
    }

    /**
     * This callback and the other empty ones below answer requests that this screen does not make.
     */
    @Override
    public void getTerritoryList(BaseArrayBean<TerritoryListBean> arrayBean) {

    }

    @Override
    public void registerCom(BaseObjectBean<Object> bean) {

    }

    @Override
    public void registerUsers(BaseObjectBean<Object> bean) {

    }

    @Override
    public void upDateComs(BaseObjectBean<Object> bean) {

    }

    @Override
    public void upDateUser(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getDetails(BaseObjectBean<QualificationDetailBean> objectBean) {

    }

    @Override
    public void getUsers(BaseObjectBean<QualificationGetUserBean> objectBean) {
        // Nothing changes unless the response exists, has code 0 and carries data. Any other
        // response is dropped without a message.
        if (objectBean != null) {
            if (objectBean.getCode() == 0) {
                QualificationGetUserBean data = objectBean.getData();
                if (data != null) {
                    // Both fields take the response id. id is replaced again by whichever member
                    // row is clicked next.
                    id = data.getId();
                    userId = data.getId();
                    String userUrl = data.getUrl();
                    // An empty or missing value leaves the image or text shown before, so a reload
                    // does not blank these fields.
                    if (!TextUtils.isEmpty(userUrl)) {
                        Glide.with(AuthenticationSuccessActivity.this)
                            .load(userUrl).error(R.drawable.mine_head).into(cirHead);
                    }
                    String userName = data.getName();
                    if (!TextUtils.isEmpty(userName)) {
                        // htmlEncode escapes the name, so any markup in it is shown as plain text.
                        // Only the value is wrapped in the grey font tag.
                        tvUserName.setText(Html.fromHtml("真实姓名：<font color=\"#999999\">" + TextUtils.htmlEncode(userName) + "</font>"));
                    }
                    String userPhone = data.getMobile();
                    if (!TextUtils.isEmpty(userPhone)) {
                        tvUserPhone.setText(Html.fromHtml("手机号：<font color=\"#999999\">" + TextUtils.htmlEncode(userPhone) + "</font>"));
                    }
                    String comName = data.getComName();
                    if (!TextUtils.isEmpty(comName)) {
                        tvComName.setText(comName);
                    }

                    isEdit = data.getIsEdit();
                    if (isEdit == 1) {
                        tvApplyCom.setTextColor(getResources().getColor(R.color.app_color));
                        tvApplyCom.setBackgroundResource(R.drawable.shape_eff5fe);
                    } else {
                        tvApplyCom.setEnabled(false);
                        tvApplyCom.setTextColor(Color.parseColor("#999999"));
                        tvApplyCom.setBackgroundResource(R.drawable.shape_f5f5f5);
                    }

                    //团队成员
                    users = data.getUsers();
                    // Each section is shown only when its list has at least one member; a null
                    // list hides it as well.
                    if (users != null && users.size() > 0) {
                        llUser.setVisibility(View.VISIBLE);
                    } else {
                        llUser.setVisibility(View.GONE);
                    }
                    qualificationMemberAdapter.setNewData(users);
                    //确认中成员
                    confirmUsers = data.getConfirmUsers();
                    if (confirmUsers != null && confirmUsers.size() > 0) {
                        llConfirmUsers.setVisibility(View.VISIBLE);
                    } else {
                        llConfirmUsers.setVisibility(View.GONE);
                    }
                    confirmAdater.setNewData(confirmUsers);
                    //认证失败成员
                    failUsers = data.getFailUsers();
                    if (failUsers != null && failUsers.size() > 0) {
                        llFailUsers.setVisibility(View.VISIBLE);
                    } else {
                        llFailUsers.setVisibility(View.GONE);
                    }
                    failAdapter.setNewData(failUsers);
                }
            }
        }
    }

    @Override
    public void addMembers(BaseObjectBean<Object> bean) {

    }

    @Override
    public void deleteMember(BaseObjectBean<Object> bean) {
        // Applies a successful delete to the list chosen by deleteType at index deletePosition,
        // both recorded before the request. Example: deleteType 2 with deletePosition 0 removes
        // the first confirming member, notifies row 0 and hides that section if the list is now
        // empty.
        if (bean != null) {
            if (bean.getCode() == 0) {
                switch (deleteType) {
                    case 1: //团队成员
                        users.remove(deletePosition);
                        qualificationMemberAdapter.notifyItemRemoved(deletePosition);
                        if (users.size() == 0) {
                            llUser.setVisibility(View.GONE);
                        }
                        break;
                    case 2: //确认中成员
                        confirmUsers.remove(deletePosition);
                        confirmAdater.notifyItemRemoved(deletePosition);
                        if (confirmUsers.size() == 0) {
                            llConfirmUsers.setVisibility(View.GONE);
                        }
                        break;
                    case 3: //认证失败成员
                        failUsers.remove(deletePosition);
                        failAdapter.notifyItemRemoved(deletePosition);
                        if (failUsers.size() == 0) {
                            llFailUsers.setVisibility(View.GONE);
                        }
                        break;
                }
                ToastUtils.showToastSuccess(AuthenticationSuccessActivity.this, "删除成功");
            } else {
                ToastUtils.showToast(AuthenticationSuccessActivity.this, bean.getMessage());
            }
        }
    }

    @Override
    public void cancleAuthen(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> objectBean) {

    }

    /**
     * Delivered on the main thread because both handled cases touch the UI. Event types not listed
     * below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.MEMBERFINISH:
                finish();
                break;
            case MessageEvent.MEMBERADD://重新获取数据
                // MEMBERADD is posted by QualificationAddMemberActivity after a successful invite.
                // Reloading rebuilds all three lists and the header from the server.
                getData();
                break;
        }
    }
}
