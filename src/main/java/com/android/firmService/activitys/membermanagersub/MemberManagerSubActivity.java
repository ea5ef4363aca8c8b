/*
 * Runs a member-management screen. It shows the administrator's avatar, name and phone from saved
 * preferences, and two lists loaded through the presenter: confirmed members ("成员列表") and pending
 * ones ("待确认"). Row clicks store the target id, the list and the row in fields. The presenter's
 * deleteMember callback reads those fields to know which row to remove. The header buttons open
 * the unified-subscription page, the add-member page, or close the screen. An EventBus event after
 * a member is added triggers a full reload.
 */
package com.android.firmService.activitys.membermanagersub;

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
import com.android.firmService.activitys.MySubscribeActivity;
import com.android.firmService.adapter.membermanagersub.MemberManagerSubAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;
import com.android.firmService.contract.MemberManagerSubContract;
import com.android.firmService.presenter.MemberManagerSubPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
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
 * Serves as the View for MemberManagerSubPresenter, which reports results back through
 * memberManagerList and deleteMember.
 */
public class MemberManagerSubActivity extends BaseMvpActivity<MemberManagerSubPresenter> implements MemberManagerSubContract.View , View.OnClickListener{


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
    @BindView(R.id.tvUnifiedSub)
    TextView tvUnifiedSub;
    @BindView(R.id.recycUsers)
    RecyclerView recycUsers;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.recycConfirmUsers)
    RecyclerView recycConfirmUsers;
    @BindView(R.id.llConfirmUsers)
    LinearLayout llConfirmUsers;

    /**
     * The same list object the member adapter displays. It is null until the first successful
     * load, so deleteMember relies on a load having happened before any delete.
     */
    private List<MemberManagerSubBean.StaffGroupsBean.StaffsBean> staffs;

    /**
     * The same list object the pending adapter displays. It is null until a load returns the "待确认"
     * group.
     */
    private List<MemberManagerSubBean.StaffGroupsBean.StaffsBean> staffsConfirm;

    private MemberManagerSubAdapter memberManagerSubAdapter;

    private MemberManagerSubAdapter confirmAdapter;

    /**
     * Row index saved when the user confirms a delete, and read later in deleteMember. It only
     * makes sense together with deleteType.
     */
    private int deletePosition;
    //这个类型决定从哪个列表删除  1 删除成员列表  2  删除待确定的
    int deleteType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_manager_sub;
    }

    @Override
    public void initView() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Makes the status-bar icons dark so they stay readable on the white bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before any of the bound views below are touched, or they are still null.
        ButterKnife.bind(this);
        // The presenter is attached before getDataList runs, so the request has a view to report
        // back to.
        mPresenter= new MemberManagerSubPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("成员管理");
        rlTitel.setBackgroundResource(R.color.white);
        tvRight.setText("新增");
        tvRight.setTextColor(Color.parseColor("#2378f5"));
        viewClick();
        // Empty defaults leave the header placeholders as laid out when nothing is saved.
        String userhead = (String) SharedPreferencesUtils.getParam(MemberManagerSubActivity.this, "userhead", "");
        if(!TextUtils.isEmpty(userhead)){
            Glide.with(this).load(userhead).into(cirHead);
        }
        String username = (String) SharedPreferencesUtils.getParam(MemberManagerSubActivity.this, "username", "");
        if(!TextUtils.isEmpty(username)){
            // Renders the label in the layout's text colour and the value in grey.
            tvUserName.setText(Html.fromHtml("管理员："+"<font color=\"#999999\">"+username+"</font>"));
        }
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        if (!TextUtils.isEmpty(phone)){
            tvUserPhone.setText(Html.fromHtml("手机号："+"<font color=\"#999999\">" + phone + "</font>"));
        }
        // Both adapters must exist before the load, because memberManagerList calls setNewData on
        // them.
        initRecyclerView();
        getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getDataList() {
        mPresenter.memberManagerList();
    }

    private void initRecyclerView() {
        initMemberList();
        initConfirm();
    }

    private void initConfirm() {
        // staffsConfirm is still null here; the real rows arrive later through setNewData. The
        // third argument is 1 for the member list and 2 for this one.
        confirmAdapter = new MemberManagerSubAdapter(this,staffsConfirm,2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycConfirmUsers.setLayoutManager(layoutManager);
        recycConfirmUsers.setAdapter(confirmAdapter);
        confirmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in the pending list records the staff id and list 2.
                // deleteMember then removes the row from staffsConfirm.
                deleteType = 2;
                MemberManagerSubActivity.this.id = staffsConfirm.get(position).getStaffId();
                itemClick(view,position);
            }
        });
    }

    /**
     * Shared between the click listeners and itemClick. It holds a user id when opening a member's
     * subscriptions, or a staff id when deleting.
     */
    private int id;
    private void initMemberList() {
        memberManagerSubAdapter = new MemberManagerSubAdapter(this,staffs,1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycUsers.setLayoutManager(layoutManager);
        recycUsers.setAdapter(memberManagerSubAdapter);
        memberManagerSubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deleteType = 1;
                // Example: tapping the subscription child in row 0 stores row 0's userId; tapping
                // delete stores its staffId. Any other child id leaves id unchanged, and itemClick
                // then ignores it.
                if (view.getId() == R.id.tvUnifiedSub){
                    MemberManagerSubActivity.this.id = staffs.get(position).getUserId();
                }else if (view.getId() == R.id.tvDelete){
                    MemberManagerSubActivity.this.id = staffs.get(position).getStaffId();
                }
                itemClick(view,position);
            }
        });

    }


    private void itemClick(View view,int position) {
        switch (view.getId()){
            case R.id.tvDelete:
                // deletePosition is written only on confirmation, so cancelling keeps the old
                // value. The lambda reads the field id at confirmation time, not at click time.
                AlertDialogUtil.show(this,"删除成员","确定删除成员吗？",view1 -> {
                    deletePosition = position;
                    deleteMembers(id);
                });
                break;
            case R.id.tvUnifiedSub:  //单独订阅的人
                Intent intent = new Intent(MemberManagerSubActivity.this,MySubscribeActivity.class);
                // detailType 2 plus userId asks for one member's own subscriptions. The header
                // button in onClick sends detailType 1 with no userId.
                intent.putExtra("userId",id);
                intent.putExtra("detailType",2);
                startActivity(intent);
                break;
        }
    }

    private void deleteMembers(int id) {
        mPresenter.deleteMember(id);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvUnifiedSub.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvUnifiedSub:  //统一订阅
                Intent intent = new Intent(MemberManagerSubActivity.this,MySubscribeActivity.class);
                intent.putExtra("detailType",1);
                startActivity(intent);
                break;
            case R.id.tvRight:  //新增成员
                // When a MEMBERMANAGERADDSUCCESS event arrives, eventMessage reloads both lists.
                startActivity(SubMemberAddActivity.class);
                break;
        }
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String text) {

    }

    @Override
    public void memberManagerList(BaseObjectBean<MemberManagerSubBean> bean) {
        // A null body or a non-zero code leaves both lists and their sections as they were.
        if (bean!=null && bean.getCode()==0){
            MemberManagerSubBean data = bean.getData();
            if (data!=null){
                List<MemberManagerSubBean.StaffGroupsBean> staffGroups = data.getStaffGroups();
                if (staffGroups!=null && staffGroups.size()>0){
                    // Groups are matched by exact name, and any other name is ignored. A group
                    // absent from the response leaves its section unchanged.
                    for (int i = 0; i < staffGroups.size(); i++) {
                        MemberManagerSubBean.StaffGroupsBean staffGroupsBean = staffGroups.get(i);
                        if (staffGroupsBean!=null){
                            String groupName = staffGroupsBean.getGroupName();
                            if (!TextUtils.isEmpty(groupName)){
                                if (groupName.equals("成员列表")){
                                    staffs = staffGroupsBean.getStaffs();
                                    // Sections become visible only when their group has rows, and
                                    // are hidden again on a reload that returns an empty group.
                                    // setNewData hands the adapter the same list object, so
                                    // later removals on staffs stay in step with what it
                                    // shows.
                                    memberManagerSubAdapter.setNewData(staffs);
                                    if (staffs!=null &&staffs.size()>0){
                                        llUser.setVisibility(View.VISIBLE);
                                    }else {
                                        llUser.setVisibility(View.GONE);
                                    }
                                }else if (groupName.equals("待确认")){
                                    staffsConfirm = staffGroupsBean.getStaffs();
                                    confirmAdapter.setNewData(staffsConfirm);
                                    if (staffsConfirm!=null && staffsConfirm.size()>0){
                                        llConfirmUsers.setVisibility(View.VISIBLE);
                                    }else {
                                        llConfirmUsers.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addMember(BaseObjectBean<Object> bean) {

    }

    @Override
    public void deleteMember(BaseObjectBean<Object> bean) {
        // Uses deleteType and deletePosition stored at click time. Example: the pending list holds
        // one row and row 0 is deleted, so the list becomes empty and the pending section is
        // hidden.
        if (bean!=null && bean.getCode()==0){
            if (deleteType==1){
                staffs.remove(deletePosition);
                // notifyItemRemoved animates only the one removed row, which matches the single
                // remove() just done on the shared list.
                memberManagerSubAdapter.notifyItemRemoved(deletePosition);
                if (staffs.size() == 0){
                    llUser.setVisibility(View.GONE);
                }
            }else if (deleteType==2){
                staffsConfirm.remove(deletePosition);
                confirmAdapter.notifyItemRemoved(deletePosition);
                if (staffsConfirm.size()==0){
                    llConfirmUsers.setVisibility(View.GONE);
                }
            }
            // Shown only on success; a failing code gives the user no message.
            ToastUtils.showToastSuccess(this,"删除成功");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent message) {
        if (message.type==MessageEvent.MEMBERMANAGERADDSUCCESS){
            getDataList();
        }
    }
}
