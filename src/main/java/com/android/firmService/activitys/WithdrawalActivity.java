/*
 * Handles a wallet withdrawal. The screen asks WalletPresenter for the balance and the withdrawal
 * methods, and its callbacks fill the method list and the unbinding list. A submitted amount is
 * checked locally, sent with the selected method's id, and on success the result screen opens. A
 * bottom sheet lists the methods that have an account; confirming one sends a remove request, and
 * the list is then fetched again. Returning to the screen (onResume) clears the amount and repeats
 * both fetches.
 */
package com.android.firmService.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.WithdrawalTypeAdapter;
import com.android.firmService.adapter.WithdrawalUnbundAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WalletReq;
import com.android.firmService.bean.WalletTypeRemoveReq;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.mvp.wallet.WalletContract;
import com.android.firmService.mvp.wallet.WalletPresenter;
import com.android.firmService.utils.DensityUtil;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.money_et)
    EditText moneyET;
    @BindView(R.id.money_log_tv)
    TextView moneyLogTV;
    @BindView(R.id.all_tv)
    TextView allTV;
    @BindView(R.id.unbundling_tv)
    TextView unbundlingTV;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.submit_tv)
    TextView submitTV;
    /**
     * Created in initView; onResume checks it for null so it fetches only once the presenter
     * exists.
     */
    private WalletPresenter walletPresenter;
    private WithdrawalTypeAdapter withdrawalTypeAdapter;
    private WithdrawalUnbundAdapter withdrawalUnbundAdapter;
    /**
     * The same list object is handed to withdrawalTypeAdapter, so clearing and refilling it and
     * then calling notifyDataSetChanged updates the visible rows.
     */
    private ArrayList<WalletTypeListResp> walletDetailRespList = new ArrayList<>();
    /**
     * No code in this class changes pageNum, so it stays 1 and each type-list response first
     * clears the current list.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Balance text from the last response with code 0, copied as-is into the amount field by
     * all_tv. It is null until that response arrives.
     */
    private String userAllMoney;
    /**
     * Rebuilt from each non-empty type-list response; it holds only the methods whose account is
     * non-empty, and it feeds the unbinding sheet.
     */
    private ArrayList<WalletTypeListResp> unbundlingList = new ArrayList<>();
    /**
     * The amount text as entered at submit time, handed to the result screen along with the
     * server's submit time.
     */
    private String intentMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        /**状态栏使用深色图标*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("提现");
        // The view is attached before the requests below so their callbacks have a view to report
        // to.
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);

        walletPresenter.getWalletBalance();
        walletPresenter.getWalletTypeList();
        initRecycler();
        // Focusing the amount field hides the available-balance hint; no code in this class shows
        // it again.
        moneyET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    moneyLogTV.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (walletPresenter != null) {
            // Clearing the field and refetching means that after coming back from adding a method
            // or from the result screen, the balance and the method list are current.
            moneyET.setText("");
            walletPresenter.getWalletBalance();
            walletPresenter.getWalletTypeList();
        }
    }

    private void initRecycler() {
        withdrawalTypeAdapter = new WithdrawalTypeAdapter(this, walletDetailRespList);
        WrapContentLinearLayoutManager instance = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL,
                false);


        rv_recycler.setLayoutManager(instance);
        rv_recycler.setItemAnimator(null);//禁用动画效果
        rv_recycler.setAdapter(withdrawalTypeAdapter);

        // Tapping status_iv moves the selection in the adapter. Tapping add_tv opens the add
        // screen for that method's name and type, and onResume refreshes the list on return.
        withdrawalTypeAdapter.setOnClickItemLisener(new WithdrawalTypeAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, ArrayList<WalletTypeListResp> adapterList) {

                switch (view.getId()) {
                    case R.id.status_iv:
                        withdrawalTypeAdapter.setSelect(position);
                        break;
                    case R.id.add_tv:
                        Intent intent = new Intent(WithdrawalActivity.this, AddWithdrawalTypeActivity.class);// 新建一个显式意图
                        intent.putExtra("typeName", adapterList.get(position).getWithdrawalTypeName());
                        intent.putExtra("typeFlag", adapterList.get(position).getWithdrawalType());
                        startActivity(intent);

                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Issues the same pair of requests as initView and onResume.
     */
    public void getData() {
        walletPresenter.getWalletBalance();
        walletPresenter.getWalletTypeList();
    }

    /**
     * tv_title is bound here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.left_rl,
            R.id.all_tv,
            R.id.unbundling_tv,
            R.id.submit_tv,
            R.id.tv_title,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.all_tv:
                moneyLogTV.setVisibility(View.GONE);
                // Before the balance has loaded, the field is left as it is; otherwise it gets the
                // balance string exactly as the server sent it.
                if (!StringUtils.isEmpty(userAllMoney)) {
                    moneyET.setText(userAllMoney);
                }
                break;
            case R.id.unbundling_tv:
                // The sheet shows whatever unbundlingList held at the last type-list response.
                showDialog(this, unbundlingList);
                break;
            case R.id.submit_tv:

                String money = moneyET.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showToast(this, "请输入提现金额");
                    return;
                }
                // Input that is not a number is refused. Amounts below 1 are
                // refused, so exactly 1 passes even though the message asks for more than 1 yuan.
                double amount;
                try {
                    // For example, "12.5" parses and passes, "0.5" is refused by the check below,
                    // and "abc" is refused here.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入提现金额");
                    return;
                }
                if (amount < 1d) {
                    ToastUtils.showToast(this, "提现金额需大于1元");
                    return;
                }
                // Null means no method is selected; a fresh list normally has its first method
                // selected by onWalletTypeSuccess.
                WalletTypeListResp select = withdrawalTypeAdapter.getSelect();
                if (select == null) {
                    ToastUtils.showToast(this, "请选择提现方式");
                    return;
                }
                intentMoney = money;
                WalletReq walletReq = new WalletReq();
                walletReq.setWithdrawalWayId(select.getWithdrawalWayId());
                // The raw text is sent, not the parsed value, so "010" goes out as "010" rather
                // than as 10.0.
                walletReq.setWithdrawalAmount(money);
                walletPresenter.withdrawal(walletReq);
                break;

        }
    }

    /**
     * Errors, loading state and the unused callbacks below are left empty, so a failed request
     * changes nothing on screen.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> bean) {

    }


    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> bean) {
        if (bean != null) {
            // Any other code is ignored, which leaves the previous balance and hint in place.
            if (bean.getCode() == 0) {
                userAllMoney = bean.getData().getBalance();
                moneyLogTV.setText("本次可提现" + bean.getData().getBalance() + "元");
            }
        }
    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> bean) {

    }

    /**
     * A non-zero code shows the server message. Code 0 with null data changes nothing. Code 0 with
     * data replaces the list, selects the first method, and rebuilds the unbinding subset.
     */
    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                if (bean.getData() != null) {
                    List<WalletTypeListResp> walletDetailResps = bean.getData();
                    if (pageNum == 1) {
                        walletDetailRespList.clear();
                    }
                    if (walletDetailResps != null && walletDetailResps.size() > 0) {
                        // The first item is marked selected before it is added. For example,
                        // methods A (no account), B and C (with accounts) give A selected,
                        // unbundlingList [B, C], and unbundling_tv visible.
                        walletDetailResps.get(0).setSelect(true);
                        walletDetailRespList.addAll(walletDetailResps);
                        withdrawalTypeAdapter.notifyDataSetChanged();

                        // Cleared before the loop so methods removed on the server drop out of the
                        // unbinding sheet.
                        unbundlingList.clear();
                        for (int i = 0; i < walletDetailResps.size(); i++) {
                            if (!StringUtils.isEmpty(walletDetailResps.get(i).getAccount())) {
                                unbundlingList.add(walletDetailResps.get(i));
                            }

                        }
                        if (unbundlingList.size() > 0) {
                            unbundlingTV.setVisibility(View.VISIBLE);
                        } else {
                            unbundlingTV.setVisibility(View.GONE);
                        }

                    } else {
                        // An empty response hides the unbind entry and empties its list.
                        unbundlingList.clear();
                        unbundlingTV.setVisibility(View.GONE);
                    }
                }
            } else {
                ToastUtils.showToast(this, "" + bean.getMessage());
            }
        }
    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> bean) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                ToastUtils.showToast(this, "解绑成功");
                // Only the method list is fetched again; the balance is not requested here.
                walletPresenter.getWalletTypeList();
            } else {
                ToastUtils.showToast(this, "" + bean.getMessage());
            }
        }
    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                // The activity stays open under the result screen, and returning to it runs
                // onResume, which clears the amount.
                Intent intent = new Intent(WithdrawalActivity.this, WithdrawalResultActivity.class);// 新建一个显式意图
                intent.putExtra("time", bean.getData().getSubmitTime());
                intent.putExtra("money", intentMoney);
                startActivity(intent);
            } else {
                ToastUtils.showToast(this, "" + bean.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * A new dialog and adapter are built on each call, and the adapter is given the list passed
     * in, which is unbundlingList.
     */
    public void showDialog(Context context, ArrayList<WalletTypeListResp> list) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_type_unbundling, null);


        TextView close_tv = contentView.findViewById(R.id.close_tv);
        RecyclerView unbundling_rv = contentView.findViewById(R.id.unbundling_rv);

        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // The field is overwritten on every opening, so it always refers to the adapter of the
        // sheet most recently shown.
        withdrawalUnbundAdapter = new WithdrawalUnbundAdapter(this, list);

        WrapContentLinearLayoutManager instance = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        unbundling_rv.setLayoutManager(instance);
        unbundling_rv.setItemAnimator(null);//禁用动画效果
        unbundling_rv.setAdapter(withdrawalUnbundAdapter);

        withdrawalUnbundAdapter.setOnClickItemLisener(new WithdrawalUnbundAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, ArrayList<WalletTypeListResp> adapterList) {
                // Name and id are read when the item is tapped, and the confirm lambda captures
                // them for the remove request.
                String withdrawalTypeName = adapterList.get(position).getWithdrawalTypeName();
                String withdrawalWayId = adapterList.get(position).getWithdrawalWayId();
                switch (view.getId()) {
                    case R.id.item_ll:
                        // The sheet closes before the confirm dialog opens; pressing cancel sends
                        // nothing and leaves the sheet closed.
                        bottomDialog.dismiss();

                        AlertDialogUtil.show(WithdrawalActivity.this, "解绑提现方式", "您确定要解除绑定" + withdrawalTypeName + "账户吗？", "确定", "取消",
                                v -> {
                                    WalletTypeRemoveReq walletTypeRemoveReq = new WalletTypeRemoveReq();
                                    walletTypeRemoveReq.setWithdrawalWayId(withdrawalWayId);

                                    walletPresenter.removeWalletType(walletTypeRemoveReq);

                                }, v -> {

                                });

                        break;
                }

            }
        });

        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        // The params exist only after setContentView has attached the view to the dialog's window,
        // which is why this step follows it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        //获得手机屏幕宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //设置宽度
        layoutParams.width = metrics.widthPixels - DensityUtil.dp2px(context, 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//弹窗显示在底部
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //显示对话框
        bottomDialog.show();
    }
}
