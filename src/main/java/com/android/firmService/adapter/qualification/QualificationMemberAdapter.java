/*
 * Lists the members of a qualification as item_qualification_member rows with avatar, real name
 * and phone, plus edit and delete controls. The constructor's type picks a display mode, and each
 * item's isDelete and isEdit flags then gate the delete text and edit icon. Taps on delete and
 * edit are reported through the adapter's child click listener.
 */
package com.android.firmService.adapter.qualification;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QualificationMemberAdapter extends BaseQuickAdapter<QualificationGetUserBean.UsersListVo, BaseViewHolder> {

    private Context context;
    /**
     * Display mode: 1 shows the name and allows the edit icon, 2 hides the name, and 3 shows the
     * name. Any other value leaves the name's visibility as the layout or recycled row had it.
     */
    private int type;

    public QualificationMemberAdapter(Context context, List<QualificationGetUserBean.UsersListVo> list, int type) {
        super(R.layout.item_qualification_member, list);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationGetUserBean.UsersListVo item) {
        TextView tvUserName = helper.getView(R.id.tvUserName);
        TextView tvUserPhone = helper.getView(R.id.tvUserPhone);
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        TextView tvDelete = helper.getView(R.id.tvDelete);
        switch (type) {
            case 1:
                tvUserName.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvUserName.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                break;
            case 3:
                tvUserName.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);
                break;
        }
        //是否可删除
        Integer isDelete = item.getIsDelete();
        //是否可编辑
        Integer isEdit = item.getIsEdit();
        //是否可删除
        if (isDelete == 0) {
            // The delete control shows for any isDelete other than 0. Comparing a null Integer
            // with 0 would unbox it and throw NullPointerException.
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        //是否可编辑
        if (isEdit == 0) {
            ivEdit.setVisibility(View.GONE);
        } else {
            // This block sets ivEdit on both branches, overriding what the type switch did. The
            // icon ends up visible only when isEdit is nonzero and type is 1. For example, isEdit
            // 1 with type 3 hides it.
            if (type == 1) {
                ivEdit.setVisibility(View.VISIBLE);
            } else {
                ivEdit.setVisibility(View.GONE);
            }
        }

        String mobile = item.getMobile();
        // The value is HTML-escaped before going into Html.fromHtml, so characters such as < in it
        // show as text rather than markup. An empty value leaves the recycled row's previous text.
        if (!TextUtils.isEmpty(mobile))
            tvUserPhone.setText(Html.fromHtml("手机号：" + "<font color=\"#999999\">" + TextUtils.htmlEncode(mobile) + "</font>"));

        String name = item.getName();
        if (!TextUtils.isEmpty(name))
            tvUserName.setText(Html.fromHtml("真实姓名：" + "<font color=\"#999999\">" + TextUtils.htmlEncode(name) + "</font>"));


        String url = item.getUrl();
        ImageView cirHead = helper.getView(R.id.cirHead);
        // Glide shows mine_head whenever loading the avatar url fails.
        Glide.with(context).load(url).error(R.drawable.mine_head).into(cirHead);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.ivEdit);
    }

}
