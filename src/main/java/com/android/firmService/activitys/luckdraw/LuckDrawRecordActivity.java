/*
 * Shows the user's lucky-draw records for one month in a list, with a picker for switching months.
 * initView wires up the clicks and builds the month picker, which also sets the month to request,
 * and only then sets up the list and asks for data, so the first request carries the current
 * month. Each month the user picks stores a new request value and fetches again. luckDrawRecord
 * then either replaces the adapter's data or shows an empty-state image, and tapping a row opens
 * LuckDrawDetailActivity with that row's record.
 */
package com.android.firmService.activitys.luckdraw;

import android.content.Intent;
import android.graphics.Color;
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
import com.android.firmService.adapter.LuckDrawRecordAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.contract.LuckDrawHomeContract;
import com.android.firmService.presenter.LuckDrawHomePresenter;
import com.android.firmService.utils.DataUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

public class LuckDrawRecordActivity extends BaseMvpActivity<LuckDrawHomePresenter> implements LuckDrawHomeContract.View, View.OnClickListener {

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
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.ivDataNull)
    ImageView ivDataNull;
    @BindView(R.id.recyc)
    RecyclerView recyc;

    /**
     * Holds the last list received in luckDrawRecord; row taps index into it, so it must stay the
     * list the adapter shows.
     */
    private List<LuckDrawRecordBean> luckDrawRecordBeanList;
    private LuckDrawRecordAdapter luckDrawRecordAdapter;
    /**
     * Index of the current month in dateStringList, used as the picker's initial selection.
     */
    private int selectPosition = 0;
    private OptionsPickerView dateTypeOption;
    /**
     * betweenToDateList and dateStringList are parallel: the same index gives a month's Date and
     * its display label.
     */
    private List<Date> betweenToDateList;
    private List<String> dateStringList;

    /**
     * Month value sent with every record request; it starts as the current month and is replaced
     * on each pick.
     */
    private String currentSelectYearMouth;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);
        mPresenter = new LuckDrawHomePresenter();
        mPresenter.attachView(this);
        tvTitle.setText("中将查询");

        // Order matters: selectDateDialog sets currentSelectYearMouth, which getData sends, so it
        // has to run before getData.
        viewClick();
        selectDateDialog();
        initRecycler();
        getData();
    }

    private void initRecycler() {
        luckDrawRecordAdapter = new LuckDrawRecordAdapter(this, luckDrawRecordBeanList);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(luckDrawRecordAdapter);
        luckDrawRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i is read from luckDrawRecordBeanList, the list last received, which is
                // the same list handed to the adapter when it is non-empty.
                LuckDrawRecordBean luckDrawRecordBean = luckDrawRecordBeanList.get(i);
                Intent intent = new Intent(LuckDrawRecordActivity.this, LuckDrawDetailActivity.class);
                intent.putExtra("luckDrawRecordBean", luckDrawRecordBean);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // Requests records for the selected month, with the fixed values 1 and 500; the matching
        // callback in this class is luckDrawRecord.
        mPresenter.luckDrawRecord(currentSelectYearMouth, 1, 500);
    }

    private void viewClick() {
        tvSelectDate.setOnClickListener(this);
        leftRl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSelectDate:
                // dateTypeOption is built in selectDateDialog during initView, before this
                // listener can fire.
                dateTypeOption.show();
                break;
            case R.id.left_rl:
                finish();
                break;
        }
    }

    private void selectDateDialog() {
        currentSelectYearMouth = DataUtils.getCurrentYearMouth();
        String yearMouthString = DataUtils.getYearMouthString();
        tvSelectDate.setText(yearMouthString);

        betweenToDateList = DataUtils.getBetweenToDate("2022-06");
        dateStringList = DataUtils.getDateString(betweenToDateList);
        // The picker opens on the entry whose label equals the current month's label, so both
        // DataUtils label methods must format months the same way.
        selectPosition = dateStringList.indexOf(yearMouthString);
        dateTypeOption = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column is used: options1 indexes both parallel lists, and the
                // Date is turned into the request format through its milliseconds before the data
                // is fetched again.
                String value = dateStringList.get(options1);
                tvSelectDate.setText(value);

                Date date = betweenToDateList.get(options1);
                long timeMillis = date.getTime();
                currentSelectYearMouth = DataUtils.getYearMouth(timeMillis);
                getData();
            }
        }).setCancelText("取消").setCancelColor(Color.parseColor("#ff989898"))
                .setSubmitText("确定").setTitleText("选择日期").setTitleColor(Color.parseColor("#ff333333"))
                .setLineSpacingMultiplier(2.0f).isAlphaGradient(true).setSelectOptions(selectPosition).build();
        dateTypeOption.setPicker(dateStringList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw_record;
    }

    /**
     * The loading and error callbacks are left empty, so a failed request changes nothing on
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * This screen shares the home screen's contract and presenter, so the other result callbacks
     * must exist but are unused here.
     */
    @Override
    public void luckDrawInfo(BaseObjectBean<LuckDrawInfoBean> luckDrawInfo) {

    }

    @Override
    public void luckDrawResult(BaseObjectBean<LuckDrawResultBean> luckDrawResultBeanBaseObjectBean) {

    }

    @Override
    public void luckDrawDetail(BaseObjectBean<LuckDrawDetailBean> luckDrawDetail) {

    }

    @Override
    public void luckDrawRecord(BaseArrayBean<LuckDrawRecordBean> luckDrawRecord) {
        // A null response leaves the list and the empty-state image as they were.
        if (luckDrawRecord == null) {
            return;
        }
        // Only code 0 updates the screen; any other code is ignored.
        if (luckDrawRecord.getCode() == 0) {
            luckDrawRecordBeanList = luckDrawRecord.getData();
            if (luckDrawRecordBeanList != null && luckDrawRecordBeanList.size() > 0) {
                ivDataNull.setVisibility(View.GONE);
                luckDrawRecordAdapter.setNewData(luckDrawRecordBeanList);
            } else {
                // 为空
                luckDrawRecordAdapter.getData().clear();
                // Refreshes after the in-place clear of the adapter's own list, so the previous
                // month's rows disappear even when the response carries no list.
                luckDrawRecordAdapter.notifyDataSetChanged();
                ivDataNull.setVisibility(View.VISIBLE);
            }
        }
    }
}
