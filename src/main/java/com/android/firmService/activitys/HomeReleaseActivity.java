/*
 * Collects a demand-release form: company, contact, phone, description and one or more demand
 * types chosen from a server-supplied grid. initView attaches a HomeReleasePresenter and requests
 * the demand items. The getDemansItem callback fills the list shown in the two-column grid, and
 * each tap toggles an item's isSelect between 0 and 1. On submit the form is checked field by
 * field, and the selected item ids and stored user id are packed into a HomeReleaseCommitBean. The
 * presenter's commit callback then decides whether the screen closes.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.HomeReleaseAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DemandsItemsBean;
import com.android.firmService.bean.HomeReleaseCommitBean;
import com.android.firmService.contract.HomeReleaseContract;
import com.android.firmService.presenter.HomeReleasePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeReleaseActivity extends BaseMvpActivity<HomeReleasePresenter> implements HomeReleaseContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etContacts)
    EditText etContacts;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.etDescribe)
    EditText etDescribe;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private HomeReleaseAdapter homeReleaseAdapter;
    /**
     * Rebuilt from the selection flags on every submit.
     */
    ArrayList<Integer> demandsItemsIds = new ArrayList<>();
    private String companyName, contacts, phone, descdibe;
    /**
     * Shared by reference with the adapter, so changes here appear after notifyDataSetChanged.
     */
    ArrayList<DemandsItemsBean> demandsItemsBeanArrayList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_release;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Error messages from the presenter are shown as a toast.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("需求发布");
        // The presenter is created and attached before the item request, because the result is
        // delivered back through this view.
        mPresenter = new HomeReleasePresenter();
        mPresenter.attachView(this);
        mPresenter.getDemansItem();
        // Creates homeReleaseAdapter, which the getDemansItem callback notifies when items arrive.
        initRecyclerView();
        viewOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initRecyclerView() {
        homeReleaseAdapter = new HomeReleaseAdapter(this, demandsItemsBeanArrayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvNews.setLayoutManager(gridLayoutManager);
        // With no item animator, the full-list refresh after each toggle redraws at once instead
        // of animating every changed cell.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(homeReleaseAdapter);
        homeReleaseAdapter.setOnClickLisener(new HomeReleaseAdapter.OnClickLisener() {
            @Override
            public void onItemClickLisener(View view, int position) {
                // 0 becomes 1, and any other value, including 1, becomes 0.
                DemandsItemsBean demandsItemsBean = demandsItemsBeanArrayList.get(position);
                if (demandsItemsBean != null) {
                    int isSelect = demandsItemsBean.getIsSelect();
                    if (isSelect == 0) {
                        demandsItemsBean.setIsSelect(1);
                    } else {
                        demandsItemsBean.setIsSelect(0);
                    }
                    homeReleaseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void viewOnClick() {
        llReturn.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvSubmit:
                companyName = etCompanyName.getText().toString().trim();
                contacts = etContacts.getText().toString().trim();
                // Unlike the other fields, the phone text is not trimmed, so leading or trailing
                // spaces are kept and sent.
                phone = etPhone.getText().toString();
                // Cleared first so that repeated submits do not pile up ids from earlier attempts.
                demandsItemsIds.clear();
                descdibe = etDescribe.getText().toString().trim();
                // For example, items with isSelect 1, 0, 1 and ids 4, 7, 9 yield [4, 9].
                for (int i = 0; i < demandsItemsBeanArrayList.size(); i++) {
                    DemandsItemsBean demandsItemsBean = demandsItemsBeanArrayList.get(i);
                    int isSelect = demandsItemsBean.getIsSelect();
                    if (isSelect == 1) {
                        int demandItemId = demandsItemsBean.getDemandItemId();
                        demandsItemsIds.add(demandItemId);
                    }
                }
                // Checks run in form order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showToast(this, "请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(contacts)) {
                    ToastUtils.showToast(this, "请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (demandsItemsIds.size() == 0) {
                    ToastUtils.showToast(this, "至少选择一种需求");
                    return;
                }
                if (TextUtils.isEmpty(descdibe)) {
                    ToastUtils.showToast(this, "请输入相关描述");
                    return;
                }
                HomeReleaseCommitBean homeReleaseCommitBean = new HomeReleaseCommitBean();
                homeReleaseCommitBean.setCompanyName(companyName);
                homeReleaseCommitBean.setContacts(contacts);
                homeReleaseCommitBean.setPhone(phone);
                homeReleaseCommitBean.setDescription(descdibe);
                homeReleaseCommitBean.setDemandItemIds(demandsItemsIds);

                // The user id is attached only when one is stored and it is not "0". "42" becomes
                // 42, while "" or "0" leave it unset; Integer.parseInt throws
                // NumberFormatException on a non-numeric value.
                String userid = (String) SharedPreferencesUtils.getParam(HomeReleaseActivity.this, "userid", "");
                if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
                    homeReleaseCommitBean.setUserId(Integer.parseInt(userid));
                }
                // The result comes back through commit below.
                mPresenter.commit(homeReleaseCommitBean);
                break;
        }
    }

    @Override
    public void getDemansItem(BaseArrayBean<DemandsItemsBean> baseArrayBean) {
        // A null response or empty data leaves the list unchanged. Otherwise items are appended,
        // not replaced, so each call adds to what is already shown.
        if (baseArrayBean != null) {
            List<DemandsItemsBean> data = baseArrayBean.getData();
            if (data != null && data.size() > 0) {
                demandsItemsBeanArrayList.addAll(data);
                homeReleaseAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void commit(BaseObjectBean<Object> baseObjectBean) {
        // A null response is ignored: no toast appears and the screen stays open.
        if (baseObjectBean != null) {
            int code = baseObjectBean.getCode();
            // 10001 posts event 51 over EventBus for another component to handle; only code 0
            // closes the form, and any other code shows the server's message.
            if (code == 10001) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));

            } else if (code == 0) {
                ToastUtils.showToastSuccess(this, baseObjectBean.getMessage());
                finish();
            } else {
                ToastUtils.showToast(this, baseObjectBean.getMessage());
            }
            String message = baseObjectBean.getMessage();
        }

    }
}
