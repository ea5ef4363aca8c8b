/*
 * Shows the personal membership purchase screen. After binding its views it builds three lists:
 * membership packages in a three-column grid, payment methods in a vertical list, and membership
 * rights in a two-column grid. It then asks the presenter for packages, payment methods, rights
 * and the user's member info, using type "PERSONAL". Each presenter callback fills its adapter;
 * for packages and methods it also preselects the first row and records its id in memberPackageId
 * or payMethodId, and later row taps overwrite these. The first tap on the open button shows the
 * payment panel, and a second tap sends a purchase with the recorded ids, whose successful reply
 * goes to PayUtils.
 */
package com.android.firmService.fragments.memberrights;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.android.firmService.activitys.MWebViewActivity;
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
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Serves both as the presenter's view, receiving each data callback, and as the click handler for
 * the header and payment controls.
 */
public class PersonMemberFragment extends BaseMvpFragment<MemberRigthsPresenter> implements MembersRightsContract.View, View.OnClickListener {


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
    @BindView(R.id.rlType)
    RelativeLayout rlType;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlMemberTitle)
    RelativeLayout rlMemberTitle;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivPersonNoSelect)
    ImageView ivPersonNoSelect;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    private MemberPayTypeAdapter memberPayTypeAdapter;
    private PayTypeAdapter payTypeAdapter;
    private MemberRightsListAdapter memberRightsListAdapter;
    private List<MemberRightsListBean> rightsList;
    private List<MemberPayTypeBean> data;
    private List<MemberMethodListBean> payTypeList;
    /**
     * Sent unchanged as the category for both the package request and the rights request.
     */
    private String type = "PERSONAL";
    /**
     * Mode flag handed to MemberPayTypeAdapter; this screen only ever uses 1.
     */
    private int adapterType = 1;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_member;
    }

    /**
     * Selected payment method id, 0 until getMethodList delivers a non-empty list or a row is
     * tapped. onClick only starts a purchase for 1 (when WeChat is installed) or 2, so any other
     * value makes the second tap just close the panel.
     */
    private int payMethodId;
    /**
     * Package id for the purchase; null until packages arrive or a package row is tapped, and
     * passed to memberBuy as it stands.
     */
    private Integer memberPackageId;
    private String payMethod;

    @Override
    protected void initView(View view) {
        // Binding must come first because viewClick and the init methods below use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created and attached before any request so that its callbacks have a
        // view to reach.
        mPresenter = new MemberRigthsPresenter();
        mPresenter.attachView(this);
        viewClick();
        initMemberPayType();
        initPayType();
        initRightsList();
        // The adapters are built before these requests because the callbacks call setNewData on
        // them.
        getDatas();
        mPresenter.getMembersInfo();
    }


    private void initRightsList() {
        // rightsList is still null at this point; getRightsList supplies the rows later through
        // setNewData.
        memberRightsListAdapter = new MemberRightsListAdapter(getContext(), rightsList);
        GridLayoutManager memberLayoutManager = new GridLayoutManager(getContext(), 2);
        recycRigthsType.setLayoutManager(memberLayoutManager);
        recycRigthsType.setAdapter(memberRightsListAdapter);
    }

    private void initPayType() {
        // The trailing 1 is a mode flag for PayTypeAdapter, the same value the package adapter
        // gets through adapterType.
        payTypeAdapter = new PayTypeAdapter(getContext(), payTypeList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerPayType.setLayoutManager(layoutManager);
        recyclerPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payTypeAdapter.selectPosition(position);
                // Indexes payTypeList, which getMethodList set to the same list it gave the
                // adapter, so the position lines up with the tapped row.
                payMethodId=payTypeList.get(position).getPayMethodId();
            }
        });
    }

    private void initMemberPayType() {
        memberPayTypeAdapter = new MemberPayTypeAdapter(getContext(), data, adapterType);
        GridLayoutManager memberLayoutManager = new GridLayoutManager(getContext(), 3);
        new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        recycMemberType.setLayoutManager(memberLayoutManager);
        recycMemberType.setAdapter(memberPayTypeAdapter);
        memberPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the adapter's current data so the position indexes the list actually on
                // screen.
                List<MemberPayTypeBean> mData = memberPayTypeAdapter.getData();
                memberPackageId = mData.get(position).getMemberPackageId();
                memberPayTypeAdapter.selectPosition(position);
            }
        });
    }

    private void viewClick() {
        rlAgrement.setOnClickListener(this);
        ivOpenMember.setOnClickListener(this);
        rlType.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlAgrement:
                Intent intent = new Intent(getContext(), MWebViewActivity.class);
                intent.putExtra("openUrl", "http://oss.app.example/vip_agreement.html");
                startActivity(intent);
                break;
            case R.id.ivOpenMember:
                // Two-step flow: if the panel is GONE, the first tap only shows it and nothing is
                // bought; if it is shown, the tap buys with the current selection and hides it.
                if (rlType.getVisibility() == View.GONE) {
                    rlType.setVisibility(View.VISIBLE);
                } else {
                    // Method 1 also needs WeChat installed; if it is not, no request is sent, but
                    // the panel still closes below.
                    if (payMethodId ==1) {
                     boolean  wxInstall = ShareTools.isWxAppInstall(getContext());
                     if (wxInstall){
                         memberBuyType("WECHAT_PAY");
                     }
                    }else if (payMethodId==2){
                        memberBuyType("ALI_PAY");
                    }
                    rlType.setVisibility(View.GONE);
                }
                break;
            case R.id.ivClose:
                rlType.setVisibility(View.GONE);
                break;
            case R.id.ivLeft:
                    // Closes the whole hosting activity, not just this fragment.
                    getActivity().finish();
                break;
        }
    }

    private void memberBuyType(String payType) {
        // The poster id is fixed at 1 for every purchase made from this screen.
        int posterId = 1;
        mPresenter.memberBuy(memberPackageId, payType, posterId);
    }

    private void getDatas() {
        mPresenter.getMemberPayType(type);
        mPresenter.getMethodList();
        mPresenter.getRightsList(type);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getMembersInfo(BaseObjectBean<MembersInfoBean> bean) {
        // The header changes only for a non-null bean with code 0 and non-null data; anything else
        // leaves it as laid out.
        if(bean!=null){
            if(bean.getCode()==0){
                MembersInfoBean data = bean.getData();
                if(data!=null){
                    String headImage = data.getHeadImage();
                    // Glide shows the default head drawable if the image fails to load.
                    Glide.with(this).load(headImage).error(R.drawable.mine_head).into(cirHead);
                    String nickname = data.getNickname();
                    // An empty nickname keeps whatever name is already shown.
                    if(!TextUtils.isEmpty(nickname)){
                        tvName.setText(nickname);
                    }
                    String memberStatus = data.getMemberStatus();
                    // USING shows the expiry date, EXPIRED and NOT_BUY show fixed prompts, and any
                    // other status leaves the status text unchanged.
                    if("USING".equals(memberStatus)){
                        long expireTime = data.getExpireTime();
                        if(expireTime>0){
                            // expireTime is treated as milliseconds and turned into a seconds
                            // string for DataUtils, e.g. 1700000000000 becomes "1700000000"; a
                            // zero or negative time shows nothing.
                            String yearMouthDate = DataUtils.getYearMouthDate(String.valueOf(expireTime / 1000));
                            if(!TextUtils.isEmpty(yearMouthDate)){
                                tvStatus.setText("会员到期时间："+yearMouthDate);
                            }
                        }
                    }else if("EXPIRED".equals(memberStatus)){
                        tvStatus.setText("您的会员已过期，快去续费呦");
                    }else if ("NOT_BUY".equals(memberStatus)){
                        tvStatus.setText("您当前未开通VIP会员");
                    }
                }
            }
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getMemberPayType(BaseArrayBean<MemberPayTypeBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                // The field is replaced even by an empty list, but the adapter and selection
                // change only when the list has rows.
                data = bean.getData();
                if (data != null && data.size() > 0) {
                    memberPayTypeAdapter.setNewData(data);
                    // Preselects the first package so a purchase has a package id without any tap.
                    memberPayTypeAdapter.selectPosition(0);
                    memberPackageId = data.get(0).getMemberPackageId();
                }
            }
        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                // Same pattern as the package list: the field always takes the reply, and the
                // adapter changes only for a non-empty list.
                payTypeList = bean.getData();
                if (payTypeList != null && payTypeList.size() > 0) {
                    payTypeAdapter.setNewData(payTypeList);
                    payTypeAdapter.selectPosition(0);
                    // Keeps payMethodId in step with the highlighted first row.
                    payMethodId = payTypeList.get(0).getPayMethodId();
                }
            }
        }
    }

    @Override
    public void getRightsList(BaseArrayBean<MemberRightsListBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                rightsList = bean.getData();
                if (rightsList != null && rightsList.size() > 0) {
                    // Rights are display-only, so nothing is preselected or recorded.
                    memberRightsListAdapter.setNewData(rightsList);
                }
            }
        }
    }

    @Override
    public void memberBuy(BaseObjectBean<PayInfoBean> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                PayInfoBean data = bean.getData();
                if (data != null) {
                    // The same payMethodId that chose the pay type string is passed on, together
                    // with a fixed "1".
                    PayUtils.pay(getActivity(), data, payMethodId,"1");
                }
            } else {
                // A non-zero code shows the server's message as a toast; a null bean is ignored.
                ToastUtils.showToast(getContext(), bean.getMessage());
            }
        }
    }
}
