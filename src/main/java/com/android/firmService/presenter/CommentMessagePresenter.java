/*
 * Sends comment-screen requests to a CommentMessageModel and hands each result to the attached
 * view. Every public method builds the same chain. The model returns an observable,
 * RxScheduler.Obs_io_main() is composed onto it, and the stream is bound to the view's lifecycle
 * through mView.bindAutoDispose(). An inline Observer then passes each onNext value to the
 * matching view method. The only state is the model field and the inherited mView. mView must be
 * attached before any method runs, because every chain dereferences it while building the
 * subscription. No onError handler here reaches the view.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentMessageDetailBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.CommentMessageContract;
import com.android.firmService.model.CommentMessageModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CommentMessagePresenter extends BasePresenter<CommentMessageContract.View> implements CommentMessageContract.Presenter {
    /**
     * Created once per presenter and shared by every request below. The concrete
     * CommentMessageModel is fixed here, so tests or callers cannot swap it without changing this
     * line.
     */
    private final CommentMessageContract.Model model = new CommentMessageModel();

    /**
     * Loads one page of child comments under commentId. page, pageSize, orderType and commentType
     * pass through unchanged in the order the model expects.
     */
    @Override
    public void getAudioChildComment(String commentId, int page, int pageSize, int orderType, int commentType) {
        // Binding with bindAutoDispose ties the subscription to the view's lifecycle, following
        // the AutoDispose pattern. If that scope ends before the reply arrives, the observer is
        // disposed and the view is not called.
        model.getAudioChildComment(commentId, page, pageSize, orderType,commentType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<VideoCommentsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<VideoCommentsBean> commentsBeans) {
                        // The whole BaseArrayBean envelope is passed on as is, so checking its
                        // status or emptiness is the view's job.
                        mView.getAudioChildComment(commentsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a comment; parentId and commentId are forwarded unchanged. The CountBean reply goes to
     * videoCommentNum rather than to a view method named after this request.
     */
    @Override
    public void videoComments(String videoId, int parentId, String content, String remark,String commentId) {
        model.videoComments(videoId, parentId, content, remark,commentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> objectBean) {
                        mView.videoCommentNum(objectBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes commentId under courseId, with parentId passed alongside. Only onNext reaches the
     * view; the other callbacks print a fixed marker to standard output.
     */
    @Override
    public void audioDeleteComment(String courseId, int commentId,int parentId) {
        model.audioDeleteComment(courseId, commentId,parentId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("CommentMessagePresenter: ");
                    }

                    @Override
                    public void onNext(BaseObjectBean<CountBean> objectBean) {
                        mView.audioDeleteComment(objectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("CommentMessagePresenter: ");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("CommentMessagePresenter: ");
                    }
                });
    }

    /**
     * Takes no arguments and returns the report options as a BaseArrayBean. A report is then sent
     * through report with a caller-built ReportReq.
     */
    @Override
    public void getReportList() {
        model.getReportList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ReportListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ReportListBean> reportListBeanBaseObjectBean) {
                        mView.getReportList(reportListBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Sends the caller's ReportReq unchanged. The payload type is Object, so the view can rely
     * only on the envelope's own fields.
     */
    @Override
    public void report(ReportReq reportReq) {
        model.report(reportReq)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        mView.report(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Names differ across layers: this presenter method is audioDetail, but it calls
     * model.getAudioDetail and view.getAudioDetail. A rename on any side means changing the
     * contract interfaces too.
     */
    @Override
    public void audioDetail(int audioId) {
        model.getAudioDetail(audioId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AudioListBean> audioDetailBeanAtomicInteger) {
                        mView.getAudioDetail(audioDetailBeanAtomicInteger);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * page and pageSize are passed for paging, and parent is the model's fourth argument. The
     * reply is one CommentMessageDetailBean wrapped in a BaseObjectBean, not an array envelope.
     */
    @Override
    public void getDetail(String commentId, int page, int pageSize, int parent) {
        model.getDetail(commentId, page, pageSize, parent)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CommentMessageDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CommentMessageDetailBean> commentMessageDetailBeanBaseObjectBean) {
                        mView.getDetail(commentMessageDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
