/*
 * Shows the current user's locally saved video drafts in a list and lets them open or delete a
 * draft. On view creation it registers for EventBus messages, binds the views, builds the list
 * adapter, then loads drafts from the local draft DAO by the stored user id. Deleting a draft
 * removes its video and cover files and its database row, then reloads the list. Release-success
 * and draft-saved events also reload it. The adapter holds the same ArrayList that getData
 * refills, so a reload only swaps the contents and notifies the adapter.
 */
package com.android.firmService.fragments.myvideo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoReleaseActivity;
import com.android.firmService.adapter.MyVideoDraftAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.bean.VideoDraftBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.MyVidePresenter;
import com.android.firmService.sqlhelper.sqldao.VideoDraftDao;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.FileUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoDraftFragment extends BaseMvpFragment<MyVidePresenter> implements MyVideoContract.View {
    private Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    private MyVideoDraftAdapter myVideoReleaseAdapter;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, never
     * replaced, so the adapter always sees the current rows.
     */
    ArrayList<VideoDraftBean> myVideoBeanArrayList = new ArrayList<>();
    /**
     * Created in getData, so it is only non-null after the first load; deleteVide depends on that
     * load having run.
     */
    private VideoDraftDao videoDraftDao;
    int selectPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video_draft;
    }

    @Override
    protected void initView(View view) {
        // The check stops a second initView on the same instance from registering twice; onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        // Must follow initRecyclerView, because getData notifies the adapter that method creates.
        getData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        myVideoReleaseAdapter = new MyVideoDraftAdapter(getContext(), myVideoBeanArrayList);
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(llm);
        // No item animator is set, so row changes appear without animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(myVideoReleaseAdapter);
        myVideoReleaseAdapter.setOnItemClickLisener(new MyVideoDraftAdapter.OnItemClickLisener() {


            @Override
            public void onClick(View view, int position) {
                // The position indexes the shared list, which matches the adapter's rows because
                // both use the same list.
                VideoDraftBean myVideoBean = myVideoBeanArrayList.get(position);
                String videoId = myVideoBean.getId();
                switch (view.getId()) {
                    case R.id.tvDelete:
                        selectPosition = position;
                        // The delete runs only from the confirm button; no listener is passed for
                        // the cancel button.
                        AlertDialogUtil.show(getContext(), "删除此视频", "是否确认删除此视频", "确认", "取消", v -> {
                            deleteVide(videoId);
                        }, null);
                        break;
                    case R.id.llContent:
                        Intent intent = new Intent(getContext(), VideoReleaseActivity.class);
                        // The whole draft bean goes to the release screen under this key, so
                        // VideoDraftBean must be Serializable or Parcelable for putExtra to accept
                        // it.
                        intent.putExtra("videoIntroductionBean", myVideoBean);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void deleteVide(String videoId) {
        // The row is read first to learn its file paths; if no row exists for the id, no files are
        // touched, but the row delete and the reload still run.
        VideoDraftBean videoDraftBean = videoDraftDao.selectById(videoId);
        if (videoDraftBean != null) {
            FileUtils.deleteFile(videoDraftBean.getVideoPath());
            FileUtils.deleteFile(videoDraftBean.getVideoCoverPath());
        }
        // Deleting by id and then reloading the whole list keeps the shown rows in step with the
        // database.
        videoDraftDao.deleteById(videoId);
        getData();
    }

    private void getData() {
        String path = Constant.FILE_DOWNLOAD;
        // 目录
        File file = new File(path);
        // This check only creates the directory and logs which branch ran; the draft query below
        // does not depend on it.
        if (!file.exists()) { //判断文件夹是否存在
            file.mkdirs(); //创建文件夹


            Log.e("showFileNumber", "文件夹不存在");
        } else {
            Log.e("showFileNumber", "文件夹存在");
        }
        file.listFiles();
        // A new DAO is built on every load, replacing the one deleteVide uses.
        videoDraftDao = new VideoDraftDao(getContext());
        // An empty string is the fallback when no user id is stored, and that value is passed
        // straight to the query.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "");

        List<VideoDraftBean> videoDraftBeans = videoDraftDao.selectByUserId(userid);
        // The empty-state layout is visible exactly when the query returns no drafts; for example,
        // 3 drafts hide it and 0 drafts show it.
        if (videoDraftBeans.size() > 0) {
            llEmptData.setVisibility(View.GONE);
        } else {
            llEmptData.setVisibility(View.VISIBLE);
        }
        // Clearing and then adding to the same list keeps the adapter's reference valid.
        myVideoBeanArrayList.clear();
        myVideoBeanArrayList.addAll(videoDraftBeans);
        myVideoReleaseAdapter.notifyDataSetChanged();
    }

    /**
     * This and the following contract callbacks do nothing here, because drafts are read from the
     * local DAO and this fragment never calls a presenter.
     */
    @Override
    public void getMyVideoRelease(BaseArrayBean<MyVideoBean> bean) {

    }

    @Override
    public void deleteVideo(BaseObjectBean<Object> bean) {

    }

    @Override
    public void deleteVideos(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getVideoListDrat(BaseArrayBean<VideoListDartModel> bean) {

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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop arriving once the fragment is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so getData can touch views directly; a draft release success
     * and a draft save both trigger the same full reload, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.VIDEODARTRELEASESUCCESS:
                getData();
                break;
            case MessageEvent.VIDEODRAFTSUCCESS:
                getData();
                break;

        }
    }
}
