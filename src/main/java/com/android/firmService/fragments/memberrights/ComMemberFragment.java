/*
 * Drives the enterprise membership screen: it shows the membership packages, the payment methods
 * and the rights of the "ENTERPRISE" member type, and starts a purchase. initView binds the views,
 * attaches the presenter, builds the three lists and then asks the presenter for their data, whose
 * answers come back through the getMemberPayType, getMethodList and getRightsList callbacks. Those
 * callbacks and the item taps keep memberPackageId and payMethodId up to date. The open button
 * reads both fields to request an order through memberBuy, and the memberBuy callback hands the
 * returned pay info to PayUtils.
 */
package com.android.firmService.fragments.memberrights;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.WebViewActivity;
import com.android.firmService.adapter.memberrights.MemberPayTypeAdapter;
import com.android.firmService.adapter.memberrights.MemberRightsListAdapter;
import com.android.firmService.adapter.memberrights.PayTypeAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;
import com.android.firmService.contract.MembersRightsContract;
import com.android.firmService.presenter.MemberRigthsPresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 企业会员
 */
public class ComMemberFragment extends BaseMvpFragment<MemberRigthsPresenter> implements MembersRightsContract.View, View.OnClickListener {
    private Unbinder unbinder;
    @BindView(R.id.recycMemberType)
    RecyclerView recycMemberType;
    @BindView(R.id.rlAgrement)
    RelativeLayout rlAgrement;
    @BindView(R.id.recyclerPayType)
    RecyclerView recyclerPayType;
    @BindView(R.id.ivOpenMember)
    ImageView ivOpenMember;
    @BindView(R.id.recycRigthsType)
    RecyclerView recycRigthsType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.rlDailog)
    RelativeLayout rlDailog;
    @BindView(R.id.rlMemberRightsDialog)
    RelativeLayout rlMemberRightsDialog;
    private MemberPayTypeAdapter memberPayTypeAdapter;
    private List<MemberPayTypeBean> data;
    private PayTypeAdapter payTypeAdapter;
    private List<MemberMethodListBean> payTypeList;
    private MemberRightsListAdapter memberRightsListAdapter;
    private List<MemberRightsListBean> rightsList;
    /**
     * Member type sent with both the package request and the rights request, so both lists belong
     * to the same type.
     */
    private String type = "ENTERPRISE";
    /**
     * Stays null until the package list arrives or the user taps a package, so a purchase started
     * before then sends a null package id.
     */
    private Integer memberPackageId;
    /**
     * Holds 1 or 2 for the two payment kinds handled in onClick; while it is still 0, tapping the
     * open button starts no purchase.
     */
    private int payMethodId;
    private String payMethod;
    /**
     * Display mode passed to MemberPayTypeAdapter when it is created.
     */
    private int adapterType = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_com_member;
    }

    @Override
    protected void initView(View v) {
        unbinder = ButterKnife.bind(this, v);
        mPresenter = new MemberRigthsPresenter();
        mPresenter.attachView(this);
        viewClick();
        initMemberPayType();
        initPayType();
        initRightsList();
        getDatas();
    }

    //初始化权益列表
    private void initRightsList() {
        // The list is still empty when the adapter is built, and getRightsList fills it in later
        // through setNewData.
        memberRightsListAdapter = new MemberRightsListAdapter(getContext(), rightsList);
        // Two horizontal spans lay the rights out in two rows that scroll sideways.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
        recycRigthsType.setLayoutManager(manager);
        recycRigthsType.setAdapter(memberRightsListAdapter);
        memberRightsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the field that getRightsList replaced, so positions match the list the
                // adapter was last given.
                MemberRightsListBean memberRightsListBean = rightsList.get(position);
                setExamineDailog(memberRightsListBean);
            }
        });

    }
    //会员权益弹框
    private void setExamineDailog(MemberRightsListBean  memberRightsListBean) {
        // Places the dialog an eighth of the screen height from the top, for example 240 px on a
        // 1920 px tall display; the existing layout params object is changed in place.
        int height = ((WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams param =
                (RelativeLayout.LayoutParams) rlDailog.getLayoutParams();
        param.topMargin = height / 8;
        rlMemberRightsDialog.setVisibility(View.VISIBLE);
        String title = memberRightsListBean.getTitle();
        tvTitle.setText(title);
        tvContent.setText( memberRightsListBean.getPrivilegeContent());
        tvContent.setText( memberRightsListBean.getPrivilegeContent());
        // Only the rights item with this exact title turns the confirm button into a
        // customer-service action; every other item just closes.
        if ("公司大礼包".equals(title)){
            tvKnow.setText("联系客服");
        }else {
            tvKnow.setText("我知道了");
        }
        // A fresh listener is set on each opening, so the button always acts on the title of the
        // item last tapped.
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认按钮
                rlMemberRightsDialog.setVisibility(View.GONE);
                if ("公司大礼包".equals(title)){//联系客服
                    // Customer service requires a login, so a user who is not logged in is sent to
                    // login instead and the chat is not opened.
                    if (!Tools.isLogin(getActivity())) {
                        Tools.toLogin(getActivity());
                        return;
                    }
                    CustomerServiceUtils.openChart(getContext());
                }


            }
        });
    }

    //初始化购买方式
    private void initPayType() {
        // The third argument sets the adapter's initial selected position; getMethodList selects
        // index 0 again after the data arrives.
        payTypeAdapter = new PayTypeAdapter(getContext(), payTypeList, 0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerPayType.setLayoutManager(manager);
        recyclerPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payTypeAdapter.selectPosition(position);
                // Only the id of the tapped method is stored; the open button reads it later to
                // choose the pay type string.
                payMethodId = payTypeList.get(position).getPayMethodId();
            }
        });

    }

    //初始会员类型
    private void initMemberPayType() {
        memberPayTypeAdapter = new MemberPayTypeAdapter(getContext(), data, adapterType);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycMemberType.setLayoutManager(manager);
        recycMemberType.setAdapter(memberPayTypeAdapter);
        memberPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //所选的会员id
                memberPackageId = memberPayTypeAdapter.getData().get(position).getMemberPackageId();
                memberPayTypeAdapter.selectPosition(position);

            }
        });

    }

    private void viewClick() {
        rlAgrement.setOnClickListener(this);
        ivOpenMember.setOnClickListener(this);
        rlMemberRightsDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAgrement:
                // Opens the membership agreement page in the app's web view, passing its address
                // under the "openUrl" key.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("openUrl", "http://oss.company.example/vip_agreement.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ivOpenMember: //开通会员
                //1:微信支付, 2:支付宝支付
                if (payMethodId == 1) {
                    memberBuyType("WECHAT_PAY");
                } else if (payMethodId == 2) {
                    memberBuyType("ALI_PAY");
                }
                break;
            // A tap on the dialog's background overlay closes it, the same way the confirm button
            // does.
            case R.id.rlMemberRightsDialog:
                rlMemberRightsDialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    private void memberBuyType(String payType) {
        //调取支付
        mPresenter.memberBuy(memberPackageId, payType, 1);
    }

    /**
     * Fires three independent requests, so their callbacks may arrive in any order.
     */
    private void getDatas() {
        mPresenter.getMemberPayType(type);
        mPresenter.getMethodList();
        mPresenter.getRightsList(type);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void getMembersInfo(BaseObjectBean<MembersInfoBean> bean) {

    }

    @Override
    public void getMemberPayType(BaseArrayBean<MemberPayTypeBean> bean) {
        //获取类型
        if (bean != null && bean.getCode() == 0) {
            data = bean.getData();
            if (data != null && data.size() > 0) {
                memberPayTypeAdapter.setNewData(data);
                // Defaults to the first package, so a purchase can be started without the user
                // tapping any package.
                memberPayTypeAdapter.selectPosition(0);
                memberPackageId = data.get(0).getMemberPackageId();
            }
        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {
        //获取支付方式
        if (bean != null && bean.getCode() == 0) {
            payTypeList = bean.getData();
            if (payTypeList != null && payTypeList.size() > 0) {
                payTypeAdapter.setNewData(payTypeList);
                payTypeAdapter.selectPosition(0);
                // Defaults to the first method, so the open button works before the user picks
                // one.
                payMethodId = payTypeList.get(0).getPayMethodId();
            }
        }
    }

    @Override
    public void getRightsList(BaseArrayBean<MemberRightsListBean> bean) {
        //权益列表
        if (bean != null && bean.getCode() == 0) {
            rightsList = bean.getData();
            if (rightsList != null && rightsList.size() > 0) {
                memberRightsListAdapter.setNewData(rightsList);
            }
        }
    }

    @Override
    public void memberBuy(BaseObjectBean<PayInfoBean> bean) {
        // A null bean is ignored; a non-zero code shows the server message, and a success with
        // null data starts no payment.
        if (bean != null) {
            if (bean.getCode() == 0) {
                PayInfoBean data = bean.getData();
                if (null != data) {
                    //调起支付
                    PayUtils.pay(getActivity(), data, payMethodId, "1");
                }
            } else {
                ToastUtils.showToast(getContext(), bean.getMessage());
            }

        }

    }

}
