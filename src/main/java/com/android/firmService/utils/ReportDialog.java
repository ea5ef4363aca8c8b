/*
 * Builds a bottom sheet dialog that lists report reasons and keeps at most one of them selected.
 * On submit it posts a ReportReq, wrapped in a MessageEvent, on the default EventBus and then
 * dismisses. Both overloads use the same layout and flow: one derives the resource type from a
 * numeric type and the comment's id, while the other takes the resource id and type string
 * directly. The selection lives in the ReportListBean objects of the caller's list, so it stays in
 * that list after the dialog closes. Each call replaces the bottomDialog field, which the click
 * handlers read.
 */
package com.android.firmService.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.adapter.ReportListAdapter;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部举报弹窗
 */

public class ReportDialog {
    private Activity mContext;
    private Dialog bottomDialog;
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; // 软件盘弹起后所占高度阀值

    public ReportDialog(Activity mContext) {
        this.mContext = mContext;
        //获取屏幕的高度
        screenHeight = mContext.getWindowManager().getDefaultDisplay().getHeight();
        //弹起高度为屏幕高度的1/3
        keyHeight = screenHeight / 3;
    }

    //显示BottomDialog
    public Dialog bottomDialog(VideoCommentsBean videoCommentsBean, int type, List<ReportListBean> reportListBeanList) {
        // Stores the type on the caller's bean before the dialog is built, so the bean changes
        // even if nothing is submitted.
        videoCommentsBean.setDeleteType(type);
        bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        // The view is inflated with a null parent, so the window's layout params set below decide
        // its width and height.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_question_report, null);
        TextView submitTV = contentView.findViewById(R.id.submit_tv);
        ImageView ivReportAndDelete = contentView.findViewById(R.id.ivReportAndDelete);
        // The close icon dismisses through the field, so it always targets the dialog created by
        // the most recent call.
        ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        ReportListAdapter reportListAdapter = new ReportListAdapter(mContext, reportListBeanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The item animator is removed so that the notifyDataSetChanged on each tap redraws the
        // check marks without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(reportListAdapter);
        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no reasons at all, submit only shows a toast and closes the dialog.
                if (reportListBeanList.size() == 0) {
                    ToastUtils.showToast(mContext, "暂无举报类型");
                    bottomDialog.dismiss();
                    return;
                }
                // Finds the first selected reason. Its index is appended to an empty string only
                // to mark that one was found; for example, index 0 gives "0", which is not empty.
                String typeIds = "";
                ReportListBean reportListBean = null;
                for (int i = 0; i < reportListBeanList.size(); i++) {
                    if (reportListBeanList.get(i).isSelect()) {
                        typeIds += i;
                        // break keeps the first selected reason, and the item listener keeps at
                        // most one selected anyway.
                        reportListBean = reportListBeanList.get(i);
                        break;
                    }
                }
                // Without a selection the dialog stays open so the user can still pick a reason.
                if (StringUtils.isEmpty(typeIds)) {
                    ToastUtils.showToast(mContext, "请选择举报类型");
                    return;
                }
                if (reportListBean != null) {
                    ReportReq reportReq = new ReportReq();
                    // The reason's type id and the comment id are converted to strings for the
                    // request.
                    reportReq.setReportTypeId(reportListBean.getTypeId() + "");
                    // Types 1 to 4 each pick the resource type sent with the comment id. For any
                    // other type nothing is posted, but the dialog still closes.
                    if (1 == type) {
                        reportReq.setResourceId(videoCommentsBean.getCommentId() + "");
                        reportReq.setResourceType("AUDIO_COMMENT");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTREPROT, reportReq));
                    } else if (2 == type) {
                        reportReq.setResourceId(videoCommentsBean.getCommentId() + "");
                        reportReq.setResourceType("VIDEO_COMMENT");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTREPROT, reportReq));
                    } else if (3 == type) {
                        reportReq.setResourceId(videoCommentsBean.getCommentId() + "");
                        reportReq.setResourceType("INFORMATION_COMMENT");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTREPROT, reportReq));
                    } else if (4 == type) {
                        reportReq.setResourceId(videoCommentsBean.getCommentId() + "");
                        reportReq.setResourceType("POSTING_COMMENT");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTREPROT, reportReq));
                    }
                    bottomDialog.dismiss();
                }

            }
        });


        reportListAdapter.setOnClickItemLisener(new ReportListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, List<ReportListBean> data) {
                // Only taps on the check icon change the selection: the tapped reason toggles and
                // every other reason is cleared. For example, with reason 1 selected, tapping
                // reason 2 leaves only 2 selected, and tapping 2 again leaves none.
                if (view.getId() == R.id.ck_iv) {
                    for (int i = 0; i < reportListBeanList.size(); i++) {
                        if (i == position) {
                            if (reportListBeanList.get(i).isSelect()) {
                                reportListBeanList.get(i).setSelect(false);
                            } else {
                                reportListBeanList.get(i).setSelect(true);
                            }
                        } else {
                            reportListBeanList.get(i).setSelect(false);
                        }
                    }
                    // The whole list is redrawn, since up to two rows change on each tap.
                    reportListAdapter.notifyDataSetChanged();
                }

            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        // Zero decor padding with MATCH_PARENT width lets the sheet span the full screen width,
        // and BOTTOM gravity pins it to the lower edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Comment);
        // Clearing FLAG_ALT_FOCUSABLE_IM before show lets this focusable window interact with the
        // soft keyboard.
        bottomDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        bottomDialog.show();

        // The dismiss listener is attached after show and has an empty body, so dismissing does
        // nothing beyond closing.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭dialog
            }
        });
        // The shown dialog is returned so the caller can dismiss it or add listeners.
        return bottomDialog;
    }

    //显示BottomDialog
    public Dialog bottomDialog(int searchId, String resoursType, List<ReportListBean> reportListBeanList) {
        bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_question_report, null);
        TextView submitTV = contentView.findViewById(R.id.submit_tv);
        ImageView ivReportAndDelete = contentView.findViewById(R.id.ivReportAndDelete);
        ivReportAndDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        ReportListAdapter reportListAdapter = new ReportListAdapter(mContext, reportListBeanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(reportListAdapter);
        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportListBeanList.size() == 0) {
                    ToastUtils.showToast(mContext, "暂无举报类型");
                    bottomDialog.dismiss();
                    return;
                }
                String typeIds = "";
                ReportListBean reportListBean = null;
                // The search stops at the first selected reason, as in the comment overload.
                for (int i = 0; i < reportListBeanList.size(); i++) {
                    if (reportListBeanList.get(i).isSelect()) {
                        typeIds += i;
                        reportListBean = reportListBeanList.get(i);
                        break;
                    }
                }
                if (StringUtils.isEmpty(typeIds)) {
                    ToastUtils.showToast(mContext, "请选择举报类型");
                    return;
                }
                if (reportListBean != null) {
                    ReportReq reportReq = new ReportReq();
                    reportReq.setReportTypeId(reportListBean.getTypeId() + "");
                    reportReq.setResourceId(searchId + "");
                    reportReq.setResourceType(resoursType);

                    // Listeners get the request under MessageEvent.SURECOMMENTREPROT, the same
                    // code that both overloads post.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.SURECOMMENTREPROT, reportReq));

                    bottomDialog.dismiss();
                }

            }
        });


        reportListAdapter.setOnClickItemLisener(new ReportListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, List<ReportListBean> data) {
                if (view.getId() == R.id.ck_iv) {
                    for (int i = 0; i < reportListBeanList.size(); i++) {
                        // Tapping the selected reason clears it, and tapping another reason moves
                        // the selection there, the same as in the comment overload.
                        if (i == position) {
                            if (reportListBeanList.get(i).isSelect()) {
                                reportListBeanList.get(i).setSelect(false);
                            } else {
                                reportListBeanList.get(i).setSelect(true);
                            }
                        } else {
                            reportListBeanList.get(i).setSelect(false);
                        }
                    }
                    reportListAdapter.notifyDataSetChanged();
                }

            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Comment);
        bottomDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        bottomDialog.show();

        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭dialog
            }
        });
        return bottomDialog;
    }

}
