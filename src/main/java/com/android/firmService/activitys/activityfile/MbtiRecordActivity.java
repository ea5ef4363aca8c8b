/*
 * Lists the user's MBTI test records in a two-column grid and opens MbtiDetailActivity for a
 * tapped record. initView creates and attaches an ActivityFilePresenter, asks it for the records
 * and then builds the RecyclerView. The presenter's answer comes back through getMbtiRecord, which
 * appends to the same list the adapter was given and refreshes the adapter. The item click
 * listener also reads that list by position, so the adapter and the listener must keep pointing at
 * one list instance.
 */
package com.android.firmService.activitys.activityfile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.MbtiRecordAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.MbtiRecordBean;
import com.android.firmService.contract.ActivityFileContract;
import com.android.firmService.presenter.ActivityFilePresenter;
import com.android.firmService.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :  MBTI 检测记录
 */
public class MbtiRecordActivity extends BaseMvpActivity<ActivityFilePresenter> implements ActivityFileContract.View, View.OnClickListener {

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
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    /**
     * The backing list handed to MbtiRecordAdapter. It is changed in place and never replaced,
     * which keeps the adapter and the click handler in step.
     */
    ArrayList<MbtiRecordBean> mbtiRecordBeanArrayList = new ArrayList<>();
    private MbtiRecordAdapter adapter;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // The presenter is created and attached to this view before the request, so its result can
        // be delivered back through the contract methods.
        mPresenter = new ActivityFilePresenter();
        mPresenter.attachView(this);
        //查询MBTI记录
        int text = 1;
        mPresenter.getMbtiRecord(text,3);
        tvTitle.setText("MBTI报告");
        rlTitel.setBackgroundResource(R.color.white);
        viewClick();

        initRecycler();
    }

    private void initRecycler() {

        // A span count of 2 places records side by side, two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        //设置布局管理器
        recyc.setLayoutManager(manager);
        //关闭条目动画
        recyc.setItemAnimator(null);
        //创建适配器，并且设置
        adapter = new MbtiRecordAdapter(this, mbtiRecordBeanArrayList);
        recyc.setAdapter(adapter);
        //给RecyclerView 添加间隔
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The space is read as a pixel size from the dp_10 dimension, so the gap scales with
        // screen density.
        recyc.addItemDecoration(new SpaceItemDecoration(space));


        /**
         * 设置recycler点击监听事件
         */
        adapter.setSetOnItemClickListener(new MbtiRecordAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mbtiRecordBeanArrayList, because that is the list the
                // adapter was built on.
                MbtiRecordBean bean = mbtiRecordBeanArrayList.get(position);
                //携带图片地址打开详情页
                String resultImageUrl = bean.getResultImageUrl();
                String shareImageUrl = bean.getShareImageUrl();

                Intent intent = new Intent(MbtiRecordActivity.this, MbtiDetailActivity.class);
                intent.putExtra("resultImageUrl", resultImageUrl);
                intent.putExtra("shareImageUrl", shareImageUrl);
                startActivity(intent);
            }
        });
    }


    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            default:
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
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    /**
     * 查询MBTI检测历史记录
     */
    @Override
    public void getMbtiRecord(BaseArrayBean<MbtiRecordBean> arrads) {
        // Code 0 counts as success. A null response, any other code, or a null or empty data list
        // leaves the list and the no-data image as they are.
        if (arrads != null && arrads.getCode() == 0) {
            List<MbtiRecordBean> dataArrads = arrads.getData();
            if (dataArrads != null && dataArrads.size() > 0) {
                ivNoData.setVisibility(View.GONE);
                // Records are appended rather than replacing existing ones, and then the whole
                // adapter is refreshed.
                mbtiRecordBeanArrayList.addAll(dataArrads);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mbti_record;
    }
}
