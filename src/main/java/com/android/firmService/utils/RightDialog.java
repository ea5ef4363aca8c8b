/*
 * Shows a full-height dialog at the right edge that lists file market classes and their children.
 * On submit it hands the adapter's chosen child to a listener and then closes. The listener must
 * be registered through the SubmitClickListener method before submit is tapped, because the click
 * handler calls it without a check. close clears the dialog field, so later calls to close do
 * nothing until showRightDialog builds a new dialog.
 */
package com.android.firmService.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.adapter.ContractTypeListAdapter;
import com.android.firmService.bean.net_bean.Child;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.List;

public class RightDialog {
    private Context context;
    private View inflate;
    private Dialog dialog;
    private TextView submitTV;
    private RecyclerView rv_news;
    private ContractTypeListAdapter adapter;
    private List<FileMarketClassResp> fileMarketClassList;
    SubmitClickListener submitClickListener;

    public void SubmitClickListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    public void showRightDialog(Context context, List<FileMarketClassResp> fileMarketClassList) {
        this.fileMarketClassList = fileMarketClassList;
        this.inflate = LayoutInflater.from(context).inflate(R.layout.dialog_right, null);
        rv_news = inflate.findViewById(R.id.rv_news);
        submitTV = inflate.findViewById(R.id.submit_tv);
        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before close, so it gets the child while the dialog is still
                // on screen.
                submitClickListener.onItemClick(adapter.getChild());
                close();
            }
        });
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_news.setLayoutManager(linearLayoutManager);
        rv_news.setItemAnimator(null);
        // Clears the click flag on every class and every child in the caller's list before the
        // adapter sees it, so each opening starts with nothing picked. Each class's child list
        // must be non-null.
        for (int i = 0; i < fileMarketClassList.size(); i++) {
            fileMarketClassList.get(i).setClick(false);
            for (int j = 0; j < fileMarketClassList.get(i).getChild().size(); j++) {
                fileMarketClassList.get(i).getChild().get(j).setClick(false);
            }
        }
        adapter = new ContractTypeListAdapter(context, fileMarketClassList);
        rv_news.setAdapter(adapter);
        dialog = new Dialog(context, R.style.DialogRight);
        // Touching outside dismisses the dialog without calling the listener. RIGHT gravity with
        // MATCH_PARENT height makes the dialog a side panel.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.RIGHT;
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        dialog.show();
    }

    public interface SubmitClickListener {
        void onItemClick(Child child);
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }


}
