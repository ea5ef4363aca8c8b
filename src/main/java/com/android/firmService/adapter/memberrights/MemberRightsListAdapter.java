/*
 * Fills each member-rights row with an icon that Glide loads from the item's URL, a title, a
 * privilege description and a received marker. Each bind sets every view, including the marker's
 * visibility in both directions, so a recycled row carries nothing over from its previous item.
 */
package com.android.firmService.adapter.memberrights;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberRightsListAdapter extends BaseQuickAdapter<MemberRightsListBean, BaseViewHolder> {

    private Context context;

    public MemberRightsListAdapter(Context context, List<MemberRightsListBean> data) {
        super(R.layout.item_memberrights_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRightsListBean item) {

        String iconUrl = item.getIconUrl();
        Glide
                .with(context)
                .load(iconUrl)
                .into((ImageView) helper.getView(R.id.ivTypeIcon));
        helper.setText(R.id.tvType, item.getTitle());
        helper.setText(R.id.tvDesc, item.getPrivilegeDesc());
        boolean receive = item.isReceive();

        ImageView ivReceive = helper.getView(R.id.ivReceive);
        // The icon is shown for received items and hidden otherwise.
        if (receive) {//领取
            ivReceive.setVisibility(View.VISIBLE);
        } else {
            ivReceive.setVisibility(View.GONE);
        }

    }


}
