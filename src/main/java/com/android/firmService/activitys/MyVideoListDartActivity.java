/*
 * Shows the signed-in user's video drafts in a paged, pull-to-refresh list and lets the user
 * select drafts and delete them in one batch. Data flows from getData through MyVidePresenter to
 * getVideoListDrat, which replaces or appends to myVideoBeanArrayList, the same list the adapter
 * renders. Edit mode runs on two 0/1 flags: isShowDelete shows or hides the delete bar, and
 * isSelectAll drives the select-all toggle. Each item's own select flag, together with
 * deleteVideoList, tracks the current choice. A successful batch delete resets both modes and
 * removes the deleted rows locally, and a draft-release event from EventBus reloads page one.
 */
package com.android.firmService.activitys;

import android.content.Intent;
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
import com.android.firmService.adapter.MyVideoListDratAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.MyVidePresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频草稿箱
 */
public class MyVideoListDartActivity extends BaseMvpActivity<MyVidePresenter> implements MyVideoContract.View, View.OnClickListener {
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
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.llSelect)
    LinearLayout llSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;
    /**
     * Renders myVideoBeanArrayList directly, so changing that list and then calling a notify
     * method is how the screen updates.
     */
    private MyVideoListDratAdapter myVideoReleaseAdapter;
    ArrayList<VideoListDartModel> myVideoBeanArrayList = new ArrayList<>();
    /**
     * Drafts currently ticked; its size drives the select-all and delete labels.
     */
    List<VideoListDartModel> deleteVideoList = new ArrayList<>();
    /**
     * Ids sent in the last batch delete, kept so deleteVideos can remove the matching rows once
     * the server replies.
     */
    List<Integer> deleteIdsList = new ArrayList<>();
    /**
     * Current page, 1-based; page 1 replaces the list, any later page appends to it.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * -1 until a stored user id other than "0" is found.
     */
    Integer userId = -1;
    /**
     * isShowDelete and isSelectAll hold 0 or 1; selectPosition is the adapter row last ticked or
     * unticked.
     */
    int isShowDelete, isSelectAll, selectPosition;

    @Override
    public void initView() {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定View
        ButterKnife.bind(this);
        // Created and attached before getData runs below, since getData calls the presenter
        // straight away.
        mPresenter = new MyVidePresenter();
        mPresenter.attachView(this);
        tvTitle.setText("我的草稿");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        initRecyclerView();

        getData();
        onViewClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecyclerView() {
        myVideoReleaseAdapter = new MyVideoListDratAdapter(this, myVideoBeanArrayList);
        WrapContentLinearLayoutManager mLinearLayoutManager = new
                WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(mLinearLayoutManager);
        //关闭条目动画
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myVideoReleaseAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging so getVideoListDrat clears the list before adding the new first
                // page.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page; the reply is appended because pageNum is then above
                // 1.
                pageNum++;
                getData();
            }
        });

        myVideoReleaseAdapter.setOnItemClickLisener(new MyVideoListDratAdapter.OnItemClickLisener() {
            @Override
            public void onClick(View v, int position) {
                VideoListDartModel myVideoBean = myVideoBeanArrayList.get(position);
                // Despite its name, this holds the draft's video id, the same key that
                // deleteVideList matches on.
                int videoUserId = myVideoBean.getVideoId();
                switch (v.getId()) {
                    //条目点击
                    case R.id.llContent:
                        Intent intent = new Intent(MyVideoListDartActivity.this,VideoReleaseActivity.class);
                        // Passes the whole draft to the release screen under the key
                        // "videoIntroductionBean", so VideoListDartModel must be Serializable or
                        // Parcelable.
                        intent.putExtra("videoIntroductionBean",myVideoBean);
                        startActivity(intent);
                        break;
                    //选择或取消选择条目
                    case R.id.ivSelect:
                        selectPosition = position;
                        if (myVideoBean.isSelect()) {
                            myVideoBean.setSelect(false);
                            // Unticking removes the draft from deleteVideoList by video id, while
                            // ticking appends the object itself.
                            deleteVideList(videoUserId);
                        } else {
                            myVideoBean.setSelect(true);
                            deleteVideoList.add(myVideoBean);
                        }
                        // Redraws only the toggled row, then refreshes the select-all and delete
                        // labels from the new count.
                        myVideoReleaseAdapter.notifyItemChanged(selectPosition);
                        getVideListSelect();
                        break;
                }
            }
        });
    }

    /**
     * 从待删除列表中移除条目
     */
    private void deleteVideList(int videoUserId) {
        // Compares by video id rather than by object identity, so a draft object re-fetched after
        // a refresh still matches.
        for (int i = 0; i < deleteVideoList.size(); i++) {
            int videoId = deleteVideoList.get(i).getVideoId();
            if (videoUserId == videoId) {
                deleteVideoList.remove(i);
            }
        }
    }

    /**
     * 根据选中条目更新全选和删除按钮
     */
    private void getVideListSelect() {
        // Example with 3 drafts: 2 ticked shows "全选", the unselected icon and "删除(2)"; all 3
        // ticked shows "取消全选". This changes only labels and icons, not isSelectAll.
        if (deleteVideoList.size() > 0) {
            if (deleteVideoList.size() == myVideoBeanArrayList.size()) {
                tvSelect.setText("取消全选");
                ivSelect.setBackgroundResource(R.mipmap.delete_select);
            } else {
                tvSelect.setText("全选");
                ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
            }
            tvDelete.setText("删除(" + deleteVideoList.size() + ")");
        } else {
            // With nothing ticked, only the delete label resets; the select-all label and icon
            // keep their last state.
            tvDelete.setText("删除");
        }
    }

    private void onViewClick() {
        llReturn.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.ll_return:
                finish();
                break;
            case R.id.llSelect:
                for (int i = 0; i < myVideoBeanArrayList.size(); i++) {
                    VideoListDartModel myVideoBean = myVideoBeanArrayList.get(i);
                    // The loop reads isSelectAll before isSelectStatus flips it, so 0 means every
                    // row becomes ticked and 1 means every row is unticked.
                    if (isSelectAll == 0) {
                        myVideoBean.setSelect(true);
                    } else {
                        myVideoBean.setSelect(false);
                    }
                }
                //判断实时状态点击全选状态和取消全选
                isSelectStatus();
                myVideoReleaseAdapter.notifyDataSetChanged();
                break;
            //删除
            case R.id.tvDelete:
                deleteIdsList.clear();
                // Ids are collected from each row's select flag, not from deleteVideoList, so the
                // request matches exactly what the rows show.
                for (int i = 0; i < myVideoBeanArrayList.size(); i++) {
                    VideoListDartModel myVideoBean = myVideoBeanArrayList.get(i);
                    if (myVideoBean.isSelect()) {
                        int videoId = myVideoBean.getVideoId();
                        deleteIdsList.add(videoId);
                    }
                }

                // Sends no request when nothing is ticked.
                if (deleteIdsList.size() == 0) {
                    ToastUtils.showToast(MyVideoListDartActivity.this, "请选择要删除的视频草稿");
                    return;
                }
                // 删除视频草稿（批量）
                mPresenter.deleteVideos(deleteIdsList);
                break;
            case R.id.tvRight:
                // Edit mode cannot be entered while the list is empty; a toast explains why.
                if (myVideoBeanArrayList.size() == 0) {
                    ToastUtils.showToast(MyVideoListDartActivity.this, "暂无可编辑视频");
                    return;
                }
                //判断当前是否显示删除按钮
                isTvRight();
                // The adapter receives the new 0/1 flag so it can show or hide the per-row select
                // controls.
                myVideoReleaseAdapter.setShowDelete(isShowDelete);
                break;
        }
    }

    /**
     * 切换全选和取消全选状态
     */
    private void isSelectStatus() {
        // On the way to 1, deleteVideoList is refilled with every loaded draft; on the way back to
        // 0, it is emptied. Either way the labels are then refreshed from that list.
        if (isSelectAll == 0) {
            isSelectAll = 1;
            tvSelect.setText("取消全选");
            ivSelect.setBackgroundResource(R.mipmap.delete_select);
            deleteVideoList.clear();
            for (int i = 0; i < myVideoBeanArrayList.size(); i++) {
                VideoListDartModel myVideoBean = myVideoBeanArrayList.get(i);
                deleteVideoList.add(myVideoBean);
            }
            getVideListSelect();
        } else {
            isSelectAll = 0;
            tvSelect.setText("全选");
            ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
            deleteVideoList.clear();
            getVideListSelect();
        }
    }

    /**
     * 判断当前是否显示删除按钮
     */
    private void isTvRight() {
        // Flips edit mode: at 1 the delete bar shows and the right button reads "完成", at 0 the bar
        // hides and it reads "编辑".
        if (isShowDelete == 0) {
            isShowDelete = 1;
            rlDelete.setVisibility(View.VISIBLE);
            tvRight.setText("完成");
        } else {
            isShowDelete = 0;
            rlDelete.setVisibility(View.GONE);
            tvRight.setText("编辑");
        }
    }


    private void getData() {
        // The stored id is read as a String with "0" as the default. For example, "57" gives
        // userId 57, while "0" or an empty value leaves userId unchanged, -1 on first use. A
        // stored value that is not a number makes parseInt throw.
        String userid = (String) SharedPreferencesUtils.getParam(MyVideoListDartActivity.this, "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        }
        // 获取视频草稿箱列表
        mPresenter.getListVideoDrat(userId, pageNum, pageSize);
    }


    @Override
    public void getVideoListDrat(BaseArrayBean<VideoListDartModel> dartModelBaseArrayBean) {
        if (rfLayout != null) {
            // Both refresh and load-more indicators stop first, whatever the reply holds, so
            // neither spinner is left running.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code shows the server message and leaves the current list untouched.
        if (dartModelBaseArrayBean.getCode() != 0) {
            ToastUtils.showToast(MyVideoListDartActivity.this, dartModelBaseArrayBean.getMessage());
            return;
        }
        if (dartModelBaseArrayBean != null) {
            List<VideoListDartModel> list = dartModelBaseArrayBean.getData();
            if (list == null || list.size() <= 0) {
                // An empty reply clears the list only for page 1; an empty later page leaves the
                // rows already shown.
                if (pageNum == 1) {
                    myVideoBeanArrayList.clear();
                    myVideoReleaseAdapter.notifyDataSetChanged();
                }
            } else {
                if (pageNum == 1) {
                    myVideoBeanArrayList.clear();
                }
                // Example: after page 1 returned 20 drafts, a page 2 reply of 20 brings the list
                // to 40.
                myVideoBeanArrayList.addAll(list);
                myVideoReleaseAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void deleteVideos(BaseObjectBean<Object> objectBaseObjectBean) {
        if (objectBaseObjectBean != null && objectBaseObjectBean.getCode() == 0) {
            ToastUtils.showToast(MyVideoListDartActivity.this, "删除成功");
            //判断当前是否显示删除按钮
            isShowDelete = 1;
            isTvRight();
            isSelectAll = 1;
            isSelectStatus();
            for (int i = 0; i < deleteIdsList.size(); i++) {
                Integer videoId = deleteIdsList.get(i);
                for (int j = 0; j < myVideoBeanArrayList.size(); j++) {
                    int videoId1 = myVideoBeanArrayList.get(j).getVideoId();
                    // videoId is an Integer compared with an int, so it is unboxed and compared by
                    // value.
                    if (videoId == videoId1) {
                        myVideoBeanArrayList.remove(j);
                        // Each removal is reported by its own index, so the adapter drops just
                        // that row instead of redrawing the list.
                        myVideoReleaseAdapter.notifyItemRemoved(j);
                    }
                }

            }
        }

    }

    /**
     * Delivered on the main thread, so the handler can touch views and start a reload directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        final int eventType = messageEvent.type;
        switch (eventType) {
            // 刷新草稿列表
            case MessageEvent.VIDEODARTRELEASESUCCESS:
                // A successful draft release elsewhere reloads from the first page, replacing the
                // list.
                pageNum = 1;
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * Contract callbacks not used by the drafts screen; results reaching them are ignored.
     */
    @Override
    public void getMyVideoRelease(BaseArrayBean<MyVideoBean> myVideoBeanBaseArrayBean) {

    }


    @Override
    public void deleteVideo(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    /**
     * Layout that must contain every view id bound in this class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_list_dart;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

}
