/*
 * Binds each staff member of a member-management list into an item_membermanager_sub row. It shows
 * the phone and real name as a plain label followed by a grey value, and loads the avatar with
 * Glide. The mode passed to the constructor decides whether the name and unified-subscription
 * views appear. Taps on the avatar, delete and unified-subscription views are registered as child
 * clicks, so the screen using the adapter handles them through BaseQuickAdapter's item-child click
 * listener and tells them apart by view id.
 */
package com.android.firmService.adapter.membermanagersub;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.MemberManagerSubBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 效果：主账号或子账号管理
 */
public class MemberManagerSubAdapter extends BaseQuickAdapter<MemberManagerSubBean.StaffGroupsBean.StaffsBean, BaseViewHolder> {

    private Context context;
    private int type;//1 显示姓名和统一订阅，2 隐藏

    public MemberManagerSubAdapter(Context context, List<MemberManagerSubBean.StaffGroupsBean.StaffsBean> data,int type) {
        super(R.layout.item_membermanager_sub, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberManagerSubBean.StaffGroupsBean.StaffsBean item) {

        TextView tvUserName = (TextView) helper.getView(R.id.tvUserName);
        TextView tvUserPhone = (TextView) helper.getView(R.id.tvUserPhone);
        TextView tvUnifiedSub = (TextView) helper.getView(R.id.tvUnifiedSub);
        TextView tvDelete = (TextView) helper.getView(R.id.tvDelete);

        // The mode is applied on every bind; a value other than 1 or 2 leaves both views with the
        // visibility the layout or a recycled row already had.
        switch (type){
            case 1:
                tvUserName.setVisibility(View.VISIBLE);
                tvUnifiedSub.setVisibility(View.VISIBLE);
                break;

            case 2:
                tvUserName.setVisibility(View.GONE);
                tvUnifiedSub.setVisibility(View.GONE);
                break;
        }



        //手机号
        String phone = item.getPhone();
        // Only the number sits inside the font tag, so the label is drawn in the default colour
        // and the value in #999999; an empty phone leaves the text unset.
        if (!TextUtils.isEmpty(phone)){
            tvUserPhone.setText(Html.fromHtml("手机号："+"<font color=\"#999999\">"+phone+"</font>"));
        }

        String nickname = item.getNickname();
        // The name is reset to empty when missing, so a recycled row does not keep another
        // member's name.
        if (!TextUtils.isEmpty(nickname)){
            tvUserName.setText(Html.fromHtml("真实姓名："+"<font color=\"#999999\">"+nickname+"</font>"));
        } else {
            tvUserName.setText("");
        }

        //头像
        String headImg = item.getHeadImage();
        ImageView headView = helper.getView(R.id.cirHead);
        // Glide shows mine_head when the URL is null or the load fails.
        Glide.with(context).load(headImg).error(R.drawable.mine_head).into(headView);

        //控件设置监听
        helper.addOnClickListener(R.id.cirHead);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvUnifiedSub);
    }


}
