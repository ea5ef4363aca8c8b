/*
 * Binds saved download records to rows showing a cover image loaded with Glide, the file name and
 * a formatted creation time. The delete button and the row body are registered as child-click
 * targets, so their taps reach the adapter's item-child click callback instead of being handled
 * here.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.android.firmService.R;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @：描述：简历下载列表适配器
 */
public class ResumeDownloadAdapter extends BaseQuickAdapter<FileDownloadBean, BaseViewHolder> {

    private Context context;


    public ResumeDownloadAdapter(Context context, List<FileDownloadBean> arrayList) {
        super(R.layout.item_resume_download_list, arrayList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FileDownloadBean bean) {
        ImageRadiusView ivConver = holder.getView(R.id.ivConver);
        Glide.with(context).load(bean.getFileImageUrl()).into(ivConver);
        holder.setText(R.id.tvName, bean.getFileName());

        String createTime = bean.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            // createTime must be a numeric string, or Long.parseLong throws. It is divided by 1000
            // before formatting, so "12345000" reaches getYearMouthDates as "12345". An empty or
            // null value skips this and leaves tvTime as it was.
            holder.setText(R.id.tvTime, DataUtils.getYearMouthDates(String.valueOf(Long.parseLong(createTime) / 1000)));
        }

        holder.addOnClickListener(R.id.tvDelete);
        holder.addOnClickListener(R.id.llConten);


    }
}
