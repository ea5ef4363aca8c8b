/*
 * Shows the paged comment list for one video and lets a signed-in user post a top-level comment or
 * a reply. initView reads the video id and author id from the arguments, attaches a
 * VideoItemPresenter and requests page 1. Pull-to-refresh, load-more and several EventBus events
 * call getData again, and videoComments either replaces or extends the shared list depending on
 * pageNum. A reply-click event fills parentId and focuses the input, while hiding the keyboard
 * clears it, so parentId and receiverId decide whether setSend posts a reply. commentNum is kept
 * in step from the detail, post and delete results and is rebroadcast through EventBus.
 */
package com.android.firmService.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.OnKeyLoginActivity;
import com.android.firmService.adapter.VideoCommentsAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentBeanEvent;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentDeleteBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoLikeFavoritesBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.presenter.VideoItemPresenter;
import com.android.firmService.utils.KeyboardStateObserver;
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

public class VideoCommentFragment extends BaseMvpFragment<VideoItemPresenter> implements VideoItemFragContract.View, View.OnClickListener {

    /**
     * Argument key under which newInstance stores the video id; initView reads it back into
     * videoId.
     */
    public static final String TITILEID = "titleid";
    /**
     * Argument key for the author's user id, which initRecyclerView passes on to the adapter.
     */
    public static final String AUTHORUSERID = "authorUserId";
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    private VideoCommentsAdapter videoRecommendsAdapter;
    /**
     * Created once in initView and reused by setEvent on every count change; the like and
     * favourite fields merged in by LIKERECOMMENTSUCCESS stay in it, so each broadcast carries the
     * latest values alongside the new comment count.
     */
    private VideoLikeFavoritesBean videoLikeFavoritesBean;
    private Unbinder unbinder;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.etCotent)
    EditText etCotent;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    /**
     * Reply target sent with each post; empty strings mean a top-level comment. VIDEOMESSAGECLICK
     * sets parentId, and hiding the keyboard resets both to empty, so a reply only lasts while the
     * keyboard stays up.
     */
    String parentId = "";
    String receiverId = "";
    /**
     * Backing list shared with the adapter by reference, so videoComments and the delete handler
     * change it in place and then call notifyDataSetChanged.
     */
    ArrayList<VideoCommentsBean> videoIntroductionBeans = new ArrayList<>();
    /**
     * One-based page index: refresh, a successful post and a non-top-level delete reset it to 1,
     * and load-more increments it. videoComments treats 1 as replace and any other value as
     * append.
     */
    int pageNum = 1;
    int pageSize = 20;
    private int videoId;
    private int authorUserId;
    private VideoDetailBean data;
    /**
     * Last known total of comments, filled from the detail result, the post result or a delete
     * event, and broadcast through setEvent and VIDEODETAILCOMMENTCOUNT.
     */
    private int commentNum;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    /**
     * Reads both arguments, so the fragment must be created through newInstance, or getArguments
     * is null and the reads throw. The presenter is attached before getData because getData calls
     * it, and the adapter is built first so the first page has a list to fill.
     */
    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        videoId = getArguments().getInt(TITILEID);
        authorUserId = getArguments().getInt(AUTHORUSERID);

        mPresenter = new VideoItemPresenter();
        mPresenter.attachView(this);
        videoLikeFavoritesBean = new VideoLikeFavoritesBean();

        initRecyclerView();
        getData();
        viewInit();
        viewOnClick();
    }

    private void viewOnClick() {
        tvSend.setOnClickListener(this);
    }

    /**
     * A send tap with no stored token opens the login screen instead of posting; an empty token
     * string counts as logged out.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSend:
                //点击发送评论

                if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(getContext(), "token", ""))) {
                    startActivity(OnKeyLoginActivity.class);
                    return;
                }
                setSend();
                break;

        }
    }

    private void setSend() {
        // Trimmed text is checked first for emptiness and then for length: a 101-character comment
        // is refused with a toast and a 100-character one passes. length counts UTF-16 units, so
        // 100 Chinese characters fit exactly.
        String content = etCotent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {

            ToastUtils.showToast(getContext(), "请输入评论内容");
            return;
        }
        // Accepted text goes to the presenter together with the current parentId and receiverId,
        // so a reply set up by VIDEOMESSAGECLICK is sent as a reply.
        if (content.length() > 100) {

            ToastUtils.showToast(getContext(), "评论内容最多100个汉字");
            return;
        }
        //发送评论
        mPresenter.videoComments(videoId, content,
                parentId, receiverId);

    }

    /**
     * Keyboard listener that swaps the edit icon for the send button. Showing the keyboard shows
     * the send button; hiding it drops focus, restores the default hint and clears the reply
     * target, then keeps the send button only if unsent text remains.
     */
    private void viewInit() {
        KeyboardStateObserver.getKeyboardStateObserver(getActivity())
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                        sendIsShow(View.GONE, View.VISIBLE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        String content = etCotent.getText().toString().trim();

                        tvSend.clearFocus();
                        etCotent.clearFocus();
                        etCotent.setHint("写点什么...");
                        parentId = "";
                        receiverId = "";

                        if (!TextUtils.isEmpty(content)) {
                            sendIsShow(View.GONE, View.VISIBLE);
                        } else {
                            sendIsShow(View.VISIBLE, View.GONE);
                        }

                    }
                });
    }

    /**
     * editVisibility sets the edit icon's visibility and sendVisibility sets the send button's;
     * callers pass them as a pair, one GONE and one VISIBLE.
     */
    private void sendIsShow(int editVisibility, int sendVisibility) {

        tvSend.setVisibility(sendVisibility);
        ivEdit.setVisibility(editVisibility);

    }

    /**
     * Unregisters from EventBus before unbinding, so no event handler runs against the view fields
     * that unbind sets to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    private void initRecyclerView() {

        videoRecommendsAdapter = new VideoCommentsAdapter(getActivity(), videoIntroductionBeans, authorUserId);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, the notifyDataSetChanged calls used throughout redraw the list
        // without animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(videoRecommendsAdapter);
        // Refresh reloads from page 1, while load-more asks for the next page. videoComments stops
        // both indicators on every result.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                pageNum = 1;
                getData();
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getData();
            }
        });


    }


    /**
     * Requests page pageNum, with pageSize entries per page, of the comments for videoId.
     */
    private void getData() {
        //视频评论
        mPresenter.getVidelComments(pageNum, pageSize,
                videoId);

    }


    /**
     * Puts both ids into the argument bundle under TITILEID and AUTHORUSERID, the keys initView
     * reads.
     */
    public static VideoCommentFragment newInstance(int titleid,
                                                   int authorUserId) {

        VideoCommentFragment videoFragment = new VideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TITILEID, titleid);
        bundle.putInt(AUTHORUSERID, authorUserId);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }


    @Override
    public void videlRecommends(BaseArrayBean<VideoIntroductionBean> bean) {

    }

    @Override
    public void videlFavorites(BaseObjectBean<Object> bean) {

    }

    @Override
    public void playVideo(BaseObjectBean<Object> bean) {
        // The play count is only reported; nothing to show.
    }

    @Override
    public void videoShare(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void videoDetail(BaseObjectBean<VideoDetailBean> bean) {
        // Only a code of 0 is treated as success; any other result leaves data and commentNum
        // unchanged.
        if (bean.getCode() == 0) {
            data = bean.getData();
            commentNum = data.getCommentNum();
        }

    }

    @Override
    public void videoComments(BaseObjectBean<VideoCommentBean> bean) {
        // Both loading indicators are stopped on every result, success or not; the null check
        // covers a result arriving after the views were unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (bean.getCode() == 0) {

            if (bean != null) {
                VideoCommentBean videoCommentBean = bean.getData();
                if (videoCommentBean != null) {
                    List<VideoCommentsBean> comments = videoCommentBean.getComments();
                    if (comments != null && comments.size() > 0) {
                        llEmptData.setVisibility(View.GONE);
                        // Page 1 replaces the list and later pages append: with 20 comments
                        // loaded, page 2 returning 20 more gives 40 rows.
                        if (pageNum == 1) {
                            videoIntroductionBeans.clear();
                        }
                        videoIntroductionBeans.addAll(comments);
                        videoRecommendsAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 shows the empty view; an empty later page means no more
                        // comments and leaves the list as it is.
                        if (pageNum == 1) {
                            llEmptData.setVisibility(View.VISIBLE);
                        }

                    }
                    // The server's total comment count is broadcast after each successful page,
                    // whether or not the page held comments.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODETAILCOMMENTCOUNT, videoCommentBean.getAllCommentNum()));

                }
            }

        } else {
            // A non-zero code shows the server's message and changes nothing else.
            ToastUtils.showToast(getActivity(), bean.getMessage());

        }
    }

    @Override
    public void getVideoChildComment(BaseArrayBean<VideoCommentsBean> bean) {

    }


    /**
     * A code of 0 counts as a completed post. The server's count is used if one came back,
     * otherwise the local count is raised. The count is then rebroadcast, and the input is cleared
     * and unfocused before the keyboard is hidden.
     */
    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> bean) {

        if (bean != null) {

            if (bean.getCode() == 0) {
                CountBean countBean = bean.getData();
                if (countBean != null) {

                    commentNum = countBean.getCommentNum();
                } else {
                    // Without a count in the response the local total is bumped, so 5 becomes 6.
                    commentNum += 1;
                }
                setEvent();
                ToastUtils.showToastSuccess(getContext(), "评论成功");
                etCotent.setText("");
                etCotent.clearFocus();
                etCotent.setHint("写点什么...");

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state rather than only closing it.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // This fragment receives its own VIDEOCOMMENTSUCCESS event and reloads page 1, so
                // the new comment appears from the server list.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOCOMMENTSUCCESS, null));

                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODETAILCOMMENTCOUNT, commentNum));


            } else {
                ToastUtils.showToast(getContext(), bean.getMessage());
            }

        }
    }

    @Override
    public void deleteVideoComment(BaseObjectBean<CountBean> bean) {

    }

    /**
     * Posts LIKERECOMMENTSUCCESS with the shared bean carrying the new count and this video's id.
     * The fragment also receives this post; the ids match, so it copies the bean's like and
     * favourite values onto itself, leaving them unchanged.
     */
    private void setEvent() {

        videoLikeFavoritesBean.setRecommentNum(commentNum);
        videoLikeFavoritesBean.setVideoId(videoId);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LIKERECOMMENTSUCCESS, videoLikeFavoritesBean));

    }

    @Override
    public void videoLike(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> reportListBeanBaseArrayBean) {

    }

    @Override
    public void postReport(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<FollowBean> bean, int position) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> bean) {

    }

    @Override
    public void VideoListSuccess(BaseArrayBean<VideoListBean> bean) {

    }

    /**
     * Runs on the main thread, so it can touch views directly; it only receives events while
     * registered, between initView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {

        switch (messageEvent.type) {
            case MessageEvent.VIDEOMESSAGECLICK:
                CommentBeanEvent commentBeanEvent = (CommentBeanEvent) messageEvent.data;
                // A reply click stores the clicked comment's id as parentId, puts the name from
                // the event into the hint and opens the keyboard on the input; the keyboard
                // listener then shows the send button.
                parentId = String.valueOf(commentBeanEvent.getCommentId());
                String hintName = "回复 " + commentBeanEvent.getCommentName() + ":";

                etCotent.setHint(hintName);
                etCotent.setFocusable(true);
                etCotent.setFocusableInTouchMode(true);
                etCotent.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) etCotent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etCotent, 0);

                break;
            case MessageEvent.VIDEOCOMMENTDELETESUCCESS:
                //刷新评论列表
                VideoCommentDeleteBean videoCommentDeleteBean = (VideoCommentDeleteBean) messageEvent.data;

                // The event's count replaces commentNum and is rebroadcast before the list itself
                // is updated.
                commentNum = videoCommentDeleteBean.getCommentCount();
                setEvent();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEODETAILCOMMENTCOUNT, commentNum));

                // Type 0 removes one row locally: the loop stops at the first row whose commentId
                // equals getParentCommentId. Any other type reloads from page 1.
                if (videoCommentDeleteBean.getDeleteCommentType() == 0) {
                    //一级评论    不请求网络，   删除本地数据

                    for (int i = 0; i < videoIntroductionBeans.size(); i++) {
                        VideoCommentsBean videoCommentsBean = videoIntroductionBeans.get(i);
                        if (videoCommentsBean != null
                                && videoCommentsBean.getCommentId() == videoCommentDeleteBean.getParentCommentId()) {
                            videoIntroductionBeans.remove(i);
                            break;
                        }
                    }
                    videoRecommendsAdapter.notifyDataSetChanged();

                } else {

                    pageNum = 1;
                    getData();

                }
                break;

            case MessageEvent.VIDEOCOMMENTSUCCESS:

                pageNum = 1;
                getData();

                break;
            case MessageEvent.LIKERECOMMENTSUCCESS:
                // Event 4 from the introduction tab (its loaded detail, a like or a favourite) keeps
                // this tab's state current for the next comment.
                VideoLikeFavoritesBean likeFavorites = (VideoLikeFavoritesBean) messageEvent.data;
                // Events for other videos, or with no data, are ignored. Only the like and
                // favourite fields are copied, so the count and video id set by setEvent stay as
                // they are.
                if (likeFavorites != null && likeFavorites.getVideoId() == videoId) {
                    videoLikeFavoritesBean.setLike(likeFavorites.isLike());
                    videoLikeFavoritesBean.setLikeNum(likeFavorites.getLikeNum());
                    videoLikeFavoritesBean.setFavorites(likeFavorites.isFavorites());
                    videoLikeFavoritesBean.setFavoritesNum(likeFavorites.getFavoritesNum());
                }
                break;

        }
    }
}
